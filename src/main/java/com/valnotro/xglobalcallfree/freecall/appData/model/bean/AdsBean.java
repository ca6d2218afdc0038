/*
 * Groups fifteen ad slots, each a CommonAdsBean, behind plain getters and setters, and its
 * toString chains down through the nested beans. Each field is independent: setting one never
 * touches another, and a slot that is never set stays null. Some slots come in pairs, such as
 * wheelAds and wheelAds2 or keyboardAds and keyboardAds2, but nothing here links the two, so each
 * must be set on its own. A getter returns the stored CommonAdsBean itself, so a change made
 * through it is seen by every holder of this AdsBean.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * No constructor is declared, so Java supplies the no-argument one and every slot starts as null.
 */
public class AdsBean {
    private CommonAdsBean startAds;
    private CommonAdsBean videoAds;
    private CommonAdsBean closeAds;// 关闭广告
    private CommonAdsBean wheelAds;
    private CommonAdsBean keyboardAds;
    private CommonAdsBean keyboardAds2;
    private CommonAdsBean accountAds;
    private CommonAdsBean leaveCheckInAds;
    private CommonAdsBean leaveWheelAds;
    /**
     * The getter and setter use the same spelling, getCloseVoiceQualtityAds and
     * setCloseVoiceQualtityAds, so a rename has to change all three together.
     */
    private CommonAdsBean closeVoiceQualtityAds;
    private CommonAdsBean voiceQualtityAds;
    private CommonAdsBean closeWheelPointAds;
    private CommonAdsBean wheelAds2;
    private CommonAdsBean leaveWheelAds2;
    private CommonAdsBean leaveCheckInAds2;

    /**
     * Returns the stored reference, which is null unless a setter filled it, so callers must check
     * before use.
     */
    public CommonAdsBean getAccountAds() {
        return accountAds;
    }

    public CommonAdsBean getCloseAds() {
        return closeAds;
    }

    public CommonAdsBean getCloseVoiceQualtityAds() {
        return closeVoiceQualtityAds;
    }

    public CommonAdsBean getCloseWheelPointAds() {
        return closeWheelPointAds;
    }

    public CommonAdsBean getKeyboardAds() {
        return keyboardAds;
    }

    public CommonAdsBean getKeyboardAds2() {
        return keyboardAds2;
    }

    public CommonAdsBean getLeaveCheckInAds() {
        return leaveCheckInAds;
    }

    public CommonAdsBean getLeaveCheckInAds2() {
        return leaveCheckInAds2;
    }

    public CommonAdsBean getLeaveWheelAds() {
        return leaveWheelAds;
    }

    public CommonAdsBean getLeaveWheelAds2() {
        return leaveWheelAds2;
    }

    public CommonAdsBean getStartAds() {
        return startAds;
    }

    public CommonAdsBean getVideoAds() {
        return videoAds;
    }

    public CommonAdsBean getVoiceQualtityAds() {
        return voiceQualtityAds;
    }

    public CommonAdsBean getWheelAds() {
        return wheelAds;
    }

    public CommonAdsBean getWheelAds2() {
        return wheelAds2;
    }

    public void setAccountAds(CommonAdsBean accountAds) {
        this.accountAds = accountAds;
    }

    public void setCloseAds(CommonAdsBean closeAds) {
        this.closeAds = closeAds;
    }

    public void setCloseVoiceQualtityAds(CommonAdsBean closeVoiceQualtityAds) {
        this.closeVoiceQualtityAds = closeVoiceQualtityAds;
    }

    public void setCloseWheelPointAds(CommonAdsBean closeWheelPointAds) {
        this.closeWheelPointAds = closeWheelPointAds;
    }

    public void setKeyboardAds(CommonAdsBean keyboardAds) {
        this.keyboardAds = keyboardAds;
    }

    public void setKeyboardAds2(CommonAdsBean keyboardAds2) {
        this.keyboardAds2 = keyboardAds2;
    }

    public void setLeaveCheckInAds(CommonAdsBean leaveCheckInAds) {
        this.leaveCheckInAds = leaveCheckInAds;
    }

    public void setLeaveCheckInAds2(CommonAdsBean leaveCheckInAds2) {
        this.leaveCheckInAds2 = leaveCheckInAds2;
    }

    public void setLeaveWheelAds(CommonAdsBean leaveWheelAds) {
        this.leaveWheelAds = leaveWheelAds;
    }

    public void setLeaveWheelAds2(CommonAdsBean leaveWheelAds2) {
        this.leaveWheelAds2 = leaveWheelAds2;
    }

    public void setStartAds(CommonAdsBean startAds) {
        this.startAds = startAds;
    }

    public void setVideoAds(CommonAdsBean videoAds) {
        this.videoAds = videoAds;
    }

    public void setVoiceQualtityAds(CommonAdsBean voiceQualtityAds) {
        this.voiceQualtityAds = voiceQualtityAds;
    }

    public void setWheelAds(CommonAdsBean wheelAds) {
        this.wheelAds = wheelAds;
    }

    public void setWheelAds2(CommonAdsBean wheelAds2) {
        this.wheelAds2 = wheelAds2;
    }

    @Override
    public String toString() {
        // Each slot prints through CommonAdsBean.toString, which in turn prints its three source
        // lists, so one call can build a long string. An unset slot appears as, for example,
        // startAds=null.
        return "AdsBean{" +
                "startAds=" + startAds +
                ", videoAds=" + videoAds +
                ", closeAds=" + closeAds +
                ", wheelAds=" + wheelAds +
                ", keyboardAds=" + keyboardAds +
                ", keyboardAds2=" + keyboardAds2 +
                ", accountAds=" + accountAds +
                ", leaveCheckInAds=" + leaveCheckInAds +
                ", leaveWheelAds=" + leaveWheelAds +
                ", closeVoiceQualtityAds=" + closeVoiceQualtityAds +
                ", voiceQualtityAds=" + voiceQualtityAds +
                ", closeWheelPointAds=" + closeWheelPointAds +
                ", wheelAds2=" + wheelAds2 +
                ", leaveWheelAds2=" + leaveWheelAds2 +
                ", leaveCheckInAds2=" + leaveCheckInAds2 +
                '}';
    }
}
