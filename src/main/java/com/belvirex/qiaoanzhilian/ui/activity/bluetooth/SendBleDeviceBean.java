package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

/**
 * 设备通过蓝牙回复的设备信息 (cmd=1 的 response): 字段与配网库的同名类一致
 */
public class SendBleDeviceBean extends com.belvirex.MYDeviceLinkCore.ble.bean.SendBleDeviceBean {
}
