package com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar;

/**
 * 标题栏的操作
 */
public interface ToolbarNavigator {
    /**
     * 标题栏返回键
     */
    void onBackPress();
}
