/*
 * Sends a JSON command carrying a name and a mot_index in an AddPresetPositionParam bean, together
 * with the inherited cmd and cmd_type. The constructor is private, so instances come only from
 * Builder.build(). execute() and getSendCmdData() each assemble the same bean on their own. A
 * field added to one must also be added to the other, or the published and returned strings will
 * differ.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.preset_position.AddPresetPositionParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 *
 * 增加预置点
 *
 */

public class AddPresetPositionCommand extends Executor {
    /**
     * Public and mutable. The bean is assembled at call time, so a change made after build()
     * appears in the next execute() or getSendCmdData().
     */
    public String name;
    public int mot_index;

    private AddPresetPositionCommand(Builder builder) {
        super(builder);
        name = builder.name;
        mot_index = builder.mot_index;
    }

    public static final class Builder extends Executor.Builder {
        /**
         * Public, so callers may set it directly instead of calling name(String).
         */
        public String name;

        public int mot_index;

        /**
         * If this is never called, mot_index stays 0.
         */
        public Builder motIndex(int mot_index) {
            this.mot_index = mot_index;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public AddPresetPositionCommand build() {
            super.build();
            return new AddPresetPositionCommand(this);
        }
    }

    @Override
    public void execute() {
        AddPresetPositionParam addPresetPositionParam = new AddPresetPositionParam();
        addPresetPositionParam.setCmd(cmd);
        addPresetPositionParam.setCmd_type(cmd_type);
        addPresetPositionParam.setName(name);
        addPresetPositionParam.setMot_index(mot_index);
        String data = ObjectToJson.javabeanToJson(addPresetPositionParam);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        AddPresetPositionParam addPresetPositionParam = new AddPresetPositionParam();
        addPresetPositionParam.setCmd(cmd);
        addPresetPositionParam.setCmd_type(cmd_type);
        addPresetPositionParam.setName(name);
        addPresetPositionParam.setMot_index(mot_index);
        return ObjectToJson.javabeanToJson(addPresetPositionParam);
    }
}
