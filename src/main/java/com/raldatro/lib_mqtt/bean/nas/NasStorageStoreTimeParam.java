package com.raldatro.lib_mqtt.bean.nas;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NasStorageStoreTimeParam {
    private int cmd;
    private String cmd_type;
    private int store_time;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setStore_time(int store_time) {
        this.store_time = store_time;
    }
}
