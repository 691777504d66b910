/*
 * Own-platform devices report access progress by device id and secret key, while Ali-firmware
 * devices are checked and bound through their platform info.
 */
package com.belvirex.biz_dm.add_device;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.common.wifi.WifiBean;

/**
 * 把路由器WiFi发给设备, 之后查询入网进度并绑定
 */
public interface ISendMsgToDevicePresenter {
    /**
     * 通过设备热点(CGI)把路由器WiFi发给设备
     */
    void sendData2Device(String uid, boolean aliBind, WifiBean wifi);

    void queryDeviceAccessProgress(String deviceId, String deviceSk);

    /**
     * 阿里固件: 设备是否已带着token上线
     */
    void ali_checkOnlineProgress(DevicePlatformInfo info);

    /**
     * 阿里固件: 用设备上报的token绑定到账号
     */
    void ali_Bind2Server(DevicePlatformInfo info);
}
