/*
 * Runs a playback screen for a device with two video streams, each drawn on its own live surface
 * and its own SD-card playback surface, with a time ruler that has a portrait view and a landscape
 * view. Player callbacks for each stream set shared flags such as softMonitorPrepare,
 * softMonitorPrepare2, isPlayBackEnd and mCurrentPlayType. The lifecycle, key and permission
 * handlers read those flags to decide whether to restart live play or resume playback. Recorded
 * and alarm segment lists are sorted and pushed into both rulers. SD-card status arrives as an
 * EventBus event that is routed to the capacity callbacks.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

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
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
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

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {

    private String TAG = "AliSDNewThreeActivity";
    /**
     * Values stored in mCurrentPlayType. They are static but not final, so the whole process
     * shares them.
     */
    private static int PLAY_TYPE_LIVE = 0;
    private static int PLAY_TYPE_PLAYBACK = 1;
    /**
     * Static, so every instance shares it. It is set to true in onCreate.
     */
    public static boolean isShowSdPlayback;
    /**
     * Read with mIsSDCardNotDetected in onRestart. Play resumes unless the card is flagged as not
     * detected and is also not ready.
     */
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    private PopWinQueue queue;
    //回放
    private boolean mPlaybackPanelOpened;
    private boolean isPLaying;
    private boolean mIsPlaybackRecording;
    private boolean mIsLiveRecording;
    private PlayerStatus.VideoType mVideoType;
    private boolean showCameraIsGun;
    public boolean clickCancelFullScreen;
    private String deviceTimeZone;
    private int isDayLightTime;
    /**
     * When non-zero, onDestroy reports the milliseconds elapsed since this value as the card
     * replay play time.
     */
    private long mClsTime;
    /**
     * Playback speed multiplier. onPlayBackEnd resets it to 1 along with the "x1" labels.
     */
    private int curMultiply;
    private int mEnentType;
    /**
     * Holds PLAY_TYPE_LIVE or PLAY_TYPE_PLAYBACK. The ENDED callbacks, onRestart, onStop and
     * onRequestPermissionsResult branch on it.
     */
    private int mCurrentPlayType;
    private boolean isPlaybackPause;
    private int mCurrentEventType;
    /**
     * playBackTime uses the end time of this list's last element as the upper bound for any seek.
     */
    private List<NewTimeRuleView.TimePart> timePartlist;
    private Handler handler;
    /**
     * Time handed to the playback queries when a permission result resumes playback mode.
     */
    private long mSelectTimeValue;
    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    private Calendar mCalendar;
    private String gmtTimeZone;
    private String mDevUID;
    private Activity mActivity;
    private TimeRuleUtil timeRuleUtil;
    private LoadingDialog loadingDialog;
    public OutOfTrafficView outOfTrafficView;
    private boolean isFenestruleStatus;
    public long gun2time;
    public Runnable recordRunnable;
    public boolean isQueryRecordList;
    /**
     * Set by onPlayBackEnd and cleared when a playback player reports READY. While it is set, a
     * playback STATE_ENDED does not restart recording.
     */
    public boolean isPlayBackEnd;
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    public ChannelManager.IMobileMsgListener iMobileMsgListener;
    /**
     * Posted again on every playback first frame and removed in onStop, so at most one copy is
     * pending.
     */
    public Runnable stopRemoveRunnable;

    @Override
    @SuppressLint("MissingSuperCall")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 returns device settings. Cancelling closes this screen, while OK refreshes the
        // device info, UID, time zone and titles from the extras.
        if (requestCode == 2) {
            if (resultCode == RESULT_CANCELED) {
                mActivity.finish();
            } else if (resultCode == RESULT_OK) {
                if (data != null) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                    }
                    mDevUID = data.getStringExtra("dev_uid");
                    String timeZone = data.getStringExtra("deviceTimeZone");
                    // The received zone is compared case-insensitively with each entry's getTime
                    // and swapped for that entry's name on the first match. With no match it stays
                    // as received.
                    List<TimeZoneClass> dateEns = OtherUtil.getDateEn();
                    if (!TextUtils.isEmpty(timeZone) && dateEns != null) {
                        for (int i = 0; i < dateEns.size(); i++) {
                            TimeZoneClass dateEn = dateEns.get(i);
                            if (timeZone.equalsIgnoreCase(dateEn.getTime())) {
                                timeZone = dateEn.getName();
                                break;
                            }
                        }
                        // Only a changed zone recomputes gmtTimeZone and resets isDayLightTime to
                        // 0. Receiving the same zone again leaves both untouched.
                        if (!timeZone.equalsIgnoreCase(this.deviceTimeZone)) {
                            this.deviceTimeZone = timeZone;
                            gmtTimeZone = OtherUtil.getGMTByTimeZoneName(timeZone);
                            isDayLightTime = 0;
                        }
                        if (mVideoType == PlayerStatus.VideoType.PLAYBACK &&!timeZone.equalsIgnoreCase(this.deviceTimeZone)){
                            mVideoType=PlayerStatus.VideoType.LIVING;
                            mPlaybackPanelOpened=true;
                        }
                    }
                    // Runs even when no DEVICE_INFO extra came back, in which case the titles show
                    // the current mDeviceInfo nickname.
                    binding.tvTitle.setText(mDeviceInfo.getNickName());
                    binding.tvTitle1.setText(mDeviceInfo.getNickName());
                }
            }
        } else if (requestCode == 1210 && resultCode == 1211) {
            if (data != null) {
                // A missing extra yields 0, which is ignored. For example, 1700000000000 replaces
                // the calendar time only if it differs from the current value.
                Long TIMEINMILLIS = data.getLongExtra("TIMEINMILLIS", 0);
                if (TIMEINMILLIS != 0)
                    if (TIMEINMILLIS != mCalendar.getTimeInMillis()) {
                        mCalendar.setTimeInMillis(TIMEINMILLIS);
                    }
            }
        } else if (requestCode == 3) {
            // Request 3 reloads mDeviceInfo from the shared device list by case-insensitive UID.
            // The first match wins, and with no match the old info is kept.
            for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                NewDeviceInfo info = MainPageHelper.getDeviceListData().get(i);
                if (mDevUID.equalsIgnoreCase(info.getUId())) {
                    mDeviceInfo = info;
                    return;
                }
            }
        } else if (requestCode == 5) {
            // Request 5 also writes the returned info back to MainPageHelper so the shared list
            // matches this screen.
            if (data != null) {
                NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (info != null) {
                    mDeviceInfo = info;
                    MainPageHelper.updateNewDeviceInfo(info);
                }
            }
        } else if (requestCode == 6) {
            if (data != null) {
                NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (info != null) {
                    mDeviceInfo = info;
                }
            }
            // Request 6 always returns to unpaused live mode, whether or not info came back.
            isPlaybackPause = false;
            mCurrentPlayType = PLAY_TYPE_LIVE;
        }
    }

    /**
     * Player callback for the stream whose play button has index 0. READY marks it prepared and
     * shows the live UI. ENDED changes the button only in live mode, so it stays as it is during
     * playback.
     */
    public void onBallLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "球机播放器状态：" + lvPlayerState + " ,softMonitorPrepare = " + softMonitorPrepare);
        switch (lvPlayerState) {
            case STATE_READY:
                softMonitorPrepare = true;
                liveReadyUI();
                setUpPlayBtnUi(0, true);
                break;
            case STATE_ENDED:
                softMonitorPrepare = false;
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    setUpPlayBtnUi(0, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Playback READY for this stream clears the end flag and swaps in the playback surfaces. All
     * other states are ignored.
     */
    public void onBallPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.e(TAG, "枪机回放 playback lvPlayerState=" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                playbackReadyUI();
                break;
            default:
                break;
        }
    }

    public void onBitRate(int bitrate) {
        // Integer division, evaluated left to right. For example, 819200 gives 800 and then 100,
        // shown as "100KB/S". Any value under 8192 shows "0KB/S".
        binding.txBitRate.setText(bitrate / 1024 / 8 + "KB/S");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration cfg = getResources().getConfiguration();
        clickCancelFullScreen = false;
        Log.e(TAG, "cfg.orientation:" + cfg.orientation);
        // Before the layout switches, the ruler that was on screen passes its current time to the
        // one about to show, so the position survives rotation. Scrolling of the outer view is
        // disabled in both orientations.
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.timeRuleViewLand.setLandscape(true);
            binding.nestScrollView.setScrollable(false);
            binding.timeRuleViewLand.setCurrentTime(binding.timeRuleViewPort.getCurrentTime());
            showLandPortUI(false);
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.timeRuleViewLand.setLandscape(false);
            binding.nestScrollView.setScrollable(false);
            binding.timeRuleViewPort.setCurrentTime(binding.timeRuleViewLand.getCurrentTime());
            showLandPortUI(true);
            isFenestruleStatus = true;
            showCameraIsGun = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the intent extras are read and before the init calls,
        // which run in a fixed order.
        AppUtil.keepScreenOn(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gun_ball_sd_camera_player_ali_new);
        Log.e(TAG, "onCreate");
        isShowSdPlayback = true;
        Intent intent = getIntent();
        isBindDevice = intent.getBooleanExtra("isBindDevice", false);
        isOnTouchCall = intent.getBooleanExtra("isOnTouchCall", false);
        mActivity = this;
        initData();
        showPlayerDefaultBg();
        initPlayers();
        initTimeRuleUtil();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeRuleUtil.destroy();
        Log.e(TAG, "onDestroy");
        // The recordRunnable callback is removed only when the handler exists, because it may
        // never have been created.
        if (mLocalHandler != null)
            mLocalHandler.removeCallbacks(recordRunnable);
        release();
        EventBus.getDefault().unregister(this);
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        // A value of 0 means no playback start time was recorded, so nothing is reported.
        if (mClsTime != 0) {
            MainEventClsLogger.reportEvent("3", "card_replay_play_time", "card_replay", "playTime=" + (System.currentTimeMillis() - mClsTime));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown");
        // In landscape, Back only leaves full screen and consumes the event. In portrait it stops
        // lights, volume and live play, then finishes with RESULT_OK and still passes the key to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int ori = getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                exitFullScreen();
                return true;
            } else {
                closeLightSwith();
                restoreVolume();
                pauseNoUpDateUI = true;
                exitLivePlay();
                // In local mode the shared device list is emptied before leaving.
                if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
                    MainPageHelper.getDeviceListData().clear();
                }
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Player callback for the stream with button index 1. It matches the index-0 handler, except
     * that STATE_ENDED during a live recording calls aliLiveVideo.
     */
    public void onLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "枪机播放器状态：" + lvPlayerState + " ,softMonitorPrepare2 = " + softMonitorPrepare2);
        switch (lvPlayerState) {
            case STATE_READY:
                softMonitorPrepare2 = true;
                liveReadyUI();
                setUpPlayBtnUi(1, true);
                break;
            case STATE_ENDED:
                Log.e(TAG, "mAdapter.mCurrentPlayType:" + mCurrentPlayType);
                softMonitorPrepare2 = false;
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    setUpPlayBtnUi(1, false);
                }
                if (mIsLiveRecording) {
                    aliLiveVideo();
                }
                break;
            default:
                break;
        }
    }

    public void onLiveTimeStamp(long time) {
        // Keeps only the most recent live timestamp and overwrites the previous one.
        gun2time = time;
    }

    /**
     * Called when playback finishes. It puts the screen back in live mode at x1 speed, clears the
     * fast and playback binding flags, and redraws for the current orientation.
     */
    public void onPlayBackEnd() {
        Log.e(TAG, "onPlayBackEnd");
        isPlayBackEnd = true;
        mCurrentPlayType = PLAY_TYPE_LIVE;
        binding.tvMultiple.setText("x1");
        binding.tvMultipleLand.setText("x1");
        curMultiply = 1;
        binding.setIsPlayBackFast(false);
        binding.setIsPlaybackState(false);
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        showPlayerDefaultBg();
    }

    public void onPlayBackFirstFrame() {
        if (!isPLaying)
            isPLaying = true;
        // Removing before posting keeps a single pending stopRemoveRunnable. Each first frame
        // restarts the delay, which comes from getSDLiveInterruptionDuration.
        mLocalHandler.removeCallbacks(stopRemoveRunnable);
        mLocalHandler.postDelayed(stopRemoveRunnable, mDeviceInfo.getSDLiveInterruptionDuration());
    }

    public void onPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.e(TAG, "球机回放 playback lvPlayerState=" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                // The ruler is resumed one second after READY rather than at once, using the
                // handler field.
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
                // A recording in progress is restarted only when the end was not triggered by
                // onPlayBackEnd.
                if (!isPlayBackEnd && mIsPlaybackRecording) {
                    aliVodVideoRecord();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "---requestCode = " + requestCode);
        // Codes 100 and 101 both restart whatever mode is current, and code 100 also takes a live
        // screenshot afterwards. In local mode playback is queried by time without stopping live
        // play. Otherwise live play is stopped first.
        if (requestCode == 100) {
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
        } else if (requestCode == 101) {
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
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent event) {
        // An empty status string routes the total capacity to getSdCardCallBack. Otherwise the
        // status is parsed as an int, and a value that fails to parse is only printed, with no
        // callback made.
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

    @Override
    public void onRestart() {
        super.onRestart();
        stopVideoUI();
        // Resumes unless the card is flagged as not detected and not ready. For example, not
        // detected and not ready skips resuming, while not detected but ready still resumes.
        if (!mIsSDCardNotDetected || mIsSDCardReady) {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                binding.setIsPlackPause(false);
                vodResume();
                isPlaybackPause = false;
            } else {
                // In live mode, an online device with exhausted mobile data shows the traffic view
                // instead of starting play.
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                } else {
                    outOfTrafficView.setVisibility(View.GONE);
                    preStartLivePlay();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        // An offline device gets the default player background again on every resume.
        if (!mDeviceInfo.isDeviceOnline()) {
            resetPlayerBg();
        }
        pauseNoUpDateUI = false;
        mIsInit = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onPause--mIsLiveRecording = " + mIsLiveRecording + "mIsPlaybackRecording = " + mIsPlaybackRecording);
        // The recording flags are cleared before exitLivePlay, so the STATE_ENDED handlers it may
        // trigger do not restart recording.
        if (mIsLiveRecording || mIsPlaybackRecording) {
            mIsLiveRecording = false;
            mIsPlaybackRecording = false;
            stopRecordShowToast();
        }
        pauseNoUpDateUI = true;
        exitLivePlay();
        if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
            vodPause();
        }
        if (mLocalHandler != null && stopRemoveRunnable != null)
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
    }

    /**
     * Returns the time to seek to. It gives -1 when there are no parts or currentTime is at or
     * past the last part's end, and 0 when the filtered list is empty or nothing fits. Otherwise
     * it returns currentTime inside a segment or the start of the next one. For example, with
     * [100,200] and [300,400], an input of 50 gives 100, 150 gives 150 and 250 gives 300.
     */
    public long playBackTime(long currentTime) {
        if (timePartlist == null)
            return -1;
        if (timePartlist.isEmpty()) {
            return -1;
        }
        NewTimeRuleView.TimePart timePart = timePartlist.get(timePartlist.size() - 1);
        if (timePart == null) {
            return -1;
        }
        if (currentTime >= timePart.getEndTime()) {
            return -1;
        }
        // The bound above is checked against timePartlist, but the search runs over the list
        // filtered by event type.
        List<NewTimeRuleView.TimePart> timePartList = getEventListByType();
        if (timePartList == null || timePartList.isEmpty()) {
            return 0;
        }
        int index = 0;
        for (NewTimeRuleView.TimePart timePart1 : timePartList) {
            if (timePart1 != null && currentTime < timePart1.getStartTime()) {
                //在起点前的情况
                return timePart1.getStartTime();
            }
            // The bounds are strict, so a time exactly equal to a segment's start or end counts as
            // outside it and moves on to a later start.
            if (timePart1 != null && timePart1.getStartTime() < currentTime && currentTime < timePart1.getEndTime()) {
                //在录制时间内
                LogUtil.d(TAG, "命中 startTime:" + timePart1.getStartTime() + ", endTime:" + timePart1.getEndTime() + ", currentTime:" + currentTime);
                return currentTime;
            }
            //找到下一个录制时间断
            index++;
            // On the final segment the index is clamped, so temp is that same segment and the gap
            // test below cannot match.
            if (index >= timePartList.size()) {
                index = timePartList.size() - 1;
            }
            NewTimeRuleView.TimePart temp = timePartList.get(index);
            if (temp != null && timePart1 != null && currentTime > timePart1.getEndTime() && currentTime <= temp.getStartTime()) {
                LogUtil.d(TAG, "命中2 startTime:" + timePart1.getStartTime() + ", endTime:" + timePart1.getEndTime() + ", currentTime:" + currentTime);
                return temp.getStartTime();
            }
        }
        return 0;
    }

    public void playBtnLayoutClick(View view) {
        // With no network a toast is shown and play is not attempted.
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable));
            return;
        }
        preStartLivePlay();
    }

    /**
     * Hides the background images and live surfaces and shows both card playback surfaces. It
     * calls soundVolumeClick when the binding reports sound not open.
     */
    public void playbackReadyUI() {
        setupPlayingUI();
        binding.imgBallBg.setVisibility(View.GONE);
        binding.imgGunBg.setVisibility(View.GONE);
        binding.cardPlayerTextureView.setVisibility(View.VISIBLE);
        binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
        binding.aliLiveTextureview.setVisibility(View.GONE);
        binding.aliLiveGun1Textureview.setVisibility(View.GONE);
        if (!binding.getIsOpenSound())
            soundVolumeClick();
    }

    public void preStartLivePlay() {
        // An offline device goes straight to setOffline. Otherwise, when the data dialog flag is
        // set and getNetWorkInfo returns 0, a confirmation dialog is queued instead of playing at
        // once.
        if (!mDeviceInfo.isDeviceOnline()) {
            setOffline();
        } else {
            if (mShouldShowDataDialogIfNeed) {
                boolean can4games = NetWorkUtil.getNetWorkInfo(this) == 0 ? true : false;
                if (can4games) {
                    queue.addBuilder(new UsePhoneDataDialogBuilder(this,
                            () -> _lambda$preStartLivePlay$1(),
                            () -> _lambda$preStartLivePlay$2(),
                            () -> _lambda$preStartLivePlay$3()));
                    queue.startPopup();
                } else {
                    startLivePlay();
                }
            } else {
                startLivePlay();
            }
        }
    }

    public void queryAlarmGunGreenListEndNew(List<NewTimeRuleView.TimePart> timePartList) {
        loadingDialog.dismiss();
        // The list is applied only when the current event type equals mEnentType or is 8.
        // Otherwise it is dropped, though the loading dialog is still dismissed.
        if (mCurrentEventType == mEnentType || mCurrentEventType == 8) {
            PlayerUtil.sortTimePartList(timePartList);
            binding.timeRuleViewPort.setTimePartGreenList(timePartList);
            binding.timeRuleViewLand.setTimePartGreenList(timePartList);
            toTimeLineEnd();
        }
    }

    public void queryAlarmGunRedListEndNew(List<NewTimeRuleView.TimePart> timePartList) {
        loadingDialog.dismiss();
        // Same as the green-list handler, but the second accepted event type is 6.
        if (mCurrentEventType == mEnentType || mCurrentEventType == 6) {
            PlayerUtil.sortTimePartList(timePartList);
            binding.timeRuleViewPort.setTimePartGunRedList(timePartList);
            binding.timeRuleViewLand.setTimePartGunRedList(timePartList);
            toTimeLineEnd();
        }
    }

    public void queryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> tmpAlarmRedList) {
        // Sorting runs on the caller's thread, and only the view updates are posted to the UI
        // thread. Unlike the gun lists there is no event-type filter and no dialog dismissal.
        PlayerUtil.sortTimePartList(tmpAlarmRedList);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.timeRuleViewPort.setTimePartRedList(tmpAlarmRedList);
                binding.timeRuleViewLand.setTimePartRedList(tmpAlarmRedList);
                toTimeLineEnd();
            }
        });
    }
}
