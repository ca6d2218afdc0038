package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PhoneBean;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CallHistoryActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CountryCodeActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.PhoneBookActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.PhoneFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adapters.CallRecordAdapter;
import utils.ContactNameComparator;

@RunWith(RobolectricTestRunner.class)
public class PickersTest extends BackendTestBase {
    private MainActivity main;
    private PhoneFragment dialer;

    /** The phone contacts the loader reads. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow needs one value per projection column, so this serves only a two-column
            // projection with the name first and the number second. The same rows come back for
            // every query.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Alice", "+44 7700 900123"});
            cursor.addRow(new Object[]{"#1 Pizza", "555 0100"});
            cursor.addRow(new Object[]{"bob", "+1 702 555 0123"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void openDialer() {
        dataManager.setUUid("u1");
        // Registered under the contacts authority, so the app's contact loader reads these three
        // rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dialer = main.phoneFragment;
    }

    /** Opens the screen the dialer started and returns it, laid out. */
    private <T extends android.app.Activity> T opened(Class<T> type) {
        // Peek leaves the intent queued, so returnResult can take it later.
        Intent started = shadowOf(main).peekNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // visible() lets the list lay out, so its rows have view holders.
        T screen = Robolectric.buildActivity(type, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Hands the screen's result back to the dialer, as the system would. */
    private void returnResult(android.app.Activity screen) {
        // The result is delivered against the intent that started the screen, and
        // getNextStartedActivity takes that intent off the queue.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null for a row that is not laid out. Callers scroll and idle the looper
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickingACountrySetsItsCodeOnTheDialer() {
        dialer.ivCountry.performClick();
        CountryCodeActivity picker = opened(CountryCodeActivity.class);
        assertEquals("Afghanistan", picker.adapter.countries.get(0).getCountry_us());
        // Finds the UK by its English name, then scrolls it into view so its row is bound.
        int uk = 0;
        while (!"United Kingdom".equals(picker.adapter.countries.get(uk).getCountry_us())) uk++;
        ((RecyclerView) picker.findViewById(R.id.rv_list)).scrollToPosition(uk);
        shadowOf(Looper.getMainLooper()).idle();
        row(picker.findViewById(R.id.rv_list), uk).performClick();

        returnResult(picker);
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
        assertEquals("GB", dataManager.getIso());
    }

    @Test
    public void aContactsNumberIsSplitFromItsCountryCode() {
        dialer.mIvContact.performClick();
        PhoneBookActivity book = opened(PhoneBookActivity.class);
        // Letter names sort ignoring case, and "#1 Pizza" comes last.
        assertEquals(Arrays.asList("Alice", "bob", "#1 Pizza"), names(book.adapter.phones));

        row(book.mRvPhoneBook, 0).findViewById(R.id.item_root).performClick();
        returnResult(book);
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
        // "+44 7700 900123" splits into code 44 and 7700900123, with the spaces removed.
        assertEquals("7700900123", dialer.mEtPhoneNum.getText().toString());
    }

    @Test
    public void theSearchFiltersByNameOrByDigitsWithoutSpaces() {
        PhoneBookActivity book = Robolectric.buildActivity(PhoneBookActivity.class).setup().get();
        // The name match ignores case.
        book.mEtSearch.setText("ALI");
        assertEquals(Collections.singletonList("Alice"), names(book.adapter.phones));
        // Digits are matched against the number with its spaces removed, so "7025550" finds "+1
        // 702 555 0123".
        book.mEtSearch.setText("7025550");
        assertEquals(Collections.singletonList("bob"), names(book.adapter.phones));
        book.mEtSearch.setText("");
        assertEquals(3, book.adapter.phones.size());
    }

    @Test
    public void plusCodesOfOneTwoAndThreeDigitsAreSplitAndOtherNumbersKeepTheStoredCountry() {
        // The cases cover codes of one, two and three digits. A number without "+" keeps the
        // stored country, 91 here.
        String[][] cases = {{"+17025550123", "1", "7025550123"}, {"+447700900123", "44", "7700900123"},
                {"+2348012345678", "234", "8012345678"}, {"7700900123", "91", "7700900123"}};
        for (String[] c : cases) {
            ActivityController<PhoneBookActivity> controller = Robolectric.buildActivity(PhoneBookActivity.class).setup();
            // Called directly. The activity's result intent carries the split parts, and c[0]
            // labels any failing case.
            controller.get().onPhoneClick(null, 0, c[0], "x");
            Intent result = shadowOf(controller.get()).getResultIntent();
            assertEquals(c[0], c[1], result.getStringExtra("countryCode"));
            assertEquals(c[0], c[2], result.getStringExtra("phone"));
        }
    }

    @Test
    public void contactsSortByLetterWithHashLast() {
        List<PhoneBean> list = new ArrayList<>(Arrays.asList(new PhoneBean("9 lives", "1"), new PhoneBean("carl", "2"),
                new PhoneBean("Bea", "3"), new PhoneBean("Ann", "4")));
        Collections.sort(list, new ContactNameComparator());
        // Names starting with a letter sort ignoring case, and a name starting with a digit goes
        // last.
        assertEquals(Arrays.asList("Ann", "Bea", "carl", "9 lives"), names(list));
    }

    @Test
    public void historyListsNumbersNewestFirstExpandsAndHandsOneBack() {
        long now = System.currentTimeMillis();
        // Two of the three calls share a number, so they group into one row.
        dataManager.insertPhoneRecord(call("7700900123", now - 3000));
        dataManager.insertPhoneRecord(call("2025550123", now - 2000));
        dataManager.insertPhoneRecord(call("7700900123", now - 1000));

        dialer.mIvCallHistory.performClick();
        CallHistoryActivity history = opened(CallHistoryActivity.class);
        // Three calls make two rows, one per number. The newest number is first and holds two
        // records.
        assertEquals(2, history.adapter.getItemCount());
        RecyclerView list = history.findViewById(R.id.rv_list);
        CallRecordAdapter.CallRecordViewHolder newest = (CallRecordAdapter.CallRecordViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("+44 7700900123", newest.phone.getText().toString());
        assertEquals(2, newest.phoneRecordList.getAdapter().getItemCount());

        newest.itemView.performClick();
        assertEquals(View.VISIBLE, newest.phoneRecordList.getVisibility());
        CallRecordAdapter.CallRecordViewHolder other = (CallRecordAdapter.CallRecordViewHolder) list.findViewHolderForAdapterPosition(1);
        // Expanding a second row leaves the first one open.
        other.itemView.performClick();
        assertEquals(View.VISIBLE, other.phoneRecordList.getVisibility());
        // Tapping the count hands the number, with its country, back to the dialer.
        newest.callCount.performClick();
        returnResult(history);
        assertEquals("7700900123", dialer.mEtPhoneNum.getText().toString());
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
    }

    private static db.PhoneRecord call(String phone, long time) {
        // Status 1 records hold no credits against the total.
        db.PhoneRecord record = DialerStartTest.record("u1", phone, 5, 1);
        record.setCallTime(time);
        return record;
    }

    private static List<String> names(List<PhoneBean> phones) {
        List<String> names = new ArrayList<>();
        for (PhoneBean p : phones) names.add(p.getName());
        return names;
    }
}
