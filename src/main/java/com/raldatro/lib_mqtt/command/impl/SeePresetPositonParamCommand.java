/*
 * Sends a preset position request as a SeePresetPositonParam JSON payload holding cmd, cmd_type, a
 * coordinate id and a motIndex value. The Builder collects both ints, and build() runs the parent
 * build step before the private constructor copies them. execute() publishes via the shared
 * MqttClient, while getSendCmdData() returns the same JSON.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.preset_position.SeePresetPositonParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class SeePresetPositonParamCommand extends Executor {

    /**
     * Public and not final, so code holding a built command can overwrite it; both output methods
     * read the value at call time.
     */
    public int coordinateID;

    /**
     * Passed to setMot_index.
     */
    public int motIndex;

    @Override
    public void execute() {
        SeePresetPositonParam seePresetPositonParam = new SeePresetPositonParam();
        seePresetPositonParam.setCmd(cmd);
        seePresetPositonParam.setCmd_type(cmd_type);
        seePresetPositonParam.setCoordinateID(coordinateID);
        seePresetPositonParam.setMot_index(motIndex);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(seePresetPositonParam), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        SeePresetPositonParam seePresetPositonParam = new SeePresetPositonParam();
        seePresetPositonParam.setCmd(cmd);
        seePresetPositonParam.setCmd_type(cmd_type);
        seePresetPositonParam.setCoordinateID(coordinateID);
        seePresetPositonParam.setMot_index(motIndex);
        return ObjectToJson.javabeanToJson(seePresetPositonParam);
    }

    private SeePresetPositonParamCommand(SeePresetPositonParamCommand.Builder builder) {
        super(builder);
        coordinateID = builder.coordinateID;
        motIndex = builder.motIndex;
    }

    public static final class Builder extends Executor.Builder {

        /**
         * Also public, so it can be assigned directly instead of through coordinateID(int); the
         * constructor copies whatever value is there.
         */
        public int coordinateID;

        public int motIndex;

        public Builder coordinateID(int coordinateID) {
            this.coordinateID = coordinateID;
            return this;
        }

        public Builder motIndex(int motIndex) {
            this.motIndex = motIndex;
            return this;
        }

        @Override
        public SeePresetPositonParamCommand build() {
            super.build();
            return new SeePresetPositonParamCommand(this);
        }
    }
}
