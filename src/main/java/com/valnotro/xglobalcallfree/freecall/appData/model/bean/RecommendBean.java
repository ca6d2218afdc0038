/*
 * Holds two lists of CountryBean. Gson's @SerializedName maps the JSON keys "10000" and "3000"
 * onto them, since Java identifiers cannot start with a digit.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendBean {

    /**
     * Renaming this field leaves the JSON mapping intact as long as the annotation value stays
     * "10000".
     */
    @SerializedName("10000")
    private List<CountryBean> _$10000;
    @SerializedName("3000")
    private List<CountryBean> _$3000;

    public List<CountryBean> get_$10000() {
        return _$10000;
    }

    public List<CountryBean> get_$3000() {
        return _$3000;
    }

    public void set_$10000(List<CountryBean> _$10000) {
        this._$10000 = _$10000;
    }

    public void set_$3000(List<CountryBean> _$3000) {
        this._$3000 = _$3000;
    }

    @Override
    public String toString() {
        // The output starts with the label DataBean, not the class name, so look for that label in
        // logs.
        return "DataBean{" +
                "_$10000=" + _$10000 +
                ", _$3000=" + _$3000 +
                '}';
    }
}
