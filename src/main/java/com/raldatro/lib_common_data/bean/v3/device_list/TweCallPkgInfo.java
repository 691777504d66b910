/*
 * Holds the state of the user's two-way call package: a status string, the calls left, the expiry
 * text and a pay flag, plus a nested Data type that holds only a status string. Unlike the replies
 * around it, it does not extend NewBaseHeader, so it carries no header fields.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import java.io.Serializable;

public class TweCallPkgInfo implements Serializable {
    /**
     * "expired", "unopen" or "open"
     */
    private String status;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int leftCallCount;
    /**
     * Kept as text; nothing here parses it.
     */
    private String expiredTime;
    /** The user has paid for a call package before (the buy page then opens directly). */
    private boolean isFirstPay;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLeftCallCount() {
        return leftCallCount;
    }

    public void setLeftCallCount(int leftCallCount) {
        this.leftCallCount = leftCallCount;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isFirstPay() {
        return isFirstPay;
    }

    /**
     * The setter drops the "is" prefix, so the bean property is firstPay while the field is
     * isFirstPay.
     */
    public void setFirstPay(boolean firstPay) {
        isFirstPay = firstPay;
    }

    /**
     * Nested holder with only a status string; no field of the outer class refers to it.
     */
    public static class Data implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
