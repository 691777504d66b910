/*
 * Holds the power management reply: power_saving_mode plus two nested parameter objects, an
 * AovParamBean and a SuperSaveParamBean. Setters exist for cmd, cmd_type and the three power
 * fields, while status and the sender fields can only come from mapping a reply.
 */
package com.raldatro.lib_mqtt.bean.electric_manager;

import com.belvirex.androidmysdk.setting.bean.doorbell.AovParamBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.SuperSaveParamBean;
import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class ElectricManagerEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int power_saving_mode;
    /**
     * Either nested object may be null when the reply lacks it, and each setter stores the
     * reference it is given.
     */
    private AovParamBean aov_param;
    private SuperSaveParamBean super_save_param;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setPower_saving_mode(int power_saving_mode) {
        this.power_saving_mode = power_saving_mode;
    }

    public void setAov_param(AovParamBean aov_param) {
        this.aov_param = aov_param;
    }

    public void setSuper_save_param(SuperSaveParamBean super_save_param) {
        this.super_save_param = super_save_param;
    }
}
