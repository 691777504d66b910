package com.raldatro.lib_mqtt.bean.nas;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NasGetStorageDirectoryParam {
    private int cmd;
    private String cmd_type;
    private String samba_name;
    private String node;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSamba_name(String samba_name) {
        this.samba_name = samba_name;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
