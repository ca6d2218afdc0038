/*
 * Groups a lastTime string with a list of NoticeBean entries. Both fields pass straight through
 * their getters and setters.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

import java.util.List;

public class NoticeDataBean {

    private String lastTime;
    /**
     * Null until setNoticeList runs. The same reference is returned by the getter, so callers
     * share the list.
     */
    private List<NoticeBean> noticeList;

    public String getLastTime() {
        return lastTime;
    }

    public List<NoticeBean> getNoticeList() {
        return noticeList;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setNoticeList(List<NoticeBean> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public String toString() {
        return "NoticeDataBean{" +
                "lastTime='" + lastTime + '\'' +
                ", noticeList=" + noticeList +
                '}';
    }
}
