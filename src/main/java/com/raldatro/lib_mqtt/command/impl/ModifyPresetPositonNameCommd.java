/*
 * Sends a name together with a coordinate id and mot_index, plus the inherited command code and
 * type, in a ModifyPresetPositonNameParam bean; no session id is set. execute publishes the
 * serialised bean and getSendCmdData returns the same text.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.preset_position.ModifyPresetPositonNameParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class ModifyPresetPositonNameCommd extends  Executor{
    /**
     * These fields are public, so code holding the command can change them after build and the
     * next execute or getSendCmdData sends the new values.
     */
    public int coordinateID;
    public  int mot_index;
    public String name;
    @Override
    public void execute() {
        // Kept in step with getSendCmdData by hand; add any new field to both methods.
        ModifyPresetPositonNameParam modifyPresetPositonNameParam=new ModifyPresetPositonNameParam();
        modifyPresetPositonNameParam.setCmd(cmd);
        modifyPresetPositonNameParam.setCmd_type(cmd_type);
        modifyPresetPositonNameParam.setName(this.name);
        modifyPresetPositonNameParam.setCoordinateID(this.coordinateID);
        modifyPresetPositonNameParam.setMot_index(this.mot_index);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(modifyPresetPositonNameParam), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        ModifyPresetPositonNameParam modifyPresetPositonNameParam=new ModifyPresetPositonNameParam();
        modifyPresetPositonNameParam.setCmd(cmd);
        modifyPresetPositonNameParam.setCmd_type(cmd_type);
        modifyPresetPositonNameParam.setName(this.name);
        modifyPresetPositonNameParam.setCoordinateID(this.coordinateID);
        modifyPresetPositonNameParam.setMot_index(this.mot_index);
        return ObjectToJson.javabeanToJson(modifyPresetPositonNameParam);
    }
    private ModifyPresetPositonNameCommd(Builder builder) {
        super(builder);
        this.name=builder.name;
        // The builder's motIndex is copied into mot_index, the field the bean setter receives.
        this.mot_index=builder.motIndex;
        this.coordinateID=builder.coordinateID;
    }
  public static final class Builder extends Executor.Builder {
        /**
         * Builder fields are public too, so they can be assigned directly instead of through the
         * fluent methods; build copies whatever they hold at that moment.
         */
        public String name;

      public int motIndex;

      public int coordinateID;

      public Builder coordinateID(int coordinateID) {
          this.coordinateID = coordinateID;
          return this;
      }


      public Builder motIndex(int motIndex) {
          this.motIndex = motIndex;
          return this;
      }


      public Builder name(String name) {
          this.name = name;
          return this;
      }


        @Override
        public ModifyPresetPositonNameCommd build() {
            super.build();
            return new ModifyPresetPositonNameCommd(this);
        }
    }






}
