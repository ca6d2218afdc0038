/*
 * Declares the two loads an ad network adapter offers. Each takes a context, a placement config
 * and a listener for that ad type's events.
 */
package adsdk;

import android.content.Context;

import adbase.AdConfig;
import adevents.InterstitialListener;
import adevents.RewardedListener;

/**
 * What an ad network adapter loads.
 */
public interface AdLoader {
    void loadRewardedAd(Context context, AdConfig adConfig, RewardedListener listener);

    void loadInterstitialAd(Context context, AdConfig adConfig, InterstitialListener listener);
}
