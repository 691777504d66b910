/*
 * Sends a gun number plus wac_x and wac_y values, together with the inherited command code, type
 * and session id, packed into a LinkageHandData bean. execute publishes the serialised bean and
 * getSendCmdData returns the same text without publishing.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class LinkageCorrectionHandCommands extends Executor {
    private int gun_number;
    private int wac_x;
    private int wac_y;


    @Override
    public void execute() {
        // Built separately from getSendCmdData; both must set the same fields in the same way for
        // the returned string to match the published message.
        LinkageHandData linkageHandData = new LinkageHandData();
        linkageHandData.setCmd(cmd);
        linkageHandData.setCmd_type(cmd_type);
        linkageHandData.setGun_number(gun_number);
        linkageHandData.setWac_x(wac_x);
        linkageHandData.setWac_y(wac_y);
        linkageHandData.setSessionid(session_id);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(linkageHandData), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        LinkageHandData linkageHandData = new LinkageHandData();
        linkageHandData.setCmd(cmd);
        linkageHandData.setCmd_type(cmd_type);
        linkageHandData.setGun_number(gun_number);
        linkageHandData.setWac_x(wac_x);
        linkageHandData.setWac_y(wac_y);
        linkageHandData.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(linkageHandData);
    }

    private LinkageCorrectionHandCommands(Builder builder) {
        super(builder);
        this.gun_number = builder.gun_number;
        this.wac_x = builder.wac_x;
        this.wac_y = builder.wac_y;
    }

    public static final class Builder extends Executor.Builder {

        private int gun_number;
        private int wac_x;
        private int wac_y;

        /**
         * All three values are set together in one call; calling it again replaces all three, and
         * never calling it leaves each at 0.
         */
        public Builder value(int gun_number, int wac_x, int wac_y) {
            this.gun_number = gun_number;
            this.wac_x = wac_x;
            this.wac_y = wac_y;
            return this;
        }

        @Override
        public LinkageCorrectionHandCommands build() {
            // The base build step runs first, so the command is only constructed after it returns.
            super.build();
            return new LinkageCorrectionHandCommands(this);
        }

    }
}
