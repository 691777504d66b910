package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.HandlerTools;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.raldatro.lib_common_data.OtherUtil;

import java.io.File;

/**
 * Plays one ball view and two gun views side by side. Live mode uses three live players; card
 * playback uses a ball player and one gun player.
 */
public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {
    private Activity mActivity;

    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;

    private LVLivePlayer mLiveGun1Player;

    private LVLivePlayer mLiveGun2Player;

    private LVLivePlayer mLiveBallPlayer;

    private LVVodPlayer mVodGun1Player;

    private LVVodPlayer mVodBallPlayer;

    private static int PLAY_TYPE_LIVE = 0;

    private static int PLAY_TYPE_PLAYBACK = 1;

    private String TAG = "AliSDNewThreeActivity";

    //当前播放类型 --> 直播 回放
    private int mCurrentPlayType;

    //是否正在录像  区分直播、回放
    private boolean mIsLiveRecording;
    private boolean mIsPlaybackRecording;

    /**
     * Picks which device id feeds the ball view. When false the ball uses id 0 and both guns use
     * id 1; when true the two are swapped.
     */
    private boolean mIpcStatus;
    private CameraConnectLogHelper mLivePlayerConnectLogHelper;
    private boolean isPlaybackPause;

    //录像相关
    private ThreadTimer mThreadShowRecordTime;

    public String videoPath;
    public String gunBallVideoPath;

    public Runnable gunSnaoshortRunnable;

    public DialogInterface.OnDismissListener dismissListener;

    public Runnable recordRunnable;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    private void startLivePlay() {
        // An offline device only gets the offline UI; no player is given a source or started.
        if (!mDeviceInfo.isDeviceOnline()) {
            binding.setLiveEnable(false);
            setOffline();
        } else {
            setupLoadingWidget();
            // At least two device ids are needed. With fewer, the loading widget is set up but no
            // player is started here.
            if (mDeviceInfo.getAliIpcIotid() != null && mDeviceInfo.getAliIpcIotid().size() > 1) {
                if (!mIpcStatus) {
                    mLiveBallPlayer.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun1Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    // Both gun players share the same device id, so the two gun views show one
                    // source.
                    mLiveGun2Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                } else {
                    mLiveBallPlayer.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun1Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun2Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                }
                LogUtil.e(TAG, "播放器播放状态：  softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" +
                        softMonitorPrepare2);
                // Only players whose prepare flag is still false are started. removeLoading gets 0
                // for all views, 1 for the ball only, 2 for the guns only. If both flags are true,
                // nothing is started here.
                if (!softMonitorPrepare && !softMonitorPrepare2) {
                    mLiveBallPlayer.start();
                    mLiveGun1Player.start();
                    mLiveGun2Player.start();
                    removeLoading(0);
                } else if (!softMonitorPrepare) {
                    mLiveBallPlayer.start();
                    binding.playBtnLayout1.setVisibility(View.GONE);
                    removeLoading(1);
                } else if (!softMonitorPrepare2) {
                    mLiveGun1Player.start();
                    mLiveGun2Player.start();
                    binding.playBtnLayout2.setVisibility(View.GONE);
                    removeLoading(2);
                }
                mLivePlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
                // A network info of 0 schedules one retry 500 ms later. The connect log above has
                // already been recorded for this attempt.
                if (NetWorkUtil.getNetWorkInfo(this) == 0) {
                    HandlerTools.getInstance().postDealyToUi(() -> {
                        retryStartLivePlay();
                    }, 500);
                }
            }
        }
    }

    /**
     * 球机外框
     */
    private void switchBallSmall(boolean isShow) {
        if (isShow) {
            binding.rlLiveGun1.setBackgroundResource(R.drawable.bg_line_ffffff);
            // The 2 px padding on every side lets the white border drawable show around the ball
            // view.
            binding.rlLiveGun1.setPadding(2, 2, 2, 2);
        } else {
            binding.rlLiveGun1.setBackground(null);
            binding.rlLiveGun1.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 左右枪外框
     */
    private void switchGunSmall(boolean isShow, boolean isPortrait) {
        if (isShow) {
            binding.rlLiveGun1Left.setBackgroundResource(R.drawable.bg_line_ffffff);
            binding.rlLiveGun2Right.setBackgroundResource(R.drawable.bg_line_ffffff);
            if (isPortrait) {
                // In portrait only the facing inner edges are padded, so the two gun views share a
                // single 2 px divider.
                binding.rlLiveGun1Left.setPadding(0, 0, 2, 0);
                binding.rlLiveGun2Right.setPadding(2, 0, 0, 0);
            } else {
                binding.rlLiveGun1Left.setPadding(2, 2, 2, 2);
                binding.rlLiveGun2Right.setPadding(2, 2, 2, 2);
            }
        } else {
            binding.rlLiveGun1Left.setBackground(null);
            binding.rlLiveGun2Right.setBackground(null);
            binding.rlLiveGun1Left.setPadding(0, 0, 0, 0);
            binding.rlLiveGun2Right.setPadding(0, 0, 0, 0);
        }
    }

    private void switchTextureView() {
        LogUtil.i(TAG, "当前播放状态 = " + (mCurrentPlayType == 0 ? "直播":"卡回放"));
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveTextureview.setVisibility(View.VISIBLE);
            binding.aliLiveGun1Textureview.setVisibility(View.VISIBLE);
            binding.aliLiveGun2Textureview.setVisibility(View.VISIBLE);
            binding.cardPlayerTextureView.setVisibility(View.INVISIBLE);
            binding.cardGun1PlayerTextureView.setVisibility(View.INVISIBLE);
            binding.cardGun2PlayerTextureView.setVisibility(View.INVISIBLE);
        } else {
            binding.aliLiveTextureview.setVisibility(View.INVISIBLE);
            binding.aliLiveGun1Textureview.setVisibility(View.INVISIBLE);
            binding.aliLiveGun2Textureview.setVisibility(View.INVISIBLE);
            binding.cardPlayerTextureView.setVisibility(View.VISIBLE);
            binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
            binding.cardGun2PlayerTextureView.setVisibility(View.VISIBLE);
        }
    }

    private void syncPhoneTime() {
        if (mDeviceInfo.isLocalMode()) {
            // Seconds since the epoch, truncated to int. For example, 1700000000123 ms is sent as
            // 1700000000.
            int mUnixTime = (int) (System.currentTimeMillis() / 1000);
            AliLocalModeSettingsCtrl.getInstance().setDeviceTime(mUnixTime);
        }
    }

    private void toTimeLineEnd() {
        // A selected event list end of 0 marks the current event as having no video.
        setCurEventNoVideo(getSelectedEventListEnd() == 0);
    }

    private void upOnSingleOnclick() {
        if (binding.getShowMediaController()) {
            hideVideoControlBar();
        } else {
            showVideoControlBar();
        }
    }

    private void updateSelfView() {
        boolean isShareHasVoicePermissions = !DeviceConfig.notSupportTalk(mDeviceInfo);
        binding.setIsShareHasVoicePermissions(isShareHasVoicePermissions);
        binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
    }

    private void uploadLiveEvent() {
        // Both upload methods share isFirstLiveVideo. Whichever runs first uploads once, with type
        // "1" or "2", and the other then does nothing.
        if (isFirstLiveVideo) {
            isFirstLiveVideo = false;
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "1");
        }
    }

    private void uploadLiveRecordEvent() {
        if (isFirstLiveVideo) {
            isFirstLiveVideo = false;
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "2");
        }
    }

    public void aliLiveScreenshot() {
        // Snapshots are skipped entirely when the device's 4G data has run out.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        aliLiveScreenshotInner();
    }

    public void aliLiveScreenshotInner() {
        // This returns silently unless the SD card is valid, the click is not a repeat, and the
        // device is not in local mode.
        if (SDCardUtil.isSDCardValid() && CommonUiHelper.interruptOverClick() && !mDeviceInfo.isLocalMode()) {
            // Only the ball player is captured: the playback one in playback mode, the live one
            // otherwise. It must be in STATE_READY.
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState
                        .STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R
                                    .string.str_unopened_redorwrite_perssion),
                            getString(R.string.str_redorwrite_perssion), 100)) {
                        final String urlImage = SnapshotHelper.getSnapshotPath();
                        File file = new File(urlImage);
                        LVPlayerCode lvPlayerCode = mVodBallPlayer.snapShotToFile(urlImage);
                        if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            // The 5-million-pixel check comes before the 3-million one, so a
                            // device reporting both gets the 5-million handling.
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }
                        }
                        // The gun snapshot runnable and the saved-to-album popup run even when the
                        // ball snapshot failed.
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                        PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(AliGunBallSdCameraPlayerNewThreeActivity.this);
                    }
                }
            } else {
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState
                        .STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R
                                    .string.str_unopened_redorwrite_perssion),
                            getString(R.string.str_redorwrite_perssion), 100)) {
                        final String urlImage = SnapshotHelper.getSnapshotPath();
                        File file = new File(urlImage);
                        LVPlayerCode lvPlayerCode = mLiveBallPlayer.snapShotToFile(urlImage);
                        if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }
                        }
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                        PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(AliGunBallSdCameraPlayerNewThreeActivity.this);
                    }
                }
            }
        }
    }

    public void aliLiveVideo() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsLiveRecording) {
                // Recording starts only when the live ball player is in STATE_READY; otherwise the
                // call does nothing.
                Log.e(TAG, "mAdapter.getLivePlayState().getValue():" + mLiveBallPlayer.getPlayerState().getValue());
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    // If available size is 300 or less, recording is refused with a size toast.
                    if (PlayerUtil.getAvailableSize() > 300) {
                        // Recording forces sound on, and stopping forces it off again.
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        LogUtil.e(TAG, "播放器播放状态--aliLiveVideo：  softMonitorPrepare:" + softMonitorPrepare + "  " +
                                "softMonitorPrepare2:" + softMonitorPrepare2);
                        // Both flags true records the ball and gun 1. softMonitorPrepare alone
                        // records the ball only. Any other case records gun 1 only. Gun 2 is never
                        // recorded.
                        if (softMonitorPrepare && softMonitorPrepare2) {
                            videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                            Log.e(TAG, "videoPath:" + videoPath);
                            OtherUtil.createNewFile(videoPath);

                            // The gun file name is at least 2 ms past the ball name, so two files
                            // made in the same millisecond do not collide. For example,
                            // 1700000000000.mp4 and 1700000000002.mp4.
                            Long channelId = System.currentTimeMillis() + 2;
                            gunBallVideoPath = PathConfig.PATH_RECORD + channelId + ".mp4";
                            OtherUtil.createNewFile(gunBallVideoPath);
                            try {
                                LVPlayerCode lvPlayerCode = mLiveBallPlayer.startRecordingContent(videoPath);
                                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    // The recording flag turns on if the ball succeeds, even when
                                    // gun 1 then fails with a toast. Message 512 is sent only
                                    // after gun 1 starts.
                                    mIsLiveRecording = true;
                                }
                                LVPlayerCode lvGunPlayerCode = mLiveGun1Player.startRecordingContent(gunBallVideoPath);
                                if (lvGunPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (softMonitorPrepare) {
                            videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                            Log.e(TAG, "videoPath--1:" + videoPath);
                            OtherUtil.createNewFile(videoPath);
                            try {
                                LVPlayerCode lvPlayerCode = mLiveBallPlayer.startRecordingContent(videoPath);
                                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Long channelId = System.currentTimeMillis() + 2;
                            gunBallVideoPath = PathConfig.PATH_RECORD + channelId + ".mp4";
                            OtherUtil.createNewFile(gunBallVideoPath);

                            try {
                                LVPlayerCode lvPlayerCode = mLiveGun1Player.startRecordingContent(gunBallVideoPath);
                                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                //关闭声音
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                // Stopping picks players from the same flag combination as starting. If the flags
                // change between start and stop, a different player gets stopped.
                if (softMonitorPrepare && softMonitorPrepare2) {
                    LVPlayerCode lvPlayerCode = mLiveBallPlayer.stopRecordingContent();
                    if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                    }

                    LVPlayerCode lvGunPlayerCode = mLiveGun1Player.stopRecordingContent();
                    if (lvGunPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(gunBallVideoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        // In the two-player case the stop toast depends only on gun 1 stopping
                        // successfully.
                        stopRecordShowToast();
                    }
                } else if (softMonitorPrepare) {
                    LVPlayerCode lvPlayerCode = mLiveBallPlayer.stopRecordingContent();
                    if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        stopRecordShowToast();
                    }
                } else {
                    LVPlayerCode lvGunPlayerCode = mLiveGun1Player.stopRecordingContent();
                    if (lvGunPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(gunBallVideoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        stopRecordShowToast();
                    }
                }
                // The flag and the recording UI are reset even when a stop call failed.
                mIsLiveRecording = false;
                stopVideoUI();
            }
        }
    }

    public void aliVideo() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        // A paused playback refuses to record and shows a pause toast.
        if (!isPlaybackPause) {
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                aliLiveVideo();
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                aliVodVideoRecord();
            }
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }

    public void aliVodVideoRecord() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsPlaybackRecording) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300) {
                        //打开声音
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        // The waiting dialog and recordRunnable start before recording is
                        // attempted. Stopping removes recordRunnable.
                        NormalDialog.getInstance().setDismissListener(dismissListener);
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.video_is_on_please_wait), true);
                        mLocalHandler.postDelayed(recordRunnable, 0);
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                        OtherUtil.createNewFile(videoPath);
                        try {
                            LVPlayerCode lvPlayerCode = mVodBallPlayer.startRecordingContent(videoPath);
                            if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                // The playback recording flag turns on if either the ball or the
                                // gun 1 player starts recording.
                                mIsPlaybackRecording = true;
                            } else {
                                // The ball failure toast appears only when softMonitorPrepare is
                                // set. The gun 1 failure toast below appears only when
                                // softMonitorPrepare2 is set.
                                if (softMonitorPrepare) {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        Long channelId = System.currentTimeMillis() + 2;
                        gunBallVideoPath = PathConfig.PATH_RECORD + channelId + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
                            LVPlayerCode lvPlayerCode1 = mVodGun1Player.startRecordingContent(gunBallVideoPath);
                            if (lvPlayerCode1 == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            } else {
                                if (softMonitorPrepare2) {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                mLocalHandler.removeCallbacks(recordRunnable);
                //关闭声音
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                // Both playback players are stopped regardless of which one actually started
                // recording.
                LVPlayerCode lvPlayerCode = mVodBallPlayer.stopRecordingContent();
                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    }
                }
                LVPlayerCode lvPlayerCode1 = mVodGun1Player.stopRecordingContent();
                if (lvPlayerCode1 == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(gunBallVideoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    }
                    // The stop toast follows the gun 1 result only.
                    stopRecordShowToast();
                }
                mIsPlaybackRecording = false;
                stopVideoUI();
            }
        }
    }

    public void captureClick(View view) {
        aliLiveScreenshot();
    }

    public void closeLightSwith() {
        if (DeviceConfig.supportLowPowerNightMode(mDeviceInfo) && mDeviceInfo.getWhiteLightSwitch() == 1) {
            // The white light is switched off only when low-power night mode is supported and the
            // light is currently on (1).
            setWhiteLightSwitch(mDeviceInfo.getUId(), 0);
        }
    }

    public void createTimer() {
        // The timer reports through mLocalHandler. Each call creates and starts a new timer.
        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
        mThreadShowRecordTime.start();
    }

    /**
     * 判断 number 的第 position 位是否为 1
     */
    public boolean decimalConversion(int number, int position) {
        // Example: number 5, position 2 gives n 4, and 5 & 4 == 4, so the result is true.
        // Positions 0 to 30 each select one bit. From 31 on, the double-to-int cast saturates at
        // Integer.MAX_VALUE.
        int n = (int) Math.pow(2, position);
        int flag;
        if ((number & n) == n) {
            flag = 1;
        } else {
            flag = 0;
        }
        return flag == 1;
    }
}
