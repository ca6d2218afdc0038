/*
 * Requests a native ad for one ad unit and, once it arrives, fills an inflated layout with its
 * assets inside the caller's container. The constructor calls startLoading, which goes to
 * requestNativeAd when the AdMob status is 1 and the id is non-empty, and otherwise builds
 * MediumRectangleBannerAd when fallback is enabled. requestNativeAd builds an AdLoader: its
 * success callback passes the ad to bindNativeAd, and its failure callback clears adState and
 * applies the same fallback. bindNativeAd registers every asset view on the NativeAdView before
 * handing it the ad.
 */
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

public class NativeAdManager {
    public Activity activity;
    public ViewGroup container;
    public String adUnitId = "";
    public String logTag = "AdMobNativeAd";
    public AdState adState;

    public NativeAdManager(Activity activity,ViewGroup nativeContainerFrame,String adid) {
        this.activity = activity;
        this.adUnitId = adid;
        this.container = nativeContainerFrame;
        startLoading();
    }

    public final void startLoading() {
        if( AdConfig.getAdMobStatus() == 1 && !adUnitId.isEmpty() ){
            requestNativeAd( container );
        }else if( AdConfig.isFallbackEnabled() ) {
            new MediumRectangleBannerAd(activity, container,adState);
        }
    }

    /**
     * The container parameter is the same object as the field when called from startLoading, and
     * both callbacks capture this parameter.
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
        // Video options are left at their defaults, and the AdChoices icon is placed in the
        // top-right corner of the ad.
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
                                // On failure nothing is added to the container here;
                                // MediumRectangleBannerAd receives it only when fallback is
                                // enabled.
                                if( adState != null )  adState.loaded = false;
                                if( AdConfig.isFallbackEnabled() ) {
                                    new MediumRectangleBannerAd( activity, container,adState );
                                }
                            }
                        })
                        .build();

        // A single request is sent; a loaded ad arrives through the OnNativeAdLoadedListener above
        // and a failure through the AdListener.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final void bindNativeAd(NativeAd nativeAd, ViewGroup container) {

        // The container is made visible and adState marked loaded before the layout is built.
        container.setVisibility(View.VISIBLE);
        if( adState != null ) adState.loaded = true;

        // Inflate a layout and add it to the parent ViewGroup.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with a null parent ignores layout_ attributes on the layout's root. Adding
        // afterwards replaces any earlier ad or fallback content.
        View adView = inflater.inflate(R.layout.ad_admob_native_inflator, null);
        container.removeAllViews();
        container.addView(adView);

        // The layout must contain a NativeAdView with this id and every child id below. The casts
        // further down also require headline, body, call-to-action, price, store and advertiser to
        // be TextViews, the icon an ImageView and the stars a RatingBar.
        NativeAdView nativeAdView = adView.findViewById(R.id.admobNAtiveAdView);

        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);

        // Register the view used for each individual asset.
        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Headline and media content are set without a null check, while each asset that follows
        // is checked for null.
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            // A missing body uses INVISIBLE so its space stays reserved, whereas a missing
            // call-to-action, icon, price or store uses GONE and collapses.
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            // Stars and advertiser, like the body, keep their space when absent.
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView.setNativeAd(nativeAd);
    }
}
