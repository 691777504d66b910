/*
 * Wraps a single preset ID so that lists of presets can be passed in the delete requests and their
 * replies.
 */
package com.belvirex.androidmysdk.setting.bean.preset;

/**
 * 预置位ID
 */
public class PtzCoordinateBean {

    /**
     * 预置位ID
     */
    private int coordinateID;

    /**
     * The no-argument form leaves the ID at 0.
     */
    public PtzCoordinateBean() {
    }

    public PtzCoordinateBean(int coordinateID) {
        this.coordinateID = coordinateID;
    }

    public int getCoordinateID() {
        return coordinateID;
    }

    public void setCoordinateID(int coordinateID) {
        this.coordinateID = coordinateID;
    }
}
