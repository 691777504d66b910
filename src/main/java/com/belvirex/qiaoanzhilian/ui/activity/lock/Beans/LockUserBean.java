/*
 * A mutable user record filled through its setters. The user number and the type both read 0 until
 * their setters run.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.Beans;

/**
 * 从门锁蓝牙读出的一条用户记录: 用户编号与用户类型（0 管理员，1 普通用户）。
 */
public class LockUserBean {
    private int userNumber;
    private int type;

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
