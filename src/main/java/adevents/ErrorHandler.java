/*
 * Receives an AdError, such as the LoadAdError that the ad handlers pass on.
 */
package adevents;

import com.google.android.gms.ads.AdError;

public interface ErrorHandler {
    void handleError(AdError error);
}
