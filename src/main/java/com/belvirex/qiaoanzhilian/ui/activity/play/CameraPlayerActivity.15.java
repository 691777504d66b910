package com.belvirex.qiaoanzhilian.ui.activity.play;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IjkVideoView;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {

    private PopupWindow mPtzToast;

    private ImageView mIv_change_model;
    private View view;

    public ConstraintLayout cl_cloud_video;
    @BindView(R.id.tx_packageName)
    @Nullable
    public TextView tx_packageName;
    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;
    @BindView(R.id.zoom_rule_view)
    public ZoomRuleView zoom_rule_view;
    @BindView(R.id.constraintLayout_zoom)
    public ConstraintLayout constraintLayout_zoom;
    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;
    @BindView(R.id.rl_ball_ptz_control)
    @Nullable
    public RelativeLayout rl_ball_ptz_control;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;
    public RelativeLayout bottom_portrait_ll;
    public RelativeLayout title_landscape_rl;
    public ConstraintLayout title_portrait_rl;
    public FrameLayout middle_control_fl;
    public LinearLayout middle_portrait_ll;
    public RelativeLayout mPlayerLandController;
    public RelativeLayout mRl_camera_player_check_history;
    public RelativeLayout mRl_sdCard_error;
    public LinearLayout mLl_default;
    public LinearLayout mLl_show_storage_cloud_file;
    private TextView mSelectedDateTextView;
    private TextView mTv_check_history;
    private PrivacyHideView privacyHideView;
    public IjkVideoView mIjkVideoView;
    public FrameLayout cloudSurfaceView;
    private int cloudScreenWidth;
    private int cloudScreenHeight;
    private int initCloudVideoHeight;
    private AndroidMediaController mMediaController;
    public LinearLayout mLinearDefaultCloudButtonLayout;
    public TimeRuleView timeRuleViewPort;
    private TextView tv_scan_time;
    public boolean mShowItemSDCard;
    private boolean mCloudPlaying;
    private boolean isNullUrl;
    public boolean mShowCloudPlayMonitor;
    public LinearLayout mLl_sdcard_video_picture_show;

    public boolean isLocalMonitor;
    public Bitmap mPlayerBgBitmap; //封面图

    public PtzToastHandler mPtzHandler;
    public boolean mPlaybackPanelOpened;
    public boolean isLoadCloudVideo; //是否是加载云视频

    private boolean isExitPlayBackEnterLive;//是否是从播放返回直播

    private boolean isDefaulthead;

    private boolean isDestroyed;
    private boolean mCheckingPermission;

    public void showItemCloud() {
        tv_scan_time.setVisibility(View.GONE);
        mLl_sdcard_video_picture_show.setVisibility(View.GONE);
        mLinearDefaultCloudButtonLayout.setVisibility(View.INVISIBLE);
        timeRuleViewPort.setVisibility(View.GONE);
        cl_cloud_video.setVisibility(View.VISIBLE);
        mRl_sdCard_error.setVisibility(View.GONE);
    }

    /**
     * True sets up the portrait layout. The landscape title and controller always take the
     * opposite visibility.
     */
    public void showLandPortUI(boolean show) {
        // With this layout, PTZ control and the bottom panel never show together: the playback
        // panel decides which one may appear.
        if (isDefaulthead) {
            if (!mPlaybackPanelOpened) {
                bottom_portrait_ll.setVisibility(View.GONE);
                rlPtzControl.setVisibility(show ? View.VISIBLE : View.GONE);
                LogUtil.e("CameraPlayerActivity", "rlPtzControl3333");
            } else {
                rlPtzControl.setVisibility(View.GONE);
                bottom_portrait_ll.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        } else {
            if (!show) {
                bottom_portrait_ll.setVisibility(View.GONE);
            } else {
                bottom_portrait_ll.setVisibility(View.VISIBLE);
            }
        }
        constraintLayout_zoom.setVisibility(View.GONE);
        title_portrait_rl.setVisibility(show ? View.VISIBLE : View.GONE);
        middle_portrait_ll.setVisibility(show ? View.VISIBLE : View.GONE);
        mPlayerPortController.setVisibility(show ? View.VISIBLE : View.GONE);
        mRl_camera_player_check_history.setVisibility(show ? View.VISIBLE : View.GONE);
        middle_control_fl.setVisibility(View.GONE);
        title_landscape_rl.setVisibility(show ? View.GONE : View.VISIBLE);
        mPlayerLandController.setVisibility(show ? View.GONE : View.VISIBLE);
        rl_preset_position.setVisibility(View.GONE);
        rl_ball_ptz_control.setVisibility(View.GONE);
        if (show) {
            //竖屏界面弹出框取消
            hidePlaybackMultiplePopupWindow();
            hideLandPtz();
        } else {
            hideZoomUI();
            // In landscape, PTZ buttons show only while live. Shared devices need the
            // cloud-control permission, and own devices need wheel PTZ support.
            if (mStatusManager.getLivingStatus()) {
                if (!mDeviceInfo.selfDevice()) { // 共享设备
                    if (sharedDeviceCanCloudControl) {
                        showPtzBtn();
                    } else {
                        hidePtzBtn();
                    }
                } else {
                    if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                        showPtzBtn();
                    } else {
                        hidePtzBtn();
                    }
                }

            } else {
                hidePtzBtn();
            }

        }

        // The bit-rate text takes the place of the connection status. The status shows only in
        // landscape.
        if (CommonManager.isShowBitRate(getPackageName())) {
            mTxBitRate.setVisibility(View.VISIBLE);
            btn_ConnectionStatus.setVisibility(View.GONE);
        } else {
            mTxBitRate.setVisibility(View.GONE);
            btn_ConnectionStatus.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            tx_packageName.setVisibility(View.VISIBLE);
        } else {
            tx_packageName.setVisibility(View.GONE);
        }

    }

    public void showPlayerDefaultBg() {
        LogUtil.i("dev showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mDevUID), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {

            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                // The bitmap is stored even when it is null. A null bitmap falls back to the
                // default drawable, and nothing is drawn if mPlayerBg is not bound.
                mPlayerBgBitmap = bitmap;
                if (mPlayerBg != null) {
                    if (mPlayerBgBitmap != null) {
                        mPlayerBg.setBackground(new BitmapDrawable(mPlayerBgBitmap));
                    } else {
                        mPlayerBg.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }
            }
        });
    }

    public void showPtzToast(String msg) {
        // Showing a popup on an activity that is finishing or gone would fail, so the message is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A dismissal that is already queued gets its 2000 ms delay restarted. The show call below
        // queues it again either way, so each new message stays up for 2 s.
        if (mPtzHandler != null) {
            if (mPtzHandler.hasMessages(1)) {
                mPtzHandler.removeMessages(1);
                mPtzHandler.sendEmptyMessageDelayed(1, 2000);
            }
        }


        // The popup is built once and reused. Later calls only swap the text, and a color of 0
        // makes the background transparent.
        if (mPtzToast == null) {
            mPtzToast = new PopupWindow(this);
            View view = LayoutInflater.from(this).inflate(R.layout.toast_custom_new, null);
            mPtzToast.setContentView(view);
            mPtzToast.setBackgroundDrawable(new ColorDrawable(0));
        }

        TextView textView = (TextView) mPtzToast.getContentView().findViewById(R.id.toast_message);
        textView.setText(msg);
        mPtzToast.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        if (mPtzHandler != null) {
            mPtzHandler.removeMessages(1);
            mPtzHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    public void showVivoPermissionConfirmDialog(Context context, String msg) {
        if (context == null) {
            return;
        }
        // Failures while building or showing the dialog are only printed.
        try {
            new AlertDialog.Builder(CameraPlayerActivity.this)
                    .setMessage(msg)
                    .setPositiveButton(R.string.floating_window_permission_open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            startSuspensionWinService();
                        }
                    }).setNegativeButton(R.string.manual_set_floating_window_permission, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // This opens the general settings page, not a page for one app.
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 声音开关
     */
    @OnClick({R.id.iv_sound_switch, R.id.iv_sound_switch_portrait})
    public void soundVolumeClick() {
        // Clicks do nothing while the 4G data has run out, while the privacy cover is shown, or
        // during fast playback.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isPlayBackFast) {
            return;
        }
        //直播中或播放中点击有效
        if (mStatusManager.getLivingStatus() || mPlaybackState == 1) {
            mCheckingPermission = true;
            changeSoundVolume(false);
        } else if (mPlaybackState == 2) {
            ToastUtil.showToast(getResources().getString(R.string.playback_pause));
        } else {
            ToastUtil.showToast(getResources().getString(R.string.network_poor));
        }
    }

    /**
     * 开始播放
     */
    @OnClick(R.id.rl_start_live)
    public void startPlayClick() {
        //判断是否有网络,没网的话给提示。
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable));
            return;
        }
        // Any running live stream is stopped before the new one starts. If neither connection
        // check passes, nothing plays after the stop.
        if (mStatusManager.getLivingStatus()) {
            stopLiveOperation();
        }
        if (MainUtil.isWifiOrMobileConnected(this, true)) {
            livePlayClick();
        } else if (MainUtil.isWifiOrMobileConnected(this, false)) {
            livePlayClick();
            if (!DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                ToastUtil.showToast(getString(R.string.current_in_mobile_data_network));
            }
        }
    }

    public void startShowCloudVideo(String url) {
        hidePtzBtn();
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
        // Device playback stops and the IJK monitor is switched in before the cloud URL is given
        // to the player.
        stopPlay();
        isNullUrl = false;
        mCloudPlaying = true;
        isLoadCloudVideo = true;
        showMonitor(PlayerStatus.MonitorType.IJK);
        mShowCloudPlayMonitor = false;
        playCloudVideo(url);
    }

    public void stopCloudPlay() {
        // Calls made when no cloud video is playing do nothing, so this is safe to call more than
        // once.
        if (!mCloudPlaying) {
            return;
        }

        mCloudPlaying = false;
        mMediaController.hide();
        mIjkVideoView.stopPlayback();
    }

    public void stopPlayback() {
        LogUtil.i("dev, mPlaybackState = " + mPlaybackState);
        stopRecord();
        stopListening(mSelectedChannel);
        //退出播放（回看、云视频、SDCard视频、播放），SEND_PLAYBACK_COMMAND, STOP_SHOW
        if (mPlaybackState == 1
                || mPlaybackState == 2) {
            LogUtil.e("dev, stopPlayback, SEND_PLAYBACK_COMMAND: AVIOCTRL_RECORD_PLAY_STOP");
            // When live and playback share a channel, the stream is stopped only when going back
            // to live. Otherwise channel 0 is never stopped here, and the fast-playback flag is
            // cleared only on this path.
            if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                sendPlaybackCommand(1);
                if (isExitPlayBackEnterLive) {
                    LogUtil.e("CameraPlayerActivityNew", "TK_stopShow6666");
                    mCamera.TK_stopShow(mSelectedChannel);
                }
            } else {
                if (mSelectedChannel != 0) {
                    sendPlaybackCommand(1);
                    LogUtil.e("CameraPlayerActivityNew", "TK_stopShow7777");
                    mCamera.TK_stopShow(mSelectedChannel);
                    LogUtil.e("dev, stopPlayback, STOP_SHOW ");
                }
                isPlayBackFast = false;
            }
        }
        // This flag lasts for one stop only. It is cleared whichever path ran above.
        isExitPlayBackEnterLive = false;
    }

    public void stopSpeaking() {
        // Only a running talk session is stopped. Audio to the device always uses channel 0.
        if (mSpeaking) {
            mSpeaking = false;
            //Stop Talk
            mCamera.TK_stopSoundToDevice(0);
            updateSpeakingUI(mSpeaking);
            enableSpeakingBtn(true);
        }
    }

    /**
     * 设置 cloud screen 的大小
     */
    public void switchCloudScreen() {
        Display dm = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        dm.getSize(point);
        cloudScreenWidth = point.x;
        cloudScreenHeight = point.y;
        // The video view, when present, replaces whatever cloudSurfaceView held before. With
        // neither present, nothing is resized.
        if (mIjkVideoView != null) {
            cloudSurfaceView = mIjkVideoView;
        }
        if (cloudSurfaceView == null) {
            return;
        }
        // Height equal to width counts as portrait. Landscape is decided by the window size
        // returned here, not by the reported orientation.
        if (cloudScreenHeight >= cloudScreenWidth) {
            // Save the portrait height before the layout params are overwritten. A zero measured
            // height means the view has not been laid out yet, so the old value is kept.
            if (cloudSurfaceView != null && cloudSurfaceView.getMeasuredHeight() != 0) {
                //用以测量控件的高
                mMonitorHeight = cloudSurfaceView.getMeasuredHeight();
            }
            cloudSurfaceView.getLayoutParams().width = cloudScreenWidth;
            cloudSurfaceView.getLayoutParams().height = initCloudVideoHeight;
        } else {
            // This reads the width before it is reset below. A view wider than the screen gives
            // LANDSCAPE_COL_MAJOR, otherwise ROW_MAJOR.
            if (cloudSurfaceView.getLayoutParams().width > cloudScreenWidth) {
                mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_COL_MAJOR;
            } else {
                mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR;
            }

            cloudSurfaceView.getLayoutParams().width = cloudScreenWidth;
            cloudSurfaceView.getLayoutParams().height = cloudScreenHeight;
        }
        // Changing the object returned by getLayoutParams does not start a new layout by itself,
        // so it is set back on the view, on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cloudSurfaceView.setLayoutParams(cloudSurfaceView.getLayoutParams());
            }
        });
    }

    @Override
    public void timeStopPlay() {
        // The callback may arrive off the UI thread, so the timer stop is moved onto it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopPlayTime();
            }
        });
    }

    //监听设置点击
    @OnClick(R.id.iv_live_setting)
    public void toSetting() {
        // Debounced clicks are ignored. A live stream is stopped before moving to settings.
        if (!CommonUtil.isFastClick2()) {
            if (mCamera != null && mVideoType == PlayerStatus.VideoType.LIVING) {
                mCamera.TK_stopShow();
            }
            toSettingActivity(isLocalMonitor);
        }
    }

    @OnClick(R.id.iv_share)
    public void toShare() {
        shareBtnClick(CameraPlayerActivity.this);
    }

    public void updateBtnUI() {
        // True here means the panel was open and this click returns to live, restarting live play
        // if the "no video" notice was showing.
        if (mPlaybackPanelOpened) {
            if (tv_no_video_time.getVisibility() == View.VISIBLE) {
                isNoTimeVideo = false;
                tv_no_video_time.setVisibility(View.GONE);
                //恢复直播
                restartLivePlay();
            }
            mIv_change_model.setBackgroundResource(R.drawable.icon_camera_live_bottom);
            mTv_check_history.setText(R.string.view_historical_video);
            mLl_show_storage_cloud_file.setVisibility(View.GONE);
            constraintLayout_zoom.setVisibility(View.GONE);
            if (isDefaulthead) {
                bottom_portrait_ll.setVisibility(View.GONE);
                if (!isFullScreen) {//全屏的时候不显示云台控制
                    rlPtzControl.setVisibility(View.VISIBLE);
                }
                LogUtil.e("CameraPlayerActivity", "rlPtzControl22222");
            } else {
                mLl_default.setVisibility(View.VISIBLE);
            }
            if (DeviceConfig.supportZoom(mDeviceInfo)) {
                zoom_rule_view.setVisibility(View.VISIBLE);
            }


        } else {

            mIv_change_model.setBackgroundResource(R.drawable.icon_camera_live_top);
            mLl_default.setVisibility(View.GONE);
            constraintLayout_zoom.setVisibility(View.GONE);

            mTv_check_history.setText(R.string.enter_live_play);
            mLl_show_storage_cloud_file.setVisibility(View.VISIBLE);
            zoom_rule_view.setVisibility(View.GONE);
            if (!DeviceConfig.panoDevice(mDeviceInfo)) {
                if (mShowItemSDCard) {
                    mSelectedDateTextView.setText(searchDate);
                    showItemSDCard();
                } else {
                    showItemCloud();
                    getCloudDataList();
                }
            }

        }
        updateSpeakingUI(mSpeaking);
        // The flip comes last so both branches above act on the state from before the click: the
        // first branch leaves the playback panel for live view, the second opens it.
        mPlaybackPanelOpened = !mPlaybackPanelOpened;
    }

    public void updatePlaybackStatus() {
        // Leaving the playback panel always resets the state to 0. While the panel is open, the
        // state is kept as it is.
        mPlaybackState = mPlaybackPanelOpened ? mPlaybackState : 0;
    }

    public void updateVideoPlaybackUI() {
        if (sharedDeviceCanPlaybackVideo) {
            timeRuleViewLand.setVisibility(View.VISIBLE);
        } else {
            timeRuleViewLand.setVisibility(View.GONE);
        }
        // With cloud storage on, either cloud permission or shared-playback permission shows the
        // history entry. Otherwise only shared playback counts.
        if (CommonManager.isOpenCloudStorage()) {
            if (mDeviceInfo.hasCloudStoragePermission() || sharedDeviceCanPlaybackVideo) {
                mRl_camera_player_check_history.setVisibility(View.VISIBLE);
            } else {
                mRl_camera_player_check_history.setVisibility(View.GONE);
            }

        } else {
            if (sharedDeviceCanPlaybackVideo) {
                mRl_camera_player_check_history.setVisibility(View.VISIBLE);
            } else {
                mRl_camera_player_check_history.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 视频录制
     */
    public void videoClick() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }
        // The flag is set before the permission check, so it is already set if the check shows a
        // prompt and returns.
        mCheckingPermission = true;
        //录制本地视频
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
            //判断是否有读写本地存储的权限
            return;
        }
        // Clicking while recording goes to initRecord instead of starting a second recording.
        if (mRecording) {
            initRecord();
        } else {
            // Recording needs live view or active playback (state 1). Paused playback (2) and
            // every other state only show a toast.
            if (!mStatusManager.getLivingStatus() && mPlaybackState != 1) {
                if (mPlaybackState == 2) {
                    ToastUtil.showToast(getResources().getString(R.string.playback_pause));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.network_poor));
                }
                return;
            }
            // The result of getAvailableSize must be above 300 before recording starts. Sound is
            // switched on before startRecord so the recording has audio.
            if (PlayerUtil.getAvailableSize() > 300) {//确保可用空间大于300
                mP2PCommander.setIpCam();
                //开始录像的时候默认开启声音
                if (!mVolumeOn) {
                    changeSoundVolume(true);
                }
                startRecord(true);
            } else {
                String toastStr = getText(R.string.recording_tips_size).toString();
                ToastUtil.showToast(toastStr);
            }
        }
    }

    @OnClick(R.id.tv_zoom)
    public void zoom() {
        //点击变焦,隐藏其他控制按钮
        hideVideoControlBar();
        // 展开变焦控制的按钮
        showZoomUI();
    }

    @OnClick(R.id.tv_set_Zoom)
    public void zoomSet() {
        // The PTZ panel and the zoom panel swap places: opening one hides the other.
        rlPtzControl.setVisibility(View.GONE);
        constraintLayout_zoom.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.set_zoom_close)
    public void zoomSetClose() {
        constraintLayout_zoom.setVisibility(View.GONE);
        rlPtzControl.setVisibility(View.VISIBLE);
    }

    private boolean isSupportPtzRotation(NewDeviceInfo deviceInfo) {
        // A null device counts as having no PTZ rotation.
        if (deviceInfo == null) {
            return false;
        }
        return NewDeviceConfig.supportPtzRotation(deviceInfo);
    }

    public void openSoundVolume(MYCamera camera, int avChannel, boolean isListening) {
        LogUtil.i("CameraPlayerActivity", "开始监听, avChannel = " + avChannel + ", isListening = " + isListening);
        camera.TK_startSoundToPhone(avChannel, isListening);
        // While playback is running (state 1), command 17 is also sent after audio starts.
        if (mPlaybackState == 1) {
            sendPlaybackCommand(17);
        }
    }

}
