/*
 * Carries a single flag telling whether a newer version exists. It defaults to false until
 * setHasNewVersion runs.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class VersionBean {
    private boolean hasNewVersion;

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    @Override
    public String toString() {
        return "VersionBean{" +
                "hasNewVersion=" + hasNewVersion +
                '}';
    }
}
