/*
 * Requests a Yodo1 MAS banner in the IAB medium rectangle size and places it in a caller-given
 * container when loading succeeds. The constructor keeps the activity, container and AdState, then
 * calls loadIfEnabled, which loads only when AdConfig reports network 1. The result is reported
 * through the AdState's loaded flag, and the container is shown and filled only after a successful
 * load.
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

public class MediumRectangleBannerAdAlt {

    public Activity activity;
    public ViewGroup container;
    /**
     * Can be null; both load callbacks guard against that before writing loaded.
     */
    public AdState callback;

    public MediumRectangleBannerAdAlt(Activity activity, ViewGroup container, AdState callback) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        // Runs after every field is set, because the listener created in loadBanner uses container
        // and callback.
        loadIfEnabled();
    }

    public final void loadIfEnabled() {
        if (AdConfig.getAdNetwork() == 1) {
            loadBanner();
        }
    }

    public final void loadBanner() {
        Yodo1MasBannerAdView adView = new Yodo1MasBannerAdView(activity);
        adView.setAdSize(Yodo1MasBannerAdSize.IABMediumRectangle);
        adView.setAdListener(new Yodo1MasBannerAdListener() {
            @Override
            public void onBannerAdFailedToLoad(Yodo1MasBannerAdView view, Yodo1MasError error) {
                if (callback != null) {
                    // A failure sets only the flag; the container keeps whatever it already
                    // showed.
                    callback.loaded = false;
                }
            }

            @Override
            public void onBannerAdLoaded(Yodo1MasBannerAdView view) {
                container.setVisibility(View.VISIBLE);
                // Old children are removed first, so another load swaps the ad rather than adding
                // a second view.
                container.removeAllViews();
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // Full width and wrapped height, centered inside a RelativeLayout container.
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
