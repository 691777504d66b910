// Stand-in for the LinkVisual player SDK: an error a player reports (code and message).
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayerError {

    private final int code;
    private final String message;

    public LVPlayerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
