/*
 * Pairs a friend identifier string with a point amount. It is a plain holder with direct getters,
 * direct setters and a one-line toString.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class MarqueeBean {

    private String friendSip;
    /**
     * Stays 0 until setPoints runs. The setter accepts any int, including negatives.
     */
    private int points;

    public String getFriendSip() {
        return friendSip;
    }

    public int getPoints() {
        return points;
    }

    public void setFriendSip(String friendSip) {
        this.friendSip = friendSip;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    @Override
    public String toString() {
        return "MarqueeBean{" +
                "friendSip='" + friendSip + '\'' +
                ", points=" + points +
                '}';
    }
}
