package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.dialog.CameraTurnedOffDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.enums.ActionTypeEnum;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PopupWindowAdapter;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener,
        PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView,
        AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack,
        TweCallView {

    private Activity mActivity;
    private PlayerGunBallUserInterface mInterface;
    private PlayerEntity mEntity;
    private PlayerAdapter mAdapter;

    public SpeakDialog speakDialog;
    public WhistlingNoiseDialog whistlingNoiseDialog;
    public TextureView mTextureView;
    public PopupWindow popupWindow;
    public PopupWindowAdapter adapter;
    public PresetDialog addPresetDialog;
    public ConfirmOrCancelDialog cloudStorageDialog;
    public NormalDialog sdErrorDialog;

    public int pwWith, pwHeigh;

    public String selectMultiple = "1X";
    private ScheduledExecutorService scheduledExecutor;

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When 4G data has run out, the intercom click is ignored with no feedback.
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)){//4G流量超额度
                return;
            }
            interComClick();
        }
    };

    public boolean isShowPtzControl = false;

    public boolean isShowPtzLandControl = false;

    private void setIntercomListener() {
        // Talk controls are hidden in local mode or when the device does not support talk.
        if (!mEntity.mDeviceInfo.isLocalMode() && !DeviceConfig.notSupportTalk(mEntity.mDeviceInfo)) {
            mInterface.llPortSpeakNew.setVisibility(View.VISIBLE);
            mInterface.flIvPortTalks.setVisibility(View.VISIBLE);
        } else {
            mInterface.llPortSpeakNew.setVisibility(View.GONE);
            mInterface.flIvPortTalks.setVisibility(View.GONE);
        }
        // Simplex devices show the hold-to-talk label, the others show start intercom.
        if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
            mInterface.tvPortTalkNew.setText(mActivity.getText(R.string.start_intercom));
        } else {
            mInterface.tvPortTalkNew.setText(mActivity.getText(R.string.hold_the_intercom));
        }

        // Portrait and landscape intercom buttons share this class's touch handler and the same
        // click listener.
        mInterface.intercomPortIvNew.setOnTouchListener(this);
        mInterface.intercomLandIv.setOnTouchListener(this);
        mInterface.intercomPortIvNew.setOnClickListener(onClickListener);
        mInterface.intercomLandIv.setOnClickListener(onClickListener);
    }

    private void setMarginAliLiveTextureview(int top, int bottom) {
        // Only fake PTZ devices are resized. Gun and ball views get identical margins so the two
        // pictures stay aligned.
        if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.aliLiveTextureview.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(0, top, 0, bottom);

            RelativeLayout.LayoutParams ballParams = (RelativeLayout.LayoutParams) mInterface.aliLiveBallTextureview.getLayoutParams();
            ballParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ballParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ballParams.setMargins(0, top, 0, bottom);
        }
    }

    private void syncPhoneTime() {
        if (mEntity.mDeviceInfo.isLocalMode()) {
            // Milliseconds are divided down to seconds before the int cast, so the value fits in
            // an int.
            int currentTime = ((int) (System.currentTimeMillis() / 1000));
            AliLocalModeSettingsCtrl.getInstance().setDeviceTime(currentTime);
        }
    }

    /**
     * Returns early while a preset dialog is already open, so no second one is stacked.
     */
    private void showAddPresetDialog(String title) {
        if (addPresetDialog != null && addPresetDialog.isShowing()) return;
        addPresetDialog = new PresetDialog(mActivity, mActivity.getString(R.string.add_preset), title);
        addPresetDialog.setListener(name -> {
            // Rejected names and the six-preset limit leave the dialog open so the user can retry.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(R.string.please_enter_preset_name);
                return;
            }
            if (presetPositionList.size() >= 6) {
                ToastUtil.showShort(R.string.preset_position_has_maximum);
                return;
            }
            addPresetDialog.dismiss();
            // The waiting dialog is shown before the add request is sent.
            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
            mAdapter.addPresetPosition(mEntity.mDeviceInfo.getUId(), name);
        });
        addPresetDialog.show();
    }

    public CameraTurnedOffDialog cameraTurnedOffDialog;

    private void showCameraTurnedOffDialog(int status) {
        // Returns while the dialog is showing, so repeated status updates do not stack dialogs.
        if (cameraTurnedOffDialog != null && cameraTurnedOffDialog.isShowing()) return;
        cameraTurnedOffDialog = DialogHelper.showCameraTurnedOffDialog(mActivity, new CameraTurnedOffDialog.OnClickListener() {
            @Override
            public void onSure() {

            }

            @Override
            public void onCancel() {
                // Only the cancel button acts, toggling the camera switch; onSure does nothing.
                setCameraSwitch();
            }
        }, status);
    }

    private void showExpiredCloudStorageDialog(final NewDeviceInfo deviceInfo) {
        if (cloudStorageDialog != null && cloudStorageDialog.isShowing()) return;

        cloudStorageDialog = new ConfirmOrCancelDialog(mActivity,
                mActivity.getString(R.string.tips),
                mActivity.getString(R.string.cloud_storage_expired_need_renew),
                mActivity.getString(R.string.cancel),
                mActivity.getString(R.string.ok));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                // Opens the VAS detail for the device passed in, not necessarily mEntity's.
                VasProvisionModelImpl.getInstance().vasOpenDetail(mActivity, deviceInfo, false, null, false);
            }

            @Override
            public void onKeyBack() {

            }
        });
        cloudStorageDialog.show();
    }

    private void showPlayCloudVideoUI() {
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.playBtn.setVisibility(View.GONE);
        mInterface.liveMonitorLayout.setVisibility(View.GONE);
        mInterface.llSmallSetShow.setVisibility(View.GONE);

        // Flags cloud playback so live UI stays hidden, then removes the PTZ buttons.
        mEntity.misShowCloudPlayMonitor = true;
        hidePtzBtn();
    }

    private void showPlaybackMultiplePopupWindow(View view) {
        if (popupWindow == null) {
            initPopWindow();
        }
        //处理popWindow 显示内容
        if (adapter != null && !adapter.getSelectText().equals(selectMultiple)) {
            adapter.setSelectText(selectMultiple);
            adapter.notifyDataSetChanged();
        }
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        view.getLocationInWindow(location);
        //在控件上方显示
        int x = (location[0] + view.getWidth() / 2) - pwWith / 2;
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, x, location[1] - pwHeigh);
    }

    private void showPtzBtn() {
        mInterface.rl_ptz_icon.setVisibility(View.VISIBLE);
        mInterface.flPtzLandControl.setVisibility(View.VISIBLE);
    }

    private void showPtzContorl() {
        // Only sets the flag; no view is changed here.
        isShowPtzControl = true;
    }

    private void showPtzLandControl() {
        isShowPtzLandControl = true;
        mInterface.ivPtzLandControl.setBackgroundResource(R.drawable.ic_ptz_control_return);
        mInterface.rlLandPtzContorl.setVisibility(View.VISIBLE);
    }

    private boolean showRedPkg(NewDeviceInfo mDeviceInfo) {
        // The literal comes first so a null claim flag compares as false instead of throwing. Both
        // conditions must hold: the VAS can be claimed and has not been opened.
        return "true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) && CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay());
    }

    private void showSdErrorDialog() {
        // Skips while the shared function dialog is already on screen.
        if ((sdErrorDialog != null) && (sdErrorDialog.isShowFunctionDialog())) {
            return;
        }

        boolean bSdErrorTipDialog = true;
        StringBuilder name = new StringBuilder();
        // The key joins the user id and device UID, so "no longer remind" applies per account and
        // per device. A missing key reads as true, so the dialog shows.
        name.append("sd_error_remind").append(AccountManager.getUserId()).append(mEntity.mDeviceInfo.getUId());

        bSdErrorTipDialog = SharedPrefsManager.getBoolean(name.toString(), true);

        if (!bSdErrorTipDialog) {
            return;
        }
        sdErrorDialog = NormalDialog.getInstance();
        sdErrorDialog.showFunctionDialog(mActivity,
                mActivity.getString(R.string.tips),
                mActivity.getString(R.string.please_replace_the_power_supply),
                mActivity.getString(R.string.no_longer_remind),
                mActivity.getString(R.string.cancel),
                true);
        sdErrorDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                StringBuilder name = new StringBuilder();
                name.append("sd_error_remind").append(AccountManager.getUserId()).append(mEntity.mDeviceInfo.getUId());
                // Rebuilds the same key as above; both must stay identical or the opt-out is never
                // read.
                SharedPrefsManager.putBoolean(name.toString(), false);
            }
        });
    }

    private void showSpeakDialog() {
        if (speakDialog != null && speakDialog.isShowing()) {
            return;
        }
        speakDialog = new SpeakDialog(mActivity);
        speakDialog.show();
    }

    private void showWhistlingNoiseDialog() {
        if (whistlingNoiseDialog != null && whistlingNoiseDialog.isShowing()) {
            return;
        }
        // Stores false under this flag every time the dialog is opened.
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false);
        whistlingNoiseDialog = new WhistlingNoiseDialog(mActivity);
        whistlingNoiseDialog.show();
    }

    private void updateTextureParams(int width, int height) {
        // Changes the existing layout params in place and also records the size as the video
        // resolution in mEntity.
        mTextureView.getLayoutParams().width = width;
        mTextureView.getLayoutParams().height = height;
        //获取播放分辨
        mEntity.mVideoWidth = width;
        mEntity.mVideoHeight = height;
        LogUtil.e("PlayerGunBallInteractor", "mEntity.mVideoWidth:" + mEntity.mVideoWidth);
        LogUtil.e("PlayerGunBallInteractor", " mEntity.mVideoHeight:" + mEntity.mVideoHeight);
    }

    private void supportZoomUI() {
        if (DeviceConfig.supportSlidingMultipleSwitch(mEntity.mDeviceInfo)) {
            mInterface.fl_zoom.setVisibility(View.VISIBLE);
        } else {
            mInterface.fl_zoom.setVisibility(View.GONE);
        }
    }

    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };

    private void showZoomUI() {
        if (DeviceConfig.supportSlidingMultipleSwitch(mEntity.mDeviceInfo) &&
                mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only portrait mode with sliding zoom support schedules the zoom controls to hide
            // after 4000 ms.
            mLocalHandler.postDelayed(zoomHideRunnable, 4000);
        }
    }

    /**
     * The executor is shut down before the queue is purged so no new 501–504 message can arrive
     * after the purge. Removing the queued ones stops repeats already posted from acting after
     * release. Safe to call when nothing is running.
     */
    private void stopAddOrSubtract() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(501);
            mLocalHandler.removeMessages(502);
            mLocalHandler.removeMessages(503);
            mLocalHandler.removeMessages(504);
        }
    }

    /**
     * Calls stopAddOrSubtract first so only one repeating sender exists at a time. Posts the
     * direction code to mLocalHandler right away and then every 300 ms after the previous send,
     * until stopAddOrSubtract runs. Each tick builds a new Message because a Message cannot be
     * sent twice.
     */
    private void updateAddOrSubtract(final int direction) {
        stopAddOrSubtract();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = direction;
                mLocalHandler.sendMessage(message);
            }
        }, 0L, 300, TimeUnit.MILLISECONDS);
    }

    /**
     * Direction codes 501–504 are left, right, top and bottom, matching the messages removed in
     * stopAddOrSubtract. ACTION_DOWN shows the pressed image and ACTION_MOVE changes nothing. Any
     * other action, such as UP or CANCEL, restores the normal image and sends a PTZ stop.
     */
    private void updatePtzControlUI(int direction, MotionEvent motionEvent) {
        switch (direction) {
            case 501:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left);
                    // In local mode the stop goes straight to the local settings controller;
                    // otherwise it goes through the adapter.
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }

                }
                break;
            case 502:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }
                }
                break;
            case 503:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }
                }
                break;
            case 504:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds at most six presets, enforced when adding.
     */
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();

    /**
     * Removing pending callbacks first keeps at most one cloudProRunnable queued. A delay of 0
     * still runs it on the handler's thread, after the current message.
     */
    private void startGetProgress() {
        mLocalHandler.removeCallbacks(cloudProRunnable);
        mLocalHandler.postDelayed(cloudProRunnable, 0);
    }

    private void upCameraSwitch() {
        if (DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo)) {
            mInterface.fl_camera_switch.setVisibility(View.VISIBLE);
            // 0 hides the power-on prompt and starts playback, and 1 shows the prompt without
            // playing. Any other value leaves the prompt as it was.
            if (mEntity.mDeviceInfo.getVideoOnOffEnable() == 0) {
                mInterface.frame_power_on_prompt.setVisibility(View.GONE);
                startPlayClick();
            } else if (mEntity.mDeviceInfo.getVideoOnOffEnable() == 1) {
                //开关机
                mInterface.frame_power_on_prompt.setVisibility(View.VISIBLE);
            }
        } else {
            mInterface.fl_camera_switch.setVisibility(View.GONE);
        }
    }

    private void updateInitInterComV2() {
        initInterComV2();
    }

}
