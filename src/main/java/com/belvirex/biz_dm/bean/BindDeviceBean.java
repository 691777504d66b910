/*
 * Holds the outcome of a bind request: an error number and message, plus body_info with the
 * current owner's details. The field names keep their snake_case form, and the getters are the
 * only way callers read them. error_msg and the BodyInfoBean fields have no setters, so their
 * values come only from the reply.
 */
package com.belvirex.biz_dm.bean;

import java.io.Serializable;

/**
 * 设备绑定结果；设备已被他人绑定时 body_info 带回绑定者
 */
public class BindDeviceBean implements Serializable {
    private String error_no;
    private String error_msg;
    private BodyInfoBean body_info;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public BodyInfoBean getBody_info() {
        return body_info;
    }

    public void setBody_info(BodyInfoBean body_info) {
        this.body_info = body_info;
    }

    /**
     * This nested type is read-only, and its owner details are what a caller can show when the
     * device already belongs to someone else.
     */
    public static class BodyInfoBean implements Serializable {
        /** 绑定者的手机号（打码） */
        private String bound_phone;
        private String msg_id;
        private String owner_account;
        private String owner_user_id;

        public String getBound_phone() {
            return bound_phone;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public String getOwner_account() {
            return owner_account;
        }

        public String getOwner_user_id() {
            return owner_user_id;
        }
    }
}
