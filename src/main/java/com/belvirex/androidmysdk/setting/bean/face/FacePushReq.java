/*
 * Request payload pairing an overall enable int with a list of PushFace entries, where each entry
 * holds one face id and its own push flag. The list is stored and returned by reference, with no
 * copying and no null check.
 */
package com.belvirex.androidmysdk.setting.bean.face;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

import java.util.List;

/**
 * 人脸推送设置
 */
public class FacePushReq extends PublicMqttBean {

    /**
     * 是否开启
     */
    private int enable;

    /**
     * 人脸信息列表
     */
    private List<PushFace> face_list;

    public FacePushReq() {
    }

    public FacePushReq(int enable, List<PushFace> face_list) {
        this.enable = enable;
        this.face_list = face_list;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<PushFace> getFace_list() {
        return face_list;
    }

    public void setFace_list(List<PushFace> face_list) {
        this.face_list = face_list;
    }
}
