/*
 * Reply describing the samba service already added: its name, user name, password and IP, all
 * Strings. The four fields match AddSambaServiceReq by name and type, while ModifySambaServiceReq
 * takes only the first three.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 已添加的samba服务
 */
public class GetSambaServiceResp extends PublicMqttRespBean {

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
     * samba服务ip
     */
    private String samba_ip;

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
     * The IP is kept as unparsed text; no format check happens here.
     */
    public String getSamba_ip() {
        return samba_ip;
    }

    public void setSamba_ip(String samba_ip) {
        this.samba_ip = samba_ip;
    }
}
