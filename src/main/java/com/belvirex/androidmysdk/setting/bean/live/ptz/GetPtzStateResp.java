/*
 * Pan-tilt state reply holding horizontal and vertical step counts and a direction code, all ints.
 * Each axis pairs a maximum with a current step, so the horizontal position is x_cur_step out of
 * x_max_steps. Nothing here checks that the current step stays within the maximum, or that the
 * maximum is positive.
 */
package com.belvirex.androidmysdk.setting.bean.live.ptz;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 云台状态
 */
public class GetPtzStateResp extends PublicMqttRespBean {

    /**
     * 水平最大步数
     */
    private int x_max_steps;

    /**
     * 水平当前步数
     */
    private int x_cur_step;

    /**
     * 垂直最大步数
     */
    private int y_max_steps;

    /**
     * 垂直当前步数
     */
    private int y_cur_step;

    /**
     * 转动方向
     */
    private int direct;

    public int getX_max_steps() {
        return x_max_steps;
    }

    public void setX_max_steps(int x_max_steps) {
        this.x_max_steps = x_max_steps;
    }

    public int getX_cur_step() {
        return x_cur_step;
    }

    public void setX_cur_step(int x_cur_step) {
        this.x_cur_step = x_cur_step;
    }

    public int getY_max_steps() {
        return y_max_steps;
    }

    public void setY_max_steps(int y_max_steps) {
        this.y_max_steps = y_max_steps;
    }

    public int getY_cur_step() {
        return y_cur_step;
    }

    public void setY_cur_step(int y_cur_step) {
        this.y_cur_step = y_cur_step;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }
}
