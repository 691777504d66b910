/*
 * Wi-Fi change request: a session id, encryption type, SSID and password, alongside the command
 * number and type.
 */
package com.raldatro.lib_mqtt.bean.wifi_switch;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class WifiSwitch {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private int enctype;
    private String ssid;
    /**
     * Held as plain text; a null SSID or password is omitted from the payload rather than sent
     * empty.
     */
    private String password;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setEnctype(int enctype) {
        this.enctype = enctype;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
