/*
 * Holds a share message that arrives without cmd: its type, plus a DataBean with the message id,
 * the device id and both user accounts. The requestParams text must be parsed separately into
 * RequestParamsBean, since DataBean keeps it only as a string.
 */
package com.raldatro.lib_mqtt.bean.device_share;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * 设备分享消息（邀请或申请），没有 cmd 字段的推送按此解析；data.requestParams 是 JSON 文本，内容见
 * RequestParamsBean
 */
public class DeviceShareResponseEvent implements ResponseEvent {
    private String type;
    /**
     * Filled from the nested data object and null when the message has none, so check getData
     * before reading its fields.
     */
    private DataBean data;

    public static class DataBean {
        private String msgId;
        /**
         * Raw JSON text, not an object; parse it to read share_user and share_permissions.
         */
        private String requestParams;
        private String device_id;
        private String initiator_user_account;
        private String target_user_account;

        public String getMsgId() {
            return msgId;
        }

        public String getRequestParams() {
            return requestParams;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getInitiator_user_account() {
            return initiator_user_account;
        }

        public String getTarget_user_account() {
            return target_user_account;
        }
    }

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The share request: who shares and with which permissions.
     */
    public static class RequestParamsBean {
        private String share_user;
        private String share_permissions;

        public String getShare_user() {
            return share_user;
        }

        public String getShare_permissions() {
            return share_permissions;
        }
    }
}
