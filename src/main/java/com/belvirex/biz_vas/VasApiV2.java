package com.belvirex.biz_vas;

import com.belvirex.biz_vas.cloud_storage.v2.bean.NewVasPkg;
import com.belvirex.common.bean.cloud.CloudCardData;
import com.belvirex.common.bean.v2.pay.CardTicketExchangeRespone;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.ValidateCardTicketResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v2 value-added-service calls: card secret tickets (flow and cloud cards),
 * claiming a free package and opening a device's service with a package.
 */
public interface VasApiV2 {

    /**
     * 校验卡密
     */
    @POST("/api/vas/cardTicket/v2/validateCardTicket")
    Observable<ValidateCardTicketResponse> validateCardTicket(@Body RequestBody body);

    /**
     * 使用卡密兑换的流量包
     */
    @POST("/api/vas/cardTicket/v2/useFlowCardSecretPkg")
    Observable<NewBaseHeader> useFlowCardSecretPkg(@Body RequestBody body);

    /**
     * 收藏云存视频
     */
    @POST("/api/cs/backup/v2/backupEvent")
    Observable<NewBaseHeader> backupCsVideo(@Body RequestBody body);

    /**
     * 取消收藏云存视频
     */
    @POST("/api/cs/backup/v2/deleteBackupEvent")
    Observable<DeleteCloudVideoStorageResponse> deleteBackupCsVideo(@Body RequestBody body);

    /**
     * 云存套餐绑定设备
     */
    @POST("/api/vas/pkg/v2/bindDevice")
    Observable<NewBaseHeader> bindPkgDevice(@Body RequestBody body);

    /**
     * 云存套餐解绑设备
     */
    @POST("/api/vas/pkg/v2/unbindDevice")
    Observable<NewBaseHeader> unbindPkgDevice(@Body RequestBody body);

    /**
     * 领取设备的免费增值服务套餐(红包)
     */
    @POST("/api/vas/redPkg/v2/claimVasPkg")
    Observable<BaseResponseV2<NewVasPkg>> claimVasPkg(@Body RequestBody body);

    /**
     * 用已订阅的套餐开通设备的增值服务
     */
    @POST("/api/vas/pkg/v2/openDeviceVas")
    Observable<NewBaseHeader> openDeviceVas(@Body RequestBody body);

    /**
     * 查询云存服务卡(卡密)的信息
     */
    @POST("/api/vas/cardTicket/v2/checkCloudCard")
    Observable<CloudCardData> checkCloudCard(@Body RequestBody body);

    /**
     * 用卡密兑换套餐
     */
    @POST("/api/vas/cardTicket/v2/exchangeCardTicket")
    Observable<CardTicketExchangeRespone> exchangeCardTicket(@Body RequestBody body);
}
