/*
 * Pairs devices with address strings: the list holds one DeviceMqttAddress per entry with a device
 * id, a url and two cluster ids. Nothing here indexes the list by device, so finding one device's
 * entry means scanning and comparing device_id. Duplicate or missing devices are not detected.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class GetDeviceMqttAddressResponse extends NewBaseHeader implements Serializable {
    private List<DeviceMqttAddress> device_mqtt_address;

    public List<DeviceMqttAddress> getDevice_mqtt_address() {
        return device_mqtt_address;
    }

    public void setDevice_mqtt_address(List<DeviceMqttAddress> device_mqtt_address) {
        this.device_mqtt_address = device_mqtt_address;
    }

    public static class DeviceMqttAddress implements Serializable {
        private String url;
        private String device_id;
        private String cluster_id;
        /**
         * Kept as a separate string from cluster_id, and this class does not relate the two.
         */
        private String mongoClusterId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getCluster_id() {
            return cluster_id;
        }

        public void setCluster_id(String cluster_id) {
            this.cluster_id = cluster_id;
        }

        public String getMongoClusterId() {
            return mongoClusterId;
        }

        public void setMongoClusterId(String mongoClusterId) {
            this.mongoClusterId = mongoClusterId;
        }

    }
}
