/*
 * The in-call screen reads the dialled number, country, ISO and per-minute rate from its launching
 * intent and shows them. It then inserts a call record for the current user with status 0 and
 * starts a monotonic clock. The first tap on hang up ends the SIP call, stores the elapsed whole
 * seconds, and passes number, duration and rate to PhonePresenter.createCdr. The screen stays open
 * until the presenter calls onCreditsRefresh, which closes it.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.RateResBean;

import db.PhoneRecord;
import hd.SipManager;
import hf.SipCallListener;
import tf.PhonePresenter;
import utils.DeviceUtils;

/**
 * The in-call screen: keeps the call as an unsettled record of the current user; hanging up
 * writes its duration and reports it, and the server's answer settles it.
 */
public class ConversationActivity extends BaseActivity<PhonePresenter> implements SipCallListener, View.OnClickListener {
    public String phone;
    public String countryCode;
    /**
     * Credits a minute for this call; 0 when the intent carries no "rate" extra. It is stored on
     * the record and sent to the presenter at hang-up.
     */
    public int rate;
    /**
     * A SystemClock.elapsedRealtime reading, so changing the wall clock during the call does not
     * change the measured duration.
     */
    public long startTime;
    /**
     * Set on the first hang-up tap, so later taps neither hang up again nor report the call a
     * second time.
     */
    public boolean hungUp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        phone = getIntent().getStringExtra("phone");
        countryCode = getIntent().getStringExtra("countryCode");
        String countryName = getIntent().getStringExtra("countryName");
        String iso = getIntent().getStringExtra("iso");
        rate = getIntent().getIntExtra("rate", 0);
        ((TextView) findViewById(R.id.tv_call_number)).setText("+" + countryCode + " " + phone);
        ((TextView) findViewById(R.id.tv_call_country)).setText(countryName);
        ((ImageView) findViewById(R.id.iv_call_flag)).setImageResource(DeviceUtils.getFlagResId(iso, this));
        findViewById(R.id.tv_hang_up).setOnClickListener(this);

        // The record is keyed to the current uuid, so it appears among this user's records in
        // DbHelper queries.
        DataManager dataManager = App.getAppComponent().getDataManager();
        PhoneRecord record = new PhoneRecord();
        record.setUserId(dataManager.getUUid());
        record.setPhone(phone);
        record.setCountryCode(countryCode);
        record.setIso(iso);
        record.setName(countryName);
        record.setCallTime(System.currentTimeMillis());
        record.setCredits(rate);
        // Status 0 marks the call as held, not yet settled; the duration stays at its default 0
        // until hang-up.
        record.setStatus(0);
        dataManager.insertPhoneRecord(record);
        // Taken after the insert, so the measured time covers the call screen and not the setup
        // above it.
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_hang_up && !hungUp) {
            hungUp = true;
            SipManager.hangUp();
            // Integer division drops the partial second: 95,400 ms gives 95, and a call shorter
            // than one second gives 0.
            long duration = (SystemClock.elapsedRealtime() - startTime) / 1000;
            // This writes to the newest record of the number, which is normally the one inserted
            // in initViews.
            App.getAppComponent().getDataManager().updateConversationTime(phone, duration);
            presenter.createCdr(countryCode, phone, duration, rate);
        }
    }

    @Override
    public void onRateResult(RateResBean rateResBean) {
    }

    /**
     * The call is settled: back to the dialer.
     */
    @Override
    public void onCreditsRefresh() {
        // This is the only place the screen closes itself, so after hang-up it waits for the
        // presenter's answer.
        finish();
    }
}
