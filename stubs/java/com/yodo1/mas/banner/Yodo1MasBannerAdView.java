/* Stand-in for Yodo1 MAS (not served here): only the members this app calls; answers come on the main thread. */
package com.yodo1.mas.banner;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

/** A banner: loading fills it with the "Ad" placeholder. */
public class Yodo1MasBannerAdView extends FrameLayout {
    private Yodo1MasBannerAdSize adSize = Yodo1MasBannerAdSize.Banner;
    private Yodo1MasBannerAdListener listener;

    public Yodo1MasBannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(Yodo1MasBannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(Yodo1MasBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always loads here; onBannerAdFailedToLoad is never called.
     */
    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                StandIn.placeholder(Yodo1MasBannerAdView.this, adSize.heightDp);
                if (listener != null) listener.onBannerAdLoaded(Yodo1MasBannerAdView.this);
            }
        });
    }
}
