/*
 * Keeps call records in one SQLite table of phone_record.db and serves as the DbHelper
 * implementation. One instance lives in a static field that init sets and getInstance reads. Every
 * read goes through query, which orders rows newest call_time first and then by highest id, so the
 * first record of a list is the newest; getFirstPhoneRecord and updateFeeStatus depend on that
 * order. Writes select rows by phone and user_id, by id, or, in updateConversationTime, by phone
 * alone.
 */
package app.phonerecord.realm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import db.DbHelper;
import db.PhoneRecord;

/**
 * The call-record store in SQLite, opened by init() when the app starts.
 */
public class LocalDatabase extends SQLiteOpenHelper implements DbHelper {
    private static final String TABLE = "phone_record";
    /**
     * Ties in call_time are broken by the larger id, the later insert, so the order is total.
     */
    private static final String NEWEST_FIRST = "call_time DESC, id DESC";
    /**
     * This stays null until init runs, and getInstance returns it without a check.
     */
    private static LocalDatabase instance;

    private LocalDatabase(Context context) {
        // This is schema version 1. SQLiteOpenHelper calls onCreate when the database is first
        // created, and calls onUpgrade only if this number rises.
        super(context, "phone_record.db", null, 1);
    }

    public static synchronized void init(Context context) {
        // Each call replaces the shared instance with a new helper.
        instance = new LocalDatabase(context);
    }

    public static LocalDatabase getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is AUTOINCREMENT, ids grow with each insert and are never reused, which keeps
        // the id tie-break in NEWEST_FIRST meaningful.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, phone TEXT,"
                + " country_code TEXT, iso TEXT, name TEXT, call_time INTEGER, duration INTEGER, credits INTEGER,"
                + " status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void updateWithholding(String phone, String account, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        // This sets the status on every record of the number for that user, not just the newest
        // one; compare updateFeeStatus.
        getWritableDatabase().update(TABLE, values, "phone = ? AND user_id = ?", new String[]{phone, account});
    }

    @Override
    public PhoneRecord getFirstPhoneRecord(String phone, String sipAccount) {
        List<PhoneRecord> records = getPhoneRecordBByPhone(phone, sipAccount);
        // Thanks to the query order this is the newest record, or null when the number has none
        // for that account.
        return records.isEmpty() ? null : records.get(0);
    }

    @Override
    public void deletePhoneRecordByPhone(String phone, String sipAccount) {
        // Removes every record of the number for that account.
        getWritableDatabase().delete(TABLE, "phone = ? AND user_id = ?", new String[]{phone, sipAccount});
    }

    @Override
    public void insertPhoneRecord(PhoneRecord record) {
        ContentValues values = new ContentValues();
        values.put("user_id", record.getUserId());
        values.put("phone", record.getPhone());
        values.put("country_code", record.getCountryCode());
        values.put("iso", record.getIso());
        values.put("name", record.getName());
        values.put("call_time", record.getCallTime());
        values.put("duration", record.getDuration());
        values.put("credits", record.getCredits());
        values.put("status", record.getStatus());
        // insert returns the new row id, or -1 if the insert failed, and that value is stored on
        // the record either way.
        record.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public List<PhoneRecord> getAllPhoneRecord(String sipAccount) {
        // Returns every record of the account, newest first.
        return query("user_id = ?", new String[]{sipAccount});
    }

    /**
     * Sets the status of the newest record of the number.
     */
    @Override
    public void updateFeeStatus(String phoneNumber, String sipAccount, int status) {
        // The update has two steps: read the newest record, then update it by id. For example, ids
        // 7 and 9 with equal call_time update id 9. With no record, nothing changes.
        PhoneRecord record = getFirstPhoneRecord(phoneNumber, sipAccount);
        if (record != null) {
            ContentValues values = new ContentValues();
            values.put("status", status);
            getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(record.getId())});
        }
    }

    @Override
    public List<PhoneRecord> getPhoneRecordBByPhone(String phone, String sipAccount) {
        return query("phone = ? AND user_id = ?", new String[]{phone, sipAccount});
    }

    @Override
    public void updateConversationTime(String phone, long time) {
        ContentValues values = new ContentValues();
        values.put("duration", time);
        // The subquery picks the newest row of the number across every user_id, and only that row
        // gets the new duration.
        getWritableDatabase().update(TABLE, values,
                "id = (SELECT id FROM " + TABLE + " WHERE phone = ? ORDER BY " + NEWEST_FIRST + " LIMIT 1)", new String[]{phone});
    }

    private List<PhoneRecord> query(String selection, String[] args) {
        List<PhoneRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, NEWEST_FIRST)) {
            while (c.moveToNext()) {
                PhoneRecord r = new PhoneRecord();
                // Columns are looked up by name, so the column order in onCreate does not matter,
                // and a missing column throws IllegalArgumentException.
                r.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                r.setUserId(c.getString(c.getColumnIndexOrThrow("user_id")));
                r.setPhone(c.getString(c.getColumnIndexOrThrow("phone")));
                r.setCountryCode(c.getString(c.getColumnIndexOrThrow("country_code")));
                r.setIso(c.getString(c.getColumnIndexOrThrow("iso")));
                r.setName(c.getString(c.getColumnIndexOrThrow("name")));
                r.setCallTime(c.getLong(c.getColumnIndexOrThrow("call_time")));
                r.setDuration(c.getLong(c.getColumnIndexOrThrow("duration")));
                r.setCredits(c.getInt(c.getColumnIndexOrThrow("credits")));
                r.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
                records.add(r);
            }
        }
        return records;
    }
}
