/*
 * Holds one entry of the internal source list in CommonAdsBean, with the same eight fields as
 * AdSourceFbBean: six strings and two ints, each with a plain getter and setter. toString prints
 * the fields in declaration order. Nothing validates or converts a value, so a partly filled
 * instance just carries null strings and zero ints.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * @description: 内部广告
 */
public class AdSourceInternalBean {
    private String adFormatType; // 广告类型
    /**
     * This is text, not a number, so "02" keeps its leading zero and does not equal "2".
     */
    private String adNumber; // 序号
    private String adScreen;  // 广告位置
    private int adStatus; // 广告状态
    private String adPlaceID;  // adid
    private String adSize;
    private String adSourceName; // 广告来源
    private int adWeight; // 权重

    /**
     * The empty constructor leaves every field at its default, so all values arrive through the
     * setters.
     */
    public AdSourceInternalBean() {
    }

    public String getAdFormatType() {
        return adFormatType;
    }

    public String getAdNumber() {
        return adNumber;
    }

    public String getAdPlaceID() {
        return adPlaceID;
    }

    public String getAdScreen() {
        return adScreen;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getAdWeight() {
        return adWeight;
    }

    public void setAdFormatType(String adFormatType) {
        this.adFormatType = adFormatType;
    }

    public void setAdNumber(String adNumber) {
        this.adNumber = adNumber;
    }

    public void setAdPlaceID(String adPlaceID) {
        this.adPlaceID = adPlaceID;
    }

    public void setAdScreen(String adScreen) {
        this.adScreen = adScreen;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setAdWeight(int adWeight) {
        this.adWeight = adWeight;
    }

    @Override
    public String toString() {
        // adStatus and adWeight are ints and cannot be null, so an unset one prints as adWeight=0
        // rather than null.
        return "AdSourceInternalBean{" +
                "adFormatType='" + adFormatType + '\'' +
                ", adNumber='" + adNumber + '\'' +
                ", adScreen='" + adScreen + '\'' +
                ", adStatus=" + adStatus +
                ", adPlaceID='" + adPlaceID + '\'' +
                ", adSize='" + adSize + '\'' +
                ", adSourceName='" + adSourceName + '\'' +
                ", adWeight=" + adWeight +
                '}';
    }
}
