package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {
    private String TAG = "AliSDNewThreeActivity";
    public boolean isQueryRecordList;
    public boolean mIsSDCardReady = false;
    public boolean mShouldShowDataDialogIfNeed = true;
    /**
     * The queue is built with this activity at construction time, before onCreate runs.
     */
    private PopWinQueue queue = new PopWinQueue(this);
    private boolean mIsSDCardNotDetected = false;
    private Activity mActivity;
    private TimeRuleUtil timeRuleUtil;
    public Runnable recordRunnable;
    public OutOfTrafficView outOfTrafficView;
    public static boolean isShowSdPlayback;
    private static int PLAY_TYPE_PLAYBACK = 1;
    private static int PLAY_TYPE_LIVE = 0;
    private boolean mIsLiveRecording;
    private boolean mIsPlaybackRecording;
    private boolean mPlaybackPanelOpened;
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    private String deviceTimeZone;
    private String gmtTimeZone;
    private LoadingDialog loadingDialog;
    private Calendar mCalendar;
    private int mCurrentPlayType;
    private String mDevUID;
    public boolean isPlayBackEnd;
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    private boolean showCameraIsGun;
    private Handler handler;
    public Runnable stopRemoveRunnable;
    private boolean isPLaying;
    private boolean isFenestruleStatus;
    private int isDayLightTime;
    private int curMultiply;
    private int mEnentType;
    private boolean isPlaybackPause;
    private long mSelectTimeValue;
    private PlayerStatus.VideoType mVideoType;
    private int mCurrentEventType;
    private long mClsTime;
    public ChannelManager.IMobileMsgListener iMobileMsgListener;
    public boolean clickCancelFullScreen = false;
    private List<NewTimeRuleView.TimePart> timePartlist;
    public long gun2time;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.keepScreenOn(AliGunBallSdCameraPlayerNewThreeActivity.this);
        StatusBarUtil.setStatusBarColor(AliGunBallSdCameraPlayerNewThreeActivity.this, R.color.black);
        StatusBarUtil.setStatusBarTextColorWrite(AliGunBallSdCameraPlayerNewThreeActivity.this);
        // The content view must be bound before initData and the player setup below, since they go
        // through binding.
        binding = DataBindingUtil.setContentView(AliGunBallSdCameraPlayerNewThreeActivity.this, R.layout.activity_gun_ball_sd_camera_player_ali_new_three);
        Log.e(TAG, "onCreate");
        // This is static, so the flag is shared by every instance and stays set after this
        // activity is gone.
        isShowSdPlayback = true;

        Intent mIntent = getIntent();
        isBindDevice = mIntent.getBooleanExtra("isBindDevice", false);
        isOnTouchCall = mIntent.getBooleanExtra("isOnTouchCall", false);
        mActivity = this;
        initData();
        showPlayerDefaultBg();
        initPlayers();
        initTimeRuleUtil();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration cfg = getResources().getConfiguration();
        clickCancelFullScreen = false;
        Log.e(TAG, "cfg.orientation:" + cfg.orientation);
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            binding.timeRuleViewLand.setLandscape(true);
            binding.timeRuleViewLand.setCurrentTime(binding.timeRuleViewPort.getCurrentTime());
            showLandPortUI(false);
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            binding.timeRuleViewLand.setLandscape(false);
            binding.timeRuleViewPort.setCurrentTime(binding.timeRuleViewLand.getCurrentTime());
            showLandPortUI(true);
            // Returning to portrait resets these flags every time.
            isFenestruleStatus = true;
            showCameraIsGun = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, back only leaves full screen and consumes the key. In portrait, it
            // tears down playback and finishes.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {	//横屏
                exitFullScreen();
                return true;
            } else {
                closeLightSwith();
                restoreVolume();
                pauseNoUpDateUI = true;
                exitLivePlay();
                if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
                    // In local mode the shared device list is cleared on exit.
                    MainPageHelper.getDeviceListData().clear();
                }
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        stopVideoUI();
        // Playback or live play resumes only when the SD card is not flagged as missing or is
        // reported ready.
        if (!mIsSDCardNotDetected || mIsSDCardReady) {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                binding.setIsPlackPause(false);
                vodResume();
                isPlaybackPause = false;
            } else if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                outOfTrafficView.setVisibility(View.VISIBLE);
            } else {
                outOfTrafficView.setVisibility(View.GONE);
                preStartLivePlay();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        // mDeviceInfo must already be set here, or this call throws.
        if (!mDeviceInfo.isDeviceOnline()) {
            resetPlayerBg();
        }
        pauseNoUpDateUI = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onPause--mIsLiveRecording = " + mIsLiveRecording + "mIsPlaybackRecording = " + mIsPlaybackRecording);
        // The recording flags are cleared before exitLivePlay, so a later STATE_ENDED in
        // onLivePlayStateChange or onPlaybackStateChange does not call the record methods again.
        if (mIsLiveRecording || mIsPlaybackRecording) {
            mIsLiveRecording = false;
            mIsPlaybackRecording = false;
            stopRecordShowToast();
        }
        pauseNoUpDateUI = true;
        exitLivePlay();
        // Playback is paused rather than stopped, so onRestart can resume it with vodResume.
        if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
            vodPause();
            isPlaybackPause = true;
            binding.setIsPlackPause(true);
        }
        if (mLocalHandler != null && stopRemoveRunnable != null) {
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeRuleUtil.destroy();
        Log.e(TAG, "onDestroy");
        if (mLocalHandler != null) {
            mLocalHandler.removeCallbacks(recordRunnable);
        }
        release();
        EventBus.getDefault().unregister(this);
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        // A nonzero mClsTime marks a playback start, and the elapsed milliseconds are reported
        // once on destroy.
        if (mClsTime != 0) {
            //上报卡回放播放时长
            MainEventClsLogger.reportEvent("3", "card_replay_play_time", "card_replay", "playTime=" + (System.currentTimeMillis() - mClsTime));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent event) {
        // An empty status falls back to the capacity total. A non-numeric status makes parseInt
        // throw, the error is only printed, and no callback runs.
        if (TextUtils.isEmpty(event.getSdcard_status())) {
            getSdCardCallBack(event.getSdcard_total(), isQueryRecordList);
        } else {
            try {
                getSdCardCallBack1(Integer.parseInt(event.getSdcard_status()), isQueryRecordList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == RESULT_CANCELED) {
                // If the launched screen is cancelled, this player closes as well.
                mActivity.finish();
            } else if (resultCode == RESULT_OK && data != null) {
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (deviceInfo != null)
                    this.mDeviceInfo = deviceInfo;

                mDevUID = data.getStringExtra("dev_uid");
                String name = data.getStringExtra("deviceTimeZone");
                List<TimeZoneClass> dateGMTList = OtherUtil.getDateEn();
                // The incoming value is matched against each entry's time string and replaced by
                // that entry's name. If nothing matches, it is kept as given.
                if (!TextUtils.isEmpty(name) && dateGMTList != null) {
                    for (int i = 0; i < dateGMTList.size(); i++) {
                        TimeZoneClass zoneClass = dateGMTList.get(i);
                        if (name.equalsIgnoreCase(zoneClass.getTime())) {
                            name = zoneClass.getName();
                            break;
                        }
                    }

                    // The time zone and GMT offset are recomputed only when the name changes, and
                    // the daylight-time flag is reset with them.
                    if (!name.equalsIgnoreCase(deviceTimeZone)) {
                        deviceTimeZone = name;
                        gmtTimeZone = OtherUtil.getGMTByTimeZoneName(deviceTimeZone);
                        isDayLightTime = 0;
                    }
                    if (mVideoType == PlayerStatus.VideoType.PLAYBACK && !name.equalsIgnoreCase(deviceTimeZone)) {
                        mVideoType = PlayerStatus.VideoType.LIVING;
                        mPlaybackPanelOpened = true;
                    }
                }

                binding.tvTitle.setText(mDeviceInfo.getNickName());
                binding.tvTitle1.setText(mDeviceInfo.getNickName());
            }

        } else if (requestCode == 1210 && resultCode == 1211) {
            if (data == null) {
                return;
            }
            // A missing extra yields 0, which falls into the early return below, the same as
            // picking the time already shown.
            Long milliseconds = data.getLongExtra("TIMEINMILLIS", 0);

            if (milliseconds != 0 && milliseconds != mCalendar.getTimeInMillis()) {
                mCalendar.setTimeInMillis(milliseconds);
            } else {    //如果选择相同的时间值，不更新UI
                return;
            }

        } else if (requestCode == 3) {//从设备列表中重新获取mDeviceInfo
            // mDevUID must be non-null. If no entry matches, mDeviceInfo is left unchanged.
            for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                NewDeviceInfo info = (NewDeviceInfo) MainPageHelper.getDeviceListData().get(i);
                if (mDevUID.equalsIgnoreCase(info.getUId())) {
                    mDeviceInfo = info;
                    return;
                }
            }

        } else if (requestCode == 5) {
            if (data != null) {
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    mDeviceInfo = deviceInfo;
                    // Result 5 also writes the new info back into the shared device list, while
                    // result 6 does not.
                    MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                }
            }
        } else if (requestCode == 6) {
            if (data != null) {
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    mDeviceInfo = deviceInfo;
                }
            }
            isPlaybackPause = false;
            // After result 6, onRestart starts live play instead of resuming playback.
            mCurrentPlayType = PLAY_TYPE_LIVE;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.i(TAG, "---requestCode = " + requestCode);
        switch (requestCode) {
            case 101:
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    preStartLivePlay();
                } else {
                    if (mDeviceInfo.isLocalMode()) {
                        queryAndPlayVideoByTime(mSelectTimeValue);
                    } else {
                        stopLivePlay();
                        queryAndPlayVideo(mSelectTimeValue);
                    }
                }
                break;
            // Code 100 resumes play the same way as 101, then also takes a screenshot.
            case 100:
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    preStartLivePlay();
                } else {
                    if (mDeviceInfo.isLocalMode()) {
                        queryAndPlayVideoByTime(mSelectTimeValue);
                    } else {
                        stopLivePlay();
                        queryAndPlayVideo(mSelectTimeValue);
                    }
                }

                aliLiveScreenshot();
                break;
        }
    }

    public void onLiveTimeStamp(long timestamp) {
        this.gun2time = timestamp;
    }

    public void onBallLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "球机直播播放器状态：" + lvPlayerState + " ,softMonitorPrepare = " + softMonitorPrepare);
        switch (lvPlayerState) {
            case STATE_READY:
                // Channel index 0 is used for this player, and onLivePlayStateChange uses index 1.
                softMonitorPrepare = true;
                liveReadyUI();
                setUpPlayBtnUi(0,true);
                break;
            case STATE_ENDED:
                softMonitorPrepare = false;
                // In playback mode, the play button is left untouched when live play ends.
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    setUpPlayBtnUi(0, false);
                }
                break;
        }
    }

    public void onBallPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.e(TAG, "枪机回放 playback lvPlayerState=" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                binding.imgGunBg.setVisibility(View.GONE);
                binding.imgGun2Bg.setVisibility(View.GONE);
                playbackReadyUI();
                break;
        }
    }

    public void onPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "球机回放 playback lvPlayerState=" + lvPlayerState);
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                // handler must be non-null. The timeline starts running 1000 ms after the player
                // becomes ready.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeRuleUtil.pauseOrStart(false);
                    }
                }, 1000);
                playbackReadyUI();
                break;
            case STATE_ENDED:
                Log.e(TAG, "isPlayBackEnd:" + isPlayBackEnd);
                // aliVodVideoRecord is called only when playback ended on its own, not through
                // onPlayBackEnd, and a recording was running.
                if (!isPlayBackEnd) {
                    if (mIsPlaybackRecording) {
                        aliVodVideoRecord();
                    }
                }
                break;
        }
    }

    public void playbackReadyUI() {
        setupPlayingUI();
        binding.imgBallBg.setVisibility(View.GONE);
        switchTextureView();
        // soundVolumeClick is called only when the binding reports sound as off.
        if (!binding.getIsOpenSound()) {
            soundVolumeClick();
        }
    }

    public void onPlayBackEnd() {
        Log.e(TAG, "onPlayBackEnd");
        isPlayBackEnd = true;
        // Ending playback switches back to live mode and resets the speed to x1 in both the field
        // and both labels.
        mCurrentPlayType = PLAY_TYPE_LIVE;
        binding.tvMultiple.setText("x1");
        binding.tvMultipleLand.setText("x1");
        curMultiply = 1;
        binding.setIsPlayBackFast(false);
        binding.setIsPlaybackState(false);
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {    //横屏
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        showPlayerDefaultBg();
    }

    public void onPlayBackFirstFrame() {
        if (!isPLaying) {
            isPLaying = true;
        }
        binding.configLiveGun2.bringToFront();
        controllerBringFront();
        // When no timeline has been loaded yet, the first frame triggers an SD card query.
        if (timePartlist == null || timePartlist.isEmpty()) {
            querySdCard(true);
        }
    }

    public void onBitRate(int bitRate) {  // 码率
        // Integer division happens twice, so fractions are dropped. For example, 2048000 gives
        // 2048000 / 1024 = 2000, then 2000 / 8 = 250, shown as "250KB/S".
        binding.txBitRate.setText((bitRate / 1024) / 8 + "KB/S");
    }

    public void onLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "枪机播放器状态：" + lvPlayerState + " ,softMonitorPrepare2 = " + softMonitorPrepare2);
        switch (lvPlayerState) {
            case STATE_READY:
                softMonitorPrepare2 = true;
                liveReadyUI();
                setUpPlayBtnUi(1, true);
                break;
            case STATE_ENDED:
                softMonitorPrepare2 = false;
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    setUpPlayBtnUi(1, false);
                }
                if (mIsLiveRecording) {
                    aliLiveVideo();
                }
                break;
        }
    }

    /**
     * 预开始直播
     */
    public void preStartLivePlay() {
        // An offline device disables live play and returns before any dialog or connection.
        if (!mDeviceInfo.isDeviceOnline()) {
            binding.setLiveEnable(false);
            setOffline();
            return;
        }

        // Only when the flag is set and getNetWorkInfo returns 0 is a dialog queued, and live play
        // then waits for its callbacks. Otherwise live play starts at once.
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            AliGunBallSdCameraPlayerNewThreeActivity activity = AliGunBallSdCameraPlayerNewThreeActivity.this;
            queue.addBuilder(new UsePhoneDataDialogBuilder(this, () -> activity._lambda$preStartLivePlay$1(), () -> activity._lambda$preStartLivePlay$2(), () -> activity._lambda$preStartLivePlay$3()));
            queue.startPopup();
        } else {
            startLivePlay();
        }
    }

    public void queryAlarmGunGreenListEndNew(List<NewTimeRuleView.TimePart> timeList) {
        loadingDialog.dismiss();
        // The loading dialog is always dismissed, but the list is applied only when the current
        // event type equals mEnentType or is 8. Otherwise it is dropped.
        if (mCurrentEventType == mEnentType || mCurrentEventType == 8) {
            PlayerUtil.sortTimePartList(timeList);
            binding.timeRuleViewPort.setTimePartGreenList(timeList);
            binding.timeRuleViewLand.setTimePartGreenList(timeList);
            toTimeLineEnd();
        }
    }

    public void queryAlarmGunRedListEndNew(List<NewTimeRuleView.TimePart> timeList) {
        loadingDialog.dismiss();
        // This is the same gate as the green list, with 6 as the extra accepted type.
        if (mCurrentEventType == mEnentType || mCurrentEventType == 6) {
            PlayerUtil.sortTimePartList(timeList);
            binding.timeRuleViewPort.setTimePartGunRedList(timeList);
            binding.timeRuleViewLand.setTimePartGunRedList(timeList);
            toTimeLineEnd();
        }
    }

    public void queryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> timeList) {
        // Sorting runs on the caller's thread, and only the view updates are posted to the UI
        // thread.
        PlayerUtil.sortTimePartList(timeList);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.timeRuleViewPort.setTimePartRedList(timeList);
                binding.timeRuleViewLand.setTimePartRedList(timeList);
                toTimeLineEnd();
            }
        });
    }

    /**
     * 根据传入时间查找应播放的回放时间
     * @param mCurrentTime 传入的时间值
     * @return 命中时段内返回传入时间，否则返回其后第一个时段的开始时间；超出录像范围返回-1，未找到返回0
     */
    public long playBackTime(long mCurrentTime) {
        // Returns -1 when there is no timeline or the time is at or after the end of the last
        // segment, 0 when the event-filtered list is empty, and otherwise a time to play from.
        // With segments [100,200] and [300,400]: 50 gives 100, 150 gives 150, 250 gives 300, and
        // 450 gives -1.
        long mNextTimeValue = -1;
        if (timePartlist == null || timePartlist.isEmpty()) {
            return mNextTimeValue;
        }
        // The last element is taken as the latest segment, so timePartlist must be in time order
        // for the -1 cutoff to hold.
        NewTimeRuleView.TimePart countTimeForSize = timePartlist.get(timePartlist.size() - 1);
        if (countTimeForSize == null) {
            return mNextTimeValue;
        }
        if (mCurrentTime >= countTimeForSize.getEndTime()) {
            return mNextTimeValue;
        } else {
            // The range check above uses timePartlist, but the search below walks the list
            // returned for the current event type, so the two lists can differ.
            List<NewTimeRuleView.TimePart> mList = getEventListByType();
            mNextTimeValue = 0;
            if (mList == null || mList.isEmpty()) {
                return 0;
            }
            //判断传进来的时间值在哪个范围
            int index = 0;
            for (NewTimeRuleView.TimePart part : mList) {
                //此时间段在左边
                if(part != null){
                    if(mCurrentTime < part.getStartTime()){
                        mNextTimeValue = part.getStartTime();
                        return mNextTimeValue;
                    }
                }
                if (part != null && part.getStartTime() < mCurrentTime && mCurrentTime < part.getEndTime()) {
                    mNextTimeValue = mCurrentTime;
                    LogUtil.d(TAG, "命中 startTime:" + part.getStartTime() + ", endTime:" + part.getEndTime() + ", currentTime:" + mCurrentTime);
                    return mNextTimeValue;
                }
                index++;
                // On the last element the index is clamped, so part2 is the same part and get()
                // never goes out of bounds.
                NewTimeRuleView.TimePart part2 = mList.get(index >= mList.size() ? mList.size() - 1 : index);
                //此时间段在右边
                if (part2 != null && part != null && mCurrentTime > part.getEndTime() && mCurrentTime <= part2.getStartTime()) {
                    mNextTimeValue = part2.getStartTime();
                    LogUtil.d(TAG, "命中2 startTime:" + part.getStartTime() + ", endTime:" + part.getEndTime() + ", currentTime:" + mCurrentTime);
                    return mNextTimeValue;
                }
            }
        }
        return mNextTimeValue;
    }

    public void playBtnLayoutClick(View v) {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable));
            return;
        }
        preStartLivePlay();
    }

}
