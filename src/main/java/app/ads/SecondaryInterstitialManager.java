/*
 * Keeps one preloaded interstitial from the secondary id list returned by
 * AdConfig.getSecondaryInterstitialIds and shows it on request. The shared instance from
 * getInstance starts loading as soon as it is built. After that, a new load follows each
 * dismissal, each failed show and each show call that finds nothing ready. The callbacks share the
 * interstitialAd, loading and index fields, and the static AdSdk.interstitialShowed flag tracks
 * whether an ad is on screen.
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

public class SecondaryInterstitialManager {

    /**
     * Overwritten in the constructor by the secondary id list.
     */
    public ArrayList<String> adUnitIds = new ArrayList<>();

    public InterstitialAd interstitialAd = null;
    public AdCloseListener listener;
    public boolean loading = false;
    public int index = 0;
    public static SecondaryInterstitialManager instance = null;

    public SecondaryInterstitialManager() {

        adUnitIds = AdConfig.getSecondaryInterstitialIds();

        loadInterstitial();
    }

    public static SecondaryInterstitialManager getInstance() {
        if (instance == null) {
            instance = new SecondaryInterstitialManager();
        }
        return instance;
    }

    public final void loadInterstitial() {
        if( adUnitIds == null || adUnitIds.size() == 0){
            return;
        }

        // A blank entry is stepped past without sending a request, so this call loads nothing.
        // With ids ["x", "", "y"] at index 1, index becomes 2 and the next call requests "y".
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

        // The loading flag allows one request at a time; an overlapping call leaves index
        // unchanged.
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
                SecondaryInterstitialManager.this.interstitialAd = interstitialAd;
                setFullScreenCallback();
                loading = false;
            }
        });

        // The index advances when the request is sent rather than when it finishes, wrapping to 0
        // after the last id, so consecutive loads rotate through the list.
        index++;
        if( index == adUnitIds.size() ) index = 0;
    }

    public final void setFullScreenCallback() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                AdSdk.interstitialShowed = false;
                // Starting the next load here keeps an ad ready for the following show, and the
                // listener's onClose runs after that load is requested.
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
                // With the reference cleared on show, further showInterstitial calls take the else
                // branch until a new load succeeds.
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
            // Nothing is ready, so a load is started for next time and this show request goes to
            // ads.InterstitialManager along with the listener.
            ads.InterstitialManager.getInstance().show(activity,listener);
        }
    }

}
