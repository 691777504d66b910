package com.raldatro.lib_mqtt.bean.fifth_command;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class SecurityEnhanceSwitchCommand {
    private int cmd;
    private String cmd_type;
    private int security_enhanced_switch;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSecurity_enhanced_switch(int security_enhanced_switch) {
        this.security_enhanced_switch = security_enhanced_switch;
    }
}
