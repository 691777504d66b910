package com.raldatro.lib_mqtt.bean.sensor433;

import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean;
import com.raldatro.lib_mqtt.event.ResponseEvent;
import java.util.List;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class AddSensor433ResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private List<Sensor433Bean> deletelist;
}
