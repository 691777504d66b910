package com.raldatro.lib_mqtt.bean.web_live;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class WebLiveSetPasswdCmdReq {
    private int cmd;
    private String cmd_type;
    private String password;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
