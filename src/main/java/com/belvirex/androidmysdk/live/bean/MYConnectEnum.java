package com.belvirex.androidmysdk.live.bean;

/**
 * 直播连接状态
 */
public enum MYConnectEnum {
    CONNECT_STATE_NO_STARTED,         //未开始
    CONNECT_STATE_CONNECTING,         //连接中
    CONNECT_STATE_SESSIONED,          //session已连接
    CONNECT_STATE_CHANNEL_CONNECTING, //通道连接中
    CONNECT_STATE_LIVEDING,           //通道连接成功
    CONNECT_STATE_PART_LIVED,         //部分通道出图
    CONNECT_STATE_PART_LIVED_ALL,     //全部通道出图
    CONNECT_STATE_FAILED              //连接失败
}
