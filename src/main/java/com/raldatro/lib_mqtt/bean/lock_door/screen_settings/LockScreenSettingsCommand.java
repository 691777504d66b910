/*
 * Builds the screen settings command for timed brightness. Builder collects the brightness switch
 * dl_lcd_auto_screen_bright and its duration dl_lcd_auto_screen_bright_duration alongside the
 * common Executor settings, and build() runs the base build and constructs the command.
 * getSendCmdData() serializes both with cmd and cmd_type into JSON.
 * LockScreenSettingsResponseEvent carries the same two keys.
 */
package com.raldatro.lib_mqtt.bean.lock_door.screen_settings;

import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 锁门-屏幕设置命令
 */
public class LockScreenSettingsCommand extends Executor {

    private int dl_lcd_auto_screen_bright;//定时亮度开关
    private int dl_lcd_auto_screen_bright_duration;//定时亮度时间设置

    public LockScreenSettingsCommand(Builder builder) {
        super(builder);
        this.dl_lcd_auto_screen_bright = builder.dl_lcd_auto_screen_bright;
        this.dl_lcd_auto_screen_bright_duration = builder.dl_lcd_auto_screen_bright_duration;
    }

    /**
     * 获取发送主体
     *
     * @return
     */
    @Override
    public String getSendCmdData() {
        Map<String, Object> data = new HashMap<>();
        data.put("cmd", cmd);
        data.put("cmd_type", cmd_type);
        data.put("dl_lcd_auto_screen_bright", dl_lcd_auto_screen_bright);
        data.put("dl_lcd_auto_screen_bright_duration", dl_lcd_auto_screen_bright_duration);
        return ObjectToJson.javabeanToJson(data);
    }


    @Override
    public void execute() {

    }

    public final static class Builder extends Executor.Builder {

        /**
         * Both default to 0, and the duration is sent even when the switch value is 0, because no
         * field is left out of the map.
         */
        private int dl_lcd_auto_screen_bright;
        private int dl_lcd_auto_screen_bright_duration;

        /**
         * No unit or range is checked here, and the int goes straight into the payload.
         */
        public Builder dl_lcd_auto_screen_bright_duration(int dl_lcd_auto_screen_bright_duration){
            this.dl_lcd_auto_screen_bright_duration = dl_lcd_auto_screen_bright_duration;
            return this;
        }

        public Builder dl_lcd_auto_screen_bright(int dl_lcd_auto_screen_bright){
            this.dl_lcd_auto_screen_bright = dl_lcd_auto_screen_bright;
            return this;
        }

        @Override
        public LockScreenSettingsCommand build() {
            // The base build runs before the values are copied.
            super.build();
            return new LockScreenSettingsCommand(this);
        }
    }
}
