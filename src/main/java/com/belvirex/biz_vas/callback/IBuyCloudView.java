/*
 * Results of the buy page's check: progress on and off, success, failure with or without a
 * message, an unsupported service type, or a token error.
 */
package com.belvirex.biz_vas.callback;

/**
 * 购买云存储页面: 查询增值服务购买页面的结果
 */
public interface IBuyCloudView {

    void showProgress();

    void hideProgress();

    void onTokenError();

    /**
     * 增值服务类型不支持
     */
    void onVasTypeError();

    void onCheckVasPageSuccess();

    void onCheckVasPageFailure();

    void onCheckVasPageFailureResult(String msg);
}
