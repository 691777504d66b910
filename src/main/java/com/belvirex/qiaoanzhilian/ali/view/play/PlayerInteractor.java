/*
 * Runs one camera's player page. A LinkVisual live player and a LinkVisual VOD player for SD card
 * recordings each draw on their own texture view, a MediaPlayer plays a resolved cloud event, and
 * an intercom object carries talk. The current mode lives in mEntity.mVideoType (LIVING, PLAYBACK,
 * CLOUD_PLAY), and each start path stops recording and the other players before switching it. The
 * time rulers report to timeChangedListener, which picks a recording part and starts card playback
 * at the chosen day's midnight (dayZero) plus that second. Day changes go through
 * refreshCloudVideoList to the repository, and then queryCardRecordList pages the camera's record
 * list onto both rulers. initViews and initVars must run before the other init methods, and
 * initPlayers before any play call, because most later code uses those fields without null checks.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.enums.ActionTypeEnum;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.SimpleLVPlayerListener;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudVideoAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.raldatro.lib_common_data.constant.LocalUIConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logic of the single-lens Ali player page (AliCameraPlayerActivity): one LinkVisual live
 * player and one SD-card playback player on the page's texture views, cloud events of the chosen
 * day under the player (played with a MediaPlayer on the cloud texture view), snapshot, recording,
 * sound, talk, definition, PTZ, white light and the hand-offs to the device's other pages. The
 * views come from PlayerUserInterface, the state from PlayerEntity.
 */
public class PlayerInteractor extends BaseInteractor implements CameraPlayerView {

    private static final String TAG = "PlayerInteractor";

    /** 云台动作：上、下、左、右（物模型 ActionType） */
    private static final int PTZ_UP = ActionTypeEnum.UP.getCode();
    private static final int PTZ_DOWN = ActionTypeEnum.DOWN.getCode();
    private static final int PTZ_LEFT = ActionTypeEnum.LEFT.getCode();
    private static final int PTZ_RIGHT = ActionTypeEnum.RIGHT.getCode();

    /** Request code of the cruise page (its result carries the changed preset list). */
    private static final int REQUEST_CRUISE = 5;

    /**
     * Notified when a token error is reported.
     */
    public interface TokenErrorCallback {
        /**
         * Called from onCameraPlayerViewTokenError after the waiting dialog has been dismissed.
         */
        void onTokenError();
    }

    /**
     * Asks the owner to reload the cloud video list.
     */
    public interface RefreshListCallback {
        void refreshCloudVideoList();
    }

    /**
     * Gets the day's SD card recordings when the cloud list is not the one shown.
     */
    public interface GetCloudDataCallback {
        void getSDCardData(String date);
    }

    /**
     * Popup queue handed in by the owner; PopUpFrame starts it and closePage clears it.
     */
    private final PopWinQueue mQueue;
    /**
     * Set once in initViews and read by nearly every method here without a null check.
     */
    private PlayerUserInterface mInterface;
    private TokenErrorCallback mTokenErrorCallback;
    private RefreshListCallback mRefreshListCallback;
    /**
     * Page state shared with the activity. initVars gives it a calendar and list if they are
     * missing, so later code can use both directly.
     */
    private PlayerEntity mEntity;
    private Activity mActivity;
    /**
     * Built in initVars over the same entity, so the repository and this class read and write one
     * state; it loads the cloud list and resolves clicked cloud items.
     */
    private PlayerDataRepo mRepo;
    private CloudVideoAdapter mCloudVideoAdapter;

    /**
     * Created in initPlayers. Only exitLivePlay and closePage check it for null; every other
     * caller assumes initPlayers has run.
     */
    private LVLivePlayer mLivePlayer;
    private LVVodPlayer mVodPlayer;
    /**
     * Non-null only from playCloudRestart until stopCloudPlay, which releases it together with
     * mCloudSurface.
     */
    private MediaPlayer mCloudPlayer;
    /**
     * Wraps the cloud texture view's SurfaceTexture; made only when that texture exists and
     * released in stopCloudPlay.
     */
    private Surface mCloudSurface;
    private LVLiveIntercom mIntercom;
    /**
     * Stream that startLivePlay asks for; major until getVideoQualitySwitch sets it from a
     * definition value.
     */
    private LVStreamType mStreamType = LVStreamType.LV_STREAM_TYPE_MAJOR;
    /**
     * Sends elapsed-time messages to mHandler while recording; stopRecordIfRunning stops it and
     * drops the reference.
     */
    private ThreadTimer mRecordTimer;
    /**
     * Target file of the running recording, kept so stopRecordIfRunning can hand the finished file
     * to SnapshotHelper.
     */
    private String mRecordPath;
    /** The time (seconds since 1970) the card recording's stream last carried. */
    private long mStreamTime;
    /** Moves the rulers with mStreamTime on a camera with a time cursor; held still while the finger picks a time. */
    private TimeRuleUtil mTimeCursor;

    /** Permission explanation dialogs; AliCameraPlayerActivity closes them with the permission result. */
    public Dialog audioAndwrithDialog;
    public Dialog readAndwrithDialog;

    /**
     * Main-looper handler that shows record-time ticks, reschedules the cloud progress runnable
     * and carries the card record query results back to the UI thread; closePage removes all of
     * its pending work.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A tick that arrives after the recording flag was cleared is dropped, so a late timer
            // message cannot write onto a hidden record layout.
            if (msg.what == ThreadTimer.MSG_RECORD_TIME && mEntity.mIsLiveRecording) {
                ((TextView) mInterface.recordLayout.findViewById(R.id.tv_record_time)).setText(msg.getData().getString("showStr"));
            }
        }
    };

    /** 云播放进度 */
    private final Runnable mCloudProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once cloud play has ended or the player was released;
            // stopCloudPlay also removes it directly.
            if (mCloudPlayer != null && mEntity.mCloudPlaying) {
                int position = mCloudPlayer.getCurrentPosition();
                int duration = mCloudPlayer.getDuration();
                mInterface.txCloudCurrentTime.setText(ThreadTimer.formatTime(position));
                mInterface.txCloudTotalTime.setText(ThreadTimer.formatTime(duration));
                // MediaPlayer reports no usable duration before it knows the length, so the bar is
                // updated only for a positive value and never divides by zero.
                if (duration > 0) {
                    // Percent of the clip played; position is widened to long before multiplying,
                    // e.g. 90000 ms of 180000 ms gives 50.
                    mInterface.sbCloudProgress.setProgress((int) (position * 100L / duration));
                }
                // Reschedules once per second for as long as the condition above holds.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Both time rulers report here: the day buttons change the day, the end of a drag plays the SD
     * card recording at (or next after) the chosen second of the day.
     */
    public NewTimeRuleView.OnTimeChangedListener timeChangedListener = new NewTimeRuleView.OnTimeChangedListener() {
        @Override
        public void beforeDayClick() {
            reduceOneDay();
        }

        @Override
        public void afterDayClick() {
            addOneDay();
        }

        @Override
        public void onTimeChanged(long time) {
            // While dragging, only the label follows the finger; nothing plays until
            // onTimeChangeEnd.
            mInterface.tvScanTime.setText(formatSecondOfDay(time));
            if (mTimeCursor != null) {
                mTimeCursor.pauseOrStart(true);
            }
        }

        @Override
        public void onTimeChangeEnd(long time) {
            // as the two-lens page: a pick in a recording plays from there, one before a recording from its start,
            // one after the day's last shows there is no video and plays nothing
            long from = -1;
            // Parts are scanned in list order and the first one ending after the pick decides.
            // With parts 28800–32400 and 36000–39600, a pick of 34200 gives from = 36000 (the
            // second part's start) and a pick of 30600 gives 30600 itself.
            List<NewTimeRuleView.TimePart> parts = mInterface.timeRuleViewPort.getTimePartList();
            // A null part list is scanned as empty, which leaves from at -1 and takes the no-video
            // branch.
            for (NewTimeRuleView.TimePart part : parts == null ? new ArrayList<NewTimeRuleView.TimePart>() : parts) {
                if (time < part.endTime) {
                    from = Math.max(time, part.startTime);
                    break;
                }
            }
            mStreamTime = 0;   // the ruler stays at the pick, or follows the new stream's time, not the last one's
            mInterface.tv_no_video_time.setVisibility(from < 0 ? View.VISIBLE : View.GONE);
            // Nothing lies at or after the pick: recording ends, both players stop and the
            // no-video label stays shown, with the cursor still held.
            if (from < 0) {
                stopRecordIfRunning();
                mLivePlayer.stop();
                mVodPlayer.stop();
                return;
            }
            // The cursor resumes only when something is about to play.
            if (mTimeCursor != null) {
                mTimeCursor.pauseOrStart(false);
            }
            // searchTime keeps the start second, so startPlayClick can restart playback there
            // later.
            mEntity.searchTime = from;
            showRulerTime(from);
            startPlayback(from);
        }
    };

    /** 对讲: the talk session's reports set the page's talking state. */
    private final ILVLiveIntercomListener mIntercomListener = new ILVLiveIntercomListener() {
        @Override
        public void onTalkReady() {
        }

        @Override
        public void onRecorderStart() {
            // mIsInterComing is set only by these reports through updateTalkUI; talkClick reads it
            // to choose between start and stop.
            updateTalkUI(true);
        }

        @Override
        public void onRecorderVolume(int volume) {
        }

        @Override
        public void onRecorderEnd() {
            updateTalkUI(false);
        }

        @Override
        public void onError(LVLiveIntercomError error) {
            // An error clears the talking state just as onRecorderEnd would, after the retry
            // toast.
            ToastUtil.showShort(R.string.click_fast_try_again_after_a_while);
            updateTalkUI(false);
        }
    };

    public PlayerInteractor(PopWinQueue queue) {
        // Only the popup queue is taken here; views, state and players come from the init methods.
        mQueue = queue;
    }

    @Override
    public BasePlatformAdapter initAdapter() {
        // The players are held here directly; this page has no platform wrapper.
        return null;
    }

    public void initViews(PlayerUserInterface userInterface, TokenErrorCallback tokenErrorCallback, RefreshListCallback refreshListCallback) {
        // Stores the views and the two callbacks; nothing is drawn or started yet.
        mInterface = userInterface;
        mTokenErrorCallback = tokenErrorCallback;
        mRefreshListCallback = refreshListCallback;
    }

    public void initVars(PlayerEntity entity, Activity activity) {
        // A calendar or list already on the entity is kept, not replaced; the repository is then
        // made over that same entity.
        mEntity = entity;
        mActivity = activity;
        if (mEntity.mCalendar == null) {
            mEntity.mCalendar = Calendar.getInstance();
        }
        if (mEntity.mListData == null) {
            mEntity.mListData = new ArrayList<>();
        }
        mRepo = new PlayerDataRepo(entity);
    }

    /**
     * The day's cloud events in a list under the player; a tap plays the event.
     */
    public void initCloudView() {
        // The adapter holds mEntity.mListData itself, so onGetDataSuccess refreshes it by changing
        // that list in place and notifying.
        mCloudVideoAdapter = new CloudVideoAdapter(mActivity, mEntity.mListData);
        // A tap marks the row as selected and leaves resolving and playing the event to the
        // repository.
        mCloudVideoAdapter.setOnItemClickListener(position -> {
            mCloudVideoAdapter.setSelected(position);
            mRepo.onCloudItemCLick(position);
        });
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(mCloudVideoAdapter);
        // The list is built in code and added to cl_cloud_video at full width and wrapped height.
        mInterface.cl_cloud_video.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This class is passed to the repository as its CameraPlayerView, so its results come back
        // through the onGetData and token-error methods at the end.
        mRepo.init(mActivity, this, mCloudVideoAdapter);
        mInterface.sbCloudProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mCloudPlayer != null && mEntity.mCloudPlaying) {
                    // Seeks only when the thumb is released, to the same percentage of the
                    // duration: progress 25 of 200000 ms seeks to 50000 ms. The duration is
                    // widened to long before multiplying.
                    mCloudPlayer.seekTo((int) ((long) mCloudPlayer.getDuration() * seekBar.getProgress() / 100));
                }
            }
        });
    }

    /**
     * The recording panel starts closed: live view, no recording running. The SD card / Cloud video
     * radios show the ruler of the SD card's recordings or the day's cloud list, and load that source.
     */
    public void initRecordPanel() {
        // The panel flags are reset here, whatever state the entity carried in.
        mEntity.mPlaybackPanelOpened = false;
        mEntity.mIsLiveRecording = false;
        mInterface.recordLayout.setVisibility(View.GONE);
        mInterface.rlCloudControl.setVisibility(View.GONE);
        mInterface.rgSdCloud.setOnCheckedChangeListener((group, checkedId) -> {
            // Both flags are set here as opposites, so exactly one of the ruler and the cloud list
            // becomes visible.
            mEntity.mShowItemCloud = checkedId == R.id.rb_sd_cloud_video;
            mEntity.mShowItemSDCard = !mEntity.mShowItemCloud;
            mInterface.timeRuleViewPort.setVisibility(mEntity.mShowItemSDCard ? View.VISIBLE : View.GONE);
            mInterface.cl_cloud_video.setVisibility(mEntity.mShowItemCloud ? View.VISIBLE : View.GONE);
            mInterface.rlCloudError.setVisibility(View.GONE);
            // Every switch reloads the chosen day's data for the source now shown.
            refreshCloudVideoList();
        });
    }

    public void showPlayerDefaultBg() {
        mInterface.playerBg.setVisibility(View.VISIBLE);
        // Without a saved bitmap the background keeps whatever image it already had.
        if (mEntity.mPlayerBgBitmap != null) {
            mInterface.playerBg.setImageBitmap(mEntity.mPlayerBgBitmap);
        }
    }

    public void resetPlayerBg() {
        showPlayerDefaultBg();
        mInterface.playBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 0 is the fluent (minor) stream, anything else the clear (major) one.
     */
    public void getVideoQualitySwitch(int definition) {
        // Only changes the stored type and the two labels; the live player picks up the new stream
        // on its next startLivePlay.
        mStreamType = definition == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR;
        int text = definition == 0 ? R.string.live_definition_low : R.string.live_definition_high;
        mInterface.btPlayPortraitDefinition.setText(text);
        mInterface.btPlayLandStream.setText(text);
    }

    /**
     * The rulers start at now and get the day's card recordings; on a camera with a time cursor the
     * label and the rulers follow the playing recording's time each second (as the two-lens pages).
     */
    public void initTimeRuleUtil() {
        // Before the day's parts arrive, the rulers stand at the phone's current second of the
        // day.
        mInterface.timeRuleViewPort.setCurrentTime(secondOfDayNow());
        mInterface.timeRuleViewLand.setCurrentTime(secondOfDayNow());
        refreshCloudVideoList();
        if (DeviceConfig.supportTimeCursor(mEntity.mDeviceInfo)) {
            mTimeCursor = new TimeRuleUtil(mActivity);
            mTimeCursor.start(() -> {
                // mStreamTime is absolute seconds, so subtracting the chosen day's midnight gives
                // the ruler's second: with midnight at Z and a stream time of Z+3600 this is 3600,
                // shown as 01:00:00.
                long second = mStreamTime - dayZero();
                // A reset mStreamTime of 0 gives a negative value, and a time outside the chosen
                // day gives 86400 or more; in both cases the ruler stays where it is, and nothing
                // moves outside playback.
                if (isPlayback() && second > 0 && second < 86400) {
                    showRulerTime(second);
                }
            });
        }
    }

    private void showRulerTime(long second) {
        // Label and both rulers always get the same second, so a turn between orientations shows
        // the same place.
        mInterface.tvScanTime.setText(formatSecondOfDay(second));
        mInterface.timeRuleViewPort.setCurrentTime(second);
        mInterface.timeRuleViewLand.setCurrentTime(second);
    }

    /**
     * Shows whether the phone is on a mobile network, since live video then costs data.
     */
    public void getStreamConnectionType() {
        mEntity.isMobileConnect = MainUtil.isWifiOrMobileConnected(mActivity, false);
        mInterface.tvMobile.setVisibility(mEntity.isMobileConnect ? View.VISIBLE : View.GONE);
    }

    public void initPlayers() {
        // Each object is created once per page; each player is bound to its own texture view, so a
        // mode switch only changes which view is visible.
        mLivePlayer = new LVLivePlayer(mActivity);
        mLivePlayer.setTextureView(mInterface.aliLiveTextureview);
        mLivePlayer.setPlayerListener(new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                // A live error hides the loading view and brings back the background and play
                // button.
                LogUtil.e(TAG, "live error " + (lvPlayerError == null ? null : lvPlayerError.getCode()));
                showLiveState(false);
                mInterface.mPlayerLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                // READY hides the background and play button and any other state shows them; only
                // BUFFERING shows the loading view.
                showLiveState(lvPlayerState == LVPlayerState.STATE_READY);
                mInterface.mPlayerLoadingView.setVisibility(lvPlayerState == LVPlayerState.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        // Both players start muted unless sound was already on in the entity.
        mLivePlayer.mute(!mEntity.mVolumeOn);
        mVodPlayer = new LVVodPlayer(mActivity);
        mVodPlayer.setTextureView(mInterface.cardPlayerTextureView);
        mVodPlayer.setPlayerListener(new SimpleLVPlayerListener() {
            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
                // the picture's time: after two bytes, the seconds since 1970
                try {
                    // Drops the first four hex characters and reads the rest as base-16 seconds.
                    // Text that does not parse, including a value beyond int range, throws
                    // NumberFormatException and leaves mStreamTime unchanged.
                    mStreamTime = Integer.parseInt(HexUtil.bytesToHex(data).substring(4), 16);
                } catch (NumberFormatException e) {
                }
            }
        });
        mVodPlayer.mute(!mEntity.mVolumeOn);
        mIntercom = new LVLiveIntercom(mActivity);
        mIntercom.setLiveIntercomListener(mIntercomListener);
        // Portrait and landscape talk buttons share one handler, so both follow the same
        // mIsInterComing state.
        mInterface.flIvPortTalks.setOnClickListener(v -> talkClick());
        mInterface.intercomLandIv.setOnClickListener(v -> talkClick());
    }

    /**
     * Shows the controls the device supports and starts live view when it is online.
     */
    public void initFeaturesAndStatus() {
        boolean online = mEntity.mDeviceInfo.isDeviceOnline();
        mInterface.txOffline.setVisibility(online ? View.GONE : View.VISIBLE);
        mInterface.flPtzControl.setVisibility(isPtz() ? View.VISIBLE : View.GONE);
        mInterface.tx_preset_point.setVisibility(DeviceConfig.supportPresetPosition(mEntity.mDeviceInfo) ? View.VISIBLE : View.GONE);
        mInterface.tx_cruise_set.setVisibility(DeviceConfig.supportCruiseSet(mEntity.mDeviceInfo) ? View.VISIBLE : View.GONE);
        mInterface.tx_zoom_set.setVisibility(DeviceConfig.supportZoom(mEntity.mDeviceInfo) ? View.VISIBLE : View.GONE);
        // Light and talk controls are hidden only when the config says they are unsupported; the
        // other controls appear only when supported.
        mInterface.iv_light_switch.setVisibility(DeviceConfig.notSupportLight(mEntity.mDeviceInfo) ? View.GONE : View.VISIBLE);
        mInterface.flIvPortTalks.setVisibility(DeviceConfig.notSupportTalk(mEntity.mDeviceInfo) ? View.GONE : View.VISIBLE);
        mInterface.rlPlaybackFast.setVisibility(DeviceConfig.supportFastPlayback(mEntity.mDeviceInfo) ? View.VISIBLE : View.GONE);
        mInterface.shareIv.setVisibility(mEntity.mDeviceInfo.selfDevice() ? View.VISIBLE : View.GONE);
        updateVolumeUI();
        updateLightUI();
        // An offline device only shows the offline label; startPlayClick then answers taps with a
        // toast.
        if (online) {
            startLivePlay();
        }
    }

    /**
     * Starts the page's queued popups (one after another).
     */
    public void PopUpFrame() {
        mQueue.startPopup();
    }

    /**
     * Checks run in order: offline shows a toast, used-up 4G data shows the traffic view, and
     * otherwise the mode the page was last in restarts, playback from searchTime.
     */
    public void startPlayClick() {
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            ToastUtil.showShort(R.string.device_offline);
            return;
        }
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }
        if (mEntity.mVideoType == PlayerStatus.VideoType.LIVING) {
            startLivePlay();
        } else {
            startPlayback(mEntity.searchTime);
        }
    }

    private void startLivePlay() {
        // Recording stops first, while mVideoType still names the old mode, so stopRecordIfRunning
        // stops the recording on the player that was actually recording.
        stopRecordIfRunning();
        stopCloudPlay();
        mVodPlayer.stop();
        mEntity.mVideoType = PlayerStatus.VideoType.LIVING;
        mInterface.tv_no_video_time.setVisibility(View.GONE);
        mInterface.playBtn.setVisibility(View.GONE);
        mInterface.aliLiveTextureview.setVisibility(View.VISIBLE);
        mInterface.cardPlayerTextureView.setVisibility(View.GONE);
        // Source is the device id with the stream type chosen last; a definition change needs this
        // call to take effect.
        mLivePlayer.setLiveDataSource(mEntity.mDeviceInfo.getUId(), mStreamType);
        mLivePlayer.start();
    }

    /**
     * Plays the SD card recording of the chosen day from secondOfDay.
     */
    private void startPlayback(long secondOfDay) {
        if (!mEntity.mDeviceInfo.isDeviceOnline()) {
            ToastUtil.showShort(R.string.device_offline);
            return;
        }
        // Same order as startLivePlay: recording stops before mVideoType becomes PLAYBACK.
        stopRecordIfRunning();
        mLivePlayer.stop();
        stopCloudPlay();
        mEntity.mVideoType = PlayerStatus.VideoType.PLAYBACK;
        // Each new playback starts unpaused, whatever the previous one was.
        mEntity.isPlaybackPause = false;
        mInterface.aliLiveTextureview.setVisibility(View.GONE);
        mInterface.cardPlayerTextureView.setVisibility(View.VISIBLE);
        mInterface.rlCameraPlayerCheckHistory.setVisibility(View.VISIBLE);
        // begin is midnight plus the offset, so 36000 starts at 10:00:00 of the chosen day; end is
        // midnight plus the ruler's MAX_TIME_VALUE. Both are cast to int seconds.
        int begin = (int) (dayZero() + secondOfDay);
        int end = (int) dayZero() + NewTimeRuleView.MAX_TIME_VALUE;
        mVodPlayer.setDataSourceByLocalRecordTime(mEntity.mDeviceInfo.getUId(), begin, end, 0, 0);
        mVodPlayer.start();
        updatePlaybackUI();
    }

    private void showLiveState(boolean live) {
        mInterface.playerBg.setVisibility(live ? View.GONE : View.VISIBLE);
        mInterface.playBtn.setVisibility(live ? View.GONE : View.VISIBLE);
    }

    public void exitLivePlay() {
        // Sound is forced off and both players are muted and stopped; the players stay allocated,
        // so a later start needs no initPlayers.
        mEntity.mVolumeOn = false;
        stopRecordIfRunning();
        if (mLivePlayer != null) {
            mLivePlayer.mute(true);
            mLivePlayer.stop();
        }
        if (mVodPlayer != null) {
            mVodPlayer.mute(true);
            mVodPlayer.stop();
        }
        stopCloudPlay();
        updateVolumeUI();
    }

    public void closePage() {
        // Drops pending record ticks, cloud progress and posted record-list results first, then
        // releases the LinkVisual objects, clears the popup queue and finishes the activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mLivePlayer != null) {
            mLivePlayer.release();
        }
        if (mVodPlayer != null) {
            mVodPlayer.release();
        }
        if (mIntercom != null) {
            mIntercom.release();
        }
        mQueue.clear();
        mActivity.finish();
    }

    public void returnBackClick() {
        mActivity.onBackPressed();
    }

    /**
     * From playback back to live, or from live to the SD card recordings at the ruler's time.
     */
    public void historyAndLiveClick() {
        if (mEntity.mVideoType == PlayerStatus.VideoType.LIVING) {
            // Playback starts at the portrait ruler's second; showRulerTime keeps the landscape
            // ruler on the same value.
            startPlayback(mInterface.timeRuleViewPort.getCurrentTime());
        } else {
            mInterface.rlCameraPlayerCheckHistory.setVisibility(View.GONE);
            startLivePlay();
        }
    }

    public void playBackFast(View view) {
        if (mEntity.mVideoType != PlayerStatus.VideoType.PLAYBACK) {
            ToastUtil.showShort(R.string.live_not_ready);
            return;
        }
        mEntity.isPlayBackFast = !mEntity.isPlayBackFast;
        // Toggles between 2x and 1x; the icons and the 1X/2X label follow through
        // updatePlaybackUI.
        mVodPlayer.setPlaybackSpeed(mEntity.isPlayBackFast ? 2f : 1f);
        updatePlaybackUI();
    }

    public void playBackPauseContinue() {
        if (mEntity.mVideoType != PlayerStatus.VideoType.PLAYBACK) {
            return;
        }
        // The flag decides whether to resume or pause and is flipped only after the call.
        if (mEntity.isPlaybackPause) {
            mVodPlayer.resume();
        } else {
            mVodPlayer.pause();
        }
        mEntity.isPlaybackPause = !mEntity.isPlaybackPause;
        updatePlaybackUI();
    }

    private void updatePlaybackUI() {
        // Selected means playing (not paused) on the play icons and 2x on the speed icons, in both
        // orientations.
        mInterface.ivPlayback.setSelected(!mEntity.isPlaybackPause);
        mInterface.ivPlaybackLand.setSelected(!mEntity.isPlaybackPause);
        mInterface.ivPlaybackFast.setSelected(mEntity.isPlayBackFast);
        mInterface.ivPlaybackFastLand.setSelected(mEntity.isPlayBackFast);
        mInterface.tx_playback_multiple.setText(mEntity.isPlayBackFast ? "2X" : "1X");
    }

    public void soundVolumeClick() {
        mEntity.mVolumeOn = !mEntity.mVolumeOn;
        if (mEntity.mVolumeOn) {
            // Audio focus is requested only when sound is turned on, before unmuting.
            mLivePlayer.audioFocus();
        }
        // One flag mutes or unmutes both LinkVisual players; the cloud player has its own toggle
        // in cloudPlayVoiceSet.
        mLivePlayer.mute(!mEntity.mVolumeOn);
        mVodPlayer.mute(!mEntity.mVolumeOn);
        updateVolumeUI();
    }

    /**
     * Talk: starts talking to the camera once the microphone may be used (the live sound comes on
     * with it), or ends the talk running (and the live sound with it). Not during playback.
     */
    private void talkClick() {
        if (isPlayback()) {
            ToastUtil.showShort(R.string.feature_not_support_in_playback);
            return;
        }
        if (mEntity.mIsInterComing) {
            // The talking flag changes only when onRecorderEnd or onError arrives, not at this
            // call.
            mIntercom.stop();
        } else if (((BaseActivity<?>) mActivity).hasRecordAudioPermission(mActivity.getString(R.string.audio_permission_hint),
                mActivity.getString(R.string.audio_permission_title), mActivity.getString(R.string.audio_permission_content))) {
            mIntercom.start(mEntity.mDeviceInfo.getUId());
        } else {
            // Without permission nothing starts and the sound toggle below is skipped.
            return;
        }
        // the live sound follows the talk: on as it starts, off as it ends
        if (mEntity.mVolumeOn == mEntity.mIsInterComing) {
            // mIsInterComing still holds the state from before this click. Starting (false) with
            // sound off (false) turns sound on, and stopping (true) with sound on (true) turns it
            // off; otherwise the sound already matches.
            soundVolumeClick();
        }
    }

    private void updateTalkUI(boolean talking) {
        // The listener's reports are the only callers, so the flag follows the intercom session
        // and not the button taps.
        mEntity.mIsInterComing = talking;
        mInterface.flIvPortTalks.setSelected(talking);
        mInterface.intercomLandIv.setSelected(talking);
        mInterface.tvPortTalk.setText(talking ? R.string.stop_intercom : R.string.players_talk);
    }

    private void updateVolumeUI() {
        mInterface.ivLandscapeAudio.setSelected(mEntity.mVolumeOn);
        mInterface.ivPortStream.setSelected(mEntity.mVolumeOn);
    }

    /**
     * Opens or closes the speaker volume panel; the volume set there is the phone's media volume,
     * which restoreVolume puts back when the page closes.
     */
    public void setVolumeState() {
        // Visibility decides open or close; the volume is read only on opening, so currentVolume
        // holds the level from the last opening.
        boolean show = mInterface.rl_volume.getVisibility() != View.VISIBLE;
        mInterface.rl_volume.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            mEntity.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    public void restoreVolume() {
        // A stored 0, meaning never opened or opened at zero, restores nothing; flag 0 changes the
        // volume without showing system volume UI.
        if (mEntity.currentVolume > 0) {
            AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mEntity.currentVolume, 0);
        }
    }

    public void aliLiveScreenshot() {
        // State of the VOD player in playback and of the live player in every other mode, cloud
        // play included.
        LVPlayerState state = currentState();
        if (state != LVPlayerState.STATE_READY) {
            ToastUtil.showShort(R.string.live_not_ready);
            return;
        }
        String path = SnapshotHelper.getSnapshotPath();
        File parent = new File(path).getParentFile();
        // Missing parent folders are created before the player writes the file.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok = (isPlayback() ? mVodPlayer.snapShotToFile(path) : mLivePlayer.snapShotToFile(path)) == LVPlayerCode.LV_PLAYER_SUCCESS;
        if (ok) {
            // Only a successful write is handed on; the toast reports either outcome.
            SnapshotHelper.handleMsgSnapshotPic(mActivity, new File(path));
        }
        ToastUtil.showShort(ok ? R.string.live_snapshot_saved : R.string.live_snapshot_failed);
    }

    /**
     * Starts or stops recording what the current player shows.
     */
    public void aliVideo() {
        // The same button stops a running recording before any other check.
        if (mEntity.mIsLiveRecording) {
            stopRecordIfRunning();
            return;
        }
        if (currentState() != LVPlayerState.STATE_READY) {
            ToastUtil.showShort(R.string.live_not_ready);
            return;
        }
        // At least 300 of whatever unit PlayerUtil.getAvailableSize reports must remain, or
        // recording is refused.
        if (PlayerUtil.getAvailableSize() <= 300) {
            ToastUtil.showShort(R.string.recording_tips_size);
            return;
        }
        mRecordPath = PlayerUtil.prepareRecordFolder().getAbsolutePath() + File.separator + PlayerUtil.getFileNameWithTime(1);
        // The current mode's player records; a refused start returns before the flag or timer are
        // set, so no timer is left running.
        if ((isPlayback() ? mVodPlayer.startRecordingContent(mRecordPath) : mLivePlayer.startRecordingContent(mRecordPath)) != LVPlayerCode.LV_PLAYER_SUCCESS) {
            ToastUtil.showShort(R.string.screen_recording_failed);
            return;
        }
        mEntity.mIsLiveRecording = true;
        mInterface.recordLayout.setVisibility(View.VISIBLE);
        // A new timer for each recording, reporting to mHandler, which shows its text only while
        // the flag is set.
        mRecordTimer = new ThreadTimer(mHandler);
        mRecordTimer.start();
    }

    private void stopRecordIfRunning() {
        // Returns at once when nothing is recording, so every mode switch and onPause can call it.
        if (!mEntity.mIsLiveRecording) {
            return;
        }
        // The flag is cleared first, so a late timer message is ignored by mHandler.
        mEntity.mIsLiveRecording = false;
        if (mRecordTimer != null) {
            mRecordTimer.stopThread();
            mRecordTimer = null;
        }
        mInterface.recordLayout.setVisibility(View.GONE);
        // Stops on the player of the current mode, which is why callers stop recording before they
        // change mVideoType.
        boolean ok = (isPlayback() ? mVodPlayer.stopRecordingContent() : mLivePlayer.stopRecordingContent()) == LVPlayerCode.LV_PLAYER_SUCCESS;
        if (ok) {
            SnapshotHelper.handleMsgSnapshotMp4(mActivity, new File(mRecordPath));
        }
        ToastUtil.showShort(ok ? R.string.live_record_saved : R.string.screen_recording_failed);
    }

    private boolean isPlayback() {
        return mEntity.mVideoType == PlayerStatus.VideoType.PLAYBACK;
    }

    private LVPlayerState currentState() {
        return isPlayback() ? mVodPlayer.getPlayerState() : mLivePlayer.getPlayerState();
    }

    /**
     * Between the clear (major) and the fluent (minor) stream; the choice is kept on the device
     * info and live view restarts on the new stream.
     */
    public void switchClarity(View view) {
        if (mEntity.mVideoType != PlayerStatus.VideoType.LIVING) {
            return;
        }
        // Toggles 0 and 1 (0 becomes 1, major; 1 becomes 0, minor) and saves the value on the
        // device info.
        mEntity.mPreviewDefinition = mEntity.mPreviewDefinition == 0 ? 1 : 0;
        mEntity.mDeviceInfo.setStreamVideoQuality(mEntity.mPreviewDefinition);
        getVideoQualitySwitch(mEntity.mPreviewDefinition);
        // The running stream is stopped, then restarted with the new type.
        mLivePlayer.stop();
        startLivePlay();
    }

    /**
     * A direction key turns the camera while held and stops it when released.
     */
    public void ptzControlOperateClick(View view, MotionEvent event) {
        int id = view.getId();
        int action;
        if (id == R.id.iv_ptz_control_left || id == R.id.iv_land_ptz_control_left) {
            action = PTZ_LEFT;
        } else if (id == R.id.iv_ptz_control_right || id == R.id.iv_land_ptz_control_right) {
            action = PTZ_RIGHT;
        } else if (id == R.id.iv_ptz_control_top || id == R.id.iv_land_ptz_control_top) {
            action = PTZ_UP;
        } else {
            action = PTZ_DOWN;
        }
        // Only down, up and cancel act; moves in between are ignored, so the camera keeps turning
        // while the finger stays down.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                ptz(action, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                ptz(action, false);
                break;
            default:
                break;
        }
    }

    private void ptz(int actionType, boolean start) {
        // Commands are sent only while live video is READY; a key released after the stream
        // dropped sends no stop either.
        if (mLivePlayer.getPlayerState() != LVPlayerState.STATE_READY) {
            return;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("ActionType", actionType);
        // Step 5 turns with PTZActionControl; step 0 goes with StopPTZActionControl.
        args.put("Step", start ? 5 : 0);
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", mEntity.mDeviceInfo.getUId());
        params.put("identifier", start ? "PTZActionControl" : "StopPTZActionControl");
        params.put("args", args);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/service/invoke")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // The result is only logged, and the UI does not wait for it.
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "ptz: " + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "ptz " + actionType + " " + start + ": " + ioTResponse.getCode());
            }
        });
    }

    private boolean isPtz() {
        // Either wheel PTZ or fake PTZ support shows the direction pad.
        return DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo) || DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo);
    }

    public void ptzControlClick() {
        toggle(mInterface.rlPtzControl);
    }

    public void ptzLandControlClick() {
        toggle(mInterface.rlLandPtzContorl);
    }

    public void presetSet() {
        toggle(mInterface.rl_preset_position);
    }

    public void zoomClick() {
        toggle(mInterface.cl_zoom);
    }

    private static void toggle(View view) {
        // Shows a GONE or INVISIBLE view and hides a VISIBLE one.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void cruiseSet() {
        Intent intent = new Intent(mActivity, CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        // The result comes back under REQUEST_CRUISE; onActivityResult here acts only on request
        // code 2.
        mActivity.startActivityForResult(intent, REQUEST_CRUISE);
    }

    /**
     * Turns the white light on or off (thing property LightAttr.WhiteLightOn); the switch shows the
     * new state once the device has taken it.
     */
    public void lightSwithClick() {
        // Flips between 1 and 0 based on the state stored on the device info.
        setWhiteLight(mEntity.mDeviceInfo.getWhiteLightSwitch() == 1 ? 0 : 1);
    }

    /**
     * Low-power night-mode devices get their white light turned off when the page closes.
     */
    public void closeLightSwith() {
        // Only a light that is on is sent a 0; an off light sends nothing.
        if (DeviceConfig.supportLowPowerNightMode(mEntity.mDeviceInfo) && mEntity.mDeviceInfo.getWhiteLightSwitch() == 1) {
            setWhiteLight(0);
        }
    }

    private void setWhiteLight(int on) {
        Map<String, Object> light = new HashMap<>();
        light.put("WhiteLightOn", on);
        Map<String, Object> settings = new HashMap<>();
        settings.put("LightAttr", light);
        SettingsCtrl.getInstance().updateSettings(mEntity.mDeviceInfo.getUId(), settings);
        // The local state and the switch change right after updateSettings is called, without a
        // result from it.
        mEntity.mDeviceInfo.setWhiteLightSwitch(on);
        updateLightUI();
    }

    private void updateLightUI() {
        mInterface.iv_light_switch.setSelected(mEntity.mDeviceInfo.getWhiteLightSwitch() == 1);
    }

    public void toSetting() {
        // Ignored while CommonUtil.isFastClick2 reports a repeated tap.
        if (!CommonUtil.isFastClick2()) {
            MixStacksManager.rout2DeviceSettingPage(mEntity.mDeviceInfo, mEntity.mLocalMode, 2);
        }
    }

    public void toShareActivity() {
        Intent shareIntent = new Intent(mActivity, NewShareDeviceActivity.class);
        shareIntent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(shareIntent);
    }

    /**
     * The title opens the device's settings too, except in local mode, where the title is not
     * clickable.
     */
    public void toTitleActivity() {
        if (!mEntity.mDeviceInfo.isLocalMode()) {
            toSetting();
        }
    }

    public void toSdStatus() {
        // Only the user's own device opens the card page; shared devices get nothing.
        if (!mEntity.mDeviceInfo.selfDevice()) {
            return;
        }
        Intent intent = new Intent(mActivity, NewSDCardActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", new DeviceSettingEntity(mEntity.mDeviceInfo));
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(intent);
    }

    public void toMessageNotification() {
        toAlarmMsgList();
    }

    public void toAlarmMsgList() {
        // No message list opens once the 4G data has run out.
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        Intent intent = new Intent(mActivity, AliMessageListActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(intent);
    }

    public void buyCloudStorage() {
        Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo, mActivity.getString(R.string.cloud_to_opened), "0", LocalUIConstant.HOME_NAME, mEntity.mDeviceInfo.getVasType());
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
    }

    public void onCloudVideoSeeMoreClick() {
        Intent intent = new Intent(mActivity, AliCloudVideoListActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(intent);
    }

    public void addOneDay() {
        Calendar today = Calendar.getInstance();
        // Dates are compared as formatted strings, so the chosen day cannot go past today.
        if (DateUtil.getDateStr(mEntity.mCalendar, "-", "-", "").equals(DateUtil.getDateStr(today, "-", "-", ""))) {
            return;
        }
        changeDay(1);
    }

    public void reduceOneDay() {
        changeDay(-1);
    }

    private void changeDay(int days) {
        // 0 only redraws the date label and reloads, which selectDateClick uses.
        mEntity.mCalendar.add(Calendar.DAY_OF_MONTH, days);
        mInterface.selectedDateTv.setText(mEntity.dateFormat.format(mEntity.mCalendar.getTime()));
        refreshCloudVideoList();
    }

    /**
     * Back to today.
     */
    public void selectDateClick() {
        // A fresh calendar means today at the current time.
        mEntity.mCalendar = Calendar.getInstance();
        changeDay(0);
    }

    /**
     * Reloads the list of the chosen day: cloud events when only the cloud list is shown, else the
     * SD card recordings; nothing plays until the ruler's next pick.
     */
    public void refreshCloudVideoList() {
        // The repository calls back with a date string when the card data is wanted; the query
        // then starts over from midnight with an empty part list.
        mRepo.getCloudData(date -> {
            mEntity.searchDate = date;
            // zero and from are both midnight, so the first page starts at the day's first second.
            queryCardRecordList(dayZero(), dayZero(), new ArrayList<>());
        });
    }

    /**
     * The day's card recordings from the camera (a full page may have more after it, asked from
     * where it ended) on both rulers, which stand at the end of the last, or at 00:00:00 for a day with
     * none, where a playback shows there is no video and stops.
     */
    private void queryCardRecordList(long zero, long from, List<NewTimeRuleView.TimePart> parts) {
        // Records from from to the day's last second (zero + 86399), at most 90 per page; the
        // answer is posted to the main thread.
        IPCManager.getInstance().getDevice(mEntity.mDeviceInfo.getUId()).queryCardRecordList(from, zero + 86399, 90, 0, (success, result) -> mHandler.post(() -> {
            // A failed call, null result, non-200 code or missing data all end as a null list.
            JSONObject answer = success && result != null ? JSON.parseObject(result.toString()) : null;
            JSONObject data = answer != null && answer.getIntValue("code") == 200 ? answer.getJSONObject("data") : null;
            JSONArray list = data == null ? null : data.getJSONArray("RecordList");
            // parts grows across pages, and lastEnd is the end the helper returns for this page.
            long lastEnd = PlayerAdapter.addRecordParts(list, zero, from, zero + 86399, parts);
            if (mActivity.isDestroyed() || zero != dayZero()) {
                return;   // the page closed, or another day was chosen meanwhile
            }
            // A further page is asked for only after a full page of 90 whose last end moved past
            // from and is still inside the day. The lastEnd > from check keeps a page that ends
            // where it began from asking again, e.g. one ending at 40000 continues from 40000.
            if (list != null && list.size() >= 90 && lastEnd > from && lastEnd < zero + 86399) {
                queryCardRecordList(zero, lastEnd, parts);
                return;
            }
            List<NewTimeRuleView.TimePart> merged = PlayerUtil.getTimePartListMergeNew(parts);
            mInterface.timeRuleViewPort.setTimePartList(merged);
            mInterface.timeRuleViewLand.setTimePartList(merged);
            // The ruler stands at the end of the last part, e.g. a day ending at 39600 shows
            // 11:00:00; a day with no parts stands at 0.
            showRulerTime(merged.isEmpty() ? 0 : merged.get(merged.size() - 1).endTime);
            mInterface.tv_no_video_time.setVisibility(View.GONE);
            if (merged.isEmpty() && isPlayback()) {
                timeChangedListener.onTimeChangeEnd(0);   // as a pick on it: there is no video, nothing plays
            }
        }));
    }

    /** The chosen day's midnight in the camera's time zone (seconds), where its recordings count from. */
    private long dayZero() {
        // getZeroTimestamp's milliseconds are turned into seconds. It uses the entity's GMT zone
        // and daylight flag, so this midnight can differ from the phone's own midnight.
        return CommonUtil.getZeroTimestamp(DateUtil.getDateStr(mEntity.mCalendar, "-", "-", ""), mEntity.gmtTimeZone, mEntity.isDayLightTime) / 1000;
    }

    /**
     * Replays the cloud event whose URL the last click resolved.
     */
    public void playCloudRestart() {
        // The URL is set when a cloud item is resolved; with none there is nothing to replay.
        if (TextUtils.isEmpty(mEntity.mCloudUrl)) {
            ToastUtil.showShort(R.string.toast_get_data_failed);
            return;
        }
        // The earlier cloud player and both LinkVisual players stop first, so only this one runs.
        stopCloudPlay();
        mLivePlayer.stop();
        mVodPlayer.stop();
        mEntity.mVideoType = PlayerStatus.VideoType.CLOUD_PLAY;
        mInterface.rlCloudControl.setVisibility(View.VISIBLE);
        // With no SurfaceTexture yet, the player is given no output surface.
        SurfaceTexture texture = mInterface.cloudPlayerTextureView.getSurfaceTexture();
        mCloudPlayer = new MediaPlayer();
        try {
            mCloudPlayer.setDataSource(mEntity.mCloudUrl);
            if (texture != null) {
                mCloudSurface = new Surface(texture);
                mCloudPlayer.setSurface(mCloudSurface);
            }
            float volume = mEntity.mVolumeOn ? 1f : 0f;
            mCloudPlayer.setVolume(volume, volume);
            // Start, the playing flag and the progress loop all wait for asynchronous preparation.
            mCloudPlayer.setOnPreparedListener(mp -> {
                mp.start();
                mEntity.mCloudPlaying = true;
                mHandler.post(mCloudProgressRunnable);
            });
            // Completion releases the player the same way a stop does.
            mCloudPlayer.setOnCompletionListener(mp -> stopCloudPlay());
            mCloudPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.e(TAG, "cloud play: " + e.getMessage());
            stopCloudPlay();
            ToastUtil.showShort(R.string.toast_get_data_failed);
        }
    }

    private void stopCloudPlay() {
        // Each step clears or checks its own field, so it can run when nothing is playing; every
        // play path calls it first.
        mEntity.mCloudPlaying = false;
        mHandler.removeCallbacks(mCloudProgressRunnable);
        if (mCloudPlayer != null) {
            mCloudPlayer.release();
            mCloudPlayer = null;
        }
        if (mCloudSurface != null) {
            mCloudSurface.release();
            mCloudSurface = null;
        }
    }

    public void cloudPlayVoiceSet() {
        // Shares mVolumeOn with soundVolumeClick but changes only the cloud player's volume, not
        // the LinkVisual players' mute.
        mEntity.mVolumeOn = !mEntity.mVolumeOn;
        if (mCloudPlayer != null) {
            float volume = mEntity.mVolumeOn ? 1f : 0f;
            mCloudPlayer.setVolume(volume, volume);
        }
        mInterface.ivCloudPlayVoice.setSelected(mEntity.mVolumeOn);
    }

    public void cloudPlayFullScreen() {
        // The flag tells the owner that the landscape switch came from cloud play; exitFullScreen
        // clears it.
        mEntity.isCloudPlayFullScreen = true;
        fullScreen();
    }

    public void fullScreen() {
        // Sensor landscape allows either landscape side.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * @param degree 270 turns to the reversed landscape, anything else to the usual one
     */
    public void fullScreen(int degree) {
        mActivity.setRequestedOrientation(degree == 270 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void exitFullScreen() {
        mEntity.isCloudPlayFullScreen = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * @param portrait true shows the portrait title and controls, false the landscape ones
     */
    public void showLandPortUI(boolean portrait) {
        // Landscape is always recorded as LANDSCAPE_ROW_MAJOR.
        mEntity.mScreenMode = portrait ? PlayerStatus.ScreenMode.PORTRAIT : PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR;
        int port = portrait ? View.VISIBLE : View.GONE;
        int land = portrait ? View.GONE : View.VISIBLE;
        mInterface.titlePortraitRl.setVisibility(port);
        mInterface.bottomPortraitLl.setVisibility(port);
        mInterface.titleLandscapeRl.setVisibility(land);
        mInterface.flPlayLandControl.setVisibility(land);
    }

    /**
     * The player area fills the screen in landscape and takes its portrait height back after.
     */
    public void ailiSwitchLandAndPort() {
        ViewGroup.LayoutParams params = mInterface.liveMonitorLayout.getLayoutParams();
        // The portrait height is saved only the first time landscape is applied; if it was never
        // saved, portrait leaves the params unchanged.
        if (mEntity.mScreenMode != PlayerStatus.ScreenMode.PORTRAIT) {
            if (mEntity.mMonitorPortInitHeight == 0) {
                mEntity.mMonitorPortInitHeight = params.height;
            }
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (mEntity.mMonitorPortInitHeight != 0) {
            params.height = mEntity.mMonitorPortInitHeight;
        }
        mInterface.liveMonitorLayout.setLayoutParams(params);
    }

    public void hideSpeakDialog() {
        // Clears the speaking flag along with hiding the panel.
        mEntity.mSpeaking = false;
        mInterface.llPortSpeak.setVisibility(View.GONE);
    }

    public void updateBtnUI() {
        // Redraws volume, light and playback buttons from the entity, e.g. after an orientation
        // change rebuilt them.
        updateVolumeUI();
        updateLightUI();
        updatePlaybackUI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings page may have renamed the device.
        if (requestCode == 2 && data != null && data.hasExtra("DEVICE_NICKNAME")) {
            String name = data.getStringExtra("DEVICE_NICKNAME");
            // The name is kept on the device info and shown in both titles.
            mEntity.mDeviceInfo.setNickName(name);
            mInterface.titleTv.setText(name);
            mInterface.landscapeTitleTv.setText(name);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording stops whenever the page leaves the foreground.
        stopRecordIfRunning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mobile-network hint is checked again on each return, since the network may have
        // changed.
        getStreamConnectionType();
    }

    // CameraPlayerView: the day's cloud events

    @Override
    public void onGetDataSuccess(CloudThumbnailListRsp cloudImageListData) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // The list is changed in place because the adapter holds the same list; null image info
        // leaves it empty and shows the error view.
        mEntity.mListData.clear();
        if (cloudImageListData.getImage_info() != null) {
            mEntity.mListData.addAll(cloudImageListData.getImage_info());
        }
        mCloudVideoAdapter.notifyDataSetChanged();
        mInterface.rlCloudError.setVisibility(mEntity.mListData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetDataFailed() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // A failure without a result only shows a toast; the error view is left as it was.
        ToastUtil.showShort(R.string.toast_get_data_failed);
    }

    @Override
    public void onGetDataFailedResult(String result) {
        NormalDialog.getInstance().dismissWaitingDialog();
        LogUtil.i(TAG, "cloud list failed: " + result);
        // A failure with a result is logged and shows the error view instead of a toast.
        mInterface.rlCloudError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraPlayerViewTokenError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Token errors go to the owner's callback; nothing else is changed here.
        mTokenErrorCallback.onTokenError();
    }

    private static long secondOfDayNow() {
        Calendar now = Calendar.getInstance();
        // Phone's local time, e.g. 13:05:09 gives 47109.
        return now.get(Calendar.HOUR_OF_DAY) * 3600L + now.get(Calendar.MINUTE) * 60L + now.get(Calendar.SECOND);
    }

    static String formatSecondOfDay(long seconds) {
        // 36000 gives 10:00:00; values of 86400 or more show hours past 23.
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
