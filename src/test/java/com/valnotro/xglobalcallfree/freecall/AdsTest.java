/*
 * Robolectric tests for the ad layer: banners, rotating interstitials, the close listeners of
 * three interstitial managers, native-ad binding, the AdMob adapter's errors and the rewarded
 * flow. Static state carries across tests, so setUp clears StandIn.noFill and the
 * InterstitialManager singleton, and tests that rely on other singletons clear those themselves.
 * Ad results arrive through the main looper, so each step drains it with idle() before asserting.
 */
package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adbase.AdConfig;
import adevents.Errors;
import adevents.InterstitialListener;
import ads.RewardedManager;
import ads.adapter.admob.AdMobAdapter;
import ads2.InterstitialAdLoader;
import app.ads.AdaptiveBannerManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import app.ads.RewardedCallback;
import app.ads.SecondaryInterstitialManager;
import app.ads.TertiaryInterstitialManager;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * Callback names in arrival order; a fresh list per test, since JUnit builds one instance per
     * test method.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        StandIn.noFill = false;
        // Cleared so getInstance builds a new manager instead of one left by an earlier test.
        InterstitialManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        // Clears the flag even after a failing test, so later tests start with normal fills.
        StandIn.noFill = false;
    }

    private static void idle() {
        // Runs every task queued on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsItsPlaceholderAndFallsBackOnNoFill() {
        new AdaptiveBannerManager(activity, container, "AdMobBanner0");
        idle();
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("Ad", ((TextView) ((AdView) container.getChildAt(0)).getChildAt(0)).getText().toString());

        // From here every load reports no fill, which should send the next banner to the fallback
        // network.
        StandIn.noFill = true;
        FrameLayout other = new FrameLayout(activity);
        new AdaptiveBannerManager(activity, other, "AdMobBanner0");
        idle();
        // A second idle runs tasks queued during the first pass, before the fallback banner is
        // checked.
        idle();
        assertTrue(other.getChildAt(0) instanceof Yodo1MasBannerAdView);
    }

    @Test
    public void interstitialsRotateTheirIdsSkippingBlanksAndFallBackWhenNoneIsLoaded() {
        InterstitialManager manager = InterstitialManager.getInstance();
        // After one idle the manager holds an ad for the first id in its list.
        idle();
        InterstitialAd first = manager.interstitialAd;
        assertEquals("AdMobInterstitial0", first.getAdUnitId());

        // Showing the loaded ad moves the manager on to the next id, so the new ad is for index 1.
        manager.showInterstitial(activity);
        idle();
        assertEquals("AdMobInterstitial1", manager.interstitialAd.getAdUnitId());

        // A blank id comes first, so the loads must skip index 0 and end on AdMobInterstitial2.
        manager.adUnitIds = new ArrayList<>(Arrays.asList(" ", "AdMobInterstitial2"));
        manager.index = 0;
        manager.interstitialAd = null;
        manager.loadInterstitial();
        manager.loadInterstitial();
        idle();
        assertEquals("AdMobInterstitial2", manager.interstitialAd.getAdUnitId());

        // No fill and no held ad leave showInterstitial nothing of its own, so it has to use the
        // fallback.
        StandIn.noFill = true;
        manager.interstitialAd = null;
        // The fallback's listener records only its open, the one event asserted.
        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
            @Override public void onAdOpened(Yodo1MasAdEvent event) { events.add("fallback opened"); }
            @Override public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) { }
            @Override public void onAdClosed(Yodo1MasAdEvent event) { }
        });
        manager.showInterstitial(activity);
        idle();
        assertEquals(Arrays.asList("fallback opened"), events);
        assertNull(manager.interstitialAd);
    }

    @Test
    public void eachInterstitialManagerTellsItsCloseListenerWhenTheFallbackCloses() {
        StandIn.noFill = true;
        // setUp does not reset these singletons, so this test clears them itself.
        SecondaryInterstitialManager.instance = null;
        TertiaryInterstitialManager.instance = null;
        InterstitialManager first = InterstitialManager.getInstance();
        SecondaryInterstitialManager second = SecondaryInterstitialManager.getInstance();
        TertiaryInterstitialManager third = TertiaryInterstitialManager.getInstance();
        // Registers the fallback network's listener, as AdSdk.onCreate does in the app.
        ads.InterstitialManager.getInstance().registerListener();
        idle();
        // Each close listener appends its own name, showing which manager heard which fallback
        // close.
        first.listener = () -> events.add("first closed");
        second.listener = () -> events.add("second closed");
        third.listener = () -> events.add("third closed");

        first.showInterstitial(activity);
        idle();
        second.showInterstitial(activity);
        idle();
        third.showInterstitial(activity);
        idle();
        // Each show is drained before the next, so each close must reach only the manager that
        // showed.
        assertEquals(Arrays.asList("first closed", "second closed", "third closed"), events);
    }

    @Test
    public void nativeAdBindsItsAssetsAndHidesTheMissingOnes() {
        // An empty id is enough here, since the test calls bindNativeAd directly.
        NativeAdManager manager = new NativeAdManager(activity, container, "");
        manager.bindNativeAd(new NativeAd("Headline", "Body", "Install", new NativeAd.Image(new ColorDrawable()),
                "Free", "Store", 4.5, "Maker"), container);
        assertEquals("Body", ((TextView) container.findViewById(com.artoholic.alladssdk.R.id.ad_body)).getText().toString());
        assertEquals(View.VISIBLE, container.findViewById(com.artoholic.alladssdk.R.id.ad_app_icon).getVisibility());
        // The rating is a float, compared within 0.01 of the 4.5 passed in.
        assertEquals(4.5f, ((RatingBar) container.findViewById(com.artoholic.alladssdk.R.id.ad_stars)).getRating(), 0.01);

        // Only the headline is set; body and stars are expected to keep their space as INVISIBLE
        // while icon and button go GONE.
        manager.bindNativeAd(new NativeAd("Headline", null, null, null, null, null, null, null), container);
        assertEquals(View.INVISIBLE, container.findViewById(com.artoholic.alladssdk.R.id.ad_body).getVisibility());
        assertEquals(View.GONE, container.findViewById(com.artoholic.alladssdk.R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, container.findViewById(com.artoholic.alladssdk.R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, container.findViewById(com.artoholic.alladssdk.R.id.ad_call_to_action).getVisibility());
    }

    @Test
    public void adapterLoadsAndShowsAndReportsBothErrors() {
        final List<AdError> errors = new ArrayList<>();
        // Load and show errors are collected through errors::add, in order.
        AdMobAdapter adapter = new AdMobAdapter(errors::add);
        InterstitialListener listener = new InterstitialListener() {
            @Override public void onAdShowed() { events.add("showed"); }
            @Override public void onAdClosed() { events.add("closed"); }
        };
        AdConfig config = new AdConfig("inter", "unit-1", "ad-string");

        adapter.loadInterstitialAd(activity, config, listener);
        idle();
        // With no query info cached for "inter", the load fails with MISSING_QUERY_INFO.
        assertEquals(Errors.MISSING_QUERY_INFO, errors.get(0).getCode());

        // Caching a QueryInfo under the same key lets the second load succeed.
        adapter.loader.cacheQuery("inter", new QueryInfo("query"));
        adapter.loadInterstitialAd(activity, config, listener);
        idle();
        // The loaded ad is stored under the config's first argument.
        adapter.adMap.get("inter").show(activity);
        idle();
        assertEquals(Arrays.asList("showed", "closed"), events);

        // A loader given null as its second argument reports AD_NOT_LOADED when shown, the second
        // collected error.
        new InterstitialAdLoader(activity, null, config, errors::add, listener).show(activity);
        assertEquals(Errors.AD_NOT_LOADED, errors.get(1).getCode());
    }

    @Test
    public void rewardedShowReachesTheReward() {
        RewardedManager.getInstance().show(activity, new RewardedCallback() {
            @Override public void onUserEarnedReward() { events.add("reward"); }
            @Override public void onAdFailedToShow() { events.add("failed"); }
            @Override public void onAdOpened() { events.add("opened"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });
        idle();
        // The callbacks come as opened, reward, closed, and failed never fires.
        assertEquals(Arrays.asList("opened", "reward", "closed"), events);
    }
}
