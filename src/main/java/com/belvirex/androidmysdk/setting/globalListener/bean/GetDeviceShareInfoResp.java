/*
 * Device-sharing message built on PublicMqttRespBean: a message type string plus a nested
 * ShareData payload. ShareData holds a message id, request parameters, the shared device's id and
 * name, and the accounts of the user who starts the share and the user it targets. All fields are
 * private and are read through getters.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设备分享消息
 */
public class GetDeviceShareInfoResp extends PublicMqttRespBean {

    /**
     * 消息类型
     */
    private String type;

    /**
     * Share details; as an object field it stays null until set, so it needs a null check before
     * its getters are used.
     */
    private ShareData data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ShareData getData() {
        return data;
    }

    public void setData(ShareData data) {
        this.data = data;
    }

    /**
     * Static nested class, so a ShareData holds no reference to an enclosing
     * GetDeviceShareInfoResp and can be created on its own.
     */
    public static class ShareData {

        private String msgId;

        private String requestParams;

        private String device_id;

        private String device_name;

        /**
         * 发起分享的用户账号
         */
        private String initiator_user_account;

        /**
         * 被分享的用户账号
         */
        private String target_user_account;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getRequestParams() {
            return requestParams;
        }

        public void setRequestParams(String requestParams) {
            this.requestParams = requestParams;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getInitiator_user_account() {
            return initiator_user_account;
        }

        public void setInitiator_user_account(String initiator_user_account) {
            this.initiator_user_account = initiator_user_account;
        }

        public String getTarget_user_account() {
            return target_user_account;
        }

        public void setTarget_user_account(String target_user_account) {
            this.target_user_account = target_user_account;
        }
    }
}
