/*
 * Sends a lighting mode, a lighting level and, only when positive, a lighting index, wrapped in a
 * LightIntensityParam bean with the inherited command code and type. execute publishes the
 * serialised bean and getSendCmdData returns the same serialised text.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.light_intensity.LightIntensityParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class LightIntensityCommand extends Executor {

    /**
     * Holds the lighting mode; the builder calls it value, and both methods pass it to
     * setLighting_mode.
     */
    private int value;
    private int lighting_level;
    private int lighting_index;
    @Override
    public void execute() {
   LightIntensityParam lightIntensityParam=new LightIntensityParam();
    lightIntensityParam.setCmd(this.cmd);
    lightIntensityParam.setCmd_type(this.cmd_type);
    lightIntensityParam.setLighting_mode(this.value);
    lightIntensityParam.setLighting_level(this.lighting_level);
    // An index of 0, which is the default when the builder never sets it, and any negative number
    // skip the setter, leaving the bean's own default; for example lighting_index(3) puts 3 in the
    // bean, while lighting_index(0) or lighting_index(-1) leave it untouched.
    if(this.lighting_index>0){
        lightIntensityParam.setLighting_index(this.lighting_index);
    }

    MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(lightIntensityParam), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        LightIntensityParam lightIntensityParam=new LightIntensityParam();
        lightIntensityParam.setCmd(this.cmd);
        lightIntensityParam.setCmd_type(this.cmd_type);
        lightIntensityParam.setLighting_mode(this.value);
        lightIntensityParam.setLighting_level(this.lighting_level);
        // Must keep the same positive-only rule as execute so the returned string matches the
        // published payload.
        if(this.lighting_index>0){
            lightIntensityParam.setLighting_index(this.lighting_index);
        }
        return ObjectToJson.javabeanToJson(lightIntensityParam);
    }
    private LightIntensityCommand(Builder builder) {
        super(builder);
        this.value = builder.value;
        this.lighting_level=builder.lighting_level;
        this.lighting_index=builder.lighting_index;
    }
    public static final class Builder extends Executor.Builder {

        private int value;
        private int lighting_level;
        private int lighting_index;
        public Builder lighting_index(int lighting_index) {
            this.lighting_index = lighting_index;
            return this;
        }
        public Builder lighting_level(int lighting_level) {
            this.lighting_level = lighting_level;
            return this;
        }
        public Builder value(int value) {
            this.value = value;
            return this;
        }
        @Override
        public LightIntensityCommand build() {
            super.build();
            return new LightIntensityCommand(this);
        }
    }


}
