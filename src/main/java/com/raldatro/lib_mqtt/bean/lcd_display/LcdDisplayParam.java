/*
 * Holds one LCD display request made of a display type, an auto-lock setting and wallpaper
 * settings, each filled through a setter before its command serialises the object.
 */
package com.raldatro.lib_mqtt.bean.lcd_display;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class LcdDisplayParam {
    private int cmd;
    private String cmd_type;
    /**
     * The three int fields can never be null, so one that is never set keeps 0 and is not dropped.
     */
    private int lcd_display_type;
    private int lcd_auto_lock;
    /**
     * The wallpaper id and url stay null until they are set, so a request that never sets them
     * leaves them out.
     */
    private String lcd_wallpaper_id;
    private String lcd_wallpaper_url;
    private int lcd_wallpaper_type;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setLcd_display_type(int lcd_display_type) {
        this.lcd_display_type = lcd_display_type;
    }

    public void setLcd_auto_lock(int lcd_auto_lock) {
        this.lcd_auto_lock = lcd_auto_lock;
    }

    public void setLcd_wallpaper_id(String lcd_wallpaper_id) {
        this.lcd_wallpaper_id = lcd_wallpaper_id;
    }

    public void setLcd_wallpaper_url(String lcd_wallpaper_url) {
        this.lcd_wallpaper_url = lcd_wallpaper_url;
    }

    public void setLcd_wallpaper_type(int lcd_wallpaper_type) {
        this.lcd_wallpaper_type = lcd_wallpaper_type;
    }
}
