/*
 * Carries only a type code, set once in the constructor and never changed.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.Beans;

/**
 * LockWakeupHelper 定时发出的唤醒通知，type 为 LockConstant.WAKE_UP_TYPE。
 */
public class LockWakeUpRepeatBean {
    private final int type;

    public LockWakeUpRepeatBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
