package com.belvirex.biz_vas;

import com.belvirex.biz_vas.bean.AutoPayContractResponse;
import com.belvirex.biz_vas.bean.GetOneUnusedPkgResponse;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.GetFcFlowPkgResponse;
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

    /**
     * 查询用户一个未使用的套餐(流量包或增值服务套餐)
     */
    @POST("/api/vas/pkg/v3/getOneUnusedPkg")
    Observable<GetOneUnusedPkgResponse> getOneUnusedPkg(@Body RequestBody body);

    /**
     * 阿里平台设备启用云存储套餐
     */
    @POST("/api/vas/cloud/v3/aliCloudStoragePkgEnable")
    Observable<NewBaseHeader> aliCloudStoragePkgEnable(@Body RequestBody body);

    /**
     * 流量包用到设备的流量卡上
     */
    @POST("/api/vas/flowCard/v3/useFlowPkg")
    Observable<NewBaseHeader> useFlowPkg(@Body RequestBody body);

    /**
     * AI大模型套餐绑定到设备
     */
    @POST("/api/vas/aiBigModel/v3/bind")
    Observable<NewBaseHeader> aiBigModelBind(@Body RequestBody body);

    /**
     * AI大模型套餐解绑设备
     */
    @POST("/api/vas/aiBigModel/v3/unbind")
    Observable<NewBaseHeader> aiBigModelUnbind(@Body RequestBody body);

    /**
     * 电话提醒套餐解绑设备
     */
    @POST("/api/vas/callPhone/v3/unbind")
    Observable<NewBaseHeader> payCallPhoneUnbind(@Body RequestBody body);

    /**
     * 查询用户的全部增值服务套餐(我的套餐)
     */
    @POST("/api/vas/pkg/v3/queryUserVasList")
    Observable<VasListResponse> queryUserVasList(@Body RequestBody body);

    /**
     * 查询用户的流量包(我的套餐)
     */
    @POST("/api/vas/flowCard/v3/getFcFlowPkg")
    Observable<GetFcFlowPkgResponse> getFcFlowPkg(@Body RequestBody body);

    /**
     * 查询用户的自动续费签约
     */
    @POST("/api/vas/autoPay/v3/queryContract")
    Observable<AutoPayContractResponse> queryAutoPayContract(@Body RequestBody body);

    /**
     * 取消自动续费签约
     */
    @POST("/api/vas/autoPay/v3/cancelContract")
    Observable<NewBaseHeader> cancelAutoPayContract(@Body RequestBody body);
}
