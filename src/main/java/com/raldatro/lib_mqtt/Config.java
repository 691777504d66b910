/*
 * Holds compile-time MQTT connection defaults for timeout, keep-alive, message retention, session
 * cleaning and reconnection; as static final primitives they are inlined into the code that reads
 * them.
 */
package com.raldatro.lib_mqtt;

public class Config {
    /**
     * 连接超时时间
     */
    public static final int CONNECT_TIME_OUT = 30;
    /**
     * 心跳时间
     */
    public static final int HEART_BEAT_INTERVAL = 60;
    /**
     * 是否保留消息
     */
    public static final boolean RETAINED = false;
    /**
     * 清除会话
     */
    public static final boolean CLEAN_SESSION = true;
    /**
     * 自动重连
     */
    public static final boolean AUTO_RECONNECT=true;
}
