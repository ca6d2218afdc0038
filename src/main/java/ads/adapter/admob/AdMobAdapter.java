package ads.adapter.admob;

import adsdk.AdLoader;
import adsdk.AdOptions;
import adsdk.BaseAdAdapter;
import adsdk.InterstitialCallback;
import adsdk.MainThread;
import adsdk.RewardedCallback;

import android.content.Context;

import cache.AdCache;
import cache.CachedAdLoader;

import formats.InterstitialAd;
import formats.RewardedAd;

import model.AdLoadListener;
import model.AdUnit;

public class AdMobAdapter extends BaseAdAdapter implements AdLoader {

    public AdCache adCache = new AdCache();

    public AdMobAdapter(AdOptions config) {
        super(config);
        loader = new CachedAdLoader(adCache);
    }

    @Override
    public void loadRewardedAd(final Context context, final AdUnit adUnit, RewardedCallback callback) {
        final RewardedAd rewardedAd = new RewardedAd(context, adCache.lookup(adUnit.getAdId()), adUnit, config, callback);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                rewardedAd.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        adMap.put(adUnit.getAdId(), rewardedAd);
                    }
                });
            }
        });
    }

    @Override
    public void loadInterstitialAd(final Context context, final AdUnit adUnit, InterstitialCallback listener) {
        final InterstitialAd interstitialAd = new InterstitialAd(context, adCache.lookup(adUnit.getAdId()), adUnit, config, listener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                interstitialAd.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        adMap.put(adUnit.getAdId(), interstitialAd);
                    }
                });
            }
        });
    }

}
