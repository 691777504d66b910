package com.belvirex.biz_vas;

import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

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
}
