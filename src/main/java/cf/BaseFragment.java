/*
 * Gives fragments a shared lifecycle. The view is inflated and bound in onCreateView, the
 * presenter that the subclass's attachPresenter sets is attached there, initViews runs once the
 * view exists, and the presenter is detached in onDestroy. Hide and show changes are passed on as
 * View visibility values.
 */
package cf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.BasePresenter;
import nf.FragmentComponent;

/**
 * A fragment with a layout, bound views and a presenter: inflate, bind, attachPresenter, attach,
 * then initViews().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P presenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void attachPresenter();

    public abstract void initViews();

    /**
     * Called with View.VISIBLE or View.GONE when the fragment is shown or hidden.
     */
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        attachPresenter();
        // A subclass that sets no presenter skips both attach and detach.
        if (presenter != null) {
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call builds a new FragmentComponent over the app component.
     */
    public FragmentComponent getFragmentComponent() {
        return new FragmentComponent(App.getAppComponent());
    }

    @Override
    public void onDestroyView() {
        // Unbinding here drops the bound views when the view goes, since a fragment can outlive
        // its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
