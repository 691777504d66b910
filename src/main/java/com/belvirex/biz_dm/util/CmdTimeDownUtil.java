package com.belvirex.biz_dm.util;

/**
 * 下发指令前的等待倒计时: 与 TimeDownUtil 是同一个倒计时(同一时刻只有一个),
 * 等待门锁唤醒时由 TimeDownUtil 启动, 在这里结束
 */
public class CmdTimeDownUtil {

    public static TimeDownUtil getInstance() {
        return TimeDownUtil.getInstance();
    }
}
