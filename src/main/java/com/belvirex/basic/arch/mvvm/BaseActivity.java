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
        mContainerId = View.generateViewId();
        container.setId(mContainerId);
        setContentView(container);

        F fragment = setRootFragment();
        fragment.setViewModel(fragment.createViewModel());
        fragment.setToolbarViewModel(fragment.createToolbarViewModel());
        loadRootFragment(mContainerId, fragment);
    }

    public F getRootFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mContainerId);
        return fragment == null ? null : (F) fragment;
    }
}
