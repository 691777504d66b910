/*
 * Reply naming the MQTT cluster assigned to the user, wrapped in data on top of the common header
 * fields. data stays null unless the reply fills it or setData is called, so callers check it
 * before reading clusterId and mqttUrl.
 */
package com.belvirex.biz_dm.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 分配给用户的 MQTT 集群
 */
public class UserMqttInfoResponse extends NewBaseHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String clusterId;
        /** host:port，不带协议 */
        private String mqttUrl;

        public String getClusterId() {
            return clusterId;
        }

        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        public String getMqttUrl() {
            // A caller that needs a full URI has to add the scheme itself in front of this
            // host:port.
            return mqttUrl;
        }

        public void setMqttUrl(String mqttUrl) {
            this.mqttUrl = mqttUrl;
        }
    }
}
