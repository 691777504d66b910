package com.belvirex.biz_vas;

import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v3 value-added-service calls.
 */
public interface VASApiV3 {

    /**
     * 领取流量卡赠送的流量包
     */
    @POST("/api/vas/flowCard/v3/claimFlowPkg")
    Observable<BaseResponseV3<BaseResponese>> claimFlowPkg(@Body RequestBody body);

    /**
     * 查询流量卡套餐和用量
     */
    @POST("/api/vas/flowCard/v3/queryFlowPkg")
    Observable<QueryFlowPkgResponese> queryFlowPkg(@Body RequestBody body);

    /**
     * 查询阿里平台设备的流量卡信息
     */
    @POST("/api/vas/flowCard/v3/queryAliCardInfo")
    Observable<QueryAliCardInfoResponse> queryAliCardInfo(@Body RequestBody body);
}
