/*
 * Callbacks for wired (LAN) adding of a device: reading its info, then binding it to the server by
 * the own-platform path, the Aliyun path or the belvirex path. Each path has its own success,
 * error and failure results. It also inherits the access-progress callbacks.
 */
package com.belvirex.biz_dm.view;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;

/**
 * 有线(局域网)添加: 读设备信息、绑定到服务器的结果
 */
public interface ILanBindView extends IQueryDeviceAccessProgressView {
    void getDeviceInfoSuccess(GetDeviceIdBean bean);

    void getDeviceInfoError();

    void getDeviceUidFailure();

    void deviceBind2ServerSuccess(BaseHeader header);

    void deviceBind2ServerFail(String msg);

    /**
     * 设备已被他人绑定(带回绑定者信息)
     */
    void deviceBind2ServerError(BindDeviceBean.BodyInfoBean bean);

    void getAliBindDeviceSuccess(IoTResponse response);

    void getAliBindDeviceFail();

    void getAliBindDeviceFail(String error);

    /**
     * Result of the belvirex binding path: success carries the device id, an error carries the
     * server response and the id, and a failure carries nothing.
     */
    void belvirexBindDeviceSucess(String deviceId);

    void belvirexBindDeviceError(DeviceBindUnbindResponse response, String deviceId);

    void belvirexBindDeviceFail();
}
