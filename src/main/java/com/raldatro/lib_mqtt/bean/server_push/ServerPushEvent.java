package com.raldatro.lib_mqtt.bean.server_push;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * 服务器推送（cmd -1000 / -1001）：push_mes 是一段 JSON 文本，内容见 PushMes
 */
public class ServerPushEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private String push_mes;

    /**
     * The push_mes text: which user it is for, and the message id and key the app reports back
     * when it answers or rejects the call.
     */
    public static class PushMes {
        private String user_id;
        private String message_id;
        private int key_no;
        /**
         * 0 呼叫已取消，1 已在其他设备接听
         */
        private int type;

        public String getUser_id() {
            return user_id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public int getKey_no() {
            return key_no;
        }

        public int getType() {
            return type;
        }
    }
}
