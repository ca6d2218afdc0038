/*
 * Receives an interstitial's show and close events from InterstitialAdHandler.
 */
package adevents;

public interface InterstitialListener {
    void onAdShowed();

    void onAdClosed();
}
