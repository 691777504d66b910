package com.belvirex.qiaoanzhilian.ui.activity.play;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.PopupWindowRight;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.FourCameraBean;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.raldatro.lib_mqtt.bean.PtzRotationInfoEvent;
import com.raldatro.lib_video.ijk.IjkVideoView;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {

    public AudioManager audioManager;
    public int currentVolume;
    public boolean fourCameraFullScreen;
    public boolean fourSelected;
    private GestureDetector gestureDetector;
    private int initCloudVideoHeight;
    private boolean isNullUrl;
    public long lastUpTime;
    private TableLayout mHudView;
    public IjkVideoView mIjkVideoView;
    private ImageView mIv_cloud_restart;
    private List<CloudThumbnailListRsp.EventImageInfo> mListData;
    public PtzToastHandler mPtzHandler;
    private PopupWindow mPtzToast;
    private ImageView mSpeakingLandImgView;
    private ImageView mSpeakingPortraitImgView;
    private ImageView mSpeakingPortraitImgViewNew;
    public PopupWindowRight popupWindowRight;
    private PrivacyHideView privacyHideView;
    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;
    public FourCameraBean singleFourCameraBean;
    public SpeakDialog speakDialog;
    public boolean isLocalMonitor;
    public int ptzDirect;
    private boolean isExitPlayBackEnterLive;
    private Handler mNetworkHandler;
    private Boolean isTalkSimplex;
    public boolean isLoadCloudVideo;
    public boolean isSpeakC9E;
    private boolean mCheckingPermission;
    public Runnable batteryRunnable;
    public Runnable queryFlowPkgRunnable;

    public RelativeLayout mPlayerLandController;

    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;

    @BindView(R.id.ll_port_speak)
    public RelativeLayout ll_port_speak;

    @BindView(R.id.ll_port_speak_new)
    @Nullable
    public RelativeLayout ll_port_speak_new;

    @BindView(R.id.fl_iv_port_talks)
    public FrameLayout fl_iv_port_talks;

    //视频封面图
    private LivePlayCloudVideoView mCloudVideoView;

    private boolean initGetValue;
    private boolean mCloudPlaying = false;
    @BindView(R.id.cl_zoom)
    public ConstraintLayout cl_zoom;

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("hwq, CameraPlayerActivity onDestroy()");
        if (mPtzHandler != null) {
            // Queued PTZ toast messages are dropped so none run after the activity is destroyed.
            mPtzHandler.removeCallbacksAndMessages(null);
            mPtzHandler = null;
        }

        if (mPtzToast != null) {
            mPtzToast.dismiss();
            mPtzToast = null;
        }
        // destroy_2 also runs from onPause when the activity is finishing, so it can run twice for
        // one activity.
        destroy_2();
    }

    @OnClick({R.id.iv_collect, R.id.tv_collect})
    public void playbackRecordBtnClick() {
        videoClick();
    }

    @OnClick({R.id.iv_fast_play, R.id.tv_fast_play})
    public void playBackFast(View decorView) {
        LogUtil.e("CameraPlayerActivity", "点击回放快进");
        // Taps are ignored while the loading view is visible.
        if (mPlayerLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }

        // With three or more speeds the choice is made in a popup. Otherwise each tap toggles
        // between commands 4 and 5.
        if (DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo).size() > 2) {//支持三个或三个以上的倍速，通过弹窗选择
            showPlaybackMultiplePopupWindow(decorView);
        } else {
            if (!isPlayBackFast) {
                sendPlaybackCommand(4);
            } else {
                sendPlaybackCommand(5);
            }
        }
    }

    /**
     * 回放暂停与继续
     */
    @OnClick({R.id.iv_pause_or_continue, R.id.tv_pause_or_continue})
    public void playBackPauseContinue() {
        if (mPlayerLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        // Pausing is ignored while the no-video label is shown. Only states 1 (command 0) and 2
        // (command 20) respond; other states do nothing.
        if (tv_no_video_time.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mPlaybackState == 1) {
            sendPlaybackCommand(0);
        } else if (mPlaybackState == 2) {
            sendPlaybackCommand(20);
        }
    }

    @Override
    public void onPause() {
        // In four-camera selected mode only the base pause runs. Live audio, playback and the
        // stream are left untouched.
        if (fourSelected) {
            super.onPause();
            return;
        }
        super.onPause();
        LogUtil.i("CameraPlayerActivity", "CameraPlayerActivity onPause()");
        removeDelayRunIFrame();

        // Stop listening to the camera audio while paused
        if (mCamera != null && mVolumeOn) {
            stopListening(mSelectedChannel);
        }
        // Playback states 1 and 3 get command 1 when the activity pauses.
        if (mPlaybackState == 1 || mPlaybackState == 3) {
            sendPlaybackCommand(1);
        }

        stopCameraOperations();

        removeLivingCountDown();

        if (popupWindowRight != null && popupWindowRight.isShowing()) {
            popupWindowRight.dismiss();
        }

        // The monitor is detached from the camera before the channel's display is stopped.
        mSoftMonitor.TK_deattachCamera();

        mCamera.TK_stopShow(mSelectedChannel);

        NormalDialog.getInstance().dismissWaitingDialog();

        // Teardown runs here when finishing because onDestroy may come much later.
        if (isFinishing()) {
            destroy_2();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(PtzRotationInfoEvent ptzRotationInfoEvent) {
        if (ptzRotationInfoEvent != null) {
            int status = ptzRotationInfoEvent.getStatus();
            if (status == 0) {
                if (ptzDirect > 0) {
                    if (ptzDirect == 501) {

                        // For 501 the edge is step 0 when the image is not flipped (or flipping is
                        // unsupported) and x_max_steps when it is flipped. 502 uses the opposite
                        // ends, and 503/504 do the same on the y axis.
                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getX_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getX_cur_step() == ptzRotationInfoEvent.getX_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    } else if (ptzDirect == 502) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getX_cur_step() == ptzRotationInfoEvent.getX_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getX_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    } else if (ptzDirect == 503) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getY_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getY_cur_step() == ptzRotationInfoEvent.getY_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    } else if (ptzDirect == 504) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getY_cur_step() == ptzRotationInfoEvent.getY_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getY_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    }
                    // In four-camera mode the bean keeps the raw, unmirrored steps. isInitPtz is
                    // false here because these values come from a move, not an initial placement.
                    if (fourSelected) {
                        singleFourCameraBean.curX = ptzRotationInfoEvent.getX_cur_step();
                        singleFourCameraBean.curY = ptzRotationInfoEvent.getY_cur_step();
                        singleFourCameraBean.maxX = ptzRotationInfoEvent.getX_max_steps();
                        singleFourCameraBean.maxY = ptzRotationInfoEvent.getY_max_steps();
                        singleFourCameraBean.direction = ptzDirect;
                        singleFourCameraBean.isInitPtz = false;

                        if (fourCameraFullScreen) {
                            if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                                ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                            } else {
                                // With the image flipped, the reported step is mirrored as max
                                // minus current so the marker matches what the user sees. For
                                // example, x_max_steps 100 and x_cur_step 30 place the marker at
                                // 70.
                                ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                            }
                        }
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                        } else {
                            ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                        }
                    }
                } else {
                    if (fourSelected) {
                        if (fourCameraFullScreen) {
                            if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                                ptzPositionView.setPosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                            } else {
                                ptzPositionView.setPosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                            }
                        } else {
                            // When not in full screen, only the bean is updated so the position
                            // can be applied later. In full screen the view is set but the bean is
                            // left unchanged.
                            singleFourCameraBean.curX = ptzRotationInfoEvent.getX_cur_step();
                            singleFourCameraBean.curY = ptzRotationInfoEvent.getY_cur_step();
                            singleFourCameraBean.maxX = ptzRotationInfoEvent.getX_max_steps();
                            singleFourCameraBean.maxY = ptzRotationInfoEvent.getY_max_steps();
                            singleFourCameraBean.direction = ptzDirect;
                            singleFourCameraBean.isInitPtz = true;
                        }
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            ptzPositionView.setPosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                        } else {
                            ptzPositionView.setPosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetDataFailed() {
        // The dialog is dismissed on the UI thread because this callback may come from another
        // thread.
        runOnUiThread(() -> NormalDialog.getInstance().dismissWaitingDialog());
        ToastUtil.showMsgOnUi(CameraPlayerActivity.this, CameraPlayerActivity.this.getResources().getString(R.string.toast_get_data_failed));
    }

    @Override
    public void onGetDataFailedResult(String msg) {
        runOnUiThread(() -> {
            ToastUtil.showShort(msg);
            NormalDialog.getInstance().dismissWaitingDialog();
        });

    }

    @Override
    public void onResume() {
        // In four-camera selected mode only the base resume runs, and the player is not restarted.
        if (fourSelected) {
            super.onResume();
            return;
        }
        LogUtil.i("CameraPlayerActivity", "CameraPlayerActivity onResume()");
        if (mDeviceInfo == null) {
            return;
        }
        if (mP2PCommander != null) {
            mP2PCommander.getTimeZone(mDeviceInfo);
        }
        // The default background is shown only when no video is loading after the restart.
        restartPlayer();
        if (!mLoadingVideo) {
            showPlayerDefaultBg();
        }
        super.onResume();
    }

    @Override
    public void onSingleClick() {
        // In landscape a tap toggles the control bar and always closes the zoom panel. In portrait
        // it toggles the zoom panel, but only while live.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (null != mPlayerLandController) {
                if (mPlayerLandController.getVisibility() == View.GONE) {
                    showVideoControlBar();
                } else {
                    hideVideoControlBar();
                }
            }
            if (cl_zoom.getVisibility() == View.VISIBLE) {
                hideZoomUI();
            }
        } else {
            if (mStatusManager.getLivingStatus()) {
                if (cl_zoom.getVisibility() == View.VISIBLE) {
                    hideZoomUI();
                } else {
                    showZoomUI();
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Only local or owned devices get PTZ and talk controls set up here. Shared devices take
        // their state from updateSharedDeviceState.
        if (isLocalMonitor || mDeviceInfo.selfDevice()) {
            // PTZ is turned off for software-framework devices, when RTSP auth is "Y", or when the
            // device has no cloud platform.
            if (mDeviceInfo.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
                openPlatformControl(false);
            } else {
                if (DeviceConfig.notSupportCloudPlatform(mDeviceInfo)) {
                    openPlatformControl(false);
                } else {
                    openPlatformControl(true);
                }
            }

            // Every talk entry point is hidden together. The new portrait button may be absent
            // from the layout.
            if (DeviceConfig.notSupportTalk(mDeviceInfo)) {
                ll_port_speak.setVisibility(View.GONE);
                if (ll_port_speak_new != null) {
                    ll_port_speak_new.setVisibility(View.GONE);
                }
                fl_iv_port_talks.setVisibility(View.GONE);
            }

        } else {
            updateSharedDeviceState();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.intercom_port_iv:  //portrait talkback
            case R.id.intercom_land_iv:  //horizontal screen mode
            case R.id.intercom_port_iv_new:
                // Press-and-hold talk only applies in simplex mode. Returning false lets the view
                // handle the touch in its usual way.
                if (!isTalkSimplex) {
                    return false;
                }
                // Press down
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press within 1300 ms of the last release is refused. A release at
                    // 10:00:00.000 blocks presses until 10:00:01.300.
                    if ((System.currentTimeMillis() - lastUpTime) <= 1300) {
                        ToastUtil.showShort(R.string.click_so_fast);
                        return true;
                    }
                    if (privacyHideView.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    if ((mPlaybackState == 1) || (mPlaybackState == 2)) {
                        ToastUtil.showToast(getResources().getString(R.string.feature_not_support_in_playback), Toast.LENGTH_SHORT);
                        return true;
                    }

                    if (mStatusManager.getLivingStatus()) {

                        // This stays true if the permission is not already granted. It is cleared
                        // only when the check passes.
                        mCheckingPermission = true;
                        if (hasRecordAudioPermission(getString(R.string.audio_permission_hint),
                                getString(R.string.audio_permission_title),
                                getString(R.string.audio_permission_content))) {

                            mCheckingPermission = false;

                            if (mVolumeOn) {
                                // In simplex mode, camera-to-phone audio is stopped while the user
                                // talks. It is restarted on release.
                                if (isTalkSimplex) {
                                    mCamera.TK_stopSoundToPhone(mSelectedChannel);
                                }
                                if (mPlaybackState == 1) {
                                    // Playback state 1 with sound on sends command 18 before
                                    // talking starts.
                                    sendPlaybackCommand(18);
                                }
                            }
                            // This marks that talk actually started. Release only stops device
                            // audio and records lastUpTime when it is set, so a refused press does
                            // not reset the 1300 ms window.
                            isSpeakC9E = true;
                            showSpeakDialog();
                            mSpeakingPortraitImgView.setBackgroundResource(R.drawable.intercoming_port_img);
                            mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.intercoming_port_img);
                            mSpeakingLandImgView.setBackgroundResource(R.drawable.intercoming_land_img);
                            mCamera.TK_startSoundToDevice(mSelectedChannel);
                        }
                    } else {
                        //设备已离线和不在线的情况不允许点击对讲按钮
                        ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
                    }
                    return true;

                } else if (event.getAction() == MotionEvent.ACTION_UP) {  //Send up
                    if (privacyHideView.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    if (speakDialog != null && speakDialog.isShowing()) {
                        speakDialog.dismiss();
                    }
                    if (isSpeakC9E) {
                        lastUpTime = System.currentTimeMillis();
                        if (mVolumeOn) {
                            if (isTalkSimplex) {
                                mCamera.TK_startSoundToPhone(mSelectedChannel, true);
                            }
                        }
                        mSpeakingPortraitImgView.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingLandImgView.setBackgroundResource(R.drawable.unintercoming_land_img);
                        isSpeakC9E = false;
                        mCamera.TK_stopSoundToDevice(mSelectedChannel);
                    }
                    // A visit record of type "4" is uploaded on every release, unless the privacy
                    // cover is showing.
                    VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "4");
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 下载云视频封面图
     */
    @Override
    public void onGetDataSuccess(final CloudThumbnailListRsp cloudImageListData) {
        runOnUiThread(() -> {
            // A null response keeps the previous image list, but null is still passed on to
            // updateCloudData.
            if (cloudImageListData != null) {
                mListData = cloudImageListData.getImage_info();
            }
            mCloudVideoView.updateCloudData(cloudImageListData);
            NormalDialog.getInstance().dismissWaitingDialog();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Every release posts message 44 after 5 ms. mNetworkHandler must be set before
            // touches arrive.
            mNetworkHandler.sendEmptyMessageDelayed(44, 5);
        }
        if (gestureDetector != null) {
            // Once a gesture detector is set, it alone decides whether the event is consumed.
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the battery and flow-package polling and unsubscribes from PTZ events before
        // the page closes. The key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExitPlayBackEnterLive = true;
            if (mP2PHandler != null) {
                mP2PHandler.removeCallbacks(batteryRunnable);
                mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            }
            EventBus.getDefault().unregister(this);
            closePage();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void playCloudVideo(String url)
    {
        // Switching to cloud playback marks the live status as false and sets the video type to
        // CLOUD_PLAY.
        mCloudPlaying = true;
        mIjkVideoView.setHudView(mHudView);
        if (audioManager != null) {
            // The music stream is set back to the saved currentVolume before playback starts.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
        // A null url keeps whatever path the view already has.
        if (url != null) {
            LogUtil.e("leleTest", "videoPath=" + url);
            mIjkVideoView.setVideoPath(url);
        }
        mStatusManager.setupLivingStatus(false);
        if (null != mCloudPlayMonitorLayout) {
            mCloudPlayMonitorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The video view is sized to its container on each layout pass.
                    mIjkVideoView.getLayoutParams().width = mCloudPlayMonitorLayout.getMeasuredWidth();
                    mIjkVideoView.getLayoutParams().height = mCloudPlayMonitorLayout.getMeasuredHeight();
                }
            });
        }
        // The posted call reapplies the layout params changed above.
        runOnUiThread(() -> mIjkVideoView.setLayoutParams(mIjkVideoView.getLayoutParams()));
        mIjkVideoView.start();
        mVideoType = PlayerStatus.VideoType.CLOUD_PLAY; //切换视频类型为云视频播放
        setGestureDetector();
        mIjkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                isLoadCloudVideo = false;
                mIv_cloud_restart.setVisibility(View.GONE);
                // After preparing, the restart button stays visible only when isNullUrl is set.
                if (isNullUrl) {
                    mIv_cloud_restart.setVisibility(View.VISIBLE);
                }
                NormalDialog.getInstance().dismissWaitingDialog();

            }
        });
        mIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // When playback finishes, the restart button is shown so the user can replay.
                mIv_cloud_restart.setVisibility(View.VISIBLE);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
        // The height is captured only on the first call. If the view has not been laid out yet, it
        // is 0.
        if (!initGetValue) {
            initGetValue = true;
            initCloudVideoHeight = mIjkVideoView.getHeight();
        }
    }

}
