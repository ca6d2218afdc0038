/* Stand-in for Google Mobile Ads (not served here): only the members this app calls; loads answer on the main thread. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static class Builder {
        /**
         * Ad info is ignored here.
         */
        public Builder setAdInfo(AdInfo adInfo) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
