package com.raldatro.lib_mqtt.bean.fifth_command;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class SecurityEnhancePwdCommand {
    private int cmd;
    private String cmd_type;
    private String security_password;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSecurity_password(String security_password) {
        this.security_password = security_password;
    }
}
