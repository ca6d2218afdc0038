package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.ConversationActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.PhoneFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cg.CallConfirmDialog;
import cg.LoadingDialog;
import db.PhoneRecord;
import hd.SipManager;

@RunWith(RobolectricTestRunner.class)
public class DialerTest extends BackendTestBase {
    private BackendServer.Account account;
    private MainActivity main;
    private PhoneFragment dialer;

    @Before
    public void openDialer() {
        // Creates the account straight on the backend and stores it locally, so the dialer opens
        // signed in without the splash.
        account = backend.signUp();
        dataManager.setUUid(account.uuid);
        dataManager.setSipAccount(account.sip);
        dataManager.setPassword(account.password);
        dataManager.setTotalCredits(account.totalPoints);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dialer = main.phoneFragment;
    }

    private void type(String keys) {
        for (char c : keys.toCharArray()) {
            // digits[c - '0'] picks the key for 0 to 9. A '+' is also sent to the zero key.
            View[] digits = {dialer.mTvZero, dialer.mLlOne, dialer.mLlTwo, dialer.mLlThree, dialer.mLlFour, dialer.mLlFive,
                    dialer.mLlSix, dialer.mLlSeven, dialer.mLlEight, dialer.mLlNine};
            (c == '+' ? dialer.mTvZero : digits[c - '0']).performClick();
        }
    }

    private void call() {
        // Zeroed before every press, so back-to-back calls in one test are not taken as a repeat
        // of the last click.
        dialer.lastClickTime = 0;
        dialer.mIvCall.performClick();
    }

    /**
     * Depth-first search that clicks the first TextView whose text matches exactly. Returns
     * whether that click was handled.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aTypedCountryPrefixBecomesTheSelectedCountry() {
        // The leading "00" followed by 44 selects the UK and leaves the number field empty.
        type("0044");
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
        assertEquals("GB", dialer.countryIso);
        assertEquals("", dialer.mEtPhoneNum.getText().toString());
        type("7700900123");
        assertEquals("7700900123", dialer.phoneNumber);
        assertEquals("44", dataManager.getCountryCode());

        dialer.clearInput();
        // After clearing, a long press on zero starts a "+" prefix, and "49" then selects Germany.
        dialer.mTvZero.performLongClick();
        type("49");
        assertEquals("+49", dialer.mTvCountryCode.getText().toString());
        assertEquals("Germany", dialer.countryName);
    }

    @Test
    public void theLeadingZeroIsDroppedAndTheLongestPrefixPricesTheNumber() throws Exception {
        // After 44 is taken as the country, the leading 0 of "0612345" is dropped.
        type("00440612345");
        call();
        assertEquals("612345", dialer.phoneNumber);
        await(() -> ShadowDialog.getLatestDialog() instanceof CallConfirmDialog);
        assertEquals(5, dialer.callRate);

        dialer.clearInput();
        // The country is still 44 after clearInput. This number is expected to get rate 4 rather
        // than 5.
        type("2079460000");
        call();
        await(() -> dialer.callRate == 4);
    }

    @Test
    public void anUnsupportedPrefixShowsTheServersMessage() throws Exception {
        // "0033" selects a prefix the backend refuses. The toast text comes from the server.
        type("0033612345678");
        call();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Calls to this number are not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeatedFailuresFreezeTheCallButtonForTheirWindow() {
        type("7700900123");
        long now = System.currentTimeMillis();
        // Five failures with a freeze starting now blocks the call: the notice toast shows and no
        // loading dialog opens.
        dataManager.setCallFailureTime(5);
        dataManager.setFreezingTime(now);
        call();
        assertEquals(main.getString(R.string.call_fail_times_notice3), ShadowToast.getTextOfLatestToast());
        assertNull(dialer.loadingDialog);

        dataManager.setCallFailureTime(30);
        // Thirty failures still block a day after the freeze started.
        dataManager.setFreezingTime(now - 24 * 60 * 60 * 1000L);
        call();
        assertEquals(main.getString(R.string.call_fail_times_notice30), ShadowToast.getTextOfLatestToast());
        assertNull(dialer.loadingDialog);

        // Seven failures with a freeze starting now do not block, so the call proceeds to loading.
        dataManager.setCallFailureTime(7);
        dataManager.setFreezingTime(now);
        call();
        assertTrue(dialer.loadingDialog.isShowing());

        dialer.loadingDialog.dismiss();
        dataManager.setCallFailureTime(10);
        // Ten failures from six minutes ago no longer block.
        dataManager.setFreezingTime(now - 6 * 60 * 1000L);
        call();
        assertTrue(dialer.loadingDialog.isShowing());
    }

    @Test
    public void anEmptyOrShortNumberIsRefusedAndBackClosesCalling() throws Exception {
        // Calling with an empty number is refused before anything is sent.
        call();
        assertEquals(main.getString(R.string.toast_tip_phone), ShadowToast.getTextOfLatestToast());

        // Five digits pass the dialer's own checks. The "too short" message only arrives after the
        // call is confirmed.
        type("12345");
        call();
        await(() -> ShadowDialog.getLatestDialog() instanceof CallConfirmDialog);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm"));
        await(() -> "he phone number you entered is too short.".equals(ShadowToast.getTextOfLatestToast()));
        Dialog calling = ShadowDialog.getLatestDialog();
        assertTrue(calling instanceof LoadingDialog && calling.isShowing());
        // Both the down and the up events are sent, so the dialog sees a full Back press.
        calling.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        calling.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(calling.isShowing());
    }

    @Test
    public void aFailedRegistrationIsReported() throws Exception {
        // Empty credentials followed by a disconnect force the registration to fail.
        SipManager.setCredentials("", "");
        SipManager.disconnect();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Fail to connect im server. Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConfirmedCallRegistersCallsAndTheCallScreenSettlesItsRecord() throws Exception {
        type("00447700900123");
        call();
        await(() -> ShadowDialog.getLatestDialog() instanceof CallConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(clickText(confirm.getWindow().getDecorView(), "Confirm"));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The screen gets the number without its country code.
        assertEquals("7700900123", next.getStringExtra("phone"));

        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, next).setup().get();
        assertEquals("+44 7700900123", ((TextView) conversation.findViewById(R.id.tv_call_number)).getText().toString());
        List<PhoneRecord> records = dataManager.getAllPhoneRecord(account.uuid);
        assertEquals(1, records.size());
        assertEquals(0, records.get(0).getStatus());
        // On confirm, a status-0 record holds 5 credits, taken from the starting total.
        assertEquals(BackendServer.STARTING_CREDITS - 5, dataManager.getTotalCredits());

        // Advances the clock so the call measures exactly 60 seconds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        conversation.findViewById(R.id.tv_hang_up).performClick();
        await(conversation::isFinishing);

        PhoneRecord settled = dataManager.getAllPhoneRecord(account.uuid).get(0);
        assertEquals(1, settled.getStatus());
        assertEquals(60, settled.getDuration());
        // Settling the call to status 1 does not change the total again, either locally or on the
        // backend.
        assertEquals(BackendServer.STARTING_CREDITS - 5, dataManager.getTotalCredits());
        assertEquals(BackendServer.STARTING_CREDITS - 5, account.totalPoints);
    }
}
