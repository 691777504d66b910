// Stand-in for the LinkVisual player SDK: which stream of a camera a live player asks for.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVStreamType {
    LV_STREAM_TYPE_MAJOR,
    LV_STREAM_TYPE_MINOR
}
