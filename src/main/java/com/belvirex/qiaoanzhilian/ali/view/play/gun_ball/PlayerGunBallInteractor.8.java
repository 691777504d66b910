package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_mqtt.bean.preset_position.DeletePresetPositionResponseEvent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Drives a two-lens (gun and ball) player screen. Live and playback recording each write two
 * files, one per lens, and stopping reads back the paths held in videoPath and gunBallVideoPath.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;
    private PlayerGunBallUserInterface mInterface;
    private Activity mActivity;
    private PlayerEntity mEntity;
    private ThreadTimer mThreadShowRecordTime;

    private PlayerAdapter mAdapter;

    private View view_all_select;

    /**
     * Set when a recording starts and read again on stop to find the finished file. Empty until
     * the first recording.
     */
    public String videoPath = "";
    public String gunBallVideoPath = "";

    public PresetPositionView presetPositionView;

    /**
     * Mutated in place by deletePresetSuccess and passed to CruiseSetActivity as an extra, so it
     * must stay a Serializable list.
     */
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();
    /**
     * Per-item selection flags for the playback type list, where "0" marks an unselected item.
     * Replaced by the adapter's own list in changeDay.
     */
    private List<String> itemSelectList = new ArrayList<>();
    private boolean isViewAllSelect = true;

    /**
     * Toggles live recording. Starting needs storage permission, a READY live state and more than
     * 300 from PlayerUtil.getAvailableSize(); if the state is not READY nothing happens and no
     * toast is shown.
     */
    public void aliLiveVideo(Activity activity) {
        if (hasWriteExternalStoragePermission(activity)) {
            //判断是否开启了录像
            if (!mEntity.mIsLiveRecording) {
                LogUtil.e("PlayerGunBallInteractor", "mAdapter.getLivePlayState().getValue():" + mAdapter.getLivePlayState().getValue());
                if (mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300L) {
                        // Sound is switched on for the recording, and the stop branch switches it
                        // off again.
                        if (!mEntity.mVolumeOn) {
                            soundVolumeClick();
                        }
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                        LogUtil.e("PlayerGunBallInteractor", "videoPath:" + videoPath);
                        OtherUtil.createNewFile(videoPath);

                        // Adding 2 to the timestamp keeps the ball file name distinct from
                        // videoPath even when both are taken in the same millisecond.
                        gunBallVideoPath = PathConfig.PATH_RECORD + (System.currentTimeMillis() + 2) + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
                            // Either lens starting successfully marks the session as recording.
                            // Only the ball lens result triggers message 512 or the failure toast.
                            if (mAdapter.startLiveRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mEntity.mIsLiveRecording = true;
                            }

                            if (mAdapter.startLiveBallRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mEntity.mIsLiveRecording = true;
                                mLocalHandler.sendEmptyMessage(512);
                            } else {
                                ToastUtil.showShort(R.string.ipc_main_record_fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                // Each lens is stopped and handed to SnapshotHelper on its own, so one failing
                // does not block the other.
                if (mAdapter.stopLiveRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (mEntity.mVolumeOn) {
                        soundVolumeClick();
                    }
                    File file = new File(videoPath);
                    if (file.exists())
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                }
                if(mAdapter.stopLiveBallRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(gunBallVideoPath);
                    if (file.exists())
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    ToastUtil.showShort(R.string.live_record_end);
                }
                // Cleared whatever the stop results were, so the next call always takes the start
                // branch.
                mEntity.mIsLiveRecording = false;
                //关闭定时器，并隐藏停止录像布局
                stopVideoUI();
            }
        }
    }

    public void aliLiveScreenshot(Activity activity) {
        // Returns unless the SD card is valid and the click is not filtered by interruptOverClick.
        if (!(SDCardUtil.isSDCardValid() && CommonUiHelper.interruptOverClick())) {
            return;
        }
        if (mEntity.mLocalMode) {
            return;
        }
        // A snapshot is allowed while either live or playback is READY.
        if (mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue() || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (hasWriteExternalStoragePermission(activity)) {
                String path = SnapshotHelper.getSnapshotPath();
                OtherUtil.createNewFile(path);
                File file = new File(path);
                LVPlayerCode lvPlayerCode = mAdapter.snapshot(path);
                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                }
                // Posted 300 ms later whether or not the snapshot succeeded.
                mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
            }
        }
    }

    @Override
    public void aliLocalLiveReady() {
        // Player callbacks may arrive off the main thread, so UI work is moved onto it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mEntity.isPlayBackFast = false;
                // Ready UI is applied 2 s later. aliLocalPlayError removes this runnable so a late
                // error cancels it.
                mLocalHandler.postDelayed(localReadyRunnable, 2000);
            }
        });
    }

    @Override
    public void aliLocalPlayError() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupIdleUI();
                if (mLocalHandler != null) {
                    mLocalHandler.removeCallbacks(localReadyRunnable);
                }
            }
        });
    }

    @Override
    public void aliPlayBackReady() {
        // Posts straight to the handler without runOnUiThread. This relies on the handler to run
        // localReadyRunnable on its own looper.
        mLocalHandler.postDelayed(localReadyRunnable, 2000);
    }

    public void aliVideo() {
        // Playback is not started once the device's 4G data has run out.
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        aliVideo(mActivity);
    }

    /**
     * Toggles playback recording under the same permission, READY-state and space checks as live
     * recording.
     */
    public void aliVodVideoRecord(Activity activity) {
        if (hasWriteExternalStoragePermission(activity)) {
            if (!mEntity.mIsPlaybackRecording) {
                if (mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300L) {
                        if (!mEntity.mVolumeOn) {
                            soundVolumeClick();
                        }
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                        OtherUtil.createNewFile(videoPath);
                        try {
                            if (mAdapter.startVodRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                // The waiting dialog's dismiss listener cancels recordRunnable, so
                                // closing the dialog stops the pending record work.
                                NormalDialog.getInstance().setDismissListener(dismissListener);
                                NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.video_is_on_please_wait), true);
                                mEntity.mIsPlaybackRecording = true;
                                mLocalHandler.postDelayed(recordRunnable, 0);
                            } else {
                                ToastUtil.showShort(R.string.ipc_main_record_fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The ball file is created and started even when the main recording failed
                        // to start.
                        gunBallVideoPath = PathConfig.PATH_RECORD + (System.currentTimeMillis() + 2) + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
                            if (mAdapter.startVodBallRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mEntity.mIsPlaybackRecording = true;
                            } else {
                                ToastUtil.showShort(R.string.ipc_main_record_fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                // Pending record work is cancelled before stopping so it cannot run against a
                // stopped recording.
                mLocalHandler.removeCallbacks(recordRunnable);
                if (mAdapter.stopVodRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    // Sound is left on during fast playback.
                    if (mEntity.mVolumeOn && !mEntity.isPlayBackFast) {
                        soundVolumeClick();
                    }
                    File file = new File(videoPath);
                    if (file.exists())
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                }
                if(mAdapter.stopVodBallRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(gunBallVideoPath);
                    if (file.exists())
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    ToastUtil.showShort(R.string.live_record_end);
                }
                mEntity.mIsPlaybackRecording = false;

                //关闭定时器，并隐藏停止录像布局
                stopVideoUI();
            }
        }
    }

    @Override
    public void aliStartLocalLivePlay() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo)) {
                    showPtzBtn();
                } else {
                    hidePtzBtn();
                }

                playBackPauseUIHide();
                setupLoadingWidget();

                mInterface.img_ball_bg.setVisibility(View.VISIBLE);
                mInterface.img_gun_bg.setVisibility(View.VISIBLE);

                setDefinitionSwitchVisible(true);
                supportZoomUI();
            }
        });
    }

    @Override
    public void aliStartPlayBack() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupLoadingWidget();
                mInterface.img_ball_bg.setVisibility(View.VISIBLE);
                mInterface.img_gun_bg.setVisibility(View.VISIBLE);
            }
        });

    }

    public void cameraSwitch() {
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            ToastUtil.showToast(mActivity.getString(R.string.error_str_444));
            return;
        }
        if (mEntity.mDeviceInfo.getVideoOnOffEnable() == 0) {
            // Set before any dialog, so it stays true whether or not the user confirms.
            isOnClickShutdown = true;
            // Ask for confirmation unless the user has already acknowledged turning the camera off
            if (!SharedPrefsManager.getBoolean("cameraTurnedOff", false)) {
                showCameraTurnedOffDialog(2);
            } else {
                setCameraSwitch();
            }
        } else {
            setCameraSwitch();
        }
    }

    public void enableInterComBtn(boolean b) {
        mInterface.intercomPortIvNew.setEnabled(b);
        mInterface.intercomLandIv.setEnabled(b);
    }

    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            mLocalHandler.removeCallbacks(recordRunnable);
        }
    };

    /**
     * The time rulers jump to the end of the last segment. An empty list resets both rulers and
     * the label to 0.
     */
    @Override
    public void aliQueryRecordListEnd(List<TimeRuleView.TimePart> list) {
        if (list.size() > 0) {
            mInterface.timeRuleViewPort.setTimePartListAndCurrentTime(list, list.get(list.size() - 1).getEndTime());
            mInterface.timeRuleViewLand.setTimePartListAndCurrentTime(list, list.get(list.size() - 1).getEndTime());
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(list.get(list.size() - 1).getEndTime()));
        } else {
            mInterface.timeRuleViewPort.setCurrentTime(0L);
            mInterface.timeRuleViewLand.setCurrentTime(0L);
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0L));
        }
    }

    @Override
    public void aliQueryAlarmRedListEnd(List<TimeRuleView.TimePart> list) {
        if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
            mInterface.timeRuleViewPort.setTimePartRedList(list);
            mInterface.timeRuleViewLand.setTimePartRedList(list);
        } else {
            mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
        }
    }

    /**
     * Mutates the caller's Calendar. The day's start timestamp depends on the stored time zone and
     * DST flag, so those must be current before this call.
     */
    public void changeDay(Calendar cal, int day) {
        String timeZone = SharePreferenceManager.getInstance().getTimeZone();
        int isDls = SharePreferenceManager.getInstance().getIsDls();
        cal.set(Calendar.DAY_OF_MONTH, day);
        String newDate = DateUtil.getDateStr(cal, "-", "-", "");
        long zeroTimestamp = CommonUtil.getZeroTimestamp(newDate, timeZone, isDls);
        mInterface.selectedDateTv.setText(newDate);

        mEntity.searchDate = newDate;
        mAdapter.queryPlayBackList(zeroTimestamp);

        // Binocular devices clear their gun red and green parts, reset every selection back to "0"
        // and show "all" again, then query detections with codes 64 and 256.
        if (DeviceConfig.BinocularLensType(mEntity.mDeviceInfo)) {
            mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
            mInterface.timeRuleViewLand.clearTimeGunRedPartLists();
            mInterface.timeRuleViewPort.clearTimeGreenPartLists();
            mInterface.timeRuleViewLand.clearTimeGreenPartLists();

            mInterface.timeRuleViewPort.setIsAllVideo(true);
            mInterface.timeRuleViewLand.setIsAllVideo(true);

            if (null != itemSelectList && itemSelectList.size() > 0) {
                for (int i = 0, si = itemSelectList.size(); i < si; i++) {
                    itemSelectList.set(i, "0");
                }
            }

            if (!isViewAllSelect) {
                view_all_select.setVisibility(View.VISIBLE);
                isViewAllSelect = true;
            }
            // The local list is replaced by the adapter's list after the reset, so later edits act
            // on what the adapter shows.
            itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
            gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 64);
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 256);
        } else {
            // Red parts are cleared first so the previous day's marks do not linger when no alarm
            // query follows.
            mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
                mAdapter.queryAlarmTimeList(zeroTimestamp);
            }
        }
    }

    public interface ClickLiveCallback {
        void startCountDown();
    }

    /**
     * The countdown starts only when playBtn exists and the click was sent.
     */
    public void clickLive(ClickLiveCallback callback) {
        if (mInterface.playBtn != null) {
            mInterface.playBtn.performClick();
            callback.startCountDown();
        }
    }

    public void closeLightSwith() {
        // The white light is turned off only on low-power night mode devices where it is currently
        // on (1).
        if (DeviceConfig.supportLowPowerNightMode(mEntity.mDeviceInfo)) {
            if (mEntity.mDeviceInfo.getWhiteLightSwitch() == 1) {
                mAdapter.setWhiteLightSwitch(mEntity.mDeviceInfo.getUId(), 0);
            }
        }

    }

    public void cloudChangeDay(Calendar cal, int day) {
        // Changes the caller's Calendar in place before reloading the cloud list.
        cal.set(Calendar.DAY_OF_MONTH, day);
        getCloudVideoListByDate();
    }

    /**
     * 做云录像 播放器切换全屏布局
     */
    public void cloudPlayFullScreen() {
        // Flips orientation based on the current one, with fullscreen set for landscape and
        // cleared for portrait.
        int currentOrientation = mActivity.getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横向方向设置手动切换竖向
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //竖向方向设置手动切换横向
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 做云录像 播放器初始化UI
     */
    public void cloudPlayReadyUI() {
        setupPlayingUI();
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.cardPlayerTextureView.setVisibility(View.VISIBLE);
        mInterface.cardBallPlayerTextureView.setVisibility(View.VISIBLE);
        mInterface.config_cardplayer_ball.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the live textures keep their space in the layout.
        mInterface.aliLiveTextureview.setVisibility(View.INVISIBLE);
        mInterface.aliLiveBallTextureview.setVisibility(View.INVISIBLE);
    }

    public void createTimer() {
        // A new timer is created on every call, and its ticks go to mLocalHandler.
        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
        mThreadShowRecordTime.start();
    }

    /**
     * 预置位操作
     */
    public void cruiseSet() {

        Intent intent = new Intent(mActivity, CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        // The list itself is passed, not a copy.
        intent.putExtra("preset_position_list", (Serializable) presetPositionList);
        // Request code 5 identifies this result in the activity's onActivityResult.
        mActivity.startActivityForResult(intent, 5);
    }

    @Override
    public void deletePresetFail() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    @Override
    public void deletePresetSuccess(List<DeletePresetPositionResponseEvent.CoordinateIdBean> deletIds) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                List<PresetPositionBean> delList = new ArrayList<>();

                for (int i = 0, si = presetPositionList.size(); i < si; i++) {
                    int coordinateID = presetPositionList.get(i).getCoordinateID();
                    for (int j = 0, sj = deletIds.size(); j < sj; j++) {
                        if (deletIds.get(j).getCoordinateID() == coordinateID) {
                            delList.add(presetPositionList.get(i));
                        }
                    }
                }

                // Removal runs after the scan so the list is not changed while it is being
                // indexed.
                presetPositionList.removeAll(delList);
                presetPositionView.notifyDataSetChanged();
            }
        });
    }

    public boolean isOnClickShutdown = false;
}
