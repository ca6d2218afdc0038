/*
 * Keeps one preloaded interstitial from the tertiary id list returned by
 * AdConfig.getTertiaryInterstitialIds and shows it when asked. getInstance builds one shared
 * instance whose constructor starts the first request. Later requests follow each dismissal, each
 * failed show and each show call with no ad ready. The callbacks share the interstitialAd, loading
 * and index fields, and the static AdSdk.interstitialShowed flag marks whether an ad is currently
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

public class TertiaryInterstitialManager {

    /**
     * Replaced in the constructor by the tertiary id list.
     */
    public ArrayList<String> adUnitIds = new ArrayList<>();

    public InterstitialAd interstitialAd = null;
    public AdCloseListener listener;
    public boolean loading = false;
    public int index = 0;
    public static TertiaryInterstitialManager instance = null;

    public TertiaryInterstitialManager() {

        adUnitIds = AdConfig.getTertiaryInterstitialIds();

        loadInterstitial();
    }

    public static TertiaryInterstitialManager getInstance() {
        if (instance == null) {
            instance = new TertiaryInterstitialManager();
        }
        return instance;
    }

    public final void loadInterstitial() {
        if( adUnitIds == null || adUnitIds.size() == 0){
            return;
        }

        // A blank id is passed over by advancing index and returning before any request, so the
        // call loads nothing. With ids ["p", " ", "q"] and index 1, index moves to 2 and the next
        // call loads "q".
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

        // While a request is pending, further calls return at once and index stays where it is.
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
                TertiaryInterstitialManager.this.interstitialAd = interstitialAd;
                setFullScreenCallback();
                loading = false;
            }
        });

        // Index advances as the request goes out, not on its result, and wraps from the last id
        // back to 0, so successive loads cycle through the list.
        index++;
        if( index == adUnitIds.size() ) index = 0;
    }

    public final void setFullScreenCallback() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                AdSdk.interstitialShowed = false;
                // Loading again on dismissal prepares the next ad, and onClose reaches the
                // listener after that load has been requested.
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
                // Once the reference is cleared on show, showInterstitial uses the else branch
                // until another load completes.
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
            // No ad is ready, so a load starts for later and the current show request is passed to
            // ads.InterstitialManager with the listener.
            ads.InterstitialManager.getInstance().show(activity,listener);
        }
    }

}
