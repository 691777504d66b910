package com.belvirex.basic.arch.mvvm;

import android.app.Activity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The screen fragment of an mvvm BaseActivity. It makes the page's view model and the tool bar's
 * view model (createViewModel, createToolbarViewModel) and the activity hands them to it before
 * the fragment is added, so both are set by onCreateView. A view model that calls back into its
 * screen (BaseViewModel) gets this fragment as its navigator.
 */
public abstract class BaseFragment<VM, TVM> extends SupportFragment {

    public VM mViewModel;

    public TVM mToolbarViewModel;

    public abstract VM createViewModel();

    public abstract TVM createToolbarViewModel();

    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
        setNavigatorOf(viewModel);
    }

    public void setToolbarViewModel(TVM toolbarViewModel) {
        mToolbarViewModel = toolbarViewModel;
        setNavigatorOf(toolbarViewModel);
    }

    @SuppressWarnings("unchecked")
    private void setNavigatorOf(Object viewModel) {
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel<Object>) viewModel).setNavigator(this);
        }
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
