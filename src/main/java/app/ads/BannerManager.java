/*
 * Shows a standard fixed-size banner in the caller's container, with BannerAd as the fallback. The
 * constructor calls startLoading, which requests the banner when the AdMob status is 1 and an ad
 * unit id is present. Otherwise it builds BannerAd when fallback is enabled, and the same fallback
 * runs if the request later fails.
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

import ads.BannerAd;
import config.AdConfig;
import model.AdState;

public class BannerManager {
    public Activity activity;
    public ViewGroup container;
    public String adUnitId = "";
    public AdState adState;

    public BannerManager(Activity activity, ViewGroup container,String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        startLoading();
    }

    public final void startLoading() {
        // If the status is not 1 and fallback is disabled, nothing is requested and the container
        // is left untouched.
        if( AdConfig.getAdMobStatus() == 1 && !adUnitId.isEmpty() ){
            loadBanner();
        }else if( AdConfig.isFallbackEnabled() ) {
            new BannerAd(activity, container,adState);
        }
    }
    public final void loadBanner() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize( AdSize.BANNER );
        AdRequest adRequestBuilder = new AdRequest.Builder().build();
        // The listener is attached right after loadAd, and the AdView is added to the container
        // only when onAdLoaded fires.
        adView.loadAd(adRequestBuilder);
        adView.setAdListener( new AdListener(){
            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {
                super.onAdFailedToLoad( loadAdError);
                if( adState != null )  adState.loaded = false;

                if( AdConfig.isFallbackEnabled() ) {
                    new BannerAd(activity,container, adState);
                 }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                container.setVisibility( View.VISIBLE );
                // Removing existing children first means the banner replaces whatever the
                // container already held, including earlier ad content.
                container.removeAllViews();
                RelativeLayout.LayoutParams  params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                container.addView(adView,params);
                if( adState != null ) adState.loaded = true;
            }
        } );
    }
}
