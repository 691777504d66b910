package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum;
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.BR;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.LivePlayController;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerBaseNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 多目（枪球两目、三目、四目）P2P 摄像机的卡回放页的共用部分（extra "DEVICE_INFO"、"gotoAp"、
 * "decline-level"、"belvirex-ipc-quality"）：连上设备后查询 SD 卡状态和当天的录像，在时间轴上显示，
 * 从最近一段录像开始回放；拖动时间轴跳转，暂停/继续、倍速、录像、切换日期和全屏。
 * 三个页面的布局用同样的 id 和变量名，这里按 id 取控件、按 BR 设置变量；子类只给出布局和画面
 */
public abstract class GunBallSdPlaybackBaseActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    private static final String TAG = "GunBallSdPlayback";

    private static final MYPlaybackMultipleEnum[] MULTIPLES = {MYPlaybackMultipleEnum.MULTIPLE_1,
            MYPlaybackMultipleEnum.MULTIPLE_2, MYPlaybackMultipleEnum.MULTIPLE_4, MYPlaybackMultipleEnum.MULTIPLE_16};
    private static final int[] MULTIPLE_VALUES = {1, 2, 4, 16};

    public ViewDataBinding mBinding;

    public LivePlayController mController;

    public final MYLiveServiceInterface mLiveService = LiveServiceFactory.getLiveService();

    /** 是否从 AP 直连进入 */
    public boolean gotoAp;

    public int declineLevel;

    public int belvirexIpcQuality;

    /** 当前选中的画面（录像用） */
    public int mSelectedChannel;

    /** 查询的日期，如 2024-01-31 */
    public String mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");

    /** 当天 0 点的时间（秒），时间轴上的时间加上它就是回放的时间 */
    public long mSearchDataZeroTime;

    public final List<PlaybackBean> mPlaybackBeanList = new ArrayList<>();

    /** 0 还没开始回放，1 回放中，2 暂停 */
    public int mPlaybackState = 0;

    private int mMultipleIndex = 0;

    /** 是否已出图 */
    private boolean mLive = false;

    /** 时间轴跟着设备的时间走：设备开始（继续）回放后，到用户拖动或跳转为止 */
    private boolean mFollowing = false;

    private NewTimeRuleView mTimeRuleViewPort;
    private NewTimeRuleView mTimeRuleViewLand;
    private TextView mTvScanTime;
    private TextView mTvScanTimeLand;

    public abstract int getPlaybackLayoutId();

    /** 各画面，下标即通道号 */
    public abstract List<? extends MYVideoMonitor> getMonitors();

    /** 默认选中的通道（球机） */
    public abstract int getDefaultChannel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getPlaybackLayoutId());
        NewDeviceInfo info = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        gotoAp = getIntent().getBooleanExtra("gotoAp", false);
        declineLevel = getIntent().getIntExtra("decline-level", 100);
        belvirexIpcQuality = getIntent().getIntExtra("belvirex-ipc-quality", 1);
        LogUtil.d(TAG, "gotoAp:" + gotoAp + " declineLevel:" + declineLevel + " ipcQuality:" + belvirexIpcQuality);
        if (info == null || !initDevice(info.getUId())) {
            finish();
            return;
        }
        mSelectedChannel = getDefaultChannel();
        mTimeRuleViewPort = findViewById(R.id.timeRuleViewPort);
        mTimeRuleViewLand = findViewById(R.id.time_rule_view_land);
        mTvScanTime = findViewById(R.id.tv_scan_time);
        mTvScanTimeLand = findViewById(R.id.tv_scan_time_land);
        this.<TextView>findViewById(R.id.tv_title).setText(mDeviceInfo.getNickName());
        this.<TextView>findViewById(R.id.tv_title1).setText(mDeviceInfo.getNickName());
        mBinding.setVariable(BR.isSelfDevice, mDeviceInfo.selfDevice());
        mBinding.setVariable(BR.isLocal, mDeviceInfo.isLocalMode());
        mBinding.setVariable(BR.isShareHasVoicePermissions, true);
        mBinding.setVariable(BR.liveEnable, false);
        mBinding.setVariable(BR.isPlaybackState, false);
        mBinding.setVariable(BR.isPauseOrPlay, DeviceConfig.supportPlaybackPause(mDeviceInfo));
        mBinding.setVariable(BR.isFast, DeviceConfig.supportFastPlayback(mDeviceInfo));
        // 三目、四目页的标题栏只在 initShowToolbar 时显示（竖屏）
        mBinding.setVariable(BR.initShowToolbar, true);
        showDate();
        mController = new LivePlayController(this, getMonitors(), this);
        initClicks();
        mController.start();
    }

    private void initClicks() {
        findViewById(R.id.return_back).setOnClickListener(v -> onBackPressedSupport());
        findViewById(R.id.iv_device_setting).setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        findViewById(R.id.tv_device_share).setOnClickListener(v -> startActivity(new Intent(this, NewShareDeviceActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        findViewById(R.id.iv_close_full_screen).setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        findViewById(R.id.layout_screen).setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        findViewById(R.id.iv_pause_or_play).setOnClickListener(v -> pauseOrPlay());
        findViewById(R.id.iv_record).setOnClickListener(v -> mController.toggleRecord(mSelectedChannel));
        findViewById(R.id.layout_multiple).setOnClickListener(v -> switchMultiple());
        findViewById(R.id.tv_play_btn).setOnClickListener(v -> {
            mBinding.setVariable(BR.isLivePause, false);
            mController.resume();
        });
        findViewById(R.id.pre_day_iv).setOnClickListener(v -> {
            mDate = DateUtil.getProDay(mDate);
            onDateChanged();
        });
        findViewById(R.id.next_day_iv).setOnClickListener(v -> {
            mDate = DateUtil.getNextDay(mDate);
            onDateChanged();
        });
        List<? extends MYVideoMonitor> monitors = getMonitors();
        for (int i = 0; i < monitors.size(); i++) {
            int channel = i;
            ((View) monitors.get(i)).setOnClickListener(v -> selectChannel(channel));
        }
        NewTimeRuleView.OnTimeChangedListener listener = new NewTimeRuleView.OnTimeChangedListener() {
            @Override
            public void beforeDayClick() {
                findViewById(R.id.pre_day_iv).performClick();
            }

            @Override
            public void afterDayClick() {
                View nextDay = findViewById(R.id.next_day_iv);
                if (nextDay.isEnabled()) {
                    nextDay.performClick();
                }
            }

            @Override
            public void onTimeChanged(long time) {
                mFollowing = false;
                showScanTime(time);
            }

            @Override
            public void onTimeChangeEnd(long time) {
                seek(time);
            }
        };
        mTimeRuleViewPort.setOnTimeChangedListener(listener);
        mTimeRuleViewLand.setOnTimeChangedListener(listener);
    }

    public void selectChannel(int channel) {
        mSelectedChannel = channel;
        mBinding.setVariable(BR.ptzSelected, channel == getDefaultChannel());
    }

    private void showDate() {
        this.<TextView>findViewById(R.id.date_picker_tv).setText(mDate);
        // 不能查看今天以后的录像
        findViewById(R.id.next_day_iv).setEnabled(!mDate.equals(DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "")));
    }

    private void showScanTime(long time) {
        mTvScanTime.setText(TimeUtil.formatTimeHHmmss(time));
        mTvScanTimeLand.setText(mTvScanTime.getText().toString());
    }

    /**
     * 支持时间游标的设备，画面带着设备的时间（秒），回放时就是录像里放到的时间：时间轴和时间文字跟着它走，拖动时不动
     */
    private void followPlayback(long deviceTime) {
        long time = deviceTime - mSearchDataZeroTime;
        if (mPlaybackState == 1 && mFollowing && inRecording(time)) {
            mTimeRuleViewPort.setCurrentTime(time);
            mTimeRuleViewLand.setCurrentTime(time);
            showScanTime(time);
        }
    }

    /** 时间（当天的秒数）在当天的某段录像里（还没换成回放的画面带的是设备的时钟） */
    private boolean inRecording(long time) {
        for (PlaybackBean bean : mPlaybackBeanList) {
            if (time >= bean.startTime && time <= bean.endTime) {
                return true;
            }
        }
        return false;
    }

    private void onDateChanged() {
        showDate();
        stopPlayback();
        mTimeRuleViewPort.clearTimePartLists();
        mTimeRuleViewLand.clearTimePartLists();
        getPlayBackList();
    }

    /**
     * SD 卡正常时查询当天的录像
     */
    private void checkSdCard() {
        mLiveService.getSDCardStatus(myDeviceInfo, status -> runOnUiThread(() -> {
            boolean normal = status == SDCardStatusEnum.STATUS_NORMAL;
            findViewById(R.id.lin_no_card).setVisibility(normal ? View.GONE : View.VISIBLE);
            if (normal) {
                getPlayBackList();
            } else {
                this.<TextView>findViewById(R.id.tv_sd_status).setText(status == SDCardStatusEnum.STATUS_NO
                        ? R.string.sd_card_not_detected : R.string.sd_card_not_formatted);
            }
        }));
    }

    private void getPlayBackList() {
        mLiveService.getRecordFilesList(myDeviceInfo, mDate, (list, searchDataZeroTime) -> runOnUiThread(() -> {
            mSearchDataZeroTime = searchDataZeroTime;
            mPlaybackBeanList.clear();
            mPlaybackBeanList.addAll(list);
            showPlaybackList();
        }));
    }

    private void showPlaybackList() {
        mBinding.setVariable(BR.noVideoTime, mPlaybackBeanList.isEmpty());
        if (mPlaybackBeanList.isEmpty()) {
            return;
        }
        List<NewTimeRuleView.TimePart> parts = PlayerUtil.getTimePartListByPlayBackVideoNew(mPlaybackBeanList);
        mTimeRuleViewPort.setTimePartList(parts);
        mTimeRuleViewLand.setTimePartList(parts);
        // 从最近的一段录像开始放（录像的时间和时间轴一样是当天的秒数）
        seek(mPlaybackBeanList.get(mPlaybackBeanList.size() - 1).startTime);
    }

    /**
     * 跳到时间轴上的 time（当天的秒数）回放；第一次发开始回放，之后发跳转
     */
    public void seek(long time) {
        if (myDeviceInfo == null || !mController.isLive()) {
            return;
        }
        mTimeRuleViewPort.setCurrentTime(time);
        mTimeRuleViewLand.setCurrentTime(time);
        showScanTime(time);
        boolean first = mPlaybackState == 0;
        mPlaybackState = 1;
        mFollowing = false;
        mBinding.setVariable(BR.isPlaybackState, true);
        mBinding.setVariable(BR.isPlackPause, false);
        mLiveService.recordReplayStart(myDeviceInfo, mSearchDataZeroTime + time, first, true, false, 0L, 0L,
                (command, channel) -> runOnUiThread(() -> onPlaybackResult(command)));
    }

    private void pauseOrPlay() {
        if (mPlaybackState == 1) {
            mLiveService.recordReplayPause(myDeviceInfo, false);
        } else if (mPlaybackState == 2) {
            mLiveService.recordReplayResume(myDeviceInfo, false);
        } else {
            ToastUtil.showToast(getString(R.string.jartc_no_video_time));
        }
    }

    private void switchMultiple() {
        if (mPlaybackState != 1) {
            return;
        }
        mMultipleIndex = (mMultipleIndex + 1) % MULTIPLES.length;
        mLiveService.recordReplayFastForward(myDeviceInfo, MULTIPLES[mMultipleIndex]);
    }

    private void stopPlayback() {
        if (mPlaybackState != 0 && myDeviceInfo != null) {
            mLiveService.recordReplayEnd(myDeviceInfo);
        }
        mPlaybackState = 0;
        mBinding.setVariable(BR.isPlaybackState, false);
    }

    public void onPlaybackResult(PlayBackCommandEnum command) {
        LogUtil.d(TAG, "playback " + command);
        if (isFinishing()) {
            return;
        }
        switch (command) {
            case RECORD_PLAY_START:
            case RECORD_PLAY_CONTINUE:
                mPlaybackState = 1;
                mFollowing = true;
                mBinding.setVariable(BR.isPlackPause, false);
                break;
            case RECORD_PLAY_PAUSE:
                mPlaybackState = 2;
                mBinding.setVariable(BR.isPlackPause, true);
                break;
            case RECORD_PLAY_STOP:
            case RECORD_PLAY_END:
            case USER_IPCAM_START:
                mPlaybackState = 0;
                mBinding.setVariable(BR.isPlaybackState, false);
                mBinding.setVariable(BR.isPlackPause, true);
                break;
            case RECORD_PLAY_CROSS_DAY:
                mPlaybackState = 2;
                mBinding.setVariable(BR.isPlackPause, true);
                mBinding.setVariable(BR.noVideoTime, true);
                break;
            case RECORD_PLAY_FORWARD:
            case RECORD_PLAY_FORWARD_2:
            case RECORD_PLAY_FORWARD_4:
            case RECORD_PLAY_FORWARD_16:
                mMultipleIndex = command.ordinal() - PlayBackCommandEnum.RECORD_PLAY_FORWARD.ordinal();
                mBinding.setVariable(BR.isPlayBackFast, mMultipleIndex > 0);
                String multiple = MULTIPLE_VALUES[mMultipleIndex] + "X";
                this.<TextView>findViewById(R.id.tv_multiple).setText(multiple);
                this.<TextView>findViewById(R.id.tv_multiple_land).setText(multiple);
                break;
            case RECORD_PLAY_FILENOTFIND:
                ToastUtil.showToast(getString(R.string.file_not_find));
                break;
            case RECORD_PLAY_EXCEP:
                ToastUtil.showToast(getString(R.string.playback_sd_error));
                break;
            case RECORD_PLAY_AUDIOCLOSE:
                mBinding.setVariable(BR.isOpenSound, false);
                break;
            case RECORD_PLAY_AUDIOOPEN:
                mBinding.setVariable(BR.isOpenSound, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        boolean wasLive = mLive;
        mLive = live;
        mBinding.setVariable(BR.liveEnable, live);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        mBinding.setVariable(BR.isSleep, error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        findViewById(R.id.linOffLine).setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE) {
            mBinding.setVariable(BR.isLivePause, true);
            this.<TextView>findViewById(R.id.tv_play_btn).setText(R.string.live_retry);
        }
        if (live && !wasLive) {
            if (DeviceConfig.supportTimeCursor(mDeviceInfo)) {
                mLiveService.setCameraTimeListener((time, text) -> runOnUiThread(() -> followPlayback(time)));
            }
            checkSdCard();
        }
        if (!live) {
            mPlaybackState = 0;
        }
    }

    @Override
    public void onDefinition(int definition) {
        LogUtil.d(TAG, "definition " + definition);
    }

    @Override
    public void onRecording(boolean recording, String time) {
        mBinding.setVariable(BR.recording, recording);
        findViewById(R.id.lin_record_time).setVisibility(recording ? View.VISIBLE : View.GONE);
        if (time != null) {
            this.<TextView>findViewById(R.id.tv_record_time).setText(time);
        }
    }

    @Override
    public void onIntercom(boolean talking) {
        LogUtil.d(TAG, "intercom " + talking);
    }

    @Override
    public void onSound(boolean open) {
        mBinding.setVariable(BR.isOpenSound, open);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBinding.setVariable(BR.fullScreen, land);
        mTimeRuleViewLand.setLandscape(land);
    }

    @Override
    public void onBackPressedSupport() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * 离开页面时结束回放、暂停出流；回来后重新出流，出图后再查当天的录像
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mController != null && !isFinishing()) {
            stopPlayback();
            mController.pause();
            mLive = false;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mController != null) {
            mController.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mController != null) {
            stopPlayback();
            mController.release();
        }
        mLiveService.setCameraTimeListener(null);
        super.onDestroy();
    }

    @Override
    public void netAvailable() {
        if (mController != null && !mController.isLive()) {
            mController.resume();
        }
    }

    @Override
    public void netLost() {
        mBinding.setVariable(BR.liveEnable, false);
    }

    @Override
    public void netChange(boolean isCnn) {
        if (!isCnn) {
            mBinding.setVariable(BR.liveEnable, false);
        }
    }
}
