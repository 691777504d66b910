/*
 * Request to list the directories of a named samba service under a given mount path.
 * SearchSambaServiceListener is handed the matching SearchSambaServiceResp, which holds
 * DirectoryListBean entries.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 搜索指定samba服务文件目录
 */
public class SearchSambaServiceReq extends PublicMqttBean {

    /**
     * samba服务名称
     */
    private String samba_name;

    /**
     * 挂载路径
     */
    private String node;

    public SearchSambaServiceReq() {
    }

    /**
     * The name comes first, then node; both are Strings, so swapping them compiles unnoticed.
     */
    public SearchSambaServiceReq(String samba_name, String node) {
        this.samba_name = samba_name;
        this.node = node;
    }

    public String getSamba_name() {
        return samba_name;
    }

    public void setSamba_name(String samba_name) {
        this.samba_name = samba_name;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
