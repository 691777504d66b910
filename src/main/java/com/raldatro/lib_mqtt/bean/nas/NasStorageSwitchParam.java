package com.raldatro.lib_mqtt.bean.nas;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NasStorageSwitchParam {
    private int cmd;
    private String cmd_type;
    private int store_switch;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setStore_switch(int store_switch) {
        this.store_switch = store_switch;
    }
}
