// Stand-in for the Aliyun IoT device center's device record: a device found on the local network.
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String productKey;
    public String deviceName;
    public String id;
    public String token;
}
