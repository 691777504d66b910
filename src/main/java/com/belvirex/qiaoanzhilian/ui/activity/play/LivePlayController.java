/*
 * Drives live viewing for one play page through the SDK's play helper. start hands the monitor
 * views to the helper and connects. Connection states are posted to a main-looper handler, which
 * sets StatusManager's live flag. Any feature can only be started while that flag is set, but
 * recording, talk and listening can be stopped without it. Definition and intercom replies from
 * the helper, and record-timer ticks, arrive as messages on the same handler, which updates local
 * state and reports to Callback. The expected order is start, then pause and resume as the page
 * leaves and returns, then release; leaving live, pause and release all end recording, talk and
 * listening through stopAll.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新播放页（单目、枪球两目/三目/四目）共用的直播控制：把画面交给 SDK 并开始直播，
 * 以及直播中的截图、录像、对讲、监听、清晰度和云台。结果通过 Callback 交回页面刷新界面。
 * 所有操作只在直播中（StatusManager）响应
 */
public class LivePlayController {

    private static final String TAG = "LivePlayController";

    /** PlayHelp 发回的消息：设置清晰度结果、查询清晰度结果、对讲结果 */
    private static final int MSG_SET_DEFINITION = 4096;
    private static final int MSG_GET_DEFINITION = 4097;
    private static final int MSG_INTERCOM = 4098;

    /**
     * Each method is called either from mHandler on the main looper or directly from the public
     * controller method the page invoked.
     */
    public interface Callback {
        /** 连接状态变化，live 为 true 表示已出图 */
        void onLiveState(boolean live, MyConnectState state);

        void onDefinition(int definition);

        /**
         * time is the timer's formatted elapsed text, or ThreadTimer.formatTime(0) when recording
         * starts, and is null when recording ends.
         */
        void onRecording(boolean recording, String time);

        /**
         * Reports the device's intercom answer, or false after a local stop.
         */
        void onIntercom(boolean talking);

        void onSound(boolean open);
    }

    private final PlayerBaseNewActivity mActivity;
    private final List<MYVideoMonitor> mMonitors;
    private final Callback mCallback;
    /**
     * Holds the only live flag; connection states set it, pause clears it and release resets it.
     */
    private final StatusManager mStatusManager = new StatusManager();
    /**
     * A new timer is created for each recording, and every stop path stops it and sets it to null.
     */
    private ThreadTimer mRecordTimer;
    private boolean mRecording = false;
    /**
     * Stopping uses this channel rather than the caller's, so stopAll can end a recording without
     * knowing which channel it is on.
     */
    private int mRecordChannel = 0;
    private String mRecordPath;
    private boolean mTalking = false;
    private boolean mSoundOpen = false;
    /**
     * Stays HIGH until the first device query answers; switchDefinition flips from this value.
     */
    private int mDefinition = MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH.getCode();
    /** 连接失败（密码错误、离线、超时……）：重试时重新连接，而不只是恢复出图 */
    private boolean mConnectFailed = false;

    /**
     * Passed to PlayHelp as the reply target and to ThreadTimer, so replies and ticks all update
     * state on the main looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SET_DEFINITION:
                    // A set reply carries no value, so a query follows and mDefinition only ever
                    // holds what the device reports.
                    mActivity.mPlayHelp.getVideoDefinition(mActivity.myDeviceInfo, this);
                    break;
                case MSG_GET_DEFINITION:
                    // Keeps the current value when the reply lacks the key.
                    mDefinition = msg.getData().getInt("get_definition", mDefinition);
                    mCallback.onDefinition(mDefinition);
                    break;
                case MSG_INTERCOM:
                    // A missing result key counts as a failed intercom.
                    mTalking = msg.getData().getBoolean("intercom_result", false);
                    if (!mTalking) {
                        ToastUtil.showToast(mActivity.getString(R.string.live_talk_failed));
                    }
                    mCallback.onIntercom(mTalking);
                    break;
                case ThreadTimer.MSG_RECORD_TIME:
                    // Ticks arriving after recording stopped are dropped, so the UI is not
                    // switched back to recording.
                    if (mRecording) {
                        mCallback.onRecording(true, msg.getData().getString("showStr"));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public LivePlayController(PlayerBaseNewActivity activity, List<? extends MYVideoMonitor> monitors, Callback callback) {
        mActivity = activity;
        // The list is copied, so later changes to the caller's list do not reach the SDK.
        mMonitors = new ArrayList<>(monitors);
        mCallback = callback;
    }

    public boolean isLive() {
        return mStatusManager.getLivingStatus();
    }

    public boolean isRecording() {
        return mRecording;
    }

    public boolean isTalking() {
        return mTalking;
    }

    public boolean isSoundOpen() {
        return mSoundOpen;
    }

    public int getDefinition() {
        return mDefinition;
    }

    /**
     * 画面交给 SDK，开始直播
     */
    public void start() {
        // Without device info nothing is bound or connected.
        if (mActivity.myDeviceInfo == null) {
            return;
        }
        // The first-frame listener only logs; live state comes from the connection states handled
        // in onConnectState.
        mActivity.mPlayHelp.setTextureView(mActivity.myDeviceInfo, mMonitors, mActivity, channel -> LogUtil.i(TAG, "first frame on channel " + channel));
        connect();
    }

    /**
     * 连接设备，出图后进入直播
     */
    private void connect() {
        MYPlayOption option = new MYPlayOption();
        option.setLivePlaybackSameChannel(true);
        // States are posted to mHandler so onConnectState always runs on the main looper, whatever
        // thread the SDK reports from.
        mActivity.mPlayHelp.startPlay(mActivity.myDeviceInfo, option, state -> mHandler.post(() -> onConnectState(state)));
    }

    private void onConnectState(MyConnectState state) {
        // States that arrive while the activity is finishing or destroyed are ignored, so no
        // callback reaches a dying page.
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        // Recomputed on every state, so a later state without an error clears the failed mark.
        mConnectFailed = state.getErrorConnectEnum() != null;
        MYConnectEnum connect = state.getConnectEnum();
        // Only these three states count as live; every other state, connecting ones included,
        // turns live off.
        boolean live = connect == MYConnectEnum.CONNECT_STATE_LIVEDING
                || connect == MYConnectEnum.CONNECT_STATE_PART_LIVED
                || connect == MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL;
        // Read before the update, so the two checks below run once per transition, not on every
        // repeated state.
        boolean wasLive = mStatusManager.getLivingStatus();
        mStatusManager.setupLivingStatus(live);
        if (live && !wasLive) {
            // On entering live, voice monitoring is set up and the current definition is queried;
            // the answer arrives as MSG_GET_DEFINITION.
            mActivity.mPlayHelp.initVoiceMonitor(mActivity, mActivity.myDeviceInfo);
            mActivity.mPlayHelp.getVideoDefinition(mActivity.myDeviceInfo, mHandler);
        }
        if (!live && wasLive) {
            // On leaving live, recording, talk and listening are ended so none outlives the
            // stream.
            stopAll();
        }
        mCallback.onLiveState(live, state);
    }

    /**
     * Ends all features while the live flag is still set, then clears the flag so controls pressed
     * in the background show the not-ready toast.
     */
    public void pause() {
        stopAll();
        mStatusManager.setupLivingStatus(false);
        mActivity.mPlayHelp.pausePlay();
    }

    public void resume() {
        // After a failed connection the device is connected again from scratch and the flag is
        // cleared; otherwise the paused stream resumes and live returns with the next connection
        // state.
        if (mConnectFailed) {
            mConnectFailed = false;
            connect();
            return;
        }
        mActivity.mPlayHelp.resumePlay();
    }

    public void release() {
        stopAll();
        mStatusManager.resetStatus();
        // Drops pending definition, intercom and timer messages so none reaches the Callback after
        // release.
        mHandler.removeCallbacksAndMessages(null);
        mActivity.mPlayHelp.stopPlay();
    }

    /**
     * 结束录像、对讲和监听
     */
    private void stopAll() {
        // Uses toggleRecord's stop branch so the file is still saved and onRecording(false) is
        // reported.
        if (mRecording) {
            toggleRecord(mRecordChannel);
        }
        if (mTalking && mActivity.myDeviceInfo != null) {
            mActivity.mPlayHelp.stopIntercom(mActivity.myDeviceInfo);
            mTalking = false;
            mCallback.onIntercom(false);
        }
        if (mSoundOpen) {
            mActivity.stopVoiceMonitor(false, false);
            mSoundOpen = false;
            mCallback.onSound(false);
        }
    }

    /**
     * Gate for starting any feature: when not live it shows the not-ready toast and returns false.
     */
    private boolean checkLive() {
        if (!mStatusManager.getLivingStatus()) {
            ToastUtil.showToast(mActivity.getString(R.string.live_not_ready));
            return false;
        }
        return true;
    }

    /**
     * 截图存到相册
     */
    public boolean snapshot(int channel) {
        if (!checkLive()) {
            return false;
        }
        String path = SnapshotHelper.getSnapshotPath();
        File parent = new File(path).getParentFile();
        // The parent folder is created first if it is missing.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The boolean result decides whether the file goes to SnapshotHelper and which toast is
        // shown.
        boolean ok = mActivity.mPlayHelp.snapshot(mActivity.myDeviceInfo, path, channel, true);
        if (ok) {
            SnapshotHelper.handleMsgSnapshotPic(mActivity, new File(path));
        }
        ToastUtil.showToast(mActivity.getString(ok ? R.string.live_snapshot_saved : R.string.live_snapshot_failed));
        return ok;
    }

    /**
     * 开始/结束录像，结束后存到相册
     */
    public void toggleRecord(int channel) {
        // The stop branch has no live check, so a recording can still be ended after the stream
        // drops; stopAll relies on this.
        if (mRecording) {
            mRecording = false;
            if (mRecordTimer != null) {
                mRecordTimer.stopThread();
                mRecordTimer = null;
            }
            // Without device info the stop counts as failed and the file is not added.
            boolean ok = mActivity.myDeviceInfo != null && mActivity.mPlayHelp.stopRecord(mActivity.myDeviceInfo, mRecordChannel);
            if (ok && mRecordPath != null) {
                SnapshotHelper.handleMsgSnapshotMp4(mActivity, new File(mRecordPath));
            }
            ToastUtil.showToast(mActivity.getString(ok ? R.string.live_record_saved : R.string.screen_recording_failed));
            mCallback.onRecording(false, null);
            return;
        }
        if (!checkLive()) {
            return;
        }
        // Recording is refused when PlayerUtil reports 300 or less.
        if (PlayerUtil.getAvailableSize() <= 300) {
            ToastUtil.showToast(mActivity.getString(R.string.recording_tips_size));
            return;
        }
        File folder = PlayerUtil.prepareRecordFolder();
        // The path is kept so the stop branch can hand the file to SnapshotHelper.
        mRecordPath = folder.getAbsolutePath() + File.separator + PlayerUtil.getFileNameWithTime(1);
        mRecordChannel = channel;
        // Set before the SDK call, so a failure callback that arrives later still sees the
        // recording and rolls it back.
        mRecording = true;
        mActivity.mPlayHelp.screenRecord(mActivity.myDeviceInfo, true, mRecordPath, channel, success -> mHandler.post(() -> {
            // A failure reported after the user already stopped is ignored; otherwise the flag,
            // timer and UI are all rolled back.
            if (!success && mRecording) {
                mRecording = false;
                if (mRecordTimer != null) {
                    mRecordTimer.stopThread();
                    mRecordTimer = null;
                }
                ToastUtil.showToast(mActivity.getString(R.string.screen_recording_failed));
                mCallback.onRecording(false, null);
            }
        }));
        // The timer and the recording UI start at once, without waiting for the SDK's success
        // callback.
        mRecordTimer = new ThreadTimer(mHandler);
        mRecordTimer.start();
        mCallback.onRecording(true, ThreadTimer.formatTime(0));
    }

    /**
     * 开始/结束对讲（需要录音权限）
     */
    public void toggleTalk() {
        // Stopping needs no live check and reports false at once, without waiting for the device.
        if (mTalking) {
            mActivity.mPlayHelp.stopIntercom(mActivity.myDeviceInfo);
            mTalking = false;
            mCallback.onIntercom(false);
            return;
        }
        if (!checkLive()) {
            return;
        }
        if (mActivity.hasRecordAudioPermission(mActivity.getString(R.string.audio_permission_hint),
                mActivity.getString(R.string.audio_permission_title), mActivity.getString(R.string.audio_permission_content))) {
            // mTalking changes only when the device answers with MSG_INTERCOM; if the permission
            // check fails, nothing is sent.
            mActivity.mPlayHelp.intercom(mActivity.myDeviceInfo, true, mHandler);
        }
    }

    /**
     * 打开/关闭监听
     */
    public void toggleSound() {
        // Closing needs no live check; opening stores what openVoiceMonitor returns, so a failed
        // open reports false.
        if (mSoundOpen) {
            mActivity.stopVoiceMonitor(true, false);
            mSoundOpen = false;
        } else {
            if (!checkLive()) {
                return;
            }
            mSoundOpen = mActivity.openVoiceMonitor(true, false);
        }
        mCallback.onSound(mSoundOpen);
    }

    /**
     * 高清、流畅之间切换
     */
    public void switchDefinition() {
        if (!checkLive()) {
            return;
        }
        // LOW goes to HIGH, and any other value, HIGH included, goes to LOW.
        int next = mDefinition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH.getCode()
                : MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode();
        // mDefinition is not changed here; it updates when the follow-up query started in mHandler
        // answers.
        mActivity.mPlayHelp.setVideoDefinition(mActivity.myDeviceInfo, next, mHandler);
    }

    /**
     * 云台：轮盘按住转动、松开停止
     */
    public void initPtzWheel(SteeringWheelView wheelView, SteeringWheelViewLand wheelViewLand) {
        mActivity.mPtzHelper.initView(wheelView, wheelViewLand, null, new PtzHelper.TouchWheelListener() {
            @Override
            public void onTouchWheel(MYPtzControlEnum direction) {
                // Wheel moves and releases outside live are ignored.
                if (mStatusManager.getLivingStatus()) {
                    mActivity.mPtzHelper.updateAddOrSubtract(direction, mActivity.myDeviceInfo, mActivity.mDeviceInfo, 0, 0);
                }
            }

            @Override
            public void onTouchUpWheel() {
                if (mStatusManager.getLivingStatus()) {
                    mActivity.mPtzHelper.ptzControlStop(mActivity.myDeviceInfo, false);
                }
            }
        });
    }

    /**
     * 云台：方向按钮按住转动（与轮盘一样由 PtzHelper 每 300ms 重发），松开停止
     */
    public void bindPtzButton(View view, MYPtzControlEnum direction) {
        view.setOnTouchListener((v, event) -> {
            // When not live the event is left unconsumed and no PTZ command is sent.
            if (!mStatusManager.getLivingStatus()) {
                return false;
            }
            // Consuming ACTION_DOWN is what makes Android deliver the matching UP or CANCEL to
            // this listener, where the stop is sent.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mActivity.mPtzHelper.updateAddOrSubtract(direction, mActivity.myDeviceInfo, mActivity.mDeviceInfo, 0, 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mActivity.mPtzHelper.ptzControlStop(mActivity.myDeviceInfo, false);
                    // performClick keeps click handling for accessibility on a view with its own
                    // touch listener.
                    v.performClick();
                    return true;
                // Moves and other actions are consumed so the gesture stays with this view.
                default:
                    return true;
            }
        });
    }
}
