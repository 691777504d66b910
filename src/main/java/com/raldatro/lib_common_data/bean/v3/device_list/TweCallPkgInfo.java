package com.raldatro.lib_common_data.bean.v3.device_list;

import java.io.Serializable;

public class TweCallPkgInfo implements Serializable {
    /**
     * "expired", "unopen" or "open"
     */
    private String status;
    private int leftCallCount;
    private String expiredTime;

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
