/*
 * Result of using a card-secret package: success, or an error code and message.
 */
package com.belvirex.biz_vas.flow_card;

/**
 * 卡密套餐使用结果
 */
public interface FlowCardSecretPkgUseView {
    void flowCardSecretPkgUseSuccess();

    void flowCardSecretPkgUseFail(String errorCode, String errorMsg);
}
