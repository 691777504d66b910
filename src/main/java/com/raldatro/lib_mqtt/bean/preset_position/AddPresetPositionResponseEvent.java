package com.raldatro.lib_mqtt.bean.preset_position;

import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.raldatro.lib_mqtt.event.ResponseEvent;
import java.util.List;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class AddPresetPositionResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private String name;
    private int mot_index;
    private List<PtzCoordinateBean> ptz_coordinate;
    private int coordinateID;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public int getCoordinateID() {
        return coordinateID;
    }
}
