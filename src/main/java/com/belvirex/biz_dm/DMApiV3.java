package com.belvirex.biz_dm;

import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.bean.qrcode_bind.ApplyBindTokenRespone;
import com.belvirex.biz_dm.bean.qrcode_bind.BindDeviceInfo;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOnlineStatusResponse;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v3 device-management calls.
 */
public interface DMApiV3 {

    /**
     * 修改设备昵称
     */
    @POST("/api/dm/device/v3/modifyDeviceNickname")
    Observable<NewBaseHeader> modifyDeviceNickname(@Body RequestBody body);

    /**
     * 二维码添加: 申请绑定token
     */
    @POST("/api/dm/device/v3/applyBindToken")
    Observable<ApplyBindTokenRespone> applyBindToken(@Body RequestBody body);

    /**
     * 二维码添加: 上报app生成的绑定token
     */
    @POST("/api/dm/device/v3/reportAppToken")
    Observable<NewBaseHeader> reportAppToken(@Body RequestBody body);

    /**
     * 二维码添加: 按绑定token查询设备是否已绑定
     */
    @POST("/api/dm/device/v3/queryBindDevice")
    Observable<BindDeviceInfo> queryBindDevice(@Body RequestBody body);

    /**
     * 设备入网进度
     */
    @POST("/api/dm/device/v3/queryAccessProgress")
    Observable<DeviceAccessProgress> queryDeviceAccessProgress(@Body RequestBody body);

    /**
     * 设备是否已在线
     */
    @POST("/api/dm/device/v3/queryDeviceOnlineStatus")
    Observable<QueryDeviceOnlineStatusResponse> queryDeviceOnlineStatus(@Body RequestBody body);

    /**
     * 有线添加: 查询局域网搜到的设备归属 (自有平台按 device_list, 阿里平台按 aliLV_devices)
     */
    @POST("/api/dm/device/v3/queryDeviceOwner")
    Observable<QueryDeviceOwnerResponse> queryDeviceOwner(@Body RequestBody body);
}
