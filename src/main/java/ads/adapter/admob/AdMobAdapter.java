/*
 * Loads rewarded and interstitial ads for an ad unit. Each load method builds a loader from the
 * unit, the AdCache entry for its ad id, the inherited config and the caller's listener, then
 * posts the request to the main thread. When the loader reports the ad loaded, the loader is
 * stored in the inherited adMap under that ad id. The constructor passes the same AdCache to the
 * inherited loader field, so cached entries are shared between that loader and these lookups.
 */
package ads.adapter.admob;

import adsdk.AdLoader;
import adevents.ErrorHandler;
import adsdk.BaseAdAdapter;
import adevents.InterstitialListener;
import adsdk.MainThread;
import adevents.RewardedListener;

import android.content.Context;

import cache.AdCache;
import cache.CachedAdLoader;

import ads2.InterstitialAdLoader;
import ads2.RewardedAdLoader;

import adbase.AdListener;
import adbase.AdConfig;

public class AdMobAdapter extends BaseAdAdapter implements AdLoader {

    /**
     * Shared cache; it is read by ad id in both load methods and handed to the CachedAdLoader in
     * the constructor.
     */
    public AdCache adCache = new AdCache();

    public AdMobAdapter(ErrorHandler config) {
        super(config);
        loader = new CachedAdLoader(adCache);
    }

    @Override
    public void loadRewardedAd(final Context context, final AdConfig adUnit, RewardedListener callback) {
        // The cache lookup and loader construction run on the caller's thread; only requestAd is
        // deferred to the main thread.
        final RewardedAdLoader rewardedAd = new RewardedAdLoader(context, adCache.lookup(adUnit.getAdId()), adUnit, config, callback);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                rewardedAd.requestAd(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The loader is put in adMap only in onAdLoaded, so adMap holds this
                        // loader only once its ad has loaded.
                        adMap.put(adUnit.getAdId(), rewardedAd);
                    }
                });
            }
        });
    }

    @Override
    public void loadInterstitialAd(final Context context, final AdConfig adUnit, InterstitialListener listener) {
        final InterstitialAdLoader interstitialAd = new InterstitialAdLoader(context, adCache.lookup(adUnit.getAdId()), adUnit, config, listener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                interstitialAd.requestAd(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Same keying as the rewarded path, so both ad kinds share one adMap keyed
                        // by ad id.
                        adMap.put(adUnit.getAdId(), interstitialAd);
                    }
                });
            }
        });
    }

}
