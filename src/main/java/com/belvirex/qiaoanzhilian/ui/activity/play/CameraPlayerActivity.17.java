package com.belvirex.qiaoanzhilian.ui.activity.play;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.p2p.camera.AVIOCtrlDefine;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.tutk.IOTC.Packet;
import java.lang.ref.WeakReference;

/**
 * Camera player screen: live view, playback and P2P message handling.
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements GestureCallback, SoftMonitorOld.OnSingleClick
        , View.OnClickListener, CameraPlayerView, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView
        , TweCallView, View.OnTouchListener {

    public ConstraintLayout cl_low_battery;
    public String deviceModel;
    public boolean fourSelected;
    private DelayHandler mDelayHandler;
    private ImageView mSpeakingPortraitImgView;
    private ImageView mSpeakingPortraitImgViewNew;
    //小屏上下左右位置
    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;
    @BindView(R.id.zoom_rule_view)
    public ZoomRuleView zoom_rule_view;
    private boolean isDefaulthead;
    public boolean isFirstLiveVideo;//是否是第一次加载直播
    public int ptzDirect;
    private boolean isOnTouchCall;
    private int getmSoftMonitorHeight;
    public boolean mPlaybackPanelOpened;

    /**
     * Holds the activity weakly so queued P2P messages do not keep a finished activity alive.
     */
    public static class P2PHandler extends Handler {

        private final WeakReference<CameraPlayerActivity> activityWeakReference;

        public P2PHandler(WeakReference<CameraPlayerActivity> activityWeakReference) {
            this.activityWeakReference = activityWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already be collected when a queued message arrives, and such
            // messages are dropped.
            if (activityWeakReference.get() == null) {
                return;
            }
            CameraPlayerActivity activity = activityWeakReference.get();
            Bundle data = msg.getData();
            int avChannel = data.getInt("avChannel");
            byte[] bytes = data.getByteArray("data");
            // ret defaults to -1 and listenRet to false when the sender omits them. bytes is null
            // when no "data" array was put.
            int ret = data.getInt("ret", -1);
            Boolean listenRet = data.getBoolean("listenRet", false);
            switch (msg.what) {
                case 1://CONNECTION_STATE_CONNECTING, P2P连接中...
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_CONNECTING，P2P连接中...");
                    activity.handleConnecting();
                    break;

                case 2://CONNECTION_STATE_CONNECTED，P2P连接上了
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_CONNECTED，P2P连接上了");
                    activity.handleConnected(avChannel);
                    break;

                case 3://CONNECTION_STATE_DISCONNECTED，P2P连接断开了
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_DISCONNECTED，P2P连接断开了");
                    activity.handleDisconnected();
                    break;

                case 5://CONNECTION_STATE_WRONG_PASSWORD，密码错误
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_WRONG_PASSWORD，密码错误");
                    activity.handlePasswordError();
                    break;

                case 4:
                case 6:
                case 8:
                    LogUtil.e("CameraPlayerActivity", "dbg, _CONNECTION_STATE_ = " + msg.what);
                    // In four-screen mode these states are only logged and the connection is left
                    // open.
                    if (activity.fourSelected) {
                        return;
                    }
                    activity.stopPlayAndDisconnect();
                    break;

                case 11://CONNECTION_STATE_DEVICE_MAX_SESSION，超过最大连接了？
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_DEVICE_MAX_SESSION，超过最大连接了？");
                    break;

                case 10://CONNECTION_STATE_SLEEP，休眠了
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_SLEEP，休眠了");
                    activity.handleConnectSleep();
                    break;

                case 97:
                    activity.handleSpeakingCallback(ret);
                    break;
                case 101:// 解码成功回调
                    // Decode callbacks that arrive before device info is set are dropped with no
                    // further setup.
                    if (activity.mDeviceInfo == null) return;
                    LogUtil.e("CameraPlayerActivity", "解码成功回调");
                    // The flag is cleared before uploading, so the visit record goes up only on
                    // the first decode callback after the flag is set.
                    if (activity.isFirstLiveVideo) {
                        activity.isFirstLiveVideo = false;
                        VisitRecordHelper.uploadRecord(activity.mDeviceInfo.getUId(), "1");
                    }
                    activity.initVoiceAndVideoParams();
                    activity.mP2PCommander.getTimeZone(activity.mDeviceInfo);
                    activity.mP2PCommander.getZoom();
                    activity.mP2PCommander.getFlip();
                    activity.mUERefresher.showPlayerContent();
                    activity.mCamera.commandGetAudioOutFormatWithChannel(0);
                    activity.setupPlayingUI();
                    // The preference defaults to true when never written, so overexposure is
                    // queried only after it has been stored as false.
                    Object o = SharedPreferencesUtil.getInstance().getParam(activity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", Boolean.TRUE);
                    boolean firstLiveView = (Boolean) o;
                    if (!firstLiveView) {
                        activity.mP2PCommander.getOverexposure();
                    }
                    if (DeviceConfig.isSupportGetBattery(activity.mDeviceInfo)) {
                        activity.getBatteryPower();
                    }
                    activity.mP2PCommander.getSDCardState();
                    // The counter works as a once-only flag: the portrait monitor height is
                    // captured on the first decoded frame and is not re-read on later frames while
                    // the counter stays nonzero.
                    if (activity.getmSoftMonitorHeight == 0) {
                        activity.mMonitorPortInitHeight = activity.mSoftMonitor.getHeight();
                        activity.getmSoftMonitorHeight = activity.getmSoftMonitorHeight + 1;
                    }
                    LogUtil.i("CameraPlayerActivity", "dbg mMonitorPortInitHeight = " + activity.mMonitorPortInitHeight + "  isOnTouchCall:" + activity.isOnTouchCall);
                    // A pending touch-to-call turns on the volume and the talk button by simulated
                    // clicks once video is decoding, using the talk button that matches
                    // isDefaulthead. Clearing the flag keeps this from repeating on the next
                    // decode callback.
                    if (activity.isOnTouchCall) {
                        activity.mButtonVolume.performClick();
                        if (activity.isDefaulthead) {
                            activity.mSpeakingPortraitImgViewNew.performClick();
                        } else {
                            activity.mSpeakingPortraitImgView.performClick();
                        }
                        activity.isOnTouchCall = false;
                    }
                    activity.getAllVideoType();
                    LogUtil.e("CameraPlayerActivity", "EventReportUtils.getBrand():" + EventReportUtils.getBrand());
                    // Live decode turns the AV filter on, while playback replies at 66331/66333
                    // turn it off before being handled.
                    activity.startAVFilter(true);
                    break;

                case 121:
                    activity.handleMsgSetSurface();
                    break;

                case 95:
                    activity.handleSidCmd(msg);
                    break;

                case 100://加载大图
                    activity.handleSnapShowSuccess();
                    break;

                case 120:// 第一帧回调
                    activity.receiveSnapshotCommand();
                    break;

                case 96:// 播放音频
                    activity.audioVolumeCallback(listenRet);
                    break;

                case 811:
                    activity.handleAudioOutputStream(bytes);
                    break;

                case 66331:
                case 66333:
                    LogUtil.e("CameraPlayerActivity", "回放回调");
                    activity.startAVFilter(false);
                    activity.handlePlaybackCallback(bytes);
                    break;
                case 327697:
                    activity.handleAlarmRecord(bytes);
                    break;
                case 829:
                    activity.handleRecordProgress(bytes);
                    break;
                case 66073:
                    // The session id is the first four payload bytes read little-endian, e.g.
                    // {0x2A, 0x01, 0x00, 0x00} gives 298.
                    CameraStatus.SESSION_ID = Packet.byteArrayToInt_Little(bytes, 0);
                    break;
                case 66329:
                    activity.handleVideoEventList(bytes);
                    break;
                case 66337: {//设置回调清晰度
                    // This logs the pending definition before handleVideoDefinition processes the
                    // reply.
                    Log.v("CameraPlayerActivity", "设置回调清晰度：" + activity.mTmpDefinition);
                    activity.handleVideoDefinition(bytes);
                }
                break;
                case 66339: {
                    // Definition is the byte at offset 4, so the reply must carry at least five
                    // bytes.
                    activity.mPreviewDefinition = bytes[4];
                    Log.v("CameraPlayerActivity", "获取回调清晰度：" + activity.mPreviewDefinition);
                    activity.getVideoQualitySwitch(activity.mPreviewDefinition);
                }
                break;
                case 66353: {
                    try {
                        // The model name is the first 16 bytes. A shorter payload throws inside
                        // the try and leaves deviceModel unchanged, and the SD card callback still
                        // runs with the same bytes.
                        byte[] modelBytes = new byte[16];
                        System.arraycopy(bytes, 0, modelBytes, 0, 16);
                        activity.deviceModel = MainUtil.getString(modelBytes);
                        LogUtil.i("设备信息：设备型号：" + activity.deviceModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.handleSDCardCallback(bytes);
                }
                break;
                case 66419: {
                    LogUtil.i("CameraPlayerActivity", "获取翻转回调:" + bytes.length);
                    // Flip state is applied only in local mode. The stored value is always 0 or 1,
                    // and the view is not flipped on devices without image-flip support.
                    if (activity.mDeviceInfo.isLocalMode()) {
                        // 有0和1反着取值的设备
                        boolean isOpposite = OldDeviceConfig.flipStatusIsOpposite(activity.deviceModel);
                        // Which mapping applies depends on deviceModel, which is set by the 66353
                        // reply. For opposite models a byte of 0 becomes flip 1 and any nonzero
                        // byte becomes 0.
                        if (isOpposite) {
                            int flip = bytes[4] == 0 ? 1 : 0;
                            activity.mDeviceInfo.setFlipMirror(flip);
                            activity.setHardSoftMonitorFlip(DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) ? false : (flip != 0));
                        } else {
                            int flip = bytes[4] == 0 ? 0 : 1;
                            activity.mDeviceInfo.setFlipMirror(flip);
                            activity.setHardSoftMonitorFlip(DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) ? false : (flip != 0));
                        }
                    }
                }
                break;

                case 69636: {
                    // Zoom is updated only while live, with a non-empty payload, on zoom-capable
                    // devices.
                    if (activity.mStatusManager.getLivingStatus()
                            && bytes != null
                            && bytes.length > 0
                            && DeviceConfig.supportZoom(activity.mDeviceInfo)) {
                        try {
                            activity.zoom_rule_view.setCurrentValue(bytes[0]);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            activity.zoom_rule_view.setCurrentValue(1);
                        }
                        // The ruler stays hidden while the playback panel is open, even though its
                        // value is still updated.
                        if (activity.mPlaybackPanelOpened) {
                            activity.zoom_rule_view.setVisibility(View.GONE);
                        } else {
                            activity.zoom_rule_view.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

                case 262291:
                    byte exposure_value = bytes[0];//过曝提示
                    LogUtil.i("过曝提示回调:" + bytes.length + "  exposure_value:" + exposure_value);
                    activity.crossFade(exposure_value);
                    break;
                case 805306374:
                    LogUtil.e("CameraPlayerActivity", "mP2PHandler, 0x30000006 获取侦测事件录像回调");
                    activity.handleDetectEvents(bytes);
                    break;
                case 5025://获取时区回调
                    activity.handleDeviceTimezone(bytes);
                    break;
                case 32787://低电量提示
                    if (bytes != null && bytes.length > 0) {
                        if(null!=activity.cl_low_battery){
                            // Only 0x01 shows the low-battery banner, and any other first byte
                            // hides it.
                            if (bytes[0] == 0x01) {
                                activity.cl_low_battery.setVisibility(View.VISIBLE);
                            } else {
                                activity.cl_low_battery.setVisibility(View.GONE);
                            }
                        }

                    }
                    break;
                case 5043:
                    activity.handleNewDeviceTimezone(bytes);
                    break;
                case 501://设备主动发送的云台转动命令
                    // When the image is flipped and the device supports flipping, the two
                    // direction codes are swapped so the motion matches what the user sees. 502
                    // does the same with the codes reversed.
                    if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(3, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(6, 1));
                    }
                    // The command has already been sent when this returns, so in four-screen mode
                    // only the direction indicator is skipped.
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 501;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        // Clearing pending messages first restarts the 3000 ms countdown, so
                        // repeated turn events keep it from firing until 3 s after the last one.
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        // Message 1 goes to the delay handler 3 s after the latest turn event.
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
                case 502:
                    if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(6, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(3, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 502;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
                case 503:
                    if (DeviceConfig.supportFakePtzControl(activity.mDeviceInfo)) {
                        activity.setFakePTZControl(503);
                    } else if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(1, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(2, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 503;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
                case 504:
                    if (DeviceConfig.supportFakePtzControl(activity.mDeviceInfo)) {
                        activity.setFakePTZControl(504);
                    } else if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(2, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(1, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 504;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
            }
        }
    }

}
