package view;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.AdsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.LoginResBean;

/**
 * The splash screen as its presenter sees it.
 */
public interface SplashView {
    void onLoginResult(LoginResBean loginResBean);

    void onAdParamsLoaded(AdsResBean adsResBean);

    void onInternalAdLoaded();
}
