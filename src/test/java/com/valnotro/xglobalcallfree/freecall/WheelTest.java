/*
 * Exercises the spin wheel screen under Robolectric against the backend of BackendTestBase. Setup
 * signs up an account, copies its login and points into dataManager, allows three spins a day, and
 * taps the dialer's credits view to open the wheel. Tests advance the main looper by hand, so
 * posted work and timers run only then. Server-side counts show whether a request was ever sent.
 */
package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.TurnTableFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import dialog.PrizeDialog;

@RunWith(RobolectricTestRunner.class)
public class WheelTest extends BackendTestBase {
    private BackendServer.Account account;
    private MainActivity main;
    private TurnTableFragment wheel;

    @Before
    public void openWheelFromTheDialer() {
        account = backend.signUp();
        dataManager.setUUid(account.uuid);
        dataManager.setSipAccount(account.sip);
        dataManager.setPassword(account.password);
        dataManager.setTotalCredits(account.totalPoints);
        // The cooldown test expects this interval to have passed after 6 seconds of looper time,
        // and not straight after a spin.
        dataManager.setMaxDailyWheels(3);
        dataManager.setWheelInterval(5);
        // AppCache is a process-wide singleton, so the video-limit flag is cleared before each
        // test; the video test waits for it to turn true.
        AppCache.getInstance().setVideoExceed(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.phoneFragment.mLlCredits.performClick();
        // One second of looper time lets the fragment switch finish; the cast fails if anything
        // but the wheel is current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wheel = (TurnTableFragment) main.currentFragment;
    }

    /** Spins, waits for the prize dialog and returns the prize the server gave. */
    private int spin() throws Exception {
        int before = account.totalPoints;
        wheel.mIvGo.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PrizeDialog && ShadowDialog.getLatestDialog().isShowing());
        return account.totalPoints - before;
    }

    /**
     * Walks the view tree depth first and clicks every Button it finds, so a dialog's buttons can
     * be pressed without knowing their ids.
     */
    private static void clickButton(View view) {
        if (view instanceof Button) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickButton(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void aSpinStopsOnTheServersPrizeAndRaisesTheCredits() throws Exception {
        int prize = spin();

        // The search has no bound: a prize missing from prizePoints ends in an
        // ArrayIndexOutOfBoundsException.
        int index = 0;
        while (wheel.prizePoints[index] != prize) index++;
        // Slots are 45 degrees apart, counted backwards: index 2 expects (360 - 90) % 360 = 270
        // and index 0 expects 0. The rotation is reduced modulo 360, so 1710 degrees also gives
        // 270.
        assertEquals((360 - index * 45) % 360, ((int) wheel.mRotatePan.getRotation()) % 360);
        assertEquals(BackendServer.STARTING_CREDITS + prize, dataManager.getTotalCredits());
        assertEquals(prize, dataManager.getTodayCredits());

        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(String.valueOf(BackendServer.STARTING_CREDITS + prize), wheel.mTvTotalCredits.getText().toString());
    }

    @Test
    public void theDailyMaximumRefusesASpinWithoutAskingTheServer() {
        // Marks the day's three spins as used, so the client must refuse; wheelsToday still at 0
        // on the server proves no request went out.
        dataManager.setDailyWheels(3);
        wheel.mIvGo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("All the times of the day have been used up", ShadowToast.getTextOfLatestToast());
        assertEquals(0, account.wheelsToday);
    }

    @Test
    public void theCooldownRefusesThenAllowsTheNextSpin() throws Exception {
        spin();
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();

        // A tap right after the first spin falls inside the interval, so it must be refused with
        // the countdown message while the server count stays at 1.
        wheel.mIvGo.performClick();
        assertEquals(main.getString(R.string.wait_countdown), ShadowToast.getTextOfLatestToast());
        assertEquals(1, account.wheelsToday);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        spin();
        assertEquals(2, account.wheelsToday);
    }

    @Test
    public void aVideoRewardAddsPointsAndTheDaysLastVideoStopsTheNext() throws Exception {
        // One video short of the server's daily maximum and dated today, so this reward is the
        // day's last; the test then waits for the video-exceeded flag.
        account.videosToday = BackendServer.MAX_DAILY_VIDEOS - 1;
        account.day = utils.TimeUtils.formatDate(System.currentTimeMillis());
        wheel.mTvWatchVideo.performClick();
        await(() -> AppCache.getInstance().isVideoExceed());
        assertEquals(BackendServer.STARTING_CREDITS + BackendServer.VIDEO_POINTS, dataManager.getTotalCredits());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wheel.mTvWatchVideo.performClick();
        assertEquals(main.getString(R.string.video_limit_reached), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hidingTheWheelCountsALeaveExceptRightAfterASpin() throws Exception {
        int leaves = AppCache.getInstance().getLeaveWheelTime();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(leaves + 1, AppCache.getInstance().getLeaveWheelTime());

        main.showFragment(wheel);
        shadowOf(Looper.getMainLooper()).idle();
        spin();
        // Hiding right after a spin must leave the count unchanged, and countLeave must be true
        // again afterwards.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wheel.isVisible());
        assertEquals(leaves + 1, AppCache.getInstance().getLeaveWheelTime());
        assertTrue(wheel.countLeave);
    }
}
