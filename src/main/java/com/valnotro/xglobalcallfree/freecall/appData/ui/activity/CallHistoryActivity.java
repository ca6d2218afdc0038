/*
 * Lists one row for each number called under the stored UUid. DataManager's records are walked in
 * order, and a LinkedHashMap keeps only the first record of each number while keeping the order in
 * which numbers first appear. A row's click puts the number, country code, ISO and name into the
 * result and closes this screen.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ArrayList;

import adapters.CallRecordAdapter;
import db.PhoneRecord;
import mvp.BasePresenter;

/**
 * The numbers the current user called, newest first; a row's call count hands the number back to
 * the dialer (result 33).
 */
public class CallHistoryActivity extends BaseActivity<BasePresenter> implements CallRecordAdapter.CallClickListener {
    public CallRecordAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list;
    }

    @Override
    public void injectComponent() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_list_title)).setText("Call history");
        DataManager dataManager = App.getAppComponent().getDataManager();
        // A LinkedHashMap keeps insertion order, so the rows follow the order in which each number
        // first appears in the list.
        Map<String, PhoneRecord> newestByPhone = new LinkedHashMap<>();
        for (PhoneRecord record : dataManager.getAllPhoneRecord(dataManager.getUUid())) {
            // Later records of a number are skipped. Example: records for A, B, A give rows A and
            // B, each holding its first record.
            if (!newestByPhone.containsKey(record.getPhone())) {
                newestByPhone.put(record.getPhone(), record);
            }
        }
        adapter = new CallRecordAdapter(new ArrayList<>(newestByPhone.values()), this);
        adapter.setListener(this);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onCallClick(PhoneRecord item) {
        Intent intent = new Intent();
        // The keys phone, countryCode, iso and countryName must match the ones the screen
        // receiving result 33 reads; countryName carries the record's name field.
        intent.putExtra("phone", item.getPhone());
        intent.putExtra("countryCode", item.getCountryCode());
        intent.putExtra("iso", item.getIso());
        intent.putExtra("countryName", item.getName());
        setResult(33, intent);
        // finish returns control to the calling screen, which then receives the result.
        finish();
    }
}
