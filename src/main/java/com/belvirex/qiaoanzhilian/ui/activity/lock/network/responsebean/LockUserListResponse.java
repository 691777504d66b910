/*
 * Holds a page of lock users with total, and for each user the unlock methods recorded for them.
 * Unlike the other response beans in this document, both nested classes have setters as well as
 * getters. That lets a page build or change a LockUserInfo and its method list locally. IntentUtil
 * then passes a LockUserInfo between pages under the extra key LOCK_DOOR_USER_INFO. CollectionUtil
 * searches these lists: methods by type within smartLockFingerprintList, and users by userName
 * across data.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * 门锁用户列表: 每个用户及其已录入的开锁方式（密码、指纹、人脸、掌静脉、门卡）。
 */
public class LockUserListResponse extends NewBaseHeader implements Serializable {

    private List<LockUserInfo> data;
    /**
     * total is read as it arrives and is never compared with the size of data.
     */
    private int total;

    public List<LockUserInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * 门锁用户: type 0 管理员，1 普通用户；userNumber 是门锁上的用户编号。
     */
    public static class LockUserInfo implements Serializable {
        private long smartLockUserId;
        private String userId;
        private String uid;
        private String userName;
        /**
         * A String here but an int in LockUserInfoResponse.DeviceSmartLockUserDTO, so a value
         * copied between the two must be converted. Integer.parseInt throws on a non-numeric
         * string such as "A1".
         */
        private String userNumber;
        private int type;
        private String createTime;
        private String updateTime;
        /**
         * CollectionUtil.findLockUserInfo and getLockUserInfo search this list by type and stop at
         * the first hit. With two records of type 2, only the earlier one is found.
         */
        private List<LockUserPrintInfo> smartLockFingerprintList;

        public long getSmartLockUserId() {
            return smartLockUserId;
        }

        public void setSmartLockUserId(long smartLockUserId) {
            this.smartLockUserId = smartLockUserId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * CollectionUtil.findUserNameExist compares this value with Kotlin ==, which is an exact,
         * case-sensitive equals. So "Ab" and "ab" count as different names, and so do "ab" and "ab
         * ".
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<LockUserPrintInfo> getSmartLockFingerprintList() {
            return smartLockFingerprintList;
        }

        /**
         * Stores the given list itself, not a copy, so later changes the caller makes to that list
         * show here too.
         */
        public void setSmartLockFingerprintList(List<LockUserPrintInfo> smartLockFingerprintList) {
            this.smartLockFingerprintList = smartLockFingerprintList;
        }
    }

    /**
     * 用户的一个开锁方式: type 1 密码，2 指纹，3 人脸，4 掌静脉，5 门卡；pwdId 是门锁上的编号，
     * fingerType 是指纹对应的手指（LockConstant.LOCK_LEFT_1 ...）。
     */
    public static class LockUserPrintInfo implements Serializable {
        private long smartLockFingerprintId;
        private long lockUserId;
        private int pwdId;
        private int type;
        private int fingerType;
        private String createTime;
        /**
         * Named lastModifyTime here but updateTime in LockUserInfoResponse, so the two records do
         * not match field for field by name.
         */
        private String lastModifyTime;

        public long getSmartLockFingerprintId() {
            return smartLockFingerprintId;
        }

        public void setSmartLockFingerprintId(long smartLockFingerprintId) {
            this.smartLockFingerprintId = smartLockFingerprintId;
        }

        public long getLockUserId() {
            return lockUserId;
        }

        public void setLockUserId(long lockUserId) {
            this.lockUserId = lockUserId;
        }

        public int getPwdId() {
            return pwdId;
        }

        public void setPwdId(int pwdId) {
            this.pwdId = pwdId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFingerType() {
            return fingerType;
        }

        public void setFingerType(int fingerType) {
            this.fingerType = fingerType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }
    }
}
