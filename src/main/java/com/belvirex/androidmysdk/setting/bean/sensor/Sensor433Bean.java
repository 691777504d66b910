/*
 * One 433 sensor identified by an int id and an int type, both 0 until set. The class is
 * Serializable and is shared by the add, get and delete beans.
 */
package com.belvirex.androidmysdk.setting.bean.sensor;

import java.io.Serializable;

/**
 * 433传感器
 */
public class Sensor433Bean implements Serializable {

    /**
     * 传感器id
     */
    private int id;

    /**
     * 传感器类型
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
