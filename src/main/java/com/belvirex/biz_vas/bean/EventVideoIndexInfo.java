/*
 * Keeps one clip's play address and its duration as given by the answer. The duration is text and
 * may hold a fraction, so it must be parsed as a decimal before any arithmetic.
 */
package com.belvirex.biz_vas.bean;

import java.io.Serializable;

/**
 * 事件录像的播放地址（m3u8 索引）
 */
public class EventVideoIndexInfo implements Serializable {
    private String play_url;
    /** 时长，秒（文本，如 "12" 或 "12.5"） */
    private String play_duration;

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getPlay_duration() {
        return play_duration;
    }

    public void setPlay_duration(String play_duration) {
        this.play_duration = play_duration;
    }
}
