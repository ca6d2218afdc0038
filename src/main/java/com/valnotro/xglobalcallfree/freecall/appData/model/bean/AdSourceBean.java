/*
 * Holds one ad source entry as five strings and two ints, each with a plain getter and setter,
 * plus a toString that prints all seven fields. Nothing checks or converts a value, so unset
 * strings stay null and unset ints stay 0. CommonAdsBean keeps a list of these entries.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class AdSourceBean {
    private String adFormatType; // 广告类型
    private String adPlaceID;  // adid
    private String adScreen;  // 广告位置
    private String adSize;
    private String adSourceName; // 广告来源
    /**
     * Kept as a raw int, and nothing here limits its range or gives its values names.
     */
    private int adStatus; // 广告状态
    /**
     * Stored as given with no bounds check, so a zero or negative weight passes through unchanged.
     */
    private int adWeight; // 权重

    public AdSourceBean() {
    }

    public String getAdFormatType() {
        return adFormatType;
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
        // The print order differs from the declaration order, because adStatus comes before
        // adPlaceID here.
        return "AdSourceBean{" +
                "adFormatType='" + adFormatType + '\'' +
                ", adScreen='" + adScreen + '\'' +
                ", adStatus=" + adStatus +
                ", adPlaceID='" + adPlaceID + '\'' +
                ", adSize='" + adSize + '\'' +
                ", adSourceName='" + adSourceName + '\'' +
                ", adWeight=" + adWeight +
                '}';
    }
}
