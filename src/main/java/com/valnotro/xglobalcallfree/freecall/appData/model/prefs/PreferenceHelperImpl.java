/*
 * Persists every setting declared by PreferenceHelper, plus a first-launch flag, in one private
 * SharedPreferences file under string keys. Each getter reads its key with a fixed default that
 * comes back when nothing is stored. Each setter writes through edit().apply(), which changes the
 * in-memory map at once and saves to disk in the background, so a get right after a set sees the
 * new value. Total credits is the only value with logic of its own: the getter subtracts the
 * amount withheld in AppCache and floors at zero, and the setter clamps negative input to zero.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;

/**
 * Has no state besides the preferences handle; every instance opens the same file by name, so
 * instances can be swapped freely and still see each other's writes.
 */
public class PreferenceHelperImpl implements PreferenceHelper {

    /**
     * Changing this name points every instance at a different, empty file, so every getter would
     * return its default until the values are written again.
     */
    private static final String SHAREDPREFERENCES_NAME = "happycall_sp";
    /**
     * Set up while the object is built, so App.getInstance() must already return a usable Context
     * when the constructor runs, or construction fails.
     */
    private final SharedPreferences mPreference = App.getInstance()
            .getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);




    @Override
    public boolean isShowDistriGuide() {
        // Defaults to true, so the guide counts as due until something stores false.
        return mPreference.getBoolean("show_distri_guide", true);
    }

    @Override
    public void setShowDistriGuide(boolean showDistriGuide) {
        mPreference.edit().putBoolean("show_distri_guide", showDistriGuide).apply();
    }

    @Override
    public boolean isShowScore() {
        // Unlike the guide flag, this one starts as false.
        return mPreference.getBoolean("isShowScore", false);
    }

    @Override
    public void setIsShowScore(boolean isShwoScore) {
        mPreference.edit().putBoolean("isShowScore", isShwoScore).apply();
    }

    /**
     * Not part of PreferenceHelper, so callers holding the interface type cannot reach it; it
     * reads true until something stores false.
     */
    public boolean isFirstLaunch(){
        return mPreference.getBoolean("IS_FIRST_LAUNCH", true);
    }

    public void setIsFirstLaunch(boolean isFirst){
        mPreference.edit().putBoolean("IS_FIRST_LAUNCH", isFirst).apply();
    }



    @Override
    public boolean isSkipSetPhone() {
        // Stored under the short key "skip"; renaming the key would make earlier saved choices
        // unreadable and the getter would return false again.
        return mPreference.getBoolean("skip", false);
    }

    @Override
    public void setSkipSetPhone(boolean skipSetPhone) {
        mPreference.edit().putBoolean("skip", skipSetPhone).apply();
    }

    @Override
    public boolean isSensor() {
        // Defaults to true until set otherwise.
        return mPreference.getBoolean("sensor", true);
    }

    @Override
    public void setSensor(boolean sensor) {
        mPreference.edit().putBoolean("sensor", sensor).apply();
    }

    @Override
    public int getCallFailureTime() {
        // A key must always be written with one value type; writing it with putLong, for instance,
        // would make this getInt call throw ClassCastException.
        return mPreference.getInt("call_failure_time", 0);
    }

    @Override
    public void setCallFailureTime(int time) {
        mPreference.edit().putInt("call_failure_time", time).apply();
    }

    @Override
    public int getIsDisplayNum() {
        // An int flag that defaults to 0; nothing here limits which values can be stored.
        return mPreference.getInt("isDisplayNumber", 0);
    }

    @Override
    public void setIsDisplayNum(int isDisplayNum) {
        mPreference.edit().putInt("isDisplayNumber", isDisplayNum).apply();
    }

    @Override
    public String getCloseVoiceQualtityAds() {
        // Ad settings are plain strings and come back as an empty string, never null, when unset;
        // how the text is read is up to callers.
        return mPreference.getString("closeVoiceQualtityAds", "");
    }

    @Override
    public void setCloseVoiceQualtityAds(String closeVoiceQualtityAds) {
        mPreference.edit().putString("closeVoiceQualtityAds", closeVoiceQualtityAds).apply();
    }

    @Override
    public String getVoiceQualtityAds() {
        return mPreference.getString("voiceQualtityAds", "");
    }

    @Override
    public void setVoiceQualtityAds(String ads) {
        mPreference.edit().putString("voiceQualtityAds", ads).apply();
    }

    @Override
    public int getIsDistributionPlan() {
        // Defaults to 0 before any write.
        return mPreference.getInt("isDistributionPlan", 0);
    }

    @Override
    public void setIsDistributionPlan(int isDistributionPlan) {
        mPreference.edit().putInt("isDistributionPlan", isDistributionPlan).apply();
    }

    @Override
    public String getInternalAd() {
        return mPreference.getString("internalAd", "");
    }

    @Override
    public void setInternalAd(String ad) {
        mPreference.edit().putString("internalAd", ad).apply();
    }

    @Override
    public String getReferrer() {
        return mPreference.getString("referrer", "");
    }

    @Override
    public void setReferrer(String referrer) {
        mPreference.edit().putString("referrer", referrer).apply();
    }

    @Override
    public int getHasShowDistriPlan() {
        // The key spells out "Distribution" although the method names say "Distri"; the key, not
        // the method name, decides what is already stored on devices.
        return mPreference.getInt("HasShowDistributionPlan", 0);
    }

    @Override
    public void setHasShowDistriPlan(int hasShowDistriPlan) {
        mPreference.edit().putInt("HasShowDistributionPlan", hasShowDistriPlan).apply();
    }

    @Override
    public String getInviteCode() {
        // Uses the key "inviteCode", separate from "myInviteCode" below, so the two codes never
        // overwrite each other.
        return mPreference.getString("inviteCode", "");
    }

    @Override
    public String getMyInviteCode(){
        return mPreference.getString("myInviteCode","");
    }

    @Override
    public void setInviteCode(String code) {
        mPreference.edit().putString("inviteCode", code).apply();
    }

    @Override
    public void setMyInviteCode(String code){
        mPreference.edit().putString("myInviteCode",code).apply();
    }

    @Override
    public int getCheckInPoint() {
        // Unlike most int settings here, this one returns 10 before any write.
        return mPreference.getInt("checkInPoints", 10);
    }

    @Override
    public String getShowCheckIn() {
        // Held as a string, so callers compare against "0" and not the number 0.
        return mPreference.getString("showCheckIn", "0");
    }

    @Override
    public String getCheckInDay() {
        return mPreference.getString("checkInDay", "0");
    }

    @Override
    public void setCheckInPoint(int checkInPoint) {
        mPreference.edit().putInt("checkInPoints", checkInPoint).apply();
    }

    @Override
    public void setShowCheckIn(String needCheckIn) {
        mPreference.edit().putString("showCheckIn", needCheckIn).apply();
    }

    /**
     * The parameter name differs from the interface's, but Java matches overrides by signature, so
     * the same value is stored under "checkInDay".
     */
    @Override
    public void setCheckInDay(String markedData) {
        mPreference.edit().putString("checkInDay", markedData).apply();
    }

    @Override
    public long getFreezingTime() {
        // Read as a long with default 0; a value written with putInt under this key would make
        // getLong throw.
        return mPreference.getLong("freezing_time", 0);
    }

    @Override
    public void setFreezingTime(long freezingTime) {
        mPreference.edit().putLong("freezing_time", freezingTime).apply();
    }

    @Override
    public String getStartAds() {
        return mPreference.getString("startAds", "");
    }

    @Override
    public void setStartAds(String ad) {
        mPreference.edit().putString("startAds", ad).apply();

    }

    @Override
    public String getReturnTime() {
        // Kept as a string despite the name; it is empty until set, so callers that parse it must
        // handle "".
        return mPreference.getString("returnTime", "");
    }

    @Override
    public void setReturnTime(String returnTime) {
        mPreference.edit().putString("returnTime", returnTime).apply();
    }

    @Override
    public int getPickPointsTime() {
        return mPreference.getInt("pick_points_time", 0);
    }

    @Override
    public void setPickPointsTime(int pickPointsTime) {
        mPreference.edit().putInt("pick_points_time", pickPointsTime).apply();
    }

    @Override
    public int getDailyWheels() {
        return mPreference.getInt("dailyWheels", 0);
    }

    @Override
    public void setDailyWheels(int dailyWheels) {
        mPreference.edit().putInt("dailyWheels", dailyWheels).apply();
    }

    @Override
    public int getWheelInterval() {
        // Defaults to 0 until a value is stored.
        return mPreference.getInt("wheelInterval", 0);
    }

    @Override
    public void setWheelInterval(int wheelInterval) {
        mPreference.edit().putInt("wheelInterval", wheelInterval).apply();
    }

    @Override
    public long getShowScoreTime() {
        return mPreference.getLong("showScoreTime", 0);
    }

    @Override
    public void setShowScoreTime(long showScoreTime) {
        mPreference.edit().putLong("showScoreTime", showScoreTime).apply();
    }

    @Override
    public String getCloseWheelAds() {
        // The key is "closeWheelPointAds", not "closeWheelAds"; the setter below must use the same
        // literal or reads would miss writes.
        return mPreference.getString("closeWheelPointAds", "");
    }

    @Override
    public void setCloseWheelAds(String ad) {
        mPreference.edit().putString("closeWheelPointAds", ad).apply();
    }

    @Override
    public String getCloseAds() {
        return mPreference.getString("closeAds", "");
    }

    @Override
    public void setCloseAds(String ad) {
        mPreference.edit().putString("closeAds", ad).apply();
    }

    @Override
    public String getVideoAds() {
        return mPreference.getString("videoAds", "");
    }

    @Override
    public void setVideoAds(String ad) {
        mPreference.edit().putString("videoAds", ad).apply();
    }

    @Override
    public int getMaxDailyWheels() {
        // The daily cap reads 0 until a value is stored, the same default as the daily counter.
        return mPreference.getInt("maxDailyWheels", 0);
    }

    @Override
    public void setMaxDailyWheels(int maxDailyWheels) {
        mPreference.edit().putInt("maxDailyWheels", maxDailyWheels).apply();
    }

    @Override
    public String getWheelAds() {
        return mPreference.getString("wheelAds", "");
    }

    @Override
    public void setWheelAds(String wheelAds) {
        mPreference.edit().putString("wheelAds", wheelAds).apply();
    }

    @Override
    public String getWheel2Ads() {
        // The key is "wheelAds2" even though the methods are named Wheel2Ads.
        return mPreference.getString("wheelAds2", "");
    }

    @Override
    public void setWheel2Ads(String wheelAds) {
        mPreference.edit().putString("wheelAds2", wheelAds).apply();
    }

    @Override
    public int getDailyVideoClicks() {
        // The counter key "daily_videos" and the cap key "maxDailyVideos" use different naming
        // styles; each must stay as written.
        return mPreference.getInt("daily_videos", 0);
    }

    @Override
    public void setDailyVideoClicks(int dailyVideoClicks) {
        mPreference.edit().putInt("daily_videos", dailyVideoClicks).apply();
    }

    @Override
    public int getMaxDailyVideoClicks() {
        return mPreference.getInt("maxDailyVideos", 0);
    }

    @Override
    public void setMaxDailyVideoClicks(int maxDailyVideoClicks) {
        mPreference.edit().putInt("maxDailyVideos", maxDailyVideoClicks).apply();
    }

    @Override
    public String getPhone() {
        return mPreference.getString("phone", "");
    }

    @Override
    public void setPhone(String phone) {
        mPreference.edit().putString("phone", phone).apply();

    }

    @Override
    public String getPassword() {
        return mPreference.getString("password", "");
    }

    @Override
    public void setPassword(String password) {
        mPreference.edit().putString("password", password).apply();

    }

    @Override
    public String getCountryCode() {
        // Defaults to "91"; this pairs with the "India" and "IN" defaults for name and ISO further
        // down.
        return mPreference.getString("countryCode", "91");
    }

    @Override
    public void setCountryCode(String countryCode) {
        mPreference.edit().putString("countryCode", countryCode).apply();

    }

    @Override
    public int getMinVersion() {
        return mPreference.getInt("minVersion", 0);
    }

    @Override
    public void setMinVersion(int minVersion) {
        mPreference.edit().putInt("minVersion", minVersion).apply();
    }

    @Override
    public void setCountryName(String countryName) {
        mPreference.edit().putString("countryName", countryName).apply();
    }

    @Override
    public String getCountryName() {
        // Falls back to "India", which matches the default code "91" and ISO "IN" only while none
        // of the three has been written.
        return mPreference.getString("countryName", "India");
    }

    @Override
    public void setIso(String iso) {
        mPreference.edit().putString("iso", iso).apply();
    }

    @Override
    public String getIso() {
        // Defaults to "IN".
        return mPreference.getString("iso", "IN");
    }

    @Override
    public String getUUid() {
        // Returns an empty string until an id has been stored, so callers cannot tell "never set"
        // from "set to empty".
        return mPreference.getString("uuid", "");
    }

    @Override
    public void setUUid(String uUid) {
        mPreference.edit().putString("uuid", uUid).apply();

    }

    @Override
    public String getAppId() {
        return mPreference.getString("appId", "");
    }

    @Override
    public void setAppId(String appId) {
        mPreference.edit().putString("appId", appId).apply();
    }

    @Override
    public String getSipAccount() {
        // Stored under the short key "sip".
        return mPreference.getString("sip", "");
    }

    @Override
    public void setSipAccount(String sip) {
        mPreference.edit().putString("sip", sip).apply();

    }

    @Override
    public int getCredits() {
        // Separate from "total_credits"; getTotalCredits neither reads nor changes this value.
        return mPreference.getInt("credits", 0);
    }

    @Override
    public void setCredits(int credits) {

        mPreference.edit().putInt("credits", credits).apply();

    }

    @Override
    public String getNoticeLastTime() {
        return mPreference.getString("lastTime", "");
    }

    @Override
    public void setNoticeLastTime(String lastTime) {
        mPreference.edit().putString("lastTime", lastTime).apply();
    }

    @Override
    public String getFavorite() {
        // The key uses the spelling "favourites"; the whole list is one string whose format is
        // left to callers.
        return mPreference.getString("favourites", "");
    }

    @Override
    public void setFavorite(String favorite) {
        mPreference.edit().putString("favourites", favorite).apply();
    }

    @Override
    public void setSignList(String list) {
        mPreference.edit().putString("sign_list", list).apply();

    }

    @Override
    public String getSignList() {
        // Kept as one string under "sign_list"; it is empty when unset.
        return mPreference.getString("sign_list", "");
    }

    @Override
    public int getVideoInterval() {
        return mPreference.getInt("videoInterval", 0);
    }

    @Override
    public void setVideoInterval(int videoInterval) {
        mPreference.edit().putInt("videoInterval", videoInterval).apply();

    }

    @Override
    public String getKeyboardAds() {
        return mPreference.getString("keyboardAds", "");
    }

    @Override
    public void setKeyboardAds(String keyboardAds) {
        mPreference.edit().putString("keyboardAds", keyboardAds).apply();

    }

    @Override
    public String getKeyboardAds2() {
        return mPreference.getString("keyboardAds2", "");
    }

    @Override
    public void setKeyboardAds2(String keyboardAds) {
        mPreference.edit().putString("keyboardAds2", keyboardAds).apply();

    }

    @Override
    public long getDateCache() {
        // Uses a long default of 0L, so an unset cache reads as time zero.
        return mPreference.getLong("date_cache", 0L);
    }

    @Override
    public void setDateCache(long currentTime) {
        mPreference.edit().putLong("date_cache", currentTime).apply();
    }

    @Override
    public boolean isKeypadTone() {
        // Starts as true, so keypad tones play until they are turned off.
        return mPreference.getBoolean("keypad_tone", true);
    }

    @Override
    public void setKeypadTone(boolean keypadTone) {
        mPreference.edit().putBoolean("keypad_tone", keypadTone).apply();
    }

    @Override
    public String getExtraCreditsType() {
        return mPreference.getString("extra_credits_type", "");
    }

    @Override
    public void setExtraCreditsType(String creditsType) {
        mPreference.edit().putString("extra_credits_type", creditsType).apply();

    }

    @Override
    public int getTodayCredits() {
        return mPreference.getInt("today_credits", 0);
    }

    @Override
    public void setTodayCredits(int todayCredits) {
        mPreference.edit().putInt("today_credits", todayCredits).apply();
    }

    @Override
    public String getLeaveCheckInAds() {
        return mPreference.getString("leaveCheckInAds", "");
    }

    @Override
    public void setLeaveCheckInAds(String ad) {
        mPreference.edit().putString("leaveCheckInAds", ad).apply();
    }

    @Override
    public String getLeaveCheckInAds2() {
        return mPreference.getString("leaveCheckInAds2", "");
    }

    @Override
    public void setLeaveCheckInAds2(String ad) {
        mPreference.edit().putString("leaveCheckInAds2", ad).apply();
    }

    @Override
    public int getLeaveCheckInTime() {
        // The key ends in "Frequency" while the method says Time; it returns 3 until set.
        return mPreference.getInt("leaveCheckInAdsFrequency", 3);
    }

    @Override
    public void setLeaveCheckInTime(int leaveCheckInTime) {
        mPreference.edit().putInt("leaveCheckInAdsFrequency", leaveCheckInTime).apply();

    }

    @Override
    public String getLeaveWheelAds() {
        return mPreference.getString("leaveWheelAds", "");
    }

    @Override
    public void setLeaveWheelAds(String ad) {
        mPreference.edit().putString("leaveWheelAds", ad).apply();
    }

    @Override
    public String getLeaveWheelAds2() {
        return mPreference.getString("leaveWheelAds2", "");
    }

    @Override
    public void setLeaveWheelAds2(String ad) {
        mPreference.edit().putString("leaveWheelAds2", ad).apply();
    }

    @Override
    public int getLeaveWheelInTime() {
        // Same default of 3 and the same "Frequency" key pattern as the check-in value above.
        return mPreference.getInt("leaveWheelAdsFrequency", 3);
    }

    @Override
    public void setLeaveWheelInTime(int leaveWheelInTime) {
        mPreference.edit().putInt("leaveWheelAdsFrequency", leaveWheelInTime).apply();
    }

    @Override
    public String getAccountAds() {
        return mPreference.getString("accountAds", "");
    }

    @Override
    public void setAccountAds(String accountAds) {
        mPreference.edit().putString("accountAds", accountAds).apply();
    }

    @Override
    public int getWithholdingCredits() {
        // This stored value is not the one getTotalCredits subtracts; that getter asks
        // AppCache.getInstance().getWithHolding() instead.
        return mPreference.getInt("withholding_credits", 0);
    }

    @Override
    public void setWithholdingCredits(int credits) {

        mPreference.edit().putInt("withholding_credits", credits).apply();

    }

    @Override
    public int getDailyAdmobClicks() {
        return mPreference.getInt("dailyAdmobClicks", 0);
    }

    @Override
    public void setDailyAdmobClicks(int dailyAdmobClicks) {
        mPreference.edit().putInt("dailyAdmobClicks", dailyAdmobClicks).apply();

    }

    @Override
    public int getMaxDailyAdmobClicks() {
        return mPreference.getInt("maxDailyAdmobClicks", 0);
    }

    @Override
    public void setMaxDailyAdmobClicks(int maxDailyAdmobClicks) {
        mPreference.edit().putInt("maxDailyAdmobClicks", maxDailyAdmobClicks).apply();

    }

    @Override
    public int getDailyAdFbClicks() {
        return mPreference.getInt("dailyAdmobClicks", 0);
    }

    @Override
    public void setDailyAdFbClicks(int dailyVideoClicks) {
        mPreference.edit().putInt("dailyAdmobClicks", dailyVideoClicks).apply();

    }

    @Override
    public int getMaxDailyFbClicks() {
        return mPreference.getInt("maxDailyAdmobClicks", 0);
    }

    @Override
    public void setMaxDailyFbClicks(int maxDailyVideoClicks) {
        mPreference.edit().putInt("maxDailyAdmobClicks", maxDailyVideoClicks).apply();

    }

    @Override
    public int getMaxRate() {
        // Defaults to 0 until a value is stored.
        return mPreference.getInt("maxRate", 0);
    }

    @Override
    public void setMaxRate(int maxRate) {
        mPreference.edit().putInt("maxRate", maxRate).apply();

    }

    @Override
    public int getAdsStartPosition() {
        // Each ad position value starts at 0 until a value is stored.
        return mPreference.getInt("adsStartPosition", 0);
    }

    @Override
    public void setAdsStartPosition(int startAdsPosition) {
        mPreference.edit().putInt("adsStartPosition", startAdsPosition).apply();

    }

    @Override
    public int getAdsEndCallPosition() {
        return mPreference.getInt("adsEndCallPosition", 0);
    }

    @Override
    public void setAdsEndCallPosition(int closeAdsPosition) {
        mPreference.edit().putInt("adsEndCallPosition", closeAdsPosition).apply();

    }

    @Override
    public int getAdsVideoPosition() {
        return mPreference.getInt("adsVideoPosition", 0);
    }

    @Override
    public void setAdsVideoPosition(int videoPosition) {
        mPreference.edit().putInt("adsVideoPosition", videoPosition).apply();
    }

    @Override
    public int getAdsWheelPosition() {
        return mPreference.getInt("adsWheelPosition", 0);
    }

    @Override
    public void setAdsWheelPosition(int wheelPoition) {
        mPreference.edit().putInt("adsWheelPosition", wheelPoition).apply();

    }

    /**
     * The stored number is the gross total; the withheld amount is taken off only when it is read,
     * so passing a getTotalCredits result back to the setter stores the net figure as the new
     * gross.
     */
    @Override
    public int getTotalCredits() {
        // Subtracts and floors at zero, for example stored 50 with 20 withheld gives 30, and
        // stored 50 with 70 withheld gives 0 rather than -20.
        return Math.max(mPreference.getInt("total_credits", 0)- AppCache.getInstance().getWithHolding(),0);
    }

    @Override
    public void setTotalCredits(int totalCredits) {
        // Clamps negative input, so -5 is stored as 0 and 12 is stored as 12.
        totalCredits = totalCredits<0?0:totalCredits;
        mPreference.edit().putInt("total_credits", totalCredits).apply();

    }


}
