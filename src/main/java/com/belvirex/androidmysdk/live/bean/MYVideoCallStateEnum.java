package com.belvirex.androidmysdk.live.bean;

/**
 * 视频通话状态
 */
public enum MYVideoCallStateEnum {
    VIDEOCALLSTART_RESP,   //呼叫开始回复
    VIDEOCALLSTOP_REQ,     //设备挂断
    VIDEOCALLSTOP_RESP,    //挂断回复
    CLOSE_APP_CAMERA_RESP, //关闭手机摄像头回复
    VIDEOCALLINFO_RESP     //呼叫信息回复
}
