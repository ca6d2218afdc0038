/*
 * Runs each screen's setup in onCreate in a fixed order. The view must exist before ButterKnife
 * binds it, and injectComponent must fill presenter before it is attached. initViews comes last,
 * so it can use both the views and the presenter. onDestroy detaches the presenter before
 * unbinding.
 */
package com.valnotro.xglobalcallfree.freecall.appData.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.BasePresenter;
import nf.ActivityComponent;

/**
 * A screen with a layout, bound views and a presenter: setContentView, bind, inject, attach, then
 * initViews().
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity {
    public P presenter;
    private Unbinder unbinder;

    public abstract int getLayoutResId();

    public abstract void injectComponent();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        injectComponent();
        // Screens whose injectComponent injects nothing, such as CallHistoryActivity, keep a null
        // presenter, which is skipped here.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initViews();
    }

    /**
     * Builds a new ActivityComponent on every call.
     */
    public ActivityComponent getActivityComponent() {
        return new ActivityComponent(App.getAppComponent());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
