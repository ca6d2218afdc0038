/*
 * Has the same code, msg and data shape as ResponseBean, but data is already an InternalAd object
 * rather than an encrypted string.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * Decrypted answer of loadInternalAd.
 */
public class InternalAdRes {

    private int code;
    private String msg;
    private InternalAd data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public InternalAd getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(InternalAd data) {
        this.data = data;
    }
}
