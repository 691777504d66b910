/*
 * Holds one lock user in detail: a DeviceSmartLockUserDTO in data and, inside it, the list of that
 * user's unlock methods. Its shape matches LockUserListResponse.LockUserInfo and
 * LockUserPrintInfo, with two differences a caller copying between them must handle. First,
 * userNumber is an int here but a String there. Second, the per-method record has updateTime where
 * the list version has lastModifyTime. These classes have no setters, so a detail record cannot be
 * turned into a list record in place; a new LockUserInfo has to be filled through its setters
 * instead.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * 一个门锁用户的详情及其开锁方式。
 */
public class LockUserInfoResponse extends NewBaseHeader implements Serializable {

    private DeviceSmartLockUserDTO data;

    public DeviceSmartLockUserDTO getData() {
        return data;
    }

    public static class DeviceSmartLockUserDTO implements Serializable {
        private long smartLockUserId;
        private String userId;
        private String uid;
        private String userName;
        private int userNumber;
        private int type;
        private String createTime;
        private String updateTime;
        /**
         * Returned as the same list reference, possibly null, so callers check it before
         * iterating.
         */
        private List<SmartLockFingerprintListDTO> smartLockFingerprintList;

        public long getSmartLockUserId() {
            return smartLockUserId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserNumber() {
            return userNumber;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public List<SmartLockFingerprintListDTO> getSmartLockFingerprintList() {
            return smartLockFingerprintList;
        }

        public static class SmartLockFingerprintListDTO implements Serializable {
            private long smartLockFingerprintId;
            private long lockUserId;
            private int pwdId;
            private int type;
            private int fingerType;
            private String createTime;
            private String updateTime;

            public long getSmartLockFingerprintId() {
                return smartLockFingerprintId;
            }

            public long getLockUserId() {
                return lockUserId;
            }

            public int getPwdId() {
                return pwdId;
            }

            public int getType() {
                return type;
            }

            public int getFingerType() {
                return fingerType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
