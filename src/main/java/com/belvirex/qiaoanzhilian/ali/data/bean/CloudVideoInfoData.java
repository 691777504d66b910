package com.belvirex.qiaoanzhilian.ali.data.bean;

import java.io.Serializable;

/**
 * A cloud recording ready to play or download: its URL, its file name (or bucket/device), its
 * start time and where it was opened from ("msglist" or "cloudlist").
 */
public class CloudVideoInfoData implements Serializable {

    private final String url;
    private final String fileName;
    private final String beginTime;
    private final String from;

    public CloudVideoInfoData(String url, String fileName, String beginTime, String from) {
        this.url = url;
        this.fileName = fileName;
        this.beginTime = beginTime;
        this.from = from;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getFrom() {
        return from;
    }
}
