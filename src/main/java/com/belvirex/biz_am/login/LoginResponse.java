package com.belvirex.biz_am.login;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer of the password, code and WeChat logins. On success data carries the session; when the
 * server does not know the phone yet, need_verify_code is true and no session is given.
 */
public class LoginResponse extends NewBaseHeader implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String user_id;
        private String token;
        private String phone;
        /**
         * Auth code for the Aliyun account login; may be empty.
         */
        private String code;
        private String region;
        private boolean need_verify_code;

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public String getRegion() {
            return region;
        }

        public boolean isNeed_verify_code() {
            return need_verify_code;
        }
    }
}
