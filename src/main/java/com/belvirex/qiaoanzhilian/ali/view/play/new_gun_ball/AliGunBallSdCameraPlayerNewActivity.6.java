/*
 * Drives a two-camera (ball and gun) player screen for one device, with live and SD-card playback
 * modes. It keeps a pair of LinkVisual live players and a pair of playback players and shows each
 * pair in its own view. Inherited readiness flags (softMonitorPrepare for the ball view,
 * softMonitorPrepare2 for the gun view) decide which players get started, recorded and stopped,
 * and which play buttons and loading runnables are shown. Recording goes through one entry point,
 * aliVideo, which picks the live or playback recorder from mCurrentPlayType. The data-binding
 * object holds the UI state that these methods switch.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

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
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.HandlerTools;
import com.belvirex.biz.msg_list.TimeUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_common_data.OtherUtil;

import java.io.File;
import java.util.List;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {

    private String TAG = "AliSDNewThreeActivity";

    /**
     * Values for mCurrentPlayType; aliVideo only acts on these two, so any other mode value makes
     * it do nothing.
     */
    private static int PLAY_TYPE_LIVE = 0;
    private static int PLAY_TYPE_PLAYBACK = 1;

    private ActivityGunBallSdCameraPlayerAliNewBinding binding;

    /**
     * Live players for the two views; startLivePlay gives each one an iot id, and aliLiveVideo
     * records from whichever ones are prepared.
     */
    private LVLivePlayer mLiveBallPlayer;
    private LVLivePlayer mLiveGun1Player;

    /**
     * Playback players; aliVodVideoRecord records from both of them, but only the ball player's
     * state decides whether recording may start.
     */
    private LVVodPlayer mVodBallPlayer;
    private LVVodPlayer mVodGun1Player;

    private int mCurrentPlayType;

    /**
     * When true, startLivePlay gives the second iot id to the ball player and the first to the gun
     * player.
     */
    private boolean mIpcStatus;

    /**
     * Set once at least one live recorder has started; the next aliLiveVideo call takes the stop
     * branch instead of the start branch.
     */
    private boolean mIsLiveRecording;

    private boolean mIsPlaybackRecording;
    /**
     * While true, aliVideo refuses to record and only shows a toast.
     */
    private boolean isPlaybackPause;
    //播放倍数
    private int curMultiply;

    /**
     * Recorded time segments for the timeline; it must be non-null before
     * setTimeRuleViewCurrentTime runs.
     */
    private List<NewTimeRuleView.TimePart> timePartlist;

    private CameraConnectLogHelper mLivePlayerConnectLogHelper;
    private Activity mActivity;


    private boolean needShowMultiply;
    /**
     * Output files of the current recording; each start overwrites them and the stop branch reads
     * them, so they must not change between start and stop.
     */
    public String videoPath;
    public String gunBallVideoPath;


    public PlayLoadingView mPlayerLoadingView;

    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Posted when playback recording starts and removed when it stops.
     */
    public Runnable recordRunnable;

    /**
     * Posted after 500 ms by setUpPlayBtnUi when the gun view plays and the ball view is still
     * unprepared; both runnables are cancelled once both views are prepared.
     */
    public Runnable ballRunn;

    public Runnable gunRunn;

    /**
     * Runs all the delayed work here: the speed-change follow-up, recording messages and the
     * loading runnables.
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    /**
     * Only 1, 4 and 16 change the speed and labels; any other value still sets the fast flag and
     * is stored. Example: going from 1 to 4 shows a waiting dialog, sets speed 4.0, sets both
     * labels to "x4", sets needShowMultiply and brings the overlay to front.
     */
    private void setMultiply(int curMultiply) {
        // Picking the speed already in use does nothing, so no waiting dialog appears.
        if (curMultiply == this.curMultiply) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, "请稍后", true);
        // The dialog is left for onSetMultiplyDelayed, which runs 2 seconds later.
        mLocalHandler.postDelayed(() -> onSetMultiplyDelayed(), 2000L);
        Log.e(TAG, "multiply:" + curMultiply);
        if (curMultiply == 1) {
            setPlaybackSpeed(1.0F);
            binding.tvMultiple.setText("x1");
            binding.tvMultipleLand.setText("x1");
            needShowMultiply = false;
        }
        if (curMultiply == 4) {
            setPlaybackSpeed(4.0F);
            binding.tvMultiple.setText("x4");
            binding.tvMultipleLand.setText("x4");
            binding.txPlaybackMultiple.setText("x" + curMultiply);
            needShowMultiply = true;
        }
        if (curMultiply == 16) {
            setPlaybackSpeed(16.0F);
            binding.tvMultiple.setText("x16");
            binding.tvMultipleLand.setText("x16");
            needShowMultiply = true;
        }
        // Every speed other than 1 counts as fast playback, so the fast-playback UI also shows for
        // values outside 1, 4 and 16.
        binding.setIsPlayBackFast(curMultiply != 1);
        if (needShowMultiply) {
            binding.txPlaybackMultiple.bringToFront();
        }
        // Stored last, so the check at the top compares against the speed that was applied before.
        this.curMultiply = curMultiply;
    }

    /**
     * Only sets the message text when there is no video; clearing it only flips the binding flag
     * and leaves the old text.
     */
    private void setNoVideoTime(boolean noVideo) {
        if (noVideo) {
            binding.tvNoVideoTime.setText(R.string.there_is_no_video_of_the_current_time);
        }
        binding.setNoVideoTime(noVideo);
    }

    /**
     * Resets to the idle UI, turns off live controls, hides the shared play button and shows the
     * offline layer on top with the time it went offline.
     */
    private void setOffline() {
        setupIdleUI();
        binding.setLiveEnable(false);
        binding.playBtnLayout.setVisibility(View.GONE);
        binding.linOffLine.setVisibility(View.VISIBLE);
        binding.linOffLine.bringToFront();
        setOfflineTime();
    }

    private void setOfflineTime() {
        // An offline time of 0 means none was recorded, so the plain disconnected text is shown; a
        // formatting exception is caught and leaves the label as it was.
        if (mDeviceInfo.getDeviceInfo().getMqtt_offline_time() != 0L) {
            try {
                String offlineTime = TimeUtil.longTimeToStringymdhm(mDeviceInfo.getDeviceInfo().getMqtt_offline_time());
                binding.offlineTimeTv.setText(getString(R.string.offline_time) + ": " + offlineTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.offlineTimeTv.setText(getString(R.string.connstus_disconnect));
        }
    }

    private void setScreenSelect(boolean selected) {
        binding.ivScreen.setSelected(selected);
        binding.tvScreen.setSelected(selected);
    }

    /**
     * Voice and PTZ visibility come from device config in both branches; only local-mode or own
     * devices also get the settings icon, with its update badge when getHasNew is true.
     */
    private void setShareAccountUI() {
        if (!mDeviceInfo.isLocalMode() && !mDeviceInfo.selfDevice()) {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
        } else {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
            if (mDeviceInfo.getHasNew()) {
                binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_up);
            } else {
                binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting);
            }
        }
        // An offline device gets the full offline overlay; an online one only hides that layer.
        if (!mDeviceInfo.isDeviceOnline()) {
            setOffline();
        } else {
            binding.linOffLine.setVisibility(View.GONE);
        }
        // The package-name label shows only when the app package equals PKG_NAME_COWELF.
        if (PlatformConstant.PKG_NAME_COWELF.equals(mActivity.getPackageName())) {
            binding.txPackageName.setVisibility(View.VISIBLE);
        } else {
            binding.txPackageName.setVisibility(View.GONE);
        }
        binding.setIsPauseOrPlay(DeviceConfig.supportPlaybackPause(mDeviceInfo));
        binding.setIsFast(DeviceConfig.supportFastPlayback(mDeviceInfo));
    }

    /**
     * Merges the segments only when there are some; an empty list is passed to
     * queryRecordListEndNew unchanged.
     */
    private void setTimeRuleViewCurrentTime() {
        if (timePartlist.size() > 0) {
            timePartlist = PlayerUtil.getTimePartListMergeNew(timePartlist);
        }
        queryRecordListEndNew(timePartlist);
    }

    // playerIndex 0 updates the first (ball) view, any other value the second (gun) view
    private void setUpPlayBtnUi(int playerIndex, boolean isPlaying) {
        // While pauseNoUpDateUI is set, player state changes leave the play-button UI untouched.
        if (pauseNoUpDateUI) {
            return;
        }
        if (playerIndex == 0) {
            if (isPlaying) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.playBtnLayout1.setVisibility(View.GONE);
                // When one view starts playing and the other is not prepared yet, the other view's
                // loading runnable is posted after 500 ms, so its loading indicator appears.
                if (!softMonitorPrepare2 && gunRunn != null) {
                    Log.e(TAG, "更新播放器状态--显示枪--的load:");
                    mLocalHandler.postDelayed(gunRunn, 500L);
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                binding.playBtnLayout1.setVisibility(View.VISIBLE);
            }
        } else if (isPlaying) {
            binding.imgGunBg.setVisibility(View.GONE);
            binding.playBtnLayout2.setVisibility(View.GONE);
            if (!softMonitorPrepare && ballRunn != null) {
                Log.e(TAG, "更新播放器状态--显示球--的load:");
                mLocalHandler.postDelayed(ballRunn, 500L);
            }
        } else {
            binding.imgGunBg.setVisibility(View.VISIBLE);
            binding.playBtnLayout2.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "更新播放器状态--softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" + softMonitorPrepare2);
        // Once both views are prepared, any pending loading runnables are cancelled and the shared
        // loading view is hidden.
        if (softMonitorPrepare && softMonitorPrepare2) {
            if (ballRunn != null) {
                mLocalHandler.removeCallbacks(ballRunn);
            }
            if (gunRunn != null) {
                mLocalHandler.removeCallbacks(gunRunn);
            }
            mPlayerLoadingView.setVisibility(View.GONE);
        }
        // For an online device whose 4G data is not used up, two unprepared views show one shared
        // play button instead of two separate ones; if either view is prepared the shared button
        // is hidden.
        if (mDeviceInfo.isDeviceOnline() && !DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            if (!softMonitorPrepare && !softMonitorPrepare2) {
                binding.playBtnLayout1.setVisibility(View.GONE);
                binding.playBtnLayout2.setVisibility(View.GONE);
                binding.playBtnLayout.setVisibility(View.VISIBLE);
                binding.playBtnLayout.bringToFront();
            } else {
                binding.playBtnLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs at least two iot ids; with fewer, only the loading widget is set up and no player
     * starts.
     */
    private void startLivePlay() {
        setupLoadingWidget();
        if (mDeviceInfo.getAliIpcIotid() != null && mDeviceInfo.getAliIpcIotid().size() > 1) {
            // mIpcStatus swaps which iot id goes to which player
            if (!mIpcStatus) {
                mLiveBallPlayer.setLiveDataSource((String) mDeviceInfo.getAliIpcIotid().get(0), LVStreamType.LV_STREAM_TYPE_MAJOR);
                mLiveGun1Player.setLiveDataSource((String) mDeviceInfo.getAliIpcIotid().get(1), LVStreamType.LV_STREAM_TYPE_MAJOR);
            } else {
                mLiveBallPlayer.setLiveDataSource((String) mDeviceInfo.getAliIpcIotid().get(1), LVStreamType.LV_STREAM_TYPE_MAJOR);
                mLiveGun1Player.setLiveDataSource((String) mDeviceInfo.getAliIpcIotid().get(0), LVStreamType.LV_STREAM_TYPE_MAJOR);
            }
            LogUtil.e(TAG, "播放器播放状态：  softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" + softMonitorPrepare2);
            // Only unprepared players are started, so a view that is already playing is not
            // restarted; removeLoading gets 0 for both, 1 for the ball view, 2 for the gun view.
            if (!softMonitorPrepare && !softMonitorPrepare2) {
                mLiveBallPlayer.start();
                mLiveGun1Player.start();
                removeLoading(0);
            } else if (!softMonitorPrepare) {
                mLiveBallPlayer.start();
                binding.playBtnLayout1.setVisibility(View.GONE);
                removeLoading(1);
            } else if (!softMonitorPrepare2) {
                mLiveGun1Player.start();
                binding.playBtnLayout2.setVisibility(View.GONE);
                removeLoading(2);
            }
            mLivePlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
            // Only when getNetWorkInfo returns 0 is onStartLivePlayDelayed scheduled 500 ms later
            // on the UI thread.
            if (NetWorkUtil.getNetWorkInfo(this) == 0) {
                HandlerTools.getInstance().postDealyToUi(() -> onStartLivePlayDelayed(), 500L);
            }
        }
    }

    /**
     * Only in local mode: sends the phone clock in whole seconds since the epoch, cast to int.
     */
    private void syncPhoneTime() {
        if (mDeviceInfo.isLocalMode()) {
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            AliLocalModeSettingsCtrl.getInstance().setDeviceTime(seconds);
        }
    }

    private void toTimeLineEnd() {
        // A selected event list end of 0 marks the current event as having no video.
        setCurEventNoVideo(getSelectedEventListEnd() == 0L);
    }

    /**
     * Toggles the control bar using the visibility of linVideoController.
     */
    private void upOnSingleOnclick() {
        if (binding.linVideoController.getVisibility() == View.GONE) {
            showVideoControlBar();
        } else {
            hideVideoControlBar();
        }
    }

    private void updateSelfView() {
        binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
        binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
    }

    /**
     * Both upload methods share isFirstLiveVideo, so only the first call of either one uploads,
     * with type "1" for viewing or "2" for recording.
     */
    private void uploadLiveEvent() {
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

    /**
     * Does nothing when the device's 4G data is used up.
     */
    public void aliLiveScreenshot() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo))return;
        aliLiveScreenshot(mActivity);
    }

    /**
     * Start and stop share this method: mIsLiveRecording chooses the branch, and without write
     * permission (request code 100) nothing happens.
     */
    public void aliLiveVideo() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsLiveRecording) {
                Log.e(TAG,"mAdapter.getLivePlayState().getValue():"+mLiveBallPlayer.getPlayerState().getValue());
                // Recording starts only when the ball live player is READY, even when only the gun
                // view is prepared; otherwise the call silently does nothing.
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300) {
                        // Sound is turned on before recording so the clip has audio; the stop
                        // branch turns it off again.
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        LogUtil.e(TAG,"播放器播放状态--aliLiveVideo："+"  softMonitorPrepare:"+softMonitorPrepare+"  softMonitorPrepare2:"+softMonitorPrepare2);
                        // With both views prepared, each player records to its own file; the flag
                        // is set if either one starts, but the handler message and the failure
                        // toast depend only on the gun recorder.
                        if (softMonitorPrepare && softMonitorPrepare2){
                            videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                            Log.e(TAG,"videoPath:"+videoPath);
                            OtherUtil.createNewFile(videoPath);
                            // Adding 2 ms to the current time keeps the gun file name different
                            // from the ball file name even when both are made in the same
                            // millisecond.
                            Long currentTime = (long) (System.currentTimeMillis() + 2);
                            gunBallVideoPath = PathConfig.PATH_RECORD + currentTime + ".mp4";
                            OtherUtil.createNewFile(gunBallVideoPath);
                            try {
                                if (mLiveBallPlayer.startRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS){
                                    mIsLiveRecording = true;
                                }
                                if (mLiveGun1Player.startRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS){
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }else {
                            // With only one view prepared, only that view's player records, and
                            // its result alone decides the handler message or the failure toast.
                            if (softMonitorPrepare){
                                videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                                Log.e(TAG,"videoPath--1:"+videoPath);
                                OtherUtil.createNewFile(videoPath);
                                try {
                                    if (mLiveBallPlayer.startRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                        mIsLiveRecording = true;
                                        mLocalHandler.sendEmptyMessage(512);
                                    } else {
                                        ToastUtil.showShort(R.string.ipc_main_record_fail);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }else{
                                Long currentTime = (long) (System.currentTimeMillis() + 2);
                                gunBallVideoPath = PathConfig.PATH_RECORD + currentTime + ".mp4";
                                OtherUtil.createNewFile(gunBallVideoPath);
                                try {
                                    if (mLiveGun1Player.startRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                        mIsLiveRecording = true;
                                        mLocalHandler.sendEmptyMessage(512);
                                    } else {
                                        ToastUtil.showShort(R.string.ipc_main_record_fail);
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                // Stopping turns off the sound turned on at start, then each stopped file that
                // exists on disk goes to SnapshotHelper.
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                if (softMonitorPrepare && softMonitorPrepare2){
                    if (mLiveBallPlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                    }
                    if (mLiveGun1Player.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS){
                        File file = new File(gunBallVideoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        // When both were recording, the stop toast depends only on the gun
                        // recorder stopping successfully.
                        stopRecordShowToast();
                    }
                }else {
                    if (softMonitorPrepare){
                        if (mLiveBallPlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            File file = new File(videoPath);
                            if (file.exists()) {
                                SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                            }
                            stopRecordShowToast();
                        }
                    }else {
                        if (mLiveGun1Player.stopRecordingContent() ==  LVPlayerCode.LV_PLAYER_SUCCESS) {
                            File file = new File(gunBallVideoPath);
                            if (file.exists()) {
                                SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                            }
                            stopRecordShowToast();
                        }
                    }
                }
                // Both the flag and the recording UI are reset whatever the stop calls return, so
                // the next call always takes the start branch.
                mIsLiveRecording = false;
                stopVideoUI();
            }
        }
    }

    /**
     * Does nothing when 4G data is used up; otherwise sends the request to the live or playback
     * recorder based on mCurrentPlayType.
     */
    public void aliVideo() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo))return;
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

    /**
     * Same start/stop toggle as aliLiveVideo, driven by mIsPlaybackRecording, but both playback
     * players are always tried, whatever the readiness flags say.
     */
    public void aliVodVideoRecord() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsPlaybackRecording) {
                // Only the ball playback player's READY state gates the start; if it is not ready
                // the call silently does nothing.
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300) {
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        // The waiting dialog gets dismissListener before it is shown, and
                        // recordRunnable is posted with no delay.
                        NormalDialog.getInstance().setDismissListener(dismissListener);
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.video_is_on_please_wait), true);
                        mLocalHandler.postDelayed(recordRunnable, 0);
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";

                        OtherUtil.createNewFile(videoPath);
                        try {
                            if (mVodBallPlayer.startRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            } else {
                                // A failed start shows a toast only if that view is prepared, so
                                // an idle view fails without a message; either success sets the
                                // recording flag.
                                if (softMonitorPrepare){
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Long currentTime2 = (long) (System.currentTimeMillis() + 2);
                        gunBallVideoPath = PathConfig.PATH_RECORD + currentTime2 + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
                            if (mVodGun1Player.startRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            }else{
                                if (softMonitorPrepare2){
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
                // Cancels recordRunnable first so it cannot run after recording has stopped.
                mLocalHandler.removeCallbacks(recordRunnable);
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                if (mVodBallPlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        // The SD-card copy event is reported only when the ball recording file
                        // exists after a successful stop.
                        MainEventClsLogger.reportEvent("2", "SD_card_video_copy", "card_replay");
                    }
                }

                if (mVodGun1Player.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(gunBallVideoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    }
                    // The stop toast depends only on the gun recorder stopping successfully; the
                    // flag and UI below are reset regardless.
                    stopRecordShowToast();
                }
                mIsPlaybackRecording = false;
                stopVideoUI();
            }
        }
    }

}
