/*
 * Holds a preset delete request made of a cmd, a cmd_type, a list of SDK PtzCoordinateBean entries
 * and mot_index.
 */
package com.raldatro.lib_mqtt.bean.preset_position;

import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import java.util.List;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DeletePresetPositionParam {
    private int cmd;
    private String cmd_type;
    private List<PtzCoordinateBean> ptz_coordinate;
    private int mot_index;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    /**
     * The list is stored by reference, so adding to it after this call changes what is serialised.
     */
    public void setPtz_coordinate(List<PtzCoordinateBean> ptz_coordinate) {
        this.ptz_coordinate = ptz_coordinate;
    }

    public void setMot_index(int mot_index) {
        this.mot_index = mot_index;
    }
}
