package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * Credits a minute of a call.
 */
public class RateBean {

    /**
     * A double, so a rate may be fractional, e.g. 1.5.
     */
    private double rate;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
