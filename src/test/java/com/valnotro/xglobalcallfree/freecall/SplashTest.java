package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.splash.SplashActivity;
import backend.BackendServer;
import utils.DeviceUtils;
import utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends BackendTestBase {

    /** Launches the splash and waits until it opens the dialer. */
    private Intent launchToDialer() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen only after sign-up or login has finished, and it
        // finishes itself.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchSignsUpStoresTheAccountAndOpensTheDialer() throws Exception {
        Intent next = launchToDialer();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Accounts on the backend are keyed by the uuid the app stored.
        BackendServer.Account account = backend.accounts.get(dataManager.getUUid());
        assertEquals(account.sip, dataManager.getSipAccount());
        assertEquals(account.password, dataManager.getPassword());
        assertEquals(BackendServer.STARTING_CREDITS, dataManager.getTotalCredits());
        assertEquals("1", dataManager.getCheckInDay());
        assertEquals("startAds", AppCache.getInstance().getStartAds().getAdPlaceID());
        assertEquals("startAds", AppCache.getInstance().getInternalAds().getAdPlaceId());
        // The account file is written to internal storage only, never to external storage.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "account").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "GlobalCall/account").exists());
    }

    @Test
    public void secondLaunchLogsInWithTheStoredAccount() throws Exception {
        launchToDialer();
        // Changes the total on the server, so only a real login would bring 150 back.
        backend.accounts.get(dataManager.getUUid()).totalPoints = 150;

        launchToDialer();

        // The second launch logs in and does not sign up again.
        assertEquals(1, backend.accounts.size());
        assertEquals(150, dataManager.getTotalCredits());
    }

    @Test
    public void loginOnALaterDayResetsTodaysCountersAndASameDayLoginKeepsThem() throws Exception {
        launchToDialer();
        dataManager.setDailyWheels(4);
        dataManager.setTodayCredits(40);
        dataManager.setSignList("[\"0\"]");

        launchToDialer();
        assertEquals(4, dataManager.getDailyWheels());
        assertEquals(40, dataManager.getTodayCredits());

        // Moving the stored date back one day makes the next login reset the wheels, today's
        // credits and the sign list.
        dataManager.setDateCache(System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        launchToDialer();
        assertEquals(0, dataManager.getDailyWheels());
        assertEquals(0, dataManager.getTodayCredits());
        assertEquals("", dataManager.getSignList());
    }

    @Test
    public void aLoginOnTheFourthDayReachesCheckInDayFiveAndALoginAtDayFiveStillOpensTheDialer() throws Exception {
        launchToDialer();
        // Moves sign-up back 3 days and an hour (3 × 86400 + 3600 seconds). The next login is then
        // expected to reach check-in day "5".
        DeviceUtils.setSignUpTime(TimeUtils.currentSeconds() - 3 * 86400 - 3600);

        launchToDialer();
        assertEquals("5", dataManager.getCheckInDay());
        backend.accounts.get(dataManager.getUUid()).totalPoints = 150;

        // At day 5 the day stays at "5", and the login still completes and refreshes the total.
        launchToDialer();
        assertEquals("5", dataManager.getCheckInDay());
        assertEquals(150, dataManager.getTotalCredits());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnTheSplash() throws Exception {
        launchToDialer();
        // The server rejects this password. The splash shows its message and neither navigates nor
        // finishes.
        dataManager.setPassword("wrong");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
