package adbase;

import android.app.Activity;

/**
 * Loads one ad, then shows it.
 */
public interface AdLoader {
    /**
     * Starts the load. The listener is told when the ad has loaded.
     */
    void requestAd(AdListener listener);

    void show(Activity activity);
}
