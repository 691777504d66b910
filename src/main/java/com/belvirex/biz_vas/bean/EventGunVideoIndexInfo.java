/*
 * Adds a lens number to the play address and duration, for one entry of video_info.
 */
package com.belvirex.biz_vas.bean;

/**
 * 多目设备一个镜头的事件录像地址
 */
public class EventGunVideoIndexInfo extends EventVideoIndexInfo {
    /** 镜头序号 */
    private int channel;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
