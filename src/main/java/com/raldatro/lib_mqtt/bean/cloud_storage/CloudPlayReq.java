package com.raldatro.lib_mqtt.bean.cloud_storage;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class CloudPlayReq {
    private int cmd;
    private String cmd_type;
    private int value;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
