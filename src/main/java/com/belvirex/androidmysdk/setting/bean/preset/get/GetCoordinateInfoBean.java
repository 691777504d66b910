/*
 * One preset entry in the get replies: ID, name and motor index. mot_index is a primitive int, so
 * an entry without a motor index reads 0, whereas AddPresetReq uses a nullable Integer so the
 * value can be left unset.
 */
package com.belvirex.androidmysdk.setting.bean.preset.get;

/**
 * 预置位信息
 */
public class GetCoordinateInfoBean {

    /**
     * 预置位ID
     */
    private int coordinateID;

    /**
     * 预置位名称
     */
    private String name;

    /**
     * 多球机电机序号
     */
    private int mot_index;

    public int getCoordinateID() {
        return coordinateID;
    }

    public void setCoordinateID(int coordinateID) {
        this.coordinateID = coordinateID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMot_index() {
        return mot_index;
    }

    public void setMot_index(int mot_index) {
        this.mot_index = mot_index;
    }
}
