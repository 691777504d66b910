package com.raldatro.lib_mqtt.bean.nas;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NasSetStoragePathParam {
    private int cmd;
    private String cmd_type;
    private String node;
    private int delete_old_file;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setDelete_old_file(int delete_old_file) {
        this.delete_old_file = delete_old_file;
    }
}
