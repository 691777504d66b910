/*
 * Builds its own content view instead of using a layout (getLayoutId is 0): a FrameLayout whose id
 * survives recreation through the saved state. On a fresh start setRootFragment supplies the
 * fragment, which is then loaded into that frame. After recreation the fragment manager has
 * already restored the fragment, so it is found by the container id and not added again. In both
 * cases the fragment gets new view models.
 */
package com.belvirex.basic.arch.mvvm;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;

/**
 * Hosts one fragment (setRootFragment) that fills the screen. The fragment makes its two view
 * models, the page's and the tool bar's, and they are handed to it before it is added.
 */
public abstract class BaseActivity<F extends BaseFragment<VM, TVM>, VM, TVM> extends AbstractSimpleActivity {

    private static final String KEY_CONTAINER_ID = "base_activity_container_id";

    private int mContainerId;

    public abstract F setRootFragment();

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The generated id is saved so that the restored fragment, which the fragment manager puts
        // back by container id, finds the same frame.
        mContainerId = savedInstanceState == null
                ? View.generateViewId()
                : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId());
        container.setId(mContainerId);
        setContentView(container);

        F fragment = savedInstanceState == null ? null : getRootFragment();
        boolean restored = fragment != null;
        if (!restored) {
            fragment = setRootFragment();
        }
        fragment.setViewModel(fragment.createViewModel());
        fragment.setToolbarViewModel(fragment.createToolbarViewModel());
        if (!restored) {
            loadRootFragment(mContainerId, fragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    public F getRootFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mContainerId);
        return fragment == null ? null : (F) fragment;
    }
}
