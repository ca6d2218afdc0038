package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.SignInBean;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CheckInActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.TurnTableFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.splash.SplashActivity;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends BackendTestBase {
    private CheckInActivity checkIn;

    /** Signs up through the splash, then opens the check-in screen from the wheel. */
    @Before
    public void openFromTheWheel() throws Exception {
        // Signing up through the splash stores an account, and the wheel needs one.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen only once sign-up has finished.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TurnTableFragment wheel = new TurnTableFragment();
        main.showFragment(wheel);
        // Lets the fragment attach and bind its views before the click.
        shadowOf(Looper.getMainLooper()).idle();
        wheel.mTvCheckIn.performClick();
        // The click only records the intent, so the check-in screen is built from it here.
        Intent started = shadowOf(main).getNextStartedActivity();
        checkIn = Robolectric.buildActivity(CheckInActivity.class, started).setup().get();
    }

    private static List<String> statuses(List<SignInBean> beans) {
        List<String> statuses = new ArrayList<>();
        for (SignInBean bean : beans) statuses.add(bean.getSignStatus());
        return statuses;
    }

    @Test
    public void slotsAreMissedBeforeCurrentAtAndNotYetAfterTheHourAndCheckedFromTheSignList() {
        // Slots start at hours 0, 4, 12, 16 and 20, in that row order.
        assertEquals(5, checkIn.slotAdapter.getItemCount());
        // At hour 3 the first slot is current and every later slot is not yet due.
        assertEquals(Arrays.asList("Current", "Not_yet", "Not_yet", "Not_yet", "Not_yet"), statuses(checkIn.buildSlots(3)));
        assertEquals(Arrays.asList("Missed", "Missed", "Current", "Not_yet", "Not_yet"), statuses(checkIn.buildSlots(12)));
        AppCache.getInstance().setSignList(Arrays.asList("16"));
        // At hour 23, with "16" in the sign list, the slot starting at 16 is checked and the 20
        // slot is current.
        assertEquals(Arrays.asList("Missed", "Missed", "Missed", "Checked", "Current"), statuses(checkIn.buildSlots(23)));
        assertEquals("15", checkIn.buildSlots(23).get(4).getCredits());
        // The slot starting at 16 ends at hour 19.
        assertEquals(19, checkIn.buildSlots(23).get(3).getEndTime());
    }

    @Test
    public void aCheckInPaysTheCurrentSlotOnceAndARepeatShowsTheServersMessage() throws Exception {
        // The current slot follows the real clock, so the expected payout is looked up in the
        // backend's table rather than fixed.
        String slot = String.valueOf(CheckInActivity.currentSlotStart());
        int points = BackendServer.SLOT_POINTS.get(slot);
        checkIn.findViewById(R.id.tv_slot_check_in).performClick();
        await(() -> AppCache.getInstance().getSignList().contains(slot));

        assertEquals(BackendServer.STARTING_CREDITS + points, dataManager.getTotalCredits());
        // Maps the slot's start hour to its row; the list must stay in the same order as the
        // adapter.
        int index = Arrays.asList(0, 4, 12, 16, 20).indexOf(Integer.valueOf(slot));
        assertEquals("Checked", checkIn.slotAdapter.signIns.get(index).getSignStatus());

        // A second check-in for the same slot gets the server's message and leaves the total
        // unchanged.
        checkIn.findViewById(R.id.tv_slot_check_in).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have already checked in for this time", ShadowToast.getTextOfLatestToast());
        assertEquals(BackendServer.STARTING_CREDITS + points, dataManager.getTotalCredits());
    }

    @Test
    public void aNewUsersDaysShowTheirCreditsAndTodaysCheckInMarksIt() throws Exception {
        assertEquals(View.VISIBLE, checkIn.findViewById(R.id.ll_new_user_days).getVisibility());
        List<SignInBean> days = checkIn.dayAdapter.mList;
        // "0" marks a day that has not been checked in yet.
        assertEquals(Arrays.asList("0", "0", "0", "0", "0"), statuses(days));
        assertEquals("Today", days.get(0).getTime());
        assertEquals("10", days.get(0).getCredits());

        checkIn.findViewById(R.id.tv_day_check_in).performClick();
        // "1" marks the first day as checked.
        await(() -> "1".equals(checkIn.dayAdapter.mList.get(0).getSignStatus()));
        assertEquals(BackendServer.STARTING_CREDITS + BackendServer.NEW_USER_POINTS[0], dataManager.getTotalCredits());
    }
}
