package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CodeBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PhoneBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.SignInBean;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.PhoneBookActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.PhoneFragment;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.TurnTableFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapters.CallRecordAdapter;
import adapters.CountryCodeAdapter;
import adapters.PhoneBookAdapter;
import adapters.SignInDayAdapter;
import adapters.SignInListAdapter;
import adapters.SignLegendAdapter;
import db.PhoneRecord;

@RunWith(RobolectricTestRunner.class)
public class DialerStartTest extends BackendTestBase {

    /**
     * Builds a UK call record with a 65-second duration. Credits and status are chosen by the
     * caller.
     */
    static PhoneRecord record(String userId, String phone, int credits, int status) {
        PhoneRecord r = new PhoneRecord();
        r.setUserId(userId);
        r.setPhone(phone);
        r.setCountryCode("44");
        r.setIso("GB");
        r.setName("United Kingdom");
        r.setCallTime(System.currentTimeMillis());
        r.setDuration(65);
        r.setCredits(credits);
        r.setStatus(status);
        return r;
    }

    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs one second of looper time, so delayed start-up work finishes before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void dialerShowsStoredCountryAndCreditsLessHeldCalls() {
        dataManager.setUUid("u1");
        dataManager.setTotalCredits(100);
        // Status 0 holds its credits against the total, and status 1 does not.
        dataManager.insertPhoneRecord(record("u1", "7700900123", 30, 0));
        dataManager.insertPhoneRecord(record("u1", "7700900124", 20, 1));
        // This record belongs to another user, so it is not subtracted.
        dataManager.insertPhoneRecord(record("u2", "7700900125", 40, 0));

        PhoneFragment dialer = startMain().phoneFragment;

        assertNotNull(dialer.mEtPhoneNum);
        // With no country stored, the dialer shows India, "+91".
        assertEquals("+91", dialer.mTvCountryCode.getText().toString());
        assertEquals("India", dialer.countryName);
        // 100 minus the 30 held by u1's one status-0 record gives 70.
        assertEquals("70", dialer.mTvTotalCredits.getText().toString());
    }

    @Test
    public void heldCreditsNeverTakeTheTotalBelowZero() {
        dataManager.setUUid("u1");
        dataManager.setTotalCredits(10);
        dataManager.insertPhoneRecord(record("u1", "7700900123", 30, 0));

        // 10 minus 30 held would be -20, and the total is shown as 0 instead.
        assertEquals("0", startMain().phoneFragment.mTvTotalCredits.getText().toString());
    }

    @Test
    public void wheelAndContactsBindTheirViews() {
        MainActivity main = startMain();
        TurnTableFragment wheel = new TurnTableFragment();
        main.showFragment(wheel);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(wheel.mLuckPanLayout);
        assertNotNull(wheel.mRotatePan);

        PhoneBookActivity contacts = Robolectric.buildActivity(PhoneBookActivity.class).setup().get();
        assertNotNull(contacts.mRvPhoneBook);
        assertNotNull(contacts.presenter);
    }

    @Test
    public void itemLayoutsInflateAndBind() {
        dataManager.setUUid("u1");
        dataManager.insertPhoneRecord(record("u1", "7700900123", 30, 0));
        MainActivity activity = startMain();
        // This list is used only as a parent to inflate item layouts. It is never shown.
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));

        CallRecordAdapter calls = new CallRecordAdapter(Collections.singletonList(record("u1", "7700900123", 30, 0)), activity);
        CallRecordAdapter.CallRecordViewHolder call = calls.onCreateViewHolder(parent, 0);
        calls.onBindViewHolder(call, 0);
        // The country code and the number are joined with a space.
        assertEquals("+44 7700900123", call.phone.getText().toString());
        assertEquals(1, call.phoneRecordList.getAdapter().getItemCount());

        PhoneBookAdapter phones = new PhoneBookAdapter(activity, Collections.singletonList(new PhoneBean("Alice", "+44 7700")));
        PhoneBookAdapter.PhoneViewHolder phone = phones.onCreateViewHolder(parent, 0);
        phones.onBindViewHolder(phone, 0);
        // Spaces are removed from the number: "+44 7700" becomes "+447700".
        assertEquals("+447700", phone.phoneText.getText().toString());

        CountryCodeAdapter countries = new CountryCodeAdapter(activity, Collections.singletonList(new CodeBean("India", "91", "IN")));
        CountryCodeAdapter.CountryViewHolder country = countries.onCreateViewHolder(parent, 0);
        countries.onBindViewHolder(country, 0);
        // The index letter is the first letter of the country name.
        assertEquals("I", country.letterText.getText().toString());

        SignInListAdapter slots = new SignInListAdapter(activity, Collections.singletonList(new SignInBean("", "5", "Current", 0, 3)));
        SignInListAdapter.SignInViewHolder slot = slots.onCreateViewHolder(parent, 0);
        slots.onBindViewHolder(slot, 0);
        // A slot from hour 0 to hour 3 reads as "0:00 - 3:59".
        assertEquals("0:00 - 3:59", slot.timeText.getText().toString());

        SignLegendAdapter legend = new SignLegendAdapter(activity);
        SignLegendAdapter.LegendViewHolder label = legend.onCreateViewHolder(parent, 0);
        legend.onBindViewHolder(label, 3);
        // Legend position 3 is the "Not yet" label.
        assertEquals("Not yet", label.label.getText().toString());

        SignInDayAdapter days = new SignInDayAdapter(Arrays.asList(new SignInBean("Day 1", "10", "0"), new SignInBean("Day 2", "20", "-1")));
        SignInDayAdapter.SignInDayViewHolder day = days.onCreateViewHolder(parent, 0);
        days.onBindViewHolder(day, 0);
        // A day whose status is "0" shows its own label.
        assertEquals("Day 1", day.statusText.getText().toString());
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
    }
}
