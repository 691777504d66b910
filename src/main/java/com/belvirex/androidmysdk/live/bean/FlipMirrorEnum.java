package com.belvirex.androidmysdk.live.bean;

/**
 * 画面翻转
 */
public enum FlipMirrorEnum {
    CLOSE(0),
    OPEN(1);

    private final int code;

    FlipMirrorEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
