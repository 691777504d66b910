/*
 * Carries each value of the device reply as a separate string field, null until set; nothing here
 * parses, converts or validates. Eight fields have both a getter and a setter, while token,
 * isAliBinocularJudgeSubDev, pwderr and ble_keep_on have setters only.
 */
package com.belvirex.MYDeviceLinkCore.wifi.bean;

/**
 * 设备热点 CGI 回复的设备信息（UID、认证 id、固件方案、阿里平台三元组等）
 */
public class SendData2DeviceBean {
    /**
     * Kept as text even when the value is numeric, so callers compare strings.
     */
    private String result;
    private String tutkid;
    private String id2_id;
    private String firmware_solution;
    private String uid;
    private String id2;
    private String pk;
    private String dn;
    private String token;
    /**
     * Flag-like values such as this one and ble_keep_on are strings too, not booleans.
     */
    private String isAliBinocularJudgeSubDev;
    private String pwderr;
    private String ble_keep_on;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTutkid() {
        return tutkid;
    }

    public void setTutkid(String tutkid) {
        this.tutkid = tutkid;
    }

    /**
     * Accessor names keep the underscores of their fields, as in getId2_id and
     * getFirmware_solution.
     */
    public String getId2_id() {
        return id2_id;
    }

    public void setId2_id(String id2_id) {
        this.id2_id = id2_id;
    }

    public String getFirmware_solution() {
        return firmware_solution;
    }

    public void setFirmware_solution(String firmware_solution) {
        this.firmware_solution = firmware_solution;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIsAliBinocularJudgeSubDev(String isAliBinocularJudgeSubDev) {
        this.isAliBinocularJudgeSubDev = isAliBinocularJudgeSubDev;
    }

    public void setPwderr(String pwderr) {
        this.pwderr = pwderr;
    }

    public void setBle_keep_on(String ble_keep_on) {
        this.ble_keep_on = ble_keep_on;
    }
}
