package adsdk;

import java.util.HashMap;
import java.util.Map;

import adevents.ErrorHandler;
import cache.CachedAdLoader;

/**
 * Base of an ad network adapter: errors go to config, loaded ads are kept in adMap by ad id.
 */
public abstract class BaseAdAdapter {
    public ErrorHandler config;
    public CachedAdLoader loader;
    /**
     * Holds one loaded ad per ad id. Putting the same id again replaces the earlier ad.
     */
    public Map<String, adbase.AdLoader> adMap = new HashMap<>();

    public BaseAdAdapter(ErrorHandler config) {
        this.config = config;
    }
}
