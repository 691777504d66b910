package com.belvirex.qiaoanzhilian.ali.data.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldatro.lib_common_data.bean.ali.AliProperties;

import java.io.Serializable;

/**
 * A property report of a camera on the Ali channel ("/thing/properties"): under "items" each
 * reported property with its value and the time it was set. Values of the structured properties
 * (WIFIDetect, CameraAlarmVolume, CameraSpeakerPickupVolume) are JSON text the screens parse again.
 */
public class IPCMessageData implements Serializable {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements Serializable {
        @JSONField(name = "WIFIDetect")
        private AliProperties.Property WIFIDetect;
        @JSONField(name = "CameraAlarmVolume")
        private AliProperties.Property cameraAlarmVolume;
        @JSONField(name = "CameraSpeakerPickupVolume")
        private AliProperties.Property cameraSpeakerPickupVolume;

        public AliProperties.Property getWIFIDetect() {
            return WIFIDetect;
        }

        public void setWIFIDetect(AliProperties.Property WIFIDetect) {
            this.WIFIDetect = WIFIDetect;
        }

        public AliProperties.Property getCameraAlarmVolume() {
            return cameraAlarmVolume;
        }

        public void setCameraAlarmVolume(AliProperties.Property cameraAlarmVolume) {
            this.cameraAlarmVolume = cameraAlarmVolume;
        }

        public AliProperties.Property getCameraSpeakerPickupVolume() {
            return cameraSpeakerPickupVolume;
        }

        public void setCameraSpeakerPickupVolume(AliProperties.Property cameraSpeakerPickupVolume) {
            this.cameraSpeakerPickupVolume = cameraSpeakerPickupVolume;
        }
    }
}
