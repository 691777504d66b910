package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.RomUtil;
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.camera.AVIOCtrlDefine;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.float_window.FloatWindowPermissionChecker;
import com.belvirex.qiaoanzhilian.ui.activity.play.float_window.SettingsCompat;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback,
        SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {


    private Dialog dialog;

    public PtzToastHandler mPtzHandler;

    private TextView mSelectedDateTextView;
    private ImageView mSpeakingLandImgView;
    private ImageView mSpeakingPortraitImgView;
    private ImageView mSpeakingPortraitImgViewNew;
    private TextView tv_port_talk;
    private TextView tv_port_talk_new;

    private boolean isCloudPlayFullScreen;

    private boolean isWifiConnect;
    private boolean isNetWorkConnect;
    private boolean isMobileConnect;
    //是否开启悬浮窗播放
    private boolean isFloatingWindow;
    //云存错误提示布局
    public RelativeLayout mRl_cloud_error;
    //云存播放
    private boolean mCloudPlaying;
    //后面使用SD卡的所有的状态，回放的时候是否是SD卡的相机
    public boolean mShowItemSDCard;

    public boolean isLocalMonitor;
    //语音对讲是否为单向
    private Boolean isTalkSimplex;

    private boolean mCheckingPermission;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    public List<PresetPositionBean> presetPositionList;

    @BindView(R.id.iv_ptz_control_left)
    public ImageView iv_ptz_control_left;
    @BindView(R.id.iv_land_ptz_control_left)
    public ImageView iv_land_ptz_control_left;
    @BindView(R.id.iv_ptz_control_right)
    public ImageView iv_ptz_control_right;
    @BindView(R.id.iv_land_ptz_control_right)
    public ImageView iv_land_ptz_control_right;
    @BindView(R.id.iv_ptz_control_top)
    public ImageView iv_ptz_control_top;
    @BindView(R.id.iv_land_ptz_control_top)
    public ImageView iv_land_ptz_control_top;
    @BindView(R.id.iv_ptz_control_bottom)
    public ImageView iv_ptz_control_bottom;
    @BindView(R.id.iv_land_ptz_control_bottom)
    public ImageView iv_land_ptz_control_bottom;

    @BindView(R.id.tv_cloud_title1)
    @Nullable
    public TextView tv_cloud_title1;
    @BindView(R.id.tv_cloud_title2)
    @Nullable
    public TextView tv_cloud_title2;
    @BindView(R.id.tv_cloud_error)
    @Nullable
    public TextView tv_cloud_error;
    @BindView(R.id.jidianqi1_iv)
    @Nullable
    public ImageView jidianqi1_iv;

    @BindView(R.id.jidianqi2_iv)
    @Nullable
    public ImageView jidianqi2_iv;

    @BindView(R.id.fl_iv_port_talks)
    public FrameLayout fl_iv_port_talks;


    /**
     * Codes 501 to 504 are left, right, up and down, and other codes are ignored. Portrait and
     * landscape icons are updated together so whichever layout is visible matches.
     */
    private void updatePtzControlUI(int code, MotionEvent event) {
        switch (code) {
            case 501://左
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_left.setImageResource(R.drawable.ic_ptz_control_left_p);
                    iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_left.setImageResource(R.drawable.ic_ptz_control_left);
                    iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
            case 502://右
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_right.setImageResource(R.drawable.ic_ptz_control_right_p);
                    iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_right.setImageResource(R.drawable.ic_ptz_control_right);
                    iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
            case 503://上
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_top.setImageResource(R.drawable.ic_ptz_control_top_p);
                    iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_top.setImageResource(R.drawable.ic_ptz_control_top);
                    iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
            case 504://下
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_control_bottom_p);
                    iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_control_bottom);
                    iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
        }
    }

    /**
     * updateRelayUI
     * 更新开关按钮UI
     */
    private void updateRelayUI() {
        // TextUtils.isEmpty also covers null, so a missing relay value leaves its icon unchanged.
        // A non-numeric value makes parseInt throw.
        if (!TextUtils.isEmpty(mDeviceInfo.getRelay1Switch())) {
            boolean showJdq1 = 1 == Integer.parseInt(mDeviceInfo.getRelay1Switch());//1为开
            showJiDianQiBg(jidianqi1_iv, showJdq1);
        }
        if (!TextUtils.isEmpty(mDeviceInfo.getRelay2Switch())) {
            boolean showJdq2 = 1 == Integer.parseInt(mDeviceInfo.getRelay2Switch());//1为开
            showJiDianQiBg(jidianqi2_iv, showJdq2);
        }
    }

    /**
     * updateSharedDeviceState
     * 根据共享设备是否可对讲显示或隐藏对讲控件
     */
    private void updateSharedDeviceState() {

        // Both speak layouts and the talk frame are shown or hidden together. Playback and
        // platform controls are refreshed either way.
        RelativeLayout ll_port_speak = (RelativeLayout) findViewById(R.id.ll_port_speak);
        RelativeLayout ll_port_speak_new = (RelativeLayout) findViewById(R.id.ll_port_speak_new);
        if (sharedDeviceCanVoiceIntercom) {//共享设备可对讲
            ll_port_speak.setVisibility(View.VISIBLE);
            ll_port_speak_new.setVisibility(View.VISIBLE);
            fl_iv_port_talks.setVisibility(View.VISIBLE);

        } else {
            ll_port_speak.setVisibility(View.GONE);
            ll_port_speak_new.setVisibility(View.GONE);
            fl_iv_port_talks.setVisibility(View.GONE);
        }

        updateVideoPlaybackUI();

        updatePlatformControl();
    }

    /**
     * updateSoftDecode
     * 根据回放状态挂载或卸载软解码监控画面
     */
    private void updateSoftDecode() {
        // Does nothing without a soft monitor. State 2 stops audio then detaches, and any other
        // state starts sound then attaches.
        if (mSoftMonitor != null) {
            if (mPlaybackState == 2) {
                stopListening(mSelectedChannel);
                mSoftMonitor.TK_deattachCamera();
            } else {
                mCamera.TK_startSoundToPhone(mSelectedChannel, true);
                mSoftMonitor.TK_attachCamera(mCamera, mSelectedChannel);
            }
        }
    }

    /**
     * updateSpeakingUI
     * 终端语音对讲
     *
     * @param recording
     */
    private void updateSpeakingUI(boolean recording) {
        // Posted to the UI thread because the caller may run on another thread. A null mDeviceInfo
        // skips the update.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDeviceInfo == null) {
                    return;
                }
                // Icons and labels change only for two-way talk. When isTalkSimplex is true
                // nothing here is updated.
                if (!isTalkSimplex) {
                    if (recording) {
                        mSpeakingPortraitImgView.setBackgroundResource(R.drawable.intercoming_port_img);
                        mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.intercoming_port_img);
                        mSpeakingLandImgView.setBackgroundResource(R.drawable.intercoming_land_img);

                        tv_port_talk.setText(getText(R.string.stop_intercom));
                        tv_port_talk_new.setText(getText(R.string.stop_intercom));
                    } else {
                        mSpeakingPortraitImgView.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingLandImgView.setBackgroundResource(R.drawable.unintercoming_land_img);

                        tv_port_talk.setText(getText(R.string.start_intercom));
                        tv_port_talk_new.setText(getText(R.string.start_intercom));
                    }

                }
            }
        });
    }

    /**
     * wifiConnected
     * WiFi连接状态
     */
    private void wifiConnected() {
        // Only a change to WiFi restarts live playback, and repeated calls while on WiFi do
        // nothing.
        if (!isWifiConnect) {
            clickLive();
            isMobileConnect = false;
            isNetWorkConnect = false;
            isWifiConnect = true;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void SuspensionWindowPlay(View view) {
        // Playback state 1 cannot use the floating window. The flag is set before permission is
        // requested.
        if (mPlaybackState == 1) {
            ToastUtil.showToast(getString(R.string.playback_not_support_floating_window));
            return;
        }
        isFloatingWindow = true;
        askForSuspensionPermission();
    }

    /**
     * Icons are updated before the add/subtract step starts or stops. MOVE events change nothing,
     * so a held press keeps running until release.
     */
    public void action(int code, MotionEvent event) {
        updatePtzControlUI(code, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
            updateAddOrSubtract(code);
        } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {//抬起
            stopAddOrSubtract();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void askForSuspensionPermission() {
        boolean flag = SettingsCompat.canDrawOverlays(this);
        boolean tag = SettingsCompat.canWriteSettings(this);
        LogUtil.i("hwq askForSuspensionPermission tag: " + tag + ", flag: " + flag);
        // With overlay permission, Vivo devices get a confirm dialog first and others start the
        // service directly. The write-settings result is only logged.
        if (flag) {
            if (RomUtil.isVivo()) {
                showVivoPermissionConfirmDialog(CameraPlayerActivity.this, getString(R.string.ensure_open_floating_window_permission));
            } else {
                startSuspensionWinService();
            }
        } else {
            FloatWindowPermissionChecker.askForFloatWindowPermission(this);
        }
    }


    public void changeSoundVolume(boolean quietly) {
        // Cleared on every call, even when the click is rejected below.
        mCheckingPermission = false;
        // The toggle proceeds only when interruptOverClick() returns true. quietly suppresses only
        // the toasts.
        if (CommonUiHelper.interruptOverClick()) {
            if (mVolumeOn) {
                if (!quietly) {
                    ToastUtil.showToast(getString(R.string.stopping));
                }
                stopListening(mSelectedChannel);
                // During playback, turning sound off also sends playback command 18.
                if (mPlaybackState == 1) {
                    sendPlaybackCommand(18);
                }
            } else {
                if (!quietly) {
                    ToastUtil.showToast(getString(R.string.opennig));
                }
                openSoundVolume(mCamera, mSelectedChannel, true);
            }
        }
    }

    @OnClick(R.id.ll_iv_port_cruise)
    public void cruiseSet() {
        if (null == mDeviceInfo) {
            return;
        }
        Intent intent = new Intent(this, CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        // The list must be a Serializable implementation or null, otherwise this cast throws
        // ClassCastException.
        intent.putExtra("preset_position_list",(Serializable) presetPositionList);
        // Request code 5 is what the result handler has to match for the cruise settings result.
        startActivityForResult(intent, 5);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.e("CameraPlayerActivity", "dispatchKeyEvent()");
        // && binds tighter than ||, so Back is consumed when in live full screen, or in cloud full
        // screen while cloud is playing. It then leaves full screen instead of closing the page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (isCloudPlayFullScreen && mCloudPlaying || isFullScreen)) {
            isCloudPlayFullScreen = false;
            cancelFullScreenClick();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        // 是否正在录像确认
        LogUtil.e("CameraPlayerActivity", "finish() mRecording = " + mRecording);
        // While recording, super.finish() runs from mP2PHandler one second after stopRecord(), so
        // initHandler() must have run first.
        if (mRecording) {
            stopRecord();
            // 停止录像后延迟1秒再关闭页面
            mP2PHandler.postDelayed(() -> {
                super.finish();
            }, 1000);
        } else {
            super.finish();
        }
    }

    /**
     * Parses an "H:M:S" string into seconds, for example "01:02:03" gives 3600 + 120 + 3 = 3723.
     * The input must hold two colons and numeric fields, or substring or parseInt throws.
     */
    public long formatTurnSecond(String date) {
        int home = date.indexOf(":");
        int end = date.indexOf(":", home + 1);
        int hour = Integer.parseInt(date.substring(0, home));
        int minute = Integer.parseInt(date.substring(home + 1, end));
        int second = Integer.parseInt(date.substring(end + 1));
        long totalSecond = hour * 60 * 60 + minute * 60 + second;
        return totalSecond;
    }


    public void getCloudDataList() {
        // Unsupported devices only show the error layout with its existing text.
        if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
            mRl_cloud_error.setVisibility(View.VISIBLE);
            return;
        }
        // Opened service fetches today's list and hides the error. Other states keep the error
        // layout and change only its text.
        if (CSDisplay.vasOpened(mDeviceInfo.getCSDisplay())) {
            getTodayDataCloudDataList();
            mRl_cloud_error.setVisibility(View.GONE);
        } else {
            // The status match ignores case. Only the expired case sets the renew text on
            // tv_cloud_error.
            if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                mRl_cloud_error.setVisibility(View.VISIBLE);
                tv_cloud_title1.setText(Html.fromHtml(getString(R.string.cloud_storage_service) + "<font color=red>" + getString(R.string.expire) + "</font>"));
                tv_cloud_title2.setText(getString(R.string.no_video));
                tv_cloud_error.setText(getString(R.string.renew_now));
            } else {
                mRl_cloud_error.setVisibility(View.VISIBLE);
                tv_cloud_title1.setText(getString(R.string.automatic_video_storage_in_the_cloud));
                tv_cloud_title2.setText(getString(R.string.safe_convenient_and_guaranteed));
            }
        }
    }

    /**
     * getIdleTweCallPkgSuccess
     * 获取待激活流量包信息
     *
     * @param mResponse
     */
    @Override
    public void getIdleTweCallPkgSuccess(@Nullable TweCallIdlePkgInfo mResponse) {
        // The bind dialog appears only when the response carries a non-empty subscribe id.
        if (mResponse != null && mResponse.getData() != null
                && !TextUtils.isEmpty(mResponse.getData().getSubscribeId())) {
            String tweCallpackageName = mResponse.getData().getVasPkgName();
            String tweCallremainDate = mResponse.getData().getDuration();
            String remainDateFormat = getResources().getString(R.string.remaining_days) + tweCallremainDate + getTimeUnit(mResponse.getData().getDurationUnit());
            IdlePackBindDialog idlePackBindDialog = new IdlePackBindDialog(this);
            idlePackBindDialog.showDialog("3", tweCallpackageName, remainDateFormat, tweCallremainDate);
            idlePackBindDialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onRightBtnClick() {

                    NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getResources().getString(R.string.dialog_loading_binding), true);
                    boolean isAliPlatformCard = mDeviceInfo.isPlatformAli();
                    // The presenter is created on first use and reused for later binds.
                    if (getOneUnusedPkgPresenter == null) {
                        getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
                    }
                    getOneUnusedPkgPresenter.vasOpenV2(mDeviceInfo.getUId(), mResponse.getData().getSubscribeId(), isAliPlatformCard, callback);
                }

                // Left button only closes the dialog path and binds nothing.
                @Override
                public void onLeftBtnClick() {

                }
            });
        }
    }


    public void handleGetPlaybackListMsg() {
        // Drops any queued 517 message so a pending duplicate does not start a second list query.
        mLocalHandler.removeMessages(517);
        if (null == dateFormat) {
            // Locale.ENGLISH keeps the formatted digits ASCII whatever the device language is.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        }
        try {
            // The query runs only for the SD card item or in landscape. Otherwise the call only
            // clears queued messages.
            if (mShowItemSDCard || this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Current time is moved from the phone's zone to the camera's gmtTimeZone, so
                // "today" is the camera's date.
                Date localDate = CommonUtil.transformTime(new Date(System.currentTimeMillis()), TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
                String date = MainUtil.getLocalDate(localDate.getTime());
                mSelectedDateTextView.setText(date);
                this.searchDate = date;
                long time = CommonUtil.getZeroTimestamp(date, gmtTimeZone, isDayLightTime);
                mCalendar.setTime(localDate);
                LogUtil.e("playbackTime", "currentDate=" + date + "time=" + time + "isDayLightTime=" + isDayLightTime);
                getVideoEventList(time, 0, mSelectedChannel, searchDate, isLocalMonitor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hidePtzToast() {
        if (mPtzHandler != null) {
            // Removing first and then sending makes a single message 1 replace any one still
            // queued.
            mPtzHandler.removeMessages(1);
            mPtzHandler.sendEmptyMessage(1);
        }
    }

    @OnClick(R.id.ll_iv_port_history)
    public void historyAndLiveClick() {
        newHistoryAndLiveClick();
    }

    @SuppressLint("HandlerLeak")
    public void initHandler() {
        mP2PHandler = new P2PHandler(this);
    }
}
