package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.fragment.PhoneFragment;

import mvp.BasePresenter;

/**
 * Hosts the dialer and the screens it opens in place, one shown at a time; Back returns to the
 * dialer.
 */
public class MainActivity extends BaseActivity<BasePresenter> {
    public PhoneFragment phoneFragment;
    /**
     * Null until the first showFragment.
     */
    public Fragment currentFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void injectComponent() {
    }

    @Override
    public void initViews() {
        phoneFragment = new PhoneFragment();
        showFragment(phoneFragment);
    }

    /**
     * Hides the shown fragment and shows this one, adding it the first time.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Adding a fragment that is already added throws, so a later visit only shows it.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        // This does not throw after the state is saved, but the change can then be lost if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
        // Set at once, although the transaction runs later.
        currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != phoneFragment) {
            showFragment(phoneFragment);
        } else {
            super.onBackPressed();
        }
    }
}
