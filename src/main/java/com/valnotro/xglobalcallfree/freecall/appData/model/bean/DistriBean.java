/*
 * Holds a friendSip string and three int point totals, each with a plain getter and setter and no
 * checks, so unset totals read 0.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class DistriBean {
    private String friendSip;
    private int totalPoints;
    private int poolPoints;

    public String getFriendSip() {
        return friendSip;
    }

    public int getPoolPoints() {
        return poolPoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getTotalPoolPoints() {
        return totalPoolPoints;
    }

    /**
     * Declared after the getters, yet it is a normal field like the others, since member order
     * does not matter in Java.
     */
    private int totalPoolPoints;

    public void setFriendSip(String friendSip) {
        this.friendSip = friendSip;
    }

    public void setPoolPoints(int poolPoints) {
        this.poolPoints = poolPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setTotalPoolPoints(int totalPoolPoints) {
        this.totalPoolPoints = totalPoolPoints;
    }

    @Override
    public String toString() {
        // Leaves out totalPoolPoints, so the printed text shows only friendSip, totalPoints and
        // poolPoints.
        return "DistriBean{" +
                "friendSip='" + friendSip + '\'' +
                ", totalPoints=" + totalPoints +
                ", poolPoints=" + poolPoints +
                '}';
    }
}
