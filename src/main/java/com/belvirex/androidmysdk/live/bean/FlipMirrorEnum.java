package com.belvirex.androidmysdk.live.bean;

/**
 * 画面翻转: the camera's codes, 0 normal, 3 mirrored and upside down (the flip the app turns on).
 */
public enum FlipMirrorEnum {
    CLOSE(0),
    OPEN(3);

    private final int code;

    FlipMirrorEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
