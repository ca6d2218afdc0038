/*
 * Turns the mobile ads SDK's rewarded-ad callbacks into this adapter's events. getLoadCallback
 * wires show and close events to the rewarded listener, passes the loaded ad to the loader, and
 * then tells the inherited listener. Load failures go to the loader's errorHandler. The reward
 * event is not part of the content callback, so getRewardListener builds it as a separate object.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import adevents.RewardedListener;

/**
 * Takes a rewarded ad's load result to its loader and the request's listener, and its show and
 * reward events to the rewarded listener.
 */
public class RewardedAdHandler extends AdListenerHolder {
    private final RewardedListener rewardedListener;
    private final RewardedAdLoader loader;

    public RewardedAdHandler(RewardedListener rewardedListener, RewardedAdLoader loader) {
        this.rewardedListener = rewardedListener;
        this.loader = loader;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // This is wired before setAd, so a show of the ad already reports to the rewarded
                // listener.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (rewardedListener != null) rewardedListener.onAdShowed();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (rewardedListener != null) rewardedListener.onAdClosed();
                    }
                });
                loader.setAd(ad);
                // The inherited listener hears of the load only after the loader has the ad, and
                // only if a listener is set.
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On failure only the loader's error handler is told; the rewarded listener gets
                // nothing.
                loader.errorHandler.handleError(error);
            }
        };
    }

    /**
     * The SDK takes this listener when the ad is shown, not when it loads. The reward is forwarded
     * only if a rewarded listener exists.
     */
    public OnUserEarnedRewardListener getRewardListener() {
        return new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward() {
                if (rewardedListener != null) rewardedListener.onUserEarnedReward();
            }
        };
    }
}
