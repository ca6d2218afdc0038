/*
 * Static getters for the ad settings. Each call reads the resource again through the AdSdk
 * singleton's Resources, except canShowAds, which reads a static flag on AdSdk. The ID lists come
 * back as new mutable ArrayLists, so callers can change them without affecting the resource
 * arrays.
 */
package config;

import android.content.res.Resources;

import com.valnotro.xglobalcallfree.freecall.R;

import java.util.ArrayList;
import java.util.Arrays;

import sdk.AdSdk;

/**
 * The ad settings, read from res/values/ad_config.xml. A network status of 1 means on.
 */
public class AdConfig {

    /**
     * Every resource getter goes through this, so AdSdk.getInstance() must already be able to
     * return Resources before any of them is called.
     */
    private static Resources res() {
        return AdSdk.getInstance().getResources();
    }

    public static int getAdMobStatus() {
        // Compared against 1 by callers: 1 means the network is on.
        return res().getInteger(R.integer.admob_status);
    }

    /**
     * 1 when the fallback network (Yodo1 MAS) serves ads.
     */
    public static int getAdNetwork() {
        return res().getInteger(R.integer.ad_network);
    }

    public static boolean isFallbackEnabled() {
        return res().getBoolean(R.bool.ad_fallback_enabled);
    }

    /**
     * False while another full-screen ad is on screen.
     */
    public static boolean canShowAds() {
        // The negation of AdSdk.interstitialShowed, so this turns false as soon as that flag is
        // set and back to true once it is cleared.
        return !AdSdk.interstitialShowed;
    }

    public static String getBannerUnitId() {
        return res().getString(R.string.banner_unit_id);
    }

    public static ArrayList<String> getInterstitialIds() {
        // Arrays.asList gives a fixed-size list; copying it into an ArrayList allows add and
        // remove.
        return new ArrayList<>(Arrays.asList(res().getStringArray(R.array.interstitial_ids)));
    }

    public static ArrayList<String> getSecondaryInterstitialIds() {
        return new ArrayList<>(Arrays.asList(res().getStringArray(R.array.secondary_interstitial_ids)));
    }

    public static ArrayList<String> getTertiaryInterstitialIds() {
        return new ArrayList<>(Arrays.asList(res().getStringArray(R.array.tertiary_interstitial_ids)));
    }

    public static int getInterstitialInterval() {
        return res().getInteger(R.integer.interstitial_interval);
    }

    public static int getWheelInterval() {
        return res().getInteger(R.integer.wheel_interval);
    }

    public static int getMaxDailyWheels() {
        return res().getInteger(R.integer.max_daily_wheels);
    }

    public static int getVideoInterval() {
        return res().getInteger(R.integer.video_interval);
    }
}
