/*
 * Holds one LVLivePlayer for each texture view, indexed in the order the views were given, with
 * the iotId each player uses kept at the same index in mIotIds. Player events, recording time
 * ticks and sound changes go back to the page through Callback. Snapshot and record act on one
 * chosen player and sound on player 0, while start, stop and switchDefinition act on all of them.
 * At most one lens records at a time, tracked by mRecordIndex. PTZ requests always go to lens 0's
 * iotId, and only while lens 0 is live.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.enums.ActionTypeEnum;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阿里平台多目摄像机直播页共用的控制：每个镜头一个阿里直播播放器（镜头 0 为球机，用设备的 iotId，
 * 其余镜头用子设备 iotId），以及截图、录像、声音开关和球机云台（物模型服务 PTZActionControl）
 */
public class AliLivePlayController {

    private static final String TAG = "AliLivePlayController";

    /** 云台动作：上、下、左、右（物模型 ActionType） */
    public static final int PTZ_UP = ActionTypeEnum.UP.getCode();
    public static final int PTZ_DOWN = ActionTypeEnum.DOWN.getCode();
    public static final int PTZ_LEFT = ActionTypeEnum.LEFT.getCode();
    public static final int PTZ_RIGHT = ActionTypeEnum.RIGHT.getCode();

    /**
     * The page implements this interface. The controller calls it from player listeners, from the
     * record handler and from toggleRecord and toggleSound.
     */
    public interface Callback {
        /** 镜头 index 的播放状态，live 为 true 表示已出图 */
        void onLiveState(int index, boolean live, @Nullable LVPlayerError error);

        /**
         * recording false always comes with a null time. While recording, time holds the text to
         * show: first ThreadTimer.formatTime(0), then the text from each timer tick.
         */
        void onRecording(boolean recording, String time);

        /**
         * open is true when player 0 is unmuted.
         */
        void onSound(boolean open);
    }

    private final AliPlayerNewBaseActivity mActivity;
    private final Callback mCallback;
    private final List<LVLivePlayer> mPlayers = new ArrayList<>();
    private final List<String> mIotIds = new ArrayList<>();
    private ThreadTimer mRecordTimer;
    /**
     * Index of the player that is recording, or -1 when none. The record toggle, stop and the
     * handler all test for a value of 0 or more.
     */
    private int mRecordIndex = -1;
    /**
     * Starts as true to match the mute(true) that the constructor applies to every player.
     */
    private boolean mMute = true;
    /**
     * The stream type every start uses; switchDefinition flips it between major and minor.
     */
    private LVStreamType mStreamType = LVStreamType.LV_STREAM_TYPE_MAJOR;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // ThreadTimer posts MSG_RECORD_TIME to this main-thread handler. Ticks that arrive
            // after recording has stopped are dropped, because mRecordIndex is then -1.
            if (msg.what == ThreadTimer.MSG_RECORD_TIME && mRecordIndex >= 0) {
                mCallback.onRecording(true, msg.getData().getString("showStr"));
            }
        }
    };

    public AliLivePlayController(AliPlayerNewBaseActivity activity, List<? extends TextureView> views, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        // Lens ids are matched to views by position. A view past the end of the list gets the
        // device UId if it is the first view, and null otherwise. For example, one lens id and
        // three views give the id to player 0 and null to players 1 and 2.
        List<String> lensIds = activity.mDeviceInfo.getAliIpcIotid();
        for (int i = 0; i < views.size(); i++) {
            String iotId = i < lensIds.size() ? lensIds.get(i) : (i == 0 ? activity.mDeviceInfo.getUId() : null);
            mIotIds.add(iotId);
            // The index is copied into a final local so that each listener reports its own lens.
            final int index = i;
            LVLivePlayer player = activity.createLivePlayer(views.get(i), new SimpleLVPlayerListener() {
                @Override
                public void onError(@Nullable LVPlayerError lvPlayerError) {
                    LogUtil.e(TAG, "lens " + index + " error " + (lvPlayerError == null ? null : lvPlayerError.getCode()));
                    mCallback.onLiveState(index, false, lvPlayerError);
                }

                @Override
                public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                    // Any state other than STATE_READY reports live as false with a null error.
                    mCallback.onLiveState(index, lvPlayerState == LVPlayerState.STATE_READY, null);
                }

                @Override
                public void onRenderedFirstFrame(int i) {
                    // Only lens 0's first rendered frame triggers snapShotHead, and only while
                    // isFirstLiveVideo is set. Clearing the flag first keeps it to a single call.
                    if (index == 0 && mActivity.isFirstLiveVideo) {
                        mActivity.isFirstLiveVideo = false;
                        mActivity.snapShotHead(mPlayers.get(0));
                    }
                }
            });
            // Every player begins muted; toggleSound only ever unmutes player 0.
            player.mute(true);
            mPlayers.add(player);
        }
    }

    public void start() {
        // Starts the players in index order.
        for (int i = 0; i < mPlayers.size(); i++) {
            start(i);
        }
    }

    public void start(int index) {
        LVLivePlayer player = mPlayers.get(index);
        // The data source is set on every start, so a changed mStreamType takes effect at the next
        // start.
        player.setLiveDataSource(mIotIds.get(index), mStreamType);
        player.start();
    }

    /**
     * 主码流（高清）、子码流（流畅）之间切换，播放器按新码流重新开始
     */
    public LVStreamType switchDefinition() {
        // For example, MAJOR becomes MINOR. stop also ends any recording, and then every player
        // restarts on the new type.
        mStreamType = mStreamType == LVStreamType.LV_STREAM_TYPE_MAJOR ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR;
        stop();
        start();
        return mStreamType;
    }

    public boolean isLive(int index) {
        // Live means the player is in STATE_READY. The index must be below the number of views
        // passed to the constructor, or the list lookup throws.
        return mPlayers.get(index).getPlayerState() == LVPlayerState.STATE_READY;
    }

    public void stop() {
        // A running recording is closed and handed on through toggleRecord before its player
        // stops.
        if (mRecordIndex >= 0) {
            toggleRecord(mRecordIndex);
        }
        for (LVLivePlayer player : mPlayers) {
            player.stop();
        }
    }

    public void release() {
        stop();
        // Pending timer messages are removed, so no tick reaches the callback after release.
        mHandler.removeCallbacksAndMessages(null);
        for (LVLivePlayer player : mPlayers) {
            player.release();
        }
    }

    private boolean checkLive(int index) {
        if (!isLive(index)) {
            ToastUtil.showToast(mActivity.getString(R.string.live_not_ready));
            return false;
        }
        return true;
    }

    public boolean snapshot(int index) {
        if (!checkLive(index)) {
            return false;
        }
        // The parent folder is created if it is missing, before the player writes the file.
        String path = SnapshotHelper.getSnapshotPath();
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Only LV_PLAYER_SUCCESS counts as success, and only then is the file passed to
        // SnapshotHelper. A toast reports either outcome.
        boolean ok = mPlayers.get(index).snapShotToFile(path) == LVPlayerCode.LV_PLAYER_SUCCESS;
        if (ok) {
            SnapshotHelper.handleMsgSnapshotPic(mActivity, new File(path));
        }
        ToastUtil.showToast(mActivity.getString(ok ? R.string.live_snapshot_saved : R.string.live_snapshot_failed));
        return ok;
    }

    /**
     * Path of the running recording; it is set when recording starts and read when it stops.
     */
    private String mRecordPath;

    public void toggleRecord(int index) {
        // Any active recording ends here, whatever index is passed, so a second tap stops it even
        // if another view is now selected. mRecordIndex is reset whether or not the stop
        // succeeded.
        if (mRecordIndex >= 0) {
            boolean ok = mPlayers.get(mRecordIndex).stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS;
            mRecordIndex = -1;
            if (mRecordTimer != null) {
                mRecordTimer.stopThread();
                mRecordTimer = null;
            }
            if (ok) {
                SnapshotHelper.handleMsgSnapshotMp4(mActivity, new File(mRecordPath));
            }
            ToastUtil.showToast(mActivity.getString(ok ? R.string.live_record_saved : R.string.screen_recording_failed));
            mCallback.onRecording(false, null);
            return;
        }
        if (!checkLive(index)) {
            return;
        }
        // Recording is refused when PlayerUtil.getAvailableSize reports 300 or less.
        if (PlayerUtil.getAvailableSize() <= 300) {
            ToastUtil.showToast(mActivity.getString(R.string.recording_tips_size));
            return;
        }
        // The file goes into the folder from prepareRecordFolder, under the name that
        // getFileNameWithTime returns.
        mRecordPath = PlayerUtil.prepareRecordFolder().getAbsolutePath() + File.separator + PlayerUtil.getFileNameWithTime(1);
        // If the player refuses to record, no state changes and no timer starts.
        if (mPlayers.get(index).startRecordingContent(mRecordPath) != LVPlayerCode.LV_PLAYER_SUCCESS) {
            ToastUtil.showToast(mActivity.getString(R.string.screen_recording_failed));
            return;
        }
        // The state is set only after the player accepts. The timer then ticks through mHandler,
        // and the page first sees the zero time.
        mRecordIndex = index;
        mRecordTimer = new ThreadTimer(mHandler);
        mRecordTimer.start();
        mCallback.onRecording(true, ThreadTimer.formatTime(0));
    }

    /**
     * 打开/关闭声音（球机镜头）
     */
    public void toggleSound() {
        LVLivePlayer player = mPlayers.get(0);
        // The mute flag is flipped first. Audio focus is requested only when turning the sound on,
        // then the mute is applied and reported as open = !mMute.
        mMute = !mMute;
        if (!mMute) {
            player.audioFocus();
        }
        player.mute(mMute);
        mCallback.onSound(!mMute);
    }

    /**
     * 方向键按住转动球机，松开停止
     */
    public void bindPtzButton(View view, int actionType) {
        // Every touch event is consumed. ACTION_DOWN starts the turn, and ACTION_UP or
        // ACTION_CANCEL stops it and calls performClick so the view still reports a click.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    ptz(actionType, true);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ptz(actionType, false);
                    v.performClick();
                    return true;
                default:
                    return true;
            }
        });
    }

    public void ptz(int actionType, boolean start) {
        // Nothing is sent when lens 0 has no iotId or is not READY; this also skips a stop request
        // once the stream has dropped.
        String iotId = mIotIds.get(0);
        if (TextUtils.isEmpty(iotId) || !isLive(0)) {
            return;
        }
        // A start calls PTZActionControl with Step 5; a stop calls StopPTZActionControl with the
        // same ActionType and Step 0.
        Map<String, Object> args = new HashMap<>();
        args.put("ActionType", actionType);
        args.put("Step", start ? 5 : 0);
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("identifier", start ? "PTZActionControl" : "StopPTZActionControl");
        params.put("args", args);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/service/invoke")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // The reply is only logged; neither a failure nor a response code reaches the page.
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
}
