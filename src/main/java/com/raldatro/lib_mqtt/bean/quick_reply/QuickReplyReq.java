package com.raldatro.lib_mqtt.bean.quick_reply;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class QuickReplyReq {
    private int cmd;
    private String cmd_type;
    private int quick_voice_reply;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setQuick_voice_reply(int quick_voice_reply) {
        this.quick_voice_reply = quick_voice_reply;
    }
}
