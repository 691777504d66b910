/*
 * The codes are not contiguous: RIGHT is 6, not 4, so use getCode rather than the ordinal.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * 云台方向, code 为云台控制命令值
 */
public enum MYPtzControlEnum {
    STOP(0),
    TOP(1),
    BOTTOM(2),
    LEFT(3),
    RIGHT(6);

    private final int code;

    MYPtzControlEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
