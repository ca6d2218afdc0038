/*
 * Holds three strings, iso, en and zh, each with a plain getter and setter, and a toString that
 * prints all three. Unset fields stay null.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * No constructor is declared, so instances start empty and are filled one field at a time.
 */
public class CountryBean {
    private String iso;
    private String en;
    private String zh;

    public String getEn() {
        return en;
    }

    public String getIso() {
        return iso;
    }

    public String getZh() {
        return zh;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    @Override
    public String toString() {
        return "CountryBean{" +
                "iso='" + iso + '\'' +
                ", en='" + en + '\'' +
                ", zh='" + zh + '\'' +
                '}';
    }
}
