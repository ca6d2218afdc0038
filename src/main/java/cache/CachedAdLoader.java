package cache;

import com.google.android.gms.ads.query.QueryInfo;

import adquery.AdSlot;

/**
 * Keeps the query info of an ad id in the adapter's cache, so that its ad can be requested.
 */
public class CachedAdLoader {
    private final AdCache adCache;

    public CachedAdLoader(AdCache adCache) {
        this.adCache = adCache;
    }

    public void cacheQuery(String adId, QueryInfo queryInfo) {
        // Wraps queryInfo in a new slot, replacing any slot already cached for the ad id.
        adCache.put(adId, new AdSlot(queryInfo));
    }
}
