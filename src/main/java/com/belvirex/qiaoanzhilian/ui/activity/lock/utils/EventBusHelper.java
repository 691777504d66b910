/*
 * Wraps the default EventBus for the lock pages. Register and unregister first check isRegistered,
 * so a second register is skipped rather than raising EventBus's already-registered error, and a
 * second unregister does nothing. Both send methods post on that same default bus.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 门锁页面之间的 EventBus 通知: 动作（ActionBean）与门锁蓝牙应答，以及不重复的注册/注销。
 */
public class EventBusHelper {

    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendActionBean(ActionBean actionBean) {
        EventBus.getDefault().post(actionBean);
    }

    /**
     * 门锁蓝牙应答（解析后的 SendBleDeviceBean），发给正在等待应答的页面。
     */
    public static void sendBleInfo(Object bleInfo) {
        // A null bleInfo is dropped here; sendActionBean has no such check and posts whatever it
        // is given.
        if (bleInfo != null) {
            EventBus.getDefault().post(bleInfo);
        }
    }
}
