/*
 * Holds code, msg and a PointsBean. CheckInActivity treats any non-zero code as failure, shows msg
 * and leaves its lists unchanged; it never reads data.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * Decrypted answer of playWheel, finishVideo and the check-ins.
 */
public class PointsResBean {

    private int code;
    private String msg;
    private PointsBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PointsBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(PointsBean data) {
        this.data = data;
    }
}
