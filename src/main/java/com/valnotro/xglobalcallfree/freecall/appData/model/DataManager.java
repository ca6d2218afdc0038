/*
 * Acts as one data-access facade: each method forwards to the matching network, record-store or
 * settings helper passed to the constructor, with the same arguments and the same result. Network
 * methods return the helper's RxJava Observable without subscribing, so no request starts here.
 * Record and settings calls run on the caller's thread, because this class adds no scheduling. The
 * three helper fields are the only state, and each method touches exactly one of them, so this
 * class imposes no order between calls beyond construction.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.HttpHelper;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelper;

import java.util.List;

import db.DbHelper;
import db.PhoneRecord;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Implementing all three interfaces lets callers hold a single DataManager wherever any one of the
 * helper types is expected, while the actual work stays in the injected instances.
 */
public class DataManager implements HttpHelper,DbHelper,PreferenceHelper{

    /**
     * Public and non-final, so outside code can replace the network helper after construction.
     * Each method reads the field at call time, so every later network call goes to the new
     * instance.
     */
    public HttpHelper mHttpHelper;
    /**
     * Target of the phone-record methods. Like the other fields, it is read on each call rather
     * than captured once.
     */
    public DbHelper mDBHelper;
    /**
     * Backs every settings getter and setter. This class caches nothing, so each read reaches the
     * helper.
     */
    public PreferenceHelper mPreferenceHelper;

    /**
     * Stores the three collaborators without null checks. A null argument only surfaces as a
     * NullPointerException when a method that uses that helper is first called.
     */
    public DataManager(HttpHelper httpHelper,DbHelper dbHelper,PreferenceHelper preferenceHelper){
        this.mHttpHelper = httpHelper;
        this.mDBHelper = dbHelper;
        this.mPreferenceHelper = preferenceHelper;
    }

    /**
     * Each network method passes the RequestBody argument straight through and hands back the helper's
     * Observable<ResponseBean> untouched. Whatever the helper does about starting the request, threading or
     * errors is kept exactly as the helper defines it.
     */
    @Override
    public Observable<ResponseBean> getTopRates(RequestBody body) {
        return mHttpHelper.getTopRates(body);
    }

    @Override
    public Observable<ResponseBean> getDistriData(RequestBody body) {
        return mHttpHelper.getDistriData(body);
    }

    @Override
    public Observable<ResponseBean> getDistriRate(RequestBody body) {
        return mHttpHelper.getDistriRate(body);
    }

    @Override
    public Observable<ResponseBean> getDistriCredits(RequestBody body) {
        return mHttpHelper.getDistriCredits(body);
    }

    @Override
    public Observable<ResponseBean> getInviteRank(RequestBody body) {
        return mHttpHelper.getInviteRank(body);
    }

    @Override
    public Observable<ResponseBean> getInviteRecommend(RequestBody body) {
        return mHttpHelper.getInviteRecommend(body);
    }

    @Override
    public Observable<ResponseBean> getMyInvite(RequestBody body) {
        return mHttpHelper.getMyInvite(body);
    }

    @Override
    public Observable<ResponseBean> updateToken(RequestBody body) {
        return mHttpHelper.updateToken(body);
    }

    @Override
    public Observable<ResponseBean> setBindPhone(RequestBody body) {
        return mHttpHelper.setBindPhone(body);
    }

    @Override
    public Observable<ResponseBean> setDisplayNum(RequestBody body) {
        return mHttpHelper.setDisplayNum(body);
    }

    /**
     * No stored check-in values such as setCheckInDay or setCheckInPoint are touched here. Keeping
     * them in step with the server reply is left to the caller.
     */
    @Override
    public Observable<ResponseBean> checkIn(RequestBody body) {
        return mHttpHelper.checkIn(body);
    }

    @Override
    public Observable<ResponseBean> newUserDailyCheckIn(RequestBody body) {
        return mHttpHelper.newUserDailyCheckIn(body);
    }

    /**
     * Does not change the stored daily wheel count. A caller that tracks usage must update it
     * separately with setDailyWheels.
     */
    @Override
    public Observable<ResponseBean> playWheel(RequestBody body) {
        return mHttpHelper.playWheel(body);
    }

    @Override
    public Observable<ResponseBean> getPhoneRecord(RequestBody body) {
        // Server-side counterpart to the local record methods further down. Nothing here copies
        // the response into the record store, so any merging is the caller's job.
        return mHttpHelper.getPhoneRecord(body);
    }

    @Override
    public Observable<ResponseBean> fetchAd(RequestBody body) {
        return mHttpHelper.fetchAd(body);
    }

    @Override
    public Observable<ResponseBean> feedback(RequestBody body) {
        return mHttpHelper.feedback(body);
    }

    @Override
    public Observable<ResponseBean> createCdr(RequestBody body) {
        return mHttpHelper.createCdr(body);
    }

    @Override
    public Observable<ResponseBean> finishVedio(RequestBody body) {
        return mHttpHelper.finishVedio(body);
    }

    /**
     * Returning the Observable changes no stored credit value. Any later setCredits or
     * setTotalCredits update has to be made by the caller.
     */
    @Override
    public Observable<ResponseBean> fetchPoint(RequestBody body) {
        return mHttpHelper.fetchPoint(body);
    }

    @Override
    public Observable<ResponseBean> getCallRate(RequestBody body) {
        return mHttpHelper.getCallRate(body);
    }

    @Override
    public Observable<ResponseBean> getMarquee(RequestBody body) {
        return mHttpHelper.getMarquee(body);
    }

    @Override
    public Observable<ResponseBean> fetchExtra(RequestBody body) {
        return mHttpHelper.fetchExtra(body);
    }

    @Override
    public Observable<ResponseBean> fetchCreditsByScore(RequestBody body) {
        return mHttpHelper.fetchCreditsByScore(body);
    }

    @Override
    public Observable<ResponseBean> getAdParams(RequestBody body) {
        return mHttpHelper.getAdParams(body);
    }

    @Override
    public Observable<ResponseBean> clickAd(RequestBody body) {
        return mHttpHelper.clickAd(body);
    }

    @Override
    public Observable<ResponseBean> submitVoiceQuality(RequestBody body) {
        return mHttpHelper.submitVoiceQuality(body);
    }

    @Override
    public Observable<ResponseBean> signUp(RequestBody body) {
        return mHttpHelper.signUp(body);
    }

    @Override
    public Observable<ResponseBean> fetchNotice(RequestBody body) {
        return mHttpHelper.fetchNotice(body);
    }

    @Override
    public Observable<ResponseBean> loginIn(RequestBody body) {
        return mHttpHelper.loginIn(body);
    }

    @Override
    public Observable<ResponseBean> getRatesByIso(RequestBody body) {
        return mHttpHelper.getRatesByIso(body);
    }

    @Override
    public Observable<ResponseBean> fetchFeedackReply(RequestBody body) {
        return mHttpHelper.fetchFeedackReply(body);
    }

    /**
     * The reply is not compared with the stored value from getMinVersion here. Any such check
     * happens in callers.
     */
    @Override
    public Observable<ResponseBean> checkNewVersion(RequestBody body) {
        return mHttpHelper.checkNewVersion(body);
    }

    /**
     * Preference setters return void and report nothing back, so a caller cannot learn from this
     * class whether or when a value was persisted.
     */
    @Override
    public void setKeypadTone(boolean value) {
        mPreferenceHelper.setKeypadTone(value);
    }

    @Override
    public void setFavorite(String value) {
        mPreferenceHelper.setFavorite(value);
    }

    @Override
    public void setSensor(boolean value) {
        mPreferenceHelper.setSensor(value);
    }

    /**
     * Ad placement values are plain Strings. This class neither parses nor validates them, so any
     * format rules belong to the helper or to callers.
     */
    @Override
    public void setStartAds(String value) {
        mPreferenceHelper.setStartAds(value);
    }

    @Override
    public void setInternalAd(String value) {
        mPreferenceHelper.setInternalAd(value);
    }

    @Override
    public void setVideoAds(String value) {
        mPreferenceHelper.setVideoAds(value);
    }

    @Override
    public void setWheelAds(String value) {
        mPreferenceHelper.setWheelAds(value);
    }

    @Override
    public void setAccountAds(String value) {
        mPreferenceHelper.setAccountAds(value);
    }

    /**
     * Position ints pass through unchecked. Negative or out-of-range values are forwarded exactly
     * as given.
     */
    @Override
    public void setAdsVideoPosition(int value) {
        mPreferenceHelper.setAdsVideoPosition(value);
    }

    @Override
    public void setAdsWheelPosition(int value) {
        mPreferenceHelper.setAdsWheelPosition(value);
    }

    @Override
    public void setAdsStartPosition(int value) {
        mPreferenceHelper.setAdsStartPosition(value);
    }

    @Override
    public void setAdsEndCallPosition(int value) {
        mPreferenceHelper.setAdsEndCallPosition(value);
    }

    /**
     * Limits and daily counters use separate accessors, and nothing here compares a counter with
     * its limit. For example, setDailyWheels(6) is still forwarded after setMaxDailyWheels(5).
     */
    @Override
    public void setMaxDailyWheels(int value) {
        mPreferenceHelper.setMaxDailyWheels(value);
    }

    @Override
    public void setMaxDailyVideoClicks(int value) {
        mPreferenceHelper.setMaxDailyVideoClicks(value);
    }

    @Override
    public void setMaxDailyAdmobClicks(int value) {
        mPreferenceHelper.setMaxDailyAdmobClicks(value);
    }

    @Override
    public void setMaxDailyFbClicks(int value) {
        mPreferenceHelper.setMaxDailyFbClicks(value);
    }

    /**
     * There is no increment or reset method. Changing a counter means reading it with
     * getDailyWheels and writing the new value back, as two separate helper calls.
     */
    @Override
    public void setDailyWheels(int value) {
        mPreferenceHelper.setDailyWheels(value);
    }

    @Override
    public void setDailyVideoClicks(int value) {
        mPreferenceHelper.setDailyVideoClicks(value);
    }

    @Override
    public void setDailyAdmobClicks(int value) {
        mPreferenceHelper.setDailyAdmobClicks(value);
    }

    @Override
    public void setDailyAdFbClicks(int value) {
        mPreferenceHelper.setDailyAdFbClicks(value);
    }

    @Override
    public void setAppId(String value) {
        mPreferenceHelper.setAppId(value);
    }

    /**
     * Takes a long, unlike the int counters. The value is forwarded without conversion, so its
     * unit is whatever the caller chose.
     */
    @Override
    public void setDateCache(long value) {
        mPreferenceHelper.setDateCache(value);
    }

    /**
     * The record-store methods below take a sipAccount argument and never fill it in from this
     * stored value. Callers must fetch it with getSipAccount and pass it themselves.
     */
    @Override
    public void setSipAccount(String value) {
        mPreferenceHelper.setSipAccount(value);
    }

    @Override
    public void setSkipSetPhone(boolean value) {
        mPreferenceHelper.setSkipSetPhone(value);
    }

    @Override
    public void setWheelInterval(int value) {
        mPreferenceHelper.setWheelInterval(value);
    }

    @Override
    public void setVideoInterval(int value) {
        mPreferenceHelper.setVideoInterval(value);
    }

    /**
     * Flag-like settings such as this one are ints, not booleans. Any int is passed through, so
     * which values are meaningful is decided by callers.
     */
    @Override
    public void setHasShowDistriPlan(int value) {
        mPreferenceHelper.setHasShowDistriPlan(value);
    }

    @Override
    public void setIsDistributionPlan(int value) {
        mPreferenceHelper.setIsDistributionPlan(value);
    }

    @Override
    public boolean isSkipSetPhone() {
        return mPreferenceHelper.isSkipSetPhone();
    }

    @Override
    public boolean isKeypadTone() {
        return mPreferenceHelper.isKeypadTone();
    }

    @Override
    public String getFavorite() {
        return mPreferenceHelper.getFavorite();
    }

    @Override
    public boolean isSensor() {
        return mPreferenceHelper.isSensor();
    }

    @Override
    public String getStartAds() {
        return mPreferenceHelper.getStartAds();
    }

    @Override
    public String getInternalAd() {
        return mPreferenceHelper.getInternalAd();
    }

    @Override
    public String getVideoAds() {
        return mPreferenceHelper.getVideoAds();
    }

    @Override
    public String getWheelAds() {
        return mPreferenceHelper.getWheelAds();
    }

    /**
     * Several ad getters, including this one, getKeyboardAds and getCloseAds, have setters further
     * down rather than beside them. Pairs match by name, not by position in the class.
     */
    @Override
    public String getVoiceQualtityAds() {
        return mPreferenceHelper.getVoiceQualtityAds();
    }

    @Override
    public String getAccountAds() {
        return mPreferenceHelper.getAccountAds();
    }

    @Override
    public String getKeyboardAds() {
        return mPreferenceHelper.getKeyboardAds();
    }

    @Override
    public String getWheel2Ads() {
        return mPreferenceHelper.getWheel2Ads();
    }

    @Override
    public String getLeaveWheelAds() {
        return mPreferenceHelper.getLeaveWheelAds();
    }

    @Override
    public String getLeaveWheelAds2() {
        return mPreferenceHelper.getLeaveWheelAds2();
    }

    @Override
    public String getLeaveCheckInAds() {
        return mPreferenceHelper.getLeaveCheckInAds();
    }

    @Override
    public String getLeaveCheckInAds2() {
        return mPreferenceHelper.getLeaveCheckInAds2();
    }

    @Override
    public String getKeyboardAds2() {
        return mPreferenceHelper.getKeyboardAds2();
    }

    @Override
    public String getCloseAds() {
        return mPreferenceHelper.getCloseAds();
    }

    @Override
    public String getCloseVoiceQualtityAds() {
        return mPreferenceHelper.getCloseVoiceQualtityAds();
    }

    @Override
    public String getCloseWheelAds() {
        return mPreferenceHelper.getCloseWheelAds();
    }

    @Override
    public int getAdsVideoPosition() {
        return mPreferenceHelper.getAdsVideoPosition();
    }

    @Override
    public int getAdsWheelPosition() {
        return mPreferenceHelper.getAdsWheelPosition();
    }

    @Override
    public int getAdsStartPosition() {
        return mPreferenceHelper.getAdsStartPosition();
    }

    @Override
    public int getAdsEndCallPosition() {
        return mPreferenceHelper.getAdsEndCallPosition();
    }

    /**
     * Its setter sits further down next to setCallFailureTime and setMaxRate. Both forward to the
     * same helper, so splitting them has no effect on behaviour.
     */
    @Override
    public int getMinVersion() {
        return mPreferenceHelper.getMinVersion();
    }

    @Override
    public int getIsDistributionPlan() {
        return mPreferenceHelper.getIsDistributionPlan();
    }

    @Override
    public int getCallFailureTime() {
        return mPreferenceHelper.getCallFailureTime();
    }

    @Override
    public int getMaxRate() {
        return mPreferenceHelper.getMaxRate();
    }

    @Override
    public int getDailyWheels() {
        return mPreferenceHelper.getDailyWheels();
    }

    @Override
    public int getDailyVideoClicks() {
        return mPreferenceHelper.getDailyVideoClicks();
    }

    @Override
    public int getDailyAdmobClicks() {
        return mPreferenceHelper.getDailyAdmobClicks();
    }

    @Override
    public int getDailyAdFbClicks() {
        return mPreferenceHelper.getDailyAdFbClicks();
    }

    @Override
    public int getMaxDailyWheels() {
        return mPreferenceHelper.getMaxDailyWheels();
    }

    @Override
    public int getMaxDailyVideoClicks() {
        return mPreferenceHelper.getMaxDailyVideoClicks();
    }

    @Override
    public int getMaxDailyAdmobClicks() {
        return mPreferenceHelper.getMaxDailyAdmobClicks();
    }

    @Override
    public int getMaxDailyFbClicks() {
        return mPreferenceHelper.getMaxDailyFbClicks();
    }

    @Override
    public int getHasShowDistriPlan() {
        return mPreferenceHelper.getHasShowDistriPlan();
    }

    @Override
    public int getWheelInterval() {
        return mPreferenceHelper.getWheelInterval();
    }

    @Override
    public int getVideoInterval() {
        return mPreferenceHelper.getVideoInterval();
    }

    /**
     * Country data is held as separate values (ISO, name and code), each with its own setter.
     * Nothing here keeps them consistent with one another, so a caller changing the country should
     * update all three.
     */
    @Override
    public String getIso() {
        return mPreferenceHelper.getIso();
    }

    @Override
    public String getInviteCode() {
        return mPreferenceHelper.getInviteCode();
    }

    @Override
    public String getMyInviteCode() {
        return mPreferenceHelper.getMyInviteCode();
    }

    @Override
    public String getReturnTime() {
        return mPreferenceHelper.getReturnTime();
    }

    @Override
    public String getReferrer() {
        return mPreferenceHelper.getReferrer();
    }

    @Override
    public void setMinVersion(int value) {
        mPreferenceHelper.setMinVersion(value);
    }

    @Override
    public void setCallFailureTime(int value) {
        mPreferenceHelper.setCallFailureTime(value);
    }

    @Override
    public void setMaxRate(int value) {
        mPreferenceHelper.setMaxRate(value);
    }

    @Override
    public void setInviteCode(String value) {
        mPreferenceHelper.setInviteCode(value);
    }

    @Override
    public void setIso(String value) {
        mPreferenceHelper.setIso(value);
    }

    @Override
    public void setCountryName(String value) {
        mPreferenceHelper.setCountryName(value);
    }

    @Override
    public void setReturnTime(String value) {
        mPreferenceHelper.setReturnTime(value);
    }

    @Override
    public void setMyInviteCode(String value) {
        mPreferenceHelper.setMyInviteCode(value);
    }

    @Override
    public void setReferrer(String value) {
        mPreferenceHelper.setReferrer(value);
    }

    @Override
    public void setLeaveCheckInAds(String value) {
        mPreferenceHelper.setLeaveCheckInAds(value);
    }

    @Override
    public void setLeaveCheckInAds2(String value) {
        mPreferenceHelper.setLeaveCheckInAds2(value);
    }

    @Override
    public void setLeaveWheelAds(String value) {
        mPreferenceHelper.setLeaveWheelAds(value);
    }

    @Override
    public void setLeaveWheelAds2(String value) {
        mPreferenceHelper.setLeaveWheelAds2(value);
    }

    @Override
    public void setKeyboardAds(String value) {
        mPreferenceHelper.setKeyboardAds(value);
    }

    @Override
    public void setKeyboardAds2(String value) {
        mPreferenceHelper.setKeyboardAds2(value);
    }

    @Override
    public void setWheel2Ads(String value) {
        mPreferenceHelper.setWheel2Ads(value);
    }

    @Override
    public void setVoiceQualtityAds(String value) {
        mPreferenceHelper.setVoiceQualtityAds(value);
    }

    @Override
    public void setCloseAds(String value) {
        mPreferenceHelper.setCloseAds(value);
    }

    @Override
    public void setCloseWheelAds(String value) {
        mPreferenceHelper.setCloseWheelAds(value);
    }

    @Override
    public void setCloseVoiceQualtityAds(String value) {
        mPreferenceHelper.setCloseVoiceQualtityAds(value);
    }

    @Override
    public void setLeaveCheckInTime(int value) {
        mPreferenceHelper.setLeaveCheckInTime(value);
    }

    @Override
    public void setLeaveWheelInTime(int value) {
        mPreferenceHelper.setLeaveWheelInTime(value);
    }

    @Override
    public int getLeaveCheckInTime() {
        return mPreferenceHelper.getLeaveCheckInTime();
    }

    @Override
    public int getLeaveWheelInTime() {
        return mPreferenceHelper.getLeaveWheelInTime();
    }

    @Override
    public void setPickPointsTime(int value) {
        mPreferenceHelper.setPickPointsTime(value);
    }

    @Override
    public int getPickPointsTime() {
        return mPreferenceHelper.getPickPointsTime();
    }

    /**
     * Returns the long stored through setDateCache, as the helper provides it, with no unit
     * conversion.
     */
    @Override
    public long getDateCache() {
        return mPreferenceHelper.getDateCache();
    }

    /**
     * The identifier is read fresh from the helper on every call. This class never generates one,
     * so an empty or missing value is passed back as the helper gives it.
     */
    @Override
    public String getUUid() {
        return mPreferenceHelper.getUUid();
    }

    @Override
    public void setUUid(String value) {
        mPreferenceHelper.setUUid(value);
    }

    @Override
    public String getNoticeLastTime() {
        return mPreferenceHelper.getNoticeLastTime();
    }

    @Override
    public void setNoticeLastTime(String value) {
        mPreferenceHelper.setNoticeLastTime(value);
    }

    /**
     * Credits are split across setCredits, setTotalCredits, setTodayCredits and
     * setWithholdingCredits. Each is an independent value, and this class derives none of them
     * from the others.
     */
    @Override
    public void setCredits(int value) {
        mPreferenceHelper.setCredits(value);
    }

    @Override
    public int getCredits() {
        return mPreferenceHelper.getCredits();
    }

    /**
     * A long like getDateCache, forwarded without interpretation. Comparing it with the current
     * time is up to callers.
     */
    @Override
    public long getFreezingTime() {
        return mPreferenceHelper.getFreezingTime();
    }

    @Override
    public void setFreezingTime(long value) {
        mPreferenceHelper.setFreezingTime(value);
    }

    /**
     * Record-store delegation begins here, mixed in with preference methods. Phone, account and
     * status go to DbHelper in the order received.
     */
    @Override
    public void updateWithholding(String phone, String account, int status) {
        mDBHelper.updateWithholding(phone, account, status);
    }

    /**
     * The PhoneRecord comes straight from the helper. This method adds no handling for the case
     * where nothing matches.
     */
    @Override
    public PhoneRecord getFirstPhoneRecord(String phone, String sipAccount) {
        return mDBHelper.getFirstPhoneRecord(phone, sipAccount);
    }

    @Override
    public void deletePhoneRecordByPhone(String phone, String sipAccount) {
        mDBHelper.deletePhoneRecordByPhone(phone, sipAccount);
    }

    /**
     * The record object is handed over as is. This class makes no copy, so later changes the
     * caller makes to the same object are not isolated from it.
     */
    @Override
    public void insertPhoneRecord(PhoneRecord phoneRecord) {
        mDBHelper.insertPhoneRecord(phoneRecord);
    }

    /**
     * The list is returned exactly as the helper produced it, with no sorting, filtering or
     * copying here.
     */
    @Override
    public List<PhoneRecord> getAllPhoneRecord(String sipAccount) {
        return mDBHelper.getAllPhoneRecord(sipAccount);
    }

    @Override
    public void updateFeeStatus(String phoneNumber, String sipAccount, int status) {
        mDBHelper.updateFeeStatus(phoneNumber, sipAccount, status);
    }

    /**
     * Like getAllPhoneRecord, the result is the helper's list, unchanged. Both phone and
     * sipAccount are forwarded as given.
     */
    @Override
    public List<PhoneRecord> getPhoneRecordBByPhone(String phone, String sipAccount) {
        return mDBHelper.getPhoneRecordBByPhone(phone, sipAccount);
    }

    /**
     * Unlike the neighbouring record methods, this takes no sipAccount. Only the phone number and
     * the time reach the helper.
     */
    @Override
    public void updateConversationTime(String phone, long time) {
        mDBHelper.updateConversationTime(phone, time);
    }

    @Override
    public void setTotalCredits(int value) {
        mPreferenceHelper.setTotalCredits(value);
    }

    @Override
    public void setTodayCredits(int value) {
        mPreferenceHelper.setTodayCredits(value);
    }

    @Override
    public int getTodayCredits() {
        return mPreferenceHelper.getTodayCredits();
    }

    @Override
    public int getTotalCredits() {
        return mPreferenceHelper.getTotalCredits();
    }

    /**
     * Stored as a String with no validation here, so callers that branch on it must agree on its
     * values.
     */
    @Override
    public void setExtraCreditsType(String value) {
        mPreferenceHelper.setExtraCreditsType(value);
    }

    @Override
    public String getExtraCreditsType() {
        return mPreferenceHelper.getExtraCreditsType();
    }

    @Override
    public String getCountryCode() {
        return mPreferenceHelper.getCountryCode();
    }

    @Override
    public void setCountryCode(String value) {
        mPreferenceHelper.setCountryCode(value);
    }

    @Override
    public String getSipAccount() {
        return mPreferenceHelper.getSipAccount();
    }

    /**
     * Phone and password are plain Strings passed through the helper. This class applies no
     * encoding or transformation to either.
     */
    @Override
    public String getPhone() {
        return mPreferenceHelper.getPhone();
    }

    @Override
    public String getPassword() {
        return mPreferenceHelper.getPassword();
    }

    @Override
    public String getAppId() {
        return mPreferenceHelper.getAppId();
    }

    @Override
    public void setPhone(String value) {
        mPreferenceHelper.setPhone(value);
    }

    @Override
    public void setPassword(String value) {
        mPreferenceHelper.setPassword(value);
    }

    @Override
    public void setWithholdingCredits(int value) {
        mPreferenceHelper.setWithholdingCredits(value);
    }

    @Override
    public int getWithholdingCredits() {
        return mPreferenceHelper.getWithholdingCredits();
    }

    @Override
    public String getCountryName() {
        return mPreferenceHelper.getCountryName();
    }

    /**
     * The check-in day is kept as a String. Comparing it with today's date is left to callers.
     */
    @Override
    public void setCheckInDay(String value) {
        mPreferenceHelper.setCheckInDay(value);
    }

    @Override
    public String getCheckInDay() {
        return mPreferenceHelper.getCheckInDay();
    }

    @Override
    public void setCheckInPoint(int value) {
        mPreferenceHelper.setCheckInPoint(value);
    }

    @Override
    public int getCheckInPoint() {
        return mPreferenceHelper.getCheckInPoint();
    }

    @Override
    public void setIsDisplayNum(int value) {
        mPreferenceHelper.setIsDisplayNum(value);
    }

    @Override
    public int getIsDisplayNum() {
        return mPreferenceHelper.getIsDisplayNum();
    }

    /**
     * The boolean from this setter and the long from setShowScoreTime are separate values. Setting
     * one does not update the other.
     */
    @Override
    public void setIsShowScore(boolean value) {
        mPreferenceHelper.setIsShowScore(value);
    }

    @Override
    public long getShowScoreTime() {
        return mPreferenceHelper.getShowScoreTime();
    }

    @Override
    public void setShowScoreTime(long value) {
        mPreferenceHelper.setShowScoreTime(value);
    }

    @Override
    public boolean isShowScore() {
        return mPreferenceHelper.isShowScore();
    }

    @Override
    public void setShowDistriGuide(boolean value) {
        mPreferenceHelper.setShowDistriGuide(value);
    }

    @Override
    public boolean isShowDistriGuide() {
        return mPreferenceHelper.isShowDistriGuide();
    }

    /**
     * Another String-valued flag. Its meaning and format are defined by callers, not checked here.
     */
    @Override
    public void setShowCheckIn(String value) {
        mPreferenceHelper.setShowCheckIn(value);
    }

    @Override
    public String getShowCheckIn() {
        return mPreferenceHelper.getShowCheckIn();
    }

    /**
     * The list is held as one String. Encoding entries into it and decoding them again is up to
     * the code that calls these methods.
     */
    @Override
    public void setSignList(String value) {
        mPreferenceHelper.setSignList(value);
    }

    @Override
    public String getSignList() {
        return mPreferenceHelper.getSignList();
    }
}
