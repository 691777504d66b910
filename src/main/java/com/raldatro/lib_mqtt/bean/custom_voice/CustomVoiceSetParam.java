/*
 * Builds the custom voice request: voice_id, action and url are sent with cmd and cmd_type, and
 * the setters are the only way code fills them.
 */
package com.raldatro.lib_mqtt.bean.custom_voice;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class CustomVoiceSetParam {
    private int cmd;
    private String cmd_type;
    /**
     * A long, so ids past the int range fit; when never set it goes out as 0, because a primitive
     * can't be null.
     */
    private long voice_id;
    private String action;
    private String url;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setVoice_id(long voice_id) {
        this.voice_id = voice_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
