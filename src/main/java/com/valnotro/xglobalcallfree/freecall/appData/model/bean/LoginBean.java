/*
 * Holds one mutable record of a user's identity values, invite data, point totals and the daily
 * caps, counters and intervals for wheel, video, ad-click and pick actions. Each private field is
 * read and written only through a matching getter and setter, which pass values straight through
 * with no checks, clamping or conversion. Until a setter runs, numeric fields are 0, booleans are
 * false and references are null. toString turns most of this state into one line for logging.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. All state therefore
 * arrives through setters after the object is built.
 */
public class LoginBean {

    // 可抽奖次数
    private int dailyWheels;
    /**
     * Upper bound paired with dailyWheels. Nothing in this class compares the two, so any limit is
     * applied by code that reads both values.
     */
    private int maxDailyWheels;
    // 转盘间隔
    private int wheelInterval;
    /**
     * Paired with wheelPoints, but setWheelPoints does not clamp against it, so a value above this
     * maximum is stored as given.
     */
    private int maxWheelPoints;
    // 注册时间
    private String installTime;

    /**
     * Point count held apart from totalPoints and invitePoints. No setter here adds any of them
     * into the total.
     */
    private int offerPoints;
    private String country;
    /**
     * Daily counter, kept separate from totalAdClicks and from the two per-network maxima. The
     * lowercase c in its name carries into getDailyAdclicks and setDailyAdclicks.
     */
    private int dailyAdclicks;

    private String uuid;
    private String deviceId;
    private int invitePoints;
    // 被邀请码
    private String fromInviteCode;
    private String password;
    private String phone;
    // 我的邀请码
    private String inviteCode;
    private String voip;
    // 总积分数
    private int totalPoints;
    /**
     * Stays 0 until setId runs, so a record whose id was never set cannot be told apart from one
     * with id 0.
     */
    private int id;
    private String sip;
    private String pk;
    private String appId;
    /**
     * An int, like the wheel counterpart below. The class sets no range, so zero or negative
     * values are kept as given.
     */
    private int leaveCheckInAdsFrequency;
    private int leaveWheelAdsFrequency;
    private String iso;
    private int maxDailyVideos;
    /**
     * A single String, while the matching newUserCheckInPoints is a list of strings.
     */
    private String newUserCheckInStatus;
    private String platform;
    // 被邀请人数
    private int inviteCount;
    /**
     * This and the next few is-prefixed fields are int, not boolean. Their getters keep the getIs
     * form and return numbers, so callers must compare against a number rather than test for true.
     */
    private int isDisplayNumber;
    private int isLocked;
    private int maxDailyAdmobClicks;
    private int maxDailyFbClicks;
    /**
     * Held as an int, while version further down is a String. The two are never compared in this
     * class.
     */
    private int minVersion;
    private int maxRate;
    private int maxDailyPicks;
    private int pickInterval;
    private String version;
    private int wheelPoints;
    // video间隔
    private int videoInterval;
    /**
     * Booleans default to false, so a record whose flag was never set reads as not exceeded.
     */
    private boolean adClickExceed;
    private boolean videoExceed;
    private int isDistributionPlan;
    private int totalAdClicks;
    private int checkInPoints;
    /**
     * Stores whatever list reference the setter receives. The getter hands back that same list, so
     * edits made through either side are seen by the bean.
     */
    private List<String> newUserCheckInPoints;
    private boolean pickExceed;
    /**
     * Nested object that stays null until setCheckInPointsV2 runs. It is separate from the int
     * checkInPoints above.
     */
    private CheckInBean checkInPointsV2;

    public String getAppId() {
        return appId;
    }

    public int getCheckInPoints() {
        return checkInPoints;
    }

    public CheckInBean getCheckInPointsV2() {
        return checkInPointsV2;
    }

    public String getCountry() {
        return country;
    }

    public int getDailyAdclicks() {
        return dailyAdclicks;
    }

    public int getDailyWheels() {
        return dailyWheels;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFromInviteCode() {
        return fromInviteCode;
    }

    public int getId() {
        return id;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getInvitePoints() {
        return invitePoints;
    }

    /**
     * Returns the raw int, for example 0 when never set. No mapping to true or false happens here.
     */
    public int getIsDisplayNumber() {
        return isDisplayNumber;
    }

    public int getIsDistributionPlan() {
        return isDistributionPlan;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public String getIso() {
        return iso;
    }

    public int getLeaveCheckInAdsFrequency() {
        return leaveCheckInAdsFrequency;
    }

    public int getLeaveWheelAdsFrequency() {
        return leaveWheelAdsFrequency;
    }

    public int getMaxDailyAdmobClicks() {
        return maxDailyAdmobClicks;
    }

    public int getMaxDailyFbClicks() {
        return maxDailyFbClicks;
    }

    public int getMaxDailyPicks() {
        return maxDailyPicks;
    }

    public int getMaxDailyVideos() {
        return maxDailyVideos;
    }

    public int getMaxDailyWheels() {
        return maxDailyWheels;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public int getMaxWheelPoints() {
        return maxWheelPoints;
    }

    public int getMinVersion() {
        return minVersion;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Callers should check for null
     * before iterating.
     */
    public List<String> getNewUserCheckInPoints() {
        return newUserCheckInPoints;
    }

    public String getNewUserCheckInStatus() {
        return newUserCheckInStatus;
    }

    public int getOfferPoints() {
        return offerPoints;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public int getPickInterval() {
        return pickInterval;
    }

    public String getPk() {
        return pk;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSip() {
        return sip;
    }

    public int getTotalAdClicks() {
        return totalAdClicks;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public int getVideoInterval() {
        return videoInterval;
    }

    public String getVoip() {
        return voip;
    }

    public int getWheelInterval() {
        return wheelInterval;
    }

    public int getWheelPoints() {
        return wheelPoints;
    }

    /**
     * Boolean fields use is-getters, unlike the int flags, which use getIs.
     */
    public boolean isAdClickExceed() {
        return adClickExceed;
    }

    public boolean isPickExceed() {
        return pickExceed;
    }

    public boolean isVideoExceed() {
        return videoExceed;
    }

    public void setAdClickExceed(boolean adClickExceed) {
        this.adClickExceed = adClickExceed;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCheckInPoints(int checkInPoints) {
        this.checkInPoints = checkInPoints;
    }

    public void setCheckInPointsV2(CheckInBean checkInPointsV2) {
        this.checkInPointsV2 = checkInPointsV2;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDailyAdclicks(int dailyAdclicks) {
        this.dailyAdclicks = dailyAdclicks;
    }

    public void setDailyWheels(int dailyWheels) {
        this.dailyWheels = dailyWheels;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFromInviteCode(String fromInviteCode) {
        this.fromInviteCode = fromInviteCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInvitePoints(int invitePoints) {
        this.invitePoints = invitePoints;
    }

    public void setIsDisplayNumber(int isDisplayNumber) {
        this.isDisplayNumber = isDisplayNumber;
    }

    public void setIsDistributionPlan(int isDistributionPlan) {
        this.isDistributionPlan = isDistributionPlan;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setLeaveCheckInAdsFrequency(int leaveCheckInAdsFrequency) {
        this.leaveCheckInAdsFrequency = leaveCheckInAdsFrequency;
    }

    public void setLeaveWheelAdsFrequency(int leaveWheelAdsFrequency) {
        this.leaveWheelAdsFrequency = leaveWheelAdsFrequency;
    }

    public void setMaxDailyAdmobClicks(int maxDailyAdmobClicks) {
        this.maxDailyAdmobClicks = maxDailyAdmobClicks;
    }

    public void setMaxDailyFbClicks(int maxDailyFbClicks) {
        this.maxDailyFbClicks = maxDailyFbClicks;
    }

    public void setMaxDailyPicks(int maxDailyPicks) {
        this.maxDailyPicks = maxDailyPicks;
    }

    public void setMaxDailyVideos(int maxDailyVideos) {
        this.maxDailyVideos = maxDailyVideos;
    }

    public void setMaxDailyWheels(int maxDailyWheels) {
        this.maxDailyWheels = maxDailyWheels;
    }

    public void setMaxRate(int maxRate) {
        this.maxRate = maxRate;
    }

    public void setMaxWheelPoints(int maxWheelPoints) {
        this.maxWheelPoints = maxWheelPoints;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list show
     * through getNewUserCheckInPoints.
     */
    public void setNewUserCheckInPoints(List<String> newUserCheckInPoints) {
        this.newUserCheckInPoints = newUserCheckInPoints;
    }

    public void setNewUserCheckInStatus(String newUserCheckInStatus) {
        this.newUserCheckInStatus = newUserCheckInStatus;
    }

    public void setOfferPoints(int offerPoints) {
        this.offerPoints = offerPoints;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickExceed(boolean pickExceed) {
        this.pickExceed = pickExceed;
    }

    public void setPickInterval(int pickInterval) {
        this.pickInterval = pickInterval;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public void setTotalAdClicks(int totalAdClicks) {
        this.totalAdClicks = totalAdClicks;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoExceed(boolean videoExceed) {
        this.videoExceed = videoExceed;
    }

    public void setVideoInterval(int videoInterval) {
        this.videoInterval = videoInterval;
    }

    public void setVoip(String voip) {
        this.voip = voip;
    }

    public void setWheelInterval(int wheelInterval) {
        this.wheelInterval = wheelInterval;
    }

    public void setWheelPoints(int wheelPoints) {
        this.wheelPoints = wheelPoints;
    }

    /**
     * String fields are quoted, so a null country prints as country='null'. The phone value is
     * printed in full.
     */
    @Override
    public String toString() {
        // Lists only part of the state. checkInPoints, checkInPointsV2, newUserCheckInPoints,
        // newUserCheckInStatus, pickExceed, pickInterval, maxDailyPicks, isDisplayNumber,
        // isDistributionPlan, the two leave frequencies and the password do not appear.
        return "LoginBean{" + "offerPoints=" + offerPoints + ", country='" + country + '\'' + ", dailyAdclicks="
                + dailyAdclicks + ", installTime='" + installTime + '\'' + ", maxWheelPoints=" + maxWheelPoints
                + ", uuid='" + uuid + '\'' + ", deviceId='" + deviceId + '\'' + ", invitePoints=" + invitePoints
                + ", fromInviteCode='" + fromInviteCode + '\'' + ", phone="
                + "'" + phone + "'" + ", inviteCode='" + inviteCode + '\'' + ", voip='" + voip + '\''
                + ", totalPoints=" + totalPoints + ", id=" + id + ", sip='" + sip + '\'' + ", pk='" + pk + '\''
                + ", dailyWheels=" + dailyWheels + ", totalAdClicks=" + totalAdClicks + ", appId='" + appId + '\''
                + ", wheelInterval=" + wheelInterval + ", maxDailyWheels=" + maxDailyWheels
                + ", iso='" + iso + '\'' + ", maxDailyVideos=" + maxDailyVideos + ", platform='" + platform
                + '\'' + ", inviteCount=" + inviteCount + ", isLocked=" + isLocked + ", maxDailyAdmobClicks="
                + maxDailyAdmobClicks + ", maxDailyFbClicks=" + maxDailyFbClicks + ", minVersion=" + minVersion
                + ", maxRate=" + maxRate + ", version='" + version + '\'' + ", wheelPoints=" + wheelPoints
                + ", videoInterval=" + videoInterval + ", adClickExceed=" + adClickExceed + ", videoExceed="
                + videoExceed + '}';
    }
}
