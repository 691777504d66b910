/*
 * One call starts the uid query with the hotspot, a token and the Ali-binding flag.
 */
package com.belvirex.biz_dm.add_device;

import androidx.lifecycle.LifecycleOwner;

import com.belvirex.common.wifi.WifiBean;

/**
 * AP配网: 向设备热点获取设备uid
 */
public interface IAddDevicePresenter {
    void getDeviceUid(LifecycleOwner owner, boolean aliBind, WifiBean xmScanResult, String token, int xml);
}
