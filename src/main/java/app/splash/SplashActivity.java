/*
 * Drives start-up through the presenter, where each step is started by the previous step's
 * callback: permissions, signIn, the login result, the ad parameters, the internal ad, and finally
 * MainActivity. A stored UUid decides between signing up and logging in with the saved SIP account
 * and password.
 */
package app.splash;

import android.content.Intent;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.AdsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.AdsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.LoginResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;

import android.text.TextUtils;

import app.permission.PermissionUtil;
import util.ToastUtils;
import view.SplashView;

/**
 * The launcher: asks for the permissions, signs a new user up or logs a returning one in, loads
 * the ad parameters and the start placement's internal ad, then opens the dialer.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // When requestAllPermissions returns false, sign-in waits for onRequestPermissionsResult.
        if (PermissionUtil.requestAllPermissions(this)) {
            signIn();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sign-in goes ahead for request code 124 whatever grantResults hold.
        if (requestCode == 124) {
            signIn();
        }
    }

    public void signIn() {
        PreferenceHelperImpl prefs = App.getAppComponent().getPreferenceHelper();
        // A null or empty UUid means no account has been created yet.
        if (TextUtils.isEmpty(prefs.getUUid())) {
            presenter.signUp(this);
        } else {
            presenter.login(this, prefs.getUUid(), prefs.getSipAccount(), prefs.getPassword());
        }
    }

    @Override
    public void onLoginResult(LoginResBean loginResBean) {
        // A non-zero code ends the chain here: the message is shown and the splash stays open.
        if (loginResBean.getCode() == 0) {
            presenter.fetchAdParams(this);
        } else {
            ToastUtils.show(loginResBean.getMsg());
        }
    }

    @Override
    public void onAdParamsLoaded(AdsResBean adsResBean) {
        AdsBean ads = adsResBean.getData();
        // When data or start ads are missing, an empty place id is sent and the internal ad is
        // still fetched.
        presenter.fetchInternalAd(ads != null && ads.getStartAds() != null ? ads.getStartAds().getAdPlaceID() : "");
    }

    @Override
    public void onInternalAdLoaded() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so Back from the dialer does not return to
        // it.
        finish();
    }
}
