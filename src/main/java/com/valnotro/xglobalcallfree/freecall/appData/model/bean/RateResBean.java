/*
 * Holds code, msg and a RateBean. It has the same shape as ResponseBean, except that data is
 * already parsed into an object instead of being an encrypted string.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * Decrypted answer of getCallRate.
 */
public class RateResBean {

    private int code;
    private String msg;
    private RateBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RateBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(RateBean data) {
        this.data = data;
    }
}
