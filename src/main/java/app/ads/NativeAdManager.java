package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.artoholic.alladssdk.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.MediumRectangleBannerAd;
import config.AdConfig;
import model.AdState;

/**
 * Loads one native ad into the given container, or a medium rectangle fallback when the network is
 * off, the id is empty, or loading fails.
 */
public class NativeAdManager {
    public Activity activity;
    public ViewGroup container;
    public String adUnitId = "";
    public String logTag = "AdMobNativeAd";
    /**
     * Never set here; every use checks for null, so leaving it unset only skips the loaded flag.
     */
    public AdState adState;

    public NativeAdManager(Activity activity,ViewGroup nativeContainerFrame,String adid) {
        this.activity = activity;
        this.adUnitId = adid;
        this.container = nativeContainerFrame;
        startLoading();
    }

    /**
     * An empty ad unit id goes straight to the fallback, if enabled; otherwise the container is
     * left as is.
     */
    public final void startLoading() {
        if( AdConfig.getAdMobStatus() == 1 && !adUnitId.isEmpty() ){
            requestNativeAd( container );
        }else if( AdConfig.isFallbackEnabled() ) {
            new MediumRectangleBannerAd(activity, container,adState);
        }
    }

    /**
     * The loaded ad is bound in the callback; failure sets the state to not loaded and builds the
     * fallback in the same container.
     */
    public final void requestNativeAd( final ViewGroup container) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded( NativeAd nativeAd) {
                        bindNativeAd(nativeAd, container);
                    }
                });
        VideoOptions videoOptions =
                new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader =
                builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad( LoadAdError loadAdError) {
                                if( adState != null )  adState.loaded = false;
                                if( AdConfig.isFallbackEnabled() ) {
                                    new MediumRectangleBannerAd( activity, container,adState );
                                }
                            }
                        })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the container's contents with the inflated native layout and fills each asset view;
     * any missing asset hides its view.
     */
    public final void bindNativeAd(NativeAd nativeAd, ViewGroup container) {

        container.setVisibility(View.VISIBLE);
        if( adState != null ) adState.loaded = true;

        // Inflate a layout and add it to the parent ViewGroup.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View adView = inflater.inflate(R.layout.ad_admob_native_inflator, null);
        // Existing children, such as a fallback, are removed so only this ad remains.
        container.removeAllViews();
        container.addView(adView);

        NativeAdView adView1 = adView.findViewById(R.id.admobNAtiveAdView);

        MediaView mediaView = adView1.findViewById(R.id.ad_media);

        // Register the view used for each individual asset.
        adView1.setMediaView(mediaView);

        adView1.setHeadlineView(adView1.findViewById(R.id.ad_headline));
        adView1.setBodyView(adView1.findViewById(R.id.ad_body));
        adView1.setCallToActionView(adView1.findViewById(R.id.ad_call_to_action));
        adView1.setIconView(adView1.findViewById(R.id.ad_app_icon));
        adView1.setPriceView(adView1.findViewById(R.id.ad_price));
        adView1.setStarRatingView(adView1.findViewById(R.id.ad_stars));
        adView1.setStoreView(adView1.findViewById(R.id.ad_store));
        adView1.setAdvertiserView(adView1.findViewById(R.id.ad_advertiser));

        ((TextView) adView1.getHeadlineView()).setText(nativeAd.getHeadline());

        adView1.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Body, rating and advertiser use INVISIBLE to keep their layout space; the other assets
        // use GONE and collapse.
        if (nativeAd.getBody() == null) {
            adView1.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView1.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView1.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView1.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView1.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView1.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView1.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView1.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView1.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView1.getPriceView().setVisibility(View.GONE);
        } else {
            adView1.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView1.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView1.getStoreView().setVisibility(View.GONE);
        } else {
            adView1.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView1.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView1.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView1.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView1.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView1.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView1.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView1.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView1.setNativeAd(nativeAd);
    }
}
