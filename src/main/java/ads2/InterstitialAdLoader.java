/*
 * Loads and shows a Google interstitial ad. The constructor makes an InterstitialAdHandler that
 * holds the caller's InterstitialListener and this loader. Loading is done through
 * InterstitialAd.load with the handler's load callback. show displays the stored ad, or reports
 * adNotLoaded to the ErrorHandler if no ad has been stored.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import adquery.AdSlot;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adevents.ErrorHandler;
import adevents.Errors;
import adevents.InterstitialListener;

import adbase.AdConfig;
import adbase.AdListener;

public class InterstitialAdLoader extends AdLoader2<InterstitialAd> {
    public InterstitialAdLoader(Context context, AdSlot adSlot, AdConfig config, ErrorHandler errorHandler, InterstitialListener listener) {
        super(context, config, adSlot,errorHandler);
        // The holder is created here, before any requestAd call can use it.
        listenerHolder = new InterstitialAdHandler(listener, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, AdListener listener) {
        // The result comes back through the handler's load callback, which has access to this
        // loader and the stored listener.
        InterstitialAd.load(context, config.getAdUnitId(), adRequest, ((InterstitialAdHandler)listenerHolder).getLoadCallback());

    }

    @Override
    public void show(Activity activity) {
        // Until an ad has been stored via setAd, showing only reports the error.
        if (ad!=null){
            ad.show(activity);
        } else errorHandler.handleError(Errors.adNotLoaded(config));
    }
}
