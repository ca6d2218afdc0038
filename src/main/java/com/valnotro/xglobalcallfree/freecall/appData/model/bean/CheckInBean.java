/*
 * Maps a JSON object whose keys are the numeric strings "0", "4", "12", "16" and "20" onto five
 * int fields. It uses Gson's SerializedName because those keys are not legal Java field names.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

import com.google.gson.annotations.SerializedName;

public class CheckInBean {

    /**
     * A key missing from the JSON leaves its field at 0, which reads the same as an explicit 0.
     */
    @SerializedName("0")
    private int value0;
    @SerializedName("4")
    private int value4;
    @SerializedName("12")
    private int value12;
    @SerializedName("16")
    private int value16;
    @SerializedName("20")
    private int value20;

    public int getValue0() {
        return value0;
    }

    public int getValue12() {
        return value12;
    }

    public int getValue16() {
        return value16;
    }

    public int getValue20() {
        return value20;
    }

    public int getValue4() {
        return value4;
    }

    public void setValue0(int value0) {
        this.value0 = value0;
    }

    public void setValue12(int value12) {
        this.value12 = value12;
    }

    public void setValue16(int value16) {
        this.value16 = value16;
    }

    public void setValue20(int value20) {
        this.value20 = value20;
    }

    public void setValue4(int value4) {
        this.value4 = value4;
    }
}
