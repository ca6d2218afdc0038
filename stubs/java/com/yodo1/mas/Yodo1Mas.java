/* Stand-in for Yodo1 MAS (not served here): only the members this app calls; answers come on the main thread. */
package com.yodo1.mas;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import standin.StandIn;

/** Its full-screen ads are always loaded; a show calls opened, (the reward,) then closed. */
public class Yodo1Mas {
    private static final Yodo1Mas INSTANCE = new Yodo1Mas();
    private InterstitialListener interstitialListener;
    private RewardListener rewardListener;

    public static Yodo1Mas getInstance() {
        return INSTANCE;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.interstitialListener = listener;
    }

    public void setRewardListener(RewardListener listener) {
        this.rewardListener = listener;
    }

    /**
     * Both checks always return true in this stub; in Yodo1 MAS they report whether an ad has
     * finished loading.
     */
    public boolean isInterstitialAdLoaded() {
        return true;
    }

    public boolean isRewardedAdLoaded() {
        return true;
    }

    /**
     * A show never fails in this stub, so onAdError is never called.
     */
    public void showInterstitialAd(Activity activity) {
        final InterstitialListener l = interstitialListener;
        if (l == null) return;
        l.onAdOpened(new Yodo1MasAdEvent(0));
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                l.onAdClosed(new Yodo1MasAdEvent(0));
            }
        });
    }

    public void showRewardedAd(Activity activity) {
        final RewardListener l = rewardListener;
        if (l == null) return;
        l.onAdOpened(new Yodo1MasAdEvent(0));
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                l.onAdvertRewardEarned(new Yodo1MasAdEvent(0));
                l.onAdClosed(new Yodo1MasAdEvent(0));
            }
        });
    }

    public interface InterstitialListener {
        void onAdOpened(Yodo1MasAdEvent event);

        void onAdError(Yodo1MasAdEvent event, Yodo1MasError error);

        void onAdClosed(Yodo1MasAdEvent event);
    }

    public interface RewardListener {
        void onAdOpened(Yodo1MasAdEvent event);

        void onAdError(Yodo1MasAdEvent event, Yodo1MasError error);

        void onAdClosed(Yodo1MasAdEvent event);

        void onAdvertRewardEarned(Yodo1MasAdEvent event);
    }
}
