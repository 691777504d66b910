/*
 * Carries LCD settings (display type, auto-lock, and wallpaper id, url and type) from a fluent
 * builder into an LcdDisplayParam bean along with the inherited command code and type. execute
 * publishes the serialised bean with the inherited topic, qos and retained flag, and
 * getSendCmdData returns the same serialised text without sending it. Unlike several sibling
 * commands, no session id is placed in this payload.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.lcd_display.LcdDisplayParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class LcdDisplayCommand extends Executor {
    /**
     * Any field left unset on the builder keeps its Java default, so the ints go out as 0 and the
     * two strings as null.
     */
    private int lcd_display_type;
    private int lcd_auto_lock;
    private String lcd_wallpaper_id;
    private String lcd_wallpaper_url;
    private int lcd_wallpaper_type;

    @Override
    public void execute() {
        // Mirrors getSendCmdData step for step; a new LCD field must be set in both methods or the
        // returned string will no longer match what is published.
        LcdDisplayParam lcdDisplayParams = new LcdDisplayParam();
        lcdDisplayParams.setCmd(this.cmd);
        lcdDisplayParams.setCmd_type(this.cmd_type);
        lcdDisplayParams.setLcd_display_type(this.lcd_display_type);
        lcdDisplayParams.setLcd_auto_lock(this.lcd_auto_lock);
        lcdDisplayParams.setLcd_wallpaper_id(this.lcd_wallpaper_id);
        lcdDisplayParams.setLcd_wallpaper_url(this.lcd_wallpaper_url);
        lcdDisplayParams.setLcd_wallpaper_type(this.lcd_wallpaper_type);

        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(lcdDisplayParams), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        LcdDisplayParam lcdDisplayParams = new LcdDisplayParam();
        lcdDisplayParams.setCmd(this.cmd);
        lcdDisplayParams.setCmd_type(this.cmd_type);
        lcdDisplayParams.setLcd_display_type(this.lcd_display_type);
        lcdDisplayParams.setLcd_auto_lock(this.lcd_auto_lock);
        lcdDisplayParams.setLcd_wallpaper_id(this.lcd_wallpaper_id);
        lcdDisplayParams.setLcd_wallpaper_url(this.lcd_wallpaper_url);
        lcdDisplayParams.setLcd_wallpaper_type(this.lcd_wallpaper_type);
        return ObjectToJson.javabeanToJson(lcdDisplayParams);
    }

    /**
     * Values are copied once here, so changing the builder after build does not affect this
     * command.
     */
    private LcdDisplayCommand(Builder builder) {
        super(builder);
        this.lcd_display_type = builder.lcd_display_type;
        this.lcd_auto_lock = builder.lcd_auto_lock;
        this.lcd_wallpaper_id = builder.lcd_wallpaper_id;
        this.lcd_wallpaper_url = builder.lcd_wallpaper_url;
        this.lcd_wallpaper_type = builder.lcd_wallpaper_type;
    }

    /**
     * The fluent setters may be called in any order and any number of times; the last call for a
     * field wins.
     */
    public static final class Builder extends Executor.Builder {
        private int lcd_display_type;
        private int lcd_auto_lock;
        private String lcd_wallpaper_id;
        private String lcd_wallpaper_url;
        private int lcd_wallpaper_type;

        public Builder lcd_auto_lock(int lcd_auto_lock) {
            this.lcd_auto_lock = lcd_auto_lock;
            return this;
        }

        public Builder lcd_display_type(int lcd_display_type) {
            this.lcd_display_type = lcd_display_type;
            return this;
        }

        public Builder lcd_wallpaper_id(String lcd_wallpaper_id) {
            this.lcd_wallpaper_id = lcd_wallpaper_id;
            return this;
        }

        public Builder lcd_wallpaper_type(int lcd_wallpaper_type) {
            this.lcd_wallpaper_type = lcd_wallpaper_type;
            return this;
        }

        public Builder lcd_wallpaper_url(String lcd_wallpaper_url) {
            this.lcd_wallpaper_url = lcd_wallpaper_url;
            return this;
        }

        @Override
        public LcdDisplayCommand build() {
            super.build();
            return new LcdDisplayCommand(this);
        }

    }

}
