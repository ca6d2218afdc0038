/*
 * Holds code, msg and an AdsBean. SplashActivity reads only data, which can be null, and in that
 * case it sends an empty place id.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * Decrypted answer of getAdParams.
 */
public class AdsResBean {

    private int code;
    private String msg;
    private AdsBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AdsBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(AdsBean data) {
        this.data = data;
    }
}
