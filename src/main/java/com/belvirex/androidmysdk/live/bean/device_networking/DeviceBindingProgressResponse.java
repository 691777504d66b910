/*
 * progress arrives as text and must be parsed before any numeric comparison. data and the error
 * fields start as null.
 */
package com.belvirex.androidmysdk.live.bean.device_networking;

/**
 * 设备入网进度
 */
public class DeviceBindingProgressResponse {
    public String error_code;
    public String error_msg;
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        //进度, 如 "100"
        public String progress;

        public String getProgress() {
            return progress;
        }
    }
}
