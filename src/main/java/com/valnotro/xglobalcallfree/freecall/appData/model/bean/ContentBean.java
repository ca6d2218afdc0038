/*
 * Pairs a display string with a quality code and a checked flag. The flag starts false and changes
 * only through setChecked.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class ContentBean {
    private String content;
    private boolean isChecked;

    private String qualityCode;

    /**
     * This is the only constructor and it needs both strings, so there is no no-argument form.
     * Either argument may be null, since nothing checks it.
     */
    public ContentBean( String content, String qualityCode) {
        this.content = content;
        this.qualityCode = qualityCode;
    }

    public String getContent() {
        return content;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    @Override
    public String toString() {
        return "ContentBean{" +
                "content='" + content + '\'' +
                ", isChecked=" + isChecked +
                ", qualityCode='" + qualityCode + '\'' +
                '}';
    }
}
