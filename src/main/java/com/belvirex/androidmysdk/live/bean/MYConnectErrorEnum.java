/*
 * Each failure reason carries a fixed code that getCode returns. Negative and positive values are
 * mixed, and all eleven codes are distinct, so each code maps back to exactly one constant.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * 直播连接失败原因, code 为 SDK 的连接结果码
 */
public enum MYConnectErrorEnum {
    CONNECT_CONNECT_FAIL(-1),
    CONNECT_CONNECT_TIMEOUT(-2),
    CONNECT_ERROR_STATE_ERROR_PASSWORD(5),
    CONNECT_ERROR_STATE_TIMEOUT(6),
    CONNECT_ERROR_STATE_OFFLINE(-90),
    CONNECT_ERROR_STATE_SLEEP(10),
    CONNECT_ERROR_STATE_MAX_SESSIONS(11),
    CONNECT_ERROR_STATE_POOR_NETWORK_SIGNAL(12),
    CONNECT_ERROR_STATE_POOR_ERROR_AUTHKEY(13),
    CONNECT_HIDE_PRIVACY(-3),
    CONNECT_START_SHOW_TIME_RECEPTION(-92);

    private final int code;

    MYConnectErrorEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
