/*
 * One entry of FacePushReq's face_list, holding a face id and its per-face push flag as ints.
 * Unlike the request beans, it does not extend PublicMqttBean and appears as list elements inside
 * FacePushReq.
 */
package com.belvirex.androidmysdk.setting.bean.face;

/**
 * 推送的人脸信息
 */
public class PushFace {

    /**
     * 人脸id
     */
    private int face_id;

    /**
     * 是否推送
     */
    private int push_enable;

    public PushFace() {
    }

    public PushFace(int face_id, int push_enable) {
        this.face_id = face_id;
        this.push_enable = push_enable;
    }

    public int getFace_id() {
        return face_id;
    }

    public void setFace_id(int face_id) {
        this.face_id = face_id;
    }

    public int getPush_enable() {
        return push_enable;
    }

    public void setPush_enable(int push_enable) {
        this.push_enable = push_enable;
    }
}
