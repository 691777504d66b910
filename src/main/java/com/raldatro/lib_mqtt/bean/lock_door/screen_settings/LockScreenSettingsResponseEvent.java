/*
 * Plain mutable bean for the reply to a screen settings change, with only getters and setters. It
 * echoes cmd and cmd_type and mirrors the dl_lcd_auto_screen_bright and
 * dl_lcd_auto_screen_bright_duration keys sent by LockScreenSettingsCommand. It also adds the
 * sender's from_id and from_type and a status code.
 */
package com.raldatro.lib_mqtt.bean.lock_door.screen_settings;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * @Description 锁门-屏幕设置 app接收消息实体类
 */
public class LockScreenSettingsResponseEvent implements ResponseEvent {


    private int cmd;
    private String cmd_type;
    /**
     * These are primitive ints, so a field never set reads as 0 and cannot be told apart from a
     * reported 0.
     */
    private int dl_lcd_auto_screen_bright;
    private int dl_lcd_auto_screen_bright_duration;
    /**
     * from_id and from_type are Strings and stay null until set.
     */
    private String from_id;
    private String from_type;
    private int status;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getCmd_type() {
        return cmd_type;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public int getDl_lcd_auto_screen_bright() {
        return dl_lcd_auto_screen_bright;
    }

    public void setDl_lcd_auto_screen_bright(int dl_lcd_auto_screen_bright) {
        this.dl_lcd_auto_screen_bright = dl_lcd_auto_screen_bright;
    }

    public int getDl_lcd_auto_screen_bright_duration() {
        return dl_lcd_auto_screen_bright_duration;
    }

    public void setDl_lcd_auto_screen_bright_duration(int dl_lcd_auto_screen_bright_duration) {
        this.dl_lcd_auto_screen_bright_duration = dl_lcd_auto_screen_bright_duration;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
