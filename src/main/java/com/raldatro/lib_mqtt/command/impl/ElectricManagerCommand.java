/*
 * Puts a power saving mode, with cmd and cmd_type, into an ElectricManagerEvent bean, turns it
 * into JSON and publishes it with MqttClient.getInstance(); getSendCmdData produces the same JSON
 * without publishing it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.electric_manager.ElectricManagerEvent;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * <pre>
 *  description : 省电管理设置
 * </pre>
 */
public class ElectricManagerCommand extends Executor{
    //power_saving_mode 省电模式
    private int powerSavingMode = -1;

    @Override
    public void execute() {
        ElectricManagerEvent event=new ElectricManagerEvent();
        event.setCmd(cmd);
        event.setCmd_type(cmd_type);
        event.setPower_saving_mode(powerSavingMode);
        String json = ObjectToJson.javabeanToJson(event);
        MqttClient.getInstance().publish(json,topic,qos,retained);
    }
    @Override
    public String getSendCmdData() {
        ElectricManagerEvent event=new ElectricManagerEvent();
        event.setCmd(cmd);
        event.setCmd_type(cmd_type);
        event.setPower_saving_mode(powerSavingMode);
        return ObjectToJson.javabeanToJson(event);
    }

    private ElectricManagerCommand(Builder builder) {
        super(builder);
        // The builder's value is copied once. If setPowerSavingMode was never called it is -1, the
        // default on both the builder and the command.
        powerSavingMode = builder.powerSavingMode;
    }

    public static final class Builder extends Executor.Builder{
        private int powerSavingMode = -1;
        /**
         * Stores the mode without checking it and returns this so it can be chained before build.
         */
        public Builder setPowerSavingMode(int powerSavingMode) {
            this.powerSavingMode = powerSavingMode;
            return this;
        }
        @Override
        public ElectricManagerCommand build() {
            super.build();
            return new ElectricManagerCommand(this);
        }
    }
}
