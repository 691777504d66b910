/*
 * Called once a card ticket is exchanged, with the package it yielded.
 */
package com.belvirex.biz_vas.card_ticket_exchange;

import com.belvirex.common.bean.v2.pay.CardTicketExchangeRespone;

/**
 * 卡券兑换成功: 兑换到的套餐
 */
public interface ICardTicketListener {

    void onSuccess(CardTicketExchangeRespone.CardTicketInfoBean cardTicketInfoBean);
}
