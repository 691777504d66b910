/*
 * Carries the preset ID reported back for a move-to-preset request; the int field reads 0 until
 * setCoordinateID stores a value.
 */
package com.belvirex.androidmysdk.setting.bean.preset.move;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 转动到指定预置位的返回
 */
public class MovePresetResp extends PublicMqttRespBean {

    /**
     * 预置位ID
     */
    private int coordinateID;

    public int getCoordinateID() {
        return coordinateID;
    }

    public void setCoordinateID(int coordinateID) {
        this.coordinateID = coordinateID;
    }
}
