package hf;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.RateResBean;

/**
 * The dialer as its presenter sees it.
 */
public interface SipCallListener {
    void onRateResult(RateResBean rateResBean);

    /**
     * Called once the call is settled; ConversationActivity closes when it gets this.
     */
    void onCreditsRefresh();
}
