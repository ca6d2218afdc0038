/*
 * Holds one ad source entry with the same fields as AdSourceBean plus an adNumber string, all as
 * plain fields with getters, setters and a toString that prints all eight. Nothing is validated or
 * converted, so unset strings stay null and unset ints stay 0. CommonAdsBean keeps these entries
 * in a list apart from its AdSourceBean list.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class AdSourceFbBean { // fb 厂商
    private String adFormatType; // 广告类型
    /**
     * This is a String, so ordering by it compares text rather than numbers: "10" sorts before
     * "9".
     */
    private String adNumber; // 序号
    private String adScreen;  // 广告位置
    /**
     * This and adWeight are ints with no range check. Zero is also what an unset field reads, so a
     * zero status or weight cannot be told apart from a missing one.
     */
    private int adStatus; // 广告状态
    private String adPlaceID;  // adid
    private String adSize;
    private String adSourceName; // 广告来源
    private int adWeight; // 权重

    public AdSourceFbBean() {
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
        // Each string is wrapped in single quotes and each int is printed bare, so an unset
        // adNumber prints as adNumber='null' with the quotes around it.
        return "AdSourceFbBean{" +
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
