/*
 * Maps a preset delete reply into a status, the sender fields, mot_index and a list of nested
 * beans that each carry only a coordinateID.
 */
package com.raldatro.lib_mqtt.bean.preset_position;

import com.raldatro.lib_mqtt.event.ResponseEvent;

import java.util.List;

/**
 * 删除预置位回复：已删除的预置位编号
 */
public class DeletePresetPositionResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int mot_index;
    private List<CoordinateIdBean> ptz_coordinate;

    public static class CoordinateIdBean {
        private int coordinateID;

        public int getCoordinateID() {
            return coordinateID;
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, which stays null until the field is filled.
     */
    public List<CoordinateIdBean> getPtz_coordinate() {
        return ptz_coordinate;
    }
}
