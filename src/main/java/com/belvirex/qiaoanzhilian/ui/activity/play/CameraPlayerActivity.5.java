package com.belvirex.qiaoanzhilian.ui.activity.play;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.tutk.IOTC.Packet;
import java.util.List;

/**
 * Live view and playback screen for one camera. The handlers below react to P2P callbacks and keep
 * the portrait and landscape time rulers showing the same data.
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener,
        CameraPlayerView,
        GestureCallback, SoftMonitorOld.OnSingleClick,
        UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView,
        View.OnTouchListener,
        TweCallView
{

    public TextView tv_open_cloud_services;
    public TextView tv_open_recharge_now;

    private PrivacyHideView privacyHideView;

    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;

    public TimeRuleView timeRuleViewPort;
    private TextView tv_scan_time;

    public RelativeLayout mRl_sdCard_error, mRl_cloud_error;

    public FrameLayout mFrameLayoutStream;
    private Button mButtonDefinition;

    public TextView tx_playback_multiple;

    private boolean mCloudPlaying;
    public boolean mShowItemSDCard; //显示菜单项, true 显示SD 卡, false 显示云存储
    private String tmpOldPassword;
    private boolean mIsSDCardReady;
    private boolean mIsSDCardNotDetected;

    public List<AlarmRecordTimeBean> mDetectEventsList;
    public List<AlarmRecordTimeBean> mHumanFormDetectionList;

    public boolean isLocalMonitor;

    private boolean isOnTouchCall = false; //是否滑动到中间通话

    private boolean mSpeakingInited;

    private Boolean isTalkSimplex = false; //是否是单向对讲，默认全双工
    private boolean mCheckingPermission;

    /**
     * 点击录音按钮的控制
     */
    private void handlerSpeakingClick()
    {
        // The guards run in this order: 4G data used up, privacy cover visible, playback states 1
        // or 2, noise warning not yet accepted. Each one returns before the button is disabled, so
        // the button stays usable.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo))
            return;

        if(privacyHideView.getVisibility() == View.VISIBLE){
            return;
        }

        // 1、2 为回放状态
        if (mPlaybackState == 1 || mPlaybackState == 2)
        {
            ToastUtil.showToast(com.belvirex.qiaoanzhilian.R.string.feature_not_support_in_playback, Toast.LENGTH_SHORT);
            return;
        }

        // The warning dialog keeps appearing until this preference becomes false. Starting a call
        // by sliding to the middle (isOnTouchCall) skips it.
        boolean isShowWhistlingNoiseDialog = SharedPrefsManager.getBoolean("is_show_whistling_noise_dialog", true);
        if (isShowWhistlingNoiseDialog && !isOnTouchCall)
        {
            showWhistlingNoiseDialog();
            return;
        }

        if (mStatusManager.getLivingStatus())
        {
            // The button stays disabled until handleSpeakingCallback or the permission-denied
            // branch enables it again. This blocks a second start or stop while one is still
            // pending.
            enableSpeakingBtn(false);

            LogUtil.i("CameraPlayerActivity", "mSpeaking = " + mSpeaking);

            if (mSpeaking)
            {
                ToastUtil.showToast(getString(R.string.stopping));
                stopSpeaking();

                // 上报访问记录
                VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "4");

            }
            else
            {
                mCheckingPermission = true;
                //检测权限
                if (hasRecordAudioPermission(getString(R.string.audio_permission_hint),
                        getString(R.string.audio_permission_title),
                        getString(R.string.audio_permission_content)
                ))
                {
                    startSpeaking();
                }
                else
                {
                    // Nothing was started, so the button has to be enabled here. Otherwise it
                    // would stay disabled.
                    enableSpeakingBtn(true);
                }
            }

        }
        else
        {
            ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
        }
    }

    private void handleAudioOutputStream(byte[] buffer)
    {
        // The format is a little-endian int at byte offset 4, so the buffer needs at least 8
        // bytes. Talking starts even when initAudioFormat rejects the format. mSpeakingInited only
        // records the result.
        audioFormat = Packet.byteArrayToInt_Little(buffer, 4);
        mSpeakingInited = initAudioFormat(audioFormat);
        startTalking();
    }

    private void handleConnecting()
    {
        if (mCamera != null)
        {
            //如果连接失败
            if (!mCamera.TK_isSessionConnected() || !mCamera.TK_isChannelConnected(mSelectedChannel))
            {
                // Only a 5 ms pause. Nothing is retried here.
                SystemClock.sleep(5);
            }
        }
    }

    private void handleConnected(int avChannel)
    {
        if (mCamera != null)
        {
            LogUtil.e("CameraPlayerActivity", "hwq handleConnected avChannel=" + avChannel + ", mSelectedChannel=" + mSelectedChannel);
            // 如果连接成功，切换频道后再打开show monitor
            if (mCamera.TK_isSessionConnected() && (avChannel == mSelectedChannel)
                    && mCamera.TK_isChannelConnected(avChannel))
            {
                // This runs before the null checks and uses the last audioFormat received.
                initAudioFormat(audioFormat);

                if(mDeviceInfo == null)
                    return;

                if(mP2PCommander == null)
                    return;

                // The device state queries are sent only while live. Phone time is synced only in
                // local mode.
                if (mStatusManager.getLivingStatus())
                {
                    mP2PCommander.getTimeZone(mDeviceInfo);
                    mP2PCommander.getZoom();
                    mP2PCommander.getSDCardState();
                    mP2PCommander.getClarity();
                    mP2PCommander.getFlip();

                    if(mDeviceInfo.isLocalMode()){
                        mP2PCommander.syncPhoneTime();
                    }
                }

                // Playback state 3 restarts playback on this channel before the show starts.
                if (mPlaybackState == 3)
                {
                    startShowPlayback(avChannel);
                }

                //直播或者回放都需要加载图片
                mCamera.TK_startShow(avChannel, true, false, false);

                mSoftMonitor.TK_attachCamera(mCamera, avChannel);
            }
        }
    }

    /**
     * The lock covers only the check and the post. The parsing runs later on mP2PHandler, outside
     * it. The runnable keeps this byte array, so the caller must not reuse the buffer.
     */
    private synchronized void handleDetectEvents(byte[] data)
    {
        // Null or fewer than 20 bytes means "no events". All three lists and their red, green and
        // orange bars are cleared on both rulers.
        if (data == null || data.length < 20)
        {
            /*如果没有侦测,清空掉*/
            LogUtil.e("CameraPlayerActivity", "无侦测或声音数据,清楚掉");
            mAlarmRecordBeanList.clear();
            timeRuleViewPort.clearTimeGunRedPartLists();
            timeRuleViewLand.clearTimeGunRedPartLists();
            mDetectEventsList.clear();
            timeRuleViewPort.clearTimeGreenPartLists();
            timeRuleViewLand.clearTimeGreenPartLists();
            mHumanFormDetectionList.clear();
            timeRuleViewPort.clearTimeOrangePartLists();
            timeRuleViewLand.clearTimeOrangePartLists();
            return;
        }

        // The try covers only posting. Exceptions thrown inside run() are not caught here. If
        // mP2PHandler is null, the packet is dropped.
        try
        {
            if (mP2PHandler != null)
            {
                mP2PHandler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Without a search date there is no day to anchor the events to, so the
                        // packet is ignored.
                        if (!TextUtils.isEmpty(searchDate))
                        {
                            //查询时间戳,单位为秒
                            long zeroTimestamp = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime) / 1000;
                            // Byte offsets: 9 is this packet's end flag, 11 marks the end of the
                            // whole day, 16 is the event type.
                            byte endFlag = data[9];
                            byte allEndFlag = data[11];
                            byte alarmType = data[16];

                            // Type 6 goes to the red bars, 8 to green and 1 to orange. Other types
                            // are dropped. Each packet is appended to its list, and the rulers are
                            // redrawn only when allEndFlag == 1.
                            switch (alarmType)
                            {
                                case 6:
                                    mAlarmRecordBeanList = PlayerUtil.getDetectEventsList(mAlarmRecordBeanList, data, zeroTimestamp, searchDate, 90L, DeviceConfig.isDetectEvent(mDeviceInfo));
                                    LogUtil.e("mAlarmRecordBeanList list: endFlag=" + endFlag + "    allEndFlag：" + allEndFlag + ",总长度:" + mAlarmRecordBeanList.size());

                                    if (allEndFlag == 1) //一天数据发送完毕,转换时间轴
                                    {
                                        PlayerUtil.sortAlarmRecordBeanList(mAlarmRecordBeanList);
                                        LogUtil.e("CameraPlayerActivity", "总长度:" + mAlarmRecordBeanList.size());
                                        List<TimeRuleView.TimePart> timePartListRedByAlarmRecordList = PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);

                                        // A null result leaves the previous bars on screen.
                                        if (timePartListRedByAlarmRecordList != null)
                                        {
                                            timeRuleViewPort.setTimePartGunRedList(timePartListRedByAlarmRecordList);
                                            timeRuleViewLand.setTimePartGunRedList(timePartListRedByAlarmRecordList);
                                        }
                                    }
                                    break;
                                case 8:
                                    mDetectEventsList = PlayerUtil.getDetectEventsList(mDetectEventsList, data, zeroTimestamp, searchDate, 90L, DeviceConfig.isDetectEvent(mDeviceInfo));
                                    LogUtil.e("DetectEventsTime list: endFlag=" + endFlag + "    allEndFlag：" + allEndFlag + ",总长度:" + mDetectEventsList.size());

                                    PlayerUtil.sortAlarmRecordBeanList(mDetectEventsList);
                                    if (allEndFlag == 1) //一天数据发送完毕,转换时间轴
                                    {
                                        List<TimeRuleView.TimePart> timePartListRedByAlarmRecordList = PlayerUtil.getTimePartListRedByAlarmRecordList(mDetectEventsList);

                                        if (timePartListRedByAlarmRecordList != null)
                                        {
                                            timeRuleViewPort.setTimePartGreenList(timePartListRedByAlarmRecordList);
                                            timeRuleViewLand.setTimePartGreenList(timePartListRedByAlarmRecordList);
                                        }
                                    }
                                    break;
                                case 1:
                                    mHumanFormDetectionList = PlayerUtil.getDetectEventsList(mHumanFormDetectionList, data, zeroTimestamp, searchDate, 90L, DeviceConfig.isDetectEvent(mDeviceInfo));
                                    LogUtil.e("mHumanFormDetectionList list: endFlag=" + endFlag + "    allEndFlag：" + allEndFlag + ",总长度:" + mHumanFormDetectionList.size());

                                    PlayerUtil.sortAlarmRecordBeanList(mHumanFormDetectionList);
                                    if (allEndFlag == 1) //一天数据发送完毕,转换时间轴
                                    {
                                        List<TimeRuleView.TimePart> timePartListRedByAlarmRecordList = PlayerUtil.getTimePartListRedByAlarmRecordList(mHumanFormDetectionList);
                                        if (timePartListRedByAlarmRecordList != null)
                                        {
                                            timeRuleViewPort.setTimePartOrangeList(timePartListRedByAlarmRecordList);
                                            timeRuleViewLand.setTimePartOrangeList(timePartListRedByAlarmRecordList);
                                        }
                                    }
                                    break;
                                default:
                                    break;

                            }
                        }
                    }
                });
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleDisconnected()
    {
        LogUtil.i("断开连接" + mStatusManager.getLivingStatus());
        // 快速关闭activity
        if (!mP2PConnecting)
        {
            mP2PConnecting = true;
            if (mCamera != null)
            {
                // The order is: stop local playback, stop the show, stop channel 0, disconnect,
                // then restart live.
                firstStopPlay();
                LogUtil.e("CameraPlayerActivityNew", "TK_stopShow4444");
                mCamera.TK_stopShow(0);
                mCamera.TK_stop(0);
                mCamera.TK_disconnect();
            }
            restartLivePlay();
        }
    }

    /**
     * 如果设备休眠，断开连接
     */
    private void handleConnectSleep()
    {
        LogUtil.i("hwq handleConnectSleep()");
        if (mP2PHandler != null)
        {
            // The disconnect waits 500 ms. mCamera is read again when the runnable fires, so if it
            // is null by then nothing happens.
            mP2PHandler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    if (mCamera != null)
                    {
                        mCamera.TK_disconnect();
                    }
                }
            }, 500);
        }
    }

    private void handleMobileConnected()
    {
        // The prompt appears only when not live. Live is stopped before the dialog opens, and only
        // OK resumes it.
        if (mStatusManager.getLivingStatus())
        {
            return;
        }

        stopLiveOperation();

        NormalDialog.getInstance().promptDialog(this, getString(R.string.current_mobile_network_continue_watch), getString(R.string.carry_on));
        NormalDialog.getInstance().setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick()
            {
                clickLive();

                if (!DeviceConfig.is4GDataRunsOut(mDeviceInfo))
                {
                    ToastUtil.showToast(getString(R.string.current_in_mobile_data_network));
                }
            }
        });
    }

    private void handleMsgSetSurface()
    {
        // Runs once per surface: it clears the placeholder background and resets the counter.
        if (isSetSurface)
        {
            if (mTextureView != null)
            {
                mTextureView.setBackground(null);
            }
            isSetSurface = false;
            isSetCount = 0;
        }
    }

    private void handlePasswordError()
    {
        // tmpOldPassword must be non-null here. Playback stops unless it equals this literal.
        if (!tmpOldPassword.equals("admin123"))
        {
            stopPlay();
        }
    }

    private void handlePlaybackCallback(byte[] data)
    {
        // Little-endian ints: the command at offset 0 and the channel at offset 4. This needs at
        // least 8 bytes.
        int command = Packet.byteArrayToInt_Little(data, 0);
        int channel = Packet.byteArrayToInt_Little(data, 4);
        setupPlayingUI();
        LogUtil.e("CameraPlayerActivity", "hwq handlePlaybackCallback command = " + command + ", channel = " + channel);
        // 0 means pause (state 2). 20 sets state 1. 4, 22 and 23 mean fast play at 2X, 4X and 16X.
        // 5 means normal speed. 16 starts playback on the channel. 7 is the end, 1 is stop, and
        // 511 ends playback and returns to live.
        switch (command)
        {
            case 0:
                mPlaybackState = 2;
                setPlayBackUIStatus();
                Buglys.LogInString("info", "实时播放界面（3001）", "回放暂停");
                break;
            case 1:
                playbackStop();
                Buglys.LogInString("info", "实时播放界面（3001）", "回放停止");
                break;
            case 4:
                isPlayBackFast = true;
                tx_playback_multiple.setText("2X");
                setPlayBackFastUIStatus();
                break;
            case 5:
                isPlayBackFast = false;
                setPlayBackFastUIStatus();
                break;
            case 7:
                Buglys.LogInString("info", "实时播放界面（3001）", "回放播放结束");
                LogUtil.i("CameraPlayerActivity", "回放播放结束");
                playbackEnd();
                break;
            case 16:
                playbackStart(channel);
                break;
            case 19:
                ToastUtil.showToast(getResources().getString(R.string.file_not_find));
                break;
            case 20:
                mPlaybackState = 1;
                setPlayBackUIStatus();
                break;
            case 21:
                ToastUtil.showLong(getString(R.string.playback_sd_error));
                break;
            case 22:
                isPlayBackFast = true;
                tx_playback_multiple.setText("4X");
                setPlayBackFastUIStatus();
                break;
            case 23:
                isPlayBackFast = true;
                tx_playback_multiple.setText("16X");
                setPlayBackFastUIStatus();
                break;
            case 511:
                playbackEndToLiving();
                break;
            default:
                break;
        }
    }

    private void handleVideoEventList(byte[] videoEventList)
    {
        // More than 16 bytes is parsed on the handler. Anything shorter rebuilds the portrait
        // ruler from the current list, or clears it if the list is empty.
        if (videoEventList != null && videoEventList.length > 16)
        {
            if (mP2PHandler != null)
            {
                mP2PHandler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        searchPlayBackVideo(videoEventList);
                    }
                });
            }
        }
        else
        {
            LogUtil.e("CameraPlayerActivity", "mPlaybackBeanList---时间段null:" + mPlaybackBeanList);
            if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0)
            {
                List<TimeRuleView.TimePart> timePartListByPlayBackVideo = PlayerUtil.getTimePartListByPlayBackVideo(mPlaybackBeanList);
                timeRuleViewPort.setTimePartList(timePartListByPlayBackVideo);
            }
            else
            {
                timeRuleViewPort.clearTimePartLists();
            }
        }
    }

    private void handleSpeakingCallback(int ret)
    {
        LogUtil.i("CameraPlayerActivity", "对讲回调 ret = " + ret);

        setupPlayingUI();
        // A negative ret means failure, so speaking is cleared.
        if (ret < 0)
        {
            mSpeaking = false;
            updateSpeakingUI(false);
        }
        else
        {
            // In simplex mode the UI shows talking, but mSpeaking stays unchanged and no sound is
            // opened.
            if (!isTalkSimplex)
            {
                mSpeaking = true;
            }
            updateSpeakingUI(true);
            if (!isTalkSimplex)
            {
                openSoundVolume(mCamera, 0, true);
            }
        }
        // Always enabled again, pairing with the disable in handlerSpeakingClick.
        enableSpeakingBtn(true);
    }

    private void handlerPreview(int ret)
    {
        // 0 means success. Three-level devices take mTmpDefinition. Others toggle: 1 becomes 2,
        // and any other value becomes 1.
        if (ret == 0)
        {
            if (mDeviceInfo != null && DeviceConfig.supportClarity3(mDeviceInfo))
            {
                mPreviewDefinition = mTmpDefinition;
            }
            else
            {
                if (mPreviewDefinition == 1)
                {
                    mPreviewDefinition = 2;
                }
                else
                {
                    mPreviewDefinition = 1;
                }
            }
            getVideoQualitySwitch(mPreviewDefinition);
        }
        else
        {
            ToastUtil.showToast(getString(R.string.code_stream_switch_fail));
        }
        // Enabled again whether the switch worked or not.
        mButtonDefinition.setEnabled(true);
        mFrameLayoutStream.setEnabled(true);
    }

    private void handleVideoDefinition(byte[] data)
    {
        // At least 4 bytes are needed for the int. Shorter data skips the result, but the stream
        // still restarts below.
        if ((data != null) && (data.length > 3))
        {
            int ret = Packet.byteArrayToInt_Little(data, 0);
            handlerPreview(ret);
        }
        if (mCamera != null)
        {
            // The monitor is attached again and the show restarts on the selected channel, even
            // after a failed switch.
            attachCameraMonitor(mSelectedChannel);
            mCamera.TK_startShow(mSelectedChannel, true, isRunSoft, false);
            setupPlayingUI();
        }
    }

    private void handleRecordPlay(int avChannel)
    {
        stopCloudPlay();
        stopLiveOperation();
        // mCamera is used without a check, so the caller must make sure it is non-null.
        LogUtil.i("hwq isSessionConnected() = " + mCamera.TK_isSessionConnected());
        LogUtil.i("hwq isPlaybackChannelConnected() = " + mCamera.TK_isChannelConnected(1));
        // Same-channel devices only change state. Other devices move to channel 1 and start it.
        if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo))
        {
            mPlaybackState = 1;
        }
        else
        {
            mSelectedChannel = 1;
            if (isLocalMonitor)
            {
                mCamera.TK_start(1);
            }
            else
            {
                mCamera.TK_start(1);
            }
            LogUtil.e("hwq handleRecordPlay START channel = 1");
        }
        LogUtil.e("hwq handleRecordPlay START channel = 1");

        // Audio is forced on for playback.
        if (!mVolumeOn)
        {
            //打开音频
            changeSoundVolume(true);
        }

        setupLoadingWidget();
    }

    private void handleRecordProgress(byte[] data)
    {
        // 非 0 表示跳转失败
        if (data[0] != 0)
        {
            ToastUtil.showToast(getString(R.string.jump_fail));
        }
    }

    private void handleSDCardCallback(byte[] data)
    {
        try
        {
            // Byte 48 picks the format: 0 is old, 1 is new. Other values skip parsing but the UI
            // is still updated. Short data is caught below.
            byte videoType = data[48];
            if (videoType == 0)
            {
                oldSDCard(data);
            }
            else if (videoType == 1)
            {
                newSDCard(data);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        if (timeRuleViewPort == null)
        {
            return;
        }
        // Only when the SD card menu item is shown. When the card is ready, the ruler is shown,
        // both error panels are hidden, and the monitor type depends on mCloudPlaying.
        if (mShowItemSDCard)
        {
            if (mIsSDCardReady)
            {
                // Returning here also skips the cloud prompt block below.
                if (tv_scan_time == null) return;
                tv_scan_time.setVisibility(View.VISIBLE);
                timeRuleViewPort.setVisibility(View.VISIBLE);


                mRl_sdCard_error.setVisibility(View.GONE);
                mRl_cloud_error.setVisibility(View.GONE);

                if (!mCloudPlaying)
                {
                    showHardOrSoftMonitor();
                }
                else
                {
                    showMonitor(PlayerStatus.MonitorType.IJK);
                }
            }
            else
            {
                if (tv_scan_time == null) return;
                tv_scan_time.setVisibility(View.GONE);
                mRl_sdCard_error.setVisibility(View.VISIBLE);
                mRl_cloud_error.setVisibility(View.GONE);

            }
        }
        // The cloud buttons are hidden if cloud v2 is unsupported or the service is already open.
        // They are shown if it can be claimed or is not open. Otherwise they are left as they are.
        if (mIsSDCardNotDetected)
        {
            if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo))
            {
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            }
            else if (CSDisplay.vasOpenedTure(mDeviceInfo.getCSDisplay()))
            {
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            }
            else
            {
                if ("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) || CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay()))
                {
                    tv_open_cloud_services.setVisibility(View.VISIBLE);
                    tv_open_recharge_now.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    private void handleSidCmd(Message message)
    {
        int command = message.arg1;
        // Play stops only for these two codes and only while mP2PConnecting is set.
        if ((command == -20027 || command == -23) && mCamera != null)
        {
            LogUtil.i("hwq handleSidCmd, command = " + message.arg1);
            if (mP2PConnecting)
            {
                stopPlay();
            }
        }
    }

}
