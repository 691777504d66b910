/*
 * Reply listing samba services as SambaListBean entries; the list is null until set, and the
 * getter returns it without copying.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 局域网内samba服务列表
 */
public class GetSambaServiceListResp extends PublicMqttRespBean {

    /**
     * samba服务列表
     */
    private List<SambaListBean> samba_list;

    public List<SambaListBean> getSamba_list() {
        return samba_list;
    }

    public void setSamba_list(List<SambaListBean> samba_list) {
        this.samba_list = samba_list;
    }
}
