/*
 * Puts the tamper alarm switch value, with cmd and cmd_type, into a DismantleAlarmReq bean, turns
 * it into JSON and publishes it with MqttClient.getInstance(); getSendCmdData gives the same JSON
 * without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.dismantle_alarm.DismantleAlarmReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * <pre>
 *  description : 防拆报警设置
 * </pre>
 */
public class DismantleAlarmCommand extends Executor{
    //tamper_alarm_switch 防拆报警开关
    private int tamperAlarmSwitch = -1;

    @Override
    public void execute() {
        DismantleAlarmReq req=new DismantleAlarmReq();
        req.setCmd(cmd);
        req.setCmd_type(cmd_type);
        req.setTamper_alarm_switch(tamperAlarmSwitch);
        String json = ObjectToJson.javabeanToJson(req);
        MqttClient.getInstance().publish(json,topic,qos,retained);
    }

    @Override
    public String getSendCmdData() {
        DismantleAlarmReq req=new DismantleAlarmReq();
        req.setCmd(cmd);
        req.setCmd_type(cmd_type);
        req.setTamper_alarm_switch(tamperAlarmSwitch);
        return ObjectToJson.javabeanToJson(req);
    }

    private DismantleAlarmCommand(Builder builder) {
        super(builder);
        // The value is copied from the builder once. If setTamperAlarmSwitch was never called,
        // both defaults are -1, so the request carries -1.
        tamperAlarmSwitch = builder.tamperAlarmSwitch;
    }

    public static final class Builder extends Executor.Builder{
        private int tamperAlarmSwitch = -1;
        /**
         * Any int is stored as given, with no range check here.
         */
        public Builder setTamperAlarmSwitch(int tamperAlarmSwitch) {
            this.tamperAlarmSwitch = tamperAlarmSwitch;
            return this;
        }
        @Override
        public DismantleAlarmCommand build() {
            super.build();
            return new DismantleAlarmCommand(this);
        }
    }
}
