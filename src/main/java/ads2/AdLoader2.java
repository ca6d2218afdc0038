/*
 * Base for Google Mobile Ads loaders. requestAd builds an AdRequest from the slot's query info and
 * the config's ad string, stores the caller's listener in the holder, then passes the request to
 * the subclass's loadAd. A null slot is reported to the ErrorHandler as missing query info, and
 * nothing is loaded. The loaded ad is kept in the ad field, which subclasses check before showing.
 */
package ads2;

import android.content.Context;

import adquery.AdSlot;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

import adevents.ErrorHandler;
import adevents.Errors;

import adbase.AdConfig;
import adbase.AdListener;
import adbase.AdLoader;

public abstract class AdLoader2<T> implements AdLoader {
    public Context context;
    public AdConfig config;
    public AdSlot adSlot;
    public T ad;

    public ErrorHandler errorHandler;
    /**
     * Must be set by the subclass constructor before requestAd runs, since requestAd stores the
     * listener in it.
     */
    public AdListenerHolder listenerHolder;

    public AdLoader2(Context context, AdConfig config,  AdSlot adSlot, ErrorHandler errorHandler) {
        this.context = context;
        this.config = config;
        this.adSlot = adSlot;
        this.errorHandler = errorHandler;
    }

    @Override
    public void requestAd(AdListener listener) {
        if (adSlot!=null){
            AdInfo info = new AdInfo(adSlot.getQueryInfo(), config.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(info).build();
            // The listener is stored before loading starts, so the holder already has it when load
            // callbacks fire.
            listenerHolder.setListener(listener);
            loadAd(adRequest, listener);
        } else errorHandler.handleError(Errors.missingQueryInfo(config));
    }

    /**
     * Stores the loaded ad that show checks; while it is null, show reports an error instead of
     * showing.
     */
    public void setAd(T ad){
        this.ad = ad;
    }

    public abstract void loadAd(AdRequest adRequest, AdListener listener);
}
