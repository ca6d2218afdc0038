/*
 * Holds app-wide values in one instance that App.onCreate creates through setInstance. Flags,
 * counters and check-in data are set by callers and kept only in memory. Other getters read values
 * persisted by the PreferenceHelperImpl reached through App.getAppComponent: some fall back to 0,
 * an empty string or 3 when the component or helper is null, while the sign-list and ad getters
 * call the helper directly and turn its stored JSON into objects. getWithHolding combines the
 * stored UUID with the realm helper's phone records to add up credits.
 */
package com.valnotro.xglobalcallfree.freecall.appData.app;

import utils.JsonUtils;
import utils.DeviceUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CheckInBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CommonAdsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.InternalAd;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import db.PhoneRecord;

import nf.AppComponent;

public class AppCache {
    /**
     * Null until setInstance runs; each setInstance call replaces it with a new object whose
     * in-memory fields start at their defaults of false, 0 and null.
     */
    private static AppCache mInstance;
    /**
     * App passes its application context here, so the held context lives as long as the process.
     */
    private final Context mContext;
    private boolean videoExceed;
    private boolean pickExceed;
    private boolean adClickExceed;
    private int maxDailyPicks;
    private int syncMenuTime;
    private int leaveWheelTime;
    private int leaveCheckInTime;
    private int pickInterval;
    private Map<String, Integer> map = new HashMap<>();
    private CheckInBean mCheckInBean;
    private String newUserCheckInStatus;
    private List<String> checkInDatas;

    private AppCache(Context context) {
        mContext = context;
    }

    /**
     * Returns null if called before App.onCreate has reached setInstance.
     */
    public static AppCache getInstance() {
        return mInstance;
    }

    public static void setInstance(Context context) {
        mInstance = new AppCache(context);
    }

    /**
     * Returns the persisted value, not a field of this class, and 0 when the component or
     * preference helper is unavailable.
     */
    public long getFreezingTime() {
        if (App.getAppComponent() == null) {
            return 0;
        }

        AppComponent appComponent = App.getAppComponent();
        if (appComponent.getPreferenceHelper() == null) {
            return 0;
        }
        PreferenceHelperImpl preferenceHelper = appComponent.getPreferenceHelper();
        return preferenceHelper.getFreezingTime();
    }

    /**
     * Same fallback as getFreezingTime: 0 when no helper is reachable, otherwise the stored
     * failure count.
     */
    public int getCallFailureTime() {
        if (App.getAppComponent() == null) {
            return 0;
        }

        AppComponent appComponent = App.getAppComponent();
        if (appComponent.getPreferenceHelper() == null) {
            return 0;
        }
        PreferenceHelperImpl preferenceHelper = appComponent.getPreferenceHelper();

        return preferenceHelper.getCallFailureTime();
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return mContext;
    }

    public int getMaxDailyPicks() {
        return maxDailyPicks;
    }

    public void setMaxDailyPicks(int maxDailyPicks) {
        this.maxDailyPicks = maxDailyPicks;
    }

    /**
     * Appending "" turns the stored number into text, so 120 becomes "120"; with no helper it
     * returns "", which callers must be ready to show or parse.
     */
    public String getTotalCredits() {
        if (App.getAppComponent() != null) {
            AppComponent appComponent = App.getAppComponent();
            if (appComponent.getPreferenceHelper() != null) {
                PreferenceHelperImpl preferenceHelper = appComponent.getPreferenceHelper();
                return preferenceHelper.getTotalCredits() + "";
            }
        }
        return "";
    }

    public String getTodayCredits() {
        if (App.getAppComponent() != null) {
            AppComponent appComponent = App.getAppComponent();
            if (appComponent.getPreferenceHelper() != null) {
                PreferenceHelperImpl preferenceHelper = appComponent.getPreferenceHelper();
                return preferenceHelper.getTodayCredits() + "";
            }
        }
        return "";
    }

    /**
     * Builds "used/max" from two stored values, so 2 daily wheels against a maximum of 5 gives
     * "2/5"; an empty string means no helper was reachable.
     */
    public String getLeftWheelTime() {
        if (App.getAppComponent() == null) {
            return "";
        }

        AppComponent appComponent = App.getAppComponent();
        if (appComponent.getPreferenceHelper() == null) {
            return "";
        }

        PreferenceHelperImpl preferenceHelperImpl = appComponent.getPreferenceHelper();
        return preferenceHelperImpl.getDailyWheels() + "/" + preferenceHelperImpl.getMaxDailyWheels();
    }

    /**
     * Falls back to 3 when no helper is reachable; this persisted value is separate from the
     * in-memory leaveWheelTime returned by getLeaveWheelTime.
     */
    public int getServerLeaveWheelTime() {
        if (App.getAppComponent() == null) {
            return 3;
        }

        AppComponent appComponent = App.getAppComponent();
        if (appComponent.getPreferenceHelper() == null) {
            return 3;
        }
        PreferenceHelperImpl preferenceHelper = appComponent.getPreferenceHelper();
        return preferenceHelper.getLeaveWheelInTime();

    }

    /**
     * Same pattern as getServerLeaveWheelTime, with 3 as the fallback and the stored check-in
     * value otherwise.
     */
    public int getServerLeaveCheckInTime() {
        if (App.getAppComponent() == null) {
            return 3;
        }

        AppComponent appComponent = App.getAppComponent();
        if (appComponent.getPreferenceHelper() == null) {
            return 3;
        }
        PreferenceHelperImpl preferenceHelper = appComponent.getPreferenceHelper();
        return preferenceHelper.getLeaveCheckInTime();

    }

    /**
     * Zero, which is also the default before any setPickInterval, maps to 10, so this never
     * returns 0; unset gives 10, setPickInterval(30) gives 30 and setPickInterval(0) gives 10
     * again.
     */
    public int getPickInterval() {
        return pickInterval == 0 ? 10 : pickInterval;
    }

    public void setPickInterval(int time) {
        pickInterval=time;
    }

    /**
     * The list is stored as a JSON array of strings; a null or empty stored string yields a new
     * empty list, and unlike the getters above there is no null check on the component or helper.
     */
    public ArrayList<String> getSignList() {
        AppComponent appComponent = App.getAppComponent();
        String s = appComponent.getPreferenceHelper().getSignList();
        if (!TextUtils.isEmpty(s)) {
            return new Gson().fromJson(s, new TypeToken<ArrayList<String>>() {
            }.getType());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Serialises the whole list with Gson and overwrites the stored string, so getSignList later
     * reads back the same entries in the same order.
     */
    public void setSignList(List<String> signList) {
        AppComponent appComponent = App.getAppComponent();
        String s = new Gson().toJson(signList);
        appComponent.getPreferenceHelper().setSignList(s);
    }

    /**
     * These exceed flags live only in this object and return to false whenever setInstance builds
     * a new instance.
     */
    public boolean isVideoExceed() {
        return videoExceed;
    }

    public void setVideoExceed(boolean videoExceed) {
        this.videoExceed = videoExceed;
    }

    public boolean isAdClickExceed() {
        return adClickExceed;
    }

    public void setAdClickExceed(boolean adClickExceed) {
        this.adClickExceed = adClickExceed;
    }


    public int getSyncMenuTime() {
        return syncMenuTime;
    }

    public void setSyncMenuTime(int syncMenuTime) {
        this.syncMenuTime = syncMenuTime;
    }


    /**
     * Each ad getter reads one JSON string from the preference helper and parses it with
     * JsonUtils; a null or empty string gives null, so callers must check before use.
     */
    public CommonAdsBean getWheel2Ads() {
        AppComponent appComponent = App.getAppComponent();
        String wheel2Ads = appComponent.getPreferenceHelper().getWheel2Ads();
        if (!TextUtils.isEmpty(wheel2Ads)) {
            return JsonUtils.fromJson(wheel2Ads, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getWheelAds() {
        AppComponent appComponent = App.getAppComponent();
        String wheelAds = appComponent.getPreferenceHelper().getWheelAds();
        if (!TextUtils.isEmpty(wheelAds)) {
            return JsonUtils.fromJson(wheelAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getStartAds() {
        AppComponent appComponent = App.getAppComponent();
        String startAds = appComponent.getPreferenceHelper().getStartAds();
        if (!TextUtils.isEmpty(startAds)) {
            return JsonUtils.fromJson(startAds, CommonAdsBean.class);
        }
        return null;
    }

    /**
     * Same read-and-parse pattern, but the stored JSON maps to InternalAd instead of
     * CommonAdsBean.
     */
    public InternalAd getInternalAds() {
        AppComponent appComponent = App.getAppComponent();
        String s = appComponent.getPreferenceHelper().getInternalAd();
        if (!TextUtils.isEmpty(s)) {
            return JsonUtils.fromJson(s, InternalAd.class);
        }
        return null;
    }

    public CommonAdsBean getVideoAds() {
        AppComponent appComponent = App.getAppComponent();
        String videoAds = appComponent.getPreferenceHelper().getVideoAds();
        if (!TextUtils.isEmpty(videoAds)) {
            return JsonUtils.fromJson(videoAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getKeyboardAds() {
        AppComponent appComponent = App.getAppComponent();
        String keyboardAds = appComponent.getPreferenceHelper().getKeyboardAds();
        if (!TextUtils.isEmpty(keyboardAds)) {
            return JsonUtils.fromJson(keyboardAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getCloseAds() {
        AppComponent appComponent = App.getAppComponent();
        String closeAds = appComponent.getPreferenceHelper().getCloseAds();
        if (!TextUtils.isEmpty(closeAds)) {
            return JsonUtils.fromJson(closeAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getVoiceQualtityAds() {
        AppComponent appComponent = App.getAppComponent();
        String voiceQualtityAds = appComponent.getPreferenceHelper().getVoiceQualtityAds();
        if (!TextUtils.isEmpty(voiceQualtityAds)) {
            return JsonUtils.fromJson(voiceQualtityAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getLeaveWheelAds() {
        AppComponent appComponent = App.getAppComponent();
        String leaveWheelAds = appComponent.getPreferenceHelper().getLeaveWheelAds();
        if (!TextUtils.isEmpty(leaveWheelAds)) {
            return JsonUtils.fromJson(leaveWheelAds, CommonAdsBean.class);
        }
        return null;
    }

    /**
     * Parses a second leave-wheel config, read through its own helper getter, into a separate
     * object from getLeaveWheelAds.
     */
    public CommonAdsBean getLeaveWheelAds2() {
        AppComponent appComponent = App.getAppComponent();
        String leaveWheelAds = appComponent.getPreferenceHelper().getLeaveWheelAds2();
        if (!TextUtils.isEmpty(leaveWheelAds)) {
            return JsonUtils.fromJson(leaveWheelAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getLeaveCheckInAds() {
        AppComponent appComponent = App.getAppComponent();
        String leaveCheckInAds = appComponent.getPreferenceHelper().getLeaveCheckInAds();
        if (!TextUtils.isEmpty(leaveCheckInAds)) {
            return JsonUtils.fromJson(leaveCheckInAds, CommonAdsBean.class);
        }
        return null;
    }

    /**
     * Second check-in config with its own helper getter; it returns null on an empty string, just
     * like getLeaveCheckInAds.
     */
    public CommonAdsBean getLeaveCheckInAds2() {
        AppComponent appComponent = App.getAppComponent();
        String leaveCheckInAds = appComponent.getPreferenceHelper().getLeaveCheckInAds2();
        if (!TextUtils.isEmpty(leaveCheckInAds)) {
            return JsonUtils.fromJson(leaveCheckInAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getCloseVoiceQualtityAds() {
        AppComponent appComponent = App.getAppComponent();
        String voiceQualtityAds = appComponent.getPreferenceHelper().getCloseVoiceQualtityAds();
        if (!TextUtils.isEmpty(voiceQualtityAds)) {
            return JsonUtils.fromJson(voiceQualtityAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getKeyboardAds2() {
        AppComponent appComponent = App.getAppComponent();
        String keyboardAds = appComponent.getPreferenceHelper().getKeyboardAds2();
        if (!TextUtils.isEmpty(keyboardAds)) {
            return JsonUtils.fromJson(keyboardAds, CommonAdsBean.class);
        }
        return null;
    }

    public CommonAdsBean getAccountAds() {
        AppComponent appComponent = App.getAppComponent();
        String accountAds = appComponent.getPreferenceHelper().getAccountAds();
        if (!TextUtils.isEmpty(accountAds)) {
            return JsonUtils.fromJson(accountAds, CommonAdsBean.class);
        }
        return null;
    }

    /**
     * Last of the ad getters; same empty-string-to-null rule.
     */
    public CommonAdsBean getCloseWheelAds() {
        AppComponent appComponent = App.getAppComponent();
        String closeWheelAds = appComponent.getPreferenceHelper().getCloseWheelAds();
        if (!TextUtils.isEmpty(closeWheelAds)) {
            return JsonUtils.fromJson(closeWheelAds, CommonAdsBean.class);
        }
        return null;
    }

    public boolean isPickExceed() {
        return pickExceed;
    }

    public void setPickExceed(boolean pickExceed) {
        this.pickExceed = pickExceed;
    }


    /**
     * In-memory check-in data only; it stays null until setmCheckInBean is called on the current
     * instance.
     */
    public CheckInBean getmCheckInBean() {
        return mCheckInBean;
    }

    public void setmCheckInBean(CheckInBean mCheckInBean) {
        this.mCheckInBean = mCheckInBean;
    }

    public String getNewUserCheckInStatus() {
        return newUserCheckInStatus;
    }

    public void setNewUserCheckInStatus(String newUserCheckInStatus) {
        this.newUserCheckInStatus = newUserCheckInStatus;
    }

    /**
     * Returns 0 until a caller sets it; this differs from getServerLeaveWheelTime, which reads
     * preferences.
     */
    public int getLeaveWheelTime() {
        return leaveWheelTime;
    }

    public void setLeaveWheelTime(int leaveWheelTime) {
        this.leaveWheelTime = leaveWheelTime;
    }

    public int getLeaveCheckInTime() {
        return leaveCheckInTime;
    }

    public void setLeaveCheckInTime(int leaveCheckInTime) {
        this.leaveCheckInTime = leaveCheckInTime;
    }

    /**
     * Assumes the component and helper are available, since it has no null checks; it uses the
     * stored UUID to select that user's phone records.
     */
    public int getWithHolding() {
        PreferenceHelperImpl preferenceHelper = App.getAppComponent().getPreferenceHelper();
        String uUid = preferenceHelper.getUUid();
        List<PhoneRecord> allPhoneRecord = App.getAppComponent().getRealmHelper().getAllPhoneRecord(uUid);
        // With no records the withheld total is 0.
        if (DeviceUtils.isEmpty(allPhoneRecord)) {
            return 0;
        }
        // sum credits of records whose status is 0
        int totalCredits = 0;
        for (int i = 0; i < allPhoneRecord.size(); i++) {
            PhoneRecord phoneRecord = allPhoneRecord.get(i);
            // Only records with status 0 count: for records (status 0, 5 credits), (status 1, 3)
            // and (status 0, 2) the loop returns 7.
            if(phoneRecord.getStatus() == 0){
                totalCredits += phoneRecord.getCredits();
            }
        }
        return totalCredits;
    }

    /**
     * Returns the same list reference passed to setCheckInDatas, or null if none was set, so
     * changes made through either reference show in both.
     */
    public List<String> getCheckInDatas() {
        return checkInDatas;
    }

    public void setCheckInDatas(List<String> checkInDatas) {
        this.checkInDatas = checkInDatas;
    }
}
