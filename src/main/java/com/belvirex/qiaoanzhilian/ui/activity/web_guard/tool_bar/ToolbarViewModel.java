/*
 * Holds the title as a string resource id and forwards the back button to the navigator.
 */
package com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar;

import androidx.annotation.StringRes;

import com.belvirex.basic.arch.mvvm.BaseViewModel;

/**
 * 标题栏: 标题文字和返回键
 */
public class ToolbarViewModel extends BaseViewModel<ToolbarNavigator> {

    @StringRes
    private int title;

    public int getTitle() {
        return title;
    }

    public void setTitle(@StringRes int title) {
        // notifyChange follows the assignment, so bound views re-read the new title.
        this.title = title;
        notifyChange();
    }

    public void onBackClick() {
        if (getNavigator() != null) {
            getNavigator().onBackPress();
        }
    }
}
