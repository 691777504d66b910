/*
 * Drives one device's live and SD-card playback screen, with two pairs of video surfaces: the live
 * pair and the card pair. Only one pair is shown at a time, chosen by mCurrentPlayType. SD card
 * status, the timeline ruler, fullscreen switching, the white-light switch and a cloud fetch of
 * device properties all read and update the shared mDeviceInfo, binding, mLocalHandler and
 * gun2time. binding, mActivity and mDeviceInfo are dereferenced without checks, so they must be
 * set before initData and initPlayers run. initData should come first, because it creates the
 * overlays and mDate that later steps use.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tutk.IOTC.MoniterScaleChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {

    /**
     * Static, so its value is shared by every instance of this screen. When true, SD status
     * callbacks may load the playback list and skip the unformatted-card dialog.
     */
    public static boolean isShowSdPlayback;

    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    private Activity mActivity;

    public AudioManager audioManager;
    private int currentVolume;

    public PlayLoadingView mPlayerLoadingView;
    public PrivacyHideView privacyHideView;
    public OutOfTrafficView outOfTrafficView;

    // 播放界面的高度
    private int playerHeight;

    // SD卡是否加载好
    public boolean mIsSDCardReady = false;
    // SD卡是否未检测到
    private boolean mIsSDCardNotDetected = false;
    private boolean showCameraIsGun;
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    public StatusManager mStatusManager;

    // 回放当前时间，单位秒
    public long gun2time;
    private ThreadTimer mThreadShowRecordTime;
    private String gmtTimeZone;
    private Calendar mCalendar;
    private int isDayLightTime;

    private String mDate;
    private int mPreviewDefinition;
    private LoadingDialog loadingDialog;
    private TimeRuleUtil timeRuleUtil;
    public ChannelManager.IMobileMsgListener iMobileMsgListener;
    //标记点击了缩小的全屏按钮
    public boolean clickCancelFullScreen;

    /**
     * 实时视频和录像视频
     */
    private int mCurrentPlayType;
    /**
     * Not final and never assigned here, so it keeps the default 0. That matches the default of
     * mCurrentPlayType, so a fresh instance is treated as live until something else sets the type.
     */
    private static int PLAY_TYPE_LIVE;

    /**
     * 用于横竖屏
     */
    public boolean isFullScreen;

    public NewTimeRuleView.OnTimeChangedListener timeChangedListener;

    /**
     * Returns the end time of the last event segment, or 0 when the list is null, empty or ends in
     * a null entry. Callers cannot tell "no events" apart from a real end time of 0.
     */
    public long getSelectedEventListEnd() {
        List<NewTimeRuleView.TimePart> list = getEventListByType();
        if (list != null && !list.isEmpty() && list.get(list.size() - 1) != null) {
            return list.get(list.size() - 1).endTime;
        }
        return 0;
    }

    // ---------------------------------------  SD卡 --------------------------------------

    public void getSdCardCallBack1(int status, boolean hasRecord) {
        // Maps the card status code onto the two flags. 0 and 3 mean the card is usable, 4 means
        // no card was detected, and every other code clears both flags. Only status 0 with
        // playback shown and hasRecord true fetches the playback list.
        if (status == 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback) {
                if (hasRecord) {
                    querPlayBackList();
                }
            }
        } else if (status == 3) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            // Offers to format the card only on the live view and only for the owner's own device,
            // so shared users never get the prompt.
            if (!isShowSdPlayback && mDeviceInfo.selfDevice()) {
                NormalDialog instance = NormalDialog.getInstance();
                instance.showFunctionDialog(mActivity,
                        mActivity.getString(R.string.tips),
                        mActivity.getString(R.string.sd_card_not_formatted),
                        mActivity.getString(R.string.format_sd),
                        mActivity.getString(R.string.cancel), true);
                // Confirming the dialog just opens the SD status page through toSdStatus; no
                // formatting happens from here.
                instance.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        toSdStatus();
                    }
                });
            }
        } else if (status == 4) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = true;
        } else if (status == 2) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        } else if (status == 1) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        }
        // Runs for every status, so the card-missing UI always reflects the flags set above.
        sdCardNot();
    }

    // ---------------------------- 初始化播放器 --------------------------------

    public void initPlayers() {
        // Both players must exist before initView wires listeners onto their surfaces. The message
        // listener is registered before the card query and time setup, so replies to those
        // requests can be received.
        initLivePlayer();
        initVodPlayer();
        initView();
        // Registers whatever iMobileMsgListener holds at this moment; assigning the field later
        // does not update the registration.
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
        syncPhoneTime();
        querySdCard(true);
        setGun2Time();
        initTime();
        getEventTypeList();
    }

    public void initData() {
        // The loading, privacy and out-of-traffic overlays are stacked on the live container and
        // start hidden. Other code reveals them by changing visibility only.
        mPlayerLoadingView = new PlayLoadingView(this, null, 0);
        binding.liveMonitorLayout.addView(mPlayerLoadingView);
        mPlayerLoadingView.setVisibility(View.GONE);
        privacyHideView = new PrivacyHideView(this);
        binding.liveMonitorLayout.addView(privacyHideView);
        privacyHideView.setVisibility(View.GONE);
        outOfTrafficView = new OutOfTrafficView(this, mDeviceInfo.selfDevice());
        binding.liveMonitorLayout.addView(outOfTrafficView);
        outOfTrafficView.setVisibility(View.GONE);
        // Tapping the out-of-traffic overlay opens the traffic recharge purchase page for this
        // device's flow-card service type.
        outOfTrafficView.setOnClickListener(v -> {
            Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, this, null);
        });
        mStatusManager = new StatusManager();
        // Today's date string, later turned into a midnight timestamp by initTimeRuleUtil to place
        // the playback time on the ruler.
        mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.dialog_loading));
        binding.setIsCowelf(PlatformConstant.PKG_NAME_COWELF.equals(getPackageName()));
        AppUtil.keepScreenOn(this);
        binding.returnBack.setOnClickListener(v -> onReturnBackClick(v));
        mStatusManager = new StatusManager();
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsLocal(mDeviceInfo.isLocalMode());
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.tvTitle1.setText(mDeviceInfo.getNickName());
        mPreviewDefinition = mDeviceInfo.getStreamVideoQuality();
        // In local mode the music stream is muted and its previous level is saved in
        // currentVolume.
        if (mDeviceInfo.isLocalMode()) {
            audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // 当前多媒体音量
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // 设置当前的音量为 0
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                        AudioManager.FLAG_PLAY_SOUND);
            }
        }
        // Fake PTZ is enabled only on the main live surface, not on the second live surface or the
        // card surfaces.
        binding.aliLiveTextureview.setSupportFakePtzControl(DeviceConfig.supportFakePtzControl(mDeviceInfo));
        setShareAccountUI();
    }

    @Override
    public void initTime() {
        super.initTime();
        //设置时区
        try {
            // Prefers the device's own time zone and falls back to the phone's zone when the
            // device reports none, so ruler times follow the camera clock.
            if (!TextUtils.isEmpty(mDeviceInfo.getTimeZone())) {
                gmtTimeZone = mDeviceInfo.getTimeZone();
            } else {
                gmtTimeZone = CommonUtil.getPhoneTimeZone();
            }
            // The calendar starts at the current moment. Any exception from the device info is
            // swallowed, which leaves gmtTimeZone and mCalendar unset.
            mCalendar = Calendar.getInstance();
            Date date = new Date(System.currentTimeMillis());
            mCalendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支持时间游标的设备，按回放时间刷新时间轴和时间文字
     */
    public void initTimeRuleUtil() {
        // The utility object is always created, but its schedule starts only for devices that
        // support a time cursor. Elsewhere the ruler is not driven by this timer.
        timeRuleUtil = new TimeRuleUtil(mActivity);
        if (DeviceConfig.supportTimeCursor(mDeviceInfo)) {
            timeRuleUtil.start(new TimeRuleUtil.TimeRuleListener() {
                @Override
                public void onTimeRuleScheduleListener() {
                    if (gun2time > 0 && binding.getIsPlaybackState()) {
                        // gun2time and the midnight timestamp are both in seconds, so currentTime
                        // is seconds since the selected day's midnight in the device zone. For
                        // example, gun2time equal to midnight plus 3661 gives 3661, that is 1 h 1
                        // min 1 s.
                        long zeroTime = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime) / 1000;
                        long currentTime = gun2time - zeroTime;
                        String timeText = TimeUtil.formatTimeHHmmss(currentTime);
                        // Values at or before midnight, or a full day or more past it, leave the
                        // text and both rulers unchanged. This keeps times from another day off
                        // the ruler.
                        if (currentTime < 86400 && currentTime > 0) {
                            binding.tvScanTime.setText(timeText);
                            binding.tvScanTimeLand.setText(timeText);
                            binding.timeRuleViewPort.setCurrentTime(currentTime);
                            binding.timeRuleViewLand.setCurrentTime(currentTime);
                        }
                    }
                }
            });
        }
    }

    // -------------------------------- 初始化UI ----------------------------------------

    public void initView() {
        binding.ivDeviceSetting.setOnClickListener(v -> onDeviceSettingClick(v));
        binding.tvDeviceShare.setOnClickListener(v -> onDeviceShareClick(v));
        binding.tvSdStatus.setOnClickListener(v -> onSdStatusClick(v));
        binding.ivCloseFullScreen.setOnClickListener(v -> onCloseFullScreenClick(v));
        binding.configLive.setOnChildClickListener(position -> onConfigLiveChildClick(position));
        binding.configLiveGun2.setOnChildClickListener(position -> onConfigLiveGun2ChildClick(position));
        binding.aliLiveTextureview.OnSingleClickListener(this::upOnSingleOnclick);
        binding.aliLiveGun1Textureview.OnSingleClickListener(this::upOnSingleOnclick);
        binding.cardPlayerTextureView.OnSingleClickListener(this::upOnSingleOnclick);
        binding.cardGun1PlayerTextureView.OnSingleClickListener(this::upOnSingleOnclick);
        binding.aliLiveTextureview.setScaleChangeListener(moniterScaleChangeListener);
        binding.aliLiveGun1Textureview.setScaleChangeListener(moniterScaleChangeListener1);
        binding.cardPlayerTextureView.setScaleChangeListener(moniterScaleChangeListener);
        binding.cardGun1PlayerTextureView.setScaleChangeListener(moniterScaleChangeListener3);
        binding.txBitRate.setVisibility(CommonManager.isShowBitRate(mActivity.getPackageName()) ? View.VISIBLE : View.GONE);
        // 播放界面高度按屏幕宽度 16:9 计算
        playerHeight = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) * 0.5625f);
        showCameraIsGun = false;
        initZoomableTextHeight(true);
        // Posting defers the work until the surface has been laid out, so its measured size is
        // available. Only the surface of the current play type is handled.
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.post(() -> onLiveGun1TextureViewPosted());
        } else {
            binding.cardGun1PlayerTextureView.post(() -> onCardGun1TextureViewPosted());
        }
        // Starts on today, so moving forward a day is disabled until an earlier day is chosen.
        binding.nextDayIv.setEnabled(false);// 点击右箭头不可用
        binding.datePickerLayout.setOnClickListener(v -> onDatePickerClick(v));
        binding.preDayIv.setOnClickListener(v -> onPreDayClick(v));
        binding.nextDayIv.setOnClickListener(v -> onNextDayClick(v));
        binding.ivPauseOrPlay.setOnClickListener(v -> onPauseOrPlayClick(v));
        binding.layoutScreen.setOnClickListener(v -> onLayoutScreenClick(v));
        binding.tvNoVideoTime.setOnClickListener(v -> onNoVideoTimeClick(v));
        binding.offLineHelpTv.setOnClickListener(v -> onOffLineHelpClick(v));
        binding.timeRuleViewPort.setOnTimeChangedListener(timeChangedListener);
        binding.timeRuleViewLand.setOnTimeChangedListener(timeChangedListener);
    }

    @Override
    public boolean isCanScreenChanged() {
        // Orientation changes are allowed only while live playback is enabled in the binding.
        return binding.getLiveEnable();
    }

    // ---------------------------------------------  控制UI  --------------------------------------------------

    public void multipleClick(View view) {
        selectMultiply();
    }

    // 实时看抓拍
    public void captureClick(View view) {
        aliLiveScreenshot();
    }

    /**
     * 支持低功耗夜间模式且白光灯开着时，关闭白光灯
     */
    public void closeLightSwith() {
        // The light is switched off only when low-power night mode is supported and the device
        // reports the light as on (1).
        if (DeviceConfig.supportLowPowerNightMode(mDeviceInfo) && mDeviceInfo.getWhiteLightSwitch() == 1) {
            setWhiteLightSwitch(mDeviceInfo.getUId(), 0);
        }
    }

    /**
     * 切换白光灯开关
     */
    public void lightSwithClick() {
        // Flips between 1 (on) and 0 (off) from the cached device state. A waiting dialog is shown
        // while the change is sent.
        int lightSwitch = mDeviceInfo.getWhiteLightSwitch() == 1 ? 0 : 1;
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.setting), true);
        setWhiteLightSwitch(mDeviceInfo.getUId(), lightSwitch);
    }

    /**
     * 实时视频准备好后的界面
     */
    public void liveReadyUI() {
        // Switching to live shows the two live surfaces and makes the card surfaces invisible
        // rather than gone, so they keep their place in the layout. Sound is reset to off.
        mCurrentPlayType = PLAY_TYPE_LIVE;
        setupPlayingUI();
        binding.aliLiveTextureview.setVisibility(View.VISIBLE);
        binding.aliLiveGun1Textureview.setVisibility(View.VISIBLE);
        binding.cardPlayerTextureView.setVisibility(View.INVISIBLE);
        binding.cardGun1PlayerTextureView.setVisibility(View.INVISIBLE);
        binding.setIsOpenSound(false);
    }

    public void exitLivePlay() {
        // Both players are muted and the sound flag is cleared before the stream and talkback
        // stop.
        setLiveMute(true);
        setVodMute(true);
        binding.setIsOpenSound(false);
        stopLivePlay();
        interCommStop();
    }

    /**
     * control the control-view
     */
    public void hideVideoControlBar() {
        // Dragging the control view is allowed only in fullscreen. When the second live view
        // itself fills the screen, its drag is always disabled.
        if (showCameraIsGun) {
            binding.configLive.setEnableDrag(isFullScreen);
        } else {
            if (isGunShowFullScreen()) {
                binding.configLiveGun2.setEnableDrag(false);
            } else {
                binding.configLiveGun2.setEnableDrag(isFullScreen);
            }
        }
        // In landscape the media controller is hidden through the binding.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TranslateAnimation ta = new TranslateAnimation(0, 0, 0,
                    -MainUtil.dip2px(mActivity, 45f));
            ta.setDuration(200);
            binding.setShowMediaController(false);
        }
        // The null check lets this run before the handler exists.
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(513);
        }
    }

    public void exitFullScreen() {
        // Marks that fullscreen was left by the user, resets both main surfaces to 1x zoom and
        // returns to sensor portrait. Unlike hideVideoControlBar, mLocalHandler must already be
        // non-null here.
        clickCancelFullScreen = true;
        binding.configLiveGun2.setEnableDrag(false);
        binding.aliLiveTextureview.setElectronicZoom(1f);
        binding.cardPlayerTextureView.setElectronicZoom(1f);
        isFullScreen = false;
        mActivity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mActivity.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The delayed callback gives the orientation change 400 ms to settle before
        // onExitFullScreenDelayed adjusts the layout.
        mLocalHandler.postDelayed(() -> onExitFullScreenDelayed(), 400);
    }

    public void fullScreenClick(View view) {
        // Toggles according to the fullscreen flag stored in the binding, not isFullScreen.
        if (!binding.getFullScreen()) {
            fullScreen();
        } else {
            exitFullScreen();
        }
    }

    /**
     * Snaps a requested start time to playable footage. The list must be non-null and non-empty,
     * because the last entry is read before any check. Times past the last segment's end return
     * -1. A time inside a segment is returned unchanged. A time before a segment, or in a gap,
     * moves to the next segment's start. If no rule matches, the result is 0.
     */
    public long getNextPlayTime(long cloudPlayBackStartTime) {
        long result = 0;
        List<NewTimeRuleView.TimePart> list = getEventListByType();
        int size = list.size();
        // With segments [100,200] and [300,400], a start of 400 or later returns -1 at once.
        if (cloudPlayBackStartTime >= list.get(size - 1).endTime) {
            return -1;
        }
        boolean bool = false;
        for (int i = 0; i < list.size(); i++) {
            NewTimeRuleView.TimePart part = list.get(i);
            if (part != null) {
                // Catches times before the first segment, and times equal to the previous end,
                // because the strict check below fails for those. With the example segments, 50
                // becomes 100 and 200 becomes 300.
                if (cloudPlayBackStartTime < part.startTime) {
                    cloudPlayBackStartTime = part.startTime;
                    bool = true;
                    break;
                } else if (cloudPlayBackStartTime >= part.endTime) {
                    int next = (i + 1 >= list.size()) ?
                            (list.size() - 1) : (i + 1);
                    NewTimeRuleView.TimePart partOther = list.get(next);
                    // A time strictly inside a gap jumps ahead; for example, 250 becomes 300.
                    if (cloudPlayBackStartTime > part.endTime && cloudPlayBackStartTime < partOther.startTime) {
                        cloudPlayBackStartTime = partOther.startTime;
                        bool = true;
                        break;
                    }
                } else {
                    bool = true;
                    break;
                }
            }
        }
        // 150 falls inside [100,200] and comes back as 150. If no segment matched, for example
        // when every entry is null, the result is 0.
        result = bool ? cloudPlayBackStartTime : 0;
        return result;
    }

    // 缩放需要
    public MoniterScaleChangeListener moniterScaleChangeListener;
    /**
     * Each second surface has its own listener, while both main surfaces share
     * moniterScaleChangeListener.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener1;
    public MoniterScaleChangeListener moniterScaleChangeListener3;

    /**
     * 创建定时器
     */
    public void createTimer() {
        // The timer posts to mLocalHandler, so the handler must exist first. Each call starts a
        // new timer and replaces the stored reference.
        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
        mThreadShowRecordTime.start();
    }

    /**
     * 判断 dec 的第 bit 位是否为 1
     */
    public boolean decimalConversion(int dec, int bit) {
        // Builds the mask 2^bit and checks that all of its bits are set in dec. For example, dec 5
        // with bit 2 gives mask 4, and 5 & 4 is 4, so the result is true.
        int bit1 = (int) Math.pow(2, bit);
        return ((dec & bit1) == bit1);
    }

    public void getAliDeviceProperties(NewDeviceInfo deviceInfo) {
        // The device is identified by its UId, sent as the iotId request parameter.
        Map<String, Object> args = new HashMap<>();
        args.put("iotId", deviceInfo.getUId());
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/thing/properties/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(args)
                .build();
        AliHelper.sendIoTRequest(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d("getAliDeviceProperties, onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.d("getAliDeviceProperties, onResponse, code = " + response.getCode());
                // The response code is compared as text, so only a code of exactly 200 is
                // accepted. Failures and other codes are only logged.
                if ("200".equals(response.getCode() + "")) {
                    if (response.getData() != null) {
                        try {
                            // The data is expected to be a JSON object. A different type, or bad
                            // JSON for Gson, throws and is swallowed by the catch below.
                            org.json.JSONObject Properties = (org.json.JSONObject) response.getData();
                            LogUtil.d("getAliDeviceProperties, onResponse, Properties = " + Properties.toString());
                            Gson gson = new Gson();
                            AliProperties aliProperties = gson.fromJson(Properties.toString(), AliProperties.class);
                            // The device, its properties and the time zone are updated only when
                            // Ali info exists; otherwise the parsed properties are dropped. The
                            // argument object is modified in place and then becomes mDeviceInfo.
                            if (deviceInfo.getAliInfo() != null) {
                                deviceInfo.getAliInfo().setAliProperties(aliProperties);
                                mDeviceInfo = deviceInfo;
                                setALiTimezone(deviceInfo.getUId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
