/*
 * Response payload extending PublicMqttRespBean with the int face id assigned by the device. The
 * id stays 0 until it is set.
 */
package com.belvirex.androidmysdk.setting.bean.face;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置人脸的返回
 */
public class SetFaceAuthResp extends PublicMqttRespBean {

    /**
     * 设备分配的人脸id
     */
    private int face_id;

    public int getFace_id() {
        return face_id;
    }

    public void setFace_id(int face_id) {
        this.face_id = face_id;
    }
}
