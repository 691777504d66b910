// Stand-in for the LinkVisual player SDK: figures of the stream being played (bit rate in kbit/s).
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayInfo {
    public int bitRate;
}
