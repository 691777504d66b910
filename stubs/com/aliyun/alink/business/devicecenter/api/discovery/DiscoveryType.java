// Stand-in for the Aliyun IoT device center: the kinds of device discovery.
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    LOCAL_ONLINE_DEVICE
}
