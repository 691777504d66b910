/*
 * Request payload carrying the lock screen's auto-bright mode and its bright duration as two ints,
 * and SetLockScreenSettingResp returns the same pair. Both values pass through unchecked, and this
 * class fixes no unit for the duration.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁屏幕设置
 */
public class SetLockScreenSettingReq extends PublicMqttBean {

    /**
     * 屏幕自动亮屏模式
     */
    private int dl_lcd_auto_screen_bright;

    /**
     * 亮屏时长
     */
    private int dl_lcd_auto_screen_bright_duration;

    /**
     * The no-argument constructor leaves the mode and the duration at 0, so set both explicitly
     * when 0 is not intended.
     */
    public SetLockScreenSettingReq() {
    }

    /**
     * The arguments come in order: the mode first, then the duration.
     */
    public SetLockScreenSettingReq(int dl_lcd_auto_screen_bright, int dl_lcd_auto_screen_bright_duration) {
        this.dl_lcd_auto_screen_bright = dl_lcd_auto_screen_bright;
        this.dl_lcd_auto_screen_bright_duration = dl_lcd_auto_screen_bright_duration;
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
}
