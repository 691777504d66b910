/*
 * Codes differ from ordinals; for example, AVIOCTRL_QUALITY_AUTO has ordinal 3 but code 6, so
 * always send getCode to the device.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * 清晰度, code 为设备的画质值
 */
public enum MYVideoDefinitionEnum {
    AVIOCTRL_QUALITY_HIGH(1),   //高清
    AVIOCTRL_QUALITY_LOW(2),    //流畅
    AVIOCTRL_QUALITY_SUPER(3),  //超清
    AVIOCTRL_QUALITY_AUTO(6);   //自动

    private final int code;

    MYVideoDefinitionEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
