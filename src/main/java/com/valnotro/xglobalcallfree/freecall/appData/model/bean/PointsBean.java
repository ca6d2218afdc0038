/*
 * Carries a points update: the points just gained, the new total, today's wheel count and the
 * three exceed flags. Values pass straight through the getters and setters.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class PointsBean {

    private int points;
    private int totalPoints;
    // 转盘次数
    private int todayWheels;
    private boolean videoExceed;
    private boolean adClickExceed;
    /**
     * The field is named isPickExceed while its accessors are isPickExceed and setPickExceed. The
     * setter's parameter has a different name, so it assigns without this.
     */
    private boolean isPickExceed;
    /**
     * Stays 0 until setDrawPoints runs. It is a separate field from points and totalPoints.
     */
    private int drawPoints;

    public int getDrawPoints() {
        return drawPoints;
    }

    public int getPoints() {
        return points;
    }

    public int getTodayWheels() {
        return todayWheels;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public boolean isAdClickExceed() {
        return adClickExceed;
    }

    public boolean isPickExceed() {
        return isPickExceed;
    }

    public boolean isVideoExceed() {
        return videoExceed;
    }

    public void setAdClickExceed(boolean adClickExceed) {
        this.adClickExceed = adClickExceed;
    }

    public void setDrawPoints(int drawPoints) {
        this.drawPoints = drawPoints;
    }

    public void setPickExceed(boolean pickExceed) {
        isPickExceed = pickExceed;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTodayWheels(int todayWheels) {
        this.todayWheels = todayWheels;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setVideoExceed(boolean videoExceed) {
        this.videoExceed = videoExceed;
    }

    /**
     * isPickExceed and drawPoints are not printed, so a log line from this method does not show
     * them.
     */
    @Override
    public String toString() {
        return "PointsBean{" +
                "points=" + points +
                ", totalPoints=" + totalPoints +
                ", todayWheels=" + todayWheels +
                ", videoExceed=" + videoExceed +
                ", adClickExceed=" + adClickExceed +
                '}';
    }
}
