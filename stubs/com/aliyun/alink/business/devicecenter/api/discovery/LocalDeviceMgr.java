// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Discovery of
// Aliyun devices on the LAN: none are found here; it keeps whether a discovery runs.
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;

import java.util.EnumSet;
import java.util.Map;

public final class LocalDeviceMgr {

    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    private volatile boolean discovering;

    private LocalDeviceMgr() {
    }

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    public boolean isDiscovering() {
        return discovering;
    }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                               IDeviceDiscoveryListener listener) {
        discovering = true;
    }

    public void stopDiscovery() {
        discovering = false;
    }
}
