/*
 * Validates a card secret for a user, then uses the package it yields.
 */
package com.belvirex.biz_vas.flow_card;

public interface FlowCardSecretExchangePresenter {
    /** 校验卡密 */
    void validateCardTicket(String u_id, String card_ticket_pwd);

    /** 使用卡密兑换的套餐 */
    void useFlowCardPkg(String u_id, String subscribe_id);
}
