/*
 * Runs the playback screen for a camera with a gun lens and a ball lens. It sends live, SD-card
 * playback, cloud playback, recording, snapshot, PTZ, preset and intercom actions through one
 * PlayerAdapter, and turns its state callbacks into changes on the views held by
 * PlayerGunBallUserInterface. initViews must run before anything touches those views, and initVars
 * must run before anything reads mEntity or mActivity; handler message 0x01 calls initVars and
 * then initPlayers. State is shared through PlayerEntity (device info, recording, volume, pause
 * and speed flags) and the static PlayerAdapter.mCurrentPlayType, where 1 means live and 2 means
 * playback. Timed work runs on mLocalHandler, and device property pushes and SD capacity events
 * feed back into the same state.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.person_info.UserHabitsPresenter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.dialog.CameraTurnedOffDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerDataRepo;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.PopupWindowAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.MyAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import android.os.BaseBundle;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.ali.data.bean.IPCMessageData;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.enums.ActionTypeEnum;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import java.util.Map;
import android.content.Intent;
import android.text.TextUtils;
import com.belvirex.biz_am.tracer.CameraLogManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo;
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo;
import java.text.ParseException;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.GuideDialog;
import com.belvirex.lib_common_ui.permission.PermissionsSet;
import com.belvirex.lib_common_ui.view.PopupWindowListView;
import com.belvirex.qiaoanzhilian.ali.data.bean.CameraSpeakerPickupVolumeBean;
import java.util.Collections;
import android.graphics.Color;
import androidx.annotation.Nullable;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.qiaoanzhilian.ali.original.bean.TimeZoneInfo;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import java.util.HashMap;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.CloudStorageDialog;
import com.belvirex.lib_common_ui.FourGQrCodeDialog;
import com.belvirex.qiaoanzhilian.ViewToBitmap;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;
import java.util.Calendar;
import android.content.pm.ActivityInfo;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.raldatro.lib_mqtt.bean.preset_position.DeletePresetPositionResponseEvent;
import java.io.Serializable;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoInfo;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo;
import com.raldatro.lib_mqtt.bean.preset_position.GetPresetPositionResponseEvent;
import android.provider.Settings;
import androidx.annotation.RequiresApi;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.constant.PlatformConstant;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import android.content.Context;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Bundle;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.lib_common_ui.FlowSurplusHoursDialog;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;
import android.graphics.drawable.BitmapDrawable;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;

/**
 * Implements the player, flow-card, cloud-video, local-play, preset, two-way-call and user-habit
 * callback interfaces, so the presenters created in initVars and the PlayerAdapter from
 * initAdapter report straight back into this object. Most callbacks end in UI changes on
 * mInterface. Callbacks that may arrive off the main thread are wrapped in runOnUiThread.
 * initAdapter returns the PlayerAdapter as this interactor's platform adapter.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    /**
     * 隐藏变焦控件
     */
    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };


    /**
     * Raised when a presenter or the player reports an expired token, including the E_000_003 code
     * in both flow-card query failures. It is set once through initViews and is called without a
     * null check, so initViews must have supplied it.
     */
    public interface TokenErrorCallback {
        void onTokenError();
    }


    /**
     * Called by getCloudVideoListByDate right after the old cloud entries are cleared, and again
     * by getCloudVideoFirstSuccess once the first page of results is in the view.
     */
    public interface RefreshListCallback {
        void refreshCloudVideoList();
    }


    /**
     * clickLive calls startCountDown only after it has clicked the play button. Every caller in
     * this class uses it to arm the 25 second live timeout through startLivingCountDown.
     */
    public interface ClickLiveCallback {
        void startCountDown();
    }


    private static final String TAG = "PlayerGunBallInteractor";

    /**
     * Static, so one value is shared by every instance in the process. When true, initLivePlayer
     * passes true as its last flag, initPlayers builds the playback-type dialog, the SD card
     * checks may start live or disable controls, and the ball PTZ pad stays hidden on single taps.
     */
    public static boolean isShowSdPlayback = false;//是否展示SD卡录像功能


    /**
     * Views inside the playback-type bottom sheet. They are looked up in getPlaybackType, so
     * BottomDialog, which sets their listeners, can only run after getPlaybackType has built the
     * sheet.
     */
    private View view, view_all_select;

    private RelativeLayout rl_all_videos;

    private RecyclerView recycleview;


    /**
     * Lists one row per set algorithm bit. It is created in getPlaybackType, and BottomDialog,
     * changeDay and selectDateClick call it on binocular devices, so those paths need
     * getPlaybackType to have run first.
     */
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;


    /**
     * Single-thread scheduler that repeats a PTZ direction message every 300 ms while an arrow is
     * held. updateAddOrSubtract replaces it on each press, and stopAddOrSubtract shuts it down and
     * sets it to null.
     */
    private ScheduledExecutorService scheduledExecutor;


    private LinearLayout lin_down;

    private boolean mShowItemSDCard = true;

    /**
     * Written only by the SD card callbacks. Together with mIsSDCardNotDetected it decides whether
     * sdCardNot shows the card warning, and whether onTimeChangeEnd searches for the nearest
     * recording when the chosen time has none.
     */
    public boolean mIsSDCardReady = false;

    /**
     * 提醒SD卡未检测到
     */
    private boolean mIsSDCardNotDetected = false;


    /**
     * Set on the first playback frame so stopRemoveRunnable is armed once per playing session.
     * stopRemoveRunnable clears it after it stops both players, so the next first frame arms the
     * timer again.
     */
    private boolean isPLaying = false;

    private boolean isPullDown = false;

    /**
     * Recorded segments of the selected day as delivered to queryRecordListEnd. The
     * nearest-recording search in onTimeChangeEnd treats element 0 as the earliest segment and
     * checks gaps between neighbours, so it reads the list as ascending by start time.
     */
    private List<TimeRuleView.TimePart> timePartlist;

    /**
     * Created in initTimeRuleUtil. onDestroy calls destroy on it unconditionally, so
     * initTimeRuleUtil must have run before the screen is destroyed.
     */
    private TimeRuleUtil timeRuleUtil;


    private TokenErrorCallback mTokenErrorCallback;

    /**
     * 窗口
     */
    public EasyPopup popWindow;

    /**
     * 切换设备，多个NewDeviceInfo的数据载体
     */
    public List<NewDeviceInfo> switchNewDeviceInfo = new ArrayList<>();

    /**
     * 切换设备适配器
     */
    public PopupWindowAdapter adapter;

    /**
     * Playback speed menu. showPlaybackMultiplePopupWindow builds it with initPopWindow on first
     * use and reuses it afterwards; hidePlaybackMultiplePopupWindow dismisses it when it exists.
     */
    public PopupWindow popupWindow;


    /**
     * Size of the speed menu in pixels: 60 dp wide and 35 dp per supported speed, so four speeds
     * give 140 dp of height. showPlaybackMultiplePopupWindow uses both values to centre the menu
     * above its anchor.
     */
    public int pwWith, pwHeigh;

    /**
     * 是否在切换设备
     */
    public boolean isSwitchingChannel = false;

    /**
     * True while the gun (primary) stream is shown. The small-view click listeners and
     * exitFullScreen switch setSwitchIpc between false and true, restart the current mode, and
     * keep this flag in step.
     */
    public boolean isGunLivePlay = true;


    /**
     * Whether the volume slider panel is open. setVolumeState toggles it, and the close button in
     * initVolume clears it; fullScreen hides the panel without clearing the flag.
     */
    private boolean isVolumeState = false;


    /**
     * View holder set by initViews. Nearly every method dereferences it, so it must be set before
     * the handler, player or presenter callbacks arrive.
     */
    private PlayerGunBallUserInterface mInterface;

    private Activity mActivity;

    /**
     * Shared mutable screen state. Activity results, property replies and network replies replace
     * its mDeviceInfo, so methods re-read mEntity.mDeviceInfo instead of caching it.
     */
    private PlayerEntity mEntity;


    /**
     * Time of the last push-to-talk release. onTouch refuses a new press that comes 1000 ms or
     * less after it, with a toast.
     */
    public long lastUpTime = 0;

    /**
     * Time of the last intercom error. interComClick ignores taps until more than 8000 ms have
     * passed since it.
     */
    public long lastInterComStartErrorTime;

    private UserHabitsPresenter userHabitsPresenter;

    private TextView tv_recording_settings;


    /**
     * 音频读写
     */
    public PermissionDescriptionDialog audioAndwrithDialog;

    /**
     * Rebuilt on every failed storage permission check. It is shown 300 ms after the request while
     * the stored READ_AND_WRITH value is still 0; otherwise the settings prompt is shown instead.
     */
    public PermissionDescriptionDialog readAndwrithDialog;

    public SpinnerPopWindow spinnerPopWindow;


    /**
     * 获取一个未使用的流量包
     */
    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;

    /**
     * Set to the live gun view by ailiSwitchLandAndPort, which returns early when that view is
     * null. updateTextureParams writes the screen size into its layout params.
     */
    public TextureView mTextureView;

    /**
     * 对讲
     */
    public SpeakDialog speakDialog;

    /**
     * Flow-package query presenter created in initVars. Its replies come back through querySuccess
     * and queryFail.
     */
    private QueryFlowPkgPresenter mPresenter;

    private TweCallPresenter mTweCallPresenter;

    /**
     * Last cloud clip URL given to the player. playCloudRestart starts playback of it again.
     */
    private String cloudPlayUrl;//云存回放地址

    /**
     * add preset
     */
    public PresetDialog addPresetDialog, modifyPresetNameDialog;


    /**
     * preset item
     */
    public PresetPositionView presetPositionView;

    private PlayerDataRepo mRepo;

    /**
     * True while the chosen time has no recording. setupIdleUI then keeps the play button hidden,
     * so an empty day does not show a play button that has nothing to play.
     */
    private boolean isNoTimeVideo = false;

    /**
     * Time-rule value from the last released drag, in the same day-second scale the rulers use.
     * Lens switches during playback and exitFullScreen replay from it.
     */
    private long mSelectTimeValue;

    private long mNewTimeValue = 0;

    /**
     * 阿里云云储存视频列表
     */
    public RefreshListCallback refreshListCallback;


    public MyAdapter myAdapter;


    /**
     * Its getLivingStatus is read by mNetworkHandler, handleMobileConnected and livePlayClick to
     * skip starting live when live is already running.
     */
    public StatusManager mStatusManager;

    private AliCloudVideoPresenter aliCloudVideoPresenter;

    /**
     * Index in switchNewDeviceInfo of the current device, found in onCreate by checking whether
     * the current UId ends with each listed UId; the last match wins.
     */
    private int itemCount;

    /**
     * Music-stream volume saved in onCreate for local-mode devices before that stream is set to 0.
     * soundVolumeClick and restoreVolume write it back.
     */
    private int currentVolume;

    /**
     * Pickup (ai) and speaker (ao) levels in percent, as shown on the two sliders. Both are sent
     * together because the device property holds them as one JSON object.
     */
    private int aiVolume;

    private int aoVolume;

    /**
     * Obtained only in onCreate and only for local-mode devices. The volume code checks it for
     * null, so in cloud mode that phone-volume handling does nothing.
     */
    public AudioManager audioManager;


    /**
     * Built by initAdapter. All player, recording, PTZ, preset and intercom calls go through it.
     */
    private PlayerAdapter mAdapter;

    private LivePlayCloudVideoView mCloudVideoView;

    private String currentUid;

    /**
     * Timer thread created by createTimer with mLocalHandler. stopVideoUI stops it and then waits
     * for it to end.
     */
    private ThreadTimer mThreadShowRecordTime;


    /**
     * This dialog, the cloud storage dialog and the noise warning are each kept in a field so that
     * a second request while one is showing returns early instead of stacking a second dialog.
     */
    public CameraTurnedOffDialog cameraTurnedOffDialog;

    public ConfirmOrCancelDialog cloudStorageDialog;

    public WhistlingNoiseDialog whistlingNoiseDialog;


    /**
     * Permissions of a shared device. Cloud control is passed to handlePrivacy and to the platform
     * control updates; the playback permission decides in defaultShowCloud whether the cloud view
     * is the default; voice intercom shows or hides the talk controls in updateSharedDeviceState.
     */
    public boolean sharedDeviceCanCloudControl;

    public boolean sharedDeviceCanPlaybackVideo;

    public boolean sharedDeviceCanVoiceIntercom;


    /**
     * Playback-type bottom sheet. getPlaybackType builds it and BottomDialog shows it.
     */
    private Dialog dialog;

    /*云平台套餐相关的变量*/
    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;


    /**
     * Start-up handler. Message 0x01 performs the first-time setup of UI, players and live
     * playback. Message 0x02, sent with what = 2 when a time zone change event arrives, fetches
     * the device properties from the cloud again.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x01:
                    // Lays out portrait first. initVars then rebinds the entity and activity and
                    // recreates the presenters, which the quality label and initPlayers below rely
                    // on.
                    showLandPortUI(true);
                    //初始化但前设置
                    initVars(mEntity, mActivity);
                    //加载预览默认画质
                    mEntity.mPreviewDefinition = mEntity.mDeviceInfo.getStreamVideoQuality();
                    // The device's stream quality becomes the preview definition, and both
                    // definition buttons are labelled from it.
                    getVideoQualitySwitch(mEntity.mPreviewDefinition);

                    // Both rulers share one listener, so a drag on either runs the same seek
                    // logic.
                    mInterface.timeRuleViewPort.setOnTimeChangedListener(timeChangedListener);
                    mInterface.timeRuleViewLand.setOnTimeChangedListener(timeChangedListener);

                    // Creates the live and playback players, sets up the child views, registers
                    // for device pushes and starts the flow, SD card and preset queries.
                    initPlayers();

                    // When the 4G allowance is used up, the traffic notice stays visible and live
                    // is not started; otherwise the notice is hidden and live starts at once.
                    if (!DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                        mInterface.outOfTrafficView.setVisibility(View.GONE);
                        initLivePlayer();
                        mAdapter.startLivePlay();
                    } else {
                        mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
                    }
                    LogUtil.e(TAG, "mAdapter.mCurrentPlayType：" + PlayerAdapter.mCurrentPlayType);
                    break;
                // Matches the what = 2 sent by the DeviceTimeZoneChange event, so the new zone is
                // picked up through a fresh property read.
                case 0x02:
                    LogUtil.e(TAG, "阿里--0x02");
                    getAliDeviceProperties(mEntity.mDeviceInfo);
                    break;
            }
        }
    };


    /**
     * 枪机截图
     */
    public Runnable gunSnaoshortRunnable = new Runnable() {
        // Captures the ball stream 300 ms after aliLiveScreenshot took the gun frame. The file is
        // created first; on success a toast shows and the picture's resolution is adjusted, and on
        // failure nothing more happens.
        @Override
        public void run() {
            String gunSnapshotPath = SnapshotHelper.getGunSnapshotPath();
            File file = new File(gunSnapshotPath);
            OtherUtil.createNewFile(file.getAbsolutePath());
            if (mAdapter.snapshot2(gunSnapshotPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                ToastUtil.showShort(R.string.tips_snapshot_ok);
                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
            }
        }
    };


    /**
     * Gun-lens file of the current live or playback recording. The stop branch reads it again to
     * hand the finished file to SnapshotHelper.
     */
    public String videoPath = "";

    public NormalDialog sdErrorDialog;

    /**
     * Ball-lens file of the current recording. Its name is a fresh timestamp plus 2, read after
     * the gun file was named.
     */
    public String gunBallVideoPath = "";

    /**
     * Attached to the waiting dialog when playback recording starts. Closing that dialog stops
     * recordRunnable from polling.
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // 清除本地录像计时更新
            mLocalHandler.removeCallbacks(recordRunnable);
        }
    };


    /**
     * 刷新UI --- 本地录像计时
     */
    public Runnable recordRunnable = new Runnable() {
        // Polls every second until the player reports a recorded duration above 0, then dismisses
        // the waiting dialog and sends 512, which starts the record timer. If recording never
        // produces content, it keeps polling until the dialog is dismissed or recording is
        // stopped.
        @Override
        public void run() {
            // 判断是否启动录像
            if (mAdapter.getCurrentRecordingContentDuration() > 0) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mLocalHandler.sendEmptyMessage(512);
            } else {
                mLocalHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Mute state saved by closeLiveVolume before it mutes. openLiveVolume passes it back to
     * setLiveMute, so sound stays off if it was off before.
     */
    public boolean lastLiveVolum = true;

    /**
     * Intercom events from the SDK. They keep mEntity.mIsInterComing, the talk button images and
     * labels, and the reported call status in step.
     */
    private ILVLiveIntercomListener ilvLiveIntercomListener = new ILVLiveIntercomListener() {
        /**
         * 对讲失败（获取信令超时|SDP交互失败|录音器与播放器启动失败|其他错误）
         * @param error 对讲状态错误码
         */
        @Override
        public void onError(LVLiveIntercomError error) {
            // Storing the error time makes interComClick ignore taps for the next 8 seconds; the
            // UI is reset to not talking and status 3 is reported.
            lastInterComStartErrorTime = System.currentTimeMillis();
            ToastUtil.showShort(R.string.click_fast_try_again_after_a_while);
            updateInterComUI(false);
            aliCallStatus(3);
        }

        /**
         * 对讲结束
         */
        @Override
        public void onRecorderEnd() {
            // Clears the talking flag and re-enables the buttons that handleInterComClick disabled
            // when it sent the stop.
            mEntity.mIsInterComing = false;
            updateInterComUI(false);
            enableInterComBtn(true);
        }

        /**
         * 对讲开始
         */
        @Override
        public void onRecorderStart() {
            // Sets the talking flag, re-enables the buttons disabled by the start request, and
            // reports status 2.
            mEntity.mIsInterComing = true;
            updateInterComUI(true);
            enableInterComBtn(true);
            aliCallStatus(2);
        }

        /**
         * 对讲音频音量
         * @param volume 音量
         */
        @Override
        public void onRecorderVolume(int volume) {

        }

        /**
         * 建立信令连接
         */
        @Override
        public void onTalkReady() {
        }
    };

    /**
     * Instant replay selection multiple
     */
    public String selectMultiple = "1X";


    /**
     * Latest stream timestamp from onLiveTimeStamp, in seconds. The time cursor in
     * initTimeRuleUtil subtracts the day's zero time from it.
     */
    public long gun2time = 0L;

    private int mItemClickedTimes = 0;


    /**
     * 用来标记是否播放结束
     */
    public boolean isPlayBackEnd = false;

    /**
     * 获取主摄像头封面
     */
    public boolean isGetMainHead = false;


    /**
     * 本地加载界面
     */
    public Runnable localReadyRunnable = new Runnable() {
        // Posted 2 s after local live or playback is ready. It switches to the playing UI, hides
        // both placeholder backgrounds, and shows the definition switch only when live is playing.
        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() { // UI thread
                    setupPlayingUI();
                    mInterface.img_ball_bg.setVisibility(View.GONE);
                    mInterface.img_gun_bg.setVisibility(View.GONE);
                    if (mAdapter.isLive()) {
                        setDefinitionSwitchVisible(true);
                    }else {
                        setDefinitionSwitchVisible(false);
                    }
                    /**
                     * 获取主摄像头封面
                     */
                    if (!isGetMainHead) {
                        // Creates the main-camera cover file only when storage is valid and write
                        // permission is granted; the permission check itself may request the
                        // permission and show its dialogs.
                        if (SDCardUtil.isSDCardValid()) {
                            if (hasWriteExternalStoragePermission(mActivity)) {
                                OtherUtil.createNewFile(PathConfig.getMainSnapshotPath(mEntity.mDeviceInfo.getUId()));
                            }
                        }
                    }

                }
            });
        }
    };

    /**
     * 滚动条
     */
    public VerticalSeekBar.OnVerticalSeekBarChangeListener seekBarChangeListener = new VerticalSeekBar.OnVerticalSeekBarChangeListener() {
        @Override
        public void actionDown() {
            // Holding the zoom bar cancels the pending auto-hide.
            mLocalHandler.removeCallbacks(zoomHideRunnable);
        }

        @Override
        public void actionUp() {
            // Releasing the zoom bar restarts the 4 s hide countdown; removing first keeps a
            // single hide queued.
            mLocalHandler.removeCallbacks(zoomHideRunnable);
            mLocalHandler.postDelayed(zoomHideRunnable, 4000);

        }

        @Override
        public void changeProgress(float value) {
        }
    };


    /**
     * True between a push-to-talk press that started talking and its release. fullScreen refuses
     * to rotate while it is set.
     */
    public boolean isStartSpeak = false;

    /**
     * 云存进度条
     */
    public Runnable cloudProRunnable = new Runnable() {
        // Repeats every second while the cloud player is READY and computes the percent played;
        // for example 30 s into a 120 s clip gives 30 / 120 * 100 = 25. It stops rescheduling
        // itself once the state leaves READY.
        @Override
        public void run() {

            if (mAdapter.getCloudPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                final float currentTime = (float) mAdapter.getCloudCurrentPosition();
                final int progress = (int) (currentTime / mAdapter.getCloudPlayDuration() * 100.0F);
                LogUtil.e(TAG, "startGetProgress currentTime=" + currentTime + "-->getDuration=" + mAdapter.getCloudPlayDuration() + "-->progress=" + progress + "-->" + (currentTime / mAdapter.getCloudPlayDuration()));

                mLocalHandler.postDelayed(this, 1000);
            }

        }
    };


    /**
     * Click handler for both intercom buttons. It is ignored when the 4G allowance is used up;
     * otherwise it goes through interComClick's checks.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)){//4G流量超额度
                return;
            }
            interComClick();
        }
    };


    /**
     * Fires 25 s after startLivingCountDown. Clearing the flag lets a later startLivingCountDown
     * arm a new timeout.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "hwq, 直播超时，停止播放，断开连接");
            // Clears the countdown flag before the idle UI is shown.
            mEntity.mLivingCountingDown = false;
            setupIdleUI();
        }
    };


    /**
     * 网络状态与播放切换消息
     */
    public Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Messages 10 and 12 start live unless it is already running. 11 asks before
                // streaming on mobile data. 33 and 44 show and hide the circular volume indicator;
                // setAudio sends 33.
                case 10:
                case 12:
                    if (!mStatusManager.getLivingStatus()) {
                        clickLive(new ClickLiveCallback() {
                            @Override
                            public void startCountDown() {
                                startLivingCountDown();
                            }
                        });
                    }
                    break;
                case 11:

                    handleMobileConnected();

                    break;
                case 33:
                    mInterface.mCircleProgress.setVisibility(View.VISIBLE);
                    break;
                case 44:
                    mInterface.mCircleProgress.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Shared by both rulers. onTimeChangeEnd chooses between playing at a time that has a
     * recording, jumping to the nearest later recording, or showing the no-recording state.
     */
    public TimeRuleView.OnTimeChangedListener timeChangedListener = new TimeRuleView.OnTimeChangedListener() {
        /**
         * 选中的时间点进行SD卡时间校验
         * @param selectTimeValue 选取的时间点
         */
        @Override
        public void onTimeChangeEnd(long selectTimeValue) {
            LogUtil.e("PlayerGunBallInteractor", "onTimeChangeEnd:" + selectTimeValue);
            // Stored first, so lens switches replay from this point even when the 4G check below
            // returns early.
            mSelectTimeValue = selectTimeValue;

            // 流量卡超流量判断
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                return;
            }

            // 有录像,走拉流
            if (mAdapter.isSelectTimeValid(selectTimeValue)) {
                // 如果视频播放过程中无录像提示，更新UI显示视频内容
                if (mInterface.tv_no_video_time.getVisibility() == View.VISIBLE) {
                    // Leaving a no-recording state hides the notice and re-enables the controls
                    // that noVideoTime(false) had disabled.
                    mInterface.tv_no_video_time.setVisibility(View.GONE);

                    noVideoTime(true);

                    isNoTimeVideo = false;
                }

                // 播放本地回看，直接播放
                if (mEntity.mDeviceInfo.isLocalMode()) {
                    // Local mode plays the chosen time directly, without stopping live first, then
                    // hides the definition switch, PTZ and zoom controls.
                    mAdapter.queryAndPlayVideoByTime(selectTimeValue);

                    // 隐藏清晰度弹出框及清晰度箭头
                    setDefinitionSwitchVisible(false);

                    // The pause and speed buttons appear only on devices whose config supports
                    // them.
                    if(DeviceConfig.supportPlaybackPause(mEntity.mDeviceInfo)) {
                        playBackPauseUIShow();
                    }

                    if (DeviceConfig.supportFastPlayback(mEntity.mDeviceInfo)) {
                        playBackFastUIShow();
                    }

                    // 隐藏云台
                    hidePtzBtn();

                    // zoom
                    hideZoomUI();
                    mInterface.fl_zoom.setVisibility(View.GONE);

                    return;
                }

                // Cloud mode stops live before queryAndPlayVideo, which either seeks a ready
                // player or starts a new query.
                mAdapter.stopLivePlay();

                // 隐藏清晰度弹出框及清晰度箭头
                setDefinitionSwitchVisible(false);

                // 隐藏云台
                hidePtzBtn();

                // zoom
                hideZoomUI();
                mInterface.fl_zoom.setVisibility(View.GONE);

                queryAndPlayVideo(selectTimeValue);

            } else if (!mIsSDCardNotDetected || mIsSDCardReady) {
                // 选中时间无录像，寻找最近的可回看时间点
                long upTime = 0;
                // Picks the resume point. A time before the first segment jumps to its start; a
                // time inside a segment stays as chosen; a time in the gap between segments i and
                // i+1 jumps to the start of i+1; a time after the last segment, or an empty list,
                // gives 0. For segments 100-200 and 300-400, 250 gives 300 and 450 gives 0. A time
                // exactly at a segment end, such as 200, matches neither test and also gives 0.
                if (timePartlist != null && timePartlist.size() > 0) {
                    if (timePartlist.get(0).startTime >= selectTimeValue) {
                        // 1、滑动时间比当前天可回看时段都小
                        upTime = timePartlist.get(0).startTime;
                    } else {
                        // 2、滑动时间在最后一段时间的左侧或中间间隔
                        int i = 0;
                        boolean isValid = false;
                        while (i < timePartlist.size()) {
                            TimeRuleView.TimePart nowTimePart = timePartlist.get(i);
                            if (nowTimePart.startTime <= selectTimeValue && selectTimeValue < nowTimePart.endTime) {
                                upTime = selectTimeValue;
                                isValid = true;
                                break;
                            } else {
                                i++;
                                // At the last segment there is no next one to test, so the loop
                                // ends with isValid false.
                                if (i == timePartlist.size())
                                    continue;
                                TimeRuleView.TimePart nextTimePart = timePartlist.get(i);
                                // 4、滑动时间在可回看的某段中间间隔中间
                                if (selectTimeValue > nowTimePart.endTime && selectTimeValue < nextTimePart.startTime) {
                                    upTime = nextTimePart.startTime;
                                    isValid = true;
                                    break;
                                }
                            }
                        }
                        if (!isValid) {
                            upTime = 0;
                        }
                    }
                } else {
                    upTime = 0;
                }
                LogUtil.e("PlayerGunBallInteractor", "upTime:" + upTime);

                // 在范围内
                if (upTime > 0) {

                    // A resume point exists. The no-recording notice is hidden, both rulers and
                    // the time label move to upTime, then live stops and playback runs from there.
                    setDefinitionSwitchVisible(false);

                    // 重新播放
                    mInterface.tv_no_video_time.setVisibility(View.GONE);
                    // 更新底部时间文本和时间刻度尺指示值
                    mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(upTime));
                    mInterface.timeRuleViewPort.setCurrentTime((int) upTime);
                    mInterface.timeRuleViewLand.setCurrentTime((int) upTime);

                    // 重新查询并播放视频
                    mAdapter.stopLivePlay();
                    queryAndPlayVideo(upTime);
                } else {
                    // 无录像的话提示无录像
                    mInterface.tv_no_video_time.setVisibility(View.VISIBLE);

                    // No recording at the chosen time. An active playback recording is first
                    // stopped (aliVodVideoRecord toggles it off), then the playback controls are
                    // disabled and the volume icon is refreshed.
                    if (mEntity.mIsPlaybackRecording) {
                        aliVodVideoRecord(mActivity);
                    }
                    noVideoTime(false);
                    isNoTimeVideo = true;
                    updateVolumeUI();

                    mAdapter.stopLivePlay();

                    // Pauses the player unless isPlaybackPause already records a pause, so the
                    // pause is not sent twice.
                    if(!mEntity.isPlaybackPause) mAdapter.vodPause();
                }
            }
        }

        @Override
        public void onTimeChanged(long timeValue) {
            // Dragging only updates the time label; nothing plays until onTimeChangeEnd.
            mNewTimeValue = timeValue;
            mInterface.tvScanTime.setVisibility(View.VISIBLE);
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(timeValue));
        }

        @Override
        public void beforeDayClick() {
            // The ruler's day arrows move the search date back or forward one day and query that
            // day's recordings.
            reduceOneDay();
        }

        @Override
        public void afterDayClick() {
            addOneDay();
        }
    };


    /**
     * Set to true whenever the search date changes, and set to false when queryAndPlayVideo starts
     * a new query.
     */
    public boolean isSetRcordPlayTime = true;

    /**
     * Set when queryAndPlayVideo starts a new query, so playbackReadyUI turns sound on once if the
     * new stream starts muted.
     */
    public boolean isPlayBackAudio = false;


    /**
     * On fake-PTZ devices the first up press only applies the -110 texture margins; later up
     * presses move the view through setFakePTZControl.
     */
    private boolean FIRST_PTZ_CONTROL_TOP = false;


    /**
     * Main timer loop, bound to this instance through WeakReferenceHandler. It handles PTZ repeats
     * 501 to 504, 512 to start the record timer, 513 to auto-hide the landscape bar, 514 for a
     * zero-time lookup, 516 for the guide and 518 for record-time updates.
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler = new WeakReferenceHandler(PlayerGunBallInteractor.this) {
        @Override
        public void handleMessage(final android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 516:
                    guardCtrlDialog();
                    break;
                case 513:
                    // 隐藏云台和zoom布局
                    hideVideoControlBar();
                    // 隐藏清晰度的pop和清晰度箭头
                    hideDefinitionPopWindow();
                    break;
                case 514:
                    // Removing queued 514 messages makes a burst of them do the lookup once.
                    mLocalHandler.removeMessages(514);
                    CommonUtil.getZeroTimestamp(mEntity.searchDate, mEntity.gmtTimeZone, mEntity.isDayLightTime);
                    break;
                case 512:
                    // Sent when live recording starts, or by recordRunnable once playback
                    // recording has content, to start the record time thread.
                    createTimer();
                    break;
                case 501:
                    // Pan left. Local mode uses the local control channel; cloud mode calls
                    // ptzActionControl with speed 5. When the device supports flipping and its
                    // flip value is not 0, left and right are swapped to follow the flipped image.
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_LEFT);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_RIGHT);
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.LEFT.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.RIGHT.getCode(), 5);
                    }
                    break;
                case 502:
                    // Pan right, the mirror of 501 with the directions swapped the other way.
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_RIGHT);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_LEFT);
                    } else {
                        LogUtil.e("PlayerGunBallInteractor", "mEntity.mDeviceInfo.getFlipMirror():" + mEntity.mDeviceInfo.getFlipMirror());
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.RIGHT.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.LEFT.getCode(), 5);
                    }
                    break;

                case 503:
                    // Tilt up. Fake-PTZ devices shift the texture view instead of sending a
                    // command; the flip swap between up and down works as in 501.
                    if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
                        if (!FIRST_PTZ_CONTROL_TOP) {
                            setMarginAliLiveTextureview(-110, -110);
                            FIRST_PTZ_CONTROL_TOP = true;
                        } else {
                            setFakePTZControl(503);
                        }

                    } else if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_UP);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_DOWN);
                    } else {
                        LogUtil.e("PlayerGunBallInteractor", "mEntity.mDeviceInfo.getFlipMirror()" + mEntity.mDeviceInfo.getFlipMirror());
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.UP.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.DOWN.getCode(), 5);

                    }
                    break;

                case 504:
                    // Tilt down, the mirror of 503; fake-PTZ devices pass code 504 to
                    // setFakePTZControl.
                    if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
                        setFakePTZControl(504);
                    } else if (mEntity.mDeviceInfo.isLocalMode()) {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_DOWN);
                        else
                            AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.PTZ_UP);
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mEntity.mDeviceInfo) || mEntity.mDeviceInfo.getFlipMirror() == 0)
                            mAdapter.ptzActionControl(ActionTypeEnum.DOWN.getCode(), 5);
                        else
                            mAdapter.ptzActionControl(ActionTypeEnum.UP.getCode(), 5);
                    }
                    break;

                case 518:{
                    // The bundle carries recordTime and the display text showStr. The record
                    // button becomes usable again only once recordTime reaches 1500.
                    BaseBundle bundle = msg.getData();
                    long currentTimeInMills = bundle.getLong("recordTime");
                    String recordText = bundle.getString("showStr");

                    // 刷新录制时间
                    mInterface.recordVerticalIvNew.setText(recordText);
                    // 核查录像开始时间。如果录像未产生和未保存录像，不允许操作录像按钮
                    if(currentTimeInMills >= 1500) {
                        recordBtnClickable(true);
                    }
                }
                    break;
            }
        }
    };


    /*录像是否在查询 标识*/
    public boolean isQueryRecordList = false;


    /**
     * Lets only the first DeviceTimeZoneChange event of this screen send message 2. Nothing resets
     * it, so later events are ignored.
     */
    private int DeviceTimeZoneChangeCount = 0;

    /**
     * Registered in initPlayers and removed in onDestroy. Each push is handled on the UI thread.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.e("PlayerGunBallInteractor", "阿里--topic=" + topic + "msg=" + msg);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Property pushes carry an items map. Each known key below is checked
                    // separately, so one push may change quality, light, volume and on/off state
                    // together.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject resultObject = (JSONObject) JSON.parseObject(msg).get("items");

                        if (resultObject != null) {
                            //切換視頻清晰度ui
                            JSONObject streamVideoQualityObj = (JSONObject) resultObject.get("StreamVideoQuality");
                            Log.i("PlayerGunBallInteractor", "mEntity.mPreviewDefinition = " + mEntity.mPreviewDefinition);
                            if (streamVideoQualityObj != null) {

                                // The new quality is stored in three places, the entity, the
                                // device info and preferences, and then both definition buttons
                                // are relabelled.
                                mEntity.mPreviewDefinition = (Integer) streamVideoQualityObj.get("value");
                                mEntity.mDeviceInfo.setStreamVideoQuality((Integer) streamVideoQualityObj.get("value"));
                                SharePreferenceManager.getInstance().setStreamVideoQuality(mEntity.mPreviewDefinition);
                                getVideoQualitySwitch(mEntity.mPreviewDefinition);
                                LogUtil.e("aliTest", "StreamVideoQuality:" + mEntity.mPreviewDefinition);
                            }

                            //切换补光灯开关ui
                            if (resultObject.containsKey("LightAttr")) {
                                JSONObject whiteLightOnObj = (JSONObject) resultObject.get("LightAttr");
                                if (whiteLightOnObj != null) {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    // key为value的json
                                    JSONObject whiteLightValue = (JSONObject) whiteLightOnObj.get("value");
                                    // LightAttr's value is itself an object; only WhiteLightOn is
                                    // read from it and copied to the device info.
                                    int whiteLightOn = (int) whiteLightValue.get("WhiteLightOn");
                                    mEntity.mDeviceInfo.setWhiteLightSwitch(whiteLightOn);
                                }
                            }
                            //CameraSpeakerPickupVolume 收音音量
                            if (resultObject.containsKey("CameraSpeakerPickupVolume")) {
                                NormalDialog.getInstance().dismissWaitingDialog();// 响应就关闭加载框
                                // The pickup and speaker value is a JSON string inside the
                                // property, so it is parsed a second time to read ao_volume and
                                // ai_volume.
                                IPCMessageData ipcMessageData = JSON.parseObject(msg, IPCMessageData.class);
                                Map m = (Map) JSON.parseObject(ipcMessageData.getItems().getCameraSpeakerPickupVolume().getValue());
                                int ao_volume = (int) m.get("ao_volume");
                                int ai_volume = (int) m.get("ai_volume");
                                LogUtil.i(ao_volume + "   " + ai_volume);
                                aiVolume = ai_volume;
                                aoVolume = ao_volume;
                                mEntity.mDeviceInfo.getAliProperties().getCameraSpeakerPickupVolume().setValue(ipcMessageData.getItems().getCameraSpeakerPickupVolume().getValue());
                            }
                            //关机提示回调
                            if (resultObject.containsKey("video_on_off_enable")) {
                                JSONObject videoOnOffEnable = (JSONObject) resultObject.get("video_on_off_enable");
                                // Any on/off reply ends the pending shutdown, so fullScreen works
                                // again; a missing value is reported to the user as a failure.
                                isOnClickShutdown = false;
                                if (videoOnOffEnable != null) {
                                    int video_on_off_enable = (int) videoOnOffEnable.get("value");
                                    ToastUtil.showToast(mActivity.getString(R.string.set_success));
                                    Log.e("TAG", "摄像头关机提示回调");
                                    mEntity.mDeviceInfo.setVideoOnOffEnable(video_on_off_enable);
                                    // Refreshes the switch; value 0 hides the power-on prompt and
                                    // restarts live through startPlayClick, and value 1 shows the
                                    // prompt.
                                    upCameraSwitch();
                                } else {
                                    ToastUtil.showToast(mActivity.getString(R.string.set_fail));
                                }
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                        }
                    } else if ("/thing/events".equals(topic)) {
                        try {
                            String identifier = JSON.parseObject(msg).getString("identifier");
                            if ("DeviceTimeZoneChange".equals(identifier)) {
                                LogUtil.e("PlayerGunBallInteractor", "修改夏令时区--DeviceTimeZoneChange");
                                int i = 0;
                                // Only the first event passes. With i fixed at 0, the counter
                                // moves to 1 and blocks every later event.
                                if (DeviceTimeZoneChangeCount == i) {
                                    DeviceTimeZoneChangeCount++;
                                    Message m = new Message();
                                    m.what = 2;
                                    // what = 2 equals 0x02 in handler, which fetches the device
                                    // properties again.
                                    handler.sendMessageDelayed(m, 0);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };


    /**
     * Set when the user turns a running camera off and cleared when the device's on/off reply
     * arrives. fullScreen is refused while it is set.
     */
    public boolean isOnClickShutdown = false;


    /*
     * 如果设备支持定时流量查询
     * 则每10分钟轮训一次
     */
    private int times = 0;

    /**
     * Started 1 s after queryFlowPkg and then every 600 × 1000 ms (10 minutes). CU-query devices
     * send the flow query with a running count; CT carriers query card info. A query needs a UId,
     * an ICCID, network type "2" and remaining usage not yet at zero ("0" for CU, "0.0" for CT),
     * but the 10 minute reschedule happens either way. Out-of-data replies remove it from the
     * handler.
     */
    private Runnable queryFlowPkgRunnable = new Runnable() {
        @Override
        public void run() {
            if (mEntity.mDeviceInfo != null) {
                if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {
                    if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                            && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())
                            && "2".equals(mEntity.mDeviceInfo.getNetworkType())
                            && !"0".equals(mEntity.mDeviceInfo.getLeftUsage())) {
                        // times counts the queries sent so far and is passed with each one.
                        times++;
                        mPresenter.queryFlowPkg(mEntity.mDeviceInfo.getUId(), mEntity.mDeviceInfo.getICCID(), times);
                    }
                    mLocalHandler.postDelayed(this, 600 * 1000);
                } else if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {

                    if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                            && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())
                            && "2".equals(mEntity.mDeviceInfo.getNetworkType())
                            && !"0.0".equals(mEntity.mDeviceInfo.getLeftUsage())) {
                        queryAliCardInfoPresenter.queryAliCardInfo(mEntity.mDeviceInfo.getUId());
                    }
                    mLocalHandler.postDelayed(this, 600 * 1000);
                }
            }
        }
    };


    /**
     * Receives the address of a tapped cloud clip. The URL is kept so playCloudRestart can play it
     * again; the waiting dialog closes on both success and failure.
     */
    public ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack aligetCloudVideoUrlCallBack = new ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack() {
        @Override
        public void getCloudVideoUrlFail() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(mActivity.getResources().getString(R.string.toast_get_data_failed));
        }


        @Override
        public void getCloudVideoUrlSuccess(String url, String recId, int autoStop) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (mAdapter != null) {
                cloudPlayUrl = url;
                mAdapter.startCloudPlay(url);
            }
        }

    };


    /**
     * Set by fullScreen and cleared by exitFullScreen. hideVideoControlBar lets the small views be
     * dragged only while it is true.
     */
    public boolean isFullScreen = false;

    /**
     * Flags whether the portrait PTZ pad is open; ptzControlClick toggles it and hidePtzControl
     * also hides the preset layout.
     */
    public boolean isShowPtzControl = false;

    public boolean isShowPtzLandControl = false;



    //预置点
    public boolean isGetPresetPosition = false;

    /**
     * Presets as last reported by the device, plus local adds and renames. Both add paths refuse a
     * new preset once the list holds 6.
     */
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();



    /**
     * Callbacks from PresetPositionView. Add, delete and rename send a request and show a waiting
     * dialog, and the matching success or failure callback closes it.
     */
    public PresetPositionView.onClickListener presetClickListener = new PresetPositionView.onClickListener() {
        @Override
        public void addPresetPosition(List<PresetPositionBean> ptzCoordinateBeans) {
            if (hasWriteExternalStoragePermission(mActivity)) {

                // Six presets is the limit; it is checked here and again when the name is
                // confirmed, since the list can change while the dialog is open.
                if (presetPositionList.size() >= 6) {
                    ToastUtil.showShort(R.string.preset_position_has_maximum);
                } else {
                    //新建一个快照临时保存

                    String presetSnapshoTempPath = PathConfig.getPresetSnapshoTempPath(mEntity.mDeviceInfo.getUId());
                    // Any old temp snapshot is removed before capturing, so the dialog preview and
                    // the rename in addPresetSuccess use this capture.
                    File file = new File(presetSnapshoTempPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    OtherUtil.createNewFile(presetSnapshoTempPath);
                    //让SDK返回截图
                    presetSnapshot(presetSnapshoTempPath);

                    //显示弹窗对话框
                    showAddPresetDialog(presetSnapshoTempPath);
                }

            }
        }

        @Override
        public void deletPresetPosition(List<PresetPositionBean> ptzCoordinateBeans) {
            //如果是巡航模式删除预置点剩下至少两个
            if (mEntity.mDeviceInfo.getCruise_switch() == 1
                    && mEntity.mDeviceInfo.getCruise_model() == 2
                    && presetPositionList.size() - ptzCoordinateBeans.size() < 2) {
                // With cruise on and cruise model 2, at least two presets must remain. For example
                // 3 presets minus 2 selected leaves 1, so the deletion is refused.
                ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset);
            } else {
                //删除预置点
                NormalDialog.getInstance().showWaitingDialog(mActivity,mActivity.getString(R.string.loading),true);

                // Sends only coordinate IDs. The local list is trimmed when deletePresetSuccess
                // reports which IDs were removed.
                mAdapter.deletePresetPosition(mEntity.mDeviceInfo.getUId(), getPresetPositionIds(ptzCoordinateBeans));
            }
        }

        @Override
        public void modifyPresetPositionName(PresetPositionBean selectData) {
            //修改预置点对话框
            modifyPresetNameDialog(selectData);
        }

        @Override
        public void seePresetPosition(PresetPositionBean selectData) {
            //查看预置点
            mAdapter.seePresetPosition(mEntity.mDeviceInfo.getUId(), selectData.getCoordinateID());
        }

        @Override
        public void close() {
            mInterface.rl_preset_position.setVisibility(View.GONE);
            mInterface.rl_camera_play.setVisibility(View.VISIBLE);
        }
    };



    /**
     * Armed by the first playback frame with the device's SD live interruption duration. On
     * devices that support auto stop it stops both players, clears isPLaying, and offers to resume
     * through UnattendedDialog, whose OK calls startPlayClick.
     */
    public Runnable stopRemoveRunnable = new Runnable() {
        @Override
        public void run() {
            // 开启播放过程中自动暂停
            if (DeviceConfig.supportPlayStop(mEntity.mDeviceInfo)) {
                mAdapter.stopLivePlay();
                mAdapter.stopVodPlay();
                isPLaying = false;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示无人值守dialog
                        UnattendedDialog dialog = new UnattendedDialog(mActivity);

                        dialog.setButtonOkListener(new UnattendedDialog.ButtonOkListener() {
                            @Override
                            public void onClick() {
                                startPlayClick();
                            }
                        });

                        dialog.showUnattendedDialog(mActivity);
                    }
                });
            }
        }
    };



    /**
     * One "0" or "1" entry per bit of the algorithm mask; after the reversal in getPlaybackType,
     * index i holds bit i.
     */
    private List<String> algorithmList = new ArrayList<>();

    /**
     * Indexes of the set bits, as strings. The adapter shows one row for each, and BottomDialog
     * compares them with "6" and "8".
     */
    private List<String> countList = new ArrayList<>();

    /**
     * "1" for the selected row and "0" for the others, in the same order as countList.
     */
    private List<String> itemSelectList = new ArrayList<>();

    /**
     * True when "all videos" is the active filter; its check mark is shown then.
     */
    private boolean isViewAllSelect = true;


    /**
     * Handles the idle-package lookup and every bind result. Each bind outcome closes the waiting
     * dialog; each success shows a toast and returns to the device list, and each failure shows
     * the server message or a generic failure.
     */
    public GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack callback = new GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack() {
        @Override
        public void getOneUnusedPkgSuccess(final FcUserPkgInfo fcUserPkgInfo,
                                           final VasPkgInfo mVasPackageInfo, String userPkgTitle) {

            String pkgSubscribeName = "";
            String pkgExpireTime = "";
            String vasPkgLeftDay = "";

            // A flow-card package is used when present; the value-added package is read only when
            // there is no flow-card package.
            if (null != fcUserPkgInfo) {
                pkgSubscribeName = fcUserPkgInfo.getProduct_name();
                vasPkgLeftDay = String.valueOf(fcUserPkgInfo.getPkg_left_day());
                try {
                    // create_time is converted from GMT and shown as the expiry; a parse error
                    // leaves the expiry empty.
                    if (!TextUtils.isEmpty(String.valueOf(fcUserPkgInfo.getCreate_time()))) {
                        pkgExpireTime = TimeUtil.convertGMT(String.valueOf(fcUserPkgInfo.getCreate_time()));
                    } else {
                        pkgExpireTime = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (null != mVasPackageInfo) {
                pkgSubscribeName = mVasPackageInfo.getVas_pkg_name();
                pkgExpireTime = mVasPackageInfo.getExpire_time();
                vasPkgLeftDay = mVasPackageInfo.getLeft_days();
            }

            // Only the part before the first space is shown, so "YYYY-MM-DD hh:mm:ss" becomes
            // "YYYY-MM-DD".
            String pkgExpireDate = "";
            if (!TextUtils.isEmpty(pkgExpireTime)) {
                String[] times = pkgExpireTime.split(" ");
                if (times.length > 0)
                    pkgExpireDate = times[0];
            }

            IdlePackBindDialog idlePackBindDialog = new IdlePackBindDialog(mActivity);
            idlePackBindDialog.showDialog(userPkgTitle, pkgSubscribeName, pkgExpireDate, vasPkgLeftDay);
            idlePackBindDialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {

                }

                @Override
                public void onRightBtnClick() {

                    // Value-added types 0, 4, 6 and 15 use the cloud storage route and need a
                    // known device model; any other type is bound as a flow-card package.
                    if (null != mVasPackageInfo) {

                        //如果是升级版的体验包需要判断设备型号
                        //阿里不可转移   独立 type == 4 ；防蹭网规则 type == 6  升级版 type == 15 (特殊体验包)
                        if ("4".equals(mVasPackageInfo.getVas_type())
                                || "0".equals(mVasPackageInfo.getVas_type())
                                || "15".equals(mVasPackageInfo.getVas_type())
                                || "6".equals(mVasPackageInfo.getVas_type())
                        ) {
                            if (mEntity.mDeviceInfo.getDeviceModel() == null) {
                                return;
                            }
                            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                            // A type 4 package that cannot be transferred and already names a
                            // device is enabled on that device. Otherwise it is opened on this
                            // device, and it may be transferred only on the Ali platform.
                            if ("4".equals(mVasPackageInfo.getVas_type())
                                    && !mVasPackageInfo.isCanTransfer()
                                    && !TextUtils.isEmpty(mVasPackageInfo.getDevice_id())) {
                                getOneUnusedPkgPresenter.aliCloudStoragePkgEnable(mVasPackageInfo.getDevice_id(),
                                        mVasPackageInfo.getSubscribe_id(), callback);
                            } else {
                                boolean vasPkgTransfer;
                                if (mEntity.mDeviceInfo.isPlatformAli()) {
                                    vasPkgTransfer = mVasPackageInfo.isCanTransfer();
                                } else {
                                    vasPkgTransfer = false;
                                }
                                getOneUnusedPkgPresenter.vasOpenV2(mEntity.mDeviceInfo.getUId(),
                                        mVasPackageInfo.getSubscribe_id(),
                                        vasPkgTransfer,
                                        callback);
                            }
                        } else {
                            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                            getOneUnusedPkgPresenter.useFlowCardPkg(mEntity.mDeviceInfo.getUId(),
                                    mVasPackageInfo.getSubscribe_id(), callback);
                        }

                    } else if (null != fcUserPkgInfo) {

                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                        getOneUnusedPkgPresenter.useFlowPkg(mEntity.mDeviceInfo.getUId(), String.valueOf(fcUserPkgInfo.getPkg_id()), callback);
                    }
                }
            });
        }

        @Override
        public void onBindSuccess(String result) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void onBindResultOther(String result) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(result);
        }

        @Override
        public void onBindFailed() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.toast_get_data_failed);
        }

        @Override
        public void onTokenError() {
            mTokenErrorCallback.onTokenError();
        }

        @Override
        public void flowCardSecretPkgUseSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void flowCardSecretPkgUseFail(String code, String errMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtil.showShort(errMsg);
            else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        @Override
        public void aliCloudStoragePkgEnableSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void aliCloudStoragePkgEnableFail(String errMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtil.showShort(errMsg);
            else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        @Override
        public void useFlowPkgSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void useFlowPkgFail(String errMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtil.showShort(errMsg);
            else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        @Override
        public void getOneUnusedPkgFail() {
        }
    };


    /**
     * 上报阿里通话状态
     */
    private void aliCallStatus(int status) {
        // Reports a call status to the connection log helper when one exists. The values used in
        // this class are 1 when a start is requested, 2 when recording starts, 3 on error and 5 on
        // stop.
        CameraLogManager manager = CameraLogManager.INSTANCE;
        if (manager.getCameraConnectLogHelper() != null) {
            manager.getCameraConnectLogHelper().aliCallStatus(mEntity.mDeviceInfo.getUId(), status);
        }
    }


    /**
     * 绑定套餐成功
     */
    private void bindPackageSuccess() {
        // Returns to the device list with CLEAR_TOP and an OnRefresh extra after any package has
        // been bound.
        Intent intent = new Intent(mActivity, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        mActivity.startActivity(intent);
    }


    /**
     * 关闭直播声音
     */
    private void closeLiveVolume() {
        // 记录下开关之前的状态
        lastLiveVolum = mAdapter.getLiveIsMute();
        mAdapter.setLiveMute(true);
        mEntity.mVolumeOn = false;
        updateVolumeUI();
    }


    /**
     * 默认展示到云服务界面
     *
     * @return 展示到云服务界面
     */
    private boolean defaultShowCloud() {
        // Decides whether the cloud view is the default. It never is for local mode, when cloud
        // storage is off, or for devices without cloud support or panoramic devices. For the owner
        // it follows the app setting. A shared device with cloud permission also follows the
        // setting, and otherwise opens the cloud view when it may not play back SD video.
        if (mEntity.mDeviceInfo.isLocalMode()
                || !CommonManager.isOpenCloudStorage()
                || DeviceConfig.notSupportCloudFunctionV2(mEntity.mDeviceInfo)
                || DeviceConfig.panoDevice(mEntity.mDeviceInfo)) {
            return false;
        } else if (mEntity.mDeviceInfo.selfDevice()) {
            return CommonManager.isDefaultShowCloudStorage(mActivity.getPackageName());
        } else if (mEntity.mDeviceInfo.hasCloudStoragePermission()) {
            if (CommonManager.isDefaultShowCloudStorage(mActivity.getPackageName())) {
                return true;
            } else {
                return !sharedDeviceCanPlaybackVideo;
            }
        } else {
            return false;
        }
    }


    /**
     * 按日期获取云存储视频
     */
    private void getCloudVideoListByDate() {
        // 获取默认日期当前时区的零点时间戳
        String strDate = DateUtil.getDateStr(mEntity.mCalendar, "-", "-", "");
        // Zero timestamp of the calendar day in the device's zone and DST setting. The query
        // window is that day in seconds, from S to S + 86400.
        long startTime = CommonUtil.getZeroTimestamp(strDate, mEntity.mDeviceInfo.getTimeZone(), mEntity.mDeviceInfo.isIsDls());
        if (CSDisplay.vasOpened(mEntity.mDeviceInfo.getCSDisplay())) {
            int startTimeS = (int) (startTime / 1000);
            int endTimeS = startTimeS + 24 * 60 * 60;
            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading_please_wait), true);

            // Old entries are cleared and the list redrawn before the query, so clips from the
            // previous day do not show while loading.
            mCloudVideoView.clearCloudData();
            refreshListCallback.refreshCloudVideoList();
            aliCloudVideoPresenter.getAliCloudVideoFirst(mEntity.mDeviceInfo,
                    startTimeS, endTimeS);
        }
    }



    private void getDeviceVolume() {
        // Reads the stored CameraSpeakerPickupVolume JSON to set both sliders and their percent
        // labels. If parsing gives null, the last known values are shown.
        if (mEntity.mDeviceInfo.getAliInfo().getAliProperties() != null &&
                mEntity.mDeviceInfo.getAliInfo().getAliProperties().getCameraSpeakerPickupVolume() != null) {
            CameraSpeakerPickupVolumeBean cameraSpeakerPickupVolumeBean = JSON.parseObject(mEntity.mDeviceInfo.getAliInfo().getAliProperties().getCameraSpeakerPickupVolume().getValue(), CameraSpeakerPickupVolumeBean.class);
            if (cameraSpeakerPickupVolumeBean != null) {
                aiVolume = cameraSpeakerPickupVolumeBean.getAi_volume();
                aoVolume = cameraSpeakerPickupVolumeBean.getAo_volume();

            }
            LogUtil.e("", "获取音量大小回调:   麦克风音量：" + aiVolume + "  喇叭音量：" + aoVolume);

            mInterface.sb_radio.setProgress(aiVolume);
            mInterface.tv_radio_value.setText(aiVolume + "%");
            mInterface.sb_speaker.setProgress(aoVolume);
            mInterface.tv_speaker_value.setText(aoVolume + "%");
        }
    }


    private void getPlaybackType() {
        // Turns the algorithm mask into list rows. The binary string is cut to its first 9
        // characters, right-aligned in a 9-slot array, recorded in order, and then reversed so
        // index i is bit i. For example mask 320 (binary 101000000) gives set indexes 6 and 8.
        byte[] b = new byte[32];
        //获取算法服务
        String byteString = Integer.toBinaryString(DeviceConfig.SupportAlgorithm(mEntity.mDeviceInfo));//原始的二进制串
        LogUtil.e("PlayerGunBallInteractor", "DeviceConfig.SupportAlgorithm(mDeviceInfo):" + DeviceConfig.SupportAlgorithm(mEntity.mDeviceInfo) + "   byteString:" + byteString);

        if (!TextUtils.isEmpty(byteString) && byteString.length() > 9) {
            // Longer strings keep their highest 9 digits, because the binary string starts at the
            // most significant bit.
            byteString = byteString.substring(0, 9);
        }

        //每次重新赋值之前，先清空集合
        if (algorithmList != null && algorithmList.size() > 0) {
            algorithmList.clear();
            countList.clear();
        }

        char[] chars = byteString.toCharArray();
        //二进制串长度小于等于9：获取当前二进制串长度、特征值：二进制中每一位的bit值
        if (chars != null && chars.length <= 9) {
            for (int i = 0; i < chars.length; i++) {
                // 49 is the character code of '1'.
                if ((chars[i] & 0xff) == 49) {//1的asc码是49
                    // Right-aligns the digits; a 3-digit string "101" fills slots 6 to 8 and
                    // leaves 0 to 5 at 0.
                    b[i + 9 - chars.length] = 1;
                } else {
                    b[i + 9 - chars.length] = 0;
                }

                //依次存储特征位
                algorithmList.add(i, b[i + 9 - chars.length] + "");
            }
        }


        //反转：高位-->低位、低位-->高位
        Collections.reverse(algorithmList);

        for (int i = 0; i < algorithmList.size(); i++) {
            // Each set bit adds its index as a row and an unselected flag for it.
            if (algorithmList.get(i).equals("1")) {
                countList.add(i + "");
                itemSelectList.add("0");//默认未选择
            }
        }


        dialog = new Dialog(mActivity, R.style.DialogPlayBlackType);
        view = View.inflate(mActivity, R.layout.dialog_playback_type, null);
        dialog.setContentView(view);

        recycleview = (RecyclerView) dialog.findViewById(R.id.recycleview);

        view_all_select = dialog.findViewById(R.id.view_all_select);
        lin_down = (LinearLayout) dialog.findViewById(R.id.lin_down);

        tv_recording_settings = (TextView) dialog.findViewById(R.id.tv_recording_settings);

        rl_all_videos = (RelativeLayout) dialog.findViewById(R.id.rl_all_videos);


        // The recording settings entry is offered only to the device owner.
        if (!mEntity.mDeviceInfo.selfDevice()) {
            tv_recording_settings.setVisibility(View.GONE);
        } else {
            tv_recording_settings.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycleview.setLayoutManager(linearLayoutManager);

        //算法服务：显示出来
        if (countList != null) {
            gunBallPlayBackTypeListAdapter = new GunBallPlayBackTypeListAdapter(mActivity);
            gunBallPlayBackTypeListAdapter.setList(countList);

            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);

            recycleview.setAdapter(gunBallPlayBackTypeListAdapter);
        }


    }



    /**
     * Wraps each preset's coordinate ID for the delete request, keeping the selection order.
     */
    private List<PtzCoordinateBean> getPresetPositionIds(List<PresetPositionBean> presetPositionIds) {
        List<PtzCoordinateBean> ptzCoordinateIds = new ArrayList<>();
        for (int i = 0; i < presetPositionIds.size(); i++) {
            ptzCoordinateIds.add(new PtzCoordinateBean(presetPositionIds.get(i).getCoordinateID()));
        }
        return ptzCoordinateIds;
    }


    /**
     * 获取预置点
     */
    private void getPresetposition() {
        if (DeviceConfig.supportPresetPosition(mEntity.mDeviceInfo)) {
            mAdapter.getPresetPosition(mEntity.mDeviceInfo.getUId());
        }
    }


    /**
     * 获取sd卡状态回调方法
     *
     * @param sdCardStatus sd卡状态,大于0:可用,0:未检测到sd卡
     * @param errorCode    sd卡错误码，当sd卡状态为-1时可根据sd卡错误码再进一步判断
     * @param sdCardExist  为true时查询sd卡录像列表
     */


    private void getSdCardCallBack(int sdCardStatus, int errorCode, boolean sdCardExist) {
        // A status above 0 marks the card ready and, on the SD playback screen, loads the day's
        // recordings when asked. Status 0 means no card. Status -1 with error 2 or 20 shows the
        // power supply warning. sdCardNot then updates the UI from the new flags.
        if (sdCardStatus > 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback) {
                if (sdCardExist)
                    querPlayBackList();
            }
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (sdCardStatus == 0) {//sd卡不存在
                mIsSDCardNotDetected = true;
            } else if (sdCardStatus == -1) {
                if (errorCode == 2 || errorCode == 20) {
                    showSdErrorDialog();
                }
            }
        }
        sdCardNot();
    }


    /**
     * Maps a duration unit code to a label: empty or "0" gives days, "1" gives months, and any
     * other value gives years.
     */
    private String getTimeUnit(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return mActivity.getString(R.string.day);
        }
        if (unit.equals("0")) {
            return mActivity.getString(R.string.day);
        }
        if (unit.equals("1")) {
            return mActivity.getString(R.string.month);
        }
        return mActivity.getString(R.string.year);
    }


    /**
     * 首次进入直播页面时显示操作引导
     */
    private void guardCtrlDialog() {
        // Shows the guide once per install. The stored flag defaults to true and is written false
        // after display; post waits for layout so the measured size is not 0.
        if ((Boolean) SharedPreferencesUtil.getInstance().getParam(mActivity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", true)) {
            mInterface.liveMonitorLayout.post(new Runnable() {
                @Override
                public void run() {
                    int measuredWidth = mInterface.liveMonitorLayout.getMeasuredWidth();
                    int measuredHeight = mInterface.liveMonitorLayout.getMeasuredHeight();
                    new GuideDialog(mActivity, measuredWidth, measuredHeight, mEntity.mDeviceInfo.selfDevice(), true).show();
                    SharedPreferencesUtil.getInstance().setData(mActivity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", false);
                }
            });
        }
    }



    private void handleMobileConnected() {
        // Does nothing while live is running. Otherwise it asks before streaming on mobile data,
        // and only OK starts live and its timeout.
        if (mStatusManager.getLivingStatus()) {
            return;
        }
        NormalDialog.getInstance().promptDialog(mActivity, mActivity.getString(R.string.current_mobile_network_continue_watch), mActivity.getString(R.string.carry_on));
        NormalDialog.getInstance().setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                clickLive(new ClickLiveCallback() {
                    @Override
                    public void startCountDown() {
                        startLivingCountDown();
                    }
                });

                if (!DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                    ToastUtil.showToast(mActivity.getString(R.string.current_in_mobile_data_network));
                }
            }
        });
    }


    private boolean hasAudioPermission(Activity activity) {
        // Returns true only when the permission is already granted. Otherwise it requests it with
        // request code 2 and shows the explanation 300 ms later; once AUDIO_PERMISSIONS is no
        // longer "0" it sends the user to settings instead. It then returns false, so the caller
        // stops.
        if (PermissionUtil.checkPermissions(activity, PermissionConstant.RECORD_AUDIO_PERMISSIONS)) {
            return true;
        } else {
            audioAndwrithDialog = new PermissionDescriptionDialog(mActivity, mActivity.getString(R.string.audio_permission_hint));
            if (SharedPrefsManager.getString("AUDIO_PERMISSIONS", "0").equals("0")) {
                new Handler().postDelayed(() -> audioAndwrithDialog.show(), 300);
                ActivityCompat.requestPermissions(mActivity, PermissionConstant.RECORD_AUDIO_PERMISSIONS, 2);
            } else {//不再询问：弹出权限设置弹窗，提示授权设置
                PermissionsSet.setPermissions(mActivity, mActivity.getString(R.string.audio_permission_title), mActivity.getString(R.string.audio_permission_content));
            }
            return false;
        }
    }


    private boolean hasWriteExternalStoragePermission(Activity activity) {
        // Only API 28 (P) and below are checked, with request code 0x101; newer versions return
        // true without any check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (PermissionUtil.checkPermissions(activity, PermissionConstant.EXTERNAL_STORAGE_PERMISSIONS)) {
                return true;
            } else {
                readAndwrithDialog = new PermissionDescriptionDialog(mActivity, mActivity.getString(R.string.str_redorwrite_description));

                if (SharedPrefsManager.getString("READ_AND_WRITH", "0").equals("0")) {
                    new Handler().postDelayed(() -> readAndwrithDialog.show(), 300);
                    ActivityCompat.requestPermissions(mActivity, PermissionConstant.EXTERNAL_STORAGE_PERMISSIONS, 0x101);
                } else {//不再询问：弹出权限设置弹窗，提示授权设置
                    PermissionsSet.setPermissions(mActivity, mActivity.getString(R.string.str_unopened_redorwrite_perssion), mActivity.getString(R.string.str_redorwrite_perssion));
                }

                return false;
            }
        }

        return true;
    }


    private void hideDefinitionPopWindow() {
        if (popWindow != null && popWindow.isShowing())
            popWindow.dismiss();
    }


    /**
     * 隐藏zoom ui
     */
    private void hideZoomUI() {
        // Only cancels the pending auto-hide; callers hide fl_zoom themselves where needed.
        mLocalHandler.removeCallbacks(zoomHideRunnable);
    }



    /**
     * Hides both PTZ entry buttons and closes the portrait pad and the landscape pad.
     */
    private void hidePtzBtn() {
        mInterface.rl_ptz_icon.setVisibility(View.GONE);
        mInterface.flPtzLandControl.setVisibility(View.GONE);
        hidePtzControl();
        hidePtzLandControl();
    }


    /**
     * 隐藏竖屏ptz控制
     */
    private void hidePtzControl() {
        isShowPtzControl = false;
        mInterface.rl_preset_position.setVisibility(View.GONE);
    }


    private void hidePtzLandControl() {
        isShowPtzLandControl = false;
        mInterface.ivPtzLandControl.setBackgroundResource(R.drawable.icon_land_ptz_control);
        mInterface.rlLandPtzContorl.setVisibility(View.GONE);
    }



    private void hidePlaybackMultiplePopupWindow() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }



    /**
     * 空白套餐绑定
     */
    private void idlePackBin() {
        // Runs for online devices only. The result comes back through
        // callback.getOneUnusedPkgSuccess, which shows the bind dialog.
        if (mEntity.mDeviceInfo.isDeviceOnline()) {
            getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
            getOneUnusedPkgPresenter.getOneUnusedPkg(mEntity.mDeviceInfo.getDeviceid(), mEntity.mDeviceInfo.getICCID(), callback);
        }
    }


    /**
     * 初始化直播 player
     */
    private void initLivePlayer() {
        // Cloud mode only. The last argument tells the adapter whether this is the SD playback
        // screen; the intercom listener is bound right after.
        if (!mEntity.mLocalMode) {
            if (!isShowSdPlayback) {
                mAdapter.initLivePlayer(mEntity.mDeviceInfo, mInterface.aliLiveTextureview, this, this, isSwitchingChannel, mInterface.aliLiveBallTextureview, getGun2LiveView(), false);
            } else {
                mAdapter.initLivePlayer(mEntity.mDeviceInfo, mInterface.aliLiveTextureview, this, this, isSwitchingChannel, mInterface.aliLiveBallTextureview, getGun2LiveView(), true);
            }
            initInterComV2();
        }
    }


    private void initPopWindow() {
        // Builds the speed menu from the speeds the device supports. Picking 1X, 2X, 4X or 16X
        // sets the speed, and the speed label stays visible for anything but 1X; other entries
        // only update the text.
        List<Integer> playbackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mEntity.mDeviceInfo);//获取设备支持的回放倍数列表
        View contentView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.popupwindow_playback_multiple, null);
        contentView.setBackgroundColor(mActivity.getResources().getColor(R.color.C_3E_3E_3E));
        pwWith = CommonUtil.dp2px(mActivity, 60);
        // The height is 35 dp times the entry count, so the window fits every supported speed.
        pwHeigh = CommonUtil.dp2px(mActivity, 35) * playbackMultipleList.size();
        popupWindow = new PopupWindow(mActivity.findViewById(R.id.ll_player), pwWith, pwHeigh);
        popupWindow.setContentView(contentView);
        PopupWindowListView listView = (PopupWindowListView) contentView.findViewById(R.id.list);
        adapter = new PopupWindowAdapter(mActivity, playbackMultipleList, selectMultiple);
        listView.setAdapter(adapter);
        popupWindow.setFocusable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                if (position < playbackMultipleList.size()) {
                    selectMultiple = adapter.getItem(position);
                    adapter.setSelectText(selectMultiple);
                    adapter.notifyDataSetChanged();
                    mInterface.tx_playback_multiple.setText(selectMultiple);
                    switch (selectMultiple) {
                        case "1X":
                            mEntity.isPlayBackFast = false;
                            mAdapter.setPlaybackSpeed(1.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.GONE);
                            break;
                        case "2X":
                            mEntity.isPlayBackFast = true;
                            mAdapter.setPlaybackSpeed(2.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.VISIBLE);
                            break;

                        case "4X":
                            mEntity.isPlayBackFast = true;
                            mAdapter.setPlaybackSpeed(4.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.VISIBLE);
                            break;
                        case "16X":
                            mEntity.isPlayBackFast = true;
                            mAdapter.setPlaybackSpeed(16.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.VISIBLE);
                            break;
                    }
                    setPlayBackFastUIStatus();
                }
            }
        });
    }


    /**
     * 初始化回放 player
     */
    private void initVodPlayer() {
        // Cloud mode only. It also connects the rulers and the time label to the adapter and takes
        // the calendar the adapter starts with.
        if (!mEntity.mLocalMode) {
            mAdapter.initVodPlayer(mActivity.getApplicationContext(), mInterface.cardPlayerTextureView, mInterface.cardBallPlayerTextureView, getGun2CardView());
            mAdapter.initTimeRuleView(mInterface.timeRuleViewPort, mInterface.timeRuleViewLand, mInterface.tvScanTime);
            mEntity.mCalendar = mAdapter.initCalendar();
        }
    }



    private void initVolume() {
        // Only releasing a slider sends a setting. Both levels are sent together, using the other
        // slider's last known value.
        mInterface.sb_radio.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                LogUtil.e("PlayerGunBallInteractor", "seekParams:" + seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStartTrackingTouch:" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStopTrackingTouch:" + seekBar.getProgress());
                LogUtil.e("PlayerGunBallInteractor", "aoVolume:" + aoVolume);

                aiVolume = seekBar.getProgress();
                setCameraPickVolume(mEntity.mDeviceInfo.getUId(), aiVolume, aoVolume);
                mInterface.tv_radio_value.setText(seekBar.getProgress() + "%");
            }
        });
        mInterface.sb_speaker.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                LogUtil.e("PlayerGunBallInteractor", "seekParams:" + seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStartTrackingTouch:" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStopTrackingTouch:" + seekBar.getProgress());
                LogUtil.e("PlayerGunBallInteractor", "aiVolume:" + aiVolume);

                aoVolume = seekBar.getProgress();
                setCameraPickVolume(mEntity.mDeviceInfo.getUId(), aiVolume, aoVolume);
                mInterface.tv_speaker_value.setText(seekBar.getProgress() + "%");
            }
        });
        mInterface.img_close_volume.setOnClickListener(v -> {
            isVolumeState = false;
            mInterface.rl_volume.setVisibility(View.GONE);
        });
    }




    /**
     * modify preset position name
     */
    private void modifyPresetNameDialog(PresetPositionBean positionBean) {
        // A second request while the dialog shows is ignored. An empty name or the same name is
        // refused with a toast, and the dialog stays open.
        if (modifyPresetNameDialog != null) {
            if (modifyPresetNameDialog.isShowing()) {
                return;
            }
        }
        String mImagePath = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(positionBean.getCoordinateID()));
        modifyPresetNameDialog = new PresetDialog(mActivity, mActivity.getString(R.string.edit_name), mImagePath);
        modifyPresetNameDialog.setListener(new PresetDialog.OnClickListener() {

            @Override
            public void onClickOk(String name) {
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                } else {
                    if (name.equals(positionBean.getName())) {
                        ToastUtil.showShort(R.string.same_as_the_original_name);
                    } else {
                        modifyPresetNameDialog.dismiss();
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
                        mAdapter.modifyPresetPositon(mEntity.mDeviceInfo.getUId(), positionBean.getCoordinateID(), name);
                    }
                }
            }
        });
        modifyPresetNameDialog.show();
    }


    /**
     * no live video time set selected false
     *
     * @param isSelecter
     */

    private void noVideoTime(boolean isSelecter) {
        //录像回放按钮
        mInterface.rlPlaybackFast.setEnabled(isSelecter);
        // The speed and pause controls in both orientations, then the sound, stream and screenshot
        // buttons, all take the same enabled flag.
        mInterface.rlPlaybackFastLand.setEnabled(isSelecter);
        mInterface.rlPlayback.setEnabled(isSelecter);
        mInterface.rlPlaybackLand.setEnabled(isSelecter);

        mInterface.ivLandscapeAudio.setEnabled(isSelecter);
        mInterface.ivPortStream.setEnabled(isSelecter);
        mInterface.iv_screenshot.setEnabled(isSelecter);
        mInterface.ivLandscapeShotscreen.setEnabled(isSelecter);

    }



    /**
     * Restores the mute state saved by closeLiveVolume and marks sound as on for the icons.
     */
    private void openLiveVolume() {
        mAdapter.setLiveMute(lastLiveVolum);
        mEntity.mVolumeOn = true;
        updateVolumeUI();
    }



    /**
     * Quality codes are 2 for super, 1 for high and 0 for standard; super is hidden on devices
     * without a third level. The current level is highlighted, and choosing it again does nothing.
     * In local mode the label changes at once; in cloud mode it waits for the StreamVideoQuality
     * push in iMobileMsgListener.
     */
    @SuppressLint("ResourceAsColor")
    private void popupDefinition(View view) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_menu_small, null);
        TextView superDefinition = (TextView) contentView.findViewById(R.id.super_definition);
        TextView highDefinition = (TextView) contentView.findViewById(R.id.high_definition);
        TextView standardDefinition = (TextView) contentView.findViewById(R.id.standard_definition);

        if (!DeviceConfig.supportClarity3(mEntity.mDeviceInfo)) {
            superDefinition.setVisibility(View.GONE);
        }

        if (mEntity.mPreviewDefinition == 2) {
            superDefinition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mEntity.mPreviewDefinition == 1) {
            highDefinition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mEntity.mPreviewDefinition == 0) {
            standardDefinition.setTextColor(Color.parseColor("#0099ff"));
        }

        popWindow = EasyPopup.create().setContentView(contentView).setFocusAndOutsideEnable(true).apply();

        superDefinition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mEntity.mPreviewDefinition != 2) {
                    mAdapter.changeDefinition(2);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        mEntity.mPreviewDefinition = 2;
                        getVideoQualitySwitch(mEntity.mPreviewDefinition);
                    }
                }

            }
        });

        highDefinition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mEntity.mPreviewDefinition != 1) {
                    mAdapter.changeDefinition(1);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        mEntity.mPreviewDefinition = 1;
                        getVideoQualitySwitch(mEntity.mPreviewDefinition);
                    }
                }

            }
        });

        standardDefinition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mEntity.mPreviewDefinition != 0) {
                    mAdapter.changeDefinition(0);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        mEntity.mPreviewDefinition = 0;
                        getVideoQualitySwitch(mEntity.mPreviewDefinition);
                    }
                }

            }
        });

        popWindow.showAtAnchorView(view, 1, 0, 0, 0);
    }




    /**
     * play the video by specical time
     *
     * @param playbackTime
     */
    private void queryAndPlayVideo(long playbackTime) {

        // Marks playback mode. If the VOD player is READY or BUFFERING it resumes and seeks to
        // playbackTime × 1000, so 3600 gives 3600000. Otherwise a new query starts at normal
        // speed, and isPlayBackAudio asks playbackReadyUI to turn sound on.
        PlayerAdapter.mCurrentPlayType = 2;
        setupLoadingWidget();
        if (mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue() ||
                mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_BUFFERING.getValue()) {

            mAdapter.vodResume();
            long seekTime = playbackTime * 1000L;
            mAdapter.seekTo(seekTime);
            LogUtil.d("PlayerGunBallInteractor", "Seek To..." + seekTime + "," + TimeUtil.formatTimeHHmmss(seekTime / 1000L));
        } else {
            mEntity.isPlayBackFast = false;
            LogUtil.d("PlayerGunBallInteractor", "mVodPlayer.stop");
            mAdapter.queryAndPlayVideoByTime(playbackTime);

            isSetRcordPlayTime = false;
            isPlayBackAudio = true;
            LogUtil.d("PlayerGunBallInteractor", "queryAndPlayVideoByTime begin");
        }
    }



    /**
     * get the tweCall pkginfo
     *
     */
    private void queryIdleTweCallPkgInfo() {
        // Runs for online devices only. The result arrives in getIdleTweCallPkgSuccess, which
        // offers the package.
        if (mEntity.mDeviceInfo.isDeviceOnline()) {
            mTweCallPresenter = new TweCallPresenterImpl(this);
            mTweCallPresenter.getIdleTweCallPkg(mEntity.mDeviceInfo.getUId());
        }
    }



    /**
     * request the sdcard info
     * @param isQueryRecordList
     */
    private void querySdCard(boolean isQueryRecordList) {
        // The flag is stored so the asynchronous replies know whether to load recordings. In local
        // mode the reply arrives as a SdCapacityResponseEvent handled in onResponse.
        this.isQueryRecordList = isQueryRecordList;

        if (mEntity.mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().getSdCapacity();
        } else {
            // Reads data.StorageTotalCapacity and StorageRemainCapacity, plus sdcard_status and
            // sdcard_excepreason when both are present, and hands them to a callback on the UI
            // thread. A failed or empty reply shows the idle UI; malformed JSON is only logged.
            IPCManager.getInstance().getDevice(mEntity.mDeviceInfo.getUId()).getSdCardInfo(new IPanelCallback() {
                @Override
                public void onComplete(boolean success, @Nullable Object value) {
                    LogUtil.d("PlayerGunBallInteractor", "querySDCard:" + success + "  obj:" + (value != null ? String.valueOf(value) : "null"));
                    if (success && value != null) {
                        try {
                            JSONObject sdCardInfo = JSON.parseObject(value.toString()).getJSONObject("data");
                            int sdTotalCapacity = sdCardInfo.getInteger("StorageTotalCapacity");
                            int sdRemainCapacity = sdCardInfo.getInteger("StorageRemainCapacity");
                            int ali_sdcard_status = 0;
                            int ali_sdcard_excepreason = 0;
                            if (sdCardInfo.containsKey("sdcard_status") && sdCardInfo.containsKey("sdcard_excepreason")) {
                                ali_sdcard_status = sdCardInfo.getInteger("sdcard_status");
                                ali_sdcard_excepreason = sdCardInfo.getInteger("sdcard_excepreason");

                                final int finalStorageTotalCapacity = sdTotalCapacity;
                                final int finalStorageRemainCapacity = sdRemainCapacity;
                                final int finalSdcard_status = ali_sdcard_status;
                                final int finalSdcard_excepreason = ali_sdcard_excepreason;
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With the status fields present, the overload taking
                                        // (int, int, boolean, int, int) maps the status codes.
                                        getSdCardCallBack(finalStorageTotalCapacity, finalStorageRemainCapacity, isQueryRecordList, finalSdcard_status, finalSdcard_excepreason);
                                    }
                                });

                            } else {
                                final int finalStorageTotalCapacity = sdTotalCapacity;
                                final int finalStorageRemainCapacity = sdRemainCapacity;

                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Without them, the three-argument overload receives total
                                        // capacity as its status, so any positive total counts as
                                        // a ready card.
                                        getSdCardCallBack(finalStorageTotalCapacity, finalStorageRemainCapacity, isQueryRecordList);
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        setupIdleUI();
                    }

                }
            });
        }


    }



    /**
     * Acts only on the SD playback screen. A ready card hides the warning and starts live.
     * Otherwise the warning shows, and record, quality, sound, screenshot, fullscreen, date and
     * ruler controls are disabled and dimmed to alpha 100 of 255; onActivityResult code 6 restores
     * 255.
     */
    private void sdCardNot() {
        if (isShowSdPlayback) {
            if (!mIsSDCardNotDetected && mIsSDCardReady) {

                mInterface.img_ball_bg.setVisibility(View.VISIBLE);
                mInterface.img_gun_bg.setVisibility(View.VISIBLE);
                mInterface.li_sd_card_is_not_detected_or_abnormal.setVisibility(View.GONE);

                mAdapter.setSdCardStatus(false);
                mAdapter.startLivePlay();
            } else {

                mInterface.img_ball_bg.setVisibility(View.GONE);
                mInterface.img_gun_bg.setVisibility(View.GONE);
                mInterface.li_sd_card_is_not_detected_or_abnormal.setVisibility(View.VISIBLE);


                setupPlayingUI();

                mInterface.recordVerticalIvNew.setEnabled(false);
                mInterface.rl_playback_type.setEnabled(false);
                mInterface.btPlayPortraitDefinition.setEnabled(false);
                mInterface.ivPortStream.setEnabled(false);
                mInterface.iv_screenshot.setEnabled(false);
                mInterface.fullscreenIv.setEnabled(false);
                mInterface.selectedDateTv.setEnabled(false);
                mInterface.ivCameraPlayerCalendarLeft.setEnabled(false);
                mInterface.ivCameraPlayerCalendarRight.setEnabled(false);
                mInterface.timeRuleViewPort.setEnabled(false);

                mInterface.recordVerticalIvNew.getBackground().setAlpha(100);
                mInterface.btPlayPortraitDefinition.getBackground().setAlpha(100);
                mInterface.ivPortStream.getBackground().setAlpha(100);
                mInterface.iv_screenshot.getBackground().setAlpha(100);
                mInterface.tv_playback_type.getBackground().setAlpha(100);
                mInterface.fullscreenIv.getBackground().setAlpha(100);
                mAdapter.setSdCardStatus(true);
            }
        }

    }



    /**
     * set the timezone for ali
     *
     * @param uid
     */
    private void setALiTimezone(String uid) {
        // Sends the phone's zone, its DST start and end when exactly two are returned (empty
        // strings otherwise), and the zone ID as one TimeZoneInfo property.
        Map<String, Object> properties = new HashMap<>();
        List<String> timeList = CommonUtil.getDstStartTimeAndEndTime();
        TimeZoneInfo timeZoneInfo;

        if (timeList.size() == 2) {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), timeList.get(0), timeList.get(1), CommonUtil.getTimeZoneId());
        } else {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), "", "", CommonUtil.getTimeZoneId());
        }

        properties.put("TimeZoneInfo", timeZoneInfo);
        SettingsCtrl.getInstance().updateSettings(uid, properties);
    }


    /**
     * Needs a network. It sends the switched video_on_off_enable value and keeps the waiting
     * dialog up until the on/off push closes it.
     */
    private void setCameraSwitch() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(mActivity.getString(R.string.current_network_unavailable));
            return;
        }
        //0 关  1开
        int cameraOnOffStatus = mEntity.mDeviceInfo.getVideoOnOffEnable();
        int status = DeviceListUtil.getInstance().switchValues(cameraOnOffStatus);

        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.modification), true);
        Map<String, Object> properties = new HashMap<>();
        properties.put("video_on_off_enable", status);
        SettingsCtrl.getInstance().updateSettings(mEntity.mDeviceInfo.getUId(), properties);

    }


    private void setDefinitionSwitchVisible(boolean isVisible) {
        mInterface.flPlayPortraitDefinition.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mInterface.flPlayLandStream.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * 503 passes 1 and 504 passes 2 to the fake PTZ view.
     */
    private void setFakePTZControl(int code) {
        if (code == 503) {
            if (mInterface != null) {
                mInterface.aliLiveTextureview.setFakePTZControl(1);
            }
        } else if (code == 504) {
            if (mInterface.aliLiveTextureview != null)
                mInterface.aliLiveTextureview.setFakePTZControl(2);
        }
    }


    /**
     * get Preset by coordinateid
     *
     * @param coordinateID
     * @return
     */
    private PresetPositionBean setGetPresetPositionById(int coordinateID) {
        // Linear search; returns the first preset with that ID, or null.
        for (int i = 0; i < presetPositionList.size(); i++) {
            if (coordinateID == presetPositionList.get(i).getCoordinateID()) {
                return presetPositionList.get(i);
            }
        }
        return null;
    }


    /**
     * Talk controls show only for cloud devices that support talk. Both touch and click listeners
     * are set: onTouch handles hold-to-talk for simplex devices and returns false for the others,
     * which lets the click listener toggle talking.
     */
    private void setIntercomListener() {
        if (!mEntity.mDeviceInfo.isLocalMode() && !DeviceConfig.notSupportTalk(mEntity.mDeviceInfo)) {
            mInterface.llPortSpeakNew.setVisibility(View.VISIBLE);
            mInterface.flIvPortTalks.setVisibility(View.VISIBLE);
        } else {
            mInterface.llPortSpeakNew.setVisibility(View.GONE);
            mInterface.flIvPortTalks.setVisibility(View.GONE);
        }
        if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
            mInterface.tvPortTalkNew.setText(mActivity.getText(R.string.start_intercom));
        } else {
            mInterface.tvPortTalkNew.setText(mActivity.getText(R.string.hold_the_intercom));
        }

        mInterface.intercomPortIvNew.setOnTouchListener(this);
        mInterface.intercomLandIv.setOnTouchListener(this);
        mInterface.intercomPortIvNew.setOnClickListener(onClickListener);
        mInterface.intercomLandIv.setOnClickListener(onClickListener);
    }


    /**
     * Fake-PTZ devices only. Negative top and bottom margins stretch both live views past the
     * container edges by that many pixels.
     */
    private void setMarginAliLiveTextureview(int top, int bottom) {
        if (DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.aliLiveTextureview.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(0, top, 0, bottom);

            RelativeLayout.LayoutParams ballParams = (RelativeLayout.LayoutParams) mInterface.aliLiveBallTextureview.getLayoutParams();
            ballParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ballParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ballParams.setMargins(0, top, 0, bottom);
        }
    }


    private void syncPhoneTime() {
        // Local mode only; writes the phone's current Unix time, in seconds, to the device.
        if (mEntity.mDeviceInfo.isLocalMode()) {
            int currentTime = ((int) (System.currentTimeMillis() / 1000));
            AliLocalModeSettingsCtrl.getInstance().setDeviceTime(currentTime);
        }
    }


    private void showAddPresetDialog(String title) {
        // The argument is the temp snapshot path, used as the dialog image. The preset count is
        // checked again when the name is confirmed.
        if (addPresetDialog != null && addPresetDialog.isShowing()) return;
        addPresetDialog = new PresetDialog(mActivity, mActivity.getString(R.string.add_preset), title);
        addPresetDialog.setListener(name -> {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(R.string.please_enter_preset_name);
                return;
            }
            if (presetPositionList.size() >= 6) {
                ToastUtil.showShort(R.string.preset_position_has_maximum);
                return;
            }
            addPresetDialog.dismiss();
            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
            mAdapter.addPresetPosition(mEntity.mDeviceInfo.getUId(), name);
        });
        addPresetDialog.show();
    }


    private void showCameraTurnedOffDialog(int status) {
        // Only the cancel callback sends the switch command; onSure just closes the dialog.
        if (cameraTurnedOffDialog != null && cameraTurnedOffDialog.isShowing()) return;
        cameraTurnedOffDialog = DialogHelper.showCameraTurnedOffDialog(mActivity, new CameraTurnedOffDialog.OnClickListener() {
            @Override
            public void onSure() {

            }

            @Override
            public void onCancel() {
                setCameraSwitch();
            }
        }, status);
    }


    private void showExpiredCloudStorageDialog(final NewDeviceInfo deviceInfo) {
        // OK opens the renewal page for this device; cancel only closes the dialog.
        if (cloudStorageDialog != null && cloudStorageDialog.isShowing()) return;

        cloudStorageDialog = new ConfirmOrCancelDialog(mActivity,
                mActivity.getString(R.string.tips),
                mActivity.getString(R.string.cloud_storage_expired_need_renew),
                mActivity.getString(R.string.cancel),
                mActivity.getString(R.string.ok));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                VasProvisionModelImpl.getInstance().vasOpenDetail(mActivity, deviceInfo, false, null, false);
            }

            @Override
            public void onKeyBack() {

            }
        });
        cloudStorageDialog.show();
    }


    private void showPlayCloudVideoUI() {
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.playBtn.setVisibility(View.GONE);
        mInterface.liveMonitorLayout.setVisibility(View.GONE);
        mInterface.llSmallSetShow.setVisibility(View.GONE);

        mEntity.misShowCloudPlayMonitor = true;
        hidePtzBtn();
    }


    private void showPlaybackMultiplePopupWindow(View view) {
        if (popupWindow == null) {
            initPopWindow();
        }
        //处理popWindow 显示内容
        if (adapter != null && !adapter.getSelectText().equals(selectMultiple)) {
            adapter.setSelectText(selectMultiple);
            adapter.notifyDataSetChanged();
        }
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        view.getLocationInWindow(location);
        //在控件上方显示
        int x = (location[0] + view.getWidth() / 2) - pwWith / 2;
        // Centres the menu above the anchor: x = anchor left + half the anchor width − half the
        // menu width, and y = anchor top − menu height. An anchor at x 500 that is 100 px wide,
        // with a 180 px menu, gives x 460.
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, x, location[1] - pwHeigh);
    }


    private void showPtzBtn() {
        mInterface.rl_ptz_icon.setVisibility(View.VISIBLE);
        mInterface.flPtzLandControl.setVisibility(View.VISIBLE);
    }


    private void showPtzContorl() {
        isShowPtzControl = true;
    }


    private void showPtzLandControl() {
        isShowPtzLandControl = true;
        mInterface.ivPtzLandControl.setBackgroundResource(R.drawable.ic_ptz_control_return);
        mInterface.rlLandPtzContorl.setVisibility(View.VISIBLE);
    }


    /**
     * True when the device may claim a free package and its cloud storage is not open yet.
     */
    private boolean showRedPkg(NewDeviceInfo mDeviceInfo) {
        return "true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) && CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay());
    }


    /**
     * The warning can be silenced per user and per device. The key joins the user ID and the
     * device UId, and "no longer remind" writes false under it.
     */
    private void showSdErrorDialog() {
        if ((sdErrorDialog != null) && (sdErrorDialog.isShowFunctionDialog())) {
            return;
        }

        boolean bSdErrorTipDialog = true;
        StringBuilder name = new StringBuilder();
        name.append("sd_error_remind").append(AccountManager.getUserId()).append(mEntity.mDeviceInfo.getUId());

        bSdErrorTipDialog = SharedPrefsManager.getBoolean(name.toString(), true);

        if (!bSdErrorTipDialog) {
            return;
        }
        sdErrorDialog = NormalDialog.getInstance();
        sdErrorDialog.showFunctionDialog(mActivity,
                mActivity.getString(R.string.tips),
                mActivity.getString(R.string.please_replace_the_power_supply),
                mActivity.getString(R.string.no_longer_remind),
                mActivity.getString(R.string.cancel),
                true);
        sdErrorDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                StringBuilder name = new StringBuilder();
                name.append("sd_error_remind").append(AccountManager.getUserId()).append(mEntity.mDeviceInfo.getUId());
                SharedPrefsManager.putBoolean(name.toString(), false);
            }
        });
    }


    private void showSpeakDialog() {
        if (speakDialog != null && speakDialog.isShowing()) {
            return;
        }
        speakDialog = new SpeakDialog(mActivity);
        speakDialog.show();
    }


    /**
     * Shown once. The flag is cleared before display, so the next tap in interComClick goes on to
     * the intercom.
     */
    private void showWhistlingNoiseDialog() {
        if (whistlingNoiseDialog != null && whistlingNoiseDialog.isShowing()) {
            return;
        }
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false);
        whistlingNoiseDialog = new WhistlingNoiseDialog(mActivity);
        whistlingNoiseDialog.show();
    }


    /**
     * Writes the screen size into the live view's layout params and records it as the video size.
     */
    private void updateTextureParams(int width, int height) {
        mTextureView.getLayoutParams().width = width;
        mTextureView.getLayoutParams().height = height;
        //获取播放分辨
        mEntity.mVideoWidth = width;
        mEntity.mVideoHeight = height;
        LogUtil.e("PlayerGunBallInteractor", "mEntity.mVideoWidth:" + mEntity.mVideoWidth);
        LogUtil.e("PlayerGunBallInteractor", " mEntity.mVideoHeight:" + mEntity.mVideoHeight);
    }


    private void supportZoomUI() {
        if (DeviceConfig.supportSlidingMultipleSwitch(mEntity.mDeviceInfo)) {
            mInterface.fl_zoom.setVisibility(View.VISIBLE);
        } else {
            mInterface.fl_zoom.setVisibility(View.GONE);
        }
    }


    /**
     * Portrait only, and only on devices with sliding zoom; it schedules the 4 s auto-hide.
     */
    private void showZoomUI() {
        if (DeviceConfig.supportSlidingMultipleSwitch(mEntity.mDeviceInfo) &&
                mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLocalHandler.postDelayed(zoomHideRunnable, 4000);
        }
    }


    /**
     * Stops the repeat thread and also drops direction messages already queued, so no command
     * follows the release.
     */
    private void stopAddOrSubtract() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(501);
            mLocalHandler.removeMessages(502);
            mLocalHandler.removeMessages(503);
            mLocalHandler.removeMessages(504);
        }
    }


    /**
     * Sends the first direction message at once and then every 300 ms; the previous executor is
     * stopped first, so only one runs.
     */
    private void updateAddOrSubtract(final int direction) {
        stopAddOrSubtract();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = direction;
                mLocalHandler.sendMessage(message);
            }
        }, 0L, 300, TimeUnit.MILLISECONDS);
    }


    /**
     * A press shows the pressed arrow. Any action that is neither DOWN nor MOVE, such as UP or
     * CANCEL, restores the arrow and sends STOP through the same channel the move used.
     */
    private void updatePtzControlUI(int direction, MotionEvent motionEvent) {
        switch (direction) {
            case 501:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }

                }
                break;
            case 502:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }
                }
                break;
            case 503:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }
                }
                break;
            case 504:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下
                    mInterface.iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom_p);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动
                } else {
                    //抬起
                    mInterface.iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().ptzControl(AliLocalModeSettingsCtrl.STOP);
                    } else {
                        mAdapter.ptzActionControl(ActionTypeEnum.STOP.getCode(), 5);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Removes any queued copy before posting, so only one progress loop runs.
     */
    private void startGetProgress() {
        mLocalHandler.removeCallbacks(cloudProRunnable);
        mLocalHandler.postDelayed(cloudProRunnable, 0);
    }


    /**
     * The switch is shown only on devices with video on/off. Value 0 restarts live; value 1 shows
     * the power-on prompt.
     */
    private void upCameraSwitch() {
        if (DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo)) {
            mInterface.fl_camera_switch.setVisibility(View.VISIBLE);
            if (mEntity.mDeviceInfo.getVideoOnOffEnable() == 0) {
                mInterface.frame_power_on_prompt.setVisibility(View.GONE);
                startPlayClick();
            } else if (mEntity.mDeviceInfo.getVideoOnOffEnable() == 1) {
                //开关机
                mInterface.frame_power_on_prompt.setVisibility(View.VISIBLE);
            }
        } else {
            mInterface.fl_camera_switch.setVisibility(View.GONE);
        }
    }


    private void updateInitInterComV2() {
        initInterComV2();
    }

    /**
     * Needs getPlaybackType to have built the dialog. Rows for bits 6 and 8, when not selected,
     * clear the ruler marks and request alarm records with mask 64 (1 << 6) or 256 (1 << 8) for
     * the chosen day. Tapping a row that is already selected just closes the sheet. "All videos"
     * clears the selection and reloads every recording when it was not active.
     */
    public void BottomDialog() {
        if (countList != null) {
            if (view_all_select != null) {
                if (isViewAllSelect) {
                    view_all_select.setVisibility(View.VISIBLE);
                } else {
                    view_all_select.setVisibility(View.GONE);
                }
            }

            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);
            gunBallPlayBackTypeListAdapter.setOnItemClickListener(new GunBallPlayBackTypeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LogUtil.e("PlayerGunBallInteractor", "position:" + position);
                    if (countList != null) {
                        // Zero time of the selected date in the stored zone and DST setting.
                        String zoneName = SharePreferenceManager.getInstance().getTimeZone();
                        int Switch = SharePreferenceManager.getInstance().getIsDls();
                        String dateStr = DateUtil.getDateStr(mEntity.mCalendar, "-", "-", "");
                        long timeZone = CommonUtil.getZeroTimestamp(dateStr, zoneName, Switch);
                        if (countList.get(position).equals("6")) {
                            if (itemSelectList.get(position).equals("0")) {
                                isViewAllSelect = false;
                                mInterface.timeRuleViewPort.clearTimeGreenPartLists();
                                mInterface.timeRuleViewLand.clearTimeGreenPartLists();
                                mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewLand.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewPort.setIsAllVideo(false);
                                mInterface.timeRuleViewLand.setIsAllVideo(false);
                                mAdapter.queryDetRecordAlarmList(timeZone, 64);
                            }
                        } else if (countList.get(position).equals("8")) {
                            if (itemSelectList.get(position).equals("0")) {
                                isViewAllSelect = false;
                                mInterface.timeRuleViewPort.clearTimeGreenPartLists();
                                mInterface.timeRuleViewLand.clearTimeGreenPartLists();
                                mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewLand.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewPort.setIsAllVideo(false);
                                mInterface.timeRuleViewLand.setIsAllVideo(false);
                                mAdapter.queryDetRecordAlarmList(timeZone, 256);
                            }
                        }
                    }
                    // Makes the tapped row the only selected one.
                    if (itemSelectList != null && itemSelectList.size() > 0) {
                        if (itemSelectList.get(position).equals("0")) {
                            itemSelectList.set(position, "1");
                        }
                        for (int i = 0; i < itemSelectList.size(); i++) {
                            if (i != position) {
                                itemSelectList.set(i, "0");
                            }
                        }
                    }
                    itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
                    gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
        }
        rl_all_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemSelectList != null && itemSelectList.size() > 0) {
                    for (int i = 0; i < itemSelectList.size(); i++) {
                        itemSelectList.set(i, "0");
                    }
                }
                if (!isViewAllSelect) {
                    querPlayBackList();
                    view_all_select.setVisibility(View.VISIBLE);
                    isViewAllSelect = true;
                }
                itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
                gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        lin_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_recording_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                toSdStatus();
            }
        });
        // Bottom-aligned, full-width sheet with the menu slide animation.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * 枪球 弹出升级框
     */
    public void PopUpFrame() {
        // A newly bound 4G device shows its saved QR code once and stops there. Otherwise, where
        // cloud is the default view, CSDisplay picks a not-supported toast, the first-visit
        // activation dialog, or an idle package bind. Running out of data and two-way call support
        // each add their own package checks.
        LogUtil.i("PlayerGunBallInteractor", "isBindDevice = " + this.mEntity.isBindDevice + " is4GDevice = " + DeviceConfig.is4GDevice(this.mEntity.mDeviceInfo));
        if (this.mEntity.isBindDevice && DeviceConfig.is4GDevice(this.mEntity.mDeviceInfo)) {
            // 显示4G二维码
            String content = SharedPrefsManager.getString("ResultQrCode", "");
            if (!TextUtils.isEmpty(content)) {
                int width = (int) MainUtil.dip2px(mActivity, 200);
                int height = (int) MainUtil.dip2px(mActivity, 200);
                Bitmap bitmap = EncodingUtils.createQRCode(content, width, height, null);
                FourGQrCodeDialog mFourGQrCodeDialog = new FourGQrCodeDialog(mActivity, content, bitmap, mEntity.mDeviceInfo);
                mFourGQrCodeDialog.setButtonOkListener(new FourGQrCodeDialog.ButtonOkListener() {
                    @Override
                    public void onClick(LinearLayout ll) {
                        ViewToBitmap.saveErweima(ll, mEntity.mDeviceInfo.getDeviceid(), mActivity);
                    }
                });
                mFourGQrCodeDialog.showUnattendedDialog(mActivity);
                // Clears the stored code, so the QR dialog is not shown again.
                SharedPrefsManager.putString("ResultQrCode", "");
            }
            return;
        }
        if (defaultShowCloud()) {
            boolean showRedPkg = showRedPkg(this.mEntity.mDeviceInfo);

            if ("NOT_SUPPORT".equalsIgnoreCase(this.mEntity.mDeviceInfo.getCSDisplay())) {
                ToastUtil.showShort(R.string.device_not_support_cloud_storage);
            } else if ("UN_OPEN".equalsIgnoreCase(this.mEntity.mDeviceInfo.getCSDisplay())) {
                // On the first visit to an unopened device the activation dialog shows; later
                // visits look for an idle package to bind instead.
                Boolean isCloudFirst = (Boolean) SharedPreferencesUtil.getInstance().getParam(mActivity, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", true);
                LogUtil.e("PlayerGunBallInteractor", "isCloudFirst1111:" + isCloudFirst);
                if (isCloudFirst) {
                    CloudStorageDialog progressDialog = new CloudStorageDialog(mActivity, showRedPkg);
                    progressDialog.setButtonOkListener(new CloudStorageDialog.ButtonOkListener() {
                        @Override
                        public void onClick() {
                            if (PlayerGunBallInteractor.this.mEntity.mDeviceInfo.selfDevice() && showRedPkg(PlayerGunBallInteractor.this.mEntity.mDeviceInfo)) {
                                VasProvisionModelImpl.getInstance().vasOpenDetail(mActivity, PlayerGunBallInteractor.this.mEntity.mDeviceInfo, true, null, false);
                            } else {
                                if (PlayerGunBallInteractor.this.mEntity.mDeviceInfo.isPlatformAli()) {
                                    //弹出升级框广告
                                    VasProvisionModelImpl.getInstance().vasOpenDetail(mActivity, PlayerGunBallInteractor.this.mEntity.mDeviceInfo, false, null, false);
                                }
                            }
                            EventTracer.typeUmeng()
                                    .eventId("activation_popup_type_click")
                                    .trace();
                        }

                        @Override
                        public void onCloseBtnClick() {
                            EventTracer.typeUmeng()
                                    .eventId("activation_popup_close")
                                    .trace();

                        }
                    });
                    progressDialog.showUnattendedDialog(mActivity);
                    SharedPreferencesUtil.getInstance().setData(mActivity, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", false);
                } else {
                    idlePackBin();
                }
            } else if ("EXPIRED".equalsIgnoreCase(this.mEntity.mDeviceInfo.getCSDisplay())) {
                idlePackBin();
            }
        }

        if(DeviceConfig.is4GDataRunsOut(this.mEntity.mDeviceInfo)) {
            idlePackBin();
        }

        // 闲置套餐二bin通话提醒
        if (this.mEntity.mDeviceInfo.supportTweCall()) {
            queryIdleTweCallPkgInfo();
        }
    }


    /**
     * Reads the screen size, and height ≥ width counts as portrait. Portrait sets the bit-rate
     * label to 180×80 and margins to -110, and switches the views to portrait 200 ms later.
     * Landscape sets 250×90, saves the portrait monitor height and uses margins of -140; the mode
     * is column-major when the live view is wider than the screen.
     */
    public void ailiSwitchLandAndPort() {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.mEntity.mScreenWidth = point.x;
        this.mEntity.mScreenHeight = point.y;

        mTextureView = mInterface.aliLiveTextureview;
        LogUtil.e("PlayerGunBallInteractor", "hwq, switchLandAndPort() mScreenWidth = " + mEntity.mScreenWidth + "mScreenHeight=" + mEntity.mScreenHeight);
        if (mTextureView == null) {
            return;
        }

        if (this.mEntity.mScreenHeight >= this.mEntity.mScreenWidth) {// 竖屏
            mInterface.txBitRate.getLayoutParams().width = 180;
            mInterface.txBitRate.getLayoutParams().height = 80;
            setMarginAliLiveTextureview(-110, -110);
            mEntity.mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;
            if (mInterface.liveMonitorLayout != null && mInterface.liveMonitorLayout.getMeasuredHeight() != 0) {
                mEntity.mMonitorHeight = mInterface.liveMonitorLayout.getMeasuredHeight();
            }
            LogUtil.e("PlayerGunBallInteractor", "hwq, switchLandAndPort() mMonitorHeight = " + mEntity.mMonitorHeight);
            LogUtil.e("PlayerGunBallInteractor", "hwq, mMonitorPortInitHeight = " + mEntity.mMonitorPortInitHeight);
            updateTextureParams(mEntity.mScreenWidth, mEntity.mScreenHeight);
            // The portrait switch on all four texture views runs 200 ms later on a new main-thread
            // Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInterface.aliLiveTextureview.switchPort();
                    mInterface.aliLiveBallTextureview.switchPort();
                    mInterface.cardPlayerTextureView.switchPort();
                    mInterface.cardBallPlayerTextureView.switchPort();
                }
            }, 200);
            ailiUpdatePortraitSize();
        } else { // 横屏
            LogUtil.e("PlayerGunBallInteractor", "hwq, switchLandAndPort()h mMonitorHeight = " + mInterface.liveMonitorLayout.getMeasuredHeight());
            mInterface.txBitRate.getLayoutParams().width = 250;
            mInterface.txBitRate.getLayoutParams().height = 90;
            mEntity.mMonitorPortInitHeight = mInterface.liveMonitorLayout.getMeasuredHeight();
            ailiUpdateLandscapeSize();
            if (mTextureView.getLayoutParams().width > mEntity.mScreenWidth) {
                mEntity.mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_COL_MAJOR;
            } else {
                mEntity.mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR;
            }
            updateTextureParams(mEntity.mScreenWidth, mEntity.mScreenHeight);
            setMarginAliLiveTextureview(-140, -140);
        }

    }


    // 横屏
    public void ailiUpdateLandscapeSize() {
        // The monitor area fills the full screen height in landscape.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mInterface.liveMonitorLayout.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = this.mEntity.mScreenHeight;
        LogUtil.e("PlayerGunBallInteractor", "params.width:" + params.width + "    params.height:" + params.height);
        mInterface.liveMonitorLayout.setLayoutParams(params);
    }


    // 竖屏
    public void ailiUpdatePortraitSize() {
        // A height of 0 with weight 1.5 sizes the monitor by weight. The bit-rate label shows only
        // for apps configured to show it.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mInterface.liveMonitorLayout.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.weight = 1.5f;
        mInterface.liveMonitorLayout.setLayoutParams(params);

        if (CommonManager.isShowBitRate(mActivity.getPackageName())) {
            mInterface.txBitRate.setVisibility(View.VISIBLE);
        } else {
            mInterface.txBitRate.setVisibility(View.GONE);
        }
    }


    /**
     * Every touch updates the arrow image. DOWN starts the repeating move; any action other than
     * DOWN or MOVE stops it.
     */
    public void action(int command, MotionEvent event) {
        updatePtzControlUI(command, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//开始
            updateAddOrSubtract(command);//增速
        } else if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {//按住拖动
        } else {//停止调用
            stopAddOrSubtract();//停止
        }
    }


    @Override
    public void addPresetFail(int errorCode) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                // Codes -2 and -3 get their own messages; any other code shows a generic failure.
                if (errorCode == -2) {
                    ToastUtil.showShort(R.string.preset_position_already_exists);
                } else if (errorCode == -3) {
                    ToastUtil.showShort(R.string.fail_add_preset_position_ptz_rotating);
                } else {
                    ToastUtil.showShort(R.string.add_fail);
                }
            }
        });
    }


    @Override
    public void addPresetSuccess(int coordinateID, String name) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    // Moves the temp snapshot to the preset's own path, replacing an older file,
                    // and then adds the preset once; contains relies on PresetPositionBean
                    // equality.
                    String imgPath = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(coordinateID));
                    PresetPositionBean presetPositionBean = new PresetPositionBean(coordinateID, name, imgPath);
                    if (!presetPositionList.contains(presetPositionBean)) {
                        String tempPath = PathConfig.getPresetSnapshoTempPath(mEntity.mDeviceInfo.getUId());
                        String presetPath = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(coordinateID));
                        File presetFile = new File(presetPath);
                        File tempFile = new File(tempPath);
                        if (tempFile.exists()) {
                            if (presetFile.exists()) {
                                presetFile.delete();
                            }
                            OtherUtil.renameFile(tempPath, presetPath);
                        }
                        presetPositionList.add(presetPositionBean);
                        presetPositionView.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void addOneDay() {
        isSetRcordPlayTime = true;
        // Calendar is lenient by default, so day-of-month 32 rolls over to the 1st of the next
        // month.
        changeDay(mEntity.mCalendar, mEntity.mCalendar.get(Calendar.DAY_OF_MONTH) + 1);
    }


    public void aliLiveVideo(Activity activity) {
        // Toggle. With live READY and PlayerUtil.getAvailableSize above 300, it turns sound on,
        // records both lenses to timestamped mp4 files, and starts the timer only when the ball
        // recording starts. Stopping ends both, hands each file that exists to SnapshotHelper,
        // turns sound off if it is on, and clears the timer.
        if (hasWriteExternalStoragePermission(activity)) {
            //判断是否开启了录像
            if (!mEntity.mIsLiveRecording) {
                LogUtil.e("PlayerGunBallInteractor", "mAdapter.getLivePlayState().getValue():" + mAdapter.getLivePlayState().getValue());
                if (mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300L) {
                        // Sound is turned on for the recording; the stop branch turns it off
                        // again.
                        if (!mEntity.mVolumeOn) {
                            soundVolumeClick();
                        }
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                        LogUtil.e("PlayerGunBallInteractor", "videoPath:" + videoPath);
                        OtherUtil.createNewFile(videoPath);

                        gunBallVideoPath = PathConfig.PATH_RECORD + (System.currentTimeMillis() + 2) + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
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
                mEntity.mIsLiveRecording = false;
                //关闭定时器，并隐藏停止录像布局
                stopVideoUI();
            }
        }
    }


    public void aliLiveScreenshot(Activity activity) {
        // Needs a valid card and must pass the click throttle; local mode returns without a
        // capture. The gun frame is saved and resized on success, and 300 ms later
        // gunSnaoshortRunnable captures the ball lens.
        if (!(SDCardUtil.isSDCardValid() && CommonUiHelper.interruptOverClick())) {
            return;
        }
        if (mEntity.mLocalMode) {
            return;
        }
        if (mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue() || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (hasWriteExternalStoragePermission(activity)) {
                String path = SnapshotHelper.getSnapshotPath();
                OtherUtil.createNewFile(path);
                File file = new File(path);
                LVPlayerCode lvPlayerCode = mAdapter.snapshot(path);
                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                }
                mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
            }
        }
    }


    @Override
    public void aliLocalLiveReady() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mEntity.isPlayBackFast = false;
                // Leaves the playback speed at normal and waits 2 s before switching to the
                // playing UI.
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
        mLocalHandler.postDelayed(localReadyRunnable, 2000);
    }


    public void aliVideo() {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        aliVideo(mActivity);
    }


    /**
     * Same toggle as live recording, for playback. The gun start shows a waiting dialog, and
     * recordRunnable starts the timer once content is recorded. On stop, sound is turned off again
     * only outside fast playback.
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
                mLocalHandler.removeCallbacks(recordRunnable);
                if (mAdapter.stopVodRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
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
        // Value 0 means the camera is on. Turning it off needs confirmation unless the
        // cameraTurnedOff preference is set, and isOnClickShutdown blocks fullscreen until the
        // push reply arrives.
        if (mEntity.mDeviceInfo.getVideoOnOffEnable() == 0) {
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


    public void enableInterComBtn(boolean enabled) {
        mInterface.intercomPortIvNew.setEnabled(enabled);
        mInterface.intercomLandIv.setEnabled(enabled);
    }


    @Override
    public void aliQueryRecordListEnd(List<TimeRuleView.TimePart> list) {
        // Moves both rulers and the label to the end of the last segment, or to 0 for an empty
        // day.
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
     * Sets the day, which Calendar rolls across month ends, stores searchDate, and queries
     * recordings. Binocular devices reset to "all videos" and request both alarm masks 64 and 256;
     * other devices clear the red marks and reload alarms where supported.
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
            itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
            gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 64);
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 256);
        } else {
            mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
                mAdapter.queryAlarmTimeList(zeroTimestamp);
            }
        }
    }


    public void clickLive(ClickLiveCallback callback) {
        // Does nothing without a play button. Otherwise the timeout callback runs right after the
        // click.
        if (mInterface.playBtn != null) {
            mInterface.playBtn.performClick();
            callback.startCountDown();
        }
    }


    public void closeLightSwith() {
        // On exit, turns the white light off on low-power night mode devices if it is on.
        if (DeviceConfig.supportLowPowerNightMode(mEntity.mDeviceInfo)) {
            if (mEntity.mDeviceInfo.getWhiteLightSwitch() == 1) {
                mAdapter.setWhiteLightSwitch(mEntity.mDeviceInfo.getUId(), 0);
            }
        }

    }


    public void cloudChangeDay(Calendar cal, int day) {
        cal.set(Calendar.DAY_OF_MONTH, day);
        getCloudVideoListByDate();
    }


    /**
     * 做云录像 播放器切换全屏布局
     */
    public void cloudPlayFullScreen() {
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
        mInterface.aliLiveTextureview.setVisibility(View.INVISIBLE);
        mInterface.aliLiveBallTextureview.setVisibility(View.INVISIBLE);
    }


    public void createTimer() {
        // Creates and starts a new timer thread on each call, replacing the reference.
        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
        mThreadShowRecordTime.start();
    }


    /**
     * 预置位操作
     */
    public void cruiseSet() {

        // The result comes back with request code 5 in onActivityResult, carrying the updated
        // device info.
        Intent intent = new Intent(mActivity, CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        intent.putExtra("preset_position_list", (Serializable) presetPositionList);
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

                // Collects the matches first and removes them after the loop, so positions do not
                // shift during iteration.
                for (int i = 0, si = presetPositionList.size(); i < si; i++) {
                    int coordinateID = presetPositionList.get(i).getCoordinateID();
                    for (int j = 0, sj = deletIds.size(); j < sj; j++) {
                        if (deletIds.get(j).getCoordinateID() == coordinateID) {
                            delList.add(presetPositionList.get(i));
                        }
                    }
                }

                presetPositionList.removeAll(delList);
                presetPositionView.notifyDataSetChanged();
            }
        });
    }


    @Override
    public BasePlatformAdapter initAdapter() {
        // Reads mEntity.mLocalMode, so the entity must be set before this runs; isThreeEye lets
        // subclasses add the third lens.
        mAdapter = new PlayerAdapter(1, mEntity.mLocalMode, true, isThreeEye());
        return mAdapter;
    }


    /**
     * 三目机（多一个枪机镜头）的播放页改写这三个：是否三目，第二个枪机的直播、卡回放画面
     */
    protected boolean isThreeEye() {
        return false;
    }

    protected TextureView getGun2LiveView() {
        return null;
    }

    protected TextureView getGun2CardView() {
        return null;
    }


    public void initVars(PlayerEntity playerEntity, Activity activity) {
        this.mEntity = playerEntity;
        mActivity = activity;
        mRepo = new PlayerDataRepo(playerEntity);
        mPresenter = new QueryFlowPkgPresenterImpl(this);
        /* 云端视频列表 */
        aliCloudVideoPresenter = new ALiCloudVideoPresenterImpl(this);
        queryAliCardInfoPresenter = new QueryAliCardInfoPresenterImpl(this);
        setIntercomListener();
    }


    public void initInterComV2() {
        mAdapter.initInterComV2(ilvLiveIntercomListener);
    }


    /* 对讲按钮点击：开始或停止对讲 */
    public void handleInterComClick() {
        // Toggle for full-duplex talk: start unmutes live and reports 1, stop mutes it and reports
        // 5. The buttons stay disabled until onRecorderStart or onRecorderEnd re-enables them.
        if (CommonUiHelper.interruptOverClick()) {
            if (!mEntity.mIsInterComing) {
                enableInterComBtn(false);
                mAdapter.interCommStart();
                mAdapter.setLiveMute(false);
                mEntity.mVolumeOn = true;
                updateVolumeUI();
                aliCallStatus(1);
            } else {
                enableInterComBtn(false);
                mAdapter.interCommStop();
                mAdapter.setLiveMute(true);
                mEntity.mVolumeOn = false;
                updateVolumeUI();
                aliCallStatus(5);
            }
        }
    }


    /*
     * 根据画质设置按钮文字
     * 1 高清  2 超清  其他 流畅
     */
    public void getVideoQualitySwitch(int quality) {
        switch (quality) {
            case 1:
                mInterface.btPlayPortraitDefinition.setText(R.string.hd);
                mInterface.btPlayLandStream.setText(R.string.hd);
                break;
            case 2:
                mInterface.btPlayPortraitDefinition.setText(R.string.super_clear);
                mInterface.btPlayLandStream.setText(R.string.super_clear);
                break;
            default:
                mInterface.btPlayPortraitDefinition.setText(R.string.flow);
                mInterface.btPlayLandStream.setText(R.string.flow);
                break;
        }
    }


    /**
     *  判断隐私遮盖
     */
    public void handlePrivacy(boolean isPlayerDetail) {
        // Finishes the activity when there is no device info. Owners never see the privacy cover;
        // shared devices follow PtzCoverState.
        NewDeviceInfo mDeviceInfo = mEntity.mDeviceInfo;
        if (mDeviceInfo == null) {
            mActivity.finish();
            return;
        }
        if (mDeviceInfo.selfDevice()) {
            mInterface.privacyHideView.setVisibility(View.GONE);
        } else {
            int state = mDeviceInfo.getPtzCoverState();
            privavyHide(state, isPlayerDetail);
        }
    }


    /**
     * Players are created before initView and the registrations and queries. querySdCard(true)
     * loads recordings once the card is confirmed ready.
     */
    public void initPlayers() {
        initLivePlayer();
        initVodPlayer();
        initView();
        //初始化电话监听
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
        //竖屏用。
        ailiUpdatePortraitSize();
        guardCtrlDialog();
        //获取设备对应的流量卡信息
        queryFlowPkg();
        //同步手机时间到设备上
        syncPhoneTime();
        if (isShowSdPlayback) {
            getPlaybackType();
        }
        querySdCard(true);
        getPresetposition();
    }


    /**
     * 时间轴游标：回放时按设备时间刷新当前播放时间
     */
    public void initTimeRuleUtil() {
        timeRuleUtil = new TimeRuleUtil(mActivity);
        if (DeviceConfig.supportTimeCursor(mEntity.mDeviceInfo)) {
            timeRuleUtil.start(new TimeRuleUtil.TimeRuleListener() {
                @Override
                public void onTimeRuleScheduleListener() {
                    // During playback, converts gun2time to seconds since the device's midnight.
                    // With a zero time of 1000000 and gun2time 1003600, the cursor shows 3600,
                    // which is 01:00:00; values outside 0 to 86400 are skipped.
                    if (gun2time > 0L && PlayerAdapter.mCurrentPlayType == 2) {
                        long zeroTime = CommonUtil.getZeroTimestamp(mEntity.searchDate, mEntity.gmtTimeZone, mEntity.isDayLightTime) / 1000L;
                        long currentTime = gun2time - zeroTime;
                        LogUtil.i("currentTime:" + currentTime + "  " + mEntity.searchDate);
                        if (currentTime < 86400L && currentTime > 0L) {
                            String timeText = TimeUtil.formatTimeHHmmss(currentTime);
                            mInterface.tvScanTime.setText(timeText);
                            mInterface.timeRuleViewPort.setCurrentTime(currentTime);
                            mInterface.timeRuleViewLand.setCurrentTime(currentTime);
                        }
                    }
                }
            });
        }
    }


    @Override
    public void getPresetSuccess(List<GetPresetPositionResponseEvent.PtzCoordinateBean> list) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the whole list, and the snapshot paths are built locally from the
                // coordinate IDs.
                isGetPresetPosition = true;
                presetPositionList.clear();
                for (int     i=0;i<list.size();i++){
                    String picUrl = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(list.get(i).getCoordinateID()));
                    PresetPositionBean presetPositionBean = new PresetPositionBean(list.get(i).getCoordinateID(), list.get(i).getName(), picUrl);
                    presetPositionList.add(presetPositionBean);
                }
                if (null != presetPositionView){
                    presetPositionView.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Back to portrait. If the ball lens was showing, the current mode restarts on the gun lens:
     * live directly, or playback from mSelectTimeValue.
     */
    public void exitFullScreen() {
        mInterface.config_live_ball.setEnableDrag(false);
        mInterface.config_cardplayer_ball.setEnableDrag(false);
        isFullScreen = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(!isGunLivePlay){
            if (PlayerAdapter.mCurrentPlayType==1) {
                mAdapter.stopLivePlay();
                mAdapter.setSwitchIpc(false);
                mAdapter.startLivePlay();
                isGunLivePlay = true;
            }else if (PlayerAdapter.mCurrentPlayType==2) {
                setupLoadingWidget();
                isPlayBackEnd = true;
                mAdapter.stopVodPlay();
                mAdapter.setSwitchIpc(false);
                mAdapter.queryAndPlayVideoByTime(mSelectTimeValue);
                isGunLivePlay = true;
            }
        }
        hideDefinitionPopWindow();
    }


    /**
     * Reads /thing/properties/get over HTTPS with IoT auth. A 200 reply replaces the AliProperties
     * on the device info and pushes the device into the entity and the adapter; failures are only
     * logged.
     */
    public void getAliDeviceProperties(NewDeviceInfo mDeviceInfo) {
        Map<String, Object> params;
        params = new HashMap<>();
        params.put("iotId", mDeviceInfo.getUId());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/properties/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d("getAliDeviceProperties, onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.d("getAliDeviceProperties, onResponse, code = " + response.getCode());
                if ("200".equals("" + response.getCode())) {
                    try {
                        if (response.getData() != null) {
                            org.json.JSONObject tmpJson = (org.json.JSONObject) response.getData();
                            LogUtil.d("getAliDeviceProperties, onResponse, Properties = " + tmpJson.toString());
                            AliProperties mAliProperties = new Gson().fromJson(tmpJson.toString(), AliProperties.class);
                            if(mDeviceInfo.getAliInfo() != null){
                                mDeviceInfo.getAliInfo().setAliProperties(mAliProperties);
                                mEntity.mDeviceInfo = mDeviceInfo;

                                mEntity.setDeviceInfo(mEntity.mDeviceInfo);
                                mAdapter.setDeviceInfo(mEntity.mDeviceInfo);
                            }
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /*
     * 云端查询结果返回 成功
     */
    @Override
    public void getCloudVideoFirstSuccess(final List<AliCloudVideoInfo> list) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                mCloudVideoView.updateCloudData(list);
                refreshListCallback.refreshCloudVideoList();
            }
        });


    }


    /*
     *云端查询结果返回 失败
     */
    @Override
    public void getCloudVideoFirstFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }


    /**
     * 隐藏视频控制栏
     */
    public void hideVideoControlBar() {
        // Dragging the small views is allowed only in fullscreen. The bar slides down 90 dp and
        // the title up 45 dp over 200 ms, and a queued 513 is removed.
        mInterface.config_live_ball.setEnableDrag(isFullScreen);
        mInterface.config_cardplayer_ball.setEnableDrag(isFullScreen);
        if (mInterface.flPlayLandControl != null) {
            if (mInterface.flPlayLandControl.getVisibility() != View.GONE) {
                Animation animation = new TranslateAnimation(0, 0, 0, MainUtil.dip2px(mActivity, 90));
                animation.setDuration(200);
                mInterface.flPlayLandControl.startAnimation(animation);
                mInterface.flPlayLandControl.setVisibility(View.GONE);
            }
        }
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Animation titleAnimation = new TranslateAnimation(0, 0, 0, -MainUtil.dip2px(mActivity, 45));
            titleAnimation.setDuration(200);
            if (mInterface.titleLandscapeRl != null) {
                mInterface.titleLandscapeRl.startAnimation(titleAnimation);
                mInterface.titleLandscapeRl.setVisibility(View.GONE);
            }
        }
        if (mLocalHandler != null)
            mLocalHandler.removeMessages(513);
    }


    public void initRecord() {
        mInterface.recordVerticalIvNew.setText("");
    }


    /**
     * Mutes both players, stops live and the intercom, and updates the volume icon.
     */
    public void exitLivePlay() {
        mAdapter.setLiveMute(true);
        mAdapter.setVodMute(true);
        mAdapter.stopLivePlay();
        mAdapter.interCommStop();
        mEntity.mVolumeOn = false;
        updateVolumeUI();
    }


    public void fullScreen() {
        fullScreen(270);
    }


    @Override
    public void getIdleTweCallPkgSuccess(@Nullable TweCallIdlePkgInfo mResponse) {
        // Needs a subscribe ID. The dialog shows the package name and a remaining text made of the
        // days label, the duration and the unit label; the right button opens the package through
        // vasOpenV2 with the platform flag.
        if ((mResponse != null) && (mResponse.getData() != null) && (!TextUtils.isEmpty(mResponse.getData().getSubscribeId()))) {
            String productName = mResponse.getData().getVasPkgName();
            String surplusTime = mResponse.getData().getDuration();
            String remaining = mActivity.getResources().getString(R.string.remaining_days)
                    + surplusTime + getTimeUnit(mResponse.getData().getDurationUnit());

            IdlePackBindDialog idlePackBindDialog = new IdlePackBindDialog(mActivity);

            idlePackBindDialog.showDialog("3", productName, remaining, surplusTime);

            idlePackBindDialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {

                }

                @Override
                public void onRightBtnClick() {
                    NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                    boolean isAli = mEntity.mDeviceInfo.isPlatformAli();
                    if (getOneUnusedPkgPresenter == null) {
                        getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
                    }
                    getOneUnusedPkgPresenter.vasOpenV2(mEntity.mDeviceInfo.getUId(), mResponse.getData().getSubscribeId(), isAli, callback);
                }
            });
        }
    }


    /**
     * 子控件初始化
     */
    public void initView() {
        if (mEntity.mLocalMode) {
            mInterface.aliLiveTextureview.setVisibility(View.GONE);
            mInterface.aliLiveBallTextureview.setVisibility(View.GONE);
            mInterface.shareIv.setVisibility(View.GONE);
            if (mEntity.mDeviceInfo.getHasNew()){
                mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting_up);
            }else {
                mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting);
            }
            mInterface.settingIv.setVisibility(View.VISIBLE);
        } else {
            if (!mEntity.mDeviceInfo.selfDevice()) {
                mInterface.shareIv.setVisibility(View.GONE);
                mInterface.settingIv.setVisibility(View.GONE);
            } else {
                if (mEntity.mDeviceInfo.getHasNew()){
                    mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting_up);
                }else {
                    mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting);
                }
                mInterface.shareIv.setVisibility(View.VISIBLE);
                mInterface.settingIv.setVisibility(View.VISIBLE);
            }
        }

        supportZoomUI();

        mInterface.rl_preset_position.setVisibility(View.GONE);
        // The preset and cruise entries appear only for owners or local mode, and only when the
        // device supports them.
        if (DeviceConfig.supportPresetPosition(mEntity.mDeviceInfo) && (mEntity.mDeviceInfo.selfDevice() || mEntity.mDeviceInfo.isLocalMode())) {
            mInterface.tx_preset_point.setVisibility(View.VISIBLE);
        } else {
            mInterface.tx_preset_point.setVisibility(View.GONE);
        }

        if (DeviceConfig.supportCruiseSet(mEntity.mDeviceInfo) && (mEntity.mDeviceInfo.selfDevice() || mEntity.mDeviceInfo.isLocalMode())) {
            mInterface.tx_cruise_set.setVisibility(View.VISIBLE);
        } else {
            mInterface.tx_cruise_set.setVisibility(View.GONE);
        }

        //音量控制显示
        initVolume();
        if (DeviceConfig.GetSupportVolume(mEntity.mDeviceInfo)) {
            mInterface.tx_volume_control.setVisibility(View.VISIBLE);
            getDeviceVolume();
        } else {
            mInterface.tx_volume_control.setVisibility(View.GONE);
        }

        //设备离线提示
        if(!mEntity.mDeviceInfo.isDeviceOnline()){
            mInterface.txOffline.setVisibility(View.VISIBLE);
        }else{
            mInterface.txOffline.setVisibility(View.GONE);
        }

        upCameraSwitch();

        //指定包名时显示包名标识
        if(PlatformConstant.PKG_NAME_COWELF.equals(mActivity.getPackageName())){
            mInterface.tx_packageName.setVisibility(View.VISIBLE);
        }else{
            mInterface.tx_packageName.setVisibility(View.GONE);
        }
        //直播时枪机与球机画面切换
        mInterface.config_live_ball.setOnChildClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the small live view restarts live on the other lens.
                if (isGunLivePlay) {
                    mAdapter.stopLivePlay();
                    mAdapter.setSwitchIpc(true);
                    mAdapter.startLivePlay();
                    isGunLivePlay = false;
                } else {
                    mAdapter.stopLivePlay();
                    mAdapter.setSwitchIpc(false);
                    mAdapter.startLivePlay();
                    isGunLivePlay = true;
                }
            }
        });
        //回放时枪机与球机画面切换
        mInterface.config_cardplayer_ball.setOnChildClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the small playback view restarts playback on the other lens from the
                // last released ruler time; isPlayBackEnd stops the resulting end event from
                // resetting the UI.
                setupLoadingWidget();
                isPlayBackEnd = true;
                if (isGunLivePlay) {
                    mAdapter.stopVodPlay();
                    mAdapter.setSwitchIpc(true);
                    mAdapter.queryAndPlayVideoByTime(mSelectTimeValue);
                    isGunLivePlay = false;
                } else {
                    mAdapter.stopVodPlay();
                    mAdapter.setSwitchIpc(false);
                    mAdapter.queryAndPlayVideoByTime(mSelectTimeValue);
                    isGunLivePlay = true;
                }
            }
        });
    }


    /**
     * Must run before anything touches mInterface or raises a token or list callback.
     */
    public void initViews(PlayerGunBallUserInterface viewById, TokenErrorCallback tokenErrorCallback, RefreshListCallback refreshListCallback) {
        mInterface = viewById;
        mTokenErrorCallback = tokenErrorCallback;
        this.refreshListCallback = refreshListCallback;
    }


    /**
     * 对讲事件处理
     */
    public void interComClick() {
        // Live only. It waits 8 s after an error, shows the noise warning once for full-duplex
        // devices, and then needs microphone permission. Simplex devices do nothing here, because
        // onTouch handles them.
        int currentPlayType = PlayerAdapter.mCurrentPlayType;
        if (currentPlayType == 1) {
            //对讲开始出错后的间隔检查
            if (System.currentTimeMillis() - lastInterComStartErrorTime <= 8000L) {
                return;
            }
            //是否显示啸叫提示
            boolean isShow = SharedPrefsManager.getBoolean("is_show_whistling_noise_dialog", true);
            if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo) && isShow) {
                showWhistlingNoiseDialog();
                return;
            }
            if (hasAudioPermission(mActivity) && !DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
                handleInterComClick();
            }
        } else if (currentPlayType == 2) {
            ToastUtil.showShort(R.string.feature_not_support_in_playback);
        }
    }


    /**
     * 白光灯管理处理
     */
    public void lightSwithClick() {
        // Flips the white light between 1 and 0. The property push closes the waiting dialog.
        int lightSwitch = 0;
        if (mEntity.mDeviceInfo.getWhiteLightSwitch() == 1) {
            lightSwitch = 0;
        } else {
            lightSwitch = 1;
        }
        NormalDialog.getInstance().showWaitingDialog(mActivity,mActivity.getString(R.string.setting),true);
        mAdapter.setWhiteLightSwitch(mEntity.mDeviceInfo.getUId(), lightSwitch);
    }


    /**
     * 直播事件
     */
    public void livePlayClick() {
        //检查流量
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            // Out of data: shows the traffic notice and does not start.
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }

        //已在直播状态时不处理
        if (mStatusManager.getLivingStatus()) {
            return;
        }

        if (mEntity.mDeviceInfo == null) {
            mActivity.finish();
        }

        //隐私遮罩处理
        boolean bCloud = sharedDeviceCanCloudControl;
        handlePrivacy(bCloud);

        // Arms the 25 s timeout, hides the pause controls and shows loading with both placeholder
        // backgrounds.
        startLivingCountDown();

        playBackPauseUIHide();

        setupLoadingWidget();
        mInterface.img_ball_bg.setVisibility(View.VISIBLE);
        mInterface.img_gun_bg.setVisibility(View.VISIBLE);
    }


    /**
     * 直播准备准备好了
     */
    public void liveReadyUI() {
        // Shows the live views, hides the card views, and reads the sound state from the live
        // player's mute flag.
        setupPlayingUI();
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.aliLiveTextureview.setVisibility(View.VISIBLE);
        mInterface.aliLiveBallTextureview.setVisibility(View.VISIBLE);
        mInterface.cardPlayerTextureView.setVisibility(View.INVISIBLE);
        mInterface.cardBallPlayerTextureView.setVisibility(View.INVISIBLE);
        mInterface.config_cardplayer_ball.setVisibility(View.INVISIBLE);
        if (!mAdapter.getLiveIsMute()) {
            mEntity.mVolumeOn = true;
        } else {
            mEntity.mVolumeOn = false;
        }
        updateVolumeUI();
    }


    /**
     * 切换到移动网络
     */
    public void mobileConnected() {
        // Acts once per change to mobile data; the three flags record the current network, so
        // repeated notifications do not restart live.
        if (!mEntity.isMobileConnect) {
            clickLive(new ClickLiveCallback() {
                @Override
                public void startCountDown() {
                    startLivingCountDown();
                }
            });
            mEntity.isMobileConnect = true;
            mEntity.isNetWorkConnect = false;
            mEntity.isWifiConnect = false;
        }
    }


    /**
     * 预置位修改失败
     */
    @Override
    public void modifyPresetFail() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }


    /**
     * 预置位修改成功，更新列表中的名称
     */
    @Override
    public void modifyPresetSuccess(int coordinateID, String name) {
        // Renames the matching preset locally; an unknown ID only closes the dialog.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                PresetPositionBean bean = setGetPresetPositionById(coordinateID);
                if (bean != null) {
                    bean.setName(name);
                    presetPositionView.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 切换到有线/其他网络
     */
    public void networkConnected() {
        if (!mEntity.isNetWorkConnect) {
            clickLive(new ClickLiveCallback() {
                @Override
                public void startCountDown() {
                    startLivingCountDown();
                }
            });
            mEntity.isMobileConnect = false;
            mEntity.isNetWorkConnect = true;
            mEntity.isWifiConnect = false;
        }
    }


    /**
     * 4G流量用尽
     */
    @Override
    public void on4gDataRunsOut() {
        // Shows the traffic notice and builds the players again.
        if (mInterface.outOfTrafficView != null) {
            setupPlayingUI();
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
            initPlayers();
        }
    }


    /**
     * 回调的处理
     *
     * @param requestCode 请求值
     * @param resultCode  结果值
     * @param data        回调的数据
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 2 settings result, 514 overlay permission, 1210 date result, 3 reload
        // from the device list, 4 flow recheck, 5 cruise settings, 6 return from SD playback.
        switch (requestCode) {
            case 2:
                // A cancelled settings result closes the player.
                if (resultCode == Activity.RESULT_CANCELED) {
                    mActivity.finish();
                } else if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        NewDeviceInfo dev = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                        if (dev != null) {
                            mEntity.mDeviceInfo = dev;
                            mAdapter.setDeviceInfo(dev);
                        }
                        updateInitInterComV2();
                        mEntity.mDevUID = data.getStringExtra("dev_uid");
                        String deviceTimeZoneName = data.getStringExtra("deviceTimeZone");
                        List<TimeZoneClass> timeZoneClassList = OtherUtil.getDateEn();
                        // Maps the returned GMT text to a zone name by matching getTime. A real
                        // change clears cached recordings and alarms and resets DST to 0.
                        if (!TextUtils.isEmpty(deviceTimeZoneName) && timeZoneClassList != null) {
                            for (int i = 0; i < timeZoneClassList.size(); i++) {
                                TimeZoneClass timeZoneClass = timeZoneClassList.get(i);
                                if (deviceTimeZoneName.equalsIgnoreCase(timeZoneClass.getTime())) {
                                    deviceTimeZoneName = timeZoneClass.getName();
                                    break;
                                }
                            }
                            boolean timeZoneChanged = !deviceTimeZoneName.equalsIgnoreCase(mEntity.deviceTimeZone);
                            if (timeZoneChanged) {
                                mEntity.deviceTimeZone = deviceTimeZoneName;
                                mEntity.gmtTimeZone = OtherUtil.getGMTByTimeZoneName(deviceTimeZoneName);
                                mEntity.isDayLightTime = 0;
                                mEntity.mPlaybackBeanList.clear();
                                mEntity.mAlarmRecordBeanList.clear();
                                mInterface.timeRuleViewPort.clearTimePartLists();
                            }

                            // Playback across a zone change goes back to live, with the playback
                            // panel marked open.
                            if (mEntity.mVideoType == PlayerStatus.VideoType.PLAYBACK && timeZoneChanged) {
                                mEntity.mVideoType = PlayerStatus.VideoType.LIVING;
                                mEntity.mPlaybackPanelOpened = true;
                            }
                        }
                    }

                    setupIntercom();
                    upCameraSwitch();

                    // While the traffic notice shows, the card is queried again so that a recharge
                    // can clear it.
                    if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE) {
                        if (mEntity.mDeviceInfo != null) {
                            if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {//查询流量
                                if (mPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                        && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                    mPresenter.queryFlowPkg(mEntity.mDeviceInfo.getUId(), mEntity.mDeviceInfo.getICCID());
                                }
                            } else {//查询阿里卡信息
                                if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {
                                    if (queryAliCardInfoPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                            && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                        queryAliCardInfoPresenter.queryAliCardInfo(mEntity.mDeviceInfo.getUId());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 514://悬浮窗权限
                if (!Settings.canDrawOverlays(mActivity)) {
                    ToastUtil.showToast(mActivity.getString(R.string.authorization_fail_please_setting_phone));
                }
                break;
            case 1210://返回码
                if (resultCode == 1211) {
                    if (data != null) {
                        // A value of 0 means no date came back; the calendar changes only when the
                        // value differs.
                        Long millisecond = data.getLongExtra("TIMEINMILLIS", 0l);
                        if (millisecond != 0l) {
                            if (millisecond != mEntity.mCalendar.getTimeInMillis()) {
                                mEntity.mCalendar.setTimeInMillis(millisecond);
                            }
                        }
                    }
                }
                break;
            case 3:
                // Finds the current device again by UId in the shared device list before
                // refreshing the privacy icon.
                for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                    NewDeviceInfo deviceinfo = MainPageHelper.getDeviceListData().get(i);
                    if (mEntity.mDevUID.equalsIgnoreCase(deviceinfo.getUId())) {
                        mEntity.mDeviceInfo = deviceinfo;
                        break;
                    }
                }
                setPrivacyMaskStatusUI();
                break;
            case 4:
                if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE) {
                    if (mEntity.mDeviceInfo != null) {
                        if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {//查询流量
                            if (mPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                    && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                mPresenter.queryFlowPkg(mEntity.mDeviceInfo.getUId(), mEntity.mDeviceInfo.getICCID());
                            }
                        } else {//查询阿里卡信息
                            if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {
                                if (queryAliCardInfoPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                        && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                    queryAliCardInfoPresenter.queryAliCardInfo(mEntity.mDeviceInfo.getUId());
                                }
                            }
                        }
                    }
                }
                break;
            case 5: {
                if (data != null) {
                    NewDeviceInfo dev = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (dev != null) {
                        mEntity.mDeviceInfo = dev;
                        MainPageHelper.updateNewDeviceInfo(dev);
                    }
                }
            }
            break;
            case 6:
                //更新设备信息并恢复直播状态
                if (data != null) {
                    NewDeviceInfo dev = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (dev != null) {
                        mEntity.mDeviceInfo = dev;
                    }
                }
                // Coming back from SD playback resets to live and restores full alpha on the
                // controls that sdCardNot dimmed.
                mEntity.isPlaybackPause = false;
                mEntity.isPlayBackFast = false;
                PlayerAdapter.mCurrentPlayType = 1;
                mInterface.recordVerticalIvNew.getBackground().setAlpha(255);
                mInterface.btPlayPortraitDefinition.getBackground().setAlpha(255);
                mInterface.ivPortStream.getBackground().setAlpha(255);
                mInterface.iv_screenshot.getBackground().setAlpha(255);
                mInterface.tv_playback_type.getBackground().setAlpha(255);
                mInterface.fullscreenIv.getBackground().setAlpha(255);
                break;
        }
    }


    /**
     * 横屏时单击切换控制栏的显示
     */
    @Override
    public void onAliLocalSingleTapClick() {
        // In landscape a single tap toggles the control bar; in portrait it does nothing.
        int ori = mActivity.getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            if (mInterface.flPlayLandControl != null) {
                if (mInterface.flPlayLandControl.getVisibility() == View.GONE) {
                    showVideoControlBar();
                } else {
                    hideVideoControlBar();
                }
            }
        }
    }


    /**
     * 播放状态的处理 直播准备完成
     */
    @Override
    public void onBallLivePlayStateChange(LVPlayerState message) {
        // The ball lens being ready hides its placeholder. An end outside playback mode shows the
        // idle UI.
        switch (message) {
            case STATE_READY:
                mInterface.img_gun_bg.setVisibility(View.GONE);
                break;
            case STATE_ENDED:
                if (PlayerAdapter.mCurrentPlayType != 2) {
                    setupIdleUI();
                }
                break;
        }
    }


    /**
     * 播放状态的处理 回放准备完成
     */
    @Override
    public void onBallPlaybackStateChange(LVPlayerState message) {
        switch (message) {
            case STATE_READY:
                isPlayBackEnd = false;
                mInterface.cardBallPlayerTextureView.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * token异常
     */
    @Override
    public void onCameraPlayerViewTokenError() {
        mTokenErrorCallback.onTokenError();
    }


    /**
     * 码率回调
     */
    @Override
    public void onBitRate(int bitRate) {
        // Divides by 1024 and then by 8, so 819200 shows as 100KB/S.
        mInterface.txBitRate.setText(bitRate / 1024 / 8 + "KB/S");
    }


    /**
     * Stops all three players before asking for the clip URL; object must be an AliCloudVideoInfo.
     */
    public void onCloudItemCLick(int position, Object object) {
        mItemClickedTimes++;
        mAdapter.stopLivePlay();
        mAdapter.stopVodPlay();
        mAdapter.stopCloudPlay();
        showPlayCloudVideoUI();
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
        AliCloudVideoInfo cloudVideoInfo = (AliCloudVideoInfo) object;
        aliCloudVideoPresenter.getCloudVideoUrl(mEntity.mDeviceInfo.getUId(), cloudVideoInfo.getFileName(), aligetCloudVideoUrlCallBack, 0);
    }


    @Override
    public void onCloudPLayStateChange(LVPlayerState lvPlayerState) {
        // Only READY is handled: the dialog closes, progress polling starts, and the card views
        // are shown.
        switch (lvPlayerState) {
            case STATE_IDLE:
                break;
            case STATE_READY:
                NormalDialog.getInstance().dismissWaitingDialog();
                startGetProgress();
                cloudPlayReadyUI();
                break;
            case STATE_ENDED:
                break;
            case STATE_ERROR:
                break;
        }
    }


    @Override
    public void onCreate() {
        // Registers with EventBus. In local mode it mutes the music stream after saving its level.
        // Builds the switch list from ALILV binocular devices without a third camera, finds this
        // device's index, and on touch-call entry warns if the camera is off.
        super.onCreate();
        EventBus.getDefault().register(this);
        if (mEntity.mDeviceInfo.isLocalMode()) {
            audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            }
        }
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            if (MainPageHelper.getDeviceListData().get(i).getSolution() != null) {
                if (DeviceConfig.BinocularLensType(MainPageHelper.getDeviceListData().get(i)) && !DeviceConfig.ThreeCamera(MainPageHelper.getDeviceListData().get(i))) {
                    if (MainPageHelper.getDeviceListData().get(i).getSolution().equalsIgnoreCase("ALILV")) {
                        switchNewDeviceInfo.add(MainPageHelper.getDeviceListData().get(i));
                    }
                }
            }
        }
        if (switchNewDeviceInfo != null) {
            for (int i = 0; i < switchNewDeviceInfo.size(); i++) {
                // Matches when the current UId ends with the listed UId.
                if (mEntity.mDeviceInfo.getUId().endsWith(switchNewDeviceInfo.get(i).getUId())) {
                    itemCount = i;
                }
            }
        }
        mInterface.aliLiveTextureview.setSupportFakePtzControl(DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo));
        if (mEntity.isOnTouchCall) {
            if (DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo)) {
                if (DeviceConfig.isCameraTurnedOff(mEntity.mDeviceInfo)) {
                    showCameraTurnedOffDialog(1);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Needs initTimeRuleUtil to have run. Removes queued runnables, unregisters, and resets
        // the static play type to live.
        super.onDestroy();
        timeRuleUtil.destroy();
        LogUtil.e("PlayerGunBallInteractor", "onDestroy");
        if (mLocalHandler != null) {
            mLocalHandler.removeCallbacks(recordRunnable);
            mLocalHandler.removeCallbacks(cloudProRunnable);
            mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
            mLocalHandler.removeCallbacks(zoomHideRunnable);
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
        }
        EventBus.getDefault().unregister(this);
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        PlayerAdapter.mCurrentPlayType = 1;
    }


    @Override
    public void onGetDataFailed() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
        ToastUtil.showMsgOnUi(mActivity, mActivity.getResources().getString(R.string.toast_get_data_failed));
    }


    @Override
    public void onGetDataFailedResult(String result) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(result);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }


    @Override
    public void onGetDataSuccess(CloudThumbnailListRsp cloudImageListData) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cloudImageListData != null) {
                    mEntity.mListData = cloudImageListData.getImage_info();
                }
                mCloudVideoView.updateCloudData(cloudImageListData);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }


    @Override
    public void onLiveOrPlayBackSingleTapClick() {
        // In landscape a single tap toggles the control bar. In portrait, off the SD screen, it
        // toggles the ball PTZ pad on devices with wheel PTZ.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            View view = mInterface.flPlayLandControl;
            if (view != null) {
                if (view.getVisibility() == View.GONE) {
                    showVideoControlBar();
                } else {
                    hideVideoControlBar();
                }
            }
        } else {
            if (!isShowSdPlayback) {
                if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo)) {
                    showBallPtzControl();
                }
            }
        }
    }


    /**
     * 回调可获取当前的直播的播放状态
     */
    @Override
    public void onLivePlayStateChange(LVPlayerState lvPlayerState) {
        // A live end also stops an active live recording, because aliLiveVideo toggles it off.
        LogUtil.e("PlayerGunBallInteractor", "playerState:" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                liveReadyUI();
                break;
            case STATE_ENDED:
                if (PlayerAdapter.mCurrentPlayType != 2) {
                    setupIdleUI();
                }
                if (mEntity.mIsLiveRecording) {
                    aliLiveVideo(mActivity);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onLiveTimeStamp(long timestamp) {
        gun2time = timestamp;
    }


    @Override
    public void onPause() {
        // Only clears the recording flags and shows a toast, then exitLivePlay mutes and stops
        // live and the intercom.
        super.onPause();
        LogUtil.e("PlayerGunBallInteractor", "onPause--interactor");
        if (mEntity.mIsLiveRecording || mEntity.mIsPlaybackRecording) {
            mEntity.mIsLiveRecording = false;
            mEntity.mIsPlaybackRecording = false;
            ToastUtil.showShort(R.string.live_record_end);
        }
        exitLivePlay();
    }


    @Override
    public void onPlayBackEnd() {
        isPlayBackEnd = true;
        playBackPauseUIHide();
    }


    @Override
    public void onPlayBackFirstFrame() {
        // Arms the auto-stop timer once per playing session. A touch-call entry starts the
        // intercom with sound on and clears its flag, so this happens once.
        if (!isPLaying) {
            isPLaying = true;
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
            mLocalHandler.postDelayed(stopRemoveRunnable, mEntity.mDeviceInfo.getSDLiveInterruptionDuration());
        }
        if (mEntity.isOnTouchCall) {
            mAdapter.setLiveMute(false);
            mEntity.mVolumeOn = true;
            updateVolumeUI();
            mAdapter.interCommStart();
            mEntity.isOnTouchCall = false;
            aliCallStatus(1);
        }
    }


    /**
     * 回调可获取当前的回放视频的播放状态
     */
    @Override
    public void onPlaybackStateChange(LVPlayerState lvPlayerState) {
        // ENDED is ignored while isPlayBackEnd is set, which lens switches and onPlayBackEnd do.
        LogUtil.e("PlayerGunBallInteractor", "playback lvPlayerState=" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                timeRuleUtil.pauseOrStart(false);
                playbackReadyUI();
                break;
            case STATE_ENDED:
                if (!isPlayBackEnd) {
                    if (PlayerAdapter.mCurrentPlayType == 2) {
                        setupIdleUI();
                    }
                    if (mEntity.mIsPlaybackRecording) {
                        aliVodVideoRecord(mActivity);
                    }
                    playBackPauseUIHide();
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent responseEvent) {
        // Runs on the main thread. Without a status text, the three-argument overload gets total
        // capacity as its status. With one, the text is parsed and the status-aware overload runs;
        // a non-numeric status is only logged.
        if (TextUtils.isEmpty(responseEvent.getSdcard_status())) {
            getSdCardCallBack(responseEvent.getSdcard_total(), responseEvent.getSdcard_free(), isQueryRecordList);
        } else {
            try {
                int sdcard_status = Integer.parseInt(responseEvent.getSdcard_status());
                getSdCardCallBack(responseEvent.getSdcard_total(), responseEvent.getSdcard_free(), sdcard_status, responseEvent.getSdcard_excepreason(), isQueryRecordList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes in the paused state when the screen returns.
        if (PlayerAdapter.mCurrentPlayType == 2) {
            mEntity.isPlaybackPause = true;
            mAdapter.vodPause();
            updatePlayBackPauseUI();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e("PlayerGunBallInteractor", "onStart()");
        stopVideoUI();
        if (PlayerAdapter.mCurrentPlayType == 2) {
            mEntity.isPlaybackPause = true;
            mAdapter.vodPause();
            updatePlayBackPauseUI();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hold-to-talk for simplex devices only; full-duplex returns false so the click listener
        // runs. DOWN enforces the 1 s gap and live mode, then, with permission, shows the speak
        // dialog, silences the local music stream and starts talking. UP closes the dialog,
        // restores the volume and stops talking.
        switch (v.getId()) {
            case R.id.intercom_land_iv:
            case R.id.intercom_port_iv_new:
                if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long timeDiff = System.currentTimeMillis() - lastUpTime;
                    if (timeDiff <= 1000) {
                        ToastUtil.showShort(R.string.click_so_fast);
                        return true;
                    }
                    if (PlayerAdapter.mCurrentPlayType == 2) {
                        ToastUtil.showShort(R.string.feature_not_support_in_playback);
                        return true;
                    }
                    mEntity.mCheckingPermission = true;
                    if (hasAudioPermission(mActivity)) {
                        showSpeakDialog();
                        mEntity.mCheckingPermission = false;
                        if (audioManager != null) {
                            mEntity.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                        }
                        isStartSpeak = true;
                        if (!mEntity.mIsInterComing) {
                            mInterface.intercomPortIvNew.setBackgroundResource(R.drawable.intercoming_port_img);
                            mInterface.intercomLandIv.setBackgroundResource(R.drawable.intercoming_land_img);
                            mAdapter.interCommStart();
                            aliCallStatus(1);
                        }
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (speakDialog != null) {
                        if (speakDialog.isShowing()) {
                            speakDialog.dismiss();
                        }
                    }
                    if (audioManager != null) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mEntity.currentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }
                    if (isStartSpeak) {
                        isStartSpeak = false;
                        lastUpTime = System.currentTimeMillis();
                        mInterface.intercomPortIvNew.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mInterface.intercomLandIv.setBackgroundResource(R.drawable.unintercoming_land_img);
                        mAdapter.interCommStop();
                        aliCallStatus(5);
                    }
                }
                return true;
        }
        return true;
    }


    /**
     * Ignored while loading. With more than 2 speeds it opens the menu; otherwise it toggles
     * between 4x and 1x.
     */
    public void playBackFast(View v) {
        if (mInterface.mPlayerLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mEntity.mDeviceInfo.isLocalMode() || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (DeviceConfig.getSupportFastPlaybackMultipleList(mEntity.mDeviceInfo).size() > 2) {
                showPlaybackMultiplePopupWindow(v);
            } else {
                if (!mEntity.isPlayBackFast) {
                    mAdapter.setPlaybackSpeed(4);
                    mEntity.isPlayBackFast = true;
                } else {
                    mAdapter.setPlaybackSpeed(1);
                    mEntity.isPlayBackFast = false;
                }
                setPlayBackFastUIStatus();
            }
        }
    }


    public void playBackFastUIShow() {
        setPlayBackFastUIStatus();
        mInterface.rlPlaybackFast.setVisibility(View.VISIBLE);
        mInterface.rlPlaybackFastLand.setVisibility(View.VISIBLE);
    }


    public void playBackPauseContinue() {
        // Blocked when out of data. Toggles pause on a ready player, or always in local mode.
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        if (mEntity.mDeviceInfo.isLocalMode() || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (!mEntity.isPlaybackPause) {
                mAdapter.vodPause();
                mEntity.isPlaybackPause = true;
            } else {
                mAdapter.vodResume();
                mEntity.isPlaybackPause = false;
            }
            updatePlayBackPauseUI();
        }
    }


    public void playBackPauseUIHide() {
        // Also resets the speed to 1X in the label and the menu.
        mInterface.rlPlayback.setVisibility(View.GONE);
        mInterface.rlPlaybackLand.setVisibility(View.GONE);
        mInterface.rlPlaybackFast.setVisibility(View.GONE);
        mInterface.rlPlaybackFastLand.setVisibility(View.GONE);
        selectMultiple = "1X";
        mInterface.tx_playback_multiple.setText(selectMultiple);
        mInterface.tx_playback_multiple.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        hidePlaybackMultiplePopupWindow();
    }


    public void playBackPauseUIShow() {
        mEntity.isPlaybackPause = false;
        mInterface.ivPlayback.setBackgroundResource(R.drawable.icon_playback_pause);
        mInterface.ivPlaybackLand.setBackgroundResource(R.drawable.icon_playback_pause);
        mInterface.rlPlayback.setVisibility(View.VISIBLE);
        mInterface.rlPlaybackLand.setVisibility(View.VISIBLE);
    }


    public void playCloudRestart() {
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
        if (mAdapter != null) {
            startGetProgress();
            mAdapter.startCloudPlay(cloudPlayUrl);
        }
    }


    //点播视频准备好后UI显示
    public void playbackReadyUI() {
        // isPlayBackAudio turns sound on once after a new query. The gun-ball activity is then
        // asked to show its calibration dialog.
        if (!mAdapter.getVodIsMute()) {
            mEntity.mVolumeOn = true;
        } else {
            mEntity.mVolumeOn = false;
        }
        updateVolumeUI();
        setupPlayingUI();
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.cardPlayerTextureView.setVisibility(View.VISIBLE);
        mInterface.config_cardplayer_ball.setVisibility(View.VISIBLE);
        mInterface.aliLiveTextureview.setVisibility(View.INVISIBLE);
        mInterface.aliLiveBallTextureview.setVisibility(View.INVISIBLE);
        if (DeviceConfig.supportPlaybackPause(mEntity.mDeviceInfo)) {
            playBackPauseUIShow();
        }
        if (DeviceConfig.supportFastPlayback(mEntity.mDeviceInfo)) {
            playBackFastUIShow();
        }
        if (isPlayBackAudio) {
            if (!mEntity.mVolumeOn) {
                soundVolumeClick();
                isPlayBackAudio = false;
            }
        }
        if (mActivity instanceof AliGunBallCameraPlayerActivity) {
            //回放页面校准球机
            ((AliGunBallCameraPlayerActivity) mActivity).showPtzCalibrateDialog();
        }
    }


    public void presetSet() {
        // Fetches presets once, adds the preset view on first use, and puts it in place of the
        // camera area.
        if (!isGetPresetPosition) {
            mAdapter.getPresetPosition(mEntity.mDeviceInfo.getUId());
        }
        if (presetPositionView == null) {
            presetPositionView = new PresetPositionView(mActivity, presetPositionList);
            mInterface.rl_preset_position.addView(presetPositionView);
        }
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        presetPositionView.setLayoutParams(params);
        presetPositionView.setListener(presetClickListener);
        mInterface.rl_preset_position.setVisibility(View.VISIBLE);
        mInterface.rl_camera_play.setVisibility(View.GONE);
    }


    public void presetSnapshot(String imagePath) {
        if (SDCardUtil.isSDCardValid()) {
            if (!mEntity.mLocalMode) {
                if (mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue()
                        || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(mActivity)) {
                        mAdapter.snapshot(imagePath);
                    }
                }
            }
        }
    }


    public void privavyHide(int status, boolean isHide) {
        // Status 1 covers the picture; any other status clears the cover flag and refreshes
        // platform control.
        if (status == 1) {
            mEntity.isPrivavyHide = true;
            showPrivacyHidUI();
            //云台禁动
            openPlatformControl(false);
        } else {
            //云台正常转动
            mEntity.isPrivavyHide = false;
            updateMonitorPlatformControl(isHide);
        }
    }


    public void ptzControlClick() {
        if (isShowPtzControl) {
            hidePtzControl();
        } else {
            showPtzContorl();
        }
    }


    public void ptzControlOperateClick(View v, MotionEvent event) {
        // Three button sets map to the same directions: top 503, bottom 504, left 501, right 502.
        switch (v.getId()) {
            case R.id.iv_land_ptz_control_top:
            case R.id.iv_ptz_control_top:
            case R.id.img_ptz_top:
                action(503, event);
                break;

            case R.id.iv_land_ptz_control_bottom:
            case R.id.iv_ptz_control_bottom:
            case R.id.img_ptz_bottom:
                action(504, event);
                break;

            case R.id.iv_land_ptz_control_left:
            case R.id.iv_ptz_control_left:
            case R.id.img_ptz_left:
                action(501, event);
                break;

            case R.id.iv_land_ptz_control_right:
            case R.id.iv_ptz_control_right:
            case R.id.img_ptz_right:
                action(502, event);
                break;

            default:
        }
    }


    public void ptzLandControlClick() {
        if (isShowPtzLandControl) {
            hidePtzLandControl();
        } else {
            showPtzLandControl();
        }
    }



    /**
     * 查询录像列表 ,查询后更新时间尺
     */
    public void querPlayBackList() {
        // Uses the stored zone and DST setting for the calendar's date, then loads recordings and
        // the alarm marks that fit the device.
        String timeZone = SharePreferenceManager.getInstance().getTimeZone();
        int idDls = SharePreferenceManager.getInstance().getIsDls();
        String dateStr = DateUtil.getDateStr(this.mEntity.mCalendar, "-", "-", "");
        long zeroTimestamp = CommonUtil.getZeroTimestamp(dateStr,timeZone,idDls);
        this.mEntity.searchDate = dateStr;
        mAdapter.queryPlayBackList(zeroTimestamp);

        if (DeviceConfig.BinocularLensType(mEntity.mDeviceInfo)) {
            mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
            mInterface.timeRuleViewLand.clearTimeGunRedPartLists();

            mInterface.timeRuleViewPort.clearTimeGreenPartLists();
            mInterface.timeRuleViewLand.clearTimeGreenPartLists();
            mInterface.timeRuleViewPort.setIsAllVideo(true);
            mInterface.timeRuleViewLand.setIsAllVideo(true);

            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 64);
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 256);
        } else {
            mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
            mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
            if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
                mAdapter.queryAlarmTimeList(zeroTimestamp);
            }
        }
    }



    @Override
    public void queryAlarmGunGreenListEnd(List<TimeRuleView.TimePart> timePartList) {
        mInterface.timeRuleViewPort.setTimePartGreenList(timePartList);
        mInterface.timeRuleViewLand.setTimePartGreenList(timePartList);
    }



    @Override
    public void queryAlarmGunRedListEnd(List<TimeRuleView.TimePart> timePartList) {
        mInterface.timeRuleViewPort.setTimePartGunRedList(timePartList);
        mInterface.timeRuleViewLand.setTimePartGunRedList(timePartList);

    }


    @Override
    public void queryAlarmRedListEnd(final List<TimeRuleView.TimePart> timePartList) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterface.timeRuleViewPort.setTimePartRedList(timePartList);
                mInterface.timeRuleViewLand.setTimePartRedList(timePartList);
            }
        });
    }


    @Override
    public void queryAliCardFail(String errorCode) {
        // E_000_003 is treated as an expired token; other codes are ignored.
        if (!TextUtils.isEmpty(errorCode)){
            if ("E_000_003".equals(errorCode)) {
                mTokenErrorCallback.onTokenError();
            }
        }
    }


    @Override
    public void queryAliCardSuccess(QueryAliCardInfoResponse response) {
        // Reads the first card. "0.0" on network type 2 stops both players, shows the notice and
        // stops polling. Any other value clears a visible notice, restarts live and resumes
        // polling.
        if (response != null && mEntity.mDeviceInfo != null){
            if (response.getFlow_card_info() != null && response.getFlow_card_info().size() > 0) {
                String rest_of_flow = response.getFlow_card_info().get(0).getFlow_info().getRest_of_flow();
                if ("0.0".equals(rest_of_flow) && "2".equals(mEntity.mDeviceInfo.getNetworkType())){//流量已用尽
                    mEntity.mDeviceInfo.setLeftUsage(rest_of_flow);
                    mAdapter.stopLivePlay();
                    mAdapter.stopVodPlay();
                    setupPlayingUI();
                    if (mInterface.outOfTrafficView != null){
                        mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
                    }
                    mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
                }else{
                    if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE){
                        if (!"0.0".equals(rest_of_flow)) {
                            try {
                                mEntity.mDeviceInfo.setLeftUsage(rest_of_flow);
                                mInterface.outOfTrafficView.setVisibility(View.GONE);
                                startPlayClick();
                                queryFlowPkg();
                            } catch (NumberFormatException e){
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }
    }


    @Override
    public void queryFail(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)){
            if ("E_000_003".equals(errorCode)) {
                mTokenErrorCallback.onTokenError();
            }
        }
    }




    /**
     * 设置录像按钮是否可点击
     *
     * @param isShow
     */
    public void recordBtnClickable(boolean isShow) {
        if (mInterface.recordVerticalIvNew != null) {
            mInterface.recordVerticalIvNew.setEnabled(isShow);
        }
    }



    /**
     * 播放日期减一天
     */
    public void reduceOneDay() {
        isSetRcordPlayTime = true;
        Calendar calendar = mEntity.mCalendar;
        changeDay(mEntity.mCalendar, calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }




    /**
     * 刷新云录下的列表
     */
    public void refreshCloudVideoList() {
        mCloudVideoView.refreshCloudVideoList();
    }



    /**
     * 移除倒计时
     */
    public void removeLivingCountDown() {
        // Returns at once when no countdown is armed.
        if (!mEntity.mLivingCountingDown) {
            return;
        }

        if (mLocalHandler != null && timeoutRunnable != null) {
            mLocalHandler.removeCallbacks(timeoutRunnable);
        }
        mEntity.mLivingCountingDown = false;
    }


    /**
     * 重置播放区域UI
     */
    public void resetPlayerBg() {
        setupIdleUI();
        if (mEntity != null && mEntity.mPlayerBg != null) {
            mEntity.mPlayerBg.setVisibility(View.VISIBLE);
        }
    }



    public void restartLivePlay() {
        LogUtil.e("hwq RESTART_LIVE_PLAY");
        updateMonitorPlatformControl(sharedDeviceCanCloudControl);
    }


    /*还原音量*/
    public void restoreVolume(){
        // Local mode only: puts back the music volume saved in onCreate.
        if (mEntity.mDeviceInfo != null  && mEntity.mDeviceInfo.isLocalMode() ){
            if (audioManager != null)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }



    /**
     * 返回点击事件
     */
    public  void returnBackClick(){
        // Turns off the white light, stops polling, restores the volume and exits live. Local mode
        // clears the shared device list, and the device info is returned as the result.
        closeLightSwith();
        if (mLocalHandler != null){
            mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
            mLocalHandler.removeCallbacks(cloudProRunnable);
        }
        restoreVolume();
        exitLivePlay();
        if(mEntity !=null && mEntity.mDeviceInfo !=null && mEntity.mDeviceInfo.isLocalMode()){
            MainPageHelper.getDeviceListData().clear();
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO",mEntity.mDeviceInfo);
        mActivity.setResult(Activity.RESULT_OK,intent);
        mActivity.finish();
    }


    /**
     * 查询流量接口
     */
    public void queryFlowPkg() {

        // Starts the poll loop 1 s later, for CU-query devices or CT carriers that have both a UId
        // and an ICCID.
        if(mEntity.mDeviceInfo== null) {
            return;
        }
        if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {
            if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId()) && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                mLocalHandler.postDelayed(queryFlowPkgRunnable, 1000);
            }
        } else if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {
            if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId()) && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                mLocalHandler.postDelayed(queryFlowPkgRunnable, 1000);
            }
        }
    }


    @Override
    public void queryRecordListEnd(List<TimeRuleView.TimePart> timePartList) {
        // Stored for the nearest-recording search. The cursor moves to the end of the last
        // segment; an empty day shows the no-recording state.
        this.timePartlist = timePartList;
        if (timePartList.size() > 0) {
            //设置当前时间到最后一条录像的结束时间
            mInterface.timeRuleViewPort.setTimePartListAndCurrentTime(timePartList,timePartList.get(timePartList.size() - 1).getEndTime());
            mInterface.timeRuleViewLand.setTimePartListAndCurrentTime(timePartList,timePartList.get(timePartList.size() - 1).getEndTime());

            // 显示最后一条录像结束的时间
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(timePartList.get(timePartList.size() - 1).getEndTime()));
            mInterface.tv_no_video_time.setVisibility(View.GONE);
            noVideoTime(true);
        } else {
            mInterface.timeRuleViewPort.setCurrentTime(0);
            mInterface.timeRuleViewLand.setCurrentTime(0);
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0));
            mInterface.tv_no_video_time.setVisibility(View.VISIBLE);
            noVideoTime(false);
        }
    }




    /**
     * 查询流量响应
     */
    @Override
    public void querySuccess(QueryFlowPkgResponese responese) {
        // SurplusTime is in hours; 1 to 72 shows the recharge dialog, where flow types 3 and 5
        // pass "0" and the others "1". Left usage "0" on network type 2 stops everything; any
        // other value clears a visible notice.
        if (responese != null && mEntity.mDeviceInfo != null) {
            if (responese.getSurplusTime() != null) {
                int leftHourse = Integer.parseInt(responese.getSurplusTime());
                if (leftHourse > 0 && leftHourse <= 72) {
                    FlowSurplusHoursDialog dialog = new FlowSurplusHoursDialog(mActivity);
                    dialog.showUnattendedDialog(mActivity,responese.getSurplusTime());
                    dialog.setButtonOkListener(new FlowSurplusHoursDialog.ButtonOkListener() {
                        @Override
                        public void onClick() {
                            if (mEntity.mDeviceInfo != null) {
                                if ("3".equals(mEntity.mDeviceInfo.getFlowCardVasType())) {
                                    Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo,
                                            mActivity.getString(R.string.traffic_recharge), "0", mActivity.getString(R.string.traffic_recharge),
                                            mEntity.mDeviceInfo.getFlowCardVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
                                } else if ("5".equals(mEntity.mDeviceInfo.getFlowCardVasType())) {
                                    Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo,
                                            mActivity.getString(R.string.traffic_recharge), "0", mActivity.getString(R.string.traffic_recharge),
                                            mEntity.mDeviceInfo.getFlowCardVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
                                } else {
                                    Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo,
                                            mActivity.getString(R.string.traffic_recharge), "1", mActivity.getString(R.string.traffic_recharge),
                                            mEntity.mDeviceInfo.getFlowCardVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
                                }
                            }
                        }
                    });
                }
            }

            if ("0".equals(responese.getLeft_usage()) && "2".equals(mEntity.mDeviceInfo.getNetworkType())) { //流量卡用尽
                mEntity.mDeviceInfo.setLeftUsage(responese.getLeft_usage());
                mAdapter.stopLivePlay();
                mAdapter.stopVodPlay();
                setupPlayingUI();
                if (mInterface.outOfTrafficView != null){
                    mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
                }
                mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
            }else{//流量卡可以使用
                if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE){
                    if (!"0".equals(responese.getLeft_usage())) {
                        mEntity.mDeviceInfo.setLeftUsage(responese.getLeft_usage());
                        mInterface.outOfTrafficView.setVisibility(View.GONE);
                        startPlayClick();
                        queryFlowPkg();
                    }
                }

            }
        }

    }



    /**
     * 发送直播广播
     */
    public void sendLiveViewBroadcast() {
        Intent intent = new Intent("IpcLiveViewReceiver");
        mActivity.sendBroadcast(intent);
    }


    public void selectDateClick() {
        // The chosen date becomes the calendar and label, and the recordings and alarm marks for
        // that day load as in changeDay.
        TimeDownUtil.getInstance().selectDateClick(mActivity, new TimeDownUtil.SelectDateCallback() {
            @Override
            public void onDateSuccess(String searchDate, String date, Calendar calendar) {
                isSetRcordPlayTime = true;
                mEntity.mCalendar = calendar;
                updateSearchDateUI(searchDate);
                long zeroTimestamp = CommonUtil.getZeroTimestamp(searchDate,SharePreferenceManager.getInstance().getTimeZone(),SharePreferenceManager.getInstance().getIsDls());
                mAdapter.queryPlayBackList(zeroTimestamp);
                if (DeviceConfig.BinocularLensType(mEntity.mDeviceInfo)) {
                    mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
                    mInterface.timeRuleViewLand.clearTimeGunRedPartLists();

                    mInterface.timeRuleViewPort.clearTimeGreenPartLists();
                    mInterface.timeRuleViewLand.clearTimeGreenPartLists();
                    mInterface.timeRuleViewPort.setIsAllVideo(true);
                    mInterface.timeRuleViewLand.setIsAllVideo(true);
                    if(itemSelectList != null && itemSelectList.size() > 0) {
                        for (int i = 0; i < itemSelectList.size(); i++) {
                            itemSelectList.set(i, "0");
                        }
                    }
                    if (!isViewAllSelect){ //view_all_select未显示
                        view_all_select.setVisibility(View.VISIBLE);
                        isViewAllSelect = true;
                    }
                    itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
                    gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                    mAdapter.queryDetRecordAlarmList(zeroTimestamp, 64);
                    mAdapter.queryDetRecordAlarmList(zeroTimestamp, 256);
                } else {
                    mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
                    mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
                    if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
                        mAdapter.queryAlarmTimeList(zeroTimestamp);
                    }
                }
            }
        });
    }


    public void setAudio(int steps) {
        // 获取AudioManager引用
        AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        // 得到当前音量
        int cur = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int value = cur + steps;

        mInterface.mCircleProgress.setText(mActivity.getString(R.string.volume));
        // Maps steps to a 0 to 100 ring at 6.67 per step, so 15 steps give 100 and higher values
        // are capped. The new level is applied only within 0 to max.
        int currentProgress = (int) (value * 6.67f);
        if (currentProgress > 100) {
            mInterface.mCircleProgress.setProgress(100);
        } else {
            mInterface.mCircleProgress.setProgress(currentProgress);
        }
        mNetworkHandler.sendEmptyMessage(33);
        if (mInterface.voice_view != null) {
            mInterface.voice_view.setBackgroundResource(R.drawable.ic_selector_voice);
        }
        if (value >= 0 && value <= max) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_PLAY_SOUND);
        }
    }


    /**
     * Sends both levels as one JSON string holding ai_volume and ao_volume. The property push
     * closes the waiting dialog.
     */
    public void setCameraPickVolume(String uid, int ai_volume, int ao_volume) {
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.getting), true);
        Map<String, Object> deviceParamsMap = new HashMap<>();
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("ai_volume", ai_volume);
        mapData.put("ao_volume", ao_volume);
        deviceParamsMap.put("CameraSpeakerPickupVolume", String.valueOf(JSON.toJSON(mapData)));
        SettingsCtrl.getInstance().updateSettings(uid, deviceParamsMap);
    }


    public void setPlayBackFastUIStatus() {
        if (mEntity.isPlayBackFast) {
            mInterface.ivPlaybackFast.setBackgroundResource(R.drawable.icon_fast_forward);
            mInterface.ivPlaybackFastLand.setBackgroundResource(R.drawable.icon_fast_forward);
        } else {
            mInterface.ivPlaybackFast.setBackgroundResource(R.drawable.icon_un_fast_forward);
            mInterface.ivPlaybackFastLand.setBackgroundResource(R.drawable.icon_un_fast_forward);
        }
    }


    /**
     * Modes 1, 2 and 3 choose the open, closed and timed icons; other values keep the current
     * icon.
     */
    public void setPrivacyMaskStatusUI() {
        switch (mEntity.mDeviceInfo.getPtzHideMode()) {
            case 1:
                mInterface.iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_open_new);
                break;
            case 2:
                mInterface.iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_close_new);
                break;
            case 3:
                mInterface.iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_timing_time_new);
                break;
        }

        if (mEntity.mDeviceInfo.selfDevice()) {
            if (DeviceConfig.supportPrivacyMaskMode(mEntity.mDeviceInfo)) {
                mInterface.fl_privacy_mode.setVisibility(View.VISIBLE);
            } else {
                mInterface.fl_privacy_mode.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置音量调节条 开和关
     */
    public void setVolumeState() {
        if (!isVolumeState) {
            isVolumeState = true;
            mInterface.rl_volume.setVisibility(View.VISIBLE);
        } else {
            isVolumeState = false;
            mInterface.rl_volume.setVisibility(View.GONE);
        }
    }


    public void setupIdleUI() {
        if (mInterface.mPlayerLoadingView != null) {
            mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        }
        if (!isNoTimeVideo) {
            mInterface.playBtn.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void setupIntercom() {
        if (mEntity.mDeviceInfo != null) {
            mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
            mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());
            setPrivacyMaskStatusUI();
            setIntercomListener();
        }
    }


    /**
     * A turned-off camera shows the power-on prompt instead of the spinner.
     */
    public void setupLoadingWidget() {

        if (mInterface.mPlayerLoadingView != null) {
            mInterface.mPlayerLoadingView.setVisibility(View.VISIBLE);
        }
        if(DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo) && DeviceConfig.isCameraTurnedOff(mEntity.mDeviceInfo)){
            mInterface.frame_power_on_prompt.setVisibility(View.VISIBLE);
            mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        }
        mInterface.playBtn.setVisibility(View.GONE);

    }


    public void setupPlayingUI() {
        if (mInterface.mPlayerLoadingView != null) {
            mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        }
        mInterface.playBtn.setVisibility(View.GONE);
    }


    public void showBallPtzControl() {
        if (!isShowSdPlayback) {
            if (mInterface.rl_ball_ptz_control != null) {
                if (mInterface.rl_ball_ptz_control.getVisibility() != View.VISIBLE) {
                    mInterface.rl_ball_ptz_control.setVisibility(View.VISIBLE);
                } else {
                    mInterface.rl_ball_ptz_control.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Landscape puts each small view in a box a third of ComponentManager.mHeight wide and a third
     * of mWidth high, placed two thirds across; one device model adds a 10 px top margin. Portrait
     * makes them fill their parents.
     */
    public void showLandPortUI(boolean isPortrait) {
        mInterface.titlePortraitRl.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        mInterface.titleLandscapeRl.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        mInterface.flPlayLandControl.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        mInterface.btnConnectionStatus.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
       if(!isShowSdPlayback) {
            mInterface.rl_camera_play.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        }else{
            mInterface.rl_sd_card_record.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
            mInterface.timeRuleViewLand.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        }
        mInterface.rl_AliLiveBall.setVisibility(View.VISIBLE);
        mInterface.rl_CardBall.setVisibility(View.VISIBLE);

        if (!isPortrait) {
            //横屏隐藏小球控制
            mInterface.rl_ball_ptz_control.setVisibility(View.GONE);
            mInterface.view_line.setVisibility(View.GONE);
            mInterface.view_line_hor.setVisibility(View.VISIBLE);
            if(PlayerAdapter.mCurrentPlayType  == 1){
                mInterface.img_fenestrule_hide1.setVisibility(View.VISIBLE);
            }else{
                mInterface.img_card_fenestrule_hide1.setVisibility(View.VISIBLE);
            }
            mInterface.img_fenestrule.setBackgroundResource(R.mipmap.img_fenestrule_hide);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.rl_AliLiveBall.getLayoutParams();
            params.width = ComponentManager.mHeight / 3;
            params.height =ComponentManager.mWidth/3;
            if(EventReportUtils.getModel().equals("PFTM20")){
                params.setMargins(ComponentManager.mHeight /3*2,10,0,ComponentManager.mWidth/4);
            }else{
                params.setMargins(ComponentManager.mHeight /3*2,0,0,ComponentManager.mWidth/4);
            }
            RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) mInterface.rl_CardBall.getLayoutParams();
            cardParams.width = ComponentManager.mHeight / 3;
            cardParams.height =ComponentManager.mWidth/3;
            if(EventReportUtils.getModel().equals("PFTM20")){
                cardParams.setMargins(ComponentManager.mHeight /3*2,10,0,ComponentManager.mWidth/4);
            }else{
                cardParams.setMargins(ComponentManager.mHeight /3*2,0,0,ComponentManager.mWidth/4);
            }

        } else {
            mInterface.view_line.setVisibility(View.VISIBLE);
            mInterface.view_line_hor.setVisibility(View.GONE);
            mInterface.img_fenestrule_hide1.setVisibility(View.INVISIBLE);
            mInterface.img_card_fenestrule_hide1.setVisibility(View.INVISIBLE);
            mInterface.img_fenestrule.setBackgroundResource(R.mipmap.img_fenestrule_show);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.rl_AliLiveBall.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.setMargins(0,0,0,0);
            RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) mInterface.rl_CardBall.getLayoutParams();
            cardParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            cardParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            cardParams.setMargins(0,0,0,0);
        }

        if (isPortrait) {
            hidePtzLandControl();

            // Play type 3 hides the small settings row in portrait.
            if(PlayerAdapter.mCurrentPlayType == 3) {
                mInterface.llSmallSetShow.setVisibility(View.GONE);
            }else{
                mInterface.llSmallSetShow.setVisibility(View.VISIBLE);
                if(mAdapter.isPlayBack()){
                    mEntity.mPlaybackPanelOpened = false;
                }
            }

        } else {
            mInterface.llSmallSetShow.setVisibility(View.GONE);
            hideZoomUI();
            if (mAdapter.isLive()) {
                if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo))
                    showPtzBtn();
                else
                    hidePtzBtn();
            } else {
                hidePtzBtn();
            }
        }
    }


    public void showPlayerDefaultBg() {
        LogUtil.i("PlayerGunBallInteractor", "jdoe showPlayerDefaultBg");
        // Loads the saved cover for each lens. A null bitmap falls back to the default background.
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mEntity.mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {

            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {

                mEntity.mPlayerBgBitmap = bitmap;

                if (mInterface.img_ball_bg != null) {
                    if (mEntity.mPlayerBgBitmap != null) {
                        mInterface.img_ball_bg.setBackground(new BitmapDrawable(mEntity.mPlayerBgBitmap));
                    } else {
                        mInterface.img_ball_bg.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }
            }
        });

        //枪球
        MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mEntity.mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {

            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {

                mEntity.mGunPlayerBgBitmap = bitmap;

                if (mInterface.img_gun_bg != null) {
                    if (mEntity.mGunPlayerBgBitmap != null) {
                        mInterface.img_gun_bg.setBackground(new BitmapDrawable(mEntity.mGunPlayerBgBitmap));
                    } else {
                        mInterface.img_gun_bg.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }
            }
        });
    }


    public void showPrivacyHidUI(){
        mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        mInterface.playBtn.setVisibility(View.GONE);
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.privacyHideView.setVisibility(View.VISIBLE);
    }


    // 显示控制控件，10秒后自动隐藏控制控件

    public void showVideoControlBar() {
        // Dragging is turned off while the bar is visible; a 513 queued for 10 s hides it again.
        mInterface.config_live_ball.setEnableDrag(false);
        mInterface.config_cardplayer_ball.setEnableDrag(false);
        if (mInterface.flPlayLandControl != null && mInterface.flPlayLandControl.getVisibility() != View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, MainUtil.dip2px(mActivity, 90), 0);
            animation.setDuration(200);
            mInterface.flPlayLandControl.startAnimation(animation);
            mInterface.flPlayLandControl.setVisibility(View.VISIBLE);
        }
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            TranslateAnimation animation = new TranslateAnimation(0, 0, -MainUtil.dip2px(mActivity, 45), 0);
            animation.setDuration(200);
            if (mInterface.titleLandscapeRl != null) {
                mInterface.titleLandscapeRl.startAnimation(animation);
                mInterface.titleLandscapeRl.setVisibility(View.VISIBLE);
            }
        } else{
            if (mInterface.titleLandscapeRl != null) {
                mInterface.titleLandscapeRl.setVisibility(View.VISIBLE);
            }
        }
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(513);
            mLocalHandler.sendEmptyMessageDelayed(513, 10000L);
        }
    }


    /**
     * Blocked when out of data or in fast playback. Local mode toggles the phone's music stream.
     * Live toggles live mute, stopping a simplex intercom before unmuting; during full-duplex talk
     * it only toggles mute. Playback toggles VOD mute.
     */
    public void soundVolumeClick(){
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;//流量用完不可以操作音量
        }
        if (mEntity.isPlayBackFast) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.multiply_playback_not_support));
            return;
        }

        if (mEntity.mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                if (mEntity.mVolumeOn) {
                    mEntity.mVolumeOn = false;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    mEntity.mVolumeOn = true;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
                updateVolumeUI();
            }
            return;
        }

        if (CommonUiHelper.interruptOverClick()) {
            if (PlayerAdapter.mCurrentPlayType == 1 && mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue()) { //直播
                if (mEntity.mIsInterComing && !DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
                    if (mEntity.mVolumeOn) {
                        mEntity.mVolumeOn = false;
                        mAdapter.setLiveMute(true);
                    } else {
                        mEntity.mVolumeOn = true;
                        mAdapter.setLiveMute(false);
                    }
                    updateVolumeUI();

                    return;
                }
                if (!mAdapter.getLiveIsMute()) {
                    mAdapter.setLiveMute(true);
                    mEntity.mVolumeOn = false;
                } else {
                    if (DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo) && mEntity.mIsInterComing) {
                        mAdapter.interCommStop();
                        aliCallStatus(5);
                    }
                    mAdapter.setLiveMute(false);
                    mEntity.mVolumeOn = true;
                }
                updateVolumeUI();
            } else if (PlayerAdapter.mCurrentPlayType == 2 && mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                if (!mAdapter.getVodIsMute()) {
                    mAdapter.setVodMute(true);
                    mEntity.mVolumeOn = false;
                } else {
                    mAdapter.setVodMute(false);
                    mEntity.mVolumeOn = true;
                }
                updateVolumeUI();
            }
        }
    }


    @Override
    public void startLiveError() {
        if (PlayerAdapter.mCurrentPlayType == 1){
            setupIdleUI();
        }
    }


    @Override
    public void startLivePlay() {
        setupLoadingWidget();
        setDefinitionSwitchVisible(true);
        if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo))
            showPtzBtn();
        else
            hidePtzBtn();
        supportZoomUI();
        if (!mEntity.mDeviceInfo.isLocalMode()) {
            mAdapter.changeDefinition(0);
        }
    }


    //开始直播25秒超时计时器

    public void startLivingCountDown() {
        // Arms the timeout only once until it fires or is removed.
        if (!mEntity.mLivingCountingDown) {
            mLocalHandler.postDelayed(timeoutRunnable, 25 * 1000);
            mEntity.mLivingCountingDown = true;
        }
    }


    /**
     * Stops both players, then 500 ms later shows loading and starts live.
     */
    public void startPlayClick(){
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
        } else if(DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo) && DeviceConfig.isCameraTurnedOff(mEntity.mDeviceInfo)) {
            mInterface.frame_power_on_prompt.setVisibility(View.VISIBLE);
        } else {
            //先停止其播放,再启动直播
            mAdapter.stopVodPlay();
            mAdapter.stopLivePlay();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupLoadingWidget();
                    mAdapter.startLivePlay();
                }
            }, 500);
        }
    }


    public void stopVideoUI(){
        // 停止播放，统计录像时间
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterface.recordVerticalIvNew.setText("");
            }
        });
        if (mThreadShowRecordTime != null) {
            try {
                // join blocks the calling thread until the timer thread ends.
                mThreadShowRecordTime.stopThread();
                mThreadShowRecordTime.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    public void switchClarity(View v) {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        if (PlayerAdapter.mCurrentPlayType == 1) {
            popupDefinition(v);
        } else if (PlayerAdapter.mCurrentPlayType == 2) {
            ToastUtil.showShort(R.string.feature_not_support_in_playback);
        }
    }


    public void toAlarmMsgList() {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        Intent intent = new Intent(mActivity, AliMessageListActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(intent);
    }


    /**
     * 跳转到SD卡录像回放
     */
    public void toSdPlayback() {
        Intent intent = new Intent();
        intent.setClass(mActivity, AliGunBallSdCameraPlayerActivity.class);
        intent.putExtra("DEVICE_ID", mEntity.mDeviceInfo.getDeviceid());
        mActivity.startActivityForResult(intent, 6);
    }


    /**
     * 跳转到SD卡状态页面
     */
    public void toSdStatus() {
        if (mEntity.mDeviceInfo == null) {
            return;
        }

        if (!mEntity.mDeviceInfo.selfDevice()) {
            return;
        }

        DeviceSettingEntity entity = new DeviceSettingEntity(mEntity.mDeviceInfo);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_SETTING_ENTITY", entity);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        intent.setClass(mActivity, NewSDCardActivity.class);
        mActivity.startActivity(intent);
    }


    public void toSetting() {
        if (!CommonUtil.isFastClick2()) {
            if (mEntity.mIsInterComing) {
                mAdapter.interCommStop();
            }
            MixStacksManager.rout2DeviceSettingPage(mEntity.mDeviceInfo, mEntity.mLocalMode, 2);
        }
    }


    public void toTitleActivity() {
    }


    public void toShareActivity() {
        Intent shareIntent = new Intent(mActivity, NewShareDeviceActivity.class);
        shareIntent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(shareIntent);
    }


    /**
     * Status 0 and 3 mark the card ready; with 3 the owner is offered formatting outside the SD
     * screen. Status 1 and 2 mark it not ready, and 2 with error 1 or 7 warns. Status 4 means no
     * card. Any other value leaves both flags unchanged.
     */
    public void getSdCardCallBack(int channel ,int status, boolean isHaveReading , int sdStatus, int erros) {
        if (sdStatus == 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback && isHaveReading) {
                querPlayBackList();
            }
        } else if (sdStatus == 3) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (!isShowSdPlayback) {
                if (mEntity.mDeviceInfo.selfDevice()) {
                    NormalDialog dialog = NormalDialog.getInstance();
                    dialog.showFunctionDialog(mActivity, mActivity.getString(R.string.tips), mActivity.getString(R.string.sd_card_not_formatted),
                            mActivity.getString(R.string.format_sd),
                            mActivity.getString(R.string.cancel), true);
                    dialog.setOnButtonOkListener(() -> toSdStatus());
                }
            }
        } else if (sdStatus == 1) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        } else if (sdStatus == 2) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (erros == 1 || erros == 7) {
                showSdErrorDialog();
            }
        } else if (sdStatus == 4) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = true;
        }
        sdCardNot();
    }


    public void updateInterComUI(boolean isIntercomming) {
        mInterface.intercomPortIvNew.setBackgroundResource(isIntercomming ? R.drawable.intercoming_port_img : R.drawable.unintercoming_port_img);
        mInterface.intercomLandIv.setBackgroundResource(isIntercomming ? R.drawable.intercoming_land_img : R.drawable.unintercoming_land_img);
        if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
            mInterface.tvPortTalkNew.setText(isIntercomming ? mActivity.getText(R.string.stop_intercom) : mActivity.getText(R.string.start_intercom));
        } else {
            mInterface.tvPortTalkNew.setText(isIntercomming ? mActivity.getText(R.string.stop_intercom) : mActivity.getText(R.string.hold_the_intercom));
        }
    }


    @Override
    public void updateMainBg() {
        LogUtil.i("PlayerGunBallInteractor", "发送广播，更新背景图片");
        Intent mainBgIntent = new Intent("changeMainBitmap");
        mActivity.sendBroadcast(mainBgIntent);
    }


    public void updateVolumeUI() {
        if (mEntity.mVolumeOn) {
            mInterface.ivPortStream.setBackgroundResource(R.drawable.landscape_audio_on);
            mInterface.ivLandscapeAudio.setBackgroundResource(R.drawable.landscape_audio_on);
        } else {
            mInterface.ivPortStream.setBackgroundResource(R.drawable.audio_off);
            mInterface.ivLandscapeAudio.setBackgroundResource(R.drawable.landscape_audio_off);
        }
    }


    public void wifiConnected() {
        if (!mEntity.isWifiConnect) {
            clickLive(() -> startLivingCountDown());
            mEntity.isMobileConnect = false;
            mEntity.isNetWorkConnect = false;
            mEntity.isWifiConnect = true;
        }
    }


    public void zoomClick() {
        hideVideoControlBar();
        showZoomUI();
    }


    /**
     * Refused while holding talk, during a shutdown request, or when out of data. 90 gives reverse
     * landscape, 270 gives landscape, and other degrees only set the fullscreen flag.
     */
    public void fullScreen(int degree) {
        if (isStartSpeak){
            return;
        }

        if (isOnClickShutdown){
            return;
        }

        if (spinnerPopWindow != null) {
            spinnerPopWindow.dismiss();
        }
        hideDefinitionPopWindow();
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        hidePtzControl();
        isFullScreen = true;
        mInterface.rl_volume.setVisibility(View.GONE);
        if (degree == 90) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (degree == 270) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
    }


    /**
     * Refused while playback is paused; otherwise records live or playback according to the play
     * type.
     */
    public void aliVideo(Activity activity) {
        if (!mEntity.isPlaybackPause) {
            if (PlayerAdapter.mCurrentPlayType == 1) {
                aliLiveVideo(activity);
            } else if (PlayerAdapter.mCurrentPlayType == 2) {
                aliVodVideoRecord(activity);
            }
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }


    public void aliLiveScreenshot() {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        if (!mEntity.isPlaybackPause) {
            aliLiveScreenshot(mActivity);
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }


    @Override
    public void queryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> redList) {

    }


    @Override
    public void queryAlarmGunRedListEndNew(List<NewTimeRuleView.TimePart> redList) {

    }


    @Override
    public void queryRecordListEndNew(List<NewTimeRuleView.TimePart> greenList) {

    }


    @Override
    public void queryAlarmGunGreenListEndNew(List<NewTimeRuleView.TimePart> greenList) {

    }


    @Override
    public void aliQueryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> redList) {

    }


    @Override
    public void aliQueryRecordListEndNew(List<NewTimeRuleView.TimePart> greenList) {

    }


    private void openPlatformControl(boolean open) {
    }


    /**
     * Same mapping as the other overload, except that any unlisted status clears both flags.
     */
    public void getSdCardCallBack(int channel, int status, int sdStatus, int erros, boolean isHaveReading) {
        if (sdStatus == 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback && isHaveReading) {
                querPlayBackList();
            }
        } else if (sdStatus == 3) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (!isShowSdPlayback) {
                if (mEntity.mDeviceInfo.selfDevice()) {
                    NormalDialog dialog = NormalDialog.getInstance();
                    dialog.showFunctionDialog(mActivity, mActivity.getString(R.string.tips), mActivity.getString(R.string.sd_card_not_formatted),
                            mActivity.getString(R.string.format_sd),
                            mActivity.getString(R.string.cancel), true);
                    dialog.setOnButtonOkListener(() -> toSdStatus());
                }
            }
        } else if (sdStatus == 4) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = true;
        } else if (sdStatus == 2) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (erros == 1 || erros == 7) {
                showSdErrorDialog();
            }
        } else if (sdStatus == 1) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        }
        sdCardNot();
    }


    @Override
    public void getTweCallPkgStatusSuccess(@Nullable TweCallPkgInfo.Data data) {

    }


    @Override
    public void getTweCallPkgStatusFailed() {

    }


    @Override
    public void getIdleTweCallPkgFailed() {

    }


    @Override
    public void showLoading() {

    }


    @Override
    public void showErrMessage(Throwable e) {

    }


    @Override
    public void judgeToken(String msg) {

    }


    @Override
    public void disMissLoading() {

    }


    @Override
    public void onCloudSingleTapClick() {

    }


    @Override
    public void uploadUserHabitsSuccess(UserHabitInfoBean userHabitInfo) {

    }


    @Override
    public void uploadUserHabitsFail() {

    }


    @Override
    public void onLivePlayFirstFrame() {

    }


    public void updatePlatformControl(boolean mqttVoiceIntercom) {
        if (mEntity.mDeviceInfo.getDeviceModel() != null && DeviceConfig.notSupportCloudPlatform(mEntity.mDeviceInfo)) {
            openPlatformControl(false);
        } else {
            openPlatformControl(true);
        }
    }


    /**
     * Owners follow the cloud platform support of the model. Shared devices go through
     * updatePlatformControl.
     */
    public void updateMonitorPlatformControl(boolean voiceIntercom) {
        if (mEntity.mDeviceInfo.selfDevice()) {
            if (mEntity.mDeviceInfo.getDeviceModel() != null && DeviceConfig.notSupportCloudPlatform(mEntity.mDeviceInfo)) {
                openPlatformControl(false);
            } else {
                openPlatformControl(true);
            }
        } else {
            updatePlatformControl(voiceIntercom);
        }
    }


    public void updatePlayBackPauseUI() {
        if (mEntity.isPlaybackPause) {
            mInterface.ivPlayback.setBackgroundResource(R.drawable.icon_playback_play);
            mInterface.ivPlaybackLand.setBackgroundResource(R.drawable.icon_playback_play);
        } else {
            mInterface.ivPlayback.setBackgroundResource(R.drawable.icon_playback_pause);
            mInterface.ivPlaybackLand.setBackgroundResource(R.drawable.icon_playback_pause);
        }
    }


    public void updateSearchDateUI(String selectDate){
        mInterface.selectedDateTv.setText(selectDate);
    }


    /**
     * Shows the portrait talk controls only when the shared device allows voice intercom, then
     * updates platform control.
     */
    public void updateSharedDeviceState() {
        // 处理对讲按钮状态
        RelativeLayout portIntercomControlLayout = mActivity.findViewById(R.id.ll_port_speak);
        if (sharedDeviceCanVoiceIntercom) {
            portIntercomControlLayout.setVisibility(View.VISIBLE);
            mInterface.flIvPortTalks.setVisibility(View.VISIBLE);
        } else {
            portIntercomControlLayout.setVisibility(View.GONE);
            mInterface.flIvPortTalks.setVisibility(View.GONE);
        }
        // 处理云台控制状态
        updatePlatformControl(sharedDeviceCanCloudControl);
    }
}
