/*
 * Holds the temporary password the server returns after a create request. NewBaseHeader supplies
 * the common reply header, and data holds one AddNewTempPwdInfo. Both classes are Serializable, so
 * the whole reply can go into an Intent extra. There are no setters, so callers can only read the
 * fields.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 平台生成的临时密码。
 */
public class LockAddNewTempPwdResponse extends NewBaseHeader implements Serializable {

    /**
     * getData() returns this reference without a check, and it stays null until something assigns
     * it.
     */
    private AddNewTempPwdInfo data;

    public AddNewTempPwdInfo getData() {
        return data;
    }

    /**
     * type 1 单次，2 每周重复（week 如 "[1,3,5]"），3 每月重复（month 同样），其余为时段内有效。
     */
    public static class AddNewTempPwdInfo implements Serializable {
        private String buzSn;
        private String tempwd;
        private int type;
        private String effectiveTime;
        private String expiredTime;
        private String startTime;
        private String endTime;
        /**
         * week and month stay as raw strings, and nothing in this class parses them into numbers.
         */
        private String week;
        private String month;

        public String getBuzSn() {
            return buzSn;
        }

        public String getTempwd() {
            return tempwd;
        }

        public int getType() {
            return type;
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
    }
}
