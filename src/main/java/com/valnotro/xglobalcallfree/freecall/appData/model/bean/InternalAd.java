/*
 * Holds one internal ad: adTitle, adDescription, adImg and adUrl strings, the ad place and source
 * names, a platform string, an int id and two time stamps kept as strings. Every field has a plain
 * getter and setter, and nothing is checked or parsed, so unset strings read null and an unset id
 * reads 0. toString prints all ten fields.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class InternalAd {
    private String adDescription;
    private String adImg;
    /**
     * Kept as text exactly as set and never parsed here, so comparing two times compares strings.
     */
    private String createTime;
    private String adTitle;
    /**
     * Spelled adPlaceId here, while the source beans use adPlaceID, and the getter names differ in
     * case the same way.
     */
    private String adPlaceId;
    private String adUrl;
    private String updateTime;
    /**
     * This is an int, so an instance never given an id reports 0, which cannot be told apart from
     * a real id of 0.
     */
    private int id;
    private String adSourceName;
    private String platform;

    public String getAdDescription() {
        return adDescription;
    }

    public String getAdImg() {
        return adImg;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "InternalAd{" +
                "adDescription='" + adDescription + '\'' +
                ", adImg='" + adImg + '\'' +
                ", createTime='" + createTime + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", adPlaceId='" + adPlaceId + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", id=" + id +
                ", adSourceName='" + adSourceName + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
