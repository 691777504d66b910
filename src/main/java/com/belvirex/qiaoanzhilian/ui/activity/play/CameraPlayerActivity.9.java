package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.raldatro.lib_video.ijk.IjkVideoView;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView,
        GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView,
        QueryAliCardInfoView, View.OnTouchListener, TweCallView {
    @BindView(R.id.share_iv)
    public ImageView mShareBtn;
    @BindView(R.id.setting_iv)
    public ImageView mSettingBtn;

    public boolean isLocalMonitor;//是否是本地监控

    //更多相关
    private TextView mTv_more;
    public LinearLayout mLl_sdcard_video_picture_show;
    public LinearLayout mLinearDefaultCloudButtonLayout;
    public RelativeLayout mRl_sdCard_error;
    public RelativeLayout mRl_cloud_error;
    private CircleProgress mCircleProgress;
    @BindView(R.id.rb_sd_cloud_video)
    public RadioButton rb_cloud_storage;

    public LinearLayout mLl_default;

    @BindView(R.id.warning_fl)
    public FrameLayout fl_msg_list;

    @BindView(R.id.fl_screenshot)
    @Nullable
    public FrameLayout fl_screenshot;
    @BindView(R.id.rl_port_shotscreen)
    @Nullable
    public RelativeLayout rl_port_shotscreen;

    @BindView(R.id.fl_privacy_mode)
    @Nullable
    public FrameLayout fl_privacy_mode;
    @BindView(R.id.iv_privacy_mode)
    @Nullable
    public ImageView iv_privacy_mode;

    public RelativeLayout bottom_portrait_ll;
    public RelativeLayout mPlayerLandController;
    public boolean isShowPtzControl;

    private boolean isDefaulthead;//用来判断本地监控和partner设备情况

    public NormalDialog sdErrorDialog;
    public ConfirmOrCancelDialog cloudStorageDialog;

    public WhistlingNoiseDialog whistlingNoiseDialog;//程啸声
    private boolean mCloudPlaying;//是否正在播放回放
    private boolean mIsSDCardReady;//sd卡容量是否ok

    public SpeakDialog speakDialog;
    public int currentVolume;
    public IjkVideoView mIjkVideoView;
    public ConstraintLayout cl_cloud_video;
    public RelativeLayout title_landscape_rl;

    private PrivacyHideView privacyHideView;//隐私遮挡界面

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    public TimeRuleView.OnTimeChangedListener timeChangedListener;

    private View voice_view;
    private boolean isOnTouchCall;

    private boolean isTimeChangedListener;

    public TimeRuleView timeRuleViewPort;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    private Timer timer;
    public Runnable mSupportPlayblackCursorRunnable;
    private TextView tv_scan_time;

    public PopupWindow popupWindow;//播放回放倍数弹窗
    public PopupWindowAdapter adapter;
    public int pwHeigh;
    public int pwWith;

    @BindView(R.id.fl_ptz_land_control)
    public FrameLayout flPtzControlland;
    @BindView(R.id.iv_ptz_land_control)
    public
    ImageView iv_ptz_land_control;
    @BindView(R.id.rl_land_ptz_contorl)
    public ConstraintLayout rl_land_ptz_contorl;
    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;
    @BindView(R.id.iv_ptz_control)
    public ImageView ivPtzControl;
    @BindView(R.id.iv_privavy_mask)
    public ImageView iv_privavy_mask;
    @BindView(R.id.rl_privavy_mask)
    public RelativeLayout rl_privavy_mask;
    public TextView tx_playback_multiple;
    public String selectMultiple;

    @BindView(R.id.cl_zoom)
    public ConstraintLayout cl_zoom;
    @BindView(R.id.tx_zoom)
    public TextView tx_zoom;


    public List<PresetPositionBean> presetPositionList;
    public PresetDialog addPresetDialog;

    public Runnable zoomHideRunnable;


    /**
     * Flips mPlaybackState between 1 and 2; any other value is left unchanged. Does nothing while
     * no channel is selected (negative index) or there is no camera. updateSoftDecode runs after
     * the flip so the decoder sees the new state.
     */
    private void setPlayPauseUI() {
        if (mSelectedChannel < 0 || mCamera == null) {
            return;
        }
        if (mPlaybackState == 2) {
            mPlaybackState = 1;
        } else if (mPlaybackState == 1) {
            mPlaybackState = 2;
        }
        updateSoftDecode();
    }

    private void showJiDianQiBg(View view, boolean isJiDianQiKai) {
        if (isJiDianQiKai) {
            view.setBackgroundResource(R.drawable.jidianqi_on);
        } else {
            view.setBackgroundResource(R.drawable.jidianqi_off);
        }
    }

    /**
     * Modes 1, 2 and 3 set the open, closed and timed icons on both views. Any other value keeps
     * the previous icons.
     */
    private void setPrivacyMaskStatusUI() {
        int ptzStatus = mDeviceInfo.getPtzHideMode();
        switch (ptzStatus) {
            case 1:
                iv_privavy_mask.setBackgroundResource(R.drawable.icon_privavy_mask_open);
                iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_open_new);
                break;
            case 2:
                iv_privavy_mask.setBackgroundResource(R.drawable.icon_privavy_mask_close);
                iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_close_new);
                break;
            case 3:
                iv_privavy_mask.setBackgroundResource(R.drawable.icon_privavy_mask_timing_time);
                iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_timing_time_new);
                break;
        }
        // Visibility is decided only for owned devices; for others it is left as it is.
        if (mDeviceInfo.selfDevice()) {
            if (DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
                rl_privavy_mask.setVisibility(View.VISIBLE);
                fl_privacy_mode.setVisibility(View.VISIBLE);
            } else {
                rl_privavy_mask.setVisibility(View.GONE);
                fl_privacy_mode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter is updated first so the popup highlights the chosen speed even when no case
     * below matches. Only "1X", "2X", "4X" and "16X" send a command. selectMultiple must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private void setRecordPlayForward() {
        if (null != adapter) {
            adapter.setSelectText(selectMultiple);
            adapter.notifyDataSetChanged();
        }
        switch (selectMultiple) {
            // At 1X the speed badge is hidden; every faster speed shows it.
            case "1X":
                sendPlaybackCommand(5);
                tx_playback_multiple.setVisibility(View.GONE);
                break;
            case "2X":
                sendPlaybackCommand(4);
                tx_playback_multiple.setVisibility(View.VISIBLE);
                break;
            case "4X":
                sendPlaybackCommand(22);
                tx_playback_multiple.setVisibility(View.VISIBLE);
                break;
            case "16X":
                sendPlaybackCommand(23);
                tx_playback_multiple.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * With wheel PTZ, local monitoring or an owned device always gets the PTZ panel in place of
     * the portrait bottom bar.
     */
    private void setPtzStatus() {
        if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
            isDefaulthead = true;
            if (isLocalMonitor || mDeviceInfo.selfDevice()) {
                LogUtil.e("CameraPlayerActivity", "rlPtzControl1111");
                rlPtzControl.setVisibility(View.VISIBLE);
                showPtzBtn();
                bottom_portrait_ll.setVisibility(View.GONE);
                mLl_default.setVisibility(View.GONE);
            } else {
                LogUtil.e("CameraPlayerActivity", "sharedDeviceCanCloudControl = " + sharedDeviceCanCloudControl);
                // For a shared device on the software framework, or when RTSP auth is "Y", the
                // panel depends on sharedDeviceCanCloudControl. Without that permission the
                // default bar returns and isDefaulthead is cleared. On any other shared device the
                // panel is shown, but the landscape PTZ button still follows the permission.
                if (mDeviceInfo.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
                    if (sharedDeviceCanCloudControl) {
                        rlPtzControl.setVisibility(View.VISIBLE);
                        bottom_portrait_ll.setVisibility(View.GONE);
                    } else {
                        rlPtzControl.setVisibility(View.GONE);
                        bottom_portrait_ll.setVisibility(View.VISIBLE);
                        mLl_default.setVisibility(View.VISIBLE);
                        isDefaulthead = false;
                    }
                } else {
                    rlPtzControl.setVisibility(View.VISIBLE);
                    bottom_portrait_ll.setVisibility(View.GONE);
                }

                if (sharedDeviceCanCloudControl) {
                    showPtzBtn();
                } else {
                    hidePtzBtn();
                }
            }
            // With PTZ, the landscape screenshot frame replaces the message list and the portrait
            // screenshot is hidden.
            fl_msg_list.setVisibility(View.GONE);
            fl_screenshot.setVisibility(View.VISIBLE);
            rl_port_shotscreen.setVisibility(View.GONE);
        } else {
            //不支持云台控制
            isDefaulthead = false;
            rlPtzControl.setVisibility(View.GONE);
            hidePtzBtn();
            bottom_portrait_ll.setVisibility(View.VISIBLE);
            mLl_default.setVisibility(View.VISIBLE);
            fl_msg_list.setVisibility(View.VISIBLE);
            fl_screenshot.setVisibility(View.GONE);
        }
    }
    /**
     * The same listener is set on both rulers, so dragging in either orientation behaves the same.
     */
    private void setScalePanelListener() {
        timeRuleViewPort.setOnTimeChangedListener(timeChangedListener);
        timeRuleViewLand.setOnTimeChangedListener(timeChangedListener);

        // The timer fires every 1000 ms, starting 1000 ms after scheduling, on its own thread. It
        // touches no views; it only posts the cursor runnable to mLocalHandler, which runs it
        // another 1 s later. The runnable is posted only while mPlaybackState is 1.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (DeviceConfig.supportPlayblackCursor(mDeviceInfo) && mIsSDCardReady && isTimeChangedListener) {
                    if (mPlaybackState == 1) {
                        mLocalHandler.postDelayed(mSupportPlayblackCursorRunnable, 1000);
                    }
                }
            }
        }, 1000, 1000);
    }


    /**
     * Changes the device-wide STREAM_MUSIC volume, not only this player's audio. Muting saves the
     * current level in currentVolume; unmuting writes back whatever currentVolume holds. Nothing
     * changes if AudioManager is unavailable.
     */
    private void setSilent(boolean silent, View view) {
        voice_view = view;
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (silent) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,AudioManager.FLAG_PLAY_SOUND);
                view.setBackgroundResource(R.drawable.audio_off);
            }else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume,AudioManager.FLAG_PLAY_SOUND);
                view.setBackgroundResource(R.drawable.audio_on);
            }
        }
    }

    /**
     * Only one add-preset dialog exists at a time. placeholder pre-fills the name field.
     */
    private void showAddPresetDialog(String placeholder) {
        if (null != addPresetDialog && addPresetDialog.isShowing()) {
            return;
        }
        addPresetDialog = new PresetDialog(CameraPlayerActivity.this, getString(R.string.add_preset), placeholder);
        addPresetDialog.setListener(new PresetDialog.OnClickListener() {
            @Override
            public void onClickOk(String presetName) {
                if (null == mDeviceInfo) {
                    return;
                }
                // The dialog stays open on an empty name or when 6 presets already exist.
                // presetPositionList must not be null here.
                if (TextUtils.isEmpty(presetName)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                } else if (presetPositionList.size() >= 6) {
                    ToastUtil.showShort(R.string.preset_position_has_maximum);
                } else {
                    addPresetDialog.dismiss();
                    NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading), true);
                    // The waiting dialog is shown before the request. Only local mode sends the
                    // add request from here.
                    if (mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().addPresetPosition(presetName);
                    } else {
                        mDeviceInfo.isPlatformBelvirex();
                    }
                }
            }
        });
        addPresetDialog.show();
    }

    private void showCircleProgress() {
        mCircleProgress.setVisibility(View.VISIBLE);
    }

    /**
     * The 4000 ms auto-hide is posted only in portrait; in landscape the zoom UI stays visible
     * here.
     */
    private void showZoomUI() {
        if (DeviceConfig.supportSlidingMultipleSwitch(mDeviceInfo)) {
            cl_zoom.setVisibility(View.VISIBLE);
            tx_zoom.setVisibility(View.VISIBLE);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mP2PHandler.postDelayed(zoomHideRunnable, 4000);
            }
        }
    }

    /**
     * The preference defaults to true and is set to false after the first scheduling, so the 516
     * guide message is queued at most once. Local monitoring never gets it. The flag is cleared
     * even if mLocalHandler is null.
     */
    private void showLiveViewGuide() {
        if(isShowGuide()) {
            boolean isLandFirst = (boolean) SharedPreferencesUtil.getInstance().getParam(this,
                    "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first",
                    true);
            if (!isLocalMonitor && isLandFirst) {
                if (null != mLocalHandler) {
                    mLocalHandler.sendEmptyMessageDelayed(516, 1000);
                }
                SharedPreferencesUtil.getInstance().setData(this,
                        "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first",
                        false);
            }
        }
    }


    /**
     * True only when isClaimVas equals "true", ignoring case, and CSDisplay reports the service as
     * not opened. A null isClaimVas gives false. The parameter shadows the field of the same name.
     */
    private boolean showRedPkg(NewDeviceInfo mDeviceInfo) {
        String isClaimVas = mDeviceInfo.getIsClaimVas(); //是否需要显示领取订阅
        String csDisplay = mDeviceInfo.getCSDisplay();

        return "true".equalsIgnoreCase(isClaimVas)
                && CSDisplay.vasNotOpened(csDisplay);

    }

    private void showItemSDCard() {
        mTv_more.setVisibility(View.GONE);
        mLl_sdcard_video_picture_show.setVisibility(View.VISIBLE);
        mLinearDefaultCloudButtonLayout.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        cl_cloud_video.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        mRl_cloud_error.setVisibility(View.GONE);
        timeRuleViewPort.setVisibility(View.VISIBLE);
        recordBtnClickable(true);
        // Cloud playback is stopped before switching back to the device monitor. Without a ready
        // card, only the error panel is shown and scan time is hidden.
        if (mIsSDCardReady) {
            if (mCloudPlaying) {
                mIjkVideoView.stopPlayback();
            }
            showHardOrSoftMonitor();
            tv_scan_time.setVisibility(View.VISIBLE);
            mRl_sdCard_error.setVisibility(View.GONE);
        } else {
            mRl_sdCard_error.setVisibility(View.VISIBLE);
            tv_scan_time.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only for local monitoring: share, message list and the cloud tab are hidden. Nothing is
     * restored when isLocalMonitor is false.
     */
    private void showOrHindLocalView() {
        if (isLocalMonitor) {
            mShareBtn.setVisibility(View.GONE);
            fl_msg_list.setVisibility(View.GONE);
            rb_cloud_storage.setVisibility(View.GONE);
            mSettingBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is resynced so the highlighted row matches the current speed. getSelectText must
     * not return null, because equals is called on it.
     */
    private void showPlaybackMultiplePopupWindow(View parent) {
        if (popupWindow == null) {
            initPopWindow();
        }
        if(adapter!=null) {
            String speed = adapter.getSelectText();
            if (!speed.equals(selectMultiple)) {
                adapter.setSelectText(selectMultiple);
                adapter.notifyDataSetChanged();
            }
        }
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        // Centres the popup horizontally over parent and puts its bottom edge at the parent's top.
        // Example: parent at x=300 with width 100 and pwWith 200 gives 300 + 50 - 100 = 250.
        int x = location[0] + parent.getWidth() / 2 - pwWith / 2;
        popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.START, x, location[1] - pwHeigh);
    }

    private void showLandPtz() {
        isShowLandPtz = true;
        iv_ptz_land_control.setBackgroundResource(R.drawable.ic_ptz_control_return);
        rl_land_ptz_contorl.setVisibility(View.VISIBLE);
    }

    private void showPtzBtn() {
        flPtzControlland.setVisibility(View.VISIBLE);
    }
    /**
     * Only one instance at a time. Confirming opens the VAS detail page for info; the back key
     * does nothing extra.
     */
    private void showExpiredCloudStorageDialog(NewDeviceInfo info) {
        if (null != cloudStorageDialog && cloudStorageDialog.isShowing()) {
            return;
        }
        cloudStorageDialog = new ConfirmOrCancelDialog(this,
                getString(R.string.tips), getString(R.string.cloud_storage_expired_need_renew),
                getString(R.string.cancel), getString(R.string.ok));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                VasProvisionModelImpl.getInstance().vasOpenDetail(CameraPlayerActivity.this, info, false, null, false);
            }

            @Override
            public void onKeyBack() {

            }
        });
        cloudStorageDialog.show();
    }

    /**
     * Swaps the portrait bottom bar for the PTZ panel and sets the return icon. showLandPtz does
     * the same for landscape.
     */
    private void showPtzContorl() {
        isShowPtzControl = true;
        rlPtzControl.setVisibility(View.VISIBLE);
        bottom_portrait_ll.setVisibility(View.GONE);
        ivPtzControl.setBackgroundResource(R.drawable.ic_ptz_control_return);
    }

    /**
     * Loading, play button and background are hidden so only the privacy overlay covers the
     * player.
     */
    private void showPrivacyHidUI() {
        mPlayerLoadingView.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        mPlayerBg.setVisibility(View.GONE);
        privacyHideView.setVisibility(View.VISIBLE);
        LogUtil.e("CameraPlayerActivity", "已经开始直播");
    }

    /**
     * Shown only for an owned device that supports privacy mask, while isOnTouchCall is set and
     * cover status is 1. Confirming opens privacy settings with request code 3.
     */
    private void showClosePrivacyHideDialog() {
        if (isOnTouchCall && mDeviceInfo.selfDevice() && DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            if (mDeviceInfo.getPtzCovreStatus() == 1) {
                NormalDialog dialog = NormalDialog.getInstance();
                dialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.close_privacy_hide),
                        getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        //跳转到隐私设置界面
                        Intent intent = new Intent(CameraPlayerActivity.this, NewPrivacyModeActivity.class);
                        intent.putExtra("DEVICE_INFO", mDeviceInfo);
                        startActivityForResult(intent, 3);
                    }
                });
            }
        }
    }

    /**
     * The "no longer remind" flag is keyed by user id plus device UId, so turning it off for one
     * device leaves the others reminding. It defaults to true.
     */
    private void showSdErrorDialog() {
        if (null != sdErrorDialog && sdErrorDialog.isShowFunctionDialog()) {
            return;
        }
        boolean b = SharedPrefsManager.getBoolean("sd_error_remind" + AccountManager.getUserId() + mDeviceInfo.getUId(), true);
        if (!b) {
            return;
        }
        sdErrorDialog = NormalDialog.getInstance();
        sdErrorDialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.please_replace_the_power_supply),
                getString(R.string.no_longer_remind), getString(R.string.cancel), true);
        // The OK button carries the "no longer remind" label, so OK stores false.
        sdErrorDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                SharedPrefsManager.putBoolean("sd_error_remind" + AccountManager.getUserId() + mDeviceInfo.getUId(), false);
            }
        });
    }

    public boolean isShowLandPtz;
    /**
     * The bottom bar slides up 90dp over 200 ms only when it is hidden, so repeated taps do not
     * replay the animation. The top title slides down 45dp only in landscape; in portrait it just
     * becomes visible.
     */
    private void showVideoControlBar() {
        if (null != mPlayerLandController && mPlayerLandController.getVisibility() != View.VISIBLE) {
            Animation inAnimation = new TranslateAnimation(0, 0, MainUtil.dip2px(CameraPlayerActivity.this, 90), 0);
            inAnimation.setDuration(200);
            mPlayerLandController.startAnimation(inAnimation);
            mPlayerLandController.setVisibility(View.VISIBLE);
        }
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Animation inAnimation_top = new TranslateAnimation(0, 0, -MainUtil.dip2px(CameraPlayerActivity.this, 45), 0);
            inAnimation_top.setDuration(200);
            if (title_landscape_rl != null) {
                title_landscape_rl.startAnimation(inAnimation_top);
                title_landscape_rl.setVisibility(View.VISIBLE);
            }
        } else if (title_landscape_rl != null) {
            title_landscape_rl.setVisibility(View.VISIBLE);
        }

        // Removing before re-posting keeps a single 513 message pending, so each call pushes it to
        // 10 s from now.
        if (null != mLocalHandler) {
            mLocalHandler.removeMessages(513);
            mLocalHandler.sendEmptyMessageDelayed(513, 10 * 1000);
        }
    }

    /**
     * The flag is cleared before showing, so the prompt counts as shown however the dialog is
     * closed.
     */
    private void showWhistlingNoiseDialog() {
        if (null != whistlingNoiseDialog && whistlingNoiseDialog.isShowing()) {
            return;
        }
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false);
        whistlingNoiseDialog = new WhistlingNoiseDialog(this);
        whistlingNoiseDialog.show();
    }

    /**
     * Only one speak dialog at a time; a showing one is reused rather than stacked.
     */
    private void showSpeakDialog() {
        if (null != speakDialog && speakDialog.isShowing()) {
            return;
        }
        speakDialog = new SpeakDialog(this);
        speakDialog.show();
    }

}
