/*
 * Serializable holder of named values with a plain getter and setter for each field and a toString
 * that prints most of them. Every field except retry_index is a String, so any parsing or range
 * checking is left to the code that fills or reads the bean. No setter validates or converts
 * anything. All fields start as null and stay null until set, so readers must expect null for any
 * value that was never supplied.
 */
package com.belvirex.MYDeviceLinkCore.ble.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field; retry_index serializes only if the List object assigned
 * to it is itself serializable, as ArrayList is.
 */
public class SendBleDeviceBean implements Serializable {
    private String battery_percentage;
    private String firmware_ver;
    private String uid;
    private String ver;
    private String volume;
    private String pick_proof;
    /**
     * The only field that is not a String.
     */
    private List<Integer> retry_index;
    private String query_usr_num;
    private String add_cnt;
    private String id_num;
    private String cmd;
    private String enc;
    private String data;
    private String mac;
    private String model;
    private String ele_quantity;

    private String response;
    private String status_code;
    private String tutkid;
    private String install;
    private String index;
    private String mtu;
    /**
     * id2_id, id and id_num are three separate fields, each with its own accessors.
     */
    private String id2_id;
    private String id;

    private String end;
    /**
     * Kept as spelled: its accessors are getBattry and setBattry and toString prints it as
     * battry=, so renaming the field means changing all three.
     */
    private String battry;
    private String dev_reset;
    private String bind_state;
    private String firmware_solution;
    private String pwderr;
    private String ble_keep_on;
    private String binocular_lens_type;

    /**
     * Accessor names keep the field's underscores and capitalize only its first letter, e.g.
     * add_cnt becomes getAdd_cnt and setAdd_cnt.
     */
    public String getAdd_cnt() {
        return add_cnt;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or checks.
     */
    public void setAdd_cnt(String add_cnt) {
        this.add_cnt = add_cnt;
    }

    public String getBattery_percentage() {
        return battery_percentage;
    }

    public void setBattery_percentage(String battery_percentage) {
        this.battery_percentage = battery_percentage;
    }

    public String getBattry() {
        return battry;
    }

    public void setBattry(String battry) {
        this.battry = battry;
    }

    public String getBind_state() {
        return bind_state;
    }

    public void setBind_state(String bind_state) {
        this.bind_state = bind_state;
    }

    public String getBinocular_lens_type() {
        return binocular_lens_type;
    }

    public void setBinocular_lens_type(String binocular_lens_type) {
        this.binocular_lens_type = binocular_lens_type;
    }

    public String getBle_keep_on() {
        return ble_keep_on;
    }

    public void setBle_keep_on(String ble_keep_on) {
        this.ble_keep_on = ble_keep_on;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDev_reset() {
        return dev_reset;
    }

    public void setDev_reset(String dev_reset) {
        this.dev_reset = dev_reset;
    }

    public String getEle_quantity() {
        return ele_quantity;
    }

    public void setEle_quantity(String ele_quantity) {
        this.ele_quantity = ele_quantity;
    }

    public String getEnc() {
        return enc;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getFirmware_solution() {
        return firmware_solution;
    }

    public void setFirmware_solution(String firmware_solution) {
        this.firmware_solution = firmware_solution;
    }

    public String getFirmware_ver() {
        return firmware_ver;
    }

    public void setFirmware_ver(String firmware_ver) {
        this.firmware_ver = firmware_ver;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId2_id() {
        return id2_id;
    }

    public void setId2_id(String id2_id) {
        this.id2_id = id2_id;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getInstall() {
        return install;
    }

    public void setInstall(String install) {
        this.install = install;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMtu() {
        return mtu;
    }

    public void setMtu(String mtu) {
        this.mtu = mtu;
    }

    public String getPick_proof() {
        return pick_proof;
    }

    public void setPick_proof(String pick_proof) {
        this.pick_proof = pick_proof;
    }

    public String getPwderr() {
        return pwderr;
    }

    public void setPwderr(String pwderr) {
        this.pwderr = pwderr;
    }

    public String getQuery_usr_num() {
        return query_usr_num;
    }

    public void setQuery_usr_num(String query_usr_num) {
        this.query_usr_num = query_usr_num;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Returns the stored list itself, so edits made through the returned reference change the
     * bean; null comes back if the list was never set.
     */
    public List<Integer> getRetry_index() {
        return retry_index;
    }

    /**
     * Stores the caller's list object itself, so later edits to it by the caller show up in the
     * bean.
     */
    public void setRetry_index(List<Integer> retry_index) {
        this.retry_index = retry_index;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getTutkid() {
        return tutkid;
    }

    public void setTutkid(String tutkid) {
        this.tutkid = tutkid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Builds name='value' pairs in its own order, not declaration order. String concatenation
     * renders an unset field as null, giving response='null' with quotes around the word.
     */
    @Override
    public String toString() {
        // Prints 29 of the 32 fields; cmd, id_num and retry_index are not part of this text, so
        // their values never appear in it.
        return "SendBleDeviceBean{" +
                "response='" + response + '\'' +
                ", status_code='" + status_code + '\'' +
                ", tutkid='" + tutkid + '\'' +
                ", id2_id='" + id2_id + '\'' +
                ", firmware_solution='" + firmware_solution + '\'' +
                ", pwderr='" + pwderr + '\'' +
                ", ble_keep_on='" + ble_keep_on + '\'' +
                ", id='" + id + '\'' +
                ", end='" + end + '\'' +
                ", add_cnt='" + add_cnt + '\'' +
                ", enc='" + enc + '\'' +
                ", data='" + data + '\'' +
                ", mac='" + mac + '\'' +
                ", firmware_ver='" + firmware_ver + '\'' +
                ", volume='" + volume + '\'' +
                ", pick_proof='" + pick_proof + '\'' +
                ", model='" + model + '\'' +
                ", binocular_lens_type='" + binocular_lens_type + '\'' +
                ", ele_quantity='" + ele_quantity + '\'' +
                ", ver='" + ver + '\'' +
                ", battry='" + battry + '\'' +
                ", dev_reset='" + dev_reset + '\'' +
                ", bind_state='" + bind_state + '\'' +
                ", mtu='" + mtu + '\'' +
                ", battery_percentage='" + battery_percentage + '\'' +
                ", query_usr_num='" + query_usr_num + '\'' +
                ", uid='" + uid + '\'' +
                ", install='" + install + '\'' +
                ", index='" + index + '\'' +
                '}';
    }
}
