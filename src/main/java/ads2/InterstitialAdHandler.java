/*
 * Turns the mobile ads SDK's interstitial load callbacks into this adapter's events.
 * getLoadCallback builds the callback handed to a load. On success it wires the ad's full-screen
 * events to the interstitial listener, gives the ad to the loader with setAd, and then tells the
 * inherited listener. On failure the LoadAdError goes to the loader's errorHandler.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adevents.InterstitialListener;

/**
 * Takes an interstitial's load result to its loader and the request's listener, and its show
 * events to the interstitial listener.
 */
public class InterstitialAdHandler extends AdListenerHolder {
    private final InterstitialListener interstitialListener;
    private final InterstitialAdLoader loader;

    public InterstitialAdHandler(InterstitialListener interstitialListener, InterstitialAdLoader loader) {
        this.interstitialListener = interstitialListener;
        this.loader = loader;
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The content callback is set before setAd hands the ad on, so any later show of
                // this ad already reports to the interstitial listener.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // With no interstitial listener, show and close events are dropped.
                        if (interstitialListener != null) interstitialListener.onAdShowed();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (interstitialListener != null) interstitialListener.onAdClosed();
                    }
                });
                loader.setAd(ad);
                // The listener from AdListenerHolder is told only after setAd has run, and only if
                // one is set.
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure reaches only the loader's error handler; neither listener is called.
                loader.errorHandler.handleError(error);
            }
        };
    }
}
