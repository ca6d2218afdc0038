/*
 * Builds a standard-size Yodo1 MAS banner for an activity and places it in a container the caller
 * supplies once it loads. The constructor stores the activity, container and shared AdState, then
 * calls loadIfEnabled, which requests an ad only when AdConfig reports network 1. The result
 * reaches the caller only through the AdState's loaded flag and the container's contents.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yodo1.mas.banner.Yodo1MasBannerAdListener;
import com.yodo1.mas.banner.Yodo1MasBannerAdSize;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.error.Yodo1MasError;

import config.AdConfig;
import model.AdState;

public class BannerAd {

    public Activity activity;
    public ViewGroup container;
    /**
     * Optional, because every write to it is null-checked; passing null just skips reporting the
     * load result.
     */
    public AdState callback;

    public BannerAd(Activity activity, ViewGroup container, AdState callback) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        // Loading starts here, so all three fields must already be set: the SDK listener reads
        // container and callback when the result arrives.
        loadIfEnabled();
    }

    public final void loadIfEnabled() {
        if (AdConfig.getAdNetwork() == 1) {
            loadBanner();
        }
    }

    public final void loadBanner() {
        Yodo1MasBannerAdView adView = new Yodo1MasBannerAdView(activity);
        adView.setAdSize(Yodo1MasBannerAdSize.Banner);
        adView.setAdListener(new Yodo1MasBannerAdListener() {
            @Override
            public void onBannerAdFailedToLoad(Yodo1MasBannerAdView view, Yodo1MasError error) {
                if (callback != null) {
                    // A failed load changes only the flag, and the container keeps its current
                    // visibility and children.
                    callback.loaded = false;
                }
            }

            @Override
            public void onBannerAdLoaded(Yodo1MasBannerAdView view) {
                container.setVisibility(View.VISIBLE);
                // Clearing before adding keeps a single banner in the container if loadBanner runs
                // more than once.
                container.removeAllViews();
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // The view spans the container's width and sizes its own height, and centering
                // places it in the middle of a RelativeLayout parent.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                container.addView(view, layoutParams);

                if (callback != null) {
                    callback.loaded = true;
                }
            }

            @Override
            public void onBannerAdOpened(Yodo1MasBannerAdView view) {

            }

            @Override
            public void onBannerAdClosed(Yodo1MasBannerAdView view) {

            }

            @Override
            public void onBannerAdFailedToOpen(Yodo1MasBannerAdView view, Yodo1MasError error) {

            }
        });
        adView.loadAd();
    }
}
