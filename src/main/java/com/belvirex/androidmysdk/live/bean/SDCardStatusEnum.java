package com.belvirex.androidmysdk.live.bean;

/**
 * SD卡状态
 */
public enum SDCardStatusEnum {
    STATUS_NORMAL,     //正常
    STATUS_FORMATING,  //正在格式化
    STATUS_EXCEPTION,  //存储异常
    STATUS_SUG_FORMAT, //正常, 但需要格式化
    STATUS_NO          //没有卡
}
