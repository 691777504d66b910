package com.raldatro.lib_mqtt.bean;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class PtzRotationInfoEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int x_cur_step;
    private int x_max_steps;
    private int y_cur_step;
    private int y_max_steps;
    private int direct;

    public int getStatus() {
        return status;
    }

    public int getX_cur_step() {
        return x_cur_step;
    }

    public int getX_max_steps() {
        return x_max_steps;
    }

    public int getY_cur_step() {
        return y_cur_step;
    }

    public int getY_max_steps() {
        return y_max_steps;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }
}
