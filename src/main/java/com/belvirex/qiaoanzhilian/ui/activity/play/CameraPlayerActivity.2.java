package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.p2p.camera.AVIOCtrlDefine;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.p2p.view.listener.MoniterScaleChangeListener;
import com.belvirex.p2p.view.listener.MonitorScaleListener;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.FourCameraBean;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomAnimView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.camera.InterfaceCtrl;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener
        , CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick
        , UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener,
        TweCallView {

    private final String TAG = "CameraPlayerActivity";

    public RelativeLayout mPlayerLandController;
    public TimeRuleView timeRuleViewPort;

    public Runnable mSupportPlayblackCursorRunnable = new Runnable() {
        @Override
        public void run() {
            String s = stampToDate(String.valueOf(timestamp));
            long formatTurnSecond = formatTurnSecond(s);
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(String.valueOf(formatTurnSecond))
                    && isTimeChangedListener) {
                LogUtil.e("CameraPlayerActivity", "回放录像时间转换：" + s + "  currentTime:" + formatTurnSecond);
                // The timestamp is in seconds, so it is multiplied by 1000 for Date. For example,
                // 1700000000 becomes 1700000000000 ms.
                String date = new SimpleDateFormat("yyyy-MM-dd")
                        .format(new Date(Long.parseLong(String.valueOf(timestamp * 1000L))));
                // The cursor follows playback only while the position lies from second 5 up to,
                // but not including, 86399 (23:59:59, the last second of a day). Outside that
                // range, once the ruler has been dragged past 10, the panel is marked open and
                // newHistoryAndLiveClick switches mode instead of moving the cursor.
                if (formatTurnSecond != 86399L && formatTurnSecond >= 5L) {
                    mSelectedDateTextView.setText(date);
                    timeRuleViewPort.setCurrentTime(formatTurnSecond);
                    tv_scan_time.setText(s);
                } else if (mNewTimeValue > 10L) {
                    mPlaybackPanelOpened = true;
                    newHistoryAndLiveClick();
                }
            }
        }
    };

    private ZoomAnimView zoomLoadingView;

    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    private InterfaceCtrl.SimpleMonitorListener mMonitorListener = new InterfaceCtrl.SimpleMonitorListener() {
        @Override
        public void OnClick() {
            LogUtil.i("tutk_toco", "mMonitorListener  OnClick  --- mIsInLandscape:");
            // In landscape a tap toggles the control bar and closes the zoom panel. In portrait it
            // toggles the zoom panel, but only while live.
            if (CameraPlayerActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (mPlayerLandController != null) {
                    if (mPlayerLandController.getVisibility() == View.GONE) {
                        showVideoControlBar();
                    } else {
                        hideVideoControlBar();
                    }
                }
                // cl_zoom is dereferenced without a null check, unlike mPlayerLandController
                // above.
                if (cl_zoom.getVisibility() == View.VISIBLE) {
                    hideZoomUI();
                }
            } else if (mStatusManager.getLivingStatus()) {
                if (cl_zoom.getVisibility() == View.VISIBLE) {
                    hideZoomUI();
                } else {
                    showZoomUI();
                }
            }
        }

        @Override
        public void monitorIsReady(int channel, boolean ready) {
        }

        @Override
        public void returnScaleLevel(float level) {
        }
    };

    private TextView mSelectedDateTextView;

    /**
     * 30 * 1000 * 1000 evaluates to 30000000.
     */
    private long recordingTime = 30 * 1000 * 1000;
    private Dialog dialog;
    /**
     * -1 means no playback time has been set yet.
     */
    public long timestamp = -1;
    private long mNewTimeValue = 0;

    public boolean mShowCloudPlayMonitor = false;
    public boolean mShowItemCloud = false;
    public boolean mShowItemSDCard = true;


    public ThreadTimer mThreadShowRecordTime;

    private TextView tv_scan_time;

    @BindView(R.id.cl_zoom)
    public ConstraintLayout cl_zoom;
    @BindView(R.id.seebar_zoom)
    public VerticalSeekBar seebar_zoom;
    @BindView(R.id.tx_zoom)
    public TextView tx_zoom;
    @BindView(R.id.zoom_rule_view)
    public ZoomRuleView zoom_rule_view;

    private boolean isDestroyed = false;

    private boolean isSwitchingChannel = false;
    private boolean isBindDevice = false;
    public boolean isFirstLiveVideo = true;

    public PresetDialog modifyPresetNameDialog;
    private Boolean isTalkSimplex = false;

    private boolean isMobileConnect = false;
    @BindView(R.id.iv_video_live)
    public TextView iv_video_live;

    public boolean isSpeakC9E = false;

    @BindView(R.id.record_vertical_iv)
    public TextView record_vertical_iv;
    @BindView(R.id.record_vertical_iv_new)
    @Nullable
    public TextView record_vertical_iv_new;
    private boolean isSilent = false;

    public Runnable batteryRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable only reposts itself every 120000 ms (2 minutes). It keeps repeating
            // until it is removed from mP2PHandler.
            mP2PHandler.postDelayed(this, 1000 * 120);
        }
    };
    public int times = 0;
    public Runnable queryFlowPkgRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDeviceInfo != null) {
                if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
                    // This path treats exactly "0" as no usage left, while the CT path below uses
                    // "0.0". Any other text, including an empty value, still queries.
                    if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())
                            && "2".equals(mDeviceInfo.getNetworkType()) && !"0".equals(mDeviceInfo.getLeftUsage())) {
                        // times counts the queries actually sent and is passed to the presenter
                        // with each one.
                        times++;
                        queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID(), times);
                    }
                    // On the CU path the query repeats every 600000 ms (10 minutes), even when the
                    // conditions above skipped the query this time.
                    mP2PHandler.postDelayed(this, 1000 * 60 * 10);
                } else {
                    // Only carrier "CT" reschedules here. For any other carrier the runnable ends
                    // without reposting, so polling stops.
                    if ("CT".equals(mDeviceInfo.getNetworkCarrier())) {
                        if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID()) &&
                                "2".equals(mDeviceInfo.getNetworkType()) && !"0.0".equals(mDeviceInfo.getLeftUsage())) {
                            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
                        }
                        mP2PHandler.postDelayed(this, 1000 * 60 * 10);
                    }
                }
            }
        }
    };
    public int ptzDirect = 0;
    public boolean isShowPtzControl = false;
    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;
    @BindView(R.id.rl_ball_ptz_control)
    @Nullable
    public RelativeLayout rl_ball_ptz_control;
    @BindView(R.id.rl_playback_type)
    @Nullable
    public LinearLayout rl_playback_type;

    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;

    public boolean isLocalMonitor = false;
    private NetworkBroadcastReceiver mNetworkChangeReceiver = null;
    public ZoomRuleView.OnValueChangedListener valueChangedListener = new ZoomRuleView.OnValueChangedListener() {
        @Override
        public void onZoom(int zoomts, float zoomValue) {
            if (zoomLoadingView != null) {
                zoomLoadingView.setZoom(zoomValue + "x");
            }
            if (mSoftMonitor != null) {
                // Every optical zoom step resets electronic zoom to 1.0, while onElectronicZoom
                // below applies the reported value.
                mSoftMonitor.setElectronicZoom(1.0f);
            }
        }

        @Override
        public void sendCmd(int zoomts) {
            mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzZoomCmd.parseContent(zoomts));
        }

        @Override
        public void onElectronicZoom(int zoomts, float zoomValue, String s) {
            if (zoomLoadingView != null) {
                zoomLoadingView.setZoom(s + "x");
            }
            if (mSoftMonitor != null) {
                mSoftMonitor.setElectronicZoom(zoomValue);
            }

        }

        @Override
        public void onValueChangedEnd(int zoomts) {
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisible(View.GONE);
            }
        }

        @Override
        public void onActionDown() {
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisible(View.VISIBLE);
            }
        }
    };

    public List<PresetPositionBean> presetPositionList = new ArrayList<>();

    private boolean isGetPresetPosition = false;

    private boolean isNetWorkConnect = false;
    private boolean isWifiConnect = false;

    private boolean isCloudPlayFullScreen = false;
    private boolean initGetValue = false;
    private boolean isFloatingWindow = false;
    private boolean mCloudPlaying = false;
    private String tmpOldPassword = "";
    private boolean videoQualityGetted = false;
    private boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    /**
     * Day offsets passed to addDateAndSearch, one day back or forward.
     */
    private final int REDUCE_ONE_DAY = -1;
    private final int ADD_ONE_DAY = 1;
    private boolean isDefaulthead = false;
    private boolean isPullDown = false;
    public List<NewDeviceInfo> switchNewDeviceInfo = new ArrayList<>();
    private boolean isOnTouchCall = false;
    private boolean isExitPlayBackEnterLive = false;
    public List<NewDeviceInfo> allDeviceInfoList = new ArrayList<>();
    private ArrayList<FourCameraBean> mCameraList = new ArrayList<>();
    private boolean panoDevice = false;

    private Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 33 and 44 show and hide the progress circle, 10 and 12 restart live
            // only when not already living, 11 handles a mobile connection and 13 stops play.
            switch (msg.what) {
                case 33:
                    showCircleProgress();
                    break;
                case 44:
                    hideCircleProgress();
                    break;
                case 10:
                case 12:
                    if (!mStatusManager.getLivingStatus()) {
                        clickLive();
                    }
                    break;
                case 11:
                    handleMobileConnected();
                    break;
                case 13:
                    stopPlay();
                    break;
                default:
                    break;
            }
        }
    };

    private boolean mLivingCountingDown = false;
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i("CameraPlayerActivity", "hwq, 直播超时，停止播放，断开连接");
            // The countdown flag is cleared before stopping, so a later countdown is not treated
            // as still running.
            mLivingCountingDown = false;
            setupLoadingWidget();
            stopPlayAndDisconnect();
        }
    };
    private int getmSoftMonitorHeight = 0;
    private boolean mSpeakingInited = false;

    // Switches to the device at itemCount and re-initialises playback for it
    public Handler handlers = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (switchNewDeviceInfo != null) {
                    // The null check does not guard an empty list, so itemCount must be a valid
                    // index into switchNewDeviceInfo or get() throws.
                    findDeviceAndCameraById(switchNewDeviceInfo.get(itemCount).getUId());
                }
                // Re-initialisation runs only if the lookup resolved a device, a camera and a
                // channel. Otherwise the previous device's state stays in place.
                if (mDeviceInfo != null && mCamera != null && mSelectedChannel != -1) {
                    initCamera();
                    initSharePermission();
                    initViews();
                    switchLandAndPort();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSoftMonitor.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.setMargins(0, 0, 0, 0);
                    initTime();
                    initPlayerState();
                    initHandler();
                    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    mP2PCommander.getTimeZone(mDeviceInfo);
                    mP2PCommander.getZoom();
                    mP2PCommander.getFlip();
                    if (mDeviceInfo.isLocalMode()) {
                        mP2PCommander.syncPhoneTime();
                    }
                    if (DeviceConfig.isSupportGetBattery(mDeviceInfo)) {
                        getBatteryPower();
                    }
                    startLivingCountDown();
                    showClosePrivacyHideDialog();
                    queryFlowPkg();
                    mP2PCommander.getSDCardState();
                    if (DeviceConfig.supportPresetPosition(mDeviceInfo)) {
                        getPresetPosition();
                    }
                    if (DeviceConfig.SupportAlgorithm(mDeviceInfo) > 0) {
                        rl_playback_type.setVisibility(View.VISIBLE);
                    } else {
                        rl_playback_type.setVisibility(View.GONE);
                    }
                    setPtzStatus();
                    restartLivePlay();
                }
            }
        }
    };

    public LivePlayCloudVideoView.onClickListener cloudStorageListener = new LivePlayCloudVideoView.onClickListener() {
        @Override
        public void onBuy() {
            VasProvisionModelImpl.getInstance().vasOpenDetail(CameraPlayerActivity.this, mDeviceInfo,
                    false, null, false);
        }

        @Override
        public void onCloudListItemCLick(int position, Object value) {
            onCloudItemCLick(position);
        }

        @Override
        public void onMore() {
            // When storage is not expired, the cloud list opens at the selected date and position.
            // When expired, the owner gets a renewal dialog and a shared user gets a toast about
            // the main account.
            if (!"EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                Router.toCloudVideoListActivityWithTime(CameraPlayerActivity.this, mDeviceInfo,
                        mCalendar.getTimeInMillis(), mPosition);
            } else if (mDeviceInfo.selfDevice()) {
                showExpiredCloudStorageDialog(mDeviceInfo);
            } else {
                ToastUtil.showShort(R.string.expired_main_account_renew);
            }
        }
    };

    public VerticalSeekBar.OnVerticalSeekBarChangeListener seekBarChangeListener = new VerticalSeekBar.OnVerticalSeekBarChangeListener() {
        @Override
        public void actionDown() {
            mP2PHandler.removeCallbacks(zoomHideRunnable);
        }

        @Override
        public void actionUp() {
            mP2PHandler.removeCallbacks(zoomHideRunnable);
            // The pending hide is cleared before posting again, so only one 4000 ms hide is queued
            // at a time. actionDown cancels it so the zoom UI stays while the bar is held.
            mP2PHandler.postDelayed(zoomHideRunnable, 4000L);
        }

        @Override
        public void changeProgress(float progress) {
        }
    };


    public TimeRuleView.OnTimeChangedListener timeChangedListener = new TimeRuleView.OnTimeChangedListener() {
        @Override
        public void afterDayClick() {
            addDateAndSearch(ADD_ONE_DAY);
        }

        @Override
        public void beforeDayClick() {
            addDateAndSearch(REDUCE_ONE_DAY);
        }

        @Override
        public void onTimeChanged(long timestamp) {
            mNewTimeValue = timestamp;
            tv_scan_time.setVisibility(View.VISIBLE);
            tv_scan_time.setText(TimeUtil.formatTimeHHmmss(timestamp));
            // While this flag is false, mSupportPlayblackCursorRunnable skips its update, so a
            // running playback cannot pull the ruler back while the user drags it.
            isTimeChangedListener = false;
        }

        @Override
        public void onTimeChangeEnd(long timestamp) {
            LogUtil.e("CameraPlayerActivity", "onTimeChangeEnd:" + timestamp);
            // A null list returns at once. An empty list also does nothing, because neither branch
            // below is reached.
            if (mPlaybackBeanList == null) {
                return;
            }
            if (mPlaybackBeanList.size() > 0) {
                LogUtil.e("CameraPlayerActivity", "onTimeChangeEnd--endTime:" + mPlaybackBeanList.get(mPlaybackBeanList.size() - 1).endTime);
                // Only the last entry's endTime is checked. A release at or past it means there is
                // no recording ahead, so the current mode is stopped and the no-video label is
                // shown instead of seeking.
                if (timestamp >= mPlaybackBeanList.get(mPlaybackBeanList.size() - 1).endTime) {
                    LogUtil.e("CameraPlayerActivity", "进入实时播放：" + tv_no_video_time.getVisibility());
                    // Playback state 1 is ended with a playback command of 0, and state 0 ends
                    // live viewing. Any other state only gets the label.
                    if (mPlaybackState == 1) {
                        sendPlaybackCommand(0);
                    }
                    if (mPlaybackState == 0) {
                        stopLiveOperation();
                    }
                    isNoTimeVideo = true;
                    tv_no_video_time.setVisibility(View.VISIBLE);
                } else {
                    hidePrivacyHidUI();
                    enterPlayback(timestamp);
                }

            }

        }
    };
    private boolean isTimeChangedListener = false;

    public MoniterScaleChangeListener moniterScaleChangeListener = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float scale) {
            // Maps pinch scale to seek bar steps, truncating toward zero. Scale 1.0 gives 1, 1.5
            // gives 2 (from 2.5) and 2.0 gives 4.
            int progress = (int) (1 + 3 * (scale - 1));
            if (seebar_zoom != null) {
                seebar_zoom.setProgress(progress);
            }

            if (tx_zoom != null) {
                new BigDecimal(scale).setScale(0, BigDecimal.ROUND_HALF_UP);
                // The label shows the step, not the scale. For example, scale 2.0 reads "X4".
                tx_zoom.setText("X" + progress);
            }
        }
    };

    public MonitorScaleListener scaleActionListener = new MonitorScaleListener() {

        @Override
        public void onActionPointerDown() {
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onActionPointerUp() {
            if (zoom_rule_view != null) {
                zoom_rule_view.onActionPointerUp();
            }
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onActionMove(float scrollX) {
            if (zoom_rule_view != null) {
                zoom_rule_view.setMoveDistance(scrollX);
            }
        }
    };


    public boolean mPlaybackPanelOpened = false;
    public boolean isLoadCloudVideo = false;
    private int itemCount;
    private int mPosition;

    public int endFlag = 0;
    public Handler handler = new Handler();
    /**
     * Stops play and asks the user whether to continue. Confirming restarts live through
     * livePlayClick.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            stopPlay();
            UnattendedDialog downLoadDialog = new UnattendedDialog(CameraPlayerActivity.this);
            downLoadDialog.setButtonOkListener(new UnattendedDialog.ButtonOkListener() {
                @Override
                public void onClick() {
                    livePlayClick();
                }
            });
            downLoadDialog.showUnattendedDialog(CameraPlayerActivity.this);
        }
    };

    public int currentVolume;
    public AudioManager audioManager;

    private boolean mCheckingPermission = false;
    private boolean isPrivavyHide = false;
    public String selectMultiple = "1X";

    public PresetPositionView.onClickListener presetClickListener = new PresetPositionView.onClickListener() {
        @Override
        public void addPresetPosition(List<PresetPositionBean> list) {
            if (mDeviceInfo == null) {
                return;
            }
            // Set before the permission check starts, whatever its outcome.
            mCheckingPermission = true;
            if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                    getString(R.string.str_unopened_redorwrite_perssion),
                    getString(R.string.str_redorwrite_perssion), 0)) {
                // At most 6 preset positions are allowed. The check runs only after the storage
                // permission is granted.
                if (presetPositionList.size() >= 6) {
                    ToastUtil.showShort(R.string.preset_position_has_maximum);
                    return;
                }
                String presetSnapshoTempPath = PathConfig.getPresetSnapshoTempPath(mDeviceInfo.getUId());
                File file = new File(presetSnapshoTempPath);
                // Any file already at the temporary path is removed before a new snapshot is
                // requested into it.
                if (file.exists()) {
                    file.delete();
                }
                // The callback ignores every result argument and always opens the add dialog with
                // the temporary path.
                presetSnapshotCommand(presetSnapshoTempPath,
                        (resultPath, result, resultFile, firstFlag, secondFlag, thirdFlag) ->
                                showAddPresetDialog(presetSnapshoTempPath));
            }
        }

        @Override
        public void close() {
            rl_preset_position.setVisibility(View.GONE);
            rlPtzControl.setVisibility(View.VISIBLE);
            rl_ball_ptz_control.setVisibility(View.GONE);
        }

        @Override
        public void deletPresetPosition(List<PresetPositionBean> list) {
            // Cruise mode 2 needs at least two preset positions to remain
            if (mDeviceInfo.getCruise_switch() == 1 && mDeviceInfo.getCruise_model() == 2
                    && presetPositionList.size() - list.size() < 2) {
                ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset);
                return;
            }
            // Only the waiting dialog is shown here.
            NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading), true);
        }

        @Override
        public void modifyPresetPositionName(PresetPositionBean bean) {
            modifyPresetNameDialog(bean);
        }

        @Override
        public void seePresetPosition(PresetPositionBean bean) {
            // Viewing a preset has an effect only in local mode.
            if (mDeviceInfo.isLocalMode()) {
                AliLocalModeSettingsCtrl.getInstance().seePresetPosition(bean.getCoordinateID());
            }
        }
    };

    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };
    public boolean isShowLandPtz = false;

    public CameraPlayerActivity() {
        // Message codes: 512 starts the record timer, 513 hides the control bar and definition
        // popup, 514 fetches the event list, 516 opens the guard dialog, 517 handles the playback
        // list, 518 updates the record time and 519 reports a recording failure.
        mLocalHandler = new WeakReferenceHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Each 512 message creates and starts a new ThreadTimer that reports back
                    // through this same handler.
                    case 512:
                        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
                        mThreadShowRecordTime.start();
                        break;
                    case 513:
                        hideVideoControlBar();
                        hideDefinitionPopWindow();
                        break;
                    case 514: {
                        // Pending 514 messages are dropped before querying, so several queued
                        // requests lead to one event list fetch for searchDate's midnight.
                        mLocalHandler.removeMessages(514);
                        long zeroTimestamp = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime);
                        getVideoEventList(zeroTimestamp, 0, mSelectedChannel, searchDate, isLocalMonitor);
                        break;
                    }
                    case 516:
                        guardCtrlDialog();
                        break;
                    case 517:
                        handleGetPlaybackListMsg();
                        break;
                    case 518: {
                        // Recording time update
                        Bundle data = msg.getData();
                        long recordTime = data.getLong("recordTime");
                        String showStr = data.getString("showStr");
                        record_vertical_iv.setText(showStr);
                        record_vertical_iv_new.setText(showStr);
                        iv_video_live.setText(showStr);
                        // The record button is re-enabled only once recordTime reaches 1500.
                        // Earlier updates change the text only.
                        if (recordTime >= 1500L) {
                            recordBtnClickable(true);
                        }
                        break;
                    }
                    case 519:
                        ToastUtil.showToast(R.string.screen_recording_failed, Toast.LENGTH_SHORT);
                        // A failed recording also re-enables the record button, so it is not left
                        // disabled.
                        recordBtnClickable(true);
                        break;
                    default:
                        break;
                }
            }
        };
        // These lists are created in the constructor, before any lifecycle callback runs.
        mDetectEventsList = new ArrayList<>();
        mHumanFormDetectionList = new ArrayList<>();
    }

    private boolean isViewAllSelect = true;
    private List<String> algorithmList = new ArrayList<>();
    private List<String> countList = new ArrayList<>();
    private List<String> itemSelectList = new ArrayList<>();

    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;
    private QueryFlowPkgPresenter queryFlowPkgPresenter;
}
