/*
 * Callbacks for sending network setup data to a device, then binding it to the own-platform server
 * or to Aliyun. Each step reports success, error or failure. The Aliyun progress checks return the
 * platform info in every outcome.
 */
package com.belvirex.biz_dm.view;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.raldatro.lib_common_data.bean.BaseHeader;

/**
 * 发送配网信息给设备、查询入网进度、绑定到服务器的结果
 */
public interface ISendMsgToDeviceView extends IQueryDeviceAccessProgressView {
    void sendData2DeviceSuccess(SetupWifiInfoResult result);

    void sendData2DeviceError();

    void sendData2DeviceFailure();

    void deviceBind2ServerSuccess(BindDeviceBean bean, BaseHeader baseHeader);

    void deviceBind2ServerError(BindDeviceBean bean, String error);

    void deviceBind2ServerFailure();

    /**
     * All three Aliyun progress callbacks carry the same DevicePlatformInfo, so the caller can
     * retry or report on that device.
     */
    void ali_checkProgressSuccess(DevicePlatformInfo info);

    void ali_checkProgressError(DevicePlatformInfo info);

    void ali_checkProgressFailure(DevicePlatformInfo info);

    void ali_deviceBind2ServerSuccess(IoTResponse response);

    void ali_deviceBind2ServerError();

    void ali_deviceBind2ServerFailure();
}
