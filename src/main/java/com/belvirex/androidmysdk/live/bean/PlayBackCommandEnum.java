package com.belvirex.androidmysdk.live.bean;

/**
 * 回放回调结果
 */
public enum PlayBackCommandEnum {
    RECORD_PLAY_START,       //开始回放
    RECORD_PLAY_PAUSE,       //暂停
    RECORD_PLAY_CONTINUE,    //暂停后恢复
    RECORD_PLAY_STOP,        //停止
    RECORD_PLAY_END,         //播放结束
    RECORD_PLAY_FORWARD,     //正常速度
    RECORD_PLAY_FORWARD_2,   //2倍速
    RECORD_PLAY_FORWARD_4,   //4倍速
    RECORD_PLAY_FORWARD_16,  //16倍速
    RECORD_PLAY_AUDIOOPEN,   //打开声音
    RECORD_PLAY_AUDIOCLOSE,  //关闭声音
    RECORD_PLAY_FILENOTFIND, //文件不存在
    RECORD_PLAY_EXCEP,       //SD卡异常
    RECORD_PLAY_CROSS_DAY,   //跨天
    USER_IPCAM_START         //结束回放, 回到直播
}
