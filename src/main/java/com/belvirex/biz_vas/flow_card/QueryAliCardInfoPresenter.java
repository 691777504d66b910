/*
 * Queries the data card info of an Ali-platform device by its id.
 */
package com.belvirex.biz_vas.flow_card;

public interface QueryAliCardInfoPresenter {
    void queryAliCardInfo(String uId);
}
