/*
 * Serializable bag of device values used in local mode: charging status and capacity as ints, a
 * solution string, two lV_ap_model password strings and an rtcDevice flag, each behind a plain
 * getter and setter with no validation.
 */
package com.raldatro.lib_common_data.bean.ali;

import java.io.Serializable;

public class LocalModeDeviceProperties implements Serializable {
    /**
     * Both ints read 0 and the strings null until a setter runs, so a 0 here cannot be told apart
     * from a value never filled in.
     */
    private int chargingStatus;
    private int capacity;
    private String solution;
    /**
     * Kept as a String rather than a boolean and stored verbatim; nothing in this class reads its
     * content.
     */
    private String lV_ap_model_check_password;
    private String lV_ap_model_is_set_password;
    private boolean rtcDevice;

    public int getChargingStatus() {
        return chargingStatus;
    }

    public void setChargingStatus(int chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getLV_ap_model_check_password() {
        return lV_ap_model_check_password;
    }

    public void setLV_ap_model_check_password(String lV_ap_model_check_password) {
        this.lV_ap_model_check_password = lV_ap_model_check_password;
    }

    public String getLV_ap_model_is_set_password() {
        return lV_ap_model_is_set_password;
    }

    public void setLV_ap_model_is_set_password(String lV_ap_model_is_set_password) {
        this.lV_ap_model_is_set_password = lV_ap_model_is_set_password;
    }

    public boolean isRtcDevice() {
        return rtcDevice;
    }

    public void setRtcDevice(boolean rtcDevice) {
        this.rtcDevice = rtcDevice;
    }

}
