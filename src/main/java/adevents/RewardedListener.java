/*
 * Receives a rewarded ad's show, reward and close events from RewardedAdHandler.
 */
package adevents;

public interface RewardedListener {
    void onAdShowed();

    void onUserEarnedReward();

    void onAdClosed();
}
