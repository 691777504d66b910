/*
 * One samba service found on the local network, with its name and IP. GetSambaServiceListResp
 * holds a list of these, and the class implements Serializable.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import java.io.Serializable;

/**
 * 局域网内搜索到的samba服务
 */
public class SambaListBean implements Serializable {

    /**
     * samba服务名称
     */
    private String samba_name;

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

    public String getSamba_ip() {
        return samba_ip;
    }

    public void setSamba_ip(String samba_ip) {
        this.samba_ip = samba_ip;
    }
}
