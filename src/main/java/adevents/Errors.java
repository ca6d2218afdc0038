/*
 * Builds this adapter's AdError values, each of which names the config's ad id. For example, ad id
 * "a1" gives code 102 and "Ad a1 is not loaded".
 */
package adevents;

import com.google.android.gms.ads.AdError;

import adbase.AdConfig;

/**
 * The adapter's own errors.
 */
public class Errors {
    public static final int MISSING_QUERY_INFO = 101;
    public static final int AD_NOT_LOADED = 102;

    public static AdError missingQueryInfo(AdConfig config) {
        return new AdError(MISSING_QUERY_INFO, "No query info for ad " + config.getAdId());
    }

    public static AdError adNotLoaded(AdConfig config) {
        return new AdError(AD_NOT_LOADED, "Ad " + config.getAdId() + " is not loaded");
    }
}
