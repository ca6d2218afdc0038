/*
 * Describes one ad slot: its status, style, timing and cache settings as ints, a few identifying
 * strings, and three separate lists of source entries of types AdSourceBean, AdSourceFbBean and
 * AdSourceInternalBean. Every field goes through plain accessors with no checks, so unset ints
 * read 0 and unset strings and lists read null. AdsBean holds fifteen of these, and its toString
 * prints each one through the toString here.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves all three lists null until a
 * setter stores one.
 */
public class CommonAdsBean {
    private int isBack; // 是否后台加载
    private int cacheCount; // 备源池缓存个数
    private int priorMode; // 优先加载模式
    /**
     * Held as raw text, and nothing here parses or checks the color format.
     */
    private String backGroundColor; //广告背景色
    private int adStatus; // 广告状态
    private int adStyle; // 广告样式
    private int showTime; // 广告显示时间
    private int cacheMode; // 广告缓存模式
    private int limit;
    private String adPlaceID;
    private int showCloseSize; // 显示关闭时间
    /**
     * The list is kept by reference: getAdSource returns the same list that was set, so adding to
     * it also changes this bean.
     */
    private List<AdSourceBean> adSource;
    private String adPlace;
    private List<AdSourceFbBean> adSourceFb;
    private List<AdSourceInternalBean> adSourceInternal;

    public String getAdPlace() {
        return adPlace;
    }

    public String getAdPlaceID() {
        return adPlaceID;
    }

    public List<AdSourceBean> getAdSource() {
        return adSource;
    }

    public List<AdSourceFbBean> getAdSourceFb() {
        return adSourceFb;
    }

    public List<AdSourceInternalBean> getAdSourceInternal() {
        return adSourceInternal;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public int getIsBack() {
        return isBack;
    }

    public int getLimit() {
        return limit;
    }

    public int getPriorMode() {
        return priorMode;
    }

    public int getShowCloseSize() {
        return showCloseSize;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setAdPlace(String adPlace) {
        this.adPlace = adPlace;
    }

    public void setAdPlaceID(String adPlaceID) {
        this.adPlaceID = adPlaceID;
    }

    /**
     * Stores the caller's list without copying it and accepts null, which getAdSource then
     * returns.
     */
    public void setAdSource(List<AdSourceBean> adSource) {
        this.adSource = adSource;
    }

    public void setAdSourceFb(List<AdSourceFbBean> adSourceFb) {
        this.adSourceFb = adSourceFb;
    }

    public void setAdSourceInternal(List<AdSourceInternalBean> adSourceInternal) {
        this.adSourceInternal = adSourceInternal;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setCacheCount(int cacheCount) {
        this.cacheCount = cacheCount;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPriorMode(int priorMode) {
        this.priorMode = priorMode;
    }

    public void setShowCloseSize(int showCloseSize) {
        this.showCloseSize = showCloseSize;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public String toString() {
        // Lists print through List.toString and each element's own toString. A slot with two
        // AdSourceBean entries shows adSource=[AdSourceBean{...}, AdSourceBean{...}], and a null
        // list prints adSource=null.
        return "CommonAdsBean{" +
                "isBack=" + isBack +
                ", cacheCount=" + cacheCount +
                ", priorMode=" + priorMode +
                ", backGroundColor='" + backGroundColor + '\'' +
                ", adStatus=" + adStatus +
                ", adStyle=" + adStyle +
                ", showTime=" + showTime +
                ", cacheMode=" + cacheMode +
                ", limit=" + limit +
                ", adPlaceID='" + adPlaceID + '\'' +
                ", showCloseSize=" + showCloseSize +
                ", adSource=" + adSource +
                ", adPlace='" + adPlace + '\'' +
                ", adSourceFb=" + adSourceFb +
                ", adSourceInternal=" + adSourceInternal +
                '}';
    }
}
