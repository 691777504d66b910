/*
 * Plain mutable bean for the reply to a night-vision settings change, with a getter and setter per
 * field and no other logic. It mirrors the night_vision_mode and night_vision_strategy keys that
 * LockNightSettingsCommand sends. It also adds the sender's from_id and from_type plus a status
 * code.
 */
package com.raldatro.lib_mqtt.bean.lock_door.night_setting;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * @Description 锁门-设置夜视模式 设置 app接收消息实体类
 */
public class LockNightSettingsResponseEvent implements ResponseEvent {

    private int cmd;
    /**
     * The String fields stay null until they are set.
     */
    private String cmd_type;
    private String from_id;
    private String from_type;
    /**
     * These are primitive ints, so a field never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int night_vision_mode;
    private int night_vision_strategy;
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

    public int getNight_vision_mode() {
        return night_vision_mode;
    }

    public void setNight_vision_mode(int night_vision_mode) {
        this.night_vision_mode = night_vision_mode;
    }

    public int getNight_vision_strategy() {
        return night_vision_strategy;
    }

    public void setNight_vision_strategy(int night_vision_strategy) {
        this.night_vision_strategy = night_vision_strategy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
