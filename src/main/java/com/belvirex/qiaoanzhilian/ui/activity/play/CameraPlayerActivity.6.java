package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.person_info.UserHabitsPresenter;
import com.belvirex.biz_am.person_info.UserHabitsPresenterImpl;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.p2p.view.listener.MoniterScaleChangeListener;
import com.belvirex.p2p.view.listener.MonitorScaleListener;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.listener.SimpleIRegisterIOTCListener;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IjkVideoView;
import com.raldatro.lib_video.ijk.My2MediaController;
import com.zyyoona7.popup.EasyPopup;

/**
 * This is the live view screen for one camera. It covers the P2P stream, PTZ and zoom controls, SD
 * card and cloud recording views, and the flow card and user habit presenters, all of which report
 * back to this activity.
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback,
        SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener,
        TweCallView {

    private TextView mTv_sd_status;
    private ImageView mIv_cloud_restart;
    private PrivacyHideView privacyHideView;    // 隐私蒙层
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;
    private CloudVideoURLModelImpl mCloudVideoMsgModelImpl;
    public LinearLayout mLl_show_storage_cloud_file,mLl_default;
    public RelativeLayout mRl_cloud_error;
    public RelativeLayout mRl_sdCard_error;
    private TextView mTv_sdCard_error;
    public RelativeLayout mRl_camera_player_check_history;
    private TextView mTv_check_history;
    private TextView mTv_more;

    @BindView(R.id.tx_preset_point)
    public TextView tx_preset_point;
    @BindView(R.id.tx_cruise_set)
    public TextView tx_cruise_set;
    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;
    @BindView(R.id.tx_cloud_packageName)
    public TextView tx_cloud_packageName;
    @BindView(R.id.tx_packageName)
    @Nullable
    public TextView tx_packageName;
    @BindView(R.id.tx_zoom)
    public TextView tx_zoom;
    @BindView(R.id.rl_ball_ptz_control)
    @Nullable
    public RelativeLayout rl_ball_ptz_control;
    @BindView(R.id.tx_zoom_set)
    public TextView tx_zoom_set;
    @BindView(R.id.cl_zoom)
    public ConstraintLayout cl_zoom;
    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;
    @BindView(R.id.iv_ptz_control_reset)
    public ImageView iv_ptz_control_reset;
    @BindView(R.id.zoom_rule_view)
    public ZoomRuleView zoom_rule_view;
    @BindView(R.id.iv_ptz_land_control)
    public ImageView iv_ptz_land_control;
    @BindView(R.id.iv_ptz_control)
    public ImageView ivPtzControl;
    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;
    @BindView(R.id.iv_ptz_land_control_reset)
    public ImageView iv_ptz_land_control_reset;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    public TimeRuleView timeRuleViewPort;
    @BindView(R.id.rl_land_ptz_contorl)
    public ConstraintLayout rl_land_ptz_contorl;
    @BindView(R.id.fl_ptz_land_control)
    public FrameLayout flPtzControlland;
    @BindView(R.id.seebar_zoom)
    public VerticalSeekBar seebar_zoom;
    @BindView(R.id.jidianqi_layout)
    @Nullable
    public LinearLayout mJiDianQiLayout;
    @BindView(R.id.tv_cloud_error)
    @Nullable
    public TextView tv_cloud_error;

    public boolean isShowPtzControl;
    public boolean isShowLandPtz;

    @BindView(R.id.rb_sd_cloud_video)
    public RadioButton rb_cloud_storage; //云存录像

    private LivePlayCloudVideoView mCloudVideoView;// 云视频绘制

    public IjkVideoView mIjkVideoView;
    private AndroidMediaController mMediaController;

    public Runnable zoomHideRunnable;

    public RelativeLayout mPlayerLandController;
    public RelativeLayout title_landscape_rl;

    private TableLayout mHudView;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    private DelayHandler mDelayHandler;

    private View view;
    public EasyPopup popWindow;

    public PopupWindow popupWindow;

    private ImageView mIv_picture;
    public LinearLayout mLl_sdcard_video_picture_show;
    public LinearLayout mLinearDefaultCloudButtonLayout;

    private View voice_view;

    private boolean isSilent;
    private ImageView mIv_change_model;
    private TextView tv_scan_time;
    private CircleProgress mCircleProgress;

    public ConstraintLayout cl_low_battery;
    public ConstraintLayout cl_cloud_video;

    public RelativeLayout bottom_portrait_ll;

    public String selectMultiple;
    public TextView tv_open_recharge_now;

    private boolean isCloudPlayFullScreen;
    private UserHabitsPresenter userHabitsPresenter;
    private QueryFlowPkgPresenter queryFlowPkgPresenter;
    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;

    // 云存储点击回放回调
    public LivePlayCloudVideoView.onClickListener cloudStorageListener;
    public VerticalSeekBar.OnVerticalSeekBarChangeListener seekBarChangeListener;
    public MoniterScaleChangeListener moniterScaleChangeListener;
    public MonitorScaleListener scaleActionListener;
    public ZoomRuleView.OnValueChangedListener valueChangedListener;

    private void hideCircleProgress() {
        mCircleProgress.setVisibility(View.GONE);
    }

    private void hideDefinitionPopWindow() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    private void hideLandPtz() {
        isShowLandPtz = false;
        iv_ptz_land_control.setBackgroundResource(R.drawable.icon_land_ptz_control);
        rl_land_ptz_contorl.setVisibility(View.GONE);
        // Message 1 is only sent while ptzPositionView is visible. If the view is already hidden,
        // nothing is queued.
        if (ptzPositionView.getVisibility() == View.VISIBLE) {
            // Every pending message and callback on mDelayHandler is dropped before message 1 is
            // sent, so nothing queued earlier fires after this immediate one.
            mDelayHandler.removeCallbacksAndMessages(null);
            mDelayHandler.sendEmptyMessage(1);
        }
    }

    private void hidePlaybackMultiplePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void hidePrivacyHidUI() {
        privacyHideView.setVisibility(View.GONE);
    }

    private void hidePtzBtn() {
        // This hides the landscape PTZ toggle and closes both the portrait and landscape PTZ
        // panels.
        flPtzControlland.setVisibility(View.GONE);
        hidePtzControl();
        hideLandPtz();
    }

    private void hidePtzControl() {
        isShowPtzControl = false;
        rlPtzControl.setVisibility(View.GONE);
        rl_preset_position.setVisibility(View.GONE);
        rl_ball_ptz_control.setVisibility(View.GONE);
        // The bottom bar comes back only in portrait. In landscape it stays as it was.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottom_portrait_ll.setVisibility(View.VISIBLE);
        }
        ivPtzControl.setBackgroundResource(R.drawable.ic_ptz_control);
    }

    private void hideVideoControlBar() {
        // The slide-down runs only when the landscape controller is showing, which keeps a
        // repeated call from replaying the animation. It moves 90 dp over 200 ms.
        if (mPlayerLandController != null && mPlayerLandController.getVisibility() != View.GONE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, MainUtil.dip2px(this, 90.0f));
            animation.setDuration(200);
            mPlayerLandController.startAnimation(animation);
            mPlayerLandController.setVisibility(View.GONE);
            hidePlaybackMultiplePopupWindow();
        }
        // The title bar slides up 45 dp only in landscape. In portrait it is left untouched.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -MainUtil.dip2px(this, 45.0f));
            animation.setDuration(200);
            if (title_landscape_rl != null) {
                title_landscape_rl.startAnimation(animation);
                title_landscape_rl.setVisibility(View.GONE);
            }
        }
        if (mLocalHandler != null) {
            // Any queued 0x201 message is dropped whenever the bar is hidden, whether or not it
            // was visible.
            mLocalHandler.removeMessages(0x201);
        }
    }

    private void hideZoomUI() {
        cl_zoom.setVisibility(View.GONE);
        tx_zoom.setVisibility(View.GONE);
        // Any pending auto-hide posted on mP2PHandler is cancelled, so it cannot run after the
        // zoom UI has already been hidden by hand.
        mP2PHandler.removeCallbacks(zoomHideRunnable);
    }

    private void initCamera() {
        // Commands still queued for the camera are cleared before a new IOTC listener is
        // registered. The global CameraStatus.UID is switched to this device.
        mCamera.TK_removeAllCmd();
        CameraStatus.UID = mDevUID;
        mSimpleIRegisterIOTCListener = new SimpleIRegisterIOTCListener(mP2PHandler,
                this);
        mCamera.TK_registerIOTCListener(mSimpleIRegisterIOTCListener);
    }

    private void initIjkVideoView() {
        mIjkVideoView = findViewById(R.id.cloud_ijkVideoView);
        mMediaController = new AndroidMediaController(this, false);
        mMediaController.setOnClickListenerCallback(new My2MediaController.OnClickListenerCallback() {
            @Override
            public void onResumeOrPauseClick(View v, boolean isResumeOrPause) {
            }

            @Override
            public void onFullScreenClick(View v) {
                // This click toggles the cloud player's full screen. Entering forces landscape,
                // and leaving hands the orientation back to sensor portrait.
                if (!isCloudPlayFullScreen) {
                    LogUtil.e("CameraPlayerActivity", "云存-全屏");
                    isCloudPlayFullScreen = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    setFullScreen(CameraPlayerActivity.this);
                } else {
                    LogUtil.e("CameraPlayerActivity", "云存-取消全屏");
                    isCloudPlayFullScreen = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    cancelFullScreen(CameraPlayerActivity.this);
                }
            }

            @Override
            public void onVoiceClick(View v) {
                voice_view = v;
                // Each click flips the mute state. The clicked view is kept in voice_view for
                // setSilent.
                isSilent = !isSilent;
                setSilent(isSilent, voice_view);
            }
        });
        mIjkVideoView.setMediaController(mMediaController);
    }

    private void initLiveMonitorSize() {
        if (mLiveMonitorLayout != null) {
            // This listener is never removed here, so the width and height are re-read on every
            // layout pass. That keeps them current after rotation or resizing.
            mLiveMonitorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mVideoWidth = mLiveMonitorLayout.getMeasuredWidth();
                    mVideoHeight = mLiveMonitorLayout.getMeasuredHeight();
                }
            });
        }
    }

    private void initNewView() {
        mLl_sdcard_video_picture_show = findViewById(R.id.ll_sdcard_video_picture_show);
        mLinearDefaultCloudButtonLayout = findViewById(R.id.ll_default_cloud_button);
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(this);
        mCloudVideoMsgModelImpl = new CloudVideoURLModelImpl();
        userHabitsPresenter = new UserHabitsPresenterImpl(this);
        queryFlowPkgPresenter = new QueryFlowPkgPresenterImpl(this);
        queryAliCardInfoPresenter = new QueryAliCardInfoPresenterImpl(this);
        mCircleProgress = findViewById(R.id.camera_player_circle_progress);
        mIv_cloud_restart = findViewById(R.id.play_cloud_restart);
        mIv_cloud_restart.setOnClickListener(this);
        mCloudPlayMonitorLayout = findViewById(R.id.rl_cloud_live_show);
        mPlayerPortController = findViewById(R.id.ll_small_set_show);
        mRl_camera_player_check_history = findViewById(R.id.rl_camera_player_check_history);
        mIv_picture = findViewById(R.id.iv_video_picture);
        mIv_picture.setOnClickListener(this);
        mTv_check_history = findViewById(R.id.tv_camera_player_check_history);
        mLl_default = findViewById(R.id.ll_default_live_button);
        mLl_show_storage_cloud_file = findViewById(R.id.ll_show_storage_cloud_file);
        mTv_more = findViewById(R.id.tv_get_more_video);
        mTv_more.setOnClickListener(this);
        mTv_more.setVisibility(View.GONE);
        mRl_sdCard_error = findViewById(R.id.rl_sd_card_error);
        mRl_cloud_error = findViewById(R.id.rl_cloud_error);
        mTv_sdCard_error = findViewById(R.id.tv_sdcard_error);
        mTv_sd_status = findViewById(R.id.tv_sd_status);
        mTv_sd_status.setOnClickListener(this);
        tv_scan_time = findViewById(R.id.tv_scan_time);
        cl_low_battery = findViewById(R.id.cl_low_battery);
        cl_cloud_video = findViewById(R.id.cl_cloud_video);
        tx_offline = findViewById(R.id.tx_offline);
        findViewById(R.id.iv_cloud_error).setOnClickListener(this);
        findViewById(R.id.tv_cloud_error).setOnClickListener(this);
        findViewById(R.id.iv_camera_player_calendar_left).setOnClickListener(this);
        findViewById(R.id.iv_camera_player_calendar_right).setOnClickListener(this);
        mTxBitRate = findViewById(R.id.tx_bit_rate);
        mIv_change_model = findViewById(R.id.iv_change_play_model);
        mIv_change_model.setOnClickListener(this);
        // tv_open_recharge_now is not looked up in this method, so it must already be assigned
        // when initNewView runs.
        tv_open_recharge_now.setOnClickListener(this);
        initRecordPanel();
        mHudView = findViewById(R.id.hud_view);
        initIjkVideoView();
        // The cloud recording tab is hidden when cloud storage is switched off.
        if (!CommonManager.isOpenCloudStorage()) {
            rb_cloud_storage.setVisibility(View.GONE);
        }
        setPrivacyMaskStatusUI();

        // valueChangedListener, scaleActionListener, moniterScaleChangeListener,
        // seekBarChangeListener and cloudStorageListener are only read here. They must be assigned
        // before initNewView runs, or the views are wired with null listeners.
        zoom_rule_view.setOnValueChangedListener(valueChangedListener);
        zoom_rule_view.setVisibility(View.GONE);
        // timeRuleViewPort has no @BindView, unlike timeRuleViewLand, so it must already be
        // assigned before this call.
        timeRuleViewPort.setDeviceBean(mDeviceInfo);
        timeRuleViewLand.setDeviceBean(mDeviceInfo);
        // A device gets exactly one of the two monitor listeners. Zoom-capable devices get the
        // zoom listener, and the rest get the scale-change listener. Both are skipped while
        // mSoftMonitor is null.
        if (DeviceConfig.supportZoom(mDeviceInfo)) {
            tx_zoom_set.setVisibility(View.VISIBLE);
            if (mSoftMonitor != null) {
                mSoftMonitor.setZoomListener(scaleActionListener);
            }
        } else {
            tx_zoom_set.setVisibility(View.GONE);
            if (mSoftMonitor != null) {
                mSoftMonitor.setScaleChangeListener(moniterScaleChangeListener);
            }
        }

        // The relay layout appears only for a supporting model on a device where selfDevice() is
        // true. Otherwise it is INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (OldDeviceConfig.supportJiDianQi(mDeviceInfo.getDeviceModel()) && mDeviceInfo.selfDevice()) {
            updateRelayUI();
            if (mJiDianQiLayout != null) {
                mJiDianQiLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mJiDianQiLayout != null) {
                mJiDianQiLayout.setVisibility(View.INVISIBLE);
            }
        }

        // The bit-rate label's visibility depends only on the running package.
        if (CommonManager.isShowBitRate(getPackageName())) {
            mTxBitRate.setVisibility(View.VISIBLE);
        } else {
            mTxBitRate.setVisibility(View.GONE);
        }

        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            tx_packageName.setVisibility(View.VISIBLE);
            tx_cloud_packageName.setVisibility(View.VISIBLE);
        } else {
            tx_packageName.setVisibility(View.GONE);
            tx_cloud_packageName.setVisibility(View.GONE);
        }
        // Presets are offered only on supporting devices that are either the user's own or in
        // local mode. Otherwise the ball PTZ panel is removed as well.
        if (DeviceConfig.supportPresetPosition(mDeviceInfo) && (mDeviceInfo.selfDevice() || mDeviceInfo.isLocalMode())) {
            tx_preset_point.setVisibility(View.VISIBLE);
        } else {
            tx_preset_point.setVisibility(View.INVISIBLE);
            rl_ball_ptz_control.setVisibility(View.GONE);
        }
        // The preset panel always starts hidden, whatever the device supports.
        rl_preset_position.setVisibility(View.GONE);

        // Cruise setup follows the same ownership or local-mode rule as presets.
        if (DeviceConfig.supportCruiseSet(mDeviceInfo) && (mDeviceInfo.selfDevice() || mDeviceInfo.isLocalMode())) {
            tx_cruise_set.setVisibility(View.VISIBLE);
        } else {
            tx_cruise_set.setVisibility(View.GONE);
        }
        // setIs50Multiple(false) is applied only for this one package name. Every other package
        // gets true.
        if ("com.belvirex.smarteye.lenovo".equals(getPackageName())) {
            zoom_rule_view.setIs50Multiple(false);
        } else {
            zoom_rule_view.setIs50Multiple(true);
        }
        supportZoomUI();
        // The portrait and landscape reset buttons are always enabled or disabled together.
        if (DeviceConfig.supportPtzReset(mDeviceInfo)) {
            iv_ptz_control_reset.setClickable(true);
            iv_ptz_land_control_reset.setClickable(true);
        } else {
            iv_ptz_control_reset.setClickable(false);
            iv_ptz_land_control_reset.setClickable(false);
        }
        // The seek bar carries two listeners. One is the custom listener set through
        // setSeeckListen, and the other is the standard progress listener below that drives the
        // electronic zoom.
        seebar_zoom.setSeeckListen(seekBarChangeListener);
        seebar_zoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tx_zoom.setText("X" + progress);
                // 进度 1 对应 1 倍，每级加 1/3，限制在 1 到 4 倍之间
                float mit = 1.0f / 3.0f;
                // Worked values of the mapping: progress 4 gives 2.0, progress 7 gives 3.0 and
                // progress 10 gives 4.0. Progress 0 gives about 0.67 and is raised to 1.0, and
                // anything above 10 is capped at 4.0. The label shows the raw progress ("X4"), not
                // the zoom factor (2.0).
                float t = (progress - 1) * mit + 1.0f;
                if (t < 1.0f) {
                    t = 1.0f;
                }
                if (t > 4.0f) {
                    t = 4.0f;
                }
                if (mSoftMonitor != null) {
                    mSoftMonitor.setElectronicZoom(t);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The cloud video view is created and added only once. Later calls reuse the existing
        // instance, but they still reset it to fill cl_cloud_video and re-attach
        // cloudStorageListener.
        if (mCloudVideoView == null) {
            mCloudVideoView = new LivePlayCloudVideoView(this,mDeviceInfo);
            cl_cloud_video.addView(mCloudVideoView);
        }
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mCloudVideoView.setLayoutParams(params);
        mCloudVideoView.setListener(cloudStorageListener);
    }


    private void initPlayBackFastMultiple() {
        // Fast playback starts at "1X".
        selectMultiple = "1X";
    }

}
