/*
 * Drives the players of an Ali camera page and turns device answers into ruler parts. The page
 * builds it with the lens layout, then calls initLivePlayer and initVodPlayer, which create a
 * player for each lens view they get. It then switches among live, card playback and cloud
 * playback, and each entry point records the play type in a static field shared by all instances.
 * Lens 0 is the gun view, lens 1 the ball view and lens 2 the third-eye gun, and lensIotId maps
 * each to a device id. Only lens 0 carries sound and reports first frames, bit rate and
 * completion. Card and alarm queries are paged: each answer is posted to the main thread and
 * dropped if another day was asked for meanwhile; otherwise it asks for the next page, or hands
 * over a copy of the result.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TextureView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.local_mode.data.AlarmTimeListData;
import com.belvirex.qiaoanzhilian.ali.local_mode.data.RecordListData;
import com.belvirex.qiaoanzhilian.ali.original.enums.ActionTypeEnum;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ui.activity.helper.MqttSettingBase;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.bean.preset_position.AddPresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.DeletePresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.GetPresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.ModifyPresetPositonNameResponseEvent;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.global.CameraStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * 阿里平台枪球摄像机播放适配器：直播（枪机、球机镜头各一个 LVLivePlayer，三目机多一个枪机镜头）、
 * 卡回放（每个镜头一个 LVVodPlayer）、云回放（播放云存片段地址）、对讲、云台与预置位、白光灯、清晰度，
 * 以及当天卡录像、告警时间点、侦测事件的查询。结果经 PlayStateChangeCallback / AliLocalPlayCallBack /
 * PresetPositionCallBack 交给播放页。局域网（本地）模式下云台、预置位、清晰度与录像查询走设备本地接口。
 * 时间轴上的时间是当天零点起的秒数。
 */
public class PlayerAdapter extends BasePlatformAdapter {

    private static final String TAG = "PlayerAdapter";

    /** 当前播放类型：1 直播，2 卡回放，3 云回放 */
    public static int mCurrentPlayType = 1;

    /** 卡录像每页条数，告警时间点每页条数（每个时间点在时间轴上占 90 秒） */
    private static final int CARD_PAGE_SIZE = 90;
    /**
     * An alarm page counts as full, and a next page is asked for, when its num reaches this size
     * and endflag is not 1.
     */
    private static final int ALARM_PAGE_SIZE = 90;
    /**
     * Seconds each alarm time covers on the ruler; it is also passed to both device alarm queries
     * along with the time range.
     */
    private static final int ALARM_SPAN = 90;
    /**
     * Card queries end at zero plus this minus one; alarm and detection queries end at zero plus
     * this.
     */
    private static final int SECONDS_OF_DAY = 24 * 60 * 60;

    /**
     * Fixed at construction; in most public methods it chooses between the SDK/cloud path and
     * AliLocalModeSettingsCtrl.
     */
    private final boolean mLocalMode;
    /**
     * When it is false no ball players are made, and lens 0 uses the device's own id if the lens
     * list is short.
     */
    private final boolean mGunBall;
    /**
     * Only when this is set is a lens-2 player created.
     */
    private final boolean mThreeEye;

    /**
     * Main-thread handler: SDK and local-interface answers are posted through it before they touch
     * the lists or callbacks, and it runs the bit-rate loop. onDestroy clears it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Application context taken from the gun live view; the intercom is built from it.
     */
    private Context mContext;

    private NewDeviceInfo mDeviceInfo;
    private PlayStateChangeCallback mPlayCallback;
    private AliLocalPlayCallBack mLocalCallback;
    private PresetPositionCallBack mPresetCallback;

    /**
     * Null until initLivePlayer. The ball and gun2 players stay null unless both the layout flag
     * and a view allow them, so loops go through livePlayers().
     */
    private LVLivePlayer mLiveGunPlayer, mLiveBallPlayer, mLiveGun2Player;
    /**
     * Null until initVodPlayer, with the same rules for ball and gun2; loops go through
     * vodPlayers().
     */
    private LVVodPlayer mVodGunPlayer, mVodBallPlayer, mVodGun2Player;
    /**
     * Created in initVodPlayer on the same gun view as mVodGunPlayer.
     */
    private LVVodPlayer mCloudPlayer;
    private LVLiveIntercom mIntercom;

    /**
     * queryPlayBackList clears the land ruler only when the port ruler is set, so initTimeRuleView
     * is expected to set both together.
     */
    private TimeRuleView mTimeRuleViewPort, mTimeRuleViewLand;
    /**
     * Set to formatTimeHHmmss(0) when the remote query finds no card recordings for the day.
     */
    private TextView mTvScanTime;

    /** 两个镜头的 iotId 是否对调（小窗与大窗互换） */
    private boolean mSwitchIpc;
    private boolean mSdPlayback;
    /**
     * While this is false, isSelectTimeValid rejects every time. It starts as true.
     */
    private boolean mSdCardReady = true;
    /**
     * Starts muted. New live players and lens 0 at each start take this value; the other lenses
     * are muted regardless.
     */
    private boolean mLiveMute = true;
    /**
     * Same as mLiveMute, for the card players and the cloud player.
     */
    private boolean mVodMute = true;
    /**
     * Read at every live start. It is set from the device quality in initLivePlayer and by
     * changeDefinition: 0 maps to the major stream, any other value to the minor stream.
     */
    private LVStreamType mStreamType = LVStreamType.LV_STREAM_TYPE_MAJOR;

    /** 当天零点（毫秒），查询录像时记下，回放与跳转都以它为基准 */
    private long mDayZeroMs;
    /**
     * Card recording parts of mDayZeroMs in ruler seconds. Each query replaces it with a new list,
     * and it is merged when the query ends. isSelectTimeValid checks times against it.
     */
    private List<NewTimeRuleView.TimePart> mRecordParts = new ArrayList<>();
    /**
     * Alarm points of mAlarmDayZeroMs, filled page by page and handed out only as copies.
     */
    private final List<NewTimeRuleView.TimePart> mAlarmParts = new ArrayList<>();
    /**
     * Detection parts for event type 64.
     */
    private final List<NewTimeRuleView.TimePart> mGunRedParts = new ArrayList<>();
    /**
     * Detection parts for every event type other than 64.
     */
    private final List<NewTimeRuleView.TimePart> mGunGreenParts = new ArrayList<>();

    /** 录像开始的时刻（开机毫秒），未在录像时为 0 */
    private long mRecordStartAt;
    /** 正在录像的播放器 */
    private final Set<Object> mRecordingPlayers = new HashSet<>();
    /** 告警与侦测事件查询的那一天（零点毫秒） */
    private long mAlarmDayZeroMs;

    /**
     * Reposts itself every second only while the gun live player is ready. Once that player leaves
     * READY the loop ends until the next READY state starts it again.
     */
    private final Runnable mBitRateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mLiveGunPlayer != null && mLiveGunPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                mPlayCallback.onBitRate(mLiveGunPlayer.getCurrentPlayInfo().bitRate);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * @param playType  开始时的播放类型（1 直播）
     * @param localMode 局域网直连模式
     * @param gunBall   枪球机：除枪机外还有球机镜头
     * @param threeEye  三目机：再多一个枪机镜头
     */
    public PlayerAdapter(int playType, boolean localMode, boolean gunBall, boolean threeEye) {
        // The play type is static, so building a new adapter also changes what isLive and
        // isPlayBack return on any other instance.
        mCurrentPlayType = playType;
        mLocalMode = localMode;
        mGunBall = gunBall;
        mThreeEye = threeEye;
    }

    @Override
    public BaseWrapper initWrapper() {
        // The players are held here directly; the Ali platform needs no further wrapper.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check keeps a second onCreate from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending bit-rate polls are removed before the players they read are released.
        mHandler.removeCallbacksAndMessages(null);
        for (LVLivePlayer player : livePlayers()) {
            player.release();
        }
        for (LVVodPlayer player : vodPlayers()) {
            player.release();
        }
        if (mCloudPlayer != null) {
            mCloudPlayer.release();
        }
        if (mIntercom != null) {
            mIntercom.release();
        }
    }

    public void setDeviceInfo(NewDeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * Only isSelectTimeValid reads this flag.
     */
    public void setSdCardStatus(boolean ready) {
        mSdCardReady = ready;
    }

    /**
     * Takes effect at the next start, because lensIotId reads it only when a player is given its
     * source.
     */
    public void setSwitchIpc(boolean switchIpc) {
        mSwitchIpc = switchIpc;
    }

    public boolean isLive() {
        return mCurrentPlayType == 1;
    }

    public boolean isPlayBack() {
        return mCurrentPlayType == 2;
    }

    // ------------------------------------------------------------------ 初始化

    public void initLivePlayer(NewDeviceInfo deviceInfo, TextureView gunView, PlayStateChangeCallback callback,
                               AliLocalPlayCallBack localCallback, boolean isSwitchingChannel, TextureView ballView,
                               @Nullable TextureView gun2View, boolean sdPlayback) {
        // Run this before any live, playback or query call: it stores the callbacks that the rest
        // of the class calls without null checks.
        mDeviceInfo = deviceInfo;
        mPlayCallback = callback;
        mLocalCallback = localCallback;
        mSdPlayback = sdPlayback;
        // If the page does not implement the preset callbacks, the preset answers from EventBus
        // are ignored.
        if (callback instanceof PresetPositionCallBack) {
            mPresetCallback = (PresetPositionCallBack) callback;
        }
        // For example, a quality of 1 selects LV_STREAM_TYPE_MINOR.
        mStreamType = deviceInfo.getStreamVideoQuality() == 0 ? LVStreamType.LV_STREAM_TYPE_MAJOR : LVStreamType.LV_STREAM_TYPE_MINOR;
        Context context = gunView.getContext().getApplicationContext();
        mContext = context;
        mLiveGunPlayer = newLivePlayer(context, gunView, 0);
        // A ball view alone is not enough; the gun-ball flag must also be set.
        if (mGunBall && ballView != null) {
            mLiveBallPlayer = newLivePlayer(context, ballView, 1);
        }
        if (mThreeEye && gun2View != null) {
            mLiveGun2Player = newLivePlayer(context, gun2View, 2);
        }
    }

    /**
     * Builds one live player bound to a view. The lens decides which callbacks its events feed: 0
     * feeds the main live ones and the bit-rate loop, 1 feeds the ball state, and 2 feeds only
     * errors.
     */
    private LVLivePlayer newLivePlayer(Context context, TextureView view, int lens) {
        LVLivePlayer player = new LVLivePlayer(context);
        player.setTextureView(view);
        player.mute(mLiveMute);
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e(TAG, "live lens " + lens + " error " + (error == null ? null : error.getCode()));
                // An error on any lens, ball and gun2 included, is reported as a live start error.
                mPlayCallback.startLiveError();
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                if (lens == 1) {
                    mPlayCallback.onBallLivePlayStateChange(state);
                } else if (lens == 0) {
                    mPlayCallback.onLivePlayStateChange(state);
                    if (state == LVPlayerState.STATE_READY) {
                        // Removing the runnable first keeps a single polling loop when READY is
                        // reported more than once.
                        mHandler.removeCallbacks(mBitRateRunnable);
                        mHandler.postDelayed(mBitRateRunnable, 1000);
                    }
                }
            }

            @Override
            public void onRenderedFirstFrame(int elapsedMs) {
                if (lens == 0) {
                    mPlayCallback.onLivePlayFirstFrame();
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] data, int type, long pts) {
            }
        });
        return player;
    }

    /**
     * Uses the context it is given, unlike initLivePlayer. The cloud player is always created here
     * and draws on the gun view.
     */
    public void initVodPlayer(Context context, TextureView gunView, TextureView ballView, @Nullable TextureView gun2View) {
        mVodGunPlayer = newVodPlayer(context, gunView, 0);
        if (mGunBall && ballView != null) {
            mVodBallPlayer = newVodPlayer(context, ballView, 1);
        }
        if (mThreeEye && gun2View != null) {
            mVodGun2Player = newVodPlayer(context, gun2View, 2);
        }
        mCloudPlayer = new LVVodPlayer(context);
        mCloudPlayer.setTextureView(gunView);
        mCloudPlayer.mute(mVodMute);
        mCloudPlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e(TAG, "cloud error " + (error == null ? null : error.getCode()));
                // A cloud error reaches the page as an ERROR state, not through showErrMessage.
                mPlayCallback.onCloudPLayStateChange(LVPlayerState.STATE_ERROR);
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                mPlayCallback.onCloudPLayStateChange(state);
            }

            @Override
            public void onRenderedFirstFrame(int elapsedMs) {
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] data, int type, long pts) {
            }
        });
    }

    /**
     * Same lens split as the live players, except that an error on any lens goes to showErrMessage
     * wrapped in an IllegalStateException.
     */
    private LVVodPlayer newVodPlayer(Context context, TextureView view, int lens) {
        LVVodPlayer player = new LVVodPlayer(context);
        player.setTextureView(view);
        player.mute(mVodMute);
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e(TAG, "vod lens " + lens + " error " + (error == null ? null : error.getCode()));
                mPlayCallback.showErrMessage(new IllegalStateException(error == null ? "playback error" : error.getMessage()));
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                if (lens == 1) {
                    mPlayCallback.onBallPlaybackStateChange(state);
                } else if (lens == 0) {
                    mPlayCallback.onPlaybackStateChange(state);
                }
            }

            @Override
            public void onRenderedFirstFrame(int elapsedMs) {
                if (lens == 0) {
                    mPlayCallback.onPlayBackFirstFrame();
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] data, int type, long pts) {
            }
        });
        // Only lens 0 gets a completion listener; the other lenses end without telling the page.
        if (lens == 0) {
            player.setVodCompletionListener(() -> mPlayCallback.onPlayBackEnd());
        }
        return player;
    }

    public void initTimeRuleView(TimeRuleView port, TimeRuleView land, TextView tvScanTime) {
        mTimeRuleViewPort = port;
        mTimeRuleViewLand = land;
        mTvScanTime = tvScanTime;
    }

    /**
     * 设备时区的今天；时间轴与日历从它开始
     */
    public Calendar initCalendar() {
        // With no device info or an empty zone string, the phone's default zone is used.
        String zone = mDeviceInfo == null ? null : mDeviceInfo.getTimeZone();
        Calendar calendar = TextUtils.isEmpty(zone) ? Calendar.getInstance() : Calendar.getInstance(TimeZone.getTimeZone(zone));
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar;
    }

    // ------------------------------------------------------------------ 直播

    /**
     * 镜头的 iotId：子设备列表的第一个是球机、第二个是枪机（对调时相反），第三个是三目机的第二个枪机；
     * 没有子设备列表时球机（单镜头时为枪机窗口）用设备自身的 iotId
     */
    private String lensIotId(int lens) {
        List<String> ids = mDeviceInfo.getAliIpcIotid();
        if (ids == null || ids.size() < 2) {
            // With fewer than two ids, lens 2 and the gun lens of a gun-ball device get null, and
            // startLive and startVod then skip them.
            boolean single = lens == 1 || (lens == 0 && !mGunBall);
            return single ? mDeviceInfo.getUId() : null;
        }
        if (lens == 2) {
            // A list of exactly two ids leaves lens 2 without an id.
            return ids.size() > 2 ? ids.get(2) : null;
        }
        // For example, with ids [A, B] and no switch, lens 1 gets A and lens 0 gets B; with
        // mSwitchIpc set, lens 1 gets B and lens 0 gets A.
        int ballIndex = mSwitchIpc ? 1 : 0;
        return ids.get(lens == 1 ? ballIndex : 1 - ballIndex);
    }

    public void startLivePlay() {
        mCurrentPlayType = 1;
        if (mLocalMode) {
            startLocalLive();
            return;
        }
        // Without initLivePlayer there is nothing to start, but the play type has already been set
        // to live.
        if (mLiveGunPlayer == null) {
            return;
        }
        // The page hears of the start before any player gets its source. Players that are null or
        // lenses without an id are skipped one by one.
        mPlayCallback.startLivePlay();
        startLive(mLiveGunPlayer, 0);
        startLive(mLiveBallPlayer, 1);
        startLive(mLiveGun2Player, 2);
    }

    private void startLive(LVLivePlayer player, int lens) {
        if (player == null) {
            return;
        }
        String iotId = lensIotId(lens);
        if (iotId == null) {
            return;
        }
        // Each start reads the current stream type, which is why changeDefinition restarts the
        // stream to apply a new one.
        player.setLiveDataSource(iotId, mStreamType);
        // Lenses other than 0 are muted whatever mLiveMute says.
        player.mute(lens != 0 || mLiveMute);
        player.start();
    }

    /**
     * Tells the page first, then asks the device. The returned url is only logged, and the page is
     * told the result on the main thread.
     */
    private void startLocalLive() {
        local(AliLocalPlayCallBack::aliStartLocalLivePlay);
        AliLocalModeSettingsCtrl.getInstance().requestLivePlay(new AliLocalModeSettingsCtrl.OnStartLiveCallBack() {
            @Override
            public void startLiveSuccess(String url) {
                LogUtil.d(TAG, "local live " + url);
                mHandler.post(() -> local(cb -> cb.aliLocalLiveReady()));
            }

            @Override
            public void startLiveFail() {
                mHandler.post(() -> local(cb -> cb.aliLocalPlayError()));
            }
        });
    }

    public void stopLivePlay() {
        // The bit-rate loop is stopped together with the players.
        mHandler.removeCallbacks(mBitRateRunnable);
        for (LVLivePlayer player : livePlayers()) {
            player.stop();
        }
    }

    public LVPlayerState getLivePlayState() {
        // Reports only the gun player's state; before initLivePlayer it reads as IDLE.
        return mLiveGunPlayer == null ? LVPlayerState.STATE_IDLE : mLiveGunPlayer.getPlayerState();
    }

    public boolean getLiveIsMute() {
        return mLiveMute;
    }

    /** 声音只出自枪机（主画面）镜头 */
    public void setLiveMute(boolean mute) {
        // The flag is stored even when no player exists yet, so players made later start with it.
        mLiveMute = mute;
        if (mLiveGunPlayer != null) {
            if (!mute) {
                // Audio focus is requested only when unmuting.
                mLiveGunPlayer.audioFocus();
            }
            mLiveGunPlayer.mute(mute);
        }
    }

    /**
     * 切换清晰度（物模型属性 StreamVideoQuality，0 高清主码流，其余子码流）；正在直播时按新码流重新拉流。
     * 本地模式下发给设备本地接口
     */
    public void changeDefinition(int definition) {
        if (mLocalMode) {
            // The local branch leaves mStreamType unchanged.
            AliLocalModeSettingsCtrl.getInstance().setClarity(definition);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("StreamVideoQuality", definition);
        // The setting is sent without waiting for an answer, while the local stream type changes
        // at once.
        SettingsCtrl.getInstance().updateSettings(mDeviceInfo.getUId(), params);
        mStreamType = definition == 0 ? LVStreamType.LV_STREAM_TYPE_MAJOR : LVStreamType.LV_STREAM_TYPE_MINOR;
        // Only a ready live stream is restarted; otherwise the new type waits for the next
        // startLivePlay.
        if (mCurrentPlayType == 1 && getLivePlayState() == LVPlayerState.STATE_READY) {
            stopLivePlay();
            startLivePlay();
        }
    }

    // ------------------------------------------------------------------ 对讲

    public void initInterComV2(ILVLiveIntercomListener listener) {
        // Needs initLivePlayer first, which also sets mContext; without it no intercom is made,
        // and interCommStart and interCommStop do nothing.
        if (mLiveGunPlayer == null) {
            return;
        }
        mIntercom = new LVLiveIntercom(mContext);
        mIntercom.setLiveIntercomListener(listener);
    }

    public void interCommStart() {
        if (mIntercom != null) {
            // Uses the device's own id, not a lens id.
            mIntercom.start(mDeviceInfo.getUId());
        }
    }

    public void interCommStop() {
        if (mIntercom != null) {
            mIntercom.stop();
        }
    }

    // ------------------------------------------------------------------ 卡回放

    /**
     * 从当天 selectTime 秒处开始卡回放（所有镜头，当天 0 点到 24 点的录像）
     */
    public void queryAndPlayVideoByTime(long selectTime) {
        // Takes its base from the last queryPlayBackList. For example, a zero of 1,700,000,000 s
        // and a selectTime of 3600 give the range 1,700,000,000..1,700,086,399 and a start
        // position of 3,600,000 ms.
        mCurrentPlayType = 2;
        int start = (int) (mDayZeroMs / 1000);
        int end = start + SECONDS_OF_DAY - 1;
        long position = selectTime * 1000L;
        if (mLocalMode) {
            local(AliLocalPlayCallBack::aliStartPlayBack);
            // Local playback is requested by absolute device seconds: zero plus selectTime.
            AliLocalModeSettingsCtrl.getInstance().requestPlayback(start + selectTime, new AliLocalModeSettingsCtrl.OnPlaybackCallBack() {
                @Override
                public void playBackSuccess(String url) {
                    mHandler.post(() -> local(cb -> cb.aliPlayBackReady()));
                }

                @Override
                public void playBackFail() {
                    mHandler.post(() -> local(cb -> cb.aliLocalPlayError()));
                }
            });
            return;
        }
        // Every lens gets the same range and offset.
        startVod(mVodGunPlayer, 0, start, end, position);
        startVod(mVodBallPlayer, 1, start, end, position);
        startVod(mVodGun2Player, 2, start, end, position);
    }

    private void startVod(LVVodPlayer player, int lens, int start, int end, long position) {
        if (player == null) {
            return;
        }
        String iotId = lensIotId(lens);
        if (iotId == null) {
            return;
        }
        player.setDataSourceByLocalRecordTime(iotId, start, end, position, 99);
        // Only lens 0 can play sound.
        player.mute(lens != 0 || mVodMute);
        player.start();
    }

    public void stopVodPlay() {
        for (LVVodPlayer player : vodPlayers()) {
            player.stop();
        }
    }

    /**
     * Pause, resume, seek and speed each go to every created card player so the lenses move
     * together; the cloud player is not touched.
     */
    public void vodPause() {
        for (LVVodPlayer player : vodPlayers()) {
            player.pause();
        }
    }

    public void vodResume() {
        for (LVVodPlayer player : vodPlayers()) {
            player.resume();
        }
    }

    /**
     * @param timeMs 当天零点起的毫秒
     */
    public void seekTo(long timeMs) {
        for (LVVodPlayer player : vodPlayers()) {
            player.seekTo(timeMs);
        }
    }

    public void setPlaybackSpeed(float speed) {
        for (LVVodPlayer player : vodPlayers()) {
            player.setPlaybackSpeed(speed);
        }
    }

    public LVPlayerState getVodPlayState() {
        return mVodGunPlayer == null ? LVPlayerState.STATE_IDLE : mVodGunPlayer.getPlayerState();
    }

    public boolean getVodIsMute() {
        return mVodMute;
    }

    public void setVodMute(boolean mute) {
        mVodMute = mute;
        // During cloud playback this applies to the cloud player, otherwise to the gun card
        // player; the ball and gun2 card players stay muted.
        LVVodPlayer player = mCurrentPlayType == 3 ? mCloudPlayer : mVodGunPlayer;
        if (player != null) {
            if (!mute) {
                player.audioFocus();
            }
            player.mute(mute);
        }
    }

    /**
     * 选中的时间点（当天秒数）是否落在某段卡录像里
     */
    public boolean isSelectTimeValid(long selectTime) {
        if (!mSdCardReady) {
            return false;
        }
        // A part's end is exclusive: a part 3600..7200 accepts 3600 and 7199 but not 7200. Before
        // any card query the list is empty, so every time is rejected.
        for (NewTimeRuleView.TimePart part : mRecordParts) {
            if (selectTime >= part.startTime && selectTime < part.endTime) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ 云回放

    public void startCloudPlay(String url) {
        // Without initVodPlayer nothing happens and the play type stays unchanged.
        if (mCloudPlayer == null) {
            return;
        }
        mCurrentPlayType = 3;
        // Live, card and any earlier cloud playback are stopped before the new url is set, so one
        // source plays at a time.
        stopLivePlay();
        stopVodPlay();
        mCloudPlayer.stop();
        mCloudPlayer.setDataSource(url);
        mCloudPlayer.mute(mVodMute);
        mCloudPlayer.start();
    }

    public void stopCloudPlay() {
        if (mCloudPlayer != null) {
            mCloudPlayer.stop();
        }
    }

    public LVPlayerState getCloudPlayState() {
        return mCloudPlayer == null ? LVPlayerState.STATE_IDLE : mCloudPlayer.getPlayerState();
    }

    public long getCloudCurrentPosition() {
        return mCloudPlayer == null ? 0 : mCloudPlayer.getCurrentPosition();
    }

    public long getCloudPlayDuration() {
        return mCloudPlayer == null ? 0 : mCloudPlayer.getDuration();
    }

    // ------------------------------------------------------------------ 截图与录像

    /** 主画面（枪机）截图：直播时取直播画面，回放时取回放画面 */
    public LVPlayerCode snapshot(String path) {
        // The card player is used only in play type 2 and only if it exists; in cloud playback
        // (type 3) the live gun player takes the snapshot.
        if (mCurrentPlayType == 2 && mVodGunPlayer != null) {
            return mVodGunPlayer.snapShotToFile(path);
        }
        return mLiveGunPlayer == null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : mLiveGunPlayer.snapShotToFile(path);
    }

    /** 球机画面截图 */
    public LVPlayerCode snapshot2(String path) {
        if (mCurrentPlayType == 2 && mVodBallPlayer != null) {
            return mVodBallPlayer.snapShotToFile(path);
        }
        return mLiveBallPlayer == null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : mLiveBallPlayer.snapShotToFile(path);
    }

    public LVPlayerCode startLiveRecordingContent(String path) {
        return startRecording(mLiveGunPlayer, path);
    }

    public LVPlayerCode startLiveBallRecordingContent(String path) {
        return startRecording(mLiveBallPlayer, path);
    }

    public LVPlayerCode stopLiveRecordingContent() {
        return stopRecording(mLiveGunPlayer);
    }

    public LVPlayerCode stopLiveBallRecordingContent() {
        return stopRecording(mLiveBallPlayer);
    }

    public LVPlayerCode startVodRecordingContent(String path) {
        return startRecording(mVodGunPlayer, path);
    }

    public LVPlayerCode startVodBallRecordingContent(String path) {
        return startRecording(mVodBallPlayer, path);
    }

    public LVPlayerCode stopVodRecordingContent() {
        return stopRecording(mVodGunPlayer);
    }

    public LVPlayerCode stopVodBallRecordingContent() {
        return stopRecording(mVodBallPlayer);
    }

    /**
     * The live and vod overloads share mRecordingPlayers and one start time.
     */
    private LVPlayerCode startRecording(@Nullable LVLivePlayer player, String path) {
        LVPlayerCode code = player == null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : player.startRecordingContent(path);
        // Only a successful start is tracked. The clock starts with the first recording, and later
        // starts do not move it.
        if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
            mRecordingPlayers.add(player);
            if (mRecordStartAt == 0) {
                mRecordStartAt = SystemClock.elapsedRealtime();
            }
        }
        return code;
    }

    private LVPlayerCode startRecording(@Nullable LVVodPlayer player, String path) {
        LVPlayerCode code = player == null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : player.startRecordingContent(path);
        if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
            mRecordingPlayers.add(player);
            if (mRecordStartAt == 0) {
                mRecordStartAt = SystemClock.elapsedRealtime();
            }
        }
        return code;
    }

    private LVPlayerCode stopRecording(@Nullable LVLivePlayer player) {
        // The player leaves the set before the SDK call, whatever that call returns; removing a
        // player that was never in the set changes nothing.
        mRecordingPlayers.remove(player);
        // The clock resets only when no recording remains. For example, stopping the ball
        // recording while the gun still records keeps counting from the first start.
        if (mRecordingPlayers.isEmpty()) {
            mRecordStartAt = 0;
        }
        return player == null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : player.stopRecordingContent();
    }

    private LVPlayerCode stopRecording(@Nullable LVVodPlayer player) {
        mRecordingPlayers.remove(player);
        if (mRecordingPlayers.isEmpty()) {
            mRecordStartAt = 0;
        }
        return player == null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : player.stopRecordingContent();
    }

    /** 正在录的内容有多长（毫秒），没在录像时为 0 */
    public long getCurrentRecordingContentDuration() {
        // Uses elapsed time since boot, so wall-clock changes do not affect the duration.
        return mRecordStartAt == 0 ? 0 : SystemClock.elapsedRealtime() - mRecordStartAt;
    }

    // ------------------------------------------------------------------ 录像与告警查询

    /**
     * 查询这一天（零点毫秒）的卡录像，按页取完后并段交给 queryRecordListEnd；同时清掉时间轴上前一天的段
     */
    public void queryPlayBackList(long dayZeroMs) {
        // Stored first, so answers that arrive later for an earlier day are dropped in
        // onCardRecordList.
        mDayZeroMs = dayZeroMs;
        mRecordParts = new ArrayList<>();
        if (mTimeRuleViewPort != null) {
            mTimeRuleViewPort.clearTimePartLists();
            mTimeRuleViewLand.clearTimePartLists();
        }
        // For example, a zero of 1,700,000,000,000 ms gives the query range
        // 1,700,000,000..1,700,086,399 s.
        long start = dayZeroMs / 1000;
        long end = start + SECONDS_OF_DAY - 1;
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().getRecordList(start, end, new AliLocalModeSettingsCtrl.OnGetRecordListCallBack() {
                @Override
                public void getRecordListSuccess(RecordListData result) {
                    List<NewTimeRuleView.TimePart> parts = new ArrayList<>();
                    if (result.getRecordList() != null) {
                        for (RecordListData.Record record : result.getRecordList()) {
                            // Device times are absolute seconds; subtracting start turns them into
                            // ruler seconds, so 1,700,003,600..1,700,007,200 becomes 3600..7200.
                            parts.add(part(record.getStartTime() - start, record.getEndTime() - start));
                        }
                    }
                    // The parts are merged and stored on the main thread, then the page gets a
                    // copy.
                    mHandler.post(() -> {
                        mRecordParts = PlayerUtil.getTimePartListMergeNew(parts);
                        local(cb -> cb.aliQueryRecordListEnd(new ArrayList<>(mRecordParts)));
                    });
                }

                @Override
                public void getRecordListFail() {
                    // A failed local query shows as an empty day; mRecordParts keeps the empty
                    // list set above.
                    mHandler.post(() -> local(cb -> cb.aliQueryRecordListEnd(new ArrayList<>())));
                }
            });
            return;
        }
        // Hidden again in endRecordQuery.
        mPlayCallback.showLoading();
        // The first page is requested with one retry allowed.
        queryCardRecordList(dayZeroMs, start, end, true);
    }

    private void queryCardRecordList(long dayZeroMs, long startTime, long endTime, boolean retry) {
        // Fetches one page from offset 0 within startTime..endTime and posts the answer, with the
        // retry flag, to the main thread.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryCardRecordList(startTime, endTime, CARD_PAGE_SIZE, 0,
                (success, result) -> mHandler.post(() -> onCardRecordList(success, result, dayZeroMs, startTime, endTime, retry)));
    }

    private void onCardRecordList(boolean success, Object result, long dayZeroMs, long startTime, long endTime, boolean retry) {
        if (dayZeroMs != mDayZeroMs) {
            return;   // another day was asked for meanwhile
        }
        JSONObject data = answerData(success, result);
        if (data == null) {
            // A failed page is retried once. A second failure ends the query with the parts
            // earlier pages gave. Each new page gets its own retry.
            if (retry) {
                queryCardRecordList(dayZeroMs, startTime, endTime, false);
            } else {
                endRecordQuery();
            }
            return;
        }
        JSONArray list = data.getJSONArray("RecordList");
        // This page's parts are appended; lastEnd is the latest end among all its records.
        long lastEnd = addRecordParts(list, dayZeroMs / 1000, startTime, endTime, mRecordParts);
        // A full page may have more after it: the next page starts where this one ended.
        if (list != null && list.size() >= CARD_PAGE_SIZE && lastEnd > startTime && lastEnd < endTime) {
            // For example, a 90-record page whose latest end is 1,700,040,000 leads to a request
            // for 1,700,040,000..endTime. A lastEnd that does not move past startTime ends the
            // query, so the same page is not requested forever.
            queryCardRecordList(dayZeroMs, lastEnd, endTime, true);
            return;
        }
        endRecordQuery();
    }

    private void endRecordQuery() {
        // Merged once, after all pages, because each page starts at the previous lastEnd and a
        // record can therefore appear on two pages.
        mRecordParts = PlayerUtil.getTimePartListMergeNew(mRecordParts);
        mPlayCallback.disMissLoading();
        mPlayCallback.queryRecordListEnd(new ArrayList<>(mRecordParts));
        mPlayCallback.queryRecordListEndNew(new ArrayList<>(mRecordParts));
        if (mTvScanTime != null && mRecordParts.isEmpty()) {
            // Only the remote path resets the scan-time text.
            mTvScanTime.setText(TimeUtil.formatTimeHHmmss(0));
        }
    }

    /**
     * 这一天的告警时间点（红色），每个点占 90 秒
     */
    public void queryAlarmTimeList(long dayZeroMs) {
        long start = dayZeroMs / 1000;
        // Ends one second later than the card range.
        long end = start + SECONDS_OF_DAY;
        mAlarmDayZeroMs = dayZeroMs;
        // Cleared rather than replaced; the page only ever received copies.
        mAlarmParts.clear();
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().getAlarmTimeList(start, end, new AliLocalModeSettingsCtrl.OnGetAlarmTimeListCallBack() {
                @Override
                public void getAlarmTimeListSuccess(AlarmTimeListData result) {
                    List<NewTimeRuleView.TimePart> parts = new ArrayList<>();
                    if (result.getAlarmTimeList() != null) {
                        for (RecordListData.Record record : result.getAlarmTimeList()) {
                            parts.add(part(record.getStartTime() - start, record.getEndTime() - start));
                        }
                    }
                    // Local alarm parts go to the page unmerged and are not stored in mAlarmParts.
                    mHandler.post(() -> local(cb -> cb.aliQueryAlarmRedListEnd(parts)));
                }

                @Override
                public void getAlarmTimeListFail() {
                    mHandler.post(() -> local(cb -> cb.aliQueryAlarmRedListEnd(new ArrayList<>())));
                }
            });
            return;
        }
        // Event type 0 means alarm points.
        queryAlarmPage(dayZeroMs, start, end, 0);
    }

    /**
     * 这一天某类侦测事件的时间点：64 枪机红色段，256 枪机绿色段
     */
    public void queryDetRecordAlarmList(long dayZeroMs, int eventType) {
        long start = dayZeroMs / 1000;
        mAlarmDayZeroMs = dayZeroMs;
        (eventType == 64 ? mGunRedParts : mGunGreenParts).clear();
        // In local mode the cleared list stays empty and the page gets no callback.
        if (mLocalMode) {
            return;   // the device's local interface has no detection event list
        }
        queryAlarmPage(dayZeroMs, start, start + SECONDS_OF_DAY, eventType);
    }

    /** eventType 0 是告警时间点，其余是侦测事件类型 */
    private void queryAlarmPage(long dayZeroMs, long startTime, long endTime, int eventType) {
        // The callback posts the answer to the main thread together with the range and type, so
        // onAlarmPage knows which list to fill and where to continue.
        IPanelCallback callback = (success, result) -> mHandler.post(() -> onAlarmPage(success, result, dayZeroMs, startTime, endTime, eventType));
        IPCManager.IPCDevice device = IPCManager.getInstance().getDevice(mDeviceInfo.getUId());
        if (eventType == 0) {
            device.queryAlarmTimeList(startTime, endTime, ALARM_SPAN, callback);
        } else {
            device.queryDetRecordAlarmList(startTime, endTime, ALARM_SPAN, eventType, callback);
        }
    }

    private void onAlarmPage(boolean success, Object result, long dayZeroMs, long startTime, long endTime, int eventType) {
        if (dayZeroMs != mAlarmDayZeroMs) {
            return;   // another day was asked for meanwhile
        }
        // Type 0 fills mAlarmParts, 64 fills mGunRedParts, and any other type fills
        // mGunGreenParts.
        List<NewTimeRuleView.TimePart> parts = eventType == 0 ? mAlarmParts : eventType == 64 ? mGunRedParts : mGunGreenParts;
        JSONObject data = answerData(success, result);
        int num = 0;
        // With no data the page counts as the last one, so a failed page ends the query with the
        // points found so far; there is no retry here.
        boolean last = true;
        String lastTime = null;
        if (data != null) {
            num = data.getIntValue("num");
            String list = data.getString("datalist");
            if (!TextUtils.isEmpty(list)) {
                // datalist is a comma-separated string of absolute seconds; blank entries are
                // skipped.
                for (String time : list.split(",")) {
                    if (TextUtils.isEmpty(time.trim())) {
                        continue;
                    }
                    // For example, a zero of 1,700,000,000,000 ms and a time of 1,700,036,000 give
                    // the part 36000..36090.
                    long offset = Long.parseLong(time.trim()) - dayZeroMs / 1000;
                    parts.add(part(offset, offset + ALARM_SPAN));
                    lastTime = time.trim();
                }
            }
            // The page is last when it holds fewer than ALARM_PAGE_SIZE points or endflag is 1.
            last = num < ALARM_PAGE_SIZE || data.getIntValue("endflag") == 1;
        }
        // The next page starts at the last time received, but only if that time moved past this
        // page's start.
        if (!last && lastTime != null && Long.parseLong(lastTime) > startTime) {
            queryAlarmPage(dayZeroMs, Long.parseLong(lastTime), endTime, eventType);
            return;
        }
        // The same copy goes to both the old and new callbacks of the matching kind.
        List<NewTimeRuleView.TimePart> copy = new ArrayList<>(parts);
        if (eventType == 0) {
            mPlayCallback.queryAlarmRedListEnd(copy);
            mPlayCallback.queryAlarmRedListEndNew(copy);
        } else if (eventType == 64) {
            mPlayCallback.queryAlarmGunRedListEnd(copy);
            mPlayCallback.queryAlarmGunRedListEndNew(copy);
        } else {
            mPlayCallback.queryAlarmGunGreenListEnd(copy);
            mPlayCallback.queryAlarmGunGreenListEndNew(copy);
        }
    }

    /** 设备服务回答 {"code":200,"data":{...}} 中的 data；失败或出错时为 null */
    @Nullable
    private JSONObject answerData(boolean success, Object result) {
        // A failed call, a null result or an empty result all count as no data.
        if (!success || result == null || TextUtils.isEmpty(result.toString())) {
            return null;
        }
        try {
            JSONObject answer = JSON.parseObject(result.toString());
            // Any code other than 200 is a failure; its message, when present, goes to judgeToken.
            if (answer.getIntValue("code") != 200) {
                if (answer.containsKey("message")) {
                    mPlayCallback.judgeToken(answer.getString("message"));
                }
                return null;
            }
            // Can still be null when the answer has no data object.
            return answer.getJSONObject("data");
        } catch (Exception e) {
            // A parse error is logged and treated as no data, so the callers' retry and end paths
            // run as they do for a failed call.
            LogUtil.e(TAG, "answer not understood: " + result);
            return null;
        }
    }

    /**
     * 本地模式的结果交给本地播放回调；页面在本地模式下不初始化播放器时没有回调，结果不再往下传
     */
    private void local(java.util.function.Consumer<AliLocalPlayCallBack> call) {
        if (mLocalCallback != null) {
            call.accept(mLocalCallback);
        }
    }

    /**
     * The card recordings of list (a camera's RecordList, may be null) that fall in startTime..endTime,
     * as ruler parts counted from zero; returns where the last of them ended (0 for none).
     */
    static long addRecordParts(JSONArray list, long zero, long startTime, long endTime, List<NewTimeRuleView.TimePart> parts) {
        // Records that overlap the range are kept but not clipped. With startTime and zero both
        // 1,700,000,000, a record 1,699,999,000..1,700,000,600 becomes the part -1000..600.
        // lastEnd counts every record, kept or not.
        long lastEnd = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject record = list.getJSONObject(i);
                long begin = record.getLongValue("BeginTime");
                long finish = record.getLongValue("EndTime");
                if (begin < endTime && finish > startTime) {
                    parts.add(part(begin - zero, finish - zero));
                }
                lastEnd = Math.max(lastEnd, finish);
            }
        }
        return lastEnd;
    }

    /**
     * Narrowed to int; offsets within one day fit easily.
     */
    private static NewTimeRuleView.TimePart part(long start, long end) {
        NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
        part.startTime = (int) start;
        part.endTime = (int) end;
        return part;
    }

    // ------------------------------------------------------------------ 云台、预置位、白光灯

    /**
     * 云台转动（ActionTypeEnum 的码，STOP 停止），step 为转动速度
     */
    public void ptzActionControl(int actionType, int step) {
        if (mLocalMode) {
            // Local mode maps only left, right, up and down; any other code, STOP included, is
            // sent as STOP.
            String ptz = actionType == ActionTypeEnum.LEFT.getCode() ? AliLocalModeSettingsCtrl.PTZ_LEFT
                    : actionType == ActionTypeEnum.RIGHT.getCode() ? AliLocalModeSettingsCtrl.PTZ_RIGHT
                    : actionType == ActionTypeEnum.UP.getCode() ? AliLocalModeSettingsCtrl.PTZ_UP
                    : actionType == ActionTypeEnum.DOWN.getCode() ? AliLocalModeSettingsCtrl.PTZ_DOWN
                    : AliLocalModeSettingsCtrl.STOP;
            AliLocalModeSettingsCtrl.getInstance().ptzControl(ptz);
            return;
        }
        // STOP is sent as StopPTZActionControl with no arguments; any other code is sent as
        // PTZActionControl with ActionType and Step.
        boolean stop = actionType == ActionTypeEnum.STOP.getCode();
        Map<String, Object> args = new HashMap<>();
        if (!stop) {
            args.put("ActionType", actionType);
            args.put("Step", step);
        }
        Map<String, Object> params = new HashMap<>();
        // The ball camera turns; without lens ids the device itself does.
        String iotId = lensIotId(1);
        params.put("iotId", iotId == null ? mDeviceInfo.getUId() : iotId);
        params.put("identifier", stop ? "StopPTZActionControl" : "PTZActionControl");
        params.put("args", args);
        // Sent to the iotAuth thing-service invoke path; the answer is only logged.
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/service/invoke")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "ptz: " + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "ptz " + actionType + ": " + ioTResponse.getCode());
            }
        });
    }

    public void getPresetPosition(String uid) {
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().getPresetPosition();
        } else {
            // Remote preset commands go over MQTT after the uid is written to the shared
            // CameraStatus.UID. Their answers return as the EventBus events handled below.
            CameraStatus.UID = uid;
            MqttSettingBase.getInstance().dispatch(CommandFactory.getPresetPosition());
        }
    }

    public void addPresetPosition(String uid, String name) {
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().addPresetPosition(name);
        } else {
            CameraStatus.UID = uid;
            MqttSettingBase.getInstance().dispatch(CommandFactory.addPresetPosition(name));
        }
    }

    public void deletePresetPosition(String uid, List<PtzCoordinateBean> ids) {
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().deletePresetPosition(ids);
        } else {
            CameraStatus.UID = uid;
            MqttSettingBase.getInstance().dispatch(CommandFactory.deletePresetPosition(ids));
        }
    }

    public void modifyPresetPositon(String uid, int coordinateId, String name) {
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().modifyPresetPositon(coordinateId, name);
        } else {
            CameraStatus.UID = uid;
            MqttSettingBase.getInstance().dispatch(CommandFactory.modifyPresetPositon(coordinateId, name));
        }
    }

    public void seePresetPosition(String uid, int coordinateId) {
        if (mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().seePresetPosition(coordinateId);
        } else {
            CameraStatus.UID = uid;
            MqttSettingBase.getInstance().dispatch(CommandFactory.seePresetPosition(coordinateId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPreset(GetPresetPositionResponseEvent event) {
        // Runs on the main thread. A nonzero status is dropped without telling the page, and a
        // null list is passed on as an empty one.
        if (mPresetCallback != null && event.getStatus() == 0) {
            mPresetCallback.getPresetSuccess(event.getPtz_coordinate() == null ? new ArrayList<>() : event.getPtz_coordinate());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPreset(AddPresetPositionResponseEvent event) {
        if (mPresetCallback == null) {
            return;
        }
        if (event.getStatus() == 0) {
            mPresetCallback.addPresetSuccess(event.getCoordinateID(), event.getName());
        } else {
            // A nonzero status is passed on to addPresetFail as it is.
            mPresetCallback.addPresetFail(event.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPreset(ModifyPresetPositonNameResponseEvent event) {
        if (mPresetCallback == null) {
            return;
        }
        if (event.getStatus() == 0) {
            mPresetCallback.modifyPresetSuccess(event.getCoordinateID(), event.getName());
        } else {
            mPresetCallback.modifyPresetFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePreset(DeletePresetPositionResponseEvent event) {
        if (mPresetCallback == null) {
            return;
        }
        if (event.getStatus() == 0) {
            // On success the page gets the list carried by the event, or an empty list if the
            // event has none.
            mPresetCallback.deletePresetSuccess(event.getPtz_coordinate() == null ? new ArrayList<>() : event.getPtz_coordinate());
        } else {
            mPresetCallback.deletePresetFail();
        }
    }

    /**
     * 白光灯开关（物模型属性 LightAttr 的 WhiteLightOn）
     */
    public void setWhiteLightSwitch(String uid, int lightSwitch) {
        // Uses the uid it is given rather than the device info, and goes through SettingsCtrl in
        // local mode as well.
        Map<String, Object> light = new HashMap<>();
        light.put("WhiteLightOn", lightSwitch);
        Map<String, Object> params = new HashMap<>();
        params.put("LightAttr", light);
        SettingsCtrl.getInstance().updateSettings(uid, params);
    }

    // ------------------------------------------------------------------

    private List<LVLivePlayer> livePlayers() {
        // A fresh list of the players created so far, in lens order 0, 1, 2; callers loop over it
        // instead of null-checking each field.
        List<LVLivePlayer> list = new ArrayList<>();
        if (mLiveGunPlayer != null) list.add(mLiveGunPlayer);
        if (mLiveBallPlayer != null) list.add(mLiveBallPlayer);
        if (mLiveGun2Player != null) list.add(mLiveGun2Player);
        return list;
    }

    private List<LVVodPlayer> vodPlayers() {
        List<LVVodPlayer> list = new ArrayList<>();
        if (mVodGunPlayer != null) list.add(mVodGunPlayer);
        if (mVodBallPlayer != null) list.add(mVodBallPlayer);
        if (mVodGun2Player != null) list.add(mVodGun2Player);
        return list;
    }
}
