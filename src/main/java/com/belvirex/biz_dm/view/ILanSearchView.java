/*
 * Callbacks for wired LAN search adding of a device. Own-platform and Aliyun devices each get
 * their own ownership results, and there is a separate callback for an invalid token. It also
 * covers filtering of already bound Aliyun devices, reading device info, and binding to the server
 * by either path. Access-progress callbacks are inherited.
 */
package com.belvirex.biz_dm.view;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.List;

/**
 * 有线(局域网)搜索添加: 搜到的设备归属查询、读设备信息、绑定到服务器的结果
 */
public interface ILanSearchView extends IQueryDeviceAccessProgressView {
    /**
     * 自有平台设备的归属 (顺序同查询的设备)
     */
    void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> deviceBoundlist);

    /**
     * The code is the server's error code from the own-platform ownership query.
     */
    void checkBelvirexDeviceOwnerFail(String code);

    /**
     * 阿里平台设备的归属
     */
    void checkALiDeviceOwnerSuccess(List<DeviceInfo> deviceInfoList, List<QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo> deviceBoundlist);

    /**
     * Receives the iotId of the Aliyun device whose ownership check failed.
     */
    void checkAliDeviceOwnerFail(String iotId);

    void checkDeviceOwnerTokenError();

    /**
     * Receives both the full Aliyun device list and the filtered one.
     */
    void getAliFilterBoundDeviceSuccess(List<DeviceInfo> deviceInfoList, List<DeviceInfo> filterDeviceInfoList);

    void getAliFilterBoundDeviceFail();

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
}
