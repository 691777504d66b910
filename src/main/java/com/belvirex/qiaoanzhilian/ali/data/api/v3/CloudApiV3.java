package com.belvirex.qiaoanzhilian.ali.data.api.v3;

import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.DeviceShareResponse;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;
import com.raldatro.lib_common_data.bean.v3.GetDeviceMqttAddressResponse;
import com.raldatro.lib_common_data.bean.v3.GetIdentityByAccountResponse;
import com.raldatro.lib_common_data.bean.v3.GetServiceProtocolurlResponse;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceScreenImageResponse;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the V3 device calls: bind and unbind, MQTT cluster of a device, sharing,
 * push types, screen images, packages and protocol URLs. Each path starts with "/", so it
 * resolves against the host of the base URL.
 */
public interface CloudApiV3 {

    /**
     * 设备绑定/解绑
     */
    @POST("/api/am/device/v3/bindUnbind")
    Observable<DeviceBindUnbindResponse> deviceBindUnbind(@Body RequestBody body);

    /**
     * 手动解绑设备
     */
    @POST("/api/am/device/v3/addManualUnbind")
    Observable<NewBaseHeader> addManualUnbindDevice(@Body RequestBody body);

    /**
     * 设备所在的MQTT集群
     */
    @POST("/api/am/deviceMqttConfig/v3/queryDeviceCluster")
    Observable<GetDeviceMqttAddressResponse> getQueryDeviceMqttcluster(@Body RequestBody body);

    /**
     * 分享设备
     */
    @POST("/api/am/deviceShare/v3/share")
    Observable<DeviceShareResponse> deviceShare(@Body RequestBody body);

    /**
     * 设备已分享的人数
     */
    @POST("/api/am/deviceShare/v3/count")
    Observable<BaseResponseV3<BaseResponese>> deviceShareCount(@Body RequestBody body);

    /**
     * 设备的分享用户
     */
    @POST("/api/am/deviceShare/v3/queryUsers")
    Observable<QueryDeviceShareUsersResponse> queryDeviceShareUsers(@Body RequestBody body);

    /**
     * 按账号查询用户
     */
    @POST("/api/am/user/v3/getIdentityByAccount")
    Observable<GetIdentityByAccountResponse> getIdentityByAccount(@Body RequestBody body);

    /**
     * 告警推送类型
     */
    @POST("/api/am/warn_msg/v3/setPushWarnType")
    Observable<BaseResponseV3<BaseResponese>> setPushWarnType(@Body RequestBody body);

    /**
     * 屏幕图片上传地址
     */
    @POST("/api/da/screen/v3/applyPhotoUploadUrl")
    Observable<GetPhotoUrlRsp> applyPhotoUploadUrl(@Body RequestBody body);

    /**
     * 设备屏幕图片
     */
    @POST("/api/da/screen/v3/queryDeviceScreenImage")
    Observable<QueryDeviceScreenImageResponse> queryDeviceScreenImage(@Body RequestBody body);

    /**
     * 激励套餐
     */
    @POST("/api/vas/inspirit/v3/queryPackage")
    Observable<QueryInspiritPackageResponse> queryInspiritPackage(@Body RequestBody body);

    /**
     * 服务协议地址
     */
    @POST("/api/vas/protocol/v3/getServiceProtocolUrl")
    Observable<GetServiceProtocolurlResponse> getServiceProtocolurl(@Body RequestBody body);
}
