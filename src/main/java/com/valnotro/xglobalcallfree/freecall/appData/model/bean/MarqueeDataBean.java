/*
 * Wraps a list of MarqueeBean entries together with a returnTime string. Both are set and read
 * directly, with no checks.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

import java.util.List;

public class MarqueeDataBean {
    /**
     * Null until setList runs. The getter returns the stored reference, not a copy.
     */
    private List<MarqueeBean> list;
    private String returnTime;

    public List<MarqueeBean> getList() {
        return list;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setList(List<MarqueeBean> list) {
        this.list = list;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    @Override
    public String toString() {
        // A null list prints as list=null. Otherwise each entry prints through the list's own
        // toString.
        return "MarqueeDataBean{" +
                "returnTime='" + returnTime + '\'' +
                ", list=" + list +
                '}';
    }
}
