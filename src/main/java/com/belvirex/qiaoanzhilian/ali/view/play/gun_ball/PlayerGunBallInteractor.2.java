package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.BaseBundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.IPCMessageData;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.enums.ActionTypeEnum;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import java.util.List;
import java.util.Map;

/**
 * Interactor for the gun-ball player screen. It keeps the playback timeline listener, a handler
 * for UI and pan-tilt messages, and a listener for device property and event pushes.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener,
        PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView,
        AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    private int aiVolume;

    private int aoVolume;

    private PlayerEntity mEntity;

    private PlayerAdapter mAdapter;

    private PlayerGunBallUserInterface mInterface;

    // 是否获取到了SD卡信息
    public boolean mIsSDCardReady = false;

    /**
     * Together with mIsSDCardReady, this only blocks the nearest-time search when the card is
     * reported not detected and not yet ready.
     */
    private boolean mIsSDCardNotDetected = false;

    /**
     * Set when the selected time has no video, and cleared once a valid time is chosen.
     */
    private boolean isNoTimeVideo = false;

    // 时间刻度尺调试滑时间提示
    private long mNewTimeValue = 0;

    private Activity mActivity;

    private long mSelectTimeValue;

    public TimeRuleView.OnTimeChangedListener timeChangedListener = new TimeRuleView.OnTimeChangedListener() {
        /**
         * 选中的时间点进行SD卡时间校验
         * @param selectTimeValue 选取的时间点
         */
        @Override
        public void onTimeChangeEnd(long selectTimeValue) {
            LogUtil.e("PlayerGunBallInteractor", "onTimeChangeEnd:" + selectTimeValue);
            mSelectTimeValue = selectTimeValue;

            // 流量卡超流量判断
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                // With 4G data used up, the drag ends without stopping live play or starting
                // playback. mSelectTimeValue is already stored above.
                return;
            }

            // 有录像,走拉流
            if (mAdapter.isSelectTimeValid(selectTimeValue)) {
                // 如果视频播放过程中无录像提示，更新UI显示视频内容
                if (mInterface.tv_no_video_time.getVisibility() == View.VISIBLE) {
                    // The no-video state is undone only when its hint was showing, so a normal
                    // seek does not touch noVideoTime or isNoTimeVideo.
                    mInterface.tv_no_video_time.setVisibility(View.GONE);

                    noVideoTime(true);

                    isNoTimeVideo = false;
                }

                // 播放本地回看，直接播放
                if (mEntity.mDeviceInfo.isLocalMode()) {
                    // Local mode plays the chosen time directly, and the return below skips
                    // stopLivePlay and queryAndPlayVideo, which serve only the non-local path.
                    mAdapter.queryAndPlayVideoByTime(selectTimeValue);

                    // 隐藏清晰度弹出框及清晰度箭头
                    setDefinitionSwitchVisible(false);

                    if(DeviceConfig.supportPlaybackPause(mEntity.mDeviceInfo)) {
                        playBackPauseUIShow();
                    }

                    if (DeviceConfig.supportFastPlayback(mEntity.mDeviceInfo)) {
                        playBackFastUIShow();
                    }

                    // 隐藏云台
                    hidePtzBtn();

                    // zoom
                    hideZoomUI();
                    mInterface.fl_zoom.setVisibility(View.GONE);

                    return;
                }

                // Live play is stopped before the playback query, so playback starts with no live
                // stream still running.
                mAdapter.stopLivePlay();

                // 隐藏清晰度弹出框及清晰度箭头
                setDefinitionSwitchVisible(false);

                // 隐藏云台
                hidePtzBtn();

                // zoom
                hideZoomUI();
                mInterface.fl_zoom.setVisibility(View.GONE);

                queryAndPlayVideo(selectTimeValue);

            } else if (!mIsSDCardNotDetected || mIsSDCardReady) {
                // 选中时间无录像，寻找最近的可回看时间点
                long upTime = 0;
                // A null or empty part list also gives 0, so the no-video hint is shown.
                if (timePartlist != null && timePartlist.size() > 0) {
                    // Parts are read as ordered by startTime. With parts [1000-2000] and
                    // [3000-4000], selecting 500 jumps to 1000 and selecting 2500 jumps to 3000.
                    // Selecting 4500, or exactly 2000, finds no gap and leaves upTime at 0.
                    if (timePartlist.get(0).startTime >= selectTimeValue) {
                        // 1、滑动时间比当前天可回看时段都小
                        upTime = timePartlist.get(0).startTime;
                    } else {
                        // 2、滑动时间在最后一段时间的左侧或中间间隔
                        int i = 0;
                        boolean isValid = false;
                        while (i < timePartlist.size()) {
                            TimeRuleView.TimePart nowTimePart = timePartlist.get(i);
                            if (nowTimePart.startTime > selectTimeValue && selectTimeValue < nowTimePart.endTime) {
                                upTime = selectTimeValue;
                                isValid = true;
                                break;
                            } else {
                                i++;
                                // When i reaches the list size, continue goes back to the loop
                                // test, which exits, so the last part is never paired with a next
                                // part.
                                if (i == timePartlist.size())
                                    continue;
                                TimeRuleView.TimePart nextTimePart = timePartlist.get(i);
                                // 4、滑动时间在可回看的某段中间间隔中间
                                if (selectTimeValue > nowTimePart.endTime && selectTimeValue < nextTimePart.startTime) {
                                    upTime = nextTimePart.startTime;
                                    isValid = true;
                                    break;
                                }
                            }
                        }
                        // No gap matched, so 0 sends the code into the no-video branch below.
                        if (!isValid) {
                            upTime = 0;
                        }
                    }
                } else {
                    upTime = 0;
                }
                LogUtil.e("PlayerGunBallInteractor", "upTime:" + upTime);

                // 在范围内
                if (upTime > 0) {

                    setDefinitionSwitchVisible(false);

                    // 重新播放
                    mInterface.tv_no_video_time.setVisibility(View.GONE);
                    // 更新底部时间文本和时间刻度尺指示值
                    mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(upTime));
                    // The ruler is set with an int, so upTime is narrowed here. Portrait and
                    // landscape rulers are kept on the same time.
                    mInterface.timeRuleViewPort.setCurrentTime((int) upTime);
                    mInterface.timeRuleViewLand.setCurrentTime((int) upTime);

                    // 重新查询并播放视频
                    mAdapter.stopLivePlay();
                    queryAndPlayVideo(upTime);
                } else {
                    // 无录像的话提示无录像
                    mInterface.tv_no_video_time.setVisibility(View.VISIBLE);

                    // A playback recording still running is passed to aliVodVideoRecord before the
                    // no-video state is shown.
                    if (mEntity.mIsPlaybackRecording) {
                        aliVodVideoRecord(mActivity);
                    }
                    noVideoTime(false);
                    isNoTimeVideo = true;
                    updateVolumeUI();

                    mAdapter.stopLivePlay();

                    // Playback is paused only when the entity does not already mark it as paused.
                    if(!mEntity.isPlaybackPause) mAdapter.vodPause();
                }
            }
        }

        @Override
        public void onTimeChanged(long timeValue) {
            // This only tracks the time while dragging. Seeking and playing happen in
            // onTimeChangeEnd.
            mNewTimeValue = timeValue;
            mInterface.tvScanTime.setVisibility(View.VISIBLE);
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(timeValue));
        }

        @Override
        public void beforeDayClick() {
            reduceOneDay();
        }

        @Override
        public void afterDayClick() {
            addOneDay();
        }
    };

    /**
     * The playable periods for the shown day. onTimeChangeEnd reads them to find the nearest
     * playable time.
     */
    private List<TimeRuleView.TimePart> timePartlist;

    public boolean isSetRcordPlayTime = true;
    public boolean isPlayBackAudio = false;

    private boolean FIRST_PTZ_CONTROL_TOP = false;

    /**
     * Holds the interactor through a weak reference. Each message code runs one UI or pan-tilt
     * action on the handler's thread.
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler = new WeakReferenceHandler(PlayerGunBallInteractor.this) {
        @Override
        public void handleMessage(final android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 516:
                    guardCtrlDialog();
                    break;
                case 513:
                    // 隐藏云台和zoom布局
                    hideVideoControlBar();
                    // 隐藏清晰度的pop和清晰度箭头
                    hideDefinitionPopWindow();
                    break;
                case 514:
                    // Any other queued 514 is removed, so a burst of these messages runs the work
                    // once.
                    mLocalHandler.removeMessages(514);
                    CommonUtil.getZeroTimestamp(mEntity.searchDate, mEntity.gmtTimeZone, mEntity.isDayLightTime);
                    break;
                case 512:
                    createTimer();
                    break;
                case 501:
                    // When the device supports image flip and flipMirror is non-zero, left and
                    // right are swapped so the camera moves the way the flipped picture suggests.
                    // 502, 503 and 504 follow the same rule.
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_LEFT);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_RIGHT);
                    } else {
                        // The cloud path sends the action code with speed 5. The local path sends
                        // only a direction.
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.LEFT.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.RIGHT.getCode(), 5);
                    }
                    break;
                case 502:
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_RIGHT);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_LEFT);
                    } else {
                        LogUtil.e("PlayerGunBallInteractor", "mEntity.mDeviceInfo.getFlipMirror():" + mEntity.mDeviceInfo.getFlipMirror());
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.RIGHT.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.LEFT.getCode(), 5);
                    }
                    break;

                case 503:
                    if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
                        // On fake pan-tilt devices, the first up press only shifts the texture
                        // view by -110 on both margins and sets the flag. Later presses go to
                        // setFakePTZControl. The flag is set here and nowhere else in this file.
                        if (!FIRST_PTZ_CONTROL_TOP) {
                            setMarginAliLiveTextureview(-110, -110);
                            FIRST_PTZ_CONTROL_TOP = true;
                        } else {
                            setFakePTZControl(503);
                        }

                    } else if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_UP);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_DOWN);
                    } else {
                        LogUtil.e("PlayerGunBallInteractor", "mEntity.mDeviceInfo.getFlipMirror()" + mEntity.mDeviceInfo.getFlipMirror());
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.UP.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.DOWN.getCode(), 5);

                    }
                    break;

                case 504:
                    if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
                        setFakePTZControl(504);
                    } else if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_DOWN);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_UP);
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.DOWN.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.UP.getCode(), 5);
                    }
                    break;

                case 518:{
                    BaseBundle bundle = msg.getData();
                    long currentTimeInMills = bundle.getLong("recordTime");
                    String recordText = bundle.getString("showStr");

                    // 刷新录制时间
                    mInterface.recordVerticalIvNew.setText(recordText);
                    // 核查录像开始时间。如果录像未产生和未保存录像，不允许操作录像按钮
                    if(currentTimeInMills >= 1500) {
                        recordBtnClickable(true);
                    }
                }
                    break;
            }
        }
    };

    /*录像是否在查询 标识*/
    public boolean isQueryRecordList = false;

    private int DeviceTimeZoneChangeCount = 0;
    /**
     * Every push is handled on the UI thread, because the handling changes views and dialogs.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.e("PlayerGunBallInteractor", "阿里--topic=" + topic + "msg=" + msg);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        // Without "items", the whole properties block is skipped.
                        JSONObject resultObject = (JSONObject) JSON.parseObject(msg).get("items");

                        if (resultObject != null) {
                            //切換視頻清晰度ui
                            JSONObject streamVideoQualityObj = (JSONObject) resultObject.get("StreamVideoQuality");
                            Log.i("PlayerGunBallInteractor", "mEntity.mPreviewDefinition = " + mEntity.mPreviewDefinition);
                            if (streamVideoQualityObj != null) {

                                // The entity is updated before the device info, the preferences
                                // and the switch UI, since getVideoQualitySwitch reads the entity
                                // value.
                                mEntity.mPreviewDefinition = (Integer) streamVideoQualityObj.get("value");
                                mEntity.mDeviceInfo.setStreamVideoQuality((Integer) streamVideoQualityObj.get("value"));
                                SharePreferenceManager.getInstance().setStreamVideoQuality(mEntity.mPreviewDefinition);
                                getVideoQualitySwitch(mEntity.mPreviewDefinition);
                                LogUtil.e("aliTest", "StreamVideoQuality:" + mEntity.mPreviewDefinition);
                            }

                            //切换补光灯开关ui
                            if (resultObject.containsKey("LightAttr")) {
                                JSONObject whiteLightOnObj = (JSONObject) resultObject.get("LightAttr");
                                if (whiteLightOnObj != null) {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    // key为value的json
                                    JSONObject whiteLightValue = (JSONObject) whiteLightOnObj.get("value");
                                    // WhiteLightOn sits inside the nested "value" object, not
                                    // directly under LightAttr.
                                    int whiteLightOn = (int) whiteLightValue.get("WhiteLightOn");
                                    mEntity.mDeviceInfo.setWhiteLightSwitch(whiteLightOn);
                                }
                            }
                            //CameraSpeakerPickupVolume 收音音量
                            if (resultObject.containsKey("CameraSpeakerPickupVolume")) {
                                // The waiting dialog closes on any volume response, before
                                // parsing.
                                NormalDialog.getInstance().dismissWaitingDialog();// 响应就关闭加载框
                                IPCMessageData ipcMessageData = JSON.parseObject(msg, IPCMessageData.class);
                                // The property value is a JSON string. It is parsed again into a
                                // map holding ao_volume and ai_volume.
                                Map m = (Map) JSON.parseObject(ipcMessageData.getItems().getCameraSpeakerPickupVolume().getValue());
                                int ao_volume = (int) m.get("ao_volume");
                                int ai_volume = (int) m.get("ai_volume");
                                LogUtil.i(ao_volume + "   " + ai_volume);
                                aiVolume = ai_volume;
                                aoVolume = ao_volume;
                                mEntity.mDeviceInfo.getAliProperties().getCameraSpeakerPickupVolume().setValue(ipcMessageData.getItems().getCameraSpeakerPickupVolume().getValue());
                            }
                            //关机提示回调
                            if (resultObject.containsKey("video_on_off_enable")) {
                                JSONObject videoOnOffEnable = (JSONObject) resultObject.get("video_on_off_enable");
                                // The shutdown click flag is cleared on every video_on_off_enable
                                // report. The dialog closes whether the report shows success or
                                // failure.
                                isOnClickShutdown = false;
                                if (videoOnOffEnable != null) {
                                    int video_on_off_enable = (int) videoOnOffEnable.get("value");
                                    ToastUtil.showToast(mActivity.getString(R.string.set_success));
                                    Log.e("TAG", "摄像头关机提示回调");
                                    mEntity.mDeviceInfo.setVideoOnOffEnable(video_on_off_enable);
                                    upCameraSwitch();
                                } else {
                                    ToastUtil.showToast(mActivity.getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                        }
                    } else if ("/thing/events".equals(topic)) {
                        try {
                            String identifier = JSON.parseObject(msg).getString("identifier");
                            if ("DeviceTimeZoneChange".equals(identifier)) {
                                LogUtil.e("PlayerGunBallInteractor", "修改夏令时区--DeviceTimeZoneChange");
                                int i = 0;
                                // Only the first DeviceTimeZoneChange posts message 2, because the
                                // counter is never reset in this class. A delay of 0 queues the
                                // message instead of running it inline.
                                if (DeviceTimeZoneChangeCount == i) {
                                    DeviceTimeZoneChangeCount++;
                                    Message m = new Message();
                                    m.what = 2;
                                    handler.sendMessageDelayed(m, 0);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    /**
     * Cleared whenever the device reports video_on_off_enable.
     */
    public boolean isOnClickShutdown = false;
    
}
