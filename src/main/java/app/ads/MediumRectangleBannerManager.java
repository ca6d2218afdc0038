/*
 * Shows a fixed medium-rectangle banner in the caller's container, with MediumRectangleBannerAdAlt
 * as the fallback. startLoading, run from the constructor, requests the AdView when the AdMob
 * status is 1 and the id is non-empty. Otherwise it constructs the fallback if AdConfig enables
 * fallback, and the listener does the same after a failed request. adState, when set, records the
 * outcome as loaded true or false.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.MediumRectangleBannerAdAlt;
import config.AdConfig;
import model.AdState;

public class MediumRectangleBannerManager {
    public Activity activity;
    public ViewGroup container;
    public String adUnitId = "";
    public AdState adState;

    public MediumRectangleBannerManager(Activity activity, ViewGroup container, String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        startLoading();
    }

    public final void startLoading() {
        if( AdConfig.getAdMobStatus() == 1 && !adUnitId.isEmpty() ){
            loadBanner();
        }else if( AdConfig.isFallbackEnabled() ) {
            new MediumRectangleBannerAdAlt(activity, container,adState);
        }
    }

    public final void loadBanner() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize( AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequestBuilder = new AdRequest.Builder().build();
        // The AdView stays detached until onAdLoaded; on failure it is never added, and this class
        // leaves the container as it was.
        adView.loadAd(adRequestBuilder);
        adView.setAdListener( new AdListener(){
            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {
                super.onAdFailedToLoad( loadAdError);
                if( adState != null )  adState.loaded = false;

                if( AdConfig.isFallbackEnabled() ) {
                    new MediumRectangleBannerAdAlt( activity, container,adState );
                }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                container.setVisibility( View.VISIBLE );
                // Old children are removed so the medium rectangle is the container's only
                // content. A MATCH_PARENT width with horizontal centering places it in the middle
                // of a RelativeLayout container.
                container.removeAllViews();
                RelativeLayout.LayoutParams  params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                container.addView(adView,params);
                if( adState != null ) adState.loaded = true;
            }
        } );
    }

}
