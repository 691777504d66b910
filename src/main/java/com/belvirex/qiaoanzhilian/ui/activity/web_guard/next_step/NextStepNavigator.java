package com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step;

/**
 * 网页守护密码页的操作
 */
public interface NextStepNavigator {
    /**
     * 修改密码
     */
    void onModifyPassword();

    /**
     * 密码不对
     */
    void onPasswordError();

    /**
     * 回到首页
     */
    void onBackToMainActivity();
}
