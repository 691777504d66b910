/*
 * Sends a JSON command that combines a power saving mode with an AovParamBean and a
 * SuperSaveParamBean, wrapped in an ElectricManagerEvent with cmd and cmd_type. All three values
 * are set together through the Builder's single setter, then copied into the command by the
 * private constructor. execute() and getSendCmdData() assemble the same event separately, so they
 * must be kept in step.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.doorbell.AovParamBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.SuperSaveParamBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.electric_manager.ElectricManagerEvent;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * aov和省电模式设置
 */
public class AovElectricManagerCommand extends Executor {
    // 省电模式
    private int powerSavingMode = -1;
    // aov参数
    public AovParamBean aovParam;
    // 超级省电参数
    public SuperSaveParamBean superSaveParam;

    /**
     * The field's own -1 default is overwritten here by the builder's value, which is also -1
     * unless setPowerSavingMode was called.
     */
    private AovElectricManagerCommand(AovElectricManagerCommand.Builder builder) {
        super(builder);
        powerSavingMode = builder.powerSavingMode;
        aovParam = builder.aovParam;
        superSaveParam = builder.superSaveParam;
    }

    public static final class Builder extends Executor.Builder {
        /**
         * A command built without setPowerSavingMode sends -1 here, and both parameter objects are
         * null.
         */
        private int powerSavingMode = -1;
        private AovParamBean aovParam;
        private SuperSaveParamBean superSaveParam;

        public Builder() {
        }

        /**
         * Sets all three values at once. A caller changing only the mode must pass the parameter
         * objects again, or they take whatever is passed, including null.
         */
        public Builder setPowerSavingMode(int powerSavingMode, AovParamBean aovParam, SuperSaveParamBean superSaveParam) {
            this.powerSavingMode = powerSavingMode;
            this.aovParam = aovParam;
            this.superSaveParam = superSaveParam;
            return this;
        }

        @Override
        public AovElectricManagerCommand build() {
            super.build();
            return new AovElectricManagerCommand(this);
        }
    }

    @Override
    public void execute() {
        // Despite the name aovBean, this object carries the mode and both parameter objects. Any
        // null parameter is handed to the serializer as is.
        ElectricManagerEvent aovBean = new ElectricManagerEvent();
        aovBean.setCmd(cmd);
        aovBean.setCmd_type(cmd_type);
        aovBean.setPower_saving_mode(powerSavingMode);
        aovBean.setAov_param(aovParam);
        aovBean.setSuper_save_param(superSaveParam);
        String data = ObjectToJson.javabeanToJson(aovBean);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        ElectricManagerEvent aovBean = new ElectricManagerEvent();
        aovBean.setCmd(cmd);
        aovBean.setCmd_type(cmd_type);
        aovBean.setPower_saving_mode(powerSavingMode);
        aovBean.setAov_param(aovParam);
        aovBean.setSuper_save_param(superSaveParam);
        return ObjectToJson.javabeanToJson(aovBean);
    }
}
