/*
 * Shows check-in state kept in AppCache and sends check-ins through CheckInPresenter. buildSlots
 * derives each slot's status from the hour and the sign list, and buildDays pairs the new-user
 * credits with comma-separated statuses. onClick sends either the current slot's start hour or a
 * day check-in. On a zero code, each result callback first updates AppCache and then rebuilds its
 * list from it, so the cache feeds both lists.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CheckInBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.SignInBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapters.SignInDayAdapter;
import adapters.SignInListAdapter;
import adapters.SignLegendAdapter;
import contract.CheckInView;
import presenters.CheckInPresenter;
import util.ToastUtils;

/**
 * Today's five check-in slots and, for a new user, the first five days; the current slot and the
 * current day can be checked in once.
 */
public class CheckInActivity extends BaseActivity<CheckInPresenter> implements CheckInView, View.OnClickListener {
    /** The slots start at these hours; each runs to the hour before the next. */
    public static final int[] SLOT_STARTS = {0, 4, 12, 16, 20};
    public SignInListAdapter slotAdapter;
    /**
     * This is set only when there are days to show, which is also the only case in which the day
     * button gets a click listener.
     */
    public SignInDayAdapter dayAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_in;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // The slots are built for the hour at which the screen opens. A slot boundary passed while
        // the screen is open shows up only at the next rebuild in onCheckInResult.
        slotAdapter = new SignInListAdapter(this, buildSlots(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        RecyclerView slots = findViewById(R.id.rv_slots);
        slots.setLayoutManager(new LinearLayoutManager(this));
        slots.setAdapter(slotAdapter);
        RecyclerView legend = findViewById(R.id.rv_legend);
        legend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        legend.setAdapter(new SignLegendAdapter(this));
        findViewById(R.id.tv_slot_check_in).setOnClickListener(this);

        List<SignInBean> days = buildDays();
        // With no days, the new-user section keeps the visibility the layout gives it, and the day
        // button gets no listener.
        if (!days.isEmpty()) {
            dayAdapter = new SignInDayAdapter(days);
            RecyclerView dayList = findViewById(R.id.rv_days);
            dayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            dayList.setAdapter(dayAdapter);
            findViewById(R.id.ll_new_user_days).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_day_check_in).setOnClickListener(this);
        }
    }

    /**
     * The five slots at this hour: Checked when in today's sign list, else Current for the slot of
     * the hour, Missed before it and Not_yet after it.
     */
    public List<SignInBean> buildSlots(int hour) {
        CheckInBean points = AppCache.getInstance().getmCheckInBean();
        // The credits are listed in SLOT_STARTS order, so index i pairs with the hour
        // SLOT_STARTS[i].
        int[] credits = {points.getValue0(), points.getValue4(), points.getValue12(), points.getValue16(), points.getValue20()};
        List<String> signList = AppCache.getInstance().getSignList();
        List<SignInBean> slots = new ArrayList<>();
        for (int i = 0; i < SLOT_STARTS.length; i++) {
            int start = SLOT_STARTS[i];
            // Example: i = 1 gives start 4 and end 11, and the last slot, starting at 20, runs to
            // 23.
            int end = i + 1 < SLOT_STARTS.length ? SLOT_STARTS[i + 1] - 1 : 23;
            String status;
            // The sign list holds start hours as strings such as "12", which is exactly what
            // onCheckInResult adds.
            if (signList.contains(String.valueOf(start))) {
                status = "Checked";
            } else if (hour >= start && hour <= end) {
                status = "Current";
            } else {
                // At hour 13, slots 0 and 4 are Missed, 12 is Current, and 16 and 20 are Not_yet,
                // unless they are already in the sign list.
                status = hour > end ? "Missed" : "Not_yet";
            }
            slots.add(new SignInBean("", String.valueOf(credits[i]), status, start, end));
        }
        return slots;
    }

    /**
     * A new user's days with their credits and statuses; the check-in day is labelled Today. Empty
     * when the login brought none.
     */
    public List<SignInBean> buildDays() {
        List<String> points = AppCache.getInstance().getCheckInDatas();
        String status = AppCache.getInstance().getNewUserCheckInStatus();
        List<SignInBean> days = new ArrayList<>();
        // A missing points list or an empty status string gives an empty list.
        if (points == null || TextUtils.isEmpty(status)) {
            return days;
        }
        // Example: status "1,0,0" with five points gives three days, because the loop stops at the
        // shorter of the two lists.
        String[] statuses = status.split(",");
        String checkInDay = App.getAppComponent().getPreferenceHelper().getCheckInDay();
        for (int i = 0; i < points.size() && i < statuses.length; i++) {
            // checkInDay is compared with the 1-based day number as text, so "2" labels the second
            // day Today.
            String label = String.valueOf(i + 1).equals(checkInDay) ? "Today" : "Day " + (i + 1);
            days.add(new SignInBean(label, points.get(i), statuses[i]));
        }
        return days;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_slot_check_in) {
            // The hour is read again at click time, so the slot that is sent can differ from the
            // one shown as Current if the screen stayed open across a boundary.
            presenter.checkIn(String.valueOf(currentSlotStart()));
        } else if (v.getId() == R.id.tv_day_check_in) {
            presenter.dayCheckIn();
        }
    }

    /**
     * The start hour of the slot of the present hour.
     */
    public static int currentSlotStart() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int start = 0;
        // SLOT_STARTS is ascending, so the last start that is not above the hour wins. Hour 15
        // gives 12, and hour 3 gives 0.
        for (int s : SLOT_STARTS) {
            if (hour >= s) start = s;
        }
        return start;
    }

    @Override
    public void onCheckInResult(String slot, PointsResBean bean) {
        // A non-zero code only shows the message and leaves both the cache and the list as they
        // are.
        if (bean.getCode() != 0) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        // The slot is added to the cache before the rebuild, so buildSlots then marks it Checked.
        List<String> signList = AppCache.getInstance().getSignList();
        signList.add(slot);
        AppCache.getInstance().setSignList(signList);
        slotAdapter.setSignIns(buildSlots(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
    }

    @Override
    public void onDayCheckInResult(PointsResBean bean) {
        if (bean.getCode() != 0) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        String[] statuses = AppCache.getInstance().getNewUserCheckInStatus().split(",");
        // The first "0" becomes "1", so "1,0,0" turns into "1,1,0". With no "0" present, the same
        // string is stored again.
        for (int i = 0; i < statuses.length; i++) {
            if ("0".equals(statuses[i])) {
                statuses[i] = "1";
                break;
            }
        }
        AppCache.getInstance().setNewUserCheckInStatus(TextUtils.join(",", statuses));
        App.getAppComponent().getPreferenceHelper().setShowCheckIn("0");
        // The list is rebuilt from the updated cache and swapped in rather than edited in place.
        dayAdapter.mList = buildDays();
        dayAdapter.notifyDataSetChanged();
    }
}
