/*
 * Response payload extending PublicMqttRespBean with the list of face ids reported as deleted. The
 * getter returns the stored list itself, not a copy.
 */
package com.belvirex.androidmysdk.setting.bean.face;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 删除人脸列表的返回
 */
public class DeleteFaceIdsResp extends PublicMqttRespBean {

    /**
     * 已删除的人脸id列表
     */
    private List<Integer> face_ids;

    public List<Integer> getFace_ids() {
        return face_ids;
    }

    public void setFace_ids(List<Integer> face_ids) {
        this.face_ids = face_ids;
    }
}
