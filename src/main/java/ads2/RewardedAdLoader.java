/*
 * Loads and shows a Google rewarded ad. The constructor makes a RewardedAdHandler that holds the
 * caller's RewardedListener and this loader. Loading is done through RewardedAd.load with the
 * handler's load callback. show displays the stored ad with the handler's reward listener, or
 * reports adNotLoaded when no ad has been stored.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import adquery.AdSlot;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adevents.ErrorHandler;
import adevents.Errors;
import adevents.RewardedListener;

import adbase.AdConfig;
import adbase.AdListener;

public class RewardedAdLoader extends AdLoader2<RewardedAd> {
    public RewardedAdLoader(Context context, AdSlot adSlot, AdConfig config, ErrorHandler errorHandler, RewardedListener listener) {
        super(context, config, adSlot, errorHandler);
        // The holder is created here, before any requestAd call can use it.
        listenerHolder = new RewardedAdHandler(listener, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, AdListener listener) {
        // The result comes back through the handler's load callback, not as a return value.
        RewardedAd.load(context, config.getAdUnitId(), adRequest, ((RewardedAdHandler)listenerHolder).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        if (ad!=null){
            // The handler's reward listener receives the reward when the user earns it.
            ad.show(activity, ((RewardedAdHandler)listenerHolder).getRewardListener());
        } else errorHandler.handleError(Errors.adNotLoaded(config));
    }
}
