package com.raldatro.lib_common_data.bean.ali;

import java.io.Serializable;

/**
 * Properties of a device on the Ali living platform: each one its value and when it was set.
 */
public class AliProperties implements Serializable {
    private Property network_carrier;
    private Property cameraSpeakerPickupVolume;

    public Property getNetwork_carrier() {
        return network_carrier;
    }

    public void setNetwork_carrier(Property network_carrier) {
        this.network_carrier = network_carrier;
    }

    public Property getCameraSpeakerPickupVolume() {
        return cameraSpeakerPickupVolume;
    }

    public void setCameraSpeakerPickupVolume(Property cameraSpeakerPickupVolume) {
        this.cameraSpeakerPickupVolume = cameraSpeakerPickupVolume;
    }

    public static class Property implements Serializable {
        private String value;
        private long time;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

    }

    /** One battery of a device: its Type, voltage V (mV) and charge C (%), as the device reports them. */
    public static class BatterysInfo implements Serializable {
        private final int type;
        private final int v;
        private final int c;

        public BatterysInfo(int type, int v, int c) {
            this.type = type;
            this.v = v;
            this.c = c;
        }

        public int getType() {
            return type;
        }

        public int getV() {
            return v;
        }

        public int getC() {
            return c;
        }
    }
}
