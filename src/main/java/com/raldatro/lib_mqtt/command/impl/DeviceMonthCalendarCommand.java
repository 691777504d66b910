/*
 * Publishes a month request: a CalendarMonthParam holding cmd, cmd_type and the month string
 * copied from the builder, turned into JSON. Before publishing with MqttClient.getInstance(),
 * execute logs the routing values and the payload at error level under the tag TAG.
 */
package com.raldatro.lib_mqtt.command.impl;

import android.util.Log;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.calendar_month.CalendarMonthParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DeviceMonthCalendarCommand extends Executor {
    public String month;

    public DeviceMonthCalendarCommand(DeviceMonthCalendarCommand.Builder builder){
        super(builder);
        this.month = builder.month;
    }

    @Override
    public void execute() {
        Log.e("TAG","cmd:"+cmd);
        Log.e("TAG","cmd_type:"+cmd_type);
        Log.e("TAG","topic:"+topic);
        Log.e("TAG","qos:"+qos);
        // getSendCmdData runs twice here, once for the log and once for publish, so the JSON is
        // built twice from the same fields.
        Log.e("TAG","sendCmdData:"+getSendCmdData());
        MqttClient.getInstance().publish(getSendCmdData(),topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // month is null here if setMonth was never called on the builder.
        CalendarMonthParam param = new CalendarMonthParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setMonth(month);
        return ObjectToJson.javabeanToJson(param);
    }

    public static final class Builder extends Executor.Builder {
        public String month;

        public Builder setMonth(String month) {
            this.month = month;
            return this;
        }

        @Override
        public DeviceMonthCalendarCommand build() {
            super.build();
            return new DeviceMonthCalendarCommand(this);
        }
    }
}
