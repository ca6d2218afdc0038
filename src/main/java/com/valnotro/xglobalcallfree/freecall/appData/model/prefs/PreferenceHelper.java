/*
 * Declares the app's stored settings as typed getter and setter pairs: strings for ad settings,
 * codes, account data and lists, ints for counters, limits, positions and flags, longs for times,
 * and booleans for toggles. Callers read and write through this interface without seeing the
 * storage. In the implementation in this package, the values live under string keys in one private
 * SharedPreferences file, so a set through any instance is seen by the next get through any other.
 * A getter returns a per-key default when nothing is stored. Total credits is the one derived
 * value: its getter takes off withheld credits and never goes below zero.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.prefs;

public interface PreferenceHelper {
    int getCallFailureTime();
    void setCallFailureTime(int time);

    /**
     * Kept as an int rather than a boolean; the implementation returns 0 until a value is stored.
     */
    int getIsDisplayNum();
    void setIsDisplayNum(int isDisplayNum);

    String getCloseVoiceQualtityAds();
    void setCloseVoiceQualtityAds(String closeVoiceQualtityAds);

    String getVoiceQualtityAds();
    void setVoiceQualtityAds(String ads);

    int getIsDistributionPlan();
    void setIsDistributionPlan(int isDistributionPlan);

    String getInternalAd();
    void setInternalAd(String ad);

    String getReferrer();
    void setReferrer(String referrer);

    int getHasShowDistriPlan();
    void setHasShowDistriPlan(int hasShowDistriPlan);

    /**
     * The code used to join and the user's own code are two separate stored values, so setting one
     * leaves the other unchanged.
     */
    String getInviteCode();
    String getMyInviteCode();
    void setInviteCode(String code);
    void setMyInviteCode(String code);

    /**
     * Returns 10 until a value has been stored, not 0.
     */
    int getCheckInPoint();

    /**
     * Check-in state and day are kept as strings, and both read as "0" before the first write.
     */
    String getShowCheckIn();

    String getCheckInDay();

    void setCheckInPoint(int checkInPoint);

    void setShowCheckIn(String needCheckIn);

    void setCheckInDay(String checkInDay);

    /**
     * Held as a long; the implementation reads and writes it with getLong and putLong.
     */
    long getFreezingTime();
    void setFreezingTime(long freezingTime);

    String getStartAds();
    void setStartAds(String ad);

    String getReturnTime();
    void setReturnTime(String returnTime);

    int getPickPointsTime();

    void setPickPointsTime(int pickPointsTime);

    int getDailyWheels();

    void setDailyWheels(int dailyWheels);

    int getWheelInterval();

    void setWheelInterval(int wheelInterval);

    long getShowScoreTime();

    void setShowScoreTime(long showScoreTime);

    String getCloseWheelAds();

    void setCloseWheelAds(String ad);

    String getCloseAds();

    void setCloseAds(String ad);

    String getVideoAds();

    void setVideoAds(String ad);

    int getMaxDailyWheels();

    void setMaxDailyWheels(int maxDailyWheels);

    String getWheelAds();

    void setWheelAds(String wheelAds);

    String getWheel2Ads();

    void setWheel2Ads(String wheelAds);

    int getDailyVideoClicks();

    void setDailyVideoClicks(int dailyVideoClicks);

    int getMaxDailyVideoClicks();

    void setMaxDailyVideoClicks(int maxDailyVideoClicks);

    String getPhone();

    void setPhone(String phone);

    String getPassword();

    void setPassword(String password);


    /**
     * The implementation falls back to "91", "India" and "IN" for country code, name and ISO; the
     * three setters are independent, so callers must write all three to keep them matching.
     */
    String getCountryCode();

    void setCountryCode(String countryCode);

    int getMinVersion();

    void setMinVersion(int minVersion);

    void setCountryName(String countryName);

    String getCountryName();

    void setIso(String iso);

    String getIso();

    String getUUid();

    void setUUid(String uUid);

    String getAppId();

    void setAppId(String appId);

    String getSipAccount();

    void setSipAccount(String sip);

    /**
     * Kept under a separate key from total credits, so changing one does not change the other.
     */
    int getCredits();

    void setCredits(int credits);

    String getNoticeLastTime();

    void setNoticeLastTime(String lastTime);

    String getFavorite();

    void setFavorite(String favorite);

    void setSignList(String list);

    String getSignList();

    int getVideoInterval();

    void setVideoInterval(int videoInterval);

    String getKeyboardAds();

    void setKeyboardAds(String keyboardAds);

    String getKeyboardAds2();

    void setKeyboardAds2(String keyboardAds);

    long getDateCache();

    void setDateCache(long currentTime);

    /**
     * Reads as true until it is turned off.
     */
    boolean isKeypadTone();

    void setKeypadTone(boolean keypadTone);

    String getExtraCreditsType();

    void setExtraCreditsType(String creditsType);

    int getTodayCredits();

    void setTodayCredits(int todayCredits);

    String getLeaveCheckInAds();

    void setLeaveCheckInAds(String ad);

    String getLeaveCheckInAds2();

    void setLeaveCheckInAds2(String ad);

    /**
     * Returns 3 until a value is stored; the same default applies to getLeaveWheelInTime.
     */
    int getLeaveCheckInTime();

    void setLeaveCheckInTime(int leaveCheckInTime);

    String getLeaveWheelAds();

    void setLeaveWheelAds(String ad);

    String getLeaveWheelAds2();

    void setLeaveWheelAds2(String ad);

    int getLeaveWheelInTime();

    void setLeaveWheelInTime(int leaveWheelInTime);

    String getAccountAds();

    void setAccountAds(String accountAds);

    /**
     * The stored withholding amount is not what getTotalCredits subtracts; that getter uses the
     * figure held by AppCache.
     */
    int getWithholdingCredits();
    void setWithholdingCredits(int credits);

    int getDailyAdmobClicks();

    void setDailyAdmobClicks(int dailyAdmobClicks);

    int getMaxDailyAdmobClicks();

    void setMaxDailyAdmobClicks(int maxDailyAdmobClicks);

    int getDailyAdFbClicks();

    void setDailyAdFbClicks(int dailyVideoClicks);

    int getMaxDailyFbClicks();

    void setMaxDailyFbClicks(int maxDailyVideoClicks);

    int getMaxRate();
    void setMaxRate(int maxRate);

    int getAdsStartPosition();

    void setAdsStartPosition(int startAdsPosition);

    int getAdsEndCallPosition();

    void setAdsEndCallPosition(int closeAdsPosition);

    int getAdsVideoPosition();

    void setAdsVideoPosition(int videoPosition);

    int getAdsWheelPosition();

    void setAdsWheelPosition(int wheelPoition);

    boolean isSkipSetPhone();
    void setSkipSetPhone(boolean skipSetPhone);

    boolean isSensor();

    void setSensor(boolean sensor);

    boolean isShowDistriGuide();

    void setShowDistriGuide(boolean showDistriGuide);

    boolean isShowScore();

    void setIsShowScore(boolean isShwoScore);

    /**
     * The getter returns the stored total minus the amount withheld, with a floor of zero; the
     * setter stores zero in place of a negative value.
     */
    int getTotalCredits();

    void setTotalCredits(int totalCredits);
}
