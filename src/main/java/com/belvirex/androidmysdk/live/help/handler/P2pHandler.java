/*
 * Turns messages from the TUTK P2P layer into connection states and listener callbacks for one
 * MYCamera. handleMessage reads origin and channel from the message Bundle: connect-origin results
 * go to handleSessionResult, start-origin results to handleChannelResult, and the rest are
 * connection events, intercom, listen and bitrate results or IOCTRL replies routed by type in
 * handleIOCtrl. Every state change goes through dealConnectState, which writes the shared
 * MyConnectState and then notifies the internal and external connection listeners.
 * offlineReported, firstConnectChannel and mConnectDetailMap carry state between messages.
 */
package com.belvirex.androidmysdk.live.help.handler;

import android.os.Bundle;
import android.os.Message;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoCallStateEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.bean.PtzPosition;
import com.belvirex.androidmysdk.live.bean.TUTKConstant;
import com.belvirex.androidmysdk.live.help.PlayBackHelp;
import com.belvirex.androidmysdk.live.help.ReduceBitrateHelper;
import com.belvirex.androidmysdk.live.listener.ConnectSelfListener;
import com.belvirex.androidmysdk.live.listener.MYConnectListener;
import com.belvirex.androidmysdk.util.PlayerUtil;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.Packet;

import java.util.concurrent.ConcurrentHashMap;

/**
 * P2P 消息处理: 把 session/channel 连接结果转换为直播连接状态, 把设备的 IOCTRL 回复分发给对应的回调
 */
public class P2pHandler extends P2pBaseHandler {
    private static final String TAG = "P2pHandler";

    //session 连接结果码
    private static final int STATE_CONNECTING = 1;
    /**
     * The same codes are read for channel results in handleChannelResult, where only 1 and 2 get
     * their own branches.
     */
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_DISCONNECTED = 3;
    private static final int STATE_UNKNOWN_DEVICE = 4;
    private static final int STATE_WRONG_PASSWORD = 5;
    private static final int STATE_TIMEOUT = 6;
    private static final int STATE_UNSUPPORTED = 7;
    private static final int STATE_CONNECT_FAILED = 8;
    /**
     * No constant here has the value 9, so a session result of 9 falls to the default branch and
     * is only logged.
     */
    private static final int STATE_SLEEP = 10;
    private static final int STATE_MAX_SESSION = 11;
    private static final int STATE_POOR_NETWORK = 12;
    private static final int STATE_ERROR_AUTHKEY = 13;

    /**
     * May be null; handleIOCtrl then uses an empty uid and treats the device as not low power.
     */
    private final MYCamera mMYCamera;

    //对外的连接回调
    public MYConnectListener MYConnectListener;
    //SDK 内部的连接回调
    public ConnectSelfListener connectListener;
    //每个通道的连接详情
    public ConcurrentHashMap<Integer, String> mConnectDetailMap = new ConcurrentHashMap<>();
    //下一个连上的通道是否是本次连接的第一个通道
    public boolean firstConnectChannel = true;
    //本次连接已收到离线通知, 随后的超时不再重复通知
    private boolean offlineReported;

    public P2pHandler(MYCamera camera) {
        mMYCamera = camera;
    }

    @Override
    public void setMYConnectListener(MYConnectListener l) {
        // The field keeps its own reference as well as passing it to the base class;
        // dealConnectState reads this field.
        super.setMYConnectListener(l);
        MYConnectListener = l;
    }

    @Override
    public void setConnectListener(ConnectSelfListener l) {
        // Kept here too because dealConnectState notifies this listener first, with the channel.
        super.setConnectListener(l);
        connectListener = l;
    }

    /**
     * 更新连接状态并通知: 先通知 SDK 内部, 再通知外部。有失败原因时状态为失败。
     */
    public void dealConnectState(MYConnectEnum connectEnum, MYConnectErrorEnum errorEnum, int channel) {
        // A non-null error wins over connectEnum and forces FAILED; with both null the state is
        // left alone but the error is still cleared and both listeners are still notified.
        if (errorEnum != null) {
            MyConnectState.setConnectEnum(MYConnectEnum.CONNECT_STATE_FAILED);
        } else if (connectEnum != null) {
            MyConnectState.setConnectEnum(connectEnum);
        }
        // Writing null clears an earlier reason, so a SESSIONED update after a timeout leaves
        // getErrorConnectEnum null, which handleChannelResult relies on.
        MyConnectState.setErrorConnectEnum(errorEnum);
        LogUtils.d(TAG, "dealConnectState channel = " + channel + " ," + MyConnectState.INSTANCE);
        if (connectListener != null) {
            connectListener.connectState(MyConnectState.INSTANCE, channel);
        }
        if (MYConnectListener != null) {
            // The external listener gets only the shared state, without the channel.
            MYConnectListener.connectState(MyConnectState.INSTANCE);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        // Origin is checked before msg.what, because connect and start results carry STATE_ codes
        // in what and are read only in those routes.
        String origin = data.getString(TUTKConstant.ORIGIN);
        // Bundle.getInt gives 0 for a missing key, so a message without a channel counts as
        // channel 0.
        int avChannel = data.getInt(TUTKConstant.AV_CHANNEL);
        if (TUTKConstant.ORIGIN_CONNECT.equals(origin)) {
            handleSessionResult(msg.what);
            return;
        }
        if (TUTKConstant.ORIGIN_START.equals(origin)) {
            handleChannelResult(msg.what, avChannel);
            return;
        }
        switch (msg.what) {
            case TUTKConstant.DEVICE_OFF_LINE:
                // Set before notifying so that a timeout or unknown-device result later in this
                // attempt is not reported a second time.
                offlineReported = true;
                dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE, avChannel);
                break;
            case TUTKConstant.CONNECTION_SESSION_CLOSE:
                // The per-channel details are dropped along with the session.
                mConnectDetailMap.clear();
                dealConnectState(null, MYConnectErrorEnum.CONNECT_CONNECT_FAIL, avChannel);
                break;
            case TUTKConstant.DEVICE_RECEPTION_START_SHOW_TIME:
                dealConnectState(null, MYConnectErrorEnum.CONNECT_START_SHOW_TIME_RECEPTION, avChannel);
                break;
            case TUTKConstant.START_CHANNEL_RET:
                if (mMYIntercomListener != null) {
                    // A missing ret reads as -1, a failure; zero or higher counts as success.
                    mMYIntercomListener.onResult(data.getInt("ret", -1) >= 0);
                }
                break;
            case TUTKConstant.START_LISTEN_RET:
                // A false or missing listenRet calls no listener.
                if (mMYVoiceMonitorListener != null && data.getBoolean("listenRet", false)) {
                    mMYVoiceMonitorListener.onSuccess();
                }
                break;
            case 99:
                // The bundle reaches ReduceBitrateHelper first; the listener then gets the channel
                // and the bitRate long, which reads 0 if absent.
                ReduceBitrateHelper.INSTANCE.setBitrate(data);
                if (mBitRateListener != null) {
                    mBitRateListener.onBitRate(avChannel, data.getLong("bitRate"));
                }
                break;
            default:
                // Any other what is taken as an IOCTRL type whose payload sits under
                // TUTKConstant.DATA.
                handleIOCtrl(msg.what, avChannel, data.getByteArray(TUTKConstant.DATA));
                break;
        }
    }

    private void handleSessionResult(int resultCode) {
        switch (resultCode) {
            case STATE_CONNECTING:
                // A new attempt clears the offline flag and channel details so results from an
                // earlier attempt do not carry into it.
                offlineReported = false;
                mConnectDetailMap.clear();
                dealConnectState(MYConnectEnum.CONNECT_STATE_CONNECTING, null, 0);
                break;
            case STATE_CONNECTED:
                // SESSIONED means the session is up; the live state comes later per channel from
                // handleChannelResult.
                dealConnectState(MYConnectEnum.CONNECT_STATE_SESSIONED, null, 0);
                break;
            case STATE_WRONG_PASSWORD:
                dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_ERROR_PASSWORD, 0);
                break;
            case STATE_MAX_SESSION:
                dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_MAX_SESSIONS, 0);
                break;
            case STATE_POOR_NETWORK:
                dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_POOR_NETWORK_SIGNAL, 0);
                break;
            case STATE_ERROR_AUTHKEY:
                dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_POOR_ERROR_AUTHKEY, 0);
                break;
            case STATE_SLEEP:
                dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP, 0);
                break;
            // Unknown device and timeout both reach callers as the same TIMEOUT error.
            case STATE_UNKNOWN_DEVICE:
            case STATE_TIMEOUT:
                // An offline device is reported once: the timeout that follows the offline notice is not.
                if (!offlineReported) {
                    dealConnectState(null, MYConnectErrorEnum.CONNECT_ERROR_STATE_TIMEOUT, 0);
                }
                break;
            case STATE_DISCONNECTED:
            case STATE_UNSUPPORTED:
            case STATE_CONNECT_FAILED:
                // These results clear channel details like a session close and report the generic
                // connect failure.
                mConnectDetailMap.clear();
                dealConnectState(null, MYConnectErrorEnum.CONNECT_CONNECT_FAIL, 0);
                break;
            default:
                // Any other code changes no state and notifies no one.
                LogUtils.i(TAG, "session result = " + resultCode);
                break;
        }
    }

    private void handleChannelResult(int resultCode, int avChannel) {
        if (resultCode == STATE_CONNECTED) {
            mConnectDetailMap.put(avChannel, "通道已连接");
            // True just for the first channel that connects while firstConnectChannel is set;
            // channels 0 then 1 give true then false.
            MyConnectState.setFirstStartConnected(firstConnectChannel);
            firstConnectChannel = false;
            dealConnectState(MYConnectEnum.CONNECT_STATE_LIVEDING, null, avChannel);
            // Reset after notifying, so the flag reads true only during that dealConnectState
            // call.
            MyConnectState.setFirstStartConnected(false);
        } else if (resultCode == STATE_CONNECTING) {
            dealConnectState(MYConnectEnum.CONNECT_STATE_CHANNEL_CONNECTING, null, avChannel);
        } else {
            // Any code other than 1 or 2 counts as a failure and is stored with its number
            // appended, so code 6 ends in ":6".
            mConnectDetailMap.put(avChannel, "通道连接失败:" + resultCode);
            // The channel of a refused session (offline, wrong password ...) fails after it: the session's reason stays.
            if (MyConnectState.getErrorConnectEnum() == null) {
                dealConnectState(MYConnectEnum.CONNECT_STATE_FAILED, null, avChannel);
            }
        }
    }

    private void handleIOCtrl(int type, int avChannel, byte[] data) {
        // An empty uid is passed on as is to the bitrate helpers and the PTZ listener when no
        // camera is bound.
        String uid = mMYCamera == null ? "" : mMYCamera.getDeviceId();
        switch (type) {
            case 66337: //设置清晰度回复
                // At least 4 bytes are needed for the little-endian result int at offset 0; a
                // shorter reply calls no listener.
                if (data != null && data.length > 3) {
                    boolean success = Packet.byteArrayToInt_Little(data, 0) == 0;
                    if (success) {
                        // Only a success updates ReduceBitrateHelper's quality, while the listener
                        // hears both outcomes.
                        ReduceBitrateHelper.INSTANCE.updateTempQuality();
                    }
                    if (mMYSetVideoDefinitionListener != null) {
                        mMYSetVideoDefinitionListener.onResult(success);
                    }
                }
                break;
            case 66339: //获取清晰度回复, 画质在第 4 字节
                // Five bytes are needed to read index 4; that single byte goes to qualityNum2Enum.
                if (data != null && data.length > 4 && mMYGetVideoDefinitionListener != null) {
                    mMYGetVideoDefinitionListener.getVideoDefinition(PlayerUtil.qualityNum2Enum(data[4]));
                }
                break;
            case 66353: //设备信息与SD卡
                if (data != null && mSDStateListener != null) {
                    mSDStateListener.getState(PlayerUtil.handleSDCardStatue(data));
                }
                break;
            case 5025:
                PlayBackHelp.INSTANCE.handleDeviceTimezone(data);
                break;
            case 5043:
                PlayBackHelp.INSTANCE.handleNewDeviceTimezone(data, mMYGetTimeZoneListener);
                break;
            case 66329: //录像文件列表
                PlayBackHelp.INSTANCE.searchPlayBackVideo(data, mSearchDataZeroTime, mMYGetRecordFilesListListener);
                break;
            case 327697: //移动侦测标记
                PlayBackHelp.INSTANCE.handleAlarmRecord(data, mSearchDataZeroTime, mMYGetMoveDetectListListener);
                break;
            case 805306374: //侦测事件录像
                PlayBackHelp.INSTANCE.handleDetectEvents(data, mSearchDataZeroTime,
                        mMYCamera != null && mMYCamera.getLowPowerDevice(), mSupportEventEnd, mMYGetDetectEventVideoListener);
                break;
            case 66331:
            case 66333: //回放命令回复
                PlayBackHelp.INSTANCE.handlePlaybackCallback(data, mMYPlaybackListener);
                break;
            case 69634: //云台位置
                if (mMYPtzPositionListener != null) {
                    // The channel is passed as 0 whatever avChannel is, and a null result from
                    // prasePtzPosition is passed on as null.
                    mMYPtzPositionListener.onResult(uid, 0, prasePtzPosition(isPTzFlip, data));
                }
                break;
            case 805306425: //运营商和信号
                if (data != null && data.length >= 2 && mGetOperatorsAndSignalsListener != null) {
                    // Byte 0 is mapped to an operator and byte 1 is passed as the raw signal
                    // value.
                    mGetOperatorsAndSignalsListener.onResult(PlayerUtil.getOperators(data[0]), data[1]);
                }
                break;
            case 805306380: //音量: 状态在 0, 音量在 4
                if (mGetVolumeListener != null) {
                    if (data != null && data.length > 4) {
                        // The value from offset 4 goes first and the status from offset 0 second.
                        mGetVolumeListener.onGetVolumeSuccess(Packet.byteArrayToInt_Little(data, 4), Packet.byteArrayToInt_Little(data, 0));
                    } else {
                        mGetVolumeListener.onGetVolumeFailure("result data error");
                    }
                }
                break;
            case 805306378: //设置音量
                if (mSetVolumeListener != null) {
                    // Success needs a result int equal to 0; anything else, including no data,
                    // reports failure.
                    if (data != null && data.length > 3 && Packet.byteArrayToInt_Little(data, 0) == 0) {
                        mSetVolumeListener.onSetVolumeSuccess();
                    } else {
                        mSetVolumeListener.onSetVolumeFailure("result data error");
                    }
                }
                break;
            case 69636:
            case 805306382: //光学变焦倍数
                // Both types read the zoom factor from the first byte.
                if (data != null && data.length > 0 && mGetOpticalZoomListener != null) {
                    mGetOpticalZoomListener.onSuccess(data[0]);
                }
                break;
            case 805306384: //设置光学变焦: 结果在 0, 倍数在 4
                // Eight bytes are needed for both ints; a non-zero result calls no listener.
                if (data != null && data.length > 7 && mSetOpticalZoomListener != null
                        && Packet.byteArrayToInt_Little(data, 0) == 0) {
                    mSetOpticalZoomListener.onSuccess(Packet.byteArrayToInt_Little(data, 4));
                }
                break;
            case 805306422: //雨刷
                if (mOpenWipersListener != null) {
                    // Any reply of this type counts as success; its data is not read.
                    mOpenWipersListener.onSuccess(true);
                }
                break;
            case 262291: //过曝
                if (data != null && data.length > 0 && mMYOverexposureListener != null) {
                    mMYOverexposureListener.onSuccess(data[0]);
                }
                break;
            case 851:
                // Each video call reply maps to one state; notifyVideoCall extracts the value.
                notifyVideoCall(MYVideoCallStateEnum.VIDEOCALLSTART_RESP, data);
                break;
            case 852:
                notifyVideoCall(MYVideoCallStateEnum.VIDEOCALLSTOP_REQ, data);
                break;
            case 853:
                notifyVideoCall(MYVideoCallStateEnum.VIDEOCALLSTOP_RESP, data);
                break;
            case 855:
                notifyVideoCall(MYVideoCallStateEnum.VIDEOCALLINFO_RESP, data);
                break;
            case 805306445:
                notifyVideoCall(MYVideoCallStateEnum.CLOSE_APP_CAMERA_RESP, data);
                break;
            case 805306418: //清晰度等级与码率档位
                // Both bitrate replies go to ReduceBitrateHelper with the uid and the raw payload.
                ReduceBitrateHelper.INSTANCE.largeGetVideoQualityResp(uid, data);
                break;
            case 805306420: //降码率回复
                ReduceBitrateHelper.INSTANCE.setVideoQualityResp(uid, data);
                break;
            default:
                // Unrouted types are only logged.
                LogUtils.d(TAG, "IOCTRL type = " + type + " ,avChannel = " + avChannel);
                break;
        }
    }

    private void notifyVideoCall(MYVideoCallStateEnum state, byte[] data) {
        if (mMYGetVideoCallListener == null) return;
        // The little-endian int at offset 0 when there are 4 or more bytes, else -1; bytes 01 00
        // 00 00 give 1.
        long value = data != null && data.length > 3 ? Packet.byteArrayToInt_Little(data, 0) : -1;
        mMYGetVideoCallListener.onVideoCallState(state, value);
    }

    /**
     * 解析云台位置: 结果、方向、水平当前/最大步数、垂直当前/最大步数, 各 4 字节。
     * 画面翻转时步数从另一端计算。数据不足 24 字节或结果非 0 时返回 null。
     */
    public static PtzPosition prasePtzPosition(boolean ptzFlip, byte[] data) {
        if (data == null || data.length < 24 || Packet.byteArrayToInt_Little(data, 0) != 0) {
            return null;
        }
        int direct = Packet.byteArrayToInt_Little(data, 4);
        int xCur = Packet.byteArrayToInt_Little(data, 8);
        int xMax = Packet.byteArrayToInt_Little(data, 12);
        int yCur = Packet.byteArrayToInt_Little(data, 16);
        int yMax = Packet.byteArrayToInt_Little(data, 20);
        if (ptzFlip) {
            // Flipping mirrors both axes from the far end, so xCur 30 with xMax 100 becomes 70.
            xCur = xMax - xCur;
            yCur = yMax - yCur;
        }
        return new PtzPosition(direct, xCur, xMax, yCur, yMax);
    }
}
