/*
 * Request payload with a list of face ids and a separate face count. Nothing here ties the count
 * to the list size, so callers set it to match; for example, ids [3, 7] go with face_num 2.
 */
package com.belvirex.androidmysdk.setting.bean.face;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

import java.util.List;

/**
 * 删除人脸列表
 */
public class DeleteFaceIdsReq extends PublicMqttBean {

    /**
     * 人脸id列表
     */
    private List<Integer> face_ids;

    /**
     * 人脸个数
     */
    private int face_num;

    public DeleteFaceIdsReq() {
    }

    /**
     * Stores the list reference exactly as given.
     */
    public DeleteFaceIdsReq(List<Integer> face_ids, int face_num) {
        this.face_ids = face_ids;
        this.face_num = face_num;
    }

    public List<Integer> getFace_ids() {
        return face_ids;
    }

    public void setFace_ids(List<Integer> face_ids) {
        this.face_ids = face_ids;
    }

    public int getFace_num() {
        return face_num;
    }

    public void setFace_num(int face_num) {
        this.face_num = face_num;
    }
}
