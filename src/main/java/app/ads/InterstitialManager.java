/*
 * Keeps one preloaded interstitial, cycling through the ad unit ids from
 * AdConfig.getInterstitialIds, and shows it on request. getInstance creates a single shared
 * instance whose constructor starts the first load. Later loads are triggered by a dismissal, a
 * failed show, or a show call that finds no ad ready. The callbacks share the interstitialAd,
 * loading and index fields, and the static AdSdk.interstitialShowed flag records whether an ad is
 * on screen.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import config.AdConfig;
import sdk.AdSdk;

public class InterstitialManager {

    /**
     * Replaced in the constructor by the configured id list.
     */
    public ArrayList<String> adUnitIds = new ArrayList<>();

    public String adUnitId = "AdMobInterstitial0";
    public InterstitialAd interstitialAd = null;
    public AdCloseListener listener;
    public boolean loading = false;
    public int index = 0;
    public static InterstitialManager instance = null;

    public InterstitialManager() {

        adUnitIds = AdConfig.getInterstitialIds();

        loadInterstitial();
    }

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public final void loadInterstitial() {
        if( adUnitIds == null || adUnitIds.size() == 0){
            return;
        }

        // A blank id is skipped by advancing index and returning without a request, so that call
        // loads nothing. With ids ["a", " ", "b"] and index 1, index becomes 2 and the next call
        // loads "b".
        if( adUnitIds.get(index).trim().isEmpty() ){
            index++;
            if( index == adUnitIds.size() ) index = 0;
            return;
        }

        if (AdConfig.getAdMobStatus() != 1) {
            return;
        }

        if( adUnitIds == null || adUnitIds.size() == 0){
            return;
        }

        if( adUnitIds.get(index).trim().isEmpty() ){
            return;
        }

        // Only one request is in flight at a time, and a call made during loading returns without
        // touching index.
        if (loading) {
            return;
        }
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AdSdk.getInstance(), adUnitIds.get(index).trim(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {
                interstitialAd = null;
                loading = false;
            }

            @Override
            public void onAdLoaded( InterstitialAd interstitialAd) {
                InterstitialManager.this.interstitialAd = interstitialAd;
                setFullScreenCallback();
                loading = false;
            }
        });

        // The index moves on as soon as a request is sent, not when it completes, so the next load
        // uses the following id and wraps from the last back to 0.
        index++;
        if( index == adUnitIds.size() ) index = 0;
    }

    public final void setFullScreenCallback() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                AdSdk.interstitialShowed = false;
                // Reloading on dismissal keeps the next ad ready, and the listener hears onClose
                // only after that reload has been requested.
                loadInterstitial();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent( AdError adError) {
                AdSdk.interstitialShowed = false;
                // An ad that failed to show is dropped and a fresh one loads, so no later show retries it.
                interstitialAd = null;
                loadInterstitial();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                AdSdk.interstitialShowed = true;
                // Because the reference is cleared on show, any showInterstitial call before a
                // later load completes takes the else branch.
                interstitialAd = null;
            }
        });
    }

    public void showInterstitial(Activity activity){
        if (interstitialAd != null) {
            interstitialAd.show( activity);
        } else {
            AdSdk.interstitialShowed = false;
            loadInterstitial();
            // With nothing loaded, a fresh load starts for next time and the current show request
            // is handed to ads.InterstitialManager together with the listener.
            ads.InterstitialManager.getInstance().show(activity,listener);
        }
    }

}
