package com.raldatro.lib_mqtt.bean.g4;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class G4SigReq {
    private int cmd;
    private String cmd_type;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }
}
