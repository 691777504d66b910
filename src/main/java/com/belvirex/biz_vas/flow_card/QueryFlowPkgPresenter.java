/*
 * Contract for asking for a device card's flow package, either as a first query or as one poll in
 * a series.
 */
package com.belvirex.biz_vas.flow_card;

public interface QueryFlowPkgPresenter {
    void queryFlowPkg(String uId, String iccid);

    /**
     * @param times 第几次查询（轮询时递增）
     */
    void queryFlowPkg(String uId, String iccid, int times);
}
