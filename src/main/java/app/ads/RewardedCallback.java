/*
 * A callback for a rewarded ad's reward, open, close and failed-show events.
 */
package app.ads;

public interface RewardedCallback {
    void onUserEarnedReward();

    void onAdFailedToShow();

    void onAdOpened();

    void onAdClosed();
}
