package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * The server's envelope: a code 0 on success, its message, and data, the encrypted JSON of the answer.
 */
public class ResponseBean {

    private int code;
    private String msg;
    /**
     * Still encrypted here. It is decrypted into the matching answer class before use.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }
}
