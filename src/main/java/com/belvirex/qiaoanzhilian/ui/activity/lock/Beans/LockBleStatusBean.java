/*
 * A mutable pair of a notice type and a connection flag, filled through its setters. Until they
 * are called, type is 0 and bleStatus is false.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.Beans;

/**
 * 门锁蓝牙连接状态的通知（type 为 LockConstant.BLE_STATUS，bleStatus 为是否已连接）。
 */
public class LockBleStatusBean {
    private int type;
    private boolean bleStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isBleStatus() {
        return bleStatus;
    }

    public void setBleStatus(boolean bleStatus) {
        this.bleStatus = bleStatus;
    }
}
