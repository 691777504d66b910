package com.belvirex.qiaoanzhilian.ali.local_mode.belvirex;

import java.io.Serializable;

/**
 * Answer of the camera's own web server (local mode) to a command: "success" or the error, and for the live
 * and playback commands the RTSP address to play.
 */
public class Result implements Serializable {

    private String result;
    private String url;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
