/*
 * Sends a JSON command with a list of PtzCoordinateBean entries and a mot_index, wrapped in a
 * DeletePresetPositionParam with cmd and cmd_type. In the Builder, idList() sets the coordinate
 * list and motIndx() sets the index, and the private constructor copies both. execute() and
 * getSendCmdData() assemble the same bean separately.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.preset_position.DeletePresetPositionParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.List;

/**
 *
 * 删除预置点
 *
 */

public class DeletePresetPositionCommand extends Executor {
    /**
     * Holds the builder's list object, not a copy, so items added or removed before execute() are
     * included.
     */
    public List<PtzCoordinateBean> ptz_coordinate;
    public int motIndex;

    private DeletePresetPositionCommand(Builder builder) {
        super(builder);
        this.ptz_coordinate = builder.ptz_coordinate;
        this.motIndex = builder.motIndex;
    }

    public static final class Builder extends Executor.Builder {
        public List<PtzCoordinateBean> ptz_coordinate;
        public int motIndex;

        /**
         * Despite its name, this sets ptz_coordinate. A null list stays null in the bean.
         */
        public Builder idList(List<PtzCoordinateBean> ptz_coordinate) {
            this.ptz_coordinate = ptz_coordinate;
            return this;
        }

        /**
         * Returns Executor.Builder, so in a chain call idList() first. After this call, only base
         * builder methods are visible without a cast.
         */
        public Executor.Builder motIndx(int motIndex) {
            this.motIndex = motIndex;
            return this;
        }

        @Override
        public DeletePresetPositionCommand build() {
            super.build();
            return new DeletePresetPositionCommand(this);
        }
    }

    @Override
    public void execute() {
        DeletePresetPositionParam deletePresetPositionParam = new DeletePresetPositionParam();
        deletePresetPositionParam.setCmd(cmd);
        deletePresetPositionParam.setCmd_type(cmd_type);
        deletePresetPositionParam.setPtz_coordinate(ptz_coordinate);
        // The motIndex field goes into the bean through setMot_index, and it is 0 if motIndx() was
        // never called.
        deletePresetPositionParam.setMot_index(motIndex);
        String data = ObjectToJson.javabeanToJson(deletePresetPositionParam);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        DeletePresetPositionParam deletePresetPositionParam = new DeletePresetPositionParam();
        deletePresetPositionParam.setCmd(cmd);
        deletePresetPositionParam.setCmd_type(cmd_type);
        deletePresetPositionParam.setPtz_coordinate(ptz_coordinate);
        deletePresetPositionParam.setMot_index(motIndex);
        return ObjectToJson.javabeanToJson(deletePresetPositionParam);
    }
}
