package sdk;

import android.app.Application;

import ads.InterstitialManager;
import ads.RewardedManager;

/**
 * The Application base of the ad module: it starts the fallback network's listeners so that the
 * first show is heard.
 */
public class AdSdk extends Application {
    /**
     * True while a full-screen ad is on screen.
     */
    public static boolean interstitialShowed;
    private static AdSdk instance;

    public static AdSdk getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered at start-up so the fallback's first show events reach the managers.
        InterstitialManager.getInstance().registerListener();
        RewardedManager.getInstance().registerListener();
    }
}
