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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
