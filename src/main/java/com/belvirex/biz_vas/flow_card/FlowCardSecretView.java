package com.belvirex.biz_vas.flow_card;

/**
 * 卡密校验结果
 */
public interface FlowCardSecretView {
    /**
     * @param cardType        卡密的类型
     * @param cardTicketPwd   用户输入的卡密
     */
    void flowCardValidateSuccess(String cardType, String cardTicketPwd);

    void flowCardValidateFail(String errorCode, String errorMsg);
}
