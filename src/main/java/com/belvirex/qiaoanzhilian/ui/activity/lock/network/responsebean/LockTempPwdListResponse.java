/*
 * Holds a lock's temporary passwords, plus effectCount, the number that are still valid. Each
 * LockTempPwdInfo carries two ids: smartLockTempwdId, a long, and tempwdLockId, an int.
 * effectCount arrives as its own field and is never recounted from data. So it is not checked
 * against the entries whose status is 0, and a caller that needs them to agree must compare them
 * itself.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * 门锁临时密码列表，以及其中仍有效的个数。
 */
public class LockTempPwdListResponse extends NewBaseHeader implements Serializable {

    /**
     * getData() hands back this same list, not a copy, so changes a caller makes to it show up in
     * this object. It may be null.
     */
    private List<LockTempPwdInfo> data;
    private int effectCount;

    public List<LockTempPwdInfo> getData() {
        return data;
    }

    public int getEffectCount() {
        return effectCount;
    }

    /**
     * 一个临时密码: type 1 单次，2 每周重复，3 每月重复，4 时段内有效；status 0 有效，1 已失效；
     * tempwdLockId 是门锁上的编号。时间为 "yyyy-MM-dd HH:mm:ss"，每天的起止为 "HH:mm"。
     */
    public static class LockTempPwdInfo implements Serializable {
        /**
         * This long id and the int tempwdLockId below are separate values; one cannot be derived
         * from the other.
         */
        private long smartLockTempwdId;
        private int tempwdLockId;
        private String buzSn;
        private String tempwd;
        private int type;
        private int status;
        private String effectiveTime;
        private String expiredTime;
        private String startTime;
        private String endTime;
        private String week;
        private String month;
        private String shareUrl;
        private String createTime;

        public long getSmartLockTempwdId() {
            return smartLockTempwdId;
        }

        public int getTempwdLockId() {
            return tempwdLockId;
        }

        public String getBuzSn() {
            return buzSn;
        }

        public String getTempwd() {
            return tempwd;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getWeek() {
            return week;
        }

        public String getMonth() {
            return month;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
