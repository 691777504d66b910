/*
 * Publishes a JSON command listing Sensor433Bean entries to delete, wrapped in a
 * DeleteSensor433Param with cmd and cmd_type. The list comes from the Builder through the private
 * constructor. execute() and getSendCmdData() build the same bean independently, so payload
 * changes belong in both.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.sensor433.DeleteSensor433Param;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.List;

/**
 * 删除433传感设备命令
 */
public class DeleteSensor433Command extends Executor {
    /**
     * Public, and it shares the builder's list reference, so changes to that list before execute()
     * are serialized. A null or empty list is passed on unchanged.
     */
    public List<Sensor433Bean> deletelist;
    private DeleteSensor433Command(Builder builder) {
        super(builder);
        this.deletelist = builder.deletelist;
    }

    public static final class Builder extends Executor.Builder {
        public List<Sensor433Bean> deletelist;

        /**
         * The builder field is public too, so callers may assign it directly. This setter adds no
         * check.
         */
        public Builder deletelist(List<Sensor433Bean> deletelist) {
            this.deletelist = deletelist;
            return this;
        }

        @Override
        public DeleteSensor433Command build() {
            super.build();
            return new DeleteSensor433Command(this);
        }
    }

    @Override
    public void execute() {
        DeleteSensor433Param deleteSensor433Param = new DeleteSensor433Param();
        deleteSensor433Param.setCmd(cmd);
        deleteSensor433Param.setCmd_type(cmd_type);
        deleteSensor433Param.setDeletelist(deletelist);
        String data = ObjectToJson.javabeanToJson(deleteSensor433Param);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        DeleteSensor433Param deleteSensor433Param = new DeleteSensor433Param();
        deleteSensor433Param.setCmd(cmd);
        deleteSensor433Param.setCmd_type(cmd_type);
        deleteSensor433Param.setDeletelist(deletelist);
        return ObjectToJson.javabeanToJson(deleteSensor433Param);
    }
}
