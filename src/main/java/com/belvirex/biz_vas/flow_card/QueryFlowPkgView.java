/*
 * Callbacks through which the package query hands back its parsed response or its error code.
 */
package com.belvirex.biz_vas.flow_card;

import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;

/**
 * 流量卡套餐查询结果
 */
public interface QueryFlowPkgView {
    void querySuccess(QueryFlowPkgResponese response);

    void queryFail(String errorCode);
}
