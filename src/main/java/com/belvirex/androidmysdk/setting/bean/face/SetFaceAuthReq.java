/*
 * Request payload for registering a face. It carries compressed algorithm data with its MD5, the
 * URL of the algorithm photo, and the buz_sn and user_id strings, all five stored as given.
 * SetFaceAuthResp then carries the face id that the device assigns.
 */
package com.belvirex.androidmysdk.setting.bean.face;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置人脸
 */
public class SetFaceAuthReq extends PublicMqttBean {

    /**
     * 压缩后算法数据
     */
    private String face_pic_ram;

    /**
     * 压缩算法数据md5值
     */
    private String face_pic_md5;

    /**
     * 算法照片的URL
     */
    private String face_url;

    /**
     * 主用户id
     */
    private String buz_sn;

    /**
     * 用户ID
     */
    private String user_id;

    public SetFaceAuthReq() {
    }

    /**
     * The arguments follow the field order: compressed data, its MD5, photo URL, buz_sn, user_id.
     * Because all five are Strings, swapped arguments still compile.
     */
    public SetFaceAuthReq(String face_pic_ram, String face_pic_md5, String face_url, String buz_sn, String user_id) {
        this.face_pic_ram = face_pic_ram;
        this.face_pic_md5 = face_pic_md5;
        this.face_url = face_url;
        this.buz_sn = buz_sn;
        this.user_id = user_id;
    }

    public String getFace_pic_ram() {
        return face_pic_ram;
    }

    public void setFace_pic_ram(String face_pic_ram) {
        this.face_pic_ram = face_pic_ram;
    }

    public String getFace_pic_md5() {
        return face_pic_md5;
    }

    /**
     * The MD5 is neither computed nor checked here, so the caller supplies a value that matches
     * face_pic_ram.
     */
    public void setFace_pic_md5(String face_pic_md5) {
        this.face_pic_md5 = face_pic_md5;
    }

    public String getFace_url() {
        return face_url;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public String getBuz_sn() {
        return buz_sn;
    }

    public void setBuz_sn(String buz_sn) {
        this.buz_sn = buz_sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
