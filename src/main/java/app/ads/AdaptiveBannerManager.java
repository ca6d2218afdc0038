/*
 * Builds a banner sized to the full screen width for the current orientation and puts it in the
 * caller's container once it loads. The constructor runs startLoading. That either requests the ad
 * through loadBanner or, when the AdMob status is not 1 or no unit id was given, constructs
 * LargeBannerAd on the same container if fallback is enabled. A failed request falls back to
 * LargeBannerAd in the same way, and adState, when set, records whether the banner loaded.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.LargeBannerAd;
import config.AdConfig;
import model.AdState;

public class AdaptiveBannerManager {
    public Activity activity;
    public ViewGroup container;
    public String adUnitId = "";
    public AdState adState;

    public AdaptiveBannerManager(Activity activity, ViewGroup container,String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        startLoading();
    }

    public final AdSize getAdaptiveSize(){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels are divided by density and truncated to whole density-independent units; for
        // example, 1080 px at density 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public final void startLoading() {
        // adUnitId must not be null, since isEmpty is called on it directly.
        if( AdConfig.getAdMobStatus() == 1 && !adUnitId.isEmpty() ){
            loadBanner();
        }else if( AdConfig.isFallbackEnabled() ){
            new LargeBannerAd(activity, container,adState);
        }
    }


    public final void loadBanner() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize( getAdaptiveSize() );

        AdRequest adRequest = new AdRequest.Builder().build();
        // The view is loaded while still detached and joins the container only in onAdLoaded, so
        // after a failed request this class leaves the container's current children as they were.
        adView.loadAd(adRequest);
        adView.setAdListener( new AdListener(){
            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {
                super.onAdFailedToLoad( loadAdError);
                if( adState != null )  adState.loaded = false;
                if( AdConfig.isFallbackEnabled() ) {
                    new LargeBannerAd(activity, container, adState);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                container.setVisibility( View.VISIBLE );
                // Clearing first keeps a single ad in the container; the centering rule in params
                // only takes effect when the container is a RelativeLayout.
                container.removeAllViews();
                RelativeLayout.LayoutParams  params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                container.addView(adView,params);
                if( adState != null ) adState.loaded = true;
            }
        } );
    }

}
