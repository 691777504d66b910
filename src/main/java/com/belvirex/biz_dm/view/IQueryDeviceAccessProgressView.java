/*
 * Results of a device access-progress query, split into success, business error and other failure.
 */
package com.belvirex.biz_dm.view;

import com.belvirex.biz_dm.bean.DeviceAccessProgress;

/**
 * 查询设备入网进度的结果
 */
public interface IQueryDeviceAccessProgressView {
    void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean);

    /**
     * 业务错误: bean 带回服务器的错误码
     */
    void queryDeviceAccessProgressError(DeviceAccessProgress bean, String deviceId);

    /**
     * 网络等其它错误
     */
    void queryDeviceAccessProgressFailure();
}
