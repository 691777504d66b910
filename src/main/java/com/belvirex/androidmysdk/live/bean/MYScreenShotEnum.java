package com.belvirex.androidmysdk.live.bean;

/**
 * 截图结果: FAIL_M_1 截图失败或摄像机不存在, FAIL_M_4 路径为空
 */
public enum MYScreenShotEnum {
    SUCCESS,
    FAIL_M_1,
    FAIL_M_4
}
