package com.raldatro.lib_mqtt.bean.sensor433;

import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean;
import java.util.List;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DeleteSensor433Param {
    private int cmd;
    private String cmd_type;
    private List<Sensor433Bean> deletelist;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setDeletelist(List<Sensor433Bean> deletelist) {
        this.deletelist = deletelist;
    }
}
