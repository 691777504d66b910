/*
 * Maps a preset list reply into a status, the sender fields, mot_index and a list of entries, each
 * giving a coordinateID and a name.
 */
package com.raldatro.lib_mqtt.bean.preset_position;

import com.raldatro.lib_mqtt.event.ResponseEvent;

import java.util.List;

/**
 * 预置位列表回复：每个预置位的编号与名称
 */
public class GetPresetPositionResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int mot_index;
    private List<PtzCoordinateBean> ptz_coordinate;

    /**
     * This nested PtzCoordinateBean is its own type. It is not the SDK class with the same simple
     * name that the other preset events import.
     */
    public static class PtzCoordinateBean {
        private int coordinateID;
        private String name;

        public int getCoordinateID() {
            return coordinateID;
        }

        public String getName() {
            return name;
        }
    }

    public int getStatus() {
        return status;
    }

    public List<PtzCoordinateBean> getPtz_coordinate() {
        return ptz_coordinate;
    }
}
