/*
 * Publishes a JSON command with cmd, cmd_type and one integer value, carried in a CloudPlayReq
 * bean. The value comes from the Builder through the private constructor. execute() and
 * getSendCmdData() each build an identical bean.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.cloud_storage.CloudPlayReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * 回放命令
 */
public class CloudPlayCommand extends Executor {
    /**
     * Defaults to 0 when value(int) is not called, and the code applies no range.
     */
    private int value;

    private CloudPlayCommand(CloudPlayCommand.Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {

        private int value;

        public Builder value(int val) {
            this.value = val;
            return this;
        }

        @Override
        public CloudPlayCommand build() {
            super.build();
            return new CloudPlayCommand(this);
        }
    }

    @Override
    public void execute() {
        CloudPlayReq cloudPlayReq = new CloudPlayReq();
        cloudPlayReq.setCmd(cmd);
        cloudPlayReq.setCmd_type(cmd_type);
        // This is the only command-specific field; the rest of the payload comes from Executor.
        cloudPlayReq.setValue(value);
        String data = ObjectToJson.javabeanToJson(cloudPlayReq);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        CloudPlayReq cloudPlayReq = new CloudPlayReq();
        cloudPlayReq.setCmd(cmd);
        cloudPlayReq.setCmd_type(cmd_type);
        cloudPlayReq.setValue(value);
        return ObjectToJson.javabeanToJson(cloudPlayReq);
    }
}
