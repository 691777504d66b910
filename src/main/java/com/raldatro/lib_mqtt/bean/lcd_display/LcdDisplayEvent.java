package com.raldatro.lib_mqtt.bean.lcd_display;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class LcdDisplayEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int lcd_display_type;
    private int lcd_auto_lock;
    private String lcd_wallpaper_id;
    private String lcd_wallpaper_url;
    private int lcd_wallpaper_type;
}
