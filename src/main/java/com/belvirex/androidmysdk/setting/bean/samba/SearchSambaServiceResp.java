/*
 * Directory listing reply holding DirectoryListBean entries in samba_list; the list is null until
 * set, and the getter hands back the same list.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * samba服务的文件目录
 */
public class SearchSambaServiceResp extends PublicMqttRespBean {

    /**
     * 目录列表
     */
    private List<DirectoryListBean> samba_list;

    public List<DirectoryListBean> getSamba_list() {
        return samba_list;
    }

    public void setSamba_list(List<DirectoryListBean> samba_list) {
        this.samba_list = samba_list;
    }
}
