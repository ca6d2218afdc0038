/*
 * Holds one ranking row: a sip string, invite count and time, points, total points and a row
 * number. Values pass straight through the getters and setters.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class RankBean {

    private int inviteCount;
    private int totalPoints;
    private String sip;
    private int points;
    private String inviteTime;
    /**
     * Stays 0 until setRownum runs. Nothing here checks whether it is unique or in order.
     */
    private int rownum;

    public int getInviteCount() {
        return inviteCount;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public int getPoints() {
        return points;
    }

    public int getRownum() {
        return rownum;
    }

    public String getSip() {
        return sip;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * rownum is not included, so two rows that differ only by position print the same text.
     */
    @Override
    public String toString() {
        return "RankBean{" +
                "inviteCount=" + inviteCount +
                ", totalPoints=" + totalPoints +
                ", sip='" + sip + '\'' +
                ", points=" + points +
                ", inviteTime='" + inviteTime + '\'' +
                '}';
    }
}
