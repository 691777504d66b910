/*
 * Drives SD card playback for one device through a chain of callbacks: mController.start leads to
 * onLiveState, which asks for the card state once live; onSdCardState marks the card ready and
 * calls searchRecords, whose record-list answer reaches onRecordFiles and starts playback at the
 * last record through seekTo. Device answers come back as messages on mHandler and set
 * mPlaybackState, which gates pause, speed and the first-start flag of later seeks. mSearchSeq
 * ties each asynchronous answer to the search that asked for it, and mZeroTime places device times
 * on the two time rulers. Record and motion answers are posted to the main looper before they
 * touch any state.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityS3CardPlaybackBinding;
import com.belvirex.qiaoanzhilian.ui.activity.event_list_mode.EventListMode;
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo;
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListRecycleAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * P2P 摄像机的卡回放页（云存储列表“切换到卡回放”进入，extra "DEVICE_INFO"、"gotoAp"、
 * "decline-level"、"belvirex-ipc-quality"）：连接设备后查 SD 卡状态和当天的录像，
 * 录像画在时间轴上，拖动时间轴或点事件列表从该时刻回放；暂停/继续、倍速、监听、截图、录像、
 * 前一天/后一天、全屏
 */
public class S3CardPlaybackActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    private static final String TAG = "S3CardPlaybackActivity";

    /** PlayHelp 发回的消息：SD 卡状态、回放命令结果、移动侦测录像 */
    private static final int MSG_SD_CARD = 4113;
    private static final int MSG_PLAYBACK = 4114;
    private static final int MSG_MOVE_DETECT = 4115;

    /**
     * MULTIPLES and MULTIPLE_VALUES are parallel: index 0, 1 and 2 mean 1x, 2x and 4x, and
     * mMultipleIndex indexes both.
     */
    private static final MYPlaybackMultipleEnum[] MULTIPLES = {
            MYPlaybackMultipleEnum.MULTIPLE_1, MYPlaybackMultipleEnum.MULTIPLE_2, MYPlaybackMultipleEnum.MULTIPLE_4};
    private static final int[] MULTIPLE_VALUES = {1, 2, 4};

    private ActivityS3CardPlaybackBinding binding;

    private LivePlayController mController;

    private EventListMode mEventListMode;

    /**
     * The selected day; it starts as now and moves only by whole days in changeDay, never past
     * today.
     */
    private final Calendar mDay = Calendar.getInstance();

    /**
     * Records from the latest accepted search; seekTo checks each request against their start and
     * end times, and firstRecordTime reads the first entry.
     */
    private final List<PlaybackBean> mPlaybackList = new ArrayList<>();

    /**
     * Motion events accumulate here across the answers of one search and are cleared when a new
     * search starts; the whole list is redrawn on each answer.
     */
    private final List<AlarmRecordTimeBean> mMoveDetectList = new ArrayList<>();

    /** 当天零点（设备时区，秒），录像和时间轴上的时间都相对于它 */
    private long mZeroTime;

    /** 每次查录像加一，旧的查询结果不再使用 */
    private int mSearchSeq = 0;

    /** 0 未开始回放，1 回放中，2 已暂停 */
    private int mPlaybackState = 0;

    /**
     * Index into MULTIPLES and MULTIPLE_VALUES, 0 to 2; stopPlayback resets it to 0.
     */
    private int mMultipleIndex = 0;

    /**
     * True only for STATUS_NORMAL or STATUS_SUG_FORMAT; while false, searchRecords returns right
     * after clearing the view.
     */
    private boolean mCardReady = false;

    /**
     * Read from the intent with default 100 and only logged.
     */
    private int mDeclineLevel;

    /**
     * Default 1; passed once to onDefinition so the quality label is set before the controller
     * reports its own.
     */
    private int mIpcQuality;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages that arrive while the activity is finishing are dropped, so no binding
            // update runs on a closing screen.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_SD_CARD:
                    onSdCardState((SDCardStatusEnum) msg.obj);
                    break;
                case MSG_PLAYBACK:
                    onPlaybackCommand((PlayBackCommandEnum) msg.obj);
                    break;
                case MSG_MOVE_DETECT:
                    // Motion events arrive in the message bundle under "moveDetectEventList"; a
                    // missing list comes through as null, which onMoveDetectList ignores.
                    ArrayList<AlarmRecordTimeBean> list = msg.getData().getParcelableArrayList("moveDetectEventList");
                    onMoveDetectList(list);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_s3_card_playback);
        NewDeviceInfo device = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // Without a device extra, or when initDevice rejects it, the screen closes before any
        // binding or controller setup.
        if (device == null || !initDevice(device)) {
            finish();
            return;
        }
        mDeclineLevel = getIntent().getIntExtra("decline-level", 100);
        mIpcQuality = getIntent().getIntExtra("belvirex-ipc-quality", 1);
        LogUtil.i(TAG, "declineLevel = " + mDeclineLevel + " ipcQuality = " + mIpcQuality);
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.tvTitle1.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        // Local mode shows either from the device itself or when the screen was opened with
        // "gotoAp" true.
        binding.setIsLocal(mDeviceInfo.isLocalMode() || getIntent().getBooleanExtra("gotoAp", false));
        binding.setIsShareHasVoicePermissions(true);
        binding.setSupportFastPlaybackMultipleList(true);
        binding.setShowMediaController(true);
        binding.setLiveEnable(false);
        binding.setNoVideoTime(false);
        onDefinition(mIpcQuality);
        EventListRecycleAdapter adapter = new EventListRecycleAdapter(this);
        adapter.setOnItemClickListener(new EventListRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, long startTime, long endTime, EventListInfo.VideoContent videoContent) {
                // Clicking an event marks it in the list and seeks to its record start, taken
                // relative to mZeroTime.
                adapter.setPosition(videoContent, false);
                seekTo(videoContent.getRecord().startTime - mZeroTime);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows span all 4 columns and event rows take one each, so four events share
                // a row.
                return adapter.getItemViewType(position) == EventListInfo.TYPE_TITLE ? 4 : 1;
            }
        });
        binding.rvEventList.setLayoutManager(manager);
        binding.rvEventList.setAdapter(adapter);
        mEventListMode = new EventListMode(adapter);
        // The controller gets the single video view and this activity as its callback; start is
        // called only at the end of onCreate, after clicks and the day label are in place.
        mController = new LivePlayController(this, java.util.Collections.singletonList(binding.softMonitor), this);
        initClicks();
        showDay();
        mController.start();
    }

    private void initClicks() {
        binding.returnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivDeviceSetting.setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        binding.tvDeviceShare.setOnClickListener(v -> startActivity(new Intent(this, NewShareDeviceActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        binding.ivPauseOrPlay.setOnClickListener(v -> pauseOrPlay());
        // Seeks to the start of the first record of the day, or to 0 when there are none.
        binding.ivReplay.setOnClickListener(v -> seekTo(firstRecordTime()));
        binding.tvPlayBtn.setOnClickListener(v -> {
            // Hiding the overlay before resuming also lets netAvailable resume on its own again
            // later, since it skips while the overlay is visible.
            binding.playBtnLayout.setVisibility(View.GONE);
            mController.resume();
        });
        binding.ivSound1.setOnClickListener(v -> mController.toggleSound());
        binding.ivSound1Land.setOnClickListener(v -> mController.toggleSound());
        binding.ivCapture1.setOnClickListener(v -> mController.snapshot(0));
        binding.ivScreenshotLand.setOnClickListener(v -> mController.snapshot(0));
        binding.ivRecord1.setOnClickListener(v -> mController.toggleRecord(0));
        binding.ivRecord1Land.setOnClickListener(v -> mController.toggleRecord(0));
        binding.ivVoiceIntercom1.setOnClickListener(v -> mController.toggleTalk());
        binding.layoutMultiple.setOnClickListener(v -> nextMultiple());
        binding.tvMultipleLand.setOnClickListener(v -> nextMultiple());
        binding.fastPlaybackImg.setOnClickListener(v -> nextMultiple());
        binding.fastPlayImgLand.setOnClickListener(v -> nextMultiple());
        binding.preDayIv.setOnClickListener(v -> changeDay(-1));
        binding.nextDayIv.setOnClickListener(v -> changeDay(1));
        // Only flips the data-bound event-list flag; nothing is reloaded.
        binding.tvModeSwitch.setOnClickListener(v -> binding.setIsEventListMode(!binding.getIsEventListMode()));
        binding.ivFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        binding.ivCloseFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        binding.ivFullscreenExitLand.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        NewTimeRuleView.OnTimeChangedListener listener = new NewTimeRuleView.OnTimeChangedListener() {
            @Override
            public void beforeDayClick() {
                changeDay(-1);
            }

            @Override
            public void afterDayClick() {
                changeDay(1);
            }

            @Override
            public void onTimeChanged(long time) {
                // While dragging only the time labels change; playback moves only when
                // onTimeChangeEnd seeks.
                binding.tvScanTime.setText(NewTimeRuleView.formatTimeHHmmss((int) time));
                binding.tvScanTimeLand.setText(binding.tvScanTime.getText());
            }

            @Override
            public void onTimeChangeEnd(long time) {
                seekTo(time);
            }
        };
        // Both rulers share one listener, so either orientation drives the same day change and
        // seek.
        binding.timeRuleViewPort.setOnTimeChangedListener(listener);
        binding.timeRuleViewLand.setOnTimeChangedListener(listener);
    }

    /**
     * 显示所选日期，今天之后不能再往后
     */
    private void showDay() {
        binding.datePickerTv.setText(dayString());
        // The next-day arrow is disabled on today, matching the guard in changeDay.
        binding.nextDayIv.setEnabled(!isToday());
    }

    private boolean isToday() {
        Calendar today = Calendar.getInstance();
        // Compares calendar year and day of year, so the same day number in another year does not
        // count as today.
        return today.get(Calendar.YEAR) == mDay.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == mDay.get(Calendar.DAY_OF_YEAR);
    }

    private String dayString() {
        // Locale.ENGLISH keeps the digits ASCII, and the same string serves both the label and the
        // record queries.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(mDay.getTime());
    }

    private void changeDay(int offset) {
        // Forward steps from today are ignored; backward steps have no limit.
        if (offset > 0 && isToday()) {
            return;
        }
        mDay.add(Calendar.DAY_OF_YEAR, offset);
        showDay();
        // Playback stops before the new search, so the device is not still playing the old day
        // when the new records arrive.
        stopPlayback();
        searchRecords();
    }

    /**
     * 查当天卡上的录像（和移动侦测录像，标红）
     */
    private void searchRecords() {
        // Taking the new sequence number first makes every pending answer from older searches fail
        // the seq checks below and be dropped.
        final int seq = ++mSearchSeq;
        mPlaybackList.clear();
        mMoveDetectList.clear();
        // The view is cleared before the card check, so an unready card leaves an empty timeline
        // rather than the previous day's.
        binding.timeRuleViewPort.clearTimePartLists();
        binding.timeRuleViewLand.clearTimePartLists();
        mEventListMode.clearData();
        binding.setHasData(false);
        if (!mCardReady || myDeviceInfo == null) {
            return;
        }
        String day = dayString();
        // The SDK answer is posted to mHandler so state changes run on the main thread, and only
        // the newest search applies it.
        LiveServiceFactory.getLiveService().getRecordFilesList(myDeviceInfo, day, (list, searchDataZeroTime) ->
                mHandler.post(() -> {
                    if (seq == mSearchSeq) {
                        onRecordFiles(list, searchDataZeroTime);
                    }
                }));
        // Motion results get their own handler so each message can be checked against this
        // search's seq before it is passed to mHandler.
        Handler moveHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (seq == mSearchSeq) {
                    mHandler.handleMessage(msg);
                }
            }
        };
        mPlayHelp.getMoveRecordTimeList(myDeviceInfo, day, moveHandler);
    }

    private void onRecordFiles(List<PlaybackBean> list, long zeroTime) {
        if (isFinishing()) {
            return;
        }
        // The zero time is stored before any drawing because both the red and the normal parts are
        // placed relative to it.
        mZeroTime = zeroTime;
        // An empty list adds nothing but redraws the motion events already received against the
        // new zero time; with zero time 1000, an event from 1300 to 1360 becomes 300 to 360.
        onMoveDetectList(new ArrayList<>());
        mPlaybackList.clear();
        mPlaybackList.addAll(list);
        List<NewTimeRuleView.TimePart> parts = PlayerUtil.getTimePartListByPlayBackVideoNew(mPlaybackList);
        binding.timeRuleViewPort.setTimePartList(parts);
        binding.timeRuleViewLand.setTimePartList(parts);
        binding.setHasData(!mPlaybackList.isEmpty());
        // An empty day shows a toast and leaves playback stopped.
        if (mPlaybackList.isEmpty()) {
            ToastUtil.showToast(getString(R.string.no_card_record));
            return;
        }
        // 默认从当天最后一段录像开始放
        seekTo(mPlaybackList.get(mPlaybackList.size() - 1).startTime);
    }

    private void onMoveDetectList(List<AlarmRecordTimeBean> list) {
        // Null, as from a message without a list, is ignored and the red parts stay as they are.
        if (list == null) {
            return;
        }
        mMoveDetectList.addAll(list);
        List<NewTimeRuleView.TimePart> parts = new ArrayList<>();
        for (AlarmRecordTimeBean bean : mMoveDetectList) {
            NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
            // Start is clamped at 0 and end at no less than start; zero time 1000 and an event
            // from 900 to 1100 give 0 to 100.
            part.setStartTime((int) Math.max(0, bean.startTime - mZeroTime));
            part.setEndTime((int) Math.max(part.getStartTime(), bean.endTime - mZeroTime));
            parts.add(part);
        }
        binding.timeRuleViewPort.setTimePartRedList(parts);
        binding.timeRuleViewLand.setTimePartRedList(parts);
        mEventListMode.setEventListData(mMoveDetectList);
    }

    private long firstRecordTime() {
        // With an empty list seekTo finds no range containing the value and only shows the
        // no-video state.
        return mPlaybackList.isEmpty() ? 0 : mPlaybackList.get(0).startTime;
    }

    /**
     * 从当天的某一秒（相对零点）开始回放；那一刻没有录像时提示
     */
    private void seekTo(long secondOfDay) {
        // Seeking needs a live connection; otherwise a toast shows and nothing else changes.
        if (myDeviceInfo == null || !mController.isLive()) {
            ToastUtil.showToast(getString(R.string.live_not_ready));
            return;
        }
        boolean hasVideo = false;
        for (PlaybackBean bean : mPlaybackList) {
            // Both ends are inclusive, and the first record containing the time is enough.
            if (secondOfDay >= bean.startTime && secondOfDay <= bean.endTime) {
                hasVideo = true;
                break;
            }
        }
        // The no-video flag is set either way, so a good seek also clears an earlier warning.
        binding.setNoVideoTime(!hasVideo);
        if (!hasVideo) {
            return;
        }
        binding.timeRuleViewPort.setCurrentTime(secondOfDay);
        binding.timeRuleViewLand.setCurrentTime(secondOfDay);
        binding.tvScanTime.setText(NewTimeRuleView.formatTimeHHmmss((int) secondOfDay));
        binding.tvScanTimeLand.setText(binding.tvScanTime.getText());
        // 第一次是开始回放（命令 16），之后是跳转；回放与直播同一通道
        mPlayHelp.startPlayBackVideo(myDeviceInfo, mZeroTime + secondOfDay, mPlaybackState == 0, true, false, 0L, 0L, mHandler);
        // The UI shows playing before the device confirms; mPlaybackState itself changes only when
        // RECORD_PLAY_START or RECORD_PLAY_CONTINUE arrives in onPlaybackCommand.
        binding.setIsPlaybackState(true);
        binding.setIsPauseOrPlay(true);
    }

    private void pauseOrPlay() {
        // State 0 means no session has been confirmed yet, so there is nothing to pause or resume.
        if (myDeviceInfo == null || mPlaybackState == 0) {
            return;
        }
        // Only sends the request; the state and the pause flag change when the device answers
        // RECORD_PLAY_PAUSE or RECORD_PLAY_CONTINUE.
        if (mPlaybackState == 1) {
            mPlayHelp.playBackPause(myDeviceInfo, false);
        } else {
            mPlayHelp.playBackResume(myDeviceInfo, false);
        }
    }

    private void nextMultiple() {
        // Speed changes only while playing, not while paused or stopped.
        if (myDeviceInfo == null || mPlaybackState != 1) {
            return;
        }
        // Cycles 0, 1, 2, 0, so from 4x the next press asks for 1x; the device's FORWARD answer
        // then sets the index again through showMultiple.
        mMultipleIndex = (mMultipleIndex + 1) % MULTIPLES.length;
        mPlayHelp.recordReplayFastForward(myDeviceInfo, MULTIPLES[mMultipleIndex]);
    }

    private void showMultiple(int index) {
        mMultipleIndex = index;
        // The label is built from the resource with the matching value, e.g. index 2 gives 4, and
        // the fast flag is on for 2x and 4x.
        String text = getString(R.string.multiple_n, MULTIPLE_VALUES[index]);
        binding.tvMultiple.setText(text);
        binding.tvMultipleLand.setText(text);
        binding.setIsPlayBackFast(index > 0);
    }

    private void stopPlayback() {
        // End is sent only when a session was started and a device is known, and the state drops
        // to 0 afterwards, so repeated calls send it at most once while the UI reset always runs.
        if (mPlaybackState != 0 && myDeviceInfo != null) {
            mPlayHelp.playBackEnd(myDeviceInfo);
        }
        mPlaybackState = 0;
        showMultiple(0);
        binding.setIsPlaybackState(false);
        binding.setIsPlackPause(false);
    }

    private void onPlaybackCommand(PlayBackCommandEnum command) {
        LogUtil.i(TAG, "playback command " + command);
        // Answers drive the state: START and CONTINUE mean playing (1), PAUSE means paused (2),
        // and STOP, END, CROSS_DAY and EXCEP return to 0 through stopPlayback.
        switch (command) {
            case RECORD_PLAY_START:
            case RECORD_PLAY_CONTINUE:
                mPlaybackState = 1;
                binding.setIsPlackPause(false);
                binding.setIsPlaybackState(true);
                break;
            case RECORD_PLAY_PAUSE:
                mPlaybackState = 2;
                binding.setIsPlackPause(true);
                break;
            // The speed answers FORWARD, FORWARD_2 and FORWARD_4 map to index 0, 1 and 2.
            case RECORD_PLAY_FORWARD:
                showMultiple(0);
                break;
            case RECORD_PLAY_FORWARD_2:
                showMultiple(1);
                break;
            case RECORD_PLAY_FORWARD_4:
                showMultiple(2);
                break;
            case RECORD_PLAY_STOP:
            case RECORD_PLAY_END:
                stopPlayback();
                // After a stop or end the replay control is shown, so the day can be played again
                // from its first record.
                binding.setReplayIsShow(true);
                break;
            // Playback that runs past midnight stops and shows the no-video message instead of
            // moving on to the next day.
            case RECORD_PLAY_CROSS_DAY:
                stopPlayback();
                binding.tvNoVideoTime.setText(R.string.no_video);
                binding.setNoVideoTime(true);
                break;
            case RECORD_PLAY_FILENOTFIND:
                // Only shows the no-video state; mPlaybackState is left as it was.
                binding.setNoVideoTime(true);
                break;
            case RECORD_PLAY_EXCEP:
                ToastUtil.showToast(getString(R.string.sd_card_exception));
                stopPlayback();
                break;
            case RECORD_PLAY_AUDIOCLOSE:
                binding.setIsOpenSound(false);
                break;
            default:
                break;
        }
    }

    private void onSdCardState(SDCardStatusEnum state) {
        boolean wasReady = mCardReady;
        // A card that suggests formatting still counts as ready and is searched.
        mCardReady = state == SDCardStatusEnum.STATUS_NORMAL || state == SDCardStatusEnum.STATUS_SUG_FORMAT;
        binding.linNoCard.setVisibility(mCardReady ? View.GONE : View.VISIBLE);
        // Only no card and formatting get their own text; any other unready state shows the
        // exception text.
        if (state == SDCardStatusEnum.STATUS_NO) {
            binding.tvSdStatus.setText(R.string.sd_card_not_detected);
        } else if (state == SDCardStatusEnum.STATUS_FORMATING) {
            binding.tvSdStatus.setText(R.string.card_formatting);
        } else if (!mCardReady) {
            binding.tvSdStatus.setText(R.string.sd_card_exception);
        }
        // a repeated "ready" answer keeps the day's search running (overlapping searches share the SDK's list)
        if (!(wasReady && mCardReady)) {
            // A first NORMAL searches, a second NORMAL does not, and NORMAL after STATUS_NO
            // searches again; going from ready to unready also calls searchRecords, which clears
            // the timeline and stops at the card check.
            searchRecords();
        }
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        binding.setLiveEnable(live);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        binding.setIsSleep(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        binding.linOffLine.setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        if (live) {
            binding.playBtnLayout.setVisibility(View.GONE);
            // Each time the connection comes up the card state is asked for again, which leads
            // back to searchRecords unless the card was already ready.
            mPlayHelp.getSDCardState(myDeviceInfo, mHandler);
        } else if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE) {
            binding.playBtnLayout.setVisibility(View.VISIBLE);
            binding.tvPlayBtn.setText(R.string.live_retry);
        }
    }

    @Override
    public void onDefinition(int definition) {
        // Only the low code reads as low; any other value shows high.
        binding.tvQuality.setText(definition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? R.string.live_definition_low : R.string.live_definition_high);
        binding.tvQualityHorizontal.setText(binding.tvQuality.getText());
    }

    @Override
    public void onRecording(boolean recording, String time) {
        binding.setRecording(recording);
        binding.linRecordTime.setVisibility(recording ? View.VISIBLE : View.GONE);
        // A null time keeps the recording time last shown.
        if (time != null) {
            binding.tvRecordTime.setText(time);
        }
    }

    @Override
    public void onIntercom(boolean talking) {
        binding.setIntercom(talking);
    }

    @Override
    public void onSound(boolean open) {
        binding.setIsOpenSound(open);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The full-screen flag follows the actual orientation reported in the new configuration.
        binding.setFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressedSupport() {
        // In full screen, back first returns to portrait instead of leaving.
        if (binding != null && binding.getFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving without finishing stops playback, pauses the stream and shows the play button,
        // so the user resumes by hand; netAvailable does not resume while it is visible, and
        // finishing is left to onDestroy.
        if (mController != null && !isFinishing()) {
            stopPlayback();
            mController.pause();
            binding.playBtnLayout.setVisibility(View.VISIBLE);
            binding.tvPlayBtn.setText(R.string.live_play);
        }
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed first, so no device answer is handled after release.
        mHandler.removeCallbacksAndMessages(null);
        if (mController != null) {
            stopPlayback();
            mController.release();
        }
        super.onDestroy();
    }

    @Override
    public void netAvailable() {
        // Resumes after the network returns only when not live and the user is not being asked to
        // tap play.
        if (mController != null && !mController.isLive() && binding.playBtnLayout.getVisibility() != View.VISIBLE) {
            mController.resume();
        }
    }

    @Override
    public void netLost() {
        // Loss of network only disables the live controls; reconnecting waits for netAvailable.
        binding.setLiveEnable(false);
    }

    @Override
    public void netChange(boolean isCnn) {
        if (!isCnn) {
            binding.setLiveEnable(false);
        }
    }
}
