/*
 * Result of an Ali-platform data card query: the response, or the error code on failure.
 */
package com.belvirex.biz_vas.flow_card;

import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;

/**
 * 阿里平台流量卡信息查询结果
 */
public interface QueryAliCardInfoView {
    void queryAliCardSuccess(QueryAliCardInfoResponse response);

    void queryAliCardFail(String errorCode);
}
