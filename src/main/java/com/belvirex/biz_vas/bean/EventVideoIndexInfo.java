package com.belvirex.biz_vas.bean;

import java.io.Serializable;

/**
 * 事件录像的播放地址（m3u8 索引）
 */
public class EventVideoIndexInfo implements Serializable {
    private String play_url;
    /** 时长，秒 */
    private int play_duration;

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public int getPlay_duration() {
        return play_duration;
    }

    public void setPlay_duration(int play_duration) {
        this.play_duration = play_duration;
    }
}
