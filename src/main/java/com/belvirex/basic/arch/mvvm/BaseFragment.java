package com.belvirex.basic.arch.mvvm;

import android.app.Activity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The screen fragment of an mvvm BaseActivity. The activity hands it the page's view model and the
 * tool bar's view model before the fragment is added, so both are set by onCreateView.
 */
public abstract class BaseFragment<VM, TVM> extends SupportFragment {

    public VM mViewModel;

    public TVM mToolbarViewModel;

    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
    }

    public void setToolbarViewModel(TVM toolbarViewModel) {
        mToolbarViewModel = toolbarViewModel;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public TVM getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Closes the hosting activity (the tool bar's back button).
     */
    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
