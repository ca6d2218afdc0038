/* Stand-in for Yodo1 MAS (not served here): only the members this app calls; answers come on the main thread. */
package com.yodo1.mas.banner;

public enum Yodo1MasBannerAdSize {
    Banner(50), LargeBanner(100), IABMediumRectangle(250);

    public final int heightDp;

    Yodo1MasBannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
