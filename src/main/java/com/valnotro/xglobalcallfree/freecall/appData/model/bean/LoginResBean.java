/*
 * Holds code, msg and a LoginBean. SplashActivity.onLoginResult fetches ad parameters only when
 * code is 0, and otherwise shows msg as a toast.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * Decrypted answer of signUp and signIn.
 */
public class LoginResBean {

    private int code;
    private String msg;
    private LoginBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }
}
