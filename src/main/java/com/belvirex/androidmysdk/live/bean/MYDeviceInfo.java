/*
 * A serializable device description with defaults, so that a new object is usable as it stands.
 * The id, name, password and model start as empty strings, the device starts as CAMERA_SINGLE on
 * PROGRAM_TUTK in REGION_CN, and all flags start false. Several flags have both get-style and
 * is-style getters that read the same field. The is…Device helpers classify the device by
 * deviceProgram or deviceType.
 */
package com.belvirex.androidmysdk.live.bean;

import com.tutk.IOTC.TUTKRegion;

import java.io.Serializable;

/**
 * SDK 使用的设备信息
 */
public class MYDeviceInfo implements Serializable {
    //设备id (uid)
    private String deviceId = "";
    //设备名称
    private String deviceName = "";
    //设备密码
    private String devicePassword = "";
    //设备型号
    private String deviceModel = "";
    //设备版本
    private String deviceVersion;
    //设备种类
    private MYDeviceTypeEnum deviceType = MYDeviceTypeEnum.CAMERA_SINGLE;
    //设备的程序类型
    private MYDeviceProgramEnum deviceProgram = MYDeviceProgramEnum.PROGRAM_TUTK;
    //p2p区域
    private TUTKRegion region = TUTKRegion.REGION_CN;
    //单机模式
    private boolean isLocalMode;
    //低功耗设备
    private boolean lowPowerDevice;
    //省电模式
    private boolean powerSavingMode;
    //是否预连接
    private boolean preConnect;
    //rtc 海外设备
    private boolean isRtcGlobalDev;
    //rtc 录像路径
    private String rtcRecordPath;
    //设备 mqtt 服务器
    private String serverUri;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Accepts null; the empty-string default holds only until a setter overwrites it.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Unlike the other strings, deviceVersion, rtcRecordPath and serverUri have no default and
     * start as null.
     */
    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public MYDeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    /**
     * Setting null makes isDoorLockDevice and isDoorBellDevice both false.
     */
    public void setDeviceType(MYDeviceTypeEnum deviceType) {
        this.deviceType = deviceType;
    }

    public MYDeviceProgramEnum getDeviceProgram() {
        return deviceProgram;
    }

    /**
     * Setting null makes isRTCDevice, isBelvirexDevice and isAliDevice all false.
     */
    public void setDeviceProgram(MYDeviceProgramEnum deviceProgram) {
        this.deviceProgram = deviceProgram;
    }

    public TUTKRegion getRegion() {
        return region;
    }

    public void setRegion(TUTKRegion region) {
        this.region = region;
    }

    public boolean isLocalMode() {
        return isLocalMode;
    }

    public void setLocalMode(boolean localMode) {
        isLocalMode = localMode;
    }

    /**
     * Reads the same field as isLowPowerDevice below.
     */
    public boolean getLowPowerDevice() {
        return lowPowerDevice;
    }

    public boolean isLowPowerDevice() {
        return lowPowerDevice;
    }

    public void setLowPowerDevice(boolean lowPowerDevice) {
        this.lowPowerDevice = lowPowerDevice;
    }

    /**
     * Reads the same field as isPowerSavingMode below.
     */
    public boolean getPowerSavingMode() {
        return powerSavingMode;
    }

    public boolean isPowerSavingMode() {
        return powerSavingMode;
    }

    public void setPowerSavingMode(boolean powerSavingMode) {
        this.powerSavingMode = powerSavingMode;
    }

    /**
     * Reads the same field as isPreConnect below.
     */
    public boolean getPreConnect() {
        return preConnect;
    }

    public boolean isPreConnect() {
        return preConnect;
    }

    public void setPreConnect(boolean preConnect) {
        this.preConnect = preConnect;
    }

    public boolean isRtcGlobalDev() {
        return isRtcGlobalDev;
    }

    public void setRtcGlobalDev(boolean rtcGlobalDev) {
        isRtcGlobalDev = rtcGlobalDev;
    }

    public String getRtcRecordPath() {
        return rtcRecordPath;
    }

    public void setRtcRecordPath(String rtcRecordPath) {
        this.rtcRecordPath = rtcRecordPath;
    }

    public String getServerUri() {
        return serverUri;
    }

    /**
     * Stored as given; nothing here checks the URI's format.
     */
    public void setServerUri(String serverUri) {
        this.serverUri = serverUri;
    }

    /**
     * RTC (JaRTC) 设备
     */
    public boolean isRTCDevice() {
        // For a non-null deviceProgram, exactly one of the three program checks is true, because
        // the enum has only these three values.
        return deviceProgram == MYDeviceProgramEnum.PROGRAM_RTC;
    }

    /**
     * TUTK 设备
     */
    public boolean isBelvirexDevice() {
        return deviceProgram == MYDeviceProgramEnum.PROGRAM_TUTK;
    }

    /**
     * 阿里云设备
     */
    public boolean isAliDevice() {
        return deviceProgram == MYDeviceProgramEnum.PROGRAM_ALI;
    }

    /**
     * 可视门锁
     */
    public boolean isDoorLockDevice() {
        // The door lock and door bell checks both compare deviceType alone, so they can never both
        // be true.
        return deviceType == MYDeviceTypeEnum.CAMERA_DOOR_LOCK;
    }

    /**
     * 门铃(LING)设备
     */
    public boolean isDoorBellDevice() {
        return deviceType == MYDeviceTypeEnum.CAMERA_LING;
    }

    /**
     * Leaves out devicePassword, deviceVersion, region, powerSavingMode, isRtcGlobalDev,
     * rtcRecordPath and serverUri, so the password never appears in text built from this.
     */
    @Override
    public String toString() {
        return "MYDeviceInfo{deviceId='" + deviceId + "', deviceName='" + deviceName + "', deviceModel='" + deviceModel
                + "', deviceType=" + deviceType + ", deviceProgram=" + deviceProgram + ", isLocalMode=" + isLocalMode
                + ", lowPowerDevice=" + lowPowerDevice + ", preConnect=" + preConnect + '}';
    }
}
