package com.belvirex.qiaoanzhilian.ui.activity.web_guard.main;

/**
 * 网页守护首页的操作
 */
public interface WebGuardNavigator {
    /**
     * 网页打不开
     */
    void onWebPageCantOpen();

    /**
     * 下一步
     */
    void onNextStep();
}
