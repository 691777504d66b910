/*
 * Reply with the full samba storage configuration: the service login, recording path, storage
 * switch, days to keep video and upload interval. It extends the reply base class and also
 * implements Serializable. Name, user, password, path and switch have setters, while store_time
 * and upload_interval have getters only, so outside code can only read them.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.io.Serializable;

/**
 * samba存储配置
 */
public class GetSambaStoreConfigResp extends PublicMqttRespBean implements Serializable {

    /**
     * samba服务名称
     */
    private String samba_name;

    /**
     * 用户名
     */
    private String samba_user_name;

    /**
     * 密码
     */
    private String samba_user_passwd;

    /**
     * 录像存储路径
     */
    private String node;

    /**
     * 存储开关
     */
    private int store_switch;

    /**
     * 录像保存天数
     */
    private int store_time;

    /**
     * 录像上传间隔(分钟)
     */
    private int upload_interval;

    public String getSamba_name() {
        return samba_name;
    }

    public void setSamba_name(String samba_name) {
        this.samba_name = samba_name;
    }

    public String getSamba_user_name() {
        return samba_user_name;
    }

    public void setSamba_user_name(String samba_user_name) {
        this.samba_user_name = samba_user_name;
    }

    public String getSamba_user_passwd() {
        return samba_user_passwd;
    }

    public void setSamba_user_passwd(String samba_user_passwd) {
        this.samba_user_passwd = samba_user_passwd;
    }

    /**
     * Uses the same node field name that SetSambaStorePathReq uses for the path it sets.
     */
    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    /**
     * store_switch is an int, so a value that was never set reads 0.
     */
    public int getStore_switch() {
        return store_switch;
    }

    public void setStore_switch(int store_switch) {
        this.store_switch = store_switch;
    }

    /**
     * Uses the same store_time field name as SetSambaStoreTimeReq and SetSambaStoreTimeResp.
     */
    public int getStore_time() {
        return store_time;
    }

    public int getUpload_interval() {
        return upload_interval;
    }
}
