/*
 * Queries the phone-number rows of the contacts provider and returns one PhoneBean per row, so a
 * contact with two numbers appears twice.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PhoneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the name and number of every phone contact.
 */
public class ContactLoader {
    private final Context context;

    public ContactLoader(Context context) {
        this.context = context;
    }

    public List<PhoneBean> getContacts() {
        List<PhoneBean> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor; a null cursor from the query is allowed and yields
        // an empty list.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the projection order: 0 is the display name, 1 the number; either
                // may be null.
                contacts.add(new PhoneBean(cursor.getString(0), cursor.getString(1)));
            }
        }
        return contacts;
    }
}
