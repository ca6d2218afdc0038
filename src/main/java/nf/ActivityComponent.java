/*
 * One inject overload per activity. Each builds a new presenter on the AppComponent's DataManager
 * and assigns it to the activity's public presenter field. An activity calls it from
 * injectComponent, as ConversationActivity does, so a fresh presenter is created every time that
 * runs.
 */
package nf;

import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CheckInActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.ConversationActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.PhoneBookActivity;

import app.splash.SplashActivity;
import app.splash.SplashPresenter;
import presenter.PhoneBookPresenter;
import presenters.CheckInPresenter;
import tf.PhonePresenter;

/**
 * Sets each activity's presenter, built on the application's DataManager.
 */
public class ActivityComponent {
    /**
     * Used only for getDataManager, which DaggerAppComponent builds once and caches, so all the
     * presenters created here share one DataManager.
     */
    private final AppComponent appComponent;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void inject(SplashActivity activity) {
        activity.presenter = new SplashPresenter(appComponent.getDataManager());
    }

    public void inject(CheckInActivity activity) {
        activity.presenter = new CheckInPresenter(appComponent.getDataManager());
    }

    public void inject(ConversationActivity activity) {
        activity.presenter = new PhonePresenter(appComponent.getDataManager());
    }

    public void inject(PhoneBookActivity activity) {
        activity.presenter = new PhoneBookPresenter(appComponent.getDataManager());
    }
}
