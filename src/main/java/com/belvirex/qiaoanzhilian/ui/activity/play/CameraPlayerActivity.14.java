package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.FlowSurplusHoursDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper;
import com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.CloudPlayGestureDetector;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName: CameraPlayerActivity<p>
 * Function:
 * 1.直播播放视频
 * 2.预置位操作
 * 3.直播、回放SD卡、流量卡检测
 * 4.触屏事件处理
 * 5.云台操作
 * <p>
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView,
        GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView,
        View.OnTouchListener, TweCallView {

    private boolean mCheckingPermission;

    private boolean isPrivavyHide = false;

    private boolean isExitPlayBackEnterLive;

    public Runnable batteryRunnable;

    public Runnable queryFlowPkgRunnable;

    private Boolean isTalkSimplex = false;

    private GestureDetector gestureDetector;

    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;

    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;


    @Nullable
    @BindView(R.id.rl_ball_ptz_control)
    public RelativeLayout rl_ball_ptz_control;

    @Nullable
    @BindView(R.id.record_vertical_iv_new)
    public TextView record_vertical_iv_new;

    private ImageView mSpeakingPortraitImgViewNew;

    private TextView tv_port_talk_new;


    @BindView(R.id.iv_video_live)
    public TextView iv_video_live;


    private ImageView mSpeakingPortraitImgView;

    private ImageView mSpeakingLandImgView;

    private View voice_view;

    public FrameLayout mFrameLayoutStream;

    private PrivacyHideView privacyHideView;

    private View view;

    private Dialog dialog;

    private CircleProgress mCircleProgress;

    private Button mButtonDefinition;

    private OutOfTrafficView outOfTrafficView;

    public boolean isShowPtzControl;

    public boolean fourCameraFullScreen;
    public boolean fourSelected;
    public int fourAvChannel;

    private boolean isGetPresetPosition;
    private Handler mNetworkHandler;

    private TextView tv_port_talk;

    public PresetPositionView presetPositionView;

    public SpinnerPopWindow spinnerPopWindow;


    public PresetPositionView.onClickListener presetClickListener;

    public List<PresetPositionBean> presetPositionList;

    @BindView(R.id.record_vertical_iv)
    public TextView record_vertical_iv;

    public RelativeLayout bottom_portrait_ll;

    @Optional
    @OnClick(R.id.record_vertical_iv_new)
    public void playbackRecordBtnClick1() {
        videoClick();
    }

    @OnClick(R.id.iv_setup_portrait)
    public void preset() {

        // Closes any open spinner popup first, so it does not sit above the preset panel.
        if ( spinnerPopWindow != null) {
            spinnerPopWindow.dismiss();
        }



        // Presets are fetched at most once while isGetPresetPosition stays true.
        if (!isGetPresetPosition) {
            getPresetPosition();
        }
        // The preset view is created once and reused. Later opens only refresh its layout and
        // listener.
        if (presetPositionView == null){
            presetPositionView = new PresetPositionView(this,presetPositionList);
            rl_preset_position.addView(presetPositionView);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        presetPositionView.setLayoutParams(layoutParams);
        presetPositionView.setListener(presetClickListener);
        rl_preset_position.setVisibility(View.VISIBLE);
        // The preset panel replaces the PTZ panel and the portrait bottom bar while it is open.
        rlPtzControl.setVisibility(View.GONE);
        bottom_portrait_ll.setVisibility(View.GONE);

        // The ball PTZ control is shown when the device uses the software framework or the RTSP
        // auth flag is "Y".
        if (mDeviceInfo.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
            rl_ball_ptz_control.setVisibility(View.VISIBLE);
        } else {
            rl_ball_ptz_control.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.img_open_privacy_mode)
    public void privacyMask() {
        Intent intent = new Intent(CameraPlayerActivity.this, NewPrivacyModeActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        // Request code 3 identifies the privacy mode result in onActivityResult.
        startActivityForResult(intent, 3);
    }

    @Optional
    @OnClick(R.id.img_open_privacy_mode_new)
    public void privacyMask1() {
        Intent intent = new Intent(CameraPlayerActivity.this, NewPrivacyModeActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivityForResult(intent, 3);
    }


    @OnClick(R.id.rl_ptz_control)
    public void ptzControlClick() {
        if (isShowPtzControl){
            hidePtzControl();
        }else {
            showPtzContorl();
        }
    }



    @OnTouch({R.id.img_ptz_left, R.id.img_ptz_right,R.id.img_ptz_top, R.id.img_ptz_bottom, R.id.iv_ptz_control_left, R.id.iv_ptz_control_right,R.id.iv_ptz_control_top, R.id.iv_ptz_control_bottom, R.id.iv_land_ptz_control_left, R.id.iv_land_ptz_control_right,R.id.iv_land_ptz_control_top, R.id.iv_land_ptz_control_bottom})
    public boolean ptzControlOperateTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.iv_ptz_control_left:
            case R.id.img_ptz_left:
            case R.id.iv_land_ptz_control_left:
                // Direction codes: left 501, right 502, top 503, bottom 504. The MotionEvent is
                // passed along with each code.
                action(501, event);
                break;
            case R.id.iv_ptz_control_right:
            case R.id.img_ptz_right:
            case R.id.iv_land_ptz_control_right:
                action(502, event);
                break;
            case R.id.iv_ptz_control_top:
            case R.id.img_ptz_top:
            case R.id.iv_land_ptz_control_top:
                action(503, event);
                break;
            case R.id.iv_ptz_control_bottom:
            case R.id.img_ptz_bottom:
            case R.id.iv_land_ptz_control_bottom:
                action(504, event);
                break;
            default:
                break;
        }

        // Always consumes the event, so the view keeps receiving the rest of the gesture (move/up)
        // after ACTION_DOWN. Portrait, panel and landscape buttons for the same direction share
        // one code.
        return true;
    }


    @OnClick({R.id.img_ptz_center, R.id.iv_land_ptz_control_center})
    public void ptzControlReset() {
        if (mDeviceInfo == null) {
            return;
        }

        // Reset is sent only in local mode. Otherwise the tap does nothing.
        if (mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().setPtzReset();
        }
    }


    // ********************************* 查询流量卡信息
    @Override
    public void queryAliCardFail(String errorCode) {
        // Only error code "E_000_003" sends the user back to login. Every other failure is
        // ignored.
        if (!TextUtils.isEmpty(errorCode) && "E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        }
    }

    @Override
    public void queryAliCardSuccess(QueryAliCardInfoResponse responese) {
        // Only the first flow card entry is examined.
        if (responese != null && mDeviceInfo != null && responese.getFlow_card_info() != null && responese.getFlow_card_info().size() > 0) {
            String restOfFlow = responese.getFlow_card_info().get(0).getFlow_info().getRest_of_flow();
            // This path matches the exact string "0.0". The flow package path matches "0".
            if ("0.0".equals(restOfFlow) && "2".equals(mDeviceInfo.getNetworkType())) {
                mDeviceInfo.setLeftUsage(restOfFlow);
                stopPlay();
                if (outOfTrafficView != null) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                }
                // Stops the periodic flow query so the stopped state is not immediately
                // re-evaluated.
                mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            } else {
                if (outOfTrafficView != null && outOfTrafficView.getVisibility() == View.VISIBLE && !"0.0".equals(restOfFlow)) {
                    try {
                        mDeviceInfo.setLeftUsage(restOfFlow);
                        outOfTrafficView.setVisibility(View.GONE);
                        // Restarting live play and re-querying mirrors the recovery path in
                        // querySuccess.
                        livePlayClick();
                        queryFlowPkg();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    @Override
    public void queryFail(String errorCode) {
        // Same rule as queryAliCardFail: only "E_000_003" triggers re-login.
        if (!TextUtils.isEmpty(errorCode) && "E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        }
    }

    @Override
    public void querySuccess(QueryFlowPkgResponese responese) {
        if (responese == null || mDeviceInfo == null) {
            return;
        }
        if (responese.getSurplusTime() != null) {
            // getSurplusTime is parsed as a whole number of hours. A non-numeric value throws out
            // of this callback before the usage check below runs.
            int surplusHours = Integer.parseInt(responese.getSurplusTime());
            // The recharge dialog appears only when 1 to 72 hours remain. Zero and negative values
            // never show it.
            if (surplusHours <= 72 && surplusHours > 0) {
                FlowSurplusHoursDialog flowSurplusHoursDialog = new FlowSurplusHoursDialog(this);
                flowSurplusHoursDialog.showUnattendedDialog(this, responese.getSurplusTime());
                flowSurplusHoursDialog.setButtonOkListener(new FlowSurplusHoursDialog.ButtonOkListener() {
                    @Override
                    public void onClick() {
                        if (mDeviceInfo != null) {
                            // Flow card VAS types "3" and "5" build the purchase bundle with "0".
                            // Every other type, including null, uses "1".
                            if ("3".equals(mDeviceInfo.getFlowCardVasType())) {
                                Bundle buyCloudBuyNowBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
                                BuyCloudModelImpl.getInstance().checkValueAddPage(buyCloudBuyNowBundle, CameraPlayerActivity.this, null);
                            } else if ("5".equals(mDeviceInfo.getFlowCardVasType())) {
                                Bundle buyCloudBuyNowBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
                                BuyCloudModelImpl.getInstance().checkValueAddPage(buyCloudBuyNowBundle, CameraPlayerActivity.this, null);
                            } else {
                                Bundle buyCloudBuyNowBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "1", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
                                BuyCloudModelImpl.getInstance().checkValueAddPage(buyCloudBuyNowBundle, CameraPlayerActivity.this, null);
                            }

                        }
                    }
                });
            }
        }
        // Playback is stopped only when the usage string is exactly "0" on network type "2".
        // Polling of the flow package is also cancelled, so the state stays stopped until a later
        // query reports usage.
        if ("0".equals(responese.getLeft_usage()) && "2".equals(mDeviceInfo.getNetworkType())
        ) {
            mDeviceInfo.setLeftUsage(responese.getLeft_usage());
            stopPlay();
            if (outOfTrafficView != null) {
                outOfTrafficView.setVisibility(View.VISIBLE);
            }
            if (mP2PHandler != null && queryFlowPkgRunnable != null) {
                mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            }
        } else {
            // Playback resumes only if the out-of-traffic overlay is showing. Querying again
            // restarts the polling that was cancelled when usage hit zero.
            if (outOfTrafficView != null && outOfTrafficView.getVisibility() == View.VISIBLE && !"0".equals(responese.getLeft_usage())) {
                mDeviceInfo.setLeftUsage(responese.getLeft_usage());
                outOfTrafficView.setVisibility(View.GONE);
                livePlayClick();
                queryFlowPkg();
            }
        }
    }

    /**
     * 收到截取主图指令后，为设备截取主图
     */
    public void receiveSnapshotCommand() {
        LogUtil.i("hwq receiveSnapshotCommand, 收到截取主图指令");
        // No main snapshot is taken while the privacy hide overlay is active.
        if (isPrivavyHide) {
            return;
        }
        // Captures only when the SD card is usable. Otherwise the user is asked for storage
        // permission.
        if (SDCardUtil.isSDCardValid()) {
            mItemBgPath = PathConfig.getMainSnapshotPath(mDevUID);
            sendSnapshotCommand(mItemBgPath, false);
            LogUtil.i("hwq 截取主图路径: " + mItemBgPath);
        } else {
            LogUtil.i("hwq 请授予读写手机存储权限");
            ToastUtil.showToast(getString(R.string.please_grant_read_write_permission));
        }
    }

    public void recordBtnClickable(boolean isClickable) {
        // Enabled state is changed through mP2PHandler, so the update runs on that handler's
        // thread instead of the caller's. Each view is null-checked because some are bound as
        // optional.
        mP2PHandler.post(new Runnable() {
            @Override
            public void run() {
                if (record_vertical_iv != null) {
                    record_vertical_iv.setEnabled(isClickable);
                }
                if (record_vertical_iv_new != null) {
                    record_vertical_iv_new.setEnabled(isClickable);
                }
                if (iv_video_live != null) {
                    iv_video_live.setEnabled(isClickable);
                }
            }
        });
    }

    /**
     * 重新连接设备并开始直播
     */
    public void restartLivePlay() {
        LogUtil.e("hwq RESTART_LIVE_PLAY");
        // Order matters: the monitor is detached before the camera reconnects, and live play
        // starts only after prepareLiving.
        detachCameraMonitor();
        updateMonitorPlatformControl();
        reconnectCamera();
        prepareLiving();
        startLivePlay();
    }

    @OnClick(R.id.return_back_btn)
    public void returnBackClick() {
        // Setting this flag before teardown lets other code see that the page is exiting.
        isExitPlayBackEnterLive = true;
        if (mCamera != null) {
            mCamera.TK_stopShow();
        }

        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacks(batteryRunnable);
            mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            // Clears every pending callback and message on the handler, including the two
            // runnables removed above.
            mP2PHandler.removeCallbacksAndMessages(null);
        }
        // Unregisters from EventBus before the page closes, so no events arrive at a finishing
        // activity.
        EventBus.getDefault().unregister(this);
        closePage();
    }

    /**
     * Set application global volume adjustment style
     */
    @Override
    public void setAudio(int keyCode) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        //获取当前媒体音量
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //获取系统最大音量
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // keyCode is a step delta added to the current media volume, not an Android key code.
        int realVolume = currentVolume + keyCode;

        mCircleProgress.setText(getString(R.string.volume));
        // Maps volume steps to a percentage for the progress ring. Example: 15 * 6.67 = 100.05,
        // shown as 100. 16 gives 106, which is capped below. Negative values are not capped.
        int currentProgress = (int) (realVolume * 6.67f);

        if (currentProgress > 100) {
            mCircleProgress.setProgress(100);
        } else {
            mCircleProgress.setProgress(currentProgress);
        }
        mNetworkHandler.sendEmptyMessage(33);
        if (voice_view != null) {
            voice_view.setBackgroundResource(R.drawable.audio_on);
        }

        // The ring is updated even when the new volume is out of range. The stream volume changes
        // only when 0 <= realVolume <= maxVolume.
        if (realVolume >= 0 && realVolume <= maxVolume) {
            //调整媒体音量，并播放提示音
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, realVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * 设置手势监听
     */
    public void setGestureDetector() {
        CloudPlayGestureDetector cloudGestureDetector = new CloudPlayGestureDetector();
        cloudGestureDetector.setGestureCallback(this);
        // Gestures go to CloudPlayGestureDetector, which reports back to this activity through
        // GestureCallback.
        gestureDetector = new GestureDetector(cloudGestureDetector);
    }

    /**
     * 手势调节亮度
     *
     * @param lightness
     */
    @Override
    public void setLightness(float lightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Scales the gesture delta by 1/255 and adds it to the window's brightness. Example: 0.5 +
        // 51/255 = 0.7, shown as 70. A window that still holds the platform default of -1 ends up
        // below the floor and is set to 0.2.
        float screenBrightness = (lp.screenBrightness + (lightness / 255));
        lp.screenBrightness = screenBrightness;
        // The window brightness is kept within 0.2..1, so a swipe can never fully darken the
        // screen.
        if (screenBrightness > 1) {
            lp.screenBrightness = 1;
        } else if (screenBrightness < 0.2) {
            lp.screenBrightness = (float) 0.2;
        }
        mNetworkHandler.sendEmptyMessage(33);
        mCircleProgress.setText(getString(R.string.brightness));
        mCircleProgress.setProgress((int) (lp.screenBrightness * 100f));
        getWindow().setAttributes(lp);
    }

    /**
     * 切换码流：停止显示，发送设置码流指令，并断开视频监视
     */
    public void setPreviewDefinition(int definitionIndex) {
        // Controls are disabled during the switch and always re-enabled at the end, whichever
        // branch runs.
        mButtonDefinition.setEnabled(false);
        mFrameLayoutStream.setEnabled(false);
        // A 0x0 video size means no frame has arrived yet, so the stream is not switched.
        if (mVideoWidth == 0 && mVideoHeight == 0) {
            ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToast(getString(R.string.switching));
            if (mCamera != null) {
                setupLoadingWidget();
                LogUtil.e("CameraPlayerActivityNew", "TK_stopShowbbbb");
                mCamera.TK_stopShow(mSelectedChannel);
                // The definition index is cast to byte, so only its low 8 bits are sent.
                mCamera.commandSetStreamReq(mSelectedChannel, (byte) definitionIndex);
            }
            detachCameraMonitor();
        }
        mButtonDefinition.setEnabled(true);
        mFrameLayoutStream.setEnabled(true);
    }

    public void setTalkSimplexClick() {
        // Simplex mode uses hold-to-talk through touch listeners. Duplex mode clears them and
        // toggles on click.
        if (isTalkSimplex) {
            mSpeakingPortraitImgView.setOnTouchListener(this);
            mSpeakingPortraitImgViewNew.setOnTouchListener(this);
            mSpeakingLandImgView.setOnTouchListener(this);
            tv_port_talk.setText(R.string.hold_the_intercom);
            tv_port_talk_new.setText(R.string.hold_the_intercom);
        } else {
            mSpeakingPortraitImgView.setOnTouchListener(null);
            mSpeakingPortraitImgViewNew.setOnTouchListener(null);
            mSpeakingLandImgView.setOnTouchListener(null);
            mSpeakingPortraitImgView.setOnClickListener(this);
            mSpeakingPortraitImgViewNew.setOnClickListener(this);
            mSpeakingLandImgView.setOnClickListener(this);
            tv_port_talk.setText(R.string.start_intercom);
            tv_port_talk_new.setText(R.string.start_intercom);
            // Brings the talk buttons in line with the current speaking state after the mode
            // switch.
            updateSpeakingUI(mSpeaking);
        }
    }

    public void shotScreenClick() {
        LogUtil.i("hwq shotScreenClick");

        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }

        // Set before the permission check, so the flag is already true if the permission prompt
        // interrupts the flow.
        mCheckingPermission = true;
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
            return;
        }

        // 不在直播时，只有回放状态为 1 才能截图；状态 2 为回放暂停
        if (!mStatusManager.getLivingStatus() && mPlaybackState != 1) {
            if (mPlaybackState == 2) {
                ToastUtil.showToast(getResources().getString(R.string.playback_pause));
                return;
            }
            ToastUtil.showToast(getResources().getString(R.string.network_poor));
            return;
        }

        if (SDCardUtil.isSDCardValid()) {
            // Continues only when interruptOverClick() returns true. Otherwise the tap is dropped.
            if (CommonUiHelper.interruptOverClick()) {
                if (!fourCameraFullScreen && !fourSelected) {
                    mSnapshotPath = SnapshotHelper.getSnapshotPath();

                    // Devices that share a channel between live and playback always use
                    // sendSnapshotCommand, even during playback.
                    if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                        sendSnapshotCommand(mSnapshotPath, true);
                        return;
                    }

                    if ((mStatusManager.getLivingStatus())) {
                        sendSnapshotCommand(mSnapshotPath, true);
                    } else {
                        P2pPlayHelper.snapshotCommand(mCamera, mSelectedChannel, mSnapshotPath, this, true, this, false);
                        ToastUtil.showToast(getString(R.string.tips_snapshot_ok));
                    }
                } else {
                    // In four-camera mode, channel 0 saves to the normal snapshot path. Any other
                    // channel saves to the gun snapshot path.
                    if (fourAvChannel == 0) {
                        mSnapshotPath = SnapshotHelper.getSnapshotPath();
                        sendSnapshotCommand(mSnapshotPath, true);
                    } else {
                        sendSnapshotGunCommand(SnapshotHelper.getGunSnapshotPath(), true);
                        ToastUtil.showToast(getText(R.string.tips_snapshot_ok).toString());
                    }
                }
            }
        }
    }


    @Optional
    @OnClick(R.id.img_snapshot)
    public void shotScreenClick1() {
        shotScreenClick();
    }


    /**
     * 显示软解码画面，横屏时隐藏竖屏控制栏
     */
    public void showHardOrSoftMonitor() {
        // Always shows the SOFT monitor type. The portrait controller is hidden in landscape and
        // shown otherwise.
        showMonitor(PlayerStatus.MonitorType.SOFT);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPlayerPortController.setVisibility(View.GONE);
        } else {
            mPlayerPortController.setVisibility(View.VISIBLE);
        }

    }


}
