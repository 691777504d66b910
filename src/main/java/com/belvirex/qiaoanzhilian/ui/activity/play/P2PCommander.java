/*
 * Sends the old play page's query and sync commands over a TUTK Camera. Each command is an
 * IO-control type plus a payload built with AVIOCTRLDEFs, Packet or MqttJsonSerializer, and all of
 * them go through send() on one channel. Nothing is returned here; replies arrive elsewhere.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.Packet;

import java.util.Calendar;

import ioctrl.MqttJsonSerializer;

/**
 * 旧播放页向 P2P 设备发的查询命令。回复由 SimpleIRegisterIOTCListener 转成 mP2PHandler 的消息，
 * 消息号是回复的 IO 类型（请求号 + 1）：时区 5025 / 5043、清晰度 66339、设备信息与 SD 卡 66353、
 * 翻转 66419、变焦 69636、过曝 262291、侦测事件录像 0x30000006
 */
public class P2PCommander {

    private static final String TAG = "P2PCommander";

    private final Camera mCamera;

    /**
     * 命令都发在这个通道上（旧播放页只用 0 通道）
     */
    private int mChannel = 0;

    public P2PCommander(Camera camera) {
        mCamera = camera;
    }

    /**
     * Every public command passes through here, so a null camera turns each of them into a logged
     * no-op.
     */
    private void send(int type, byte[] data) {
        if (mCamera == null) {
            LogUtil.e(TAG, "camera is null, type = " + type);
            return;
        }
        mCamera.TK_sendIOCtrlToChannel(mChannel, type, data);
    }

    /**
     * 获取时区：支持新时区的设备发 5042，其余发 5024
     */
    public void getTimeZone(NewDeviceInfo deviceInfo) {
        // A null deviceInfo takes the old command; the new command's body is four zero bytes.
        if (deviceInfo != null && DeviceConfig.supportNewTimeZone(deviceInfo)) {
            send(5042, new byte[4]);
        } else {
            send(5024, AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
        }
    }

    /**
     * 获取变焦倍数
     */
    public void getZoom() {
        send(69635, new byte[4]);
    }

    /**
     * 获取设备信息（型号）和 SD 卡状态
     */
    public void getSDCardState() {
        send(66352, AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
    }

    /**
     * 获取清晰度
     */
    public void getClarity() {
        send(66338, AVIOCTRLDEFs.SMsgAVIoctrlGetStreamCtrlReq.parseContent(mChannel));
    }

    /**
     * 获取画面翻转状态
     */
    public void getFlip() {
        // The payload is just the channel number as a little-endian int.
        send(66418, Packet.intToByteArray_Little(mChannel));
    }

    /**
     * 查询画面是否过曝
     */
    public void getOverexposure() {
        send(262290, new byte[4]);
    }

    /**
     * 获取某天的侦测事件录像
     *
     * @param channel   通道
     * @param zeroTime  当天零点（秒）
     * @param eventType 事件类型位
     */
    public void getDetectEventsVideoList(int channel, long zeroTime, int eventType, NewDeviceInfo deviceInfo) {
        LogUtil.i(TAG, "getDetectEventsVideoList, eventType = " + eventType + ", zeroTime = " + zeroTime
                + ", uid = " + (deviceInfo == null ? "" : deviceInfo.getUId()));
        // channel goes only into the JSON payload; the command itself still travels on mChannel.
        send(805306373, MqttJsonSerializer.build(channel, zeroTime, eventType, false));
    }

    /**
     * 本地模式下把手机时间同步给设备（设备按东八区计时）
     */
    public void syncPhoneTime() {
        Calendar calendar = Calendar.getInstance();
        // offset is the phone zone's current UTC offset in ms, daylight saving included. Example:
        // a phone at UTC+8 has offset 28,800,000, which cancels the subtraction, so the device
        // gets the plain current seconds; a phone at UTC+0 sends eight hours less.
        int offset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
        long currentTime = (System.currentTimeMillis() - 28800 * 1000L + offset) / 1000;
        send(32777, Packet.longToByteArray_Little(currentTime));
    }

    /**
     * 开始录像前调用：请设备立刻出一个 I 帧，录像文件从关键帧开始
     */
    public void setIpCam() {
        send(805306375, AVIOCTRLDEFs.SMsgAVIoctrlGetIDRFrameReq.parseContent(mChannel));
    }
}
