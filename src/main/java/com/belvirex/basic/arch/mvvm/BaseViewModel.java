package com.belvirex.basic.arch.mvvm;

import androidx.databinding.BaseObservable;

/**
 * A view model its layout binds to. User actions it receives from the layout go to its navigator,
 * the screen fragment that shows it (set by BaseFragment).
 */
public abstract class BaseViewModel<N> extends BaseObservable {

    private N mNavigator;

    public void setNavigator(N navigator) {
        mNavigator = navigator;
    }

    public N getNavigator() {
        return mNavigator;
    }
}
