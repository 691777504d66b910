/*
 * Plain bean holding what LinkageCorrectionHandCommands fills before serialisation: command code
 * and type, gun number, wac_x, wac_y, an int session id and an int value.
 */
package com.raldatro.lib_mqtt.command.impl;

public class LinkageHandData {
    /**
     * Read through getters and written through setters only; nothing here checks or changes the
     * values.
     */
    private int cmd;

    private String cmd_type;

    private int gun_number;

    private int wac_x;

    private int wac_y;

    /**
     * Typed as int, so the session id handed to setSessionid must fit an int.
     */
    private int sessionid;

    private int value;

    public int getCmd() {
        return cmd;
    }
    public String getCmd_type() {
        return cmd_type;
    }
    public int getGun_number() {
        return gun_number;
    }
    public int getSessionid() {
        return sessionid;
    }
    public int getValue() {
        return value;
    }
    public int getWac_x() {
        return wac_x;
    }
    public int getWac_y() {
        return wac_y;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }
    public void setGun_number(int gun_number) {
        this.gun_number = gun_number;
    }
    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public void setWac_x(int wac_x) {
        this.wac_x = wac_x;
    }
    public void setWac_y(int wac_y) {
        this.wac_y = wac_y;
    }
}
