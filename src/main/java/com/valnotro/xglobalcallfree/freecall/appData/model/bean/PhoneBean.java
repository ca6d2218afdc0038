/*
 * Holds a contact name, a number and a favorite flag kept as a String. getLetters derives the
 * uppercase first letter used to group entries.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class PhoneBean {

    private String name;
    private String telPhone;
    private String isFavorite;

    public PhoneBean() {
    }

    public PhoneBean(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    /**
     * Requires a non-null, non-empty name, because substring(0,1) throws otherwise. "alice" gives
     * "A" and "9lives" gives "#". toUpperCase uses the default locale, so a letter that uppercases
     * outside A-Z also falls back to "#".
     */
    public String getLetters() {
        String letter = "#";
        if (getName().substring(0,1).toUpperCase().matches("[A-Z]")) {
            letter = getName().substring(0,1).toUpperCase();
        }
        return letter;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * Never calls getLetters, so it works when name is null or empty. The letters entry always
     * prints as an empty quoted pair.
     */
    @Override
    public String toString() {
        return "PhoneBean{" + "name='"
                + name + '\''
                + ", telPhone='"
                + telPhone + '\''
                + ", letters='"
                + ('\'')
                + '}';
    }
}
