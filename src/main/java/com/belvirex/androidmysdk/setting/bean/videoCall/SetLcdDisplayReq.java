/*
 * Request for the device LCD. It covers which screen is set (lcd_display_type, 1 for the main page
 * and 2 for doorbell ringtone choice per its comment), how the wallpaper is chosen
 * (lcd_wallpaper_type, 0 for sunrise/sunset and 1 for custom), the wallpaper's file id and url,
 * and the standby time lcd_auto_lock. The fields are independent, so a wallpaper id or url is
 * stored even when lcd_wallpaper_type is 0.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置LCD屏幕
 */
public class SetLcdDisplayReq extends PublicMqttBean {

    /**
     * 显示屏的类型(1、主页面 2、门铃铃声选择)
     */
    private int lcd_display_type;

    /**
     * 设置壁纸方式（0：日出日落  1：自定义）
     */
    private int lcd_wallpaper_type;

    /**
     * 壁纸文件id
     */
    private String lcd_wallpaper_id;

    /**
     * 访问壁纸的url
     */
    private String lcd_wallpaper_url;

    /**
     * 待机时间
     */
    private int lcd_auto_lock;

    /**
     * Leaves the ints at 0 and the Strings null. By the field comments, that means a
     * sunrise/sunset wallpaper and a display type outside the listed 1 and 2.
     */
    public SetLcdDisplayReq() {
    }

    /**
     * Sets all five fields in declaration order: two ints, two Strings, then the standby int.
     * Swapping the id and url arguments still compiles, so watch the argument order.
     */
    public SetLcdDisplayReq(int lcd_display_type, int lcd_wallpaper_type, String lcd_wallpaper_id, String lcd_wallpaper_url, int lcd_auto_lock) {
        this.lcd_display_type = lcd_display_type;
        this.lcd_wallpaper_type = lcd_wallpaper_type;
        this.lcd_wallpaper_id = lcd_wallpaper_id;
        this.lcd_wallpaper_url = lcd_wallpaper_url;
        this.lcd_auto_lock = lcd_auto_lock;
    }

    public int getLcd_display_type() {
        return lcd_display_type;
    }

    public void setLcd_display_type(int lcd_display_type) {
        this.lcd_display_type = lcd_display_type;
    }

    public int getLcd_wallpaper_type() {
        return lcd_wallpaper_type;
    }

    public void setLcd_wallpaper_type(int lcd_wallpaper_type) {
        this.lcd_wallpaper_type = lcd_wallpaper_type;
    }

    public String getLcd_wallpaper_id() {
        return lcd_wallpaper_id;
    }

    public void setLcd_wallpaper_id(String lcd_wallpaper_id) {
        this.lcd_wallpaper_id = lcd_wallpaper_id;
    }

    public String getLcd_wallpaper_url() {
        return lcd_wallpaper_url;
    }

    public void setLcd_wallpaper_url(String lcd_wallpaper_url) {
        this.lcd_wallpaper_url = lcd_wallpaper_url;
    }

    public int getLcd_auto_lock() {
        return lcd_auto_lock;
    }

    public void setLcd_auto_lock(int lcd_auto_lock) {
        this.lcd_auto_lock = lcd_auto_lock;
    }
}
