/*
 * Holds a request that adds a Samba storage entry, giving its share name, user name, password and
 * IP as strings set before serialisation.
 */
package com.raldatro.lib_mqtt.bean.nas;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NasAddStorageParam {
    private int cmd;
    private String cmd_type;
    private String samba_name;
    private String samba_user_name;
    private String samba_user_passwd;
    private String samba_ip;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    /**
     * Each Samba string that is left unset stays null and so is dropped from the payload.
     */
    public void setSamba_name(String samba_name) {
        this.samba_name = samba_name;
    }

    public void setSamba_user_name(String samba_user_name) {
        this.samba_user_name = samba_user_name;
    }

    public void setSamba_user_passwd(String samba_user_passwd) {
        this.samba_user_passwd = samba_user_passwd;
    }

    public void setSamba_ip(String samba_ip) {
        this.samba_ip = samba_ip;
    }
}
