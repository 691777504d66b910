/*
 * Holds the tips text for binding and forwards the two button clicks to the page's navigator.
 */
package com.belvirex.qiaoanzhilian.ui.activity.web_guard.main;

import androidx.databinding.ObservableField;

import com.belvirex.basic.arch.mvvm.BaseViewModel;

/**
 * 网页守护首页: 提示文字，"网页打不开"和"下一步"两个按钮交给页面处理
 */
public class WebGuardViewModel extends BaseViewModel<WebGuardNavigator> {

    public final ObservableField<String> tips = new ObservableField<>();

    public void onWebPageCantOpenClick() {
        // A click that comes while no navigator is attached is dropped.
        if (getNavigator() != null) {
            getNavigator().onWebPageCantOpen();
        }
    }

    public void nextStopBtnClick() {
        if (getNavigator() != null) {
            getNavigator().onNextStep();
        }
    }
}
