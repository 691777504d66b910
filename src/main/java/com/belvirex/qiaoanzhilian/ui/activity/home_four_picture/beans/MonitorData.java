/*
 * Holds the state of one tile: the device it plays, which lens, the views bound to it, and a copy
 * of the row fields the tile needs to choose a status. DataUtils builds pages from lists of these,
 * padding them with showType 1 tiles. It also checks the device id and isOnline to find the
 * restart and data-card states. Every setter stores what it is given, with no copy or check.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView;

/**
 * One tile of the multi-screen view: a channel (lens) of a device with its video view and status, or, with
 * showType 1, the "+" tile that adds devices. The channels of one device share its MYDeviceInfo.
 */
public class MonitorData {

    /** 0: a channel of a device; 1: the "+" tile */
    private int showType;
    /**
     * Null on "+" tiles. DataUtils.isRebootDevice and isDataCardSwitchDevice return false for a
     * tile without it.
     */
    private MYDeviceInfo myDeviceInfo;
    /**
     * Lens index within the device; the row's selectedScreenNos hold the same numbers as strings.
     */
    private int channel;
    private MYVideoMonitor myVideoMonitor;
    private CameraStatusView cameraStatusView;
    private TextView tvStatus;
    /** "Y" online, "N" offline */
    private String isOnline;
    private String supportMultiMotor;
    private String ptzHideMode;
    private String videoOnOffEnable;
    private String fcPackageStatus;
    private String fcVasType;
    private boolean filterOpen;
    /**
     * Epoch milliseconds; at 0 or less, DataUtils.getOfflineTime returns an empty string.
     */
    private long mqttOfflineTime;
    private int binocularLensType;
    private String deviceModel;
    private String deviceModelFilter;
    private boolean lowPowerConsumption;
    /** runs while the device restarts or switches data card */
    private CountDownTimer countDownTimer;

    /**
     * DataUtils treats only 1 as the "+" tile and drops all such tiles before padding, so any
     * other value counts as a device tile there.
     */
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public MYDeviceInfo getMyDeviceInfo() {
        return myDeviceInfo;
    }

    public void setMyDeviceInfo(MYDeviceInfo myDeviceInfo) {
        this.myDeviceInfo = myDeviceInfo;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public MYVideoMonitor getMyVideoMonitor() {
        return myVideoMonitor;
    }

    public void setMyVideoMonitor(MYVideoMonitor myVideoMonitor) {
        this.myVideoMonitor = myVideoMonitor;
    }

    public CameraStatusView getCameraStatusView() {
        return cameraStatusView;
    }

    public void setCameraStatusView(CameraStatusView cameraStatusView) {
        this.cameraStatusView = cameraStatusView;
    }

    public TextView getTvStatus() {
        return tvStatus;
    }

    public void setTvStatus(TextView tvStatus) {
        this.tvStatus = tvStatus;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getSupportMultiMotor() {
        return supportMultiMotor;
    }

    public void setSupportMultiMotor(String supportMultiMotor) {
        this.supportMultiMotor = supportMultiMotor;
    }

    public String getPtzHideMode() {
        return ptzHideMode;
    }

    public void setPtzHideMode(String ptzHideMode) {
        this.ptzHideMode = ptzHideMode;
    }

    public String getVideoOnOffEnable() {
        return videoOnOffEnable;
    }

    public void setVideoOnOffEnable(String videoOnOffEnable) {
        this.videoOnOffEnable = videoOnOffEnable;
    }

    public String getFcPackageStatus() {
        return fcPackageStatus;
    }

    public void setFcPackageStatus(String fcPackageStatus) {
        this.fcPackageStatus = fcPackageStatus;
    }

    public String getFcVasType() {
        return fcVasType;
    }

    public void setFcVasType(String fcVasType) {
        this.fcVasType = fcVasType;
    }

    public boolean isFilterOpen() {
        return filterOpen;
    }

    public void setFilterOpen(boolean filterOpen) {
        this.filterOpen = filterOpen;
    }

    public long getMqttOfflineTime() {
        return mqttOfflineTime;
    }

    public void setMqttOfflineTime(long mqttOfflineTime) {
        this.mqttOfflineTime = mqttOfflineTime;
    }

    public int getBinocularLensType() {
        return binocularLensType;
    }

    public void setBinocularLensType(int binocularLensType) {
        this.binocularLensType = binocularLensType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceModelFilter() {
        return deviceModelFilter;
    }

    public void setDeviceModelFilter(String deviceModelFilter) {
        this.deviceModelFilter = deviceModelFilter;
    }

    public boolean isLowPowerConsumption() {
        return lowPowerConsumption;
    }

    public void setLowPowerConsumption(boolean lowPowerConsumption) {
        this.lowPowerConsumption = lowPowerConsumption;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * Only stores the timer; a timer set before is neither cancelled nor returned, so the caller
     * must stop it first.
     */
    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }
}
