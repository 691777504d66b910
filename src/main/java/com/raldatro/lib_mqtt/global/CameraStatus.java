/*
 * Holds the camera identity, MQTT URI and session id as mutable statics that any code can read or
 * overwrite.
 */
package com.raldatro.lib_mqtt.global;

/**
 * 摄像头状态信息管理
 */
public class CameraStatus {
    public static String UID = "0TdHLPG-RMqWXg7q7sIXEA";
    public static String mMqttUri="";
    public static int SESSION_ID = 0;

}
