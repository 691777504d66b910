/*
 * Request for one manual correction step, naming an axis, a target position and a speed, all ints.
 * It can be built in one call with the three-argument constructor, or from the empty constructor
 * plus setters; the empty constructor leaves all three at 0.
 */
package com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 手动矫正
 */
public class SetIntelligentCorrectionHandReq extends PublicMqttBean {

    /**
     * 矫正的轴
     */
    private int axis;

    /**
     * 位置
     */
    private int position;

    /**
     * 速度
     */
    private int speed;

    public SetIntelligentCorrectionHandReq() {
    }

    /**
     * The order is axis, position, speed; all three are ints, so swapped arguments compile without
     * error.
     */
    public SetIntelligentCorrectionHandReq(int axis, int position, int speed) {
        this.axis = axis;
        this.position = position;
        this.speed = speed;
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
