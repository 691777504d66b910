/*
 * Callbacks for waiting until a device is bound: the token query, the bind result with a flag for
 * Aliyun devices, and the Aliyun bind result with an int error code.
 */
package com.belvirex.biz_dm.view;

import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.bean.qrcode_bind.BindDeviceInfo;
import com.raldatro.lib_common_data.bean.BaseHeader;

/**
 * 等待设备绑定(二维码/有线): 按token查询绑定、查询入网进度、绑定结果
 */
public interface IWaitForBindingView extends IQueryDeviceAccessProgressView {
    void queryBindDeviceSuccess(BindDeviceInfo info);

    void queryBindDeviceFailure();

    void deviceBind2ServerSuccess(BindDeviceBean bindDeviceBean, BaseHeader header, boolean isAliDevice, String deviceId);

    void deviceBind2ServerFailure();

    void ali_deviceBind2ServerSuccess(String iotId);

    void ali_deviceBind2ServerFailure(int errorCode);
}
