/*
 * Shows a Yodo1 MAS interstitial through a lazily created singleton and passes the outcome to the
 * AdCloseListener given to show. show stores that listener in a shared field. If the network
 * setting isn't 1, AdConfig disallows ads, or no ad is loaded, it calls onClose at once; otherwise
 * it hands the activity to the SDK. The SDK listener installed by registerListener reads the same
 * field, so a later show call changes who is notified.
 */
package ads;

import android.app.Activity;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import config.AdConfig;
import app.ads.AdCloseListener;
import sdk.AdSdk;

public class InterstitialManager {

    public static InterstitialManager instance;
    public String tag = "YoyoInterstitial";
    /**
     * Set by each show call and read by the SDK callbacks, so only the most recent caller hears
     * onClose.
     */
    public AdCloseListener listener = null;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void registerListener() {
        if (AdConfig.getAdNetwork() == 1) {
            Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
                @Override
                public void onAdOpened(Yodo1MasAdEvent event) {

                }

                @Override
                public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
                    // Only error code 1005 ends the ad here; other errors leave the flag and the
                    // listener untouched.
                    if(event.getCode() == 1005){
                        AdSdk.interstitialShowed = false;
                        if (listener != null) {
                            listener.onClose();
                        }
                    }
                }

                @Override
                public void onAdClosed(Yodo1MasAdEvent event) {
                    AdSdk.interstitialShowed = false;
                    // Installs a fresh SDK listener after each close, replacing the one that just
                    // fired.
                    registerListener();

                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }
    }

    public void show(Activity activity, AdCloseListener adCloseListener) {
        // Stored before any early return, so every exit path and any later SDK callback use this
        // listener.
        listener = adCloseListener;

        // If ads are not served through Yodo1 MAS, directly notify the listener
        if (AdConfig.getAdNetwork() != 1) {
            if (listener != null) {
                listener.onClose();
            }
            return;
        }
        if (!AdConfig.canShowAds()) {
            if (listener != null) {
                listener.onClose();
            }
            return;
        }

        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
            Yodo1Mas.getInstance().showInterstitialAd(activity);
        } else {
            // With no ad ready, the SDK listener is installed and the caller is released at once
            // instead of waiting for an ad.
            AdSdk.interstitialShowed = false;
            registerListener();
            if (listener != null) {
                listener.onClose();
            }
        }
    }
}
