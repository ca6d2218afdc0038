/*
 * Shows a Yodo1 MAS rewarded ad through a lazily created singleton and forwards the SDK's open,
 * error, close and reward events to the RewardedCallback given to show. show saves that callback
 * in the shared listener field before any check, so the SDK listener installed by registerListener
 * reports to whichever caller showed last. Every event except opening clears
 * AdSdk.interstitialShowed, the same flag the interstitial manager resets.
 */
package ads;

import android.app.Activity;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import config.AdConfig;
import app.ads.RewardedCallback;
import sdk.AdSdk;

/**
 * Rewarded counterpart of the interstitial manager; a missing or disabled ad is reported through
 * onAdFailedToShow rather than onAdClosed.
 */
public class RewardedManager {

    public static RewardedManager instance;

    public static RewardedManager getInstance() {
        if (instance == null) {
            instance = new RewardedManager();
        }
        return instance;
    }
    /**
     * Replaced on each show call and may be null; each forwarding step checks it, so events are
     * dropped while it is unset.
     */
    public RewardedCallback listener = null;

    public void registerListener() {
        if (AdConfig.getAdNetwork() == 1) {
            Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
                @Override
                public void onAdOpened(Yodo1MasAdEvent event) {
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }

                // As for interstitials, error code 1005 ends the ad, and the callback hears it as
                // onAdFailedToShow.
                @Override
                public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
                    // Cleared for every error code, while the callback below fires only for 1005.
                    AdSdk.interstitialShowed = false;
                    if (event.getCode() == 1005 && listener != null) {
                        listener.onAdFailedToShow();
                    }
                }

                @Override
                public void onAdClosed(Yodo1MasAdEvent event) {
                    // Closing is reported separately from the reward, so a caller may receive
                    // onUserEarnedReward and also onAdClosed for the same ad.
                    AdSdk.interstitialShowed = false;

                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
                    AdSdk.interstitialShowed = false;
                    if (listener != null) {
                        listener.onUserEarnedReward();
                    }
                }
            });
        }
    }
    /**
     * Three checks run in order: the network setting, AdConfig.canShowAds, then whether a rewarded
     * ad is loaded; only an ad that passes all three reaches showRewardedAd.
     */
    public void show(Activity activity, RewardedCallback CallbackListener) {
        listener = CallbackListener;

        // If ads are not served through Yodo1 MAS, directly notify the listener
        if (AdConfig.getAdNetwork() != 1) {
            if (listener != null) {
                listener.onAdFailedToShow();
            }
            return;
        }
        if (!AdConfig.canShowAds()) {
            if (listener != null) {
                listener.onAdFailedToShow();
            }
            return;
        }
        if (Yodo1Mas.getInstance().isRewardedAdLoaded()) {
            Yodo1Mas.getInstance().showRewardedAd(activity);
        } else {
            AdSdk.interstitialShowed = false;
            // Installs the SDK listener before reporting the miss, so events from a later
            // successful show reach the callback stored above.
            registerListener();
            if (listener != null) {
                listener.onAdFailedToShow();
            }
        }
    }
}
