package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.ue.UERefresher;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomAnimView;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.tutk.IOTC.camera.InterfaceCtrl;
import java.util.Date;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback,
        SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {
    private Boolean isTalkSimplex;  //是否是单工对讲
    private ImageView warning_iv, fullscreen_iv, iv_landscape_cancel, iv_landscape_shotscreen, iv_port_shotscreen;
    public TextView tx_playback_multiple, tv_close_overexposure, tv_open_cloud_services, tv_open_recharge_now;
    @BindView(R.id.record_vertical_iv)
    public TextView record_vertical_iv;
    public ImageView iv_playback, iv_playback_land, iv_playback_fast, iv_playback_fast_land;
    public LinearLayout lin_overexposure;
    @BindView(R.id.iv_video_live)
    public TextView iv_video_live;
    @BindView(R.id.title_tv)
    @Nullable
    public TextView title_tv;
    @BindView(R.id.landscape_title_tv)
    public TextView landscape_title_tv;
    public RelativeLayout bottom_portrait_ll, title_landscape_rl, mPlayerLandController;
    public ConstraintLayout title_portrait_rl;
    public LinearLayout middle_portrait_ll;
    public FrameLayout middle_control_fl, flPtzControl;
    private ImageView mSpeakingPortraitImgView, mSpeakingLandImgView, mSpeakingPortraitImgViewNew;
    @BindView(R.id.setting_iv)
    public ImageView mSettingBtn;
    @BindView(R.id.share_iv)
    public ImageView mShareBtn;
    @BindView(R.id.rl_playback_type)
    @Nullable
    public LinearLayout rl_playback_type;
    @BindView(R.id.record_vertical_iv_new)
    @Nullable
    public TextView record_vertical_iv_new;

    public boolean mShowCloudPlayMonitor;  //显示云相册回放预览
    public boolean isLocalMonitor;
    private boolean isSwitchingChannel;

    private boolean isExitPlayBackEnterLive;

    public FrameLayout mFrameLayoutDefinition;
    public FrameLayout mFrameLayoutStream;
    private Button mButtonDefinition;
    private TextView bt_play_land_stream;

    @BindView(R.id.warning_fl)
    public FrameLayout fl_msg_list;

    @BindView(R.id.select_date_time_rl)
    public RelativeLayout select_date_time_rl;

    private ImageView selected_date_iv;

    private TextView mSelectedDateTextView, tv_port_talk, tv_port_talk_new;

    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;

    public TimeRuleView timeRuleViewPort;

    private View view;

    public boolean fourSelected;
    public boolean fourCameraFullScreen;

    private PrivacyHideView privacyHideView;

    //判断设备是否是全景设备
    private boolean panoDevice;

    @BindView(R.id.ll_port_speak_new)
    @Nullable
    public RelativeLayout ll_port_speak_new;

    @BindView(R.id.ll_port_speak)
    public RelativeLayout ll_port_speak;

    private ZoomAnimView zoomLoadingView;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    public boolean mPlaybackPanelOpened;

    public boolean isShowLandPtz;

    private OutOfTrafficView outOfTrafficView;

    public void initOldView() {
        lin_overexposure = findViewById(R.id.lin_overexposure);
        timeRuleViewPort = findViewById(R.id.timeRuleViewPort);
        tv_close_overexposure = findViewById(R.id.tv_close_overexposure);
        iv_playback_fast = findViewById(R.id.iv_playback_fast);
        iv_playback_fast_land = findViewById(R.id.iv_playback_fast_land);
        iv_playback = findViewById(R.id.iv_playback);
        iv_playback_land = findViewById(R.id.iv_playback_land);
        tx_playback_multiple = findViewById(R.id.tx_playback_multiple);
        flPtzControl = findViewById(R.id.fl_ptz_control);
        tv_open_cloud_services = findViewById(R.id.tv_open_cloud_services);
        tv_open_recharge_now = findViewById(R.id.tv_open_recharge_now);
        mSoftMonitor = findViewById(R.id.soft_monitor);
        // Image flip is applied only when the device supports flipping and its flip/mirror value
        // is nonzero.
        setHardSoftMonitorFlip(!DeviceConfig.notSupportImageFlip(mDeviceInfo) && mDeviceInfo.getFlipMirror() != 0);
        title_tv.setText(mDeviceInfo.getNickName());
        if (DeviceConfig.panoDevice(mDeviceInfo)) {
            title_tv.setCompoundDrawables(null, null, null, null);
        }
        title_tv.setOnClickListener(this);
        landscape_title_tv.setText(mDeviceInfo.getNickName());
        findViewById(R.id.landscape_return_back).setOnClickListener(this);
        mPlayBtn = findViewById(R.id.play_btn);
        btn_ConnectionStatus = findViewById(R.id.btn_ConnectionStatus);
        // Devices the user does not own hide settings and share. Their message list shows only
        // with alarm-push permission.
        if (!mDeviceInfo.selfDevice()) {
            mSettingBtn.setVisibility(View.GONE);
            mShareBtn.setVisibility(View.GONE);
            if (mDeviceInfo.hasAlarmPushMsgPermission()) {
                fl_msg_list.setVisibility(View.VISIBLE);
            } else {
                fl_msg_list.setVisibility(View.GONE);
            }
        } else {
            // The "up" background marks that the device has something new.
            if (mDeviceInfo.getHasNew()) {
                mSettingBtn.setBackgroundResource(R.drawable.show_device_setting_up);
            } else {
                mSettingBtn.setBackgroundResource(R.drawable.show_device_setting);
            }
            mSettingBtn.setVisibility(View.VISIBLE);
            mShareBtn.setVisibility(View.VISIBLE);
            fl_msg_list.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.select_date_time_rl).setVisibility(View.VISIBLE);
        findViewById(R.id.scalePanel_rl).setVisibility(View.VISIBLE);
        // findViewById returns the same view as the bound ll_port_speak, so both speak rows show
        // only for owned devices here.
        if (mDeviceInfo.selfDevice()) {
            findViewById(R.id.ll_port_speak).setVisibility(View.VISIBLE);
            ll_port_speak_new.setVisibility(View.VISIBLE);
        }
        timeRuleViewLand.setVisibility(View.VISIBLE);
        // Local monitoring forces the talk rows and timeline visible whether or not the device is
        // owned.
        if (isLocalMonitor) {
            ll_port_speak.setVisibility(View.VISIBLE);
            ll_port_speak_new.setVisibility(View.VISIBLE);
            timeRuleViewLand.setVisibility(View.VISIBLE);
            select_date_time_rl.setVisibility(View.VISIBLE);
        }
        mFrameLayoutStream = findViewById(R.id.fl_play_land_stream);
        mFrameLayoutStream.setOnClickListener(this);
        mFrameLayoutDefinition = findViewById(R.id.fl_play_portrait_definition);
        mFrameLayoutDefinition.setOnClickListener(this);

        mButtonDefinition = findViewById(R.id.bt_play_portrait_definition);
        mButtonDefinition.setOnClickListener(this);
        bt_play_land_stream = findViewById(R.id.bt_play_land_stream);

        mButtonVolume = findViewById(R.id.iv_port_stream);

        mButtonVolumeLandscape = findViewById(R.id.iv_landscape_audio);

        warning_iv = findViewById(R.id.warning_iv);
        warning_iv.setOnClickListener(this);
        fullscreen_iv = findViewById(R.id.fullscreen_iv);
        fullscreen_iv.setOnClickListener(this);
        iv_landscape_cancel = findViewById(R.id.iv_landscape_cancel);
        iv_landscape_cancel.setOnClickListener(this);
        selected_date_iv = findViewById(R.id.selected_date_iv);
        selected_date_iv.setOnClickListener(this);
        mSelectedDateTextView = findViewById(R.id.selected_date_tv);
        mSelectedDateTextView.setText(dateFormat.format(new Date()));
        mSelectedDateTextView.setOnClickListener(this);
        title_portrait_rl = findViewById(R.id.title_portrait_rl);
        middle_portrait_ll = findViewById(R.id.middle_portrait_ll);
        bottom_portrait_ll = findViewById(R.id.bottom_portrait_ll);
        middle_control_fl = findViewById(R.id.middle_control_fl);
        mSpeakingPortraitImgView = findViewById(R.id.intercom_port_iv);
        mSpeakingPortraitImgViewNew = findViewById(R.id.intercom_port_iv_new);
        tv_port_talk = findViewById(R.id.tv_port_talk);
        tv_port_talk_new = findViewById(R.id.tv_port_talk_new);
        iv_port_shotscreen = findViewById(R.id.iv_port_shotscreen);
        iv_port_shotscreen.setOnClickListener(this);
        iv_landscape_shotscreen = findViewById(R.id.iv_landscape_shotscreen);
        iv_landscape_shotscreen.setOnClickListener(this);
        rl_playback_type.setOnClickListener(this);
        mPlayerBg = findViewById(R.id.player_bg);
        mPlayerLandController = findViewById(R.id.fl_play_land_control);
        title_landscape_rl = findViewById(R.id.title_landscape_rl);

        mLiveMonitorLayout = findViewById(R.id.live_monitor_layout);
        mSpeakingLandImgView = findViewById(R.id.intercom_land_iv);
        mSpeakingPortraitImgView.setOnTouchListener(this);
        mSpeakingPortraitImgViewNew.setOnTouchListener(this);
        mSpeakingLandImgView.setOnTouchListener(this);

        mSpeakingPortraitImgView.setOnClickListener(this);
        mSpeakingPortraitImgViewNew.setOnClickListener(this);
        mSpeakingLandImgView.setOnClickListener(this);

        // isTalkSimplex must be set before this runs, because unboxing a null Boolean throws.
        // Simplex talk is press-and-hold. Duplex talk starts with a tap, and its UI is synced to
        // the current mSpeaking state.
        if (isTalkSimplex){
            tv_port_talk.setText(R.string.hold_the_intercom);
            tv_port_talk_new.setText(R.string.hold_the_intercom);
        } else {
            tv_port_talk.setText(R.string.start_intercom);
            tv_port_talk_new.setText(R.string.start_intercom);
            this.updateSpeakingUI(mSpeaking);
        }

        // When switching channels the existing loading view stays in the layout, so only the first
        // setup adds one.
        if (!isSwitchingChannel) {
            mPlayerLoadingView = new PlayLoadingView(CameraPlayerActivity.this, mCamera);
            mLiveMonitorLayout.addView(mPlayerLoadingView);
        }
        zoomLoadingView = new ZoomAnimView(CameraPlayerActivity.this);
        mLiveMonitorLayout.addView(zoomLoadingView);
        zoomLoadingView.setVisibility(View.GONE);
        privacyHideView = new PrivacyHideView(CameraPlayerActivity.this);
        mLiveMonitorLayout.addView(privacyHideView);
        privacyHideView.setVisibility(View.GONE);
        // When switching channels, the old no-traffic view is removed only if it is showing. A new
        // one is always added hidden below.
        if (isSwitchingChannel && outOfTrafficView != null && outOfTrafficView.getVisibility() == View.VISIBLE) {
            mLiveMonitorLayout.removeView(outOfTrafficView);
        }
        outOfTrafficView = new OutOfTrafficView(CameraPlayerActivity.this, mDeviceInfo.selfDevice());
        mLiveMonitorLayout.addView(outOfTrafficView);
        outOfTrafficView.setVisibility(View.GONE);
        outOfTrafficView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the traffic recharge page with the device's flow-card service type.
                Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceInfo,
                        getString(R.string.traffic_recharge),
                        "0",
                        getString(R.string.traffic_recharge),
                        mDeviceInfo.getFlowCardVasType());

                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, CameraPlayerActivity.this, null);
            }
        });

        // Every touch goes to the monitor and is consumed, so nothing under it sees the gesture.
        mSoftMonitor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mSoftMonitor.onTouch(v, event);
                return true;
            }
        });

        mSoftMonitor.TK_setMonitorListener(new InterfaceCtrl.SimpleMonitorListener() {
            @Override
            public void monitorIsReady(int avChannel, boolean isReady) {
                super.monitorIsReady(avChannel, isReady);
                // In four-camera grid mode a channel becoming ready changes nothing until one
                // camera is full screen.
                if (fourSelected && !fourCameraFullScreen) {
                    return;
                }
                // A full-screen camera from the grid is marked live and shown at once, with no
                // delayed snapshot.
                if (fourCameraFullScreen) {
                    mStatusManager.setupLivingStatus(true);
                    mUERefresher.showPlayerContent();
                    removeLivingCountDown();
                    return;
                }
                removeLivingCountDown();
                // For single-camera play, message 101 and the snapshot request fire 1000 ms after
                // the monitor is ready. They are skipped when mP2PHandler is null.
                if (mP2PHandler != null){
                    mP2PHandler.postDelayed(() -> {
                        mP2PHandler.sendEmptyMessage(101);
                        CameraPlayerActivity.this.receiveSnapshotCommand();
                    } ,1000);
                }
            }
        });
    }

    /**
     * Call after initOldView, because the builder takes mPlayerLoadingView, mPlayerBg and mPlayBtn
     * as they are at this moment.
     */
    public void initPlayerState() {
        mLoadingVideo = true;
        mP2PCommander = new P2PCommander(mCamera);
        mUERefresher = UERefresher.builder()
                .setLoadingCircle(mPlayerLoadingView)
                .setPlayerBg(mPlayerBg)
                .setPlayerBtn(mPlayBtn)
                .setOffLineTv(tx_offline)
                .build();
        mStatusManager = new StatusManager();
    }

    public void initPlayerUI() {
        // Cloud album preview uses the IJK player and starts idle. Every other case uses soft
        // decoding.
        if (mShowCloudPlayMonitor) {
            showMonitor(PlayerStatus.MonitorType.IJK);
            setupIdleUI();
        } else {
            isRunSoft = Boolean.TRUE;// 目前都采用软解
            showHardOrSoftMonitor();
        }
    }

    public void initRecord() {
        // Listening stops only if volume was on. Command 18 is sent only when mPlaybackState is 1.
        if (mVolumeOn) {
            stopListening(mSelectedChannel);
            if (mPlaybackState == 1) {
                sendPlaybackCommand(18);
            }
        }
        // Record labels are cleared before recording stops, and the record button is made
        // clickable again.
        record_vertical_iv.setText("");
        record_vertical_iv_new.setText("");
        iv_video_live.setText("");
        stopRecording();
        recordBtnClickable(true);
    }

    @Optional
    @OnClick(R.id.jidianqi_1)
    public void jidianqi1Click() {
        // These handlers only store the device UID in CameraStatus, and only when that relay has a
        // switch value.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getRelay1Switch())) {
            CameraStatus.UID = mDeviceInfo.getUId();
        }
    }

    @Optional
    @OnClick(R.id.jidianqi_2)
    public void jidianqi2Click() {
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getRelay2Switch())) {
            CameraStatus.UID = mDeviceInfo.getUId();
        }
    }

    @OnClick(R.id.fl_ptz_land)
    public void landPtz() {
        // Each tap toggles the landscape PTZ panel.
        if (isShowLandPtz) {
            hideLandPtz();
        } else {
            showLandPtz();
        }
    }

    public void livePlayClick() {
        // The out-of-traffic check comes before the living check, so an exhausted 4G card always
        // shows the recharge view.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            //出现无流量界面
            outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }

        //已经在直播不需要再次请求视频画面
        if (mStatusManager.getLivingStatus()) {
            return;
        }
        if (mDeviceInfo == null) {
            return;
        }
        if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
            showPtzBtn();
        } else {
            hidePtzBtn();
        }
        // Owned devices never show the privacy cover. Other devices follow the PTZ cover state.
        if (mDeviceInfo.selfDevice()) {
            privacyHideView.setVisibility(View.GONE);
        } else {
            if (mDeviceInfo == null) {
                return;
            }
            String strPtzCoverState = String.valueOf(mDeviceInfo.getPtzCoverState());
            privacyHide(strPtzCoverState);
        }

        // The live UI and loading state are set up even if mCamera is null. The return below only
        // skips the connection step.
        switchToLivePLay();
        supportZoomUI();
        mFrameLayoutDefinition.setVisibility(View.VISIBLE);
        mFrameLayoutStream.setVisibility(View.VISIBLE);
        startLivingCountDown();
        newPlayBackUIHide();

        setupLoadingWidget();
        mPlayerBg.setVisibility(View.VISIBLE);

        if (mCamera == null) return;

        LogUtil.e("leleTest",  "mCamera.isSessionConnected()=" + mCamera.TK_isSessionConnected()
                + " mCamera.isChannelConnected(P2PCamera.DEFAULT_AV_CHANNEL)=" + mCamera.TK_isChannelConnected(0));

        boolean mSessionConnected = mCamera.TK_isSessionConnected();
        boolean mChannelConnected = mCamera.TK_isChannelConnected(0);
        // Playback and talk start only when the session and AV channel 0 are both connected.
        // Otherwise any play is stopped first, so the restart begins clean.
        if (mSessionConnected && mChannelConnected) {  //只要session和channel都连上了才能播放直播和语音
            prepareLiving();
            startLivePlay();
            startTalking();
        } else {
            firstStopPlay();
            restartLivePlay();
        }
    }

    /**
     * One button switches between live and history. mPlaybackPanelOpened tells which side the user
     * is leaving.
     */
    public void newHistoryAndLiveClick() {
        // Going from live to history queries the time zone and SD card state, posts message 517,
        // stops speaking and hides PTZ.
        if (!mPlaybackPanelOpened) {//在直播界面
            mP2PCommander.getTimeZone(mDeviceInfo);
            mP2PCommander.getSDCardState();
            if (mLocalHandler != null) {
                mLocalHandler.sendEmptyMessage(517);
            }

            stopSpeaking();
            hidePtzBtn();
        } else {
            // Coming back from history, the PTZ button is shown again only if the device supports
            // wheel-controlled PTZ.
            if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                showPtzBtn();
            } else {
                hidePtzBtn();
            }
        }
        // A false living status means the user is leaving playback, and the flag records that.
        if (!mStatusManager.getLivingStatus()) {//在回看界面
            isExitPlayBackEnterLive = true;
        }
        // Cloud and SD playback are stopped and the monitor reset before livePlayClick. That call
        // returns early if live status is still set.
        stopCloudPlay();
        stopPlayback();
        showHardOrSoftMonitor();
        livePlayClick();
        updateBtnUI();
        updatePlaybackStatus();
    }
}
