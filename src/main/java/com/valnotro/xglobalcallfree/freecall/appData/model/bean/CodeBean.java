package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

/**
 * One country of the country list: English name, dial code and ISO code.
 */
public class CodeBean {

    private String country_us;
    private String countryCode;
    private String iso;

    public CodeBean(String country_us, String countryCode, String iso) {
        this.country_us = country_us;
        this.countryCode = countryCode;
        this.iso = iso;
    }

    public String getCountry_us() {
        return country_us;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIso() {
        return iso;
    }

    /**
     * Index letter from the first character of the name, as PhoneBean gives it: "A" to "Z", else
     * "#".
     */
    public String getLetters() {
        // Throws when country_us is null or empty. E.g. "Albania" and "zambia" give "A" and "Z",
        // while "Åland" or "1x" give "#".
        String letter = country_us.substring(0, 1).toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
