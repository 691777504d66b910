// Stand-in for the LinkVisual intercom SDK: why a talk session failed.
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public enum LVLiveIntercomError {
    SIGNALING_TIMEOUT,
    SDP_EXCHANGE_FAILED,
    AUDIO_DEVICE_FAILED,
    UNKNOWN
}
