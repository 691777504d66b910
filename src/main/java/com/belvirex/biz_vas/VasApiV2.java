package com.belvirex.biz_vas;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.ValidateCardTicketResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v2 value-added-service calls: flow card secret tickets.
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
}
