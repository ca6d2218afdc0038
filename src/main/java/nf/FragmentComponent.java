/*
 * Gives each supported fragment a new presenter built on the DataManager from the app-wide
 * component, writing it straight into the fragment's presenter field, so inject must run before
 * the fragment uses its presenter.
 */
package nf;

import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.PhoneFragment;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.TurnTableFragment;

import presenters.TurnTablePresenter;
import tf.PhonePresenter;

/**
 * Sets each fragment's presenter, built on the application's DataManager.
 */
public class FragmentComponent {
    private final AppComponent appComponent;

    public FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void inject(PhoneFragment fragment) {
        fragment.presenter = new PhonePresenter(appComponent.getDataManager());
    }

    public void inject(TurnTableFragment fragment) {
        fragment.presenter = new TurnTablePresenter(appComponent.getDataManager());
    }
}
