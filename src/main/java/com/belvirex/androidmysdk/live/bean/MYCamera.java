/*
 * Extends the TUTK Camera with the SDK's device fields and per-connection bookkeeping: connect
 * times, the pre-connect retry count, the audio send index and play options. The full constructor
 * copies a device's settings in and also sets the inherited mDevUID, so the base camera uses the
 * same id. getDevUID is overridden to return deviceId. Two helpers build IO control packets and
 * send them through TK_sendIOCtrlToChannel.
 */
package com.belvirex.androidmysdk.live.bean;

import com.tutk.IOTC.Camera;
import com.tutk.IOTC.TUTKRegion;

/**
 * TUTK 摄像机: 在 SDK 的 Camera 上保存设备信息和连接参数
 */
public class MYCamera extends Camera {
    /**
     * Also reported as the UID through getDevUID. setDeviceId does not update mDevUID.
     */
    private String deviceId;
    private String deviceName;
    private String devicePassword;
    private String deviceModel;
    private boolean lowPowerDevice;
    private MYDeviceTypeEnum deviceType;
    private boolean isLocalMode;
    private TUTKRegion region;
    private MYDeviceProgramEnum deviceProgram;
    private boolean preConnect;
    //低功耗设备连接用的 authKey
    private String mAuthKey = TUTKConstant.AUTHKEY;
    //播放参数
    public MYPlayOption MYPlayOption = new MYPlayOption();
    //发送音频的 av index
    private int avSendAvIndex = -1;
    //最后一次连接成功的时间
    private long lastConnectTime;
    //最后一次检查连接的时间
    private long lastCheckConnectTime;
    //预连接重试次数
    private int preConnectTryCount;

    /** A camera with no device behind it yet (cloud playback screens show their loading view with it). */
    public MYCamera() {
    }

    /**
     * Stores every argument as given, with no null checks. deviceId is also written to the
     * inherited mDevUID.
     */
    public MYCamera(String deviceId, String deviceName, String devicePassword, String deviceModel,
                    boolean lowPowerDevice, MYDeviceTypeEnum deviceType, boolean isLocalMode,
                    TUTKRegion region, MYDeviceProgramEnum deviceProgram, boolean preConnect) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.devicePassword = devicePassword;
        this.deviceModel = deviceModel;
        this.lowPowerDevice = lowPowerDevice;
        this.deviceType = deviceType;
        this.isLocalMode = isLocalMode;
        this.region = region;
        this.deviceProgram = deviceProgram;
        this.preConnect = preConnect;
        // Keeps the base Camera's own uid field in step with deviceId at construction time.
        this.mDevUID = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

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

    public boolean getLowPowerDevice() {
        return lowPowerDevice;
    }

    public void setLowPowerDevice(boolean lowPowerDevice) {
        this.lowPowerDevice = lowPowerDevice;
    }

    public MYDeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(MYDeviceTypeEnum deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isLocalMode() {
        return isLocalMode;
    }

    public void setLocalMode(boolean localMode) {
        isLocalMode = localMode;
    }

    public TUTKRegion getRegion() {
        return region;
    }

    public void setRegion(TUTKRegion region) {
        this.region = region;
    }

    public MYDeviceProgramEnum getDeviceProgram() {
        return deviceProgram;
    }

    public void setDeviceProgram(MYDeviceProgramEnum deviceProgram) {
        this.deviceProgram = deviceProgram;
    }

    public boolean getPreConnect() {
        return preConnect;
    }

    public void setPreConnect(boolean preConnect) {
        this.preConnect = preConnect;
    }

    public String getMAuthKey() {
        return mAuthKey;
    }

    /**
     * Replaces the default authKey taken from TUTKConstant.
     */
    public void setMAuthKey(String authKey) {
        this.mAuthKey = authKey;
    }

    /**
     * Returns the same object held in the public field, not a copy.
     */
    public MYPlayOption getMYPlayOption() {
        return MYPlayOption;
    }

    /**
     * null 时使用默认参数
     */
    public void setMYPlayOption(MYPlayOption option) {
        // A null argument yields a fresh default object, so nothing from the previous option is
        // carried over.
        this.MYPlayOption = option == null ? new MYPlayOption() : option;
    }

    public int getAvSendAvIndex() {
        return avSendAvIndex;
    }

    /**
     * Starts at -1 until a send index is set.
     */
    public void setAvSendAvIndex(int avSendAvIndex) {
        this.avSendAvIndex = avSendAvIndex;
    }

    public long getLastConnectTime() {
        return lastConnectTime;
    }

    public void setLastConnectTime(long lastConnectTime) {
        this.lastConnectTime = lastConnectTime;
    }

    public long getLastCheckConnectTime() {
        return lastCheckConnectTime;
    }

    public void setLastCheckConnectTime(long lastCheckConnectTime) {
        this.lastCheckConnectTime = lastCheckConnectTime;
    }

    public int getPreConnectTryCount() {
        return preConnectTryCount;
    }

    public void setPreConnectTryCount(int preConnectTryCount) {
        this.preConnectTryCount = preConnectTryCount;
    }

    /**
     * True only for PROGRAM_TUTK. With the null deviceProgram and deviceType left by the no-arg
     * constructor, all three type checks return false.
     */
    public boolean isBelvirexDevice() {
        return deviceProgram == MYDeviceProgramEnum.PROGRAM_TUTK;
    }

    public boolean isAliDevice() {
        return deviceProgram == MYDeviceProgramEnum.PROGRAM_ALI;
    }

    public boolean isDoorLockDevice() {
        return deviceType == MYDeviceTypeEnum.CAMERA_DOOR_LOCK;
    }

    /**
     * Overriding the base getter makes the uid follow deviceId, which setDeviceId can change after
     * construction.
     */
    @Override
    public String getDevUID() {
        return deviceId;
    }

    /**
     * 设置出流清晰度（IO 类型 66336），回复 66337
     */
    public void commandSetStreamReq(int avChannel, byte quality) {
        // Builds the request body with the TUTK stream-control helper from the channel and the
        // quality byte, then sends it on that channel.
        TK_sendIOCtrlToChannel(avChannel, 66336, com.tutk.IOTC.AVIOCTRLDEFs.SMsgAVIoctrlSetStreamCtrlReq.parseContent(avChannel, quality));
    }

    /**
     * 查询设备的音频输出格式（IO 类型 810），回复 811 里第 4 字节起是编码
     */
    public void commandGetAudioOutFormatWithChannel(int avChannel) {
        // The body is just the channel number as a little-endian four-byte int; for example,
        // channel 1 becomes 01 00 00 00.
        TK_sendIOCtrlToChannel(avChannel, 810, com.tutk.IOTC.Packet.intToByteArray_Little(avChannel));
    }
}
