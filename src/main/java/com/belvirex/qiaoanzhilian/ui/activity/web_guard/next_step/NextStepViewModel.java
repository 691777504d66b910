/*
 * Holds the password text for binding and forwards each of the three button clicks to the page's
 * navigator.
 */
package com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step;

import androidx.databinding.ObservableField;

import com.belvirex.basic.arch.mvvm.BaseViewModel;

/**
 * 网页守护密码页: 显示网页登录密码，三个按钮交给页面处理
 */
public class NextStepViewModel extends BaseViewModel<NextStepNavigator> {

    public final ObservableField<String> password = new ObservableField<>();

    public void onModifyPasswordClick() {
        // Each handler checks for a navigator first, so a click with none attached is ignored
        // instead of failing.
        if (getNavigator() != null) {
            getNavigator().onModifyPassword();
        }
    }

    public void onPasswordErrorClick() {
        if (getNavigator() != null) {
            getNavigator().onPasswordError();
        }
    }

    public void onBackToMainActivityClick() {
        if (getNavigator() != null) {
            getNavigator().onBackToMainActivity();
        }
    }
}
