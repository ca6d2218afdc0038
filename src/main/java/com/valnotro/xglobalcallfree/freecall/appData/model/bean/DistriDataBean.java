/*
 * Pairs a totalPoolPoints int with a DistriPageBean, both set and read through plain accessors.
 * toString prints the page through that class's own toString, or prints null if it is unset.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class DistriDataBean {
    private int totalPoolPoints;
    private DistriPageBean pageData;

    public DistriPageBean getPageData() {
        return pageData;
    }

    public int getTotalPoolPoints() {
        return totalPoolPoints;
    }

    public void setPageData(DistriPageBean pageData) {
        this.pageData = pageData;
    }

    public void setTotalPoolPoints(int totalPoolPoints) {
        this.totalPoolPoints = totalPoolPoints;
    }

    @Override
    public String toString() {
        return "DistriDataBean{" +
                "totalPoolPoints=" + totalPoolPoints +
                ", pageData=" + pageData +
                '}';
    }
}
