/*
 * Holds the state of an activity, built on AliPlayerNewBaseActivity, that shows a device's live
 * video and SD-card recordings through Aliyun LinkVisual players. There are separate live and
 * on-demand (vod) player fields for a gun channel and a ball channel. Other fields hold the
 * NewTimeRuleView timeline segments, popups, runnables and recording flags. Every field starts at
 * the Java default (null, 0 or false) unless it has an initializer, so code must assign a field
 * before it reads it.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.tutk.IOTC.MoniterScaleChangeListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.raldatro.lib_common_data.OtherUtil;
import java.io.File;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.LinearLayout;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.PlayerAdapterNew;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.bean.TimeZoneInfo;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import java.util.HashMap;
import java.util.Map;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.util.HandlerTools;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import java.util.Date;
import android.os.Build;
import android.view.KeyEvent;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.drawable.BitmapDrawable;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.common.util.MyBitmapUtil;
import java.util.TimerTask;
import android.app.Dialog;
import android.view.Gravity;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity  {


   private String TAG = "AliSDNewThreeActivity";

   private static final int ALARM_TIME_PAGE_SIZE = 90;

    private static int PLAY_TYPE_LIVE = 0, PLAY_TYPE_PLAYBACK = 1;



    /**
     * Static, so the flag is shared by every instance of this activity. getSdCardCallBack reads it
     * to decide whether a ready card triggers a playback query.
     */
    public static boolean isShowSdPlayback = false;


   private ActivityGunBallSdCameraPlayerAliNewBinding binding;

   private Activity mActivity;


   private String mDevUID;

   private String mDate;

   private String deviceTimeZone;

   private String gmtTimeZone;

   private boolean mIpcStatus;


   private DatePickerBottomPopup datePickerBottomPopup;

   private LoadingDialog loadingDialog;


   private long beginTimeOfThisDayInMS;


   private long mSelectTimeValue;



   private Calendar mCalendar;



   public StatusManager mStatusManager;


   public PlayLoadingView mPlayerLoadingView;


   private String searchDate;



   /**
    * 标记当前是否有来电正在通话
    */
   private boolean mIsInterComing;

   /** 球机、枪机播放器是否已出图（STATE_READY），出错或停止时清掉 */
   private boolean softMonitorPrepare, softMonitorPrepare2;

   /** 页面不在前台时，播放器的状态变化不再刷新播放按钮 */
   private boolean pauseNoUpDateUI;

   /** 回到前台后清掉：页面已不是第一次显示 */
   private boolean mIsInit = true;

   /** 用移动数据时，开播前先弹一次流量提示；确认后不再提示 */
   private boolean mShouldShowDataDialogIfNeed = true;


   public OutOfTrafficView outOfTrafficView;

   public PrivacyHideView privacyHideView;

   private int CARD_STREAM_TYPE;

   private int CARD_PAGE_SIZE ;


    private PopWinQueue queue = new PopWinQueue(this);

   private SelectMultiplyPopup selectMultiplyPopup;

   private SelectMultiplyLandPopup selectMultiplyLandPopup;

   private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;

   public SpinnerPopWindow spinnerPopWindow;

   private TimeRuleUtil timeRuleUtil;

    public boolean isQueryRecordList = false;

   private boolean isPLaying;

   private boolean needShowMultiply;


    public NewTimeRuleView.OnTimeChangedListener timeChangedListener = new NewTimeRuleView.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(long value) {
            // While dragging, the timeline is paused and both the portrait and landscape labels
            // follow the finger.
            timeRuleUtil.pauseOrStart(true);
            binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(value));
            binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(value));

        }


        @Override
        public void onTimeChangeEnd(long value) {
            Log.e(TAG, "onTimeChangeEnd:" + value);
            mSelectTimeValue = value;
            if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                return;
            }
            if (mClsTime == 0) {
                mClsTime = System.currentTimeMillis();
            }
            if (!mIsSDCardNotDetected || mIsSDCardReady) {
                long upTime = playBackTime(value);

                Log.e(TAG, "upTime:" + upTime);
                // Both rulers are set to upTime cast to int. Live play is stopped before
                // queryAndPlayVideo starts the recording.
                if (upTime > 0) {
                    setNoVideoTime(false);
                    binding.configLive.setVisibility(View.VISIBLE);
                    binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(upTime));
                    binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(upTime));
                    binding.timeRuleViewPort.setCurrentTime((int) upTime);
                    binding.timeRuleViewLand.setCurrentTime((int) upTime);
                    stopLivePlay();
                    queryAndPlayVideo(upTime);
                } else if (upTime == -1) {
                    setNoVideoTime(true);
                    if (binding.getRecording()) {
                        stopRecordShowToast();
                    }
                    binding.configLive.setVisibility(View.GONE);
                    binding.setLiveEnable(false);
                    binding.tvNoVideoTime.bringToFront();
                    controllerBringFront();

                    if (mIsPlaybackRecording) {
                        aliVodVideoRecord();
                    }
                    //无视频
                    stopLivePlay();

                    if (!isPlaybackPause) {
                        vodPause();
                    }

                    binding.setLiveEnable(false);
                    binding.setIsOpenSound(false);
                }
            }
        }

        @Override
        public void beforeDayClick() {
        }

        @Override
        public void afterDayClick() {
        }
    };

    private List<NewTimeRuleView.TimePart> timePartlist = new ArrayList<>();

    private List<NewTimeRuleView.TimePart> alarmTimePartlist = new ArrayList<>();

    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist = new ArrayList<>();

    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist = new ArrayList<>();

   public ToastLikeWindow toastLikeWindow;


   public boolean isSwitchingChannel;

    /**
     * Set only while it is still 0, so it keeps the time of the first scrub release that gets past
     * the 4G check.
     */
    private long mClsTime = 0;


   /**
    * Static final int constants with literal values are inlined into every class that reads them,
    * so changing one means recompiling those callers. The values 1, 6 and 8 must stay distinct for
    * the types to be told apart.
    */
   public final static int HUMAN_DETECTION = 1;

   public final static int MOVE_DETECTION = 6;

   //声
   public final static int VOICE_DETECTION = 8;


   public AudioManager audioManager;

   private int currentVolume;


    private Bitmap mPlayerBgBitmap, mGunPlayerBgBitmap;

   private Bitmap mGun2PlayerBgBitmap;

   private boolean mLivingCountingDown;

   private boolean mPlaybackPanelOpened;

   private int mPreviewDefinition;

   private int playType;

   private int playerHeight;

   /**
    * The explicit false is the same as the default, so the card counts as not ready until code
    * sets this flag.
    */
   public boolean mIsSDCardReady = false;

   private boolean mIsSDCardNotDetected = false;

   public boolean clickCancelFullScreen;

   private int mPlaybackState;


    private ArrayList<RingTypeBean> ringTypeList = new ArrayList<>();

    private int screenType = -1;

    private int mEnentType = GetEventType.allEventsCode;

    private PlayerStatus.VideoType mVideoType = PlayerStatus.VideoType.LIVING;

    private CameraConnectLogHelper mVodPlayerConnectLogHelper = new CameraConnectLogHelper("replay");

    private CameraConnectLogHelper mLivePlayerConnectLogHelper = new CameraConnectLogHelper("live");


    private int mCurrentEventType = GetEventType.allEventsCode;


    /**
     * Reports the current bit rate once a second while a ball player is buffering or ready. Live
     * and playback are checked separately, so onBitRate runs once for each one in either state.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mLiveBallPlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING ||
                    mLiveBallPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                LVPlayInfo info = mLiveBallPlayer.getCurrentPlayInfo();
                onBitRate(info.bitRate);
            }
            if (mVodBallPlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING ||
                    mVodBallPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                LVPlayInfo info = mVodBallPlayer.getCurrentPlayInfo();
                onBitRate(info.bitRate);
            }
            // Reschedules itself with no condition, so polling continues until the callback is
            // removed from handler.
            handler.postDelayed(this, 1000);
        }
    };


    /**
     * Main-looper handler whose only shown message is 0x02, which iMobileMsgListener sends as what
     * = 2 after the first time-zone change.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0x02) {
                Log.e(TAG, "阿里--0x02");
                getAliDeviceProperties(mDeviceInfo);
            }
        }
    };


    /**
     * Writes a gun-lens snapshot to a new file, taking it from the playback gun player in playback
     * mode and from the live gun player otherwise. After a successful capture the image goes
     * through the 5-megapixel, 3-megapixel or default handler, chosen by what the device supports.
     * The playback branch uses the 60 variants with the extra arguments 1 and true.
     */
    public Runnable gunSnaoshortRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                String path = SnapshotHelper.getGunSnapshotPath();
                File file = new File(path);
                OtherUtil.createNewFile(file.getAbsolutePath());
                LVPlayerCode code = mVodGun1Player.snapShotToFile(path);
                if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    } else {
                        //高刷
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }

                }
            } else {
                String path = SnapshotHelper.getGunSnapshotPath();
                File file = new File(path);
                OtherUtil.createNewFile(file.getAbsolutePath());
                LVPlayerCode code = mLiveGun1Player.snapShotToFile(path);
                if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                        SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                    } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                        SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                    } else {
                        SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                    }
                }
            }
            //显示成功后的顶部按钮
            PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(AliGunBallSdCameraPlayerNewActivity.this);
        }
    };


    public String videoPath = "", gunBallVideoPath = "";


    /**
     * Dismissing the waiting dialog stops recordRunnable from polling any further.
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            mLocalHandler.removeCallbacks(recordRunnable);
        }
    };

    /**
     * Polls once a second until the playback ball player reports a recorded duration above zero.
     * It then closes the waiting dialog and sends 512, which equals 0x200, so mLocalHandler calls
     * createTimer().
     */
    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVodBallPlayer.getCurrentRecordingContentDurationInMs() > 0) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mLocalHandler.sendEmptyMessage(512);
            } else {
                mLocalHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Shows the loading widget, then removes loading for view 1. gunRunn does the same for view 2.
     */
    public Runnable ballRunn = new Runnable() {
        @Override
        public void run() {
            setupLoadingWidget();
            removeLoading(1);
        }
    };

    public Runnable gunRunn = new Runnable() {
        @Override
        public void run() {
            setupLoadingWidget();
            removeLoading(2);
        }
    };

    public Runnable gun2TimeRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


    /**
     * Shows the zoom factor of view 1 as "X" plus the formatted value, and cancels any pending
     * hide (123). A new hide is scheduled 4 s later only when the factor formats to "1.0", so a
     * zoomed view keeps its label.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float scaleIndex) {
            binding.tvRate1.setVisibility(View.VISIBLE);
            String format = decimalFormat.format(scaleIndex);
            binding.tvRate1.setText("X" + format);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(123);
                if (format.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(123, 4000);
                }
            }
        }
    };


    /**
     * Works like the view 1 listener, but for tvRate2 and message 124.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener1 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float scaleIndex) {
            binding.tvRate2.setVisibility(View.VISIBLE);
            String format = decimalFormat.format(scaleIndex);
            binding.tvRate2.setText("X" + format);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(124);
                if (format.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(124, 4000);
                }
            }
        }
    };


    /**
     * Shows no label and only manages the timing of message 126. The local mLocalHandler refers to
     * the same object as the field.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener3 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float scaleIndex) {
            String format = decimalFormat.format(scaleIndex);
            Handler mLocalHandler = AliGunBallSdCameraPlayerNewActivity.this.mLocalHandler;
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(126);
                if (format.equals("1.0")) {
                    AliGunBallSdCameraPlayerNewActivity.this.mLocalHandler.sendEmptyMessageDelayed(126, 4000);
                }
            }
        }
    };

    /**
     * On live timeout, clears the countdown flag and shows the loading widget in its timeout
     * state.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "hwq, 直播超时，停止播放，断开连接");
            mLivingCountingDown = false;
            //显示设备超时
            setupLoadingWidget();
        }
    };


    /**
     * Logs each push and handles it on the UI thread. Property pushes can carry StreamVideoQuality
     * and LightAttr. Event pushes are checked for DeviceTimeZoneChange.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.e(TAG, "阿里--topic=" + topic + "msg=" + msg);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        // A message without "items" is ignored; only the keys found are applied.
                        JSONObject items = (JSONObject) JSON.parseObject(msg).get("items");
                        if (items != null) {
                            JSONObject quality = (JSONObject) items.get("StreamVideoQuality");
                            if (quality != null) {
                                // The value must arrive as an Integer for this cast.
                                mPreviewDefinition = (Integer) quality.get("value");
                                mDeviceInfo.setStreamVideoQuality((Integer) quality.get("value"));
                                SharePreferenceManager.getInstance().setStreamVideoQuality(mPreviewDefinition);
                                LogUtil.e("aliTest", "StreamVideoQuality:" + mPreviewDefinition);
                            }
                            if (items.containsKey("LightAttr")) {
                                JSONObject lightAttr = (JSONObject) items.get("LightAttr");
                                if (lightAttr != null) {
                                    // The waiting dialog is dismissed as soon as any LightAttr
                                    // value arrives, and WhiteLightOn is then read from its nested
                                    // "value" object.
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    int whiteLightOn = (Integer) ((JSONObject) lightAttr.get("value")).get("WhiteLightOn");
                                    mDeviceInfo.setWhiteLightSwitch(whiteLightOn);
                                }
                            }
                        }
                    } else if ("/thing/events".equals(topic)) {
                        // A message that fails to parse is only logged to the stack trace, so one
                        // bad event cannot stop the listener.
                        try {
                            if ("DeviceTimeZoneChange".equals(JSON.parseObject(msg).getString("identifier"))) {
                                LogUtil.e(TAG, "修改夏令时区--DeviceTimeZoneChange");
                                //只在第一次时区变化时重新获取设备属性
                                if (DeviceTimeZoneChangeCount == 0) {
                                    DeviceTimeZoneChangeCount++;
                                    Message message = new Message();
                                    // what = 2 is the same value as the 0x02 that handler checks,
                                    // and delay 0 simply queues the message.
                                    message.what = 2;
                                    handler.sendMessageDelayed(message, 0);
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

   public boolean isFullScreen;

    /**
     * Only on devices that support stopping playback, this stops live play, clears isPLaying and
     * offers a dialog whose OK button calls returnBackClick.
     */
    public Runnable stopRemoveRunnable = new Runnable() {
        @Override
        public void run() {
            if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
                stopLivePlay();
                isPLaying = false;
                // The dialog is built inside runOnUiThread, so it is created on the main thread
                // whichever thread runs this runnable.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnattendedDialog unattendedDialog = new UnattendedDialog(mActivity,
                                getString(R.string.whether_to_continue_or_not_content2),
                                getString(R.string.back_live_page));
                        unattendedDialog.setButtonOkListener(new UnattendedDialog.ButtonOkListener() {
                            @Override
                            public void onClick() {
                                returnBackClick();
                            }
                        });
                        unattendedDialog.showUnattendedDialog(mActivity);
                    }
                });
            }
        }
    };


    private boolean isFenestruleStatus = true;//时间轴是否显示了


   private boolean isPlayBackFast;

   private int mCurrentPlayType;

   private boolean mIsLiveRecording;

   private boolean mIsPlaybackRecording;


   private int DeviceTimeZoneChangeCount;

    /**
     * Pattern ".0" keeps one fractional digit with no forced integer digit. For example, 1.04
     * gives "1.0", 0.5 gives ".5", and 2.25 gives "2.2" under the default half-even rounding.
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".0");

    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



   private boolean FIRST_PTZ_CONTROL_TOP;

    public long gun2time = 0;


    /**
     * Holds the activity through WeakReferenceHandler. Messages 123 and 124 clear and hide the
     * zoom labels, 0x200 starts the timer, 513 hides the control bar, and 518 shows the recording
     * time from the bundle keys "recordTime" and "showStr".
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler = new WeakReferenceHandler(this) {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //隐藏画面1的缩放倍率
                case 123:
                    binding.tvRate1.setText("");
                    binding.tvRate1.setVisibility(View.GONE);
                    break;
                //隐藏画面2的缩放倍率
                case 124:
                    binding.tvRate2.setText("");
                    binding.tvRate2.setVisibility(View.GONE);
                    break;
                case 0x200:
                    createTimer();
                    break;
                case 513:
                    hideVideoControlBar();
                    break;
                case 518:
                    Bundle bundle = msg.getData();
                    long recordingTimeMs = bundle.getLong("recordTime");
                    String showStr = bundle.getString("showStr");
                    binding.tvRecordTime.setText(showStr);

                    // Here the record button is made clickable only once recording reaches 1500
                    // ms. For example, 1000 ms updates the text but does not touch the button.
                    if (recordingTimeMs >= 1500) {
                        recordBtnClickable(true);
                    }
                    binding.setRecording(true);
                    binding.linRecordtime.bringToFront();
                    break;

            }
        }
    };//mLocalHandler

    public boolean isPlayBackEnd = false;

    private final int capturePermissionInt = 100;

    private final int videoPermissionInt = 101;






   private boolean showCameraIsGun;

   private int isDayLightTime;

   private ThreadTimer mThreadShowRecordTime;

   private Timer timer;

    private LVVodPlayer mVodBallPlayer, mVodGun1Player;


   private LVLivePlayer mLiveGun1Player;


   private LVLivePlayer mLiveBallPlayer;

    private int curMultiply = 1;

   private boolean isPlaybackPause;



    /**
     * Keeps only records that overlap the window [startTime, endTime) and stores them shifted by
     * startTimeTick. Example: with a window of 1000–2000 and a tick of 1000, a record of 900–1100
     * is kept as -100..100. A record of 2000–2100 is dropped because its begin is not below
     * endTime. CARD_STREAM_TYPE picks the input format: 0 reads the JSON array, 99 reads the
     * Base64 blob, and any other value adds nothing.
     */
    private void addPlaybackTimeList(JSONArray array, long startTimeTick, long startTime, long endTime, int CARD_STREAM_TYPE, String base64Encode) {
        if (CARD_STREAM_TYPE == 0) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                long beginTime = Long.parseLong(object.getString("BeginTime"));
                long finishTime = Long.parseLong(object.getString("EndTime"));

                if (beginTime < endTime && finishTime > startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = (int) (beginTime - startTimeTick);
                    timePart.endTime = (int) (finishTime - startTimeTick);

                    // Skips a part that contains() reports as already present, so repeated or
                    // paged queries do not add the same segment twice.
                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }
            LogUtil.e(TAG, "timePartlist size" + timePartlist.size());
            LogUtil.e(TAG, "timePartlist=\n" + timePartlist.toString());
        } else if (CARD_STREAM_TYPE == 99) {
            // Each record in the decoded blob is 8 bytes long, which is 16 hex characters. So
            // hex.length()/16 is the record count: a 24-byte blob gives 48 hex characters and
            // therefore 3 records.
            String hex = HexUtil.bytesToHexString(Base64.decode(base64Encode));
            LogUtil.e(TAG, "hex.length:" + hex.length() / 16 + "   base64解密：" + hex);
            LogUtil.e(TAG, "Base64.decode(sbs)：" + Base64.decode(base64Encode).length);
            int count = hex.length() / 16;
            LogUtil.e(TAG, "总共" + count + "个文件");

            for (int k = 0; k < hex.length() / 16; k++) {
                // Record k starts at byte offset 8k (2*k*4), so offsets run 0, 8, 16 and so on.
                // Its start value comes from the first 4 bytes, and its duration comes from
                // byte2short at index 4 of that 8-byte slice. The blob is decoded again on each
                // read.
                int objStartTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(base64Encode), 2 * k * 4, 4));
                int durationTime = HexUtil.byte2short(HexUtil.subBytes(Base64.decode(base64Encode), 2 * k * 4, 8), 4);
                int objEndTime = objStartTime + durationTime;

                LogUtil.e(TAG, "第" + k + "个文件  objStartTime:" + objStartTime + "   objEndTime:" + objEndTime + "   durationTime:" + durationTime);

                // This uses the same overlap rule as the JSON branch, but endTime and startTime
                // are narrowed to int first to match the int record values.
                if (objStartTime < (int) endTime && objEndTime > (int) startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = (int) (objStartTime - startTimeTick);
                    timePart.endTime = (int) (objEndTime - startTimeTick);

                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }

        }
    }


    /**
     * Swaps the main and floating windows and flips showCameraIsGun. The small window measures
     * mHeight/3 by mWidth/3, with a left margin of mHeight/3*2 and a bottom margin of mWidth/4.
     * Example: if mHeight is 2400 and mWidth is 1080, the window is 800 by 360, inset 1600 from
     * the left and 270 from the bottom. The parent-alignment rules are removed so that only the
     * margins place it.
     */
    private void changeWindows() {
        Log.i(TAG, "showCameraIsGun = " + showCameraIsGun);
        // The rate labels are hidden on every swap, whichever window ends up in front.
        initRateUI();
        //枪机/球机
        if (showCameraIsGun) {
            showCameraIsGun = false;
            binding.imgFenestruleHide.setVisibility(View.GONE);
            binding.configLive.setEnableDrag(false);
            binding.configLiveGun2.setEnableDrag(true);
            // Only the container brought to the front is made draggable, so drag gestures go to
            // the floating small window.
            binding.configLiveGun2.bringToFront();
            binding.rlLiveGun2.bringToFront();

            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();//当前主窗口参数
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams2.width = ComponentManager.mHeight / 3;
            layoutParams2.height = ComponentManager.mWidth / 3;
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // For this one model string the small window also gets a 10-pixel top margin. All
            // other models get 0.
            if (EventReportUtils.getModel().equals("PFTM20")) {
                layoutParams2.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            } else {
                layoutParams2.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }


        } else {
            showCameraIsGun = true;
            binding.configLiveGun2.setEnableDrag(false);
            binding.imgFenestruleHide.setVisibility(View.VISIBLE);
            binding.configLive.setEnableDrag(true);
            binding.configLive.bringToFront();
            binding.rlLiveGun1.bringToFront();
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.setMargins(0, 0, 0, 0);
            binding.imgFenestruleHide1.setVisibility(View.GONE);
            // Both views are reset to 1.0 zoom so that a stream leaving the main window does not
            // keep a magnified picture. In playback mode both card views are reset.
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                binding.aliLiveTextureview.setElectronicZoom(1.0f);
                binding.configLiveGun2.setEnableDrag(false);
            } else {
                binding.cardPlayerTextureView.setElectronicZoom(1.0f);
                binding.cardGun1PlayerTextureView.setElectronicZoom(1.0f);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            layoutParams.width = ComponentManager.mHeight / 3;
            layoutParams.height = ComponentManager.mWidth / 3;
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            if (EventReportUtils.getModel().equals("PFTM20")) {
                layoutParams.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            } else {
                layoutParams.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }
        }
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.post(() -> {
            });
        } else {
            // This runs after layout so the new sizes are measured. It then syncs the sizes in
            // both directions, so each card view is matched against the other.
            binding.cardGun1PlayerTextureView.post(() -> {
                syncTextureAndFrameSize(binding.cardPlayerTextureView, binding.cardGun1PlayerTextureView);
                syncTextureAndFrameSize(binding.cardGun1PlayerTextureView, binding.cardPlayerTextureView);
            });
        }

    }


    /**
     * Mutes first, then refreshes the volume UI so the icon matches the new state.
     */
    private void closeLiveVolume() {
        setLiveMute(true);
        updateVolumeUI();
    }


    /**
     * Raises the overlay controls above the textures, because changeWindows calls bringToFront on
     * the video containers. linNoCard is raised last, so it ends up on top.
     */
    private void controllerBringFront() {
        binding.constraintTitleLan.bringToFront();
        binding.timeRuleViewLand.bringToFront();
        binding.linVideoController.bringToFront();
        binding.tvScanTimeLand.bringToFront();
        binding.linNoCard.bringToFront();
    }


    /*全屏*/
    private void fullScreen() {
        fullScreen(270);
    }


    /**
     * This is the public entry point for card queries. It always starts with isRepeat set to true.
     */
    private void getCardVideoList(final long startTimeTick, final long startTime, final long endTime,
                                  final int page, final int StreamType) {
        LogUtil.d(TAG, "getCardVideoList          startTime:" + startTime +
                "          endTime:" + endTime);
        getCardVideoListInter(startTimeTick, startTime, endTime,
                page, StreamType, true);
    }


    /**
     * The query finishes asynchronously. The callback passes the original window, page, stream
     * type and isRepeat flag unchanged to processCardVideoListResponse, so the response can be
     * matched to its request.
     */
    private void getCardVideoListInter(final long startTimeTick, final long startTime, final long endTime,
                                        final int page, final int StreamType, final boolean isRepeat) {
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId())
                .queryCardRecordList(startTime, endTime, page, StreamType, new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, Object result) {
                        LogUtil.d(TAG, "getCardVideoListInter          startTime11:" + startTime + "          endTime:" + endTime);
                        processCardVideoListResponse(success, result, startTimeTick, startTime, endTime, page, StreamType, isRepeat);
                    }
                });
    }


    /**
     * Event type 8 selects the green alarm list and 6 selects the red alarm list. Any other value,
     * including the all-events code, falls back to the full recording list.
     */
    private List<NewTimeRuleView.TimePart> getEventListByType() {
        switch (mCurrentEventType) {
            case 8:
                return alarmTimeGunGreenPartlist;
            case 6:
                return alarmTimeGunRedPartlist;
            default:
                return timePartlist;
        }
    }


    /**
     * For each of the 32 indices that decimalConversion accepts for the device's algorithm value,
     * a type entry is added. An all-events entry is then appended and made the current choice,
     * since screenType is set to the last index. If the value is 0 or below, the selector is
     * hidden and the list is left untouched. ringTypeList must be non-null before this is called.
     */
    private void getEventTypeList() {
        int ret = DeviceConfig.SupportAlgorithm(mDeviceInfo);
        Log.i(TAG, "algorithm:" + ret);
        if (ret > 0) {
            binding.layoutScreen.setVisibility(View.VISIBLE);
            if (ringTypeList != null && ringTypeList.size() > 0) {
                ringTypeList.clear();
            }
            for (int index = 0; index < 32; index++) {
                if (decimalConversion(ret, index)) {
                    ringTypeList.add(new RingTypeBean(GetEventType.getStringName(index), GetEventType.getImg(index), index));
                }
            }
            ringTypeList.add(new RingTypeBean(getString(R.string.str_all_event), R.drawable.ic_event_type_all, GetEventType.allEventsCode));
            screenType = ringTypeList.size() - 1;
        } else {
            binding.layoutScreen.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * A status above 0 marks the card as ready and clears the not-detected flag. A status of 0
     * marks it as not detected. A negative status clears both flags. The playback list is queried
     * only when playback is showing and isRepeat is true, and sdCardNot always refreshes the card
     * UI afterwards.
     */
    private void getSdCardCallBack(int status, boolean isRepeat) {
        // 0:没检测到sd卡 >0:已检测到sd卡
        if (status > 0) {// 表示有sd卡且可以读写
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback) {
                if (isRepeat) {
                    querPlayBackList();
                }
            }
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (status == 0) {
                mIsSDCardNotDetected = true;
            }
        }
        sdCardNot();
    }



    private void initLivePlayer() {
        if (DeviceConfig.supportNewFirmwareWithLowPowerConsumption(mDeviceInfo)) {
            CARD_STREAM_TYPE = 99;
            CARD_PAGE_SIZE = 200;
        } else {
            CARD_STREAM_TYPE = 0;
            CARD_PAGE_SIZE = 100;
        }
        // Ball live errors stop this player, clear softMonitorPrepare and reset button 0. Only the
        // READY and ENDED states are reported to the connect log before the state is handled.
        mLiveBallPlayer = createLivePlayer(binding.aliLiveTextureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", lvPlayerError.getCode() + "(" + lvPlayerError.getMessage() + ")");
                LogUtil.e(TAG, "ali live play " + lvPlayerError.getCode());
                mLiveBallPlayer.stop();
                mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
                softMonitorPrepare = false;
                startLiveError();
                setUpPlayBtnUi(0, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                super.onPlayerStateChange(lvPlayerState);
                LogUtil.e(TAG, "lvPlayerState=" + lvPlayerState.getValue());
                if (lvPlayerState == LVPlayerState.STATE_READY || lvPlayerState == LVPlayerState.STATE_ENDED) {
                    mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onPlayerStateChange", lvPlayerState.getValue() + "");

                }
                onBallLivePlayStateChange(lvPlayerState);

            }

            @Override
            public void onRenderedFirstFrame(int i) {
                super.onRenderedFirstFrame(i);
                uploadLiveEvent();
                LogUtil.e(TAG, "mInterface.aliLiveTextureview.getWidth():" + binding.aliLiveTextureview.getWidth() + "  mInterface.aliLiveTextureview.getHeight():" + binding.aliLiveTextureview.getHeight());
                // The first frame triggers a snapshot and marks playback as running. isPLaying is
                // only ever set to true here.
                snapShotHead(mLiveBallPlayer);
                if (!isPLaying) {
                    isPLaying = true;
                }
            }
        });

        // Gun1 live errors mirror the ball handler but use softMonitorPrepare2 and button 1.
        // Nothing is reported to the connect log helper.
        mLiveGun1Player = createLivePlayer(binding.aliLiveGun1Textureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                LogUtil.e(TAG, "ball ali live play " + lvPlayerError.getCode());
                mLiveGun1Player.stop();
                softMonitorPrepare2 = false;
                startLiveError();
                setUpPlayBtnUi(1, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                super.onPlayerStateChange(lvPlayerState);
                onLivePlayStateChange(lvPlayerState);
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                super.onRenderedFirstFrame(i);
                uploadLiveEvent();
                // On gun1's first frame, its frame is saved to the gun main snapshot path. This
                // happens only when the SD card is usable.
                if (SDCardUtil.isSDCardValid()) {
                    String gunFilePath = PathConfig.getGunMainSnapshotPath(mDeviceInfo.getUId());
                    OtherUtil.createNewFile(gunFilePath);
                    mLiveGun1Player.snapShotToFile(gunFilePath);
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
                super.onStandardSeiInfoUpdate(data, type, pts);
                try {
                    // Drops the first 4 hex characters (2 bytes) and parses the rest as a hex
                    // timestamp. Example: "00010000000A" becomes "0000000A", which is 10. Only
                    // NumberFormatException is caught, so a value above 7FFFFFFF is skipped
                    // silently.
                    String sei_info = HexUtil.bytesToHex(data);
                    String timestamp = sei_info.substring(4, sei_info.length());
                    onLiveTimeStamp(Integer.parseInt(timestamp, 16));
                } catch (NumberFormatException e) {
                }

            }
        });

        // When the device is online but out of 4G data, the out-of-traffic view is shown and live
        // play is not started. Otherwise the view is hidden and live play is prepared.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            outOfTrafficView.setVisibility(View.VISIBLE);
        } else {
            this.outOfTrafficView.setVisibility(View.GONE);
            preStartLivePlay();
        }
    }


    private void initRateUI() {
        binding.tvRate1.setVisibility(View.GONE);
        binding.tvRate2.setVisibility(View.GONE);
    }



    /**
     * In local mode this returns early, so both playback players stay unset.
     */
    private void initVodPlayer() {
        if (mDeviceInfo.isLocalMode()) {
            return;
        }

        mVodBallPlayer = createVodPlayer(binding.cardPlayerTextureView, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                int code = lvPlayerError.getCode();
                mVodPlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", lvPlayerError.getCode() + "(" + lvPlayerError.getMessage() + ")");
                LogUtil.e(TAG, "ali playback " + code);

                // A playback error ends playback, resets button 0, removes loading slot 1 and
                // hides the loading view.
                onPlayBackEnd();
                setUpPlayBtnUi(0, false);
                removeLoading(1);
                mPlayerLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                LogUtil.e(TAG, "playback playerState=" + lvPlayerState.getValue());
                onPlaybackStateChange(lvPlayerState);
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                uploadLiveRecordEvent();
                LogUtil.e(TAG, "playBack onRenderedFirstFrame");
                onPlayBackFirstFrame();
            }
        });

        // When the ball recording finishes, playback is ended and live play is started again, so
        // the screen returns to live.
        mVodBallPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                onPlayBackEnd();
                preStartLivePlay();
            }
        });

        // The gun1 playback player has no completion listener. Its error only resets button 1 and
        // loading slot 2, leaving the ball player running.
        mVodGun1Player = createVodPlayer(binding.cardGun1PlayerTextureView, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                int code = lvPlayerError.getCode();
                LogUtil.e(TAG, "ali gun1 playback " + code + " , message = " + lvPlayerError.getMessage());

                setUpPlayBtnUi(1, false);

                removeLoading(2);
                mPlayerLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                super.onPlayerStateChange(lvPlayerState);
                onBallPlaybackStateChange(lvPlayerState);
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                super.onRenderedFirstFrame(i);
                uploadLiveRecordEvent();
            }

            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
                super.onStandardSeiInfoUpdate(data, type, pts);
                // Both SEI callbacks of the base listener are invoked before the timestamp is
                // parsed in the same way as the live gun1 handler.
                super.onSeiInfoUpdate(data, type, pts);
                try {

                    String sei_info = HexUtil.bytesToHex(data);
                    String timestamp = sei_info.substring(4, sei_info.length());
                    onLiveTimeStamp(Integer.parseInt(timestamp, 16));
                } catch (NumberFormatException e) {

                }

            }
        });
        // Playback starts muted once both playback players exist.
        setVodMute(true);
    }


    /**
     * Sets the heights of the pane container and both video panes. The parameter objects are
     * edited first and only applied together at the end, so the layout changes in one pass.
     */
    private void initZoomableTextHeight(boolean isZoomed) {
        LinearLayout.LayoutParams mViewParams = (LinearLayout.LayoutParams) binding.liveMonitorLayout.getLayoutParams();
        mViewParams.height = playerHeight * 2;
        RelativeLayout.LayoutParams mTalkParams = (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
        mTalkParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        RelativeLayout.LayoutParams mLiveParams2 = (RelativeLayout.LayoutParams) binding.configLiveGun2.getLayoutParams();
        mLiveParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The first pane always fills its parent with zero margins, whichever mode is chosen
        // below.
        RelativeLayout.LayoutParams mPlayerParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
        mPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mPlayerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mPlayerParams.setMargins(0, 0, 0, 0);
        binding.rlLiveGun1.setLayoutParams(mPlayerParams);

        // Stacked mode: each pane is playerHeight tall, the second sits BELOW config_live, and the
        // container is twice that height so both fit. Only the texture view for the current play
        // type is made visible.
        if (isZoomed) {
            binding.setFullScreen(false);
            binding.setBallFullScreen(false);

            binding.setSmallWindowsStatus(true);
            updateSelfView();
            binding.steeringWheelViewLand.setVisibility(View.GONE);
            binding.configLive.setVisibility(View.VISIBLE);
            binding.imgFenestruleHide.setVisibility(View.GONE);

            binding.configLiveGun2.setVisibility(View.VISIBLE);
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                binding.aliLiveGun1Textureview.setVisibility(View.VISIBLE);
            } else {
                binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
            }

            mLiveParams2.height = playerHeight;
            mTalkParams.height = playerHeight;
            mLiveParams2.addRule(RelativeLayout.BELOW, R.id.config_live);
        } else {
            mViewParams.height = ComponentManager.mWidth;
            mTalkParams.height = ComponentManager.mWidth;
            mLiveParams2.height = ComponentManager.mWidth;
            mLiveParams2.removeRule(RelativeLayout.BELOW);
        }
        binding.liveMonitorLayout.setLayoutParams(mViewParams);
        binding.configLive.setLayoutParams(mTalkParams);
        binding.configLiveGun2.setLayoutParams(mLiveParams2);
        initRateUI();
    }


    /**
     * 两个卡回放画面换了窗口后，view 按 other 的软保宽度方式与显示的半边重新计算画面变换
     */
    private void syncTextureAndFrameSize(AliZoomableTextureView view, AliZoomableTextureView other) {
        view.setSoftMonitorWidth(other.useSoftMonitorWidth);
        view.transformVideo(other.isLeft);
    }


    private void transformAliGun1Video() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }


    private void transformCardGun1Video() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }


    /**
     * Does anything only when clickCancelFullScreen is set, and clears it afterwards so portrait
     * orientation is requested once per exit from full screen.
     */
    private void restorePortraitOrientation() {
        if (clickCancelFullScreen) {
            Log.i(TAG, "重新设置竖屏");
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            clickCancelFullScreen = false;
        }
    }


    private void onBackClick(View view) {
        returnBackClick();
    }


    /**
     * A choice of 1 calls toFenestrule; any other value calls changeWindows.
     */
    private void onLiveWindowChoiceAlt(int i) {
        Log.e(TAG, "直播点击小窗口22  i:" + i);
        if(i == 1){
            toFenestrule();
        }else {
            changeWindows();
        }

    }


    private void transformAliGun1VideoAfterWindow() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }


    private void transformCardGun1VideoAfterWindow() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }


    /**
     * Runs when a day is tapped in the picker. Today turns off the next-day arrow, and any other
     * day shows mDate without its first five characters as the label. The day-start timestamp is
     * computed once and then used by both the recording query and the alarm queries.
     */
    private void onDateSelected(View view, int position, DayInfo dayInfo) {
        datePickerBottomPopup.dismiss();
        searchDate = mDate = dayInfo.getDate();
        if (dayInfo.isToday()) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }
        loadingDialog.show();
        long beginTimeOfThisDayInMS = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);

        //开始获取点击的那天录像列表,并播放
        queryPlayBackList(beginTimeOfThisDayInMS);

        // 双筒三筒查询报警
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {

            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();


            // When the active filter equals mEnentType the rulers are set to show all video; any
            // other filter limits them to the queried segments.
            if (mCurrentEventType == mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }

            queryDetRecordAlarmList(beginTimeOfThisDayInMS, 64);
            queryDetRecordAlarmList(beginTimeOfThisDayInMS, 256);
        } else {
            // Other devices only have their red segments emptied, and an alarm-time query runs
            // only when DeviceConfig.isVideoMarkRed allows it.
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            // 非双筒
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                // 视频标记
                queryAlarmTimeList(beginTimeOfThisDayInMS);
            }
        }
    }


    private void dismissDatePicker() {
        datePickerBottomPopup.dismiss();
    }


    /**
     * The popup is built once, on the first click, from the mDate in force at that time. Later
     * clicks only toggle its visibility.
     */
    private void onDatePickerClick(View view) {
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this, mDate);
            datePickerBottomPopup.setOnItemClickListener((tv, position, dayInfo) -> onDateSelected(tv, position, dayInfo));
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(() -> dismissDatePicker());
            datePickerBottomPopup.show();
        } else {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            } else {
                datePickerBottomPopup.show();
            }
        }
    }



    /**
     * Moves both mDate and searchDate back one day before setDayData reloads, so the two fields
     * stay equal.
     */
    private void onPreDayClick(View view) {
        searchDate = mDate = DateUtil.getProDay(mDate);
        setDayData();

    }



    private void onNextDayClick(View view) {
        searchDate = mDate = DateUtil.getNextDay(mDate);
        setDayData();
    }


    /**
     * The click is ignored unless the device is in local mode or the VOD player reports
     * STATE_READY. In local mode the player state is never read, because the || stops at the first
     * true operand.
     */
    private void onPlayPauseClick(View view) {
        Log.i(TAG, "mPlaybackState:" + mPlaybackState);
        if (mDeviceInfo.isLocalMode() ||
                mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (!isPlaybackPause) {
                vodPause();
                // When pausing while playback recording is running, aliVideo and
                // stopRecordShowToast are called before the paused state is stored.
                if (mIsPlaybackRecording) {
                    aliVideo();
                    stopRecordShowToast();
                }
                isPlaybackPause = true;
                binding.setIsPlackPause(true);
            } else {
                vodResume();
                isPlaybackPause = false;
                binding.setIsPlackPause(false);
            }
        }
    }


    /**
     * The chosen position is saved in screenType even when the same filter is picked again.
     * Choosing the current id returns early, after the popup has already been dismissed.
     */
    private void onEventTypeSelected(View view, int position, RingTypeBean item) {
        screenType = position;
        selectEventTypeListPopup.showAndSelect(position);
        selectEventTypeListPopup.dismiss();

        if (mCurrentEventType == item.getId()) {
            return;
        }
        mCurrentEventType = item.getId();

        loadingDialog.show();
        Log.i(TAG, "getId = " + item.getId());

        // The all-events code reloads the full playback list and puts back the unfiltered screen
        // icon and background.
        if (item.getId() == GetEventType.allEventsCode) {
            querPlayBackList();
            binding.ivScreen.setImageResource(R.drawable.ic_screen);
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        } else {

            long beginTimeOfThisDayInMS = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
            // Id 6 runs the alarm query with 64 and id 8 runs it with 256, each after clearing
            // both rulers and turning off all-video mode. Any other id runs no query, and only
            // setFilterData changes the filter icon.
            if (item.getId() == 6) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                queryDetRecordAlarmList(beginTimeOfThisDayInMS, 64);

            } else if (item.getId() == 8) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                queryDetRecordAlarmList(beginTimeOfThisDayInMS, 256);
            }

            GetEventType.setFilterData(binding.ivScreen, binding.layoutScreen,
                    item.getId());
        }
        // The loading dialog is closed right after the queries are started, not when their results
        // arrive.
        loadingDialog.dismiss();
    }


    /**
     * A new popup is built on every click and is skipped when ringTypeList is null or empty. Its
     * dismiss listener resets the screen-select state, however the popup closes.
     */
    private void onEventTypeClick(View view) {
        if (ringTypeList != null && ringTypeList.size() > 0) {
            setScreenSelect(true);
            selectEventTypeListPopup = new SelectEventTypeListPopup<>(this, ringTypeList);

            selectEventTypeListPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setScreenSelect(false);
                }
            });

            selectEventTypeListPopup.setOnItemClickListener((tv, position, item) -> onEventTypeSelected(tv, position, item));
            selectEventTypeListPopup.show();
            selectEventTypeListPopup.showAndSelect(screenType);
        }
    }


    /**
     * Taps only toggle the control bar in full screen. In portrait the tap does nothing.
     */
    private void onScreenTouchClick(View view) {
        if (!binding.getFullScreen()) {
            return;
        }
        if (binding.getShowMediaController()) {
            hideVideoControlBar();
        } else {
            showVideoControlBar();
        }
    }


    private void onOfflineHelpClick(View view) {
        DialogHelper.showOfflineHelpDialog(this, mDeviceInfo);
    }


    private void onSettingClick(View view) {
        toSetting();

    }


    private void onShareClick(View view) {
        Intent intent = new Intent(this, NewShareDeviceActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }


    private void onSdStatusClick(View view) {
        toSdStatus();
    }


    private void onExitFullScreenClick(View view) {
        exitFullScreen();
    }


    /**
     * Same choice handling as onLiveWindowChoiceAlt: 1 calls toFenestrule, any other value calls
     * changeWindows.
     */
    private void onLiveWindowChoice(int i) {
        Log.e(TAG, "直播点击小窗口11  i:" + i);
        if(i == 1){
            toFenestrule();
        }else {
            changeWindows();
        }

    }


    /**
     * Live play is started first, then mShouldShowDataDialogIfNeed is cleared.
     */
    private void startLiveAfterDataCheck() {
        startLivePlay();
        mShouldShowDataDialogIfNeed = false;
    }


    private void startLiveAfterDataCheckRetry() {
        startLivePlay();
        mShouldShowDataDialogIfNeed = false;
    }


    private void showIdleAndScaleTimeRule() {
        setupIdleUI();
        setUpPlayBtnUi(0, false);
        binding.timeRuleViewPort.setScaling(true);

    }


    private void onMultiplyPortraitSelected(View view, int index, Integer item) {
        selectMultiplyPopup.dismiss();
        setMultiply(item);
    }


    private void onMultiplyLandSelected(View view, int index, Integer item) {
        selectMultiplyLandPopup.dismiss();
        setMultiply(item);
    }


    private static void dismissWaitingDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }


    private void transformAliGun1VideoLandPort() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }


    private void transformCardGun1VideoLandPort() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }


    private static void showDataPlayToast() {
        ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play));
    }


    /**
     * Checks isDestroyed first, so a delayed call that arrives after the activity is gone does not
     * touch toastLikeWindow.
     */
    private void dismissToastLater() {
        if (isDestroyed()) {
            return;
        }
        toastLikeWindow.dismiss();
    }


    /**
     * 根据已取到的录像列表判断是否还需要继续请求剩余的时间段
     */
    private void loadMorePlayBackTimeList(JSONArray array, long dayZeroTime, long startTime, long endTime, int type, String data) {
        // JSON pages hold entries with BeginTime and EndTime. Fewer than two entries leaves no
        // order to detect, so nothing more is requested. The first two BeginTime values show
        // whether the page is ascending or descending.
        if (type == 0) {
            if (array == null || array.size() < 2) {
                return;
            }
            // Ascending: the last entry ends the covered range. For example, with endTime 5000 and
            // a last EndTime of 3000, the next request covers 3000 to 5000.
            if (array.getJSONObject(0).getLong("BeginTime") < array.getJSONObject(1).getLong("BeginTime")) {
                long lastEndTime = array.getJSONObject(array.size() - 1).getLong("EndTime");
                if (lastEndTime < endTime) {
                    LogUtil.e(TAG, "loadMorePlayBackTimeList:isOrder==true:  time:" + lastEndTime + "  endTime" + endTime);
                    getCardVideoList(dayZeroTime, lastEndTime, endTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            } else {
                long lastBeginTime = array.getJSONObject(array.size() - 1).getLong("BeginTime");
                if (lastBeginTime > startTime) {
                    LogUtil.e(TAG, "loadMorePlayBackTimeList:isOrder==false:  time:" + startTime + "  time" + lastBeginTime);
                    getCardVideoList(dayZeroTime, startTime, lastBeginTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            }
        } else if (type == 99) {
            String hexString = HexUtil.bytesToHexString(Base64.decode(data));
            int lastIndex = hexString.length() / 16 - 1;
            int lastOffset = (hexString.length() / 16 - 1) * 8;
            int previousOffset = (hexString.length() / 16 - 1 - 1) * 8;
            // Fewer than three records (lastIndex under 2) requests nothing more.
            if (lastIndex < 2) {
                return;
            }
            // Comparing the time values of records 0 and 1 gives the order. Ascending pages
            // continue from the last record's value up to endTime; descending pages request from
            // startTime up to the value read at previousOffset.
            if (HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), 0, 4))
                    < HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), 8, 4))) {
                long lastTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), lastOffset, 4));
                if (lastTime < endTime) {
                    getCardVideoList(dayZeroTime, lastTime, endTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            } else {
                long lastTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), previousOffset, 4));
                if (lastTime > startTime) {
                    getCardVideoList(dayZeroTime, startTime, lastTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            }
        }
    }


    private void openLiveVolume() {
        setLiveMute(false);
        updateVolumeUI();
    }


    /**
     * 单击音频按钮
     */
    private void openSound(boolean isOpen) {
        if (mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, isOpen ? currentVolume : 0,
                        AudioManager.FLAG_PLAY_SOUND);
                binding.setIsOpenSound(isOpen);
            }
            return;
        }
        // The live player is muted only when the static PlayerAdapterNew.mCurrentPlayType is 1 and
        // the live player is READY. In every other case, including live mode before the player is
        // ready, the VOD player's mute is set instead.
        if (PlayerAdapterNew.mCurrentPlayType == 1 && mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            setLiveMute(!isOpen);
            // Turning audio off while simplex intercom is active also stops the intercom, since
            // that talk mode cannot run with the sound closed.
            if (!isOpen && DeviceConfig.isTalkSimplex(mDeviceInfo) &&
                    mIsInterComing)//单向对讲开启时，关闭音频，关闭对讲
            {
                interCommStop();
            }
            binding.setIsOpenSound(isOpen);
        } else {
            setVodMute(!isOpen);
            binding.setIsOpenSound(isOpen);
        }
    }


    /**
     * Handles one page of alarm times. The reply must contain code 200 and a data object with num
     * and a comma-separated datalist of timestamps. Any parse error is caught and logged, and then
     * neither follow-up call is made.
     */
    private void processAlarmTimeResponse(boolean isSuccess, Object result, long dayZero,long startTime,long endTime) {
        if (isSuccess) {
            if (null != result) {
                String resultStr = result.toString();
                if (!TextUtils.isEmpty(resultStr)) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(resultStr);
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            if (jsonObject.containsKey("data")) {
                                JSONObject category = jsonObject.getJSONObject("data");
                                if(category == null){
                                    return;
                                }
                                int num = category.getIntValue("num");
                                String datalist = category.getString("datalist");
                                String[] datalists = datalist.split(",");
                                if (!TextUtils.isEmpty(datalist) || num > 0) {
                                    // Each timestamp becomes an offset from dayZero with a fixed
                                    // span of 90 after it. For example, with dayZero 1000, the
                                    // list "1090,1500" adds the parts [90,180] and [500,590].
                                    for (int i = 0; i < datalists.length; i++) {
                                        long videoRecordStartTime = Long.parseLong(datalists[i]) - dayZero;
                                        NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                                        int partStart = (int) videoRecordStartTime;
                                        timePart.setStartTime(partStart);
                                        timePart.setEndTime(partStart + 90);
                                        alarmTimePartlist.add(timePart);
                                    }
                                }


                                // A page of exactly 90 entries is taken as possibly incomplete, so
                                // the query repeats from the last timestamp to endTime and adds to
                                // the same list. A count other than 90 passes the accumulated list
                                // to queryAlarmRedListEndNew.
                                if(num < ALARM_TIME_PAGE_SIZE){
                                    queryAlarmRedListEndNew(alarmTimePartlist);
                                }else if(num == ALARM_TIME_PAGE_SIZE){
                                    queryAlarmTimeList(dayZero, Long.parseLong(datalists[datalists.length -1]),endTime);
                                }else {
                                    queryAlarmRedListEndNew(alarmTimePartlist);
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Handles one page of the card recording list. type 0 reads a JSON RecordList, and type 99
     * reads a Base64 blob. A page holding exactly count items means more may follow, so the next
     * page is requested. A shorter page means the list is complete and the ruler cursor is placed.
     * retry is passed as false on the second attempt, so a failed or unparsable response is
     * retried at most once.
     */
    private void processCardVideoListResponse(boolean success, Object result, long dayZeroTime, long startTime, long endTime, int count, int type, boolean retry) {
        LogUtil.e(TAG, "getCardVideoList startTime:" + startTime + " endTime:" + endTime + " isSucceed" + success + " response:" + (result != null ? result.toString() : "null"));
        // The callback can arrive after the activity has started finishing; returning early keeps
        // it from touching views that are being torn down.
        if (isFinishing()) {
            return;
        }
        if (success) {
            if (result != null) {
                String data = result.toString();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject response = JSON.parseObject(data);
                        int code = 0;
                        if (response.containsKey("code")) {
                            code = response.getInteger("code").intValue();
                        }
                        // A missing code stays 0 and is treated like any non-200 reply: control
                        // drops to the retry at the bottom.
                        if (code == 200) {
                            if (response.containsKey("data")) {
                                JSONObject object = response.getJSONObject("data");
                                // A 200 reply without a data object ends here and is not retried.
                                if (object == null) {
                                    return;
                                }
                                if (type == 0) {
                                    JSONArray recordList = object.getJSONArray("RecordList");
                                    if (recordList != null) {
                                        // The page is drawn on the ruler before the paging
                                        // decision is made, so partial results show even when more
                                        // pages are still coming.
                                        addPlaybackTimeList(recordList, dayZeroTime, startTime, endTime, type, null);
                                        int size = recordList.size();
                                        if (size < count) {
                                            LogUtil.e(TAG, "加载aaaa");
                                            setTimeRuleViewCurrentTime();
                                        } else if (size == count) {
                                            LogUtil.e(TAG, "加载bbbb");
                                            loadMorePlayBackTimeList(recordList, dayZeroTime, startTime, endTime, type, null);
                                        } else if (size > count) {
                                            setTimeRuleViewCurrentTime();
                                            LogUtil.e(TAG, "加载cccc");
                                        }
                                    }
                                } else if (type == 99) {
                                    String timeListBase64 = object.getString("TimeListBase64V1");
                                    if (timeListBase64 != null) {
                                        addPlaybackTimeList(null, dayZeroTime, startTime, endTime, type, timeListBase64);
                                        // The decoded bytes are turned into hex, two characters
                                        // per byte, and entries are counted as 16 hex characters
                                        // each. For example, 88 bytes give 176 hex characters and
                                        // a size of 11, which is then compared with count.
                                        String base64Str = HexUtil.bytesToHexString(Base64.decode(timeListBase64));
                                        int size = base64Str.length() / 16;
                                        if (size < count) {
                                            LogUtil.e(TAG, "加载11111111111");
                                            setTimeRuleViewCurrentTime();
                                        } else if (size == count) {
                                            LogUtil.e(TAG, "加载2222222222");
                                            loadMorePlayBackTimeList(null, dayZeroTime, startTime, endTime, type, timeListBase64);
                                        } else if (size > count) {
                                            LogUtil.e(TAG, "加载333333333");

                                            setTimeRuleViewCurrentTime();
                                        }
                                    }
                                }
                            }
                            // Every code-200 path returns here, so only failures, exceptions or
                            // non-200 codes reach the retry below.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "processCardVideoListResponse json process error");
                    }
                }
            }
        }
        // The retry is issued with retry=false, so its own failure ends the chain.
        if (retry) {
            getCardVideoListInter(dayZeroTime, startTime, endTime, count, type, false);
            LogUtil.e(TAG, "加载dddd");
        }
    }


    /**
     * Handles one page of alarm timestamps for type 64 (red list) or type 256 (green list).
     * datalist is a comma-separated list of absolute times. Each entry becomes a span starting at
     * its offset from dayZeroTime and lasting 90 units. For example, with dayZeroTime 1000, an
     * entry of 4600 gives the span 3600 to 3690. Other type values are ignored.
     */
    private void processDetRecordAlarmList(boolean success, Object result, long dayZeroTime, long startTime, long endTime, int type) {
        if (success && result != null) {
            String data = result.toString();
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject response = JSON.parseObject(data);
                    if (response.containsKey("code") && response.getInteger("code").intValue() == 200
                            && response.containsKey("data")) {
                        JSONObject object = response.getJSONObject("data");
                        if (object == null) {
                            return;
                        }
                        int num = object.getIntValue("num");
                        String datalist = object.getString("datalist");
                        String[] datalists = datalist.split(",");
                        int endflag = object.getIntValue("endflag");
                        if (type == 64) {
                            if (!TextUtils.isEmpty(datalist) || num > 0) {
                                for (int i = 0; i < datalists.length; i++) {
                                    long time = Long.parseLong(datalists[i]) - dayZeroTime;
                                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                                    timePart.setStartTime((int) time);
                                    timePart.setEndTime((int) time + 90);
                                    alarmTimeGunRedPartlist.add(timePart);
                                }
                            }
                            // A page with fewer than 90 entries, or endflag 1, is the last one, so
                            // the accumulated list is handed to the ruler.
                            if (num < ALARM_TIME_PAGE_SIZE || endflag == 1) {
                                queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                            } else {
                                if (num == ALARM_TIME_PAGE_SIZE || endflag == 0) {
                                    // Otherwise the next page is requested, starting from this
                                    // page's last timestamp, with the same end time and type.
                                    queryDetRecordAlarmList(dayZeroTime, Long.parseLong(datalists[datalists.length - 1]), endTime, type);
                                } else {
                                    queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                                }
                            }
                        } else if (type == 256) {
                            if (!TextUtils.isEmpty(datalist) || num > 0) {
                                for (int i = 0; i < datalists.length; i++) {
                                    long time = Long.parseLong(datalists[i]) - dayZeroTime;
                                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                                    timePart.setStartTime((int) time);
                                    timePart.setEndTime((int) time + 90);
                                    alarmTimeGunGreenPartlist.add(timePart);
                                }
                            }
                            if (num < ALARM_TIME_PAGE_SIZE || endflag == 1) {
                                queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                            } else {
                                if (num == ALARM_TIME_PAGE_SIZE || endflag == 0) {
                                    queryDetRecordAlarmList(dayZeroTime, Long.parseLong(datalists[datalists.length - 1]), endTime, type);
                                } else {
                                    queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Reloads the currently selected day. The day-start timestamp comes from mDate in the device
     * time zone, with the DST flag applied. That timestamp anchors the recording query and both
     * alarm queries.
     */
    private void querPlayBackList() {
        LogUtil.e(TAG, "获取全部录像事件");
        long time = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(time);
        // Two-lens devices clear both red and green marks on both rulers and request two alarm
        // lists. Other devices clear only the red marks, and fetch alarm times only if configured
        // to mark them red.
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            binding.timeRuleViewPort.setIsAllVideo(true);
            binding.timeRuleViewLand.setIsAllVideo(true);
            queryDetRecordAlarmList(time, 64);
            queryDetRecordAlarmList(time, 256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(time);
            }
        }
    }


    /**
     * Starts playback at seekTime, in seconds from day start. A player is reused only when at
     * least one of the two VOD players is READY; otherwise both are stopped and the segment is
     * looked up and loaded again.
     */
    private void queryAndPlayVideo(long seekTime) {
        mCurrentPlayType = PLAY_TYPE_PLAYBACK;
        binding.setIsPlaybackState(true);
        setupLoadingWidget();
        if (mVodBallPlayer.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue() &&
                mVodGun1Player.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue()) {
            isPlayBackFast = false;
            stopVodPlay();
            LogUtil.d(TAG, "mVodPlayer.stop");
            queryAndPlayVideoByTime(seekTime);
            LogUtil.d(TAG, "queryAndPlayVideoByTime begin");
            // 2 is Android's landscape orientation constant, so the landscape layout is chosen
            // here and the portrait layout otherwise.
            if (mActivity.getResources().getConfiguration().orientation == 2) {
                showLandPortUI(false);
            } else {
                showLandPortUI(true);
            }
            // The loading view is raised after the layout switch so the switched layout does not
            // cover it.
            mPlayerLoadingView.bringToFront();
        } else {
            vodResume();
            isPlaybackPause = false;
            binding.setIsPlackPause(isPlaybackPause);
            // The player seeks in milliseconds while the ruler works in seconds. For example, a
            // seekTime of 3600 becomes 3600000.
            long time = seekTime * 1000;
            seekTo(time);
            LogUtil.d(TAG, "Seek To..." + time + "," + TimeUtil.formatTimeHHmmss(time / 1000));
        }
        if (isFullScreen) {
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks the device for SD card state. While the device is offline or its 4G data has run out,
     * the rulers are set to scaling and no query is sent. Local-mode devices go through the local
     * settings controller. Cloud devices answer through an IPanelCallback.
     */
    private void querySdCard(boolean isQueryRecordList) {
        if (!DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            binding.timeRuleViewLand.setScaling(false);
            binding.timeRuleViewPort.setScaling(false);
        } else {
            binding.timeRuleViewLand.setScaling(true);
            binding.timeRuleViewPort.setScaling(true);
            return;
        }
        // Stored on the field so that the local-mode path, which receives no argument, can still
        // know whether a record list was requested.
        this.isQueryRecordList = isQueryRecordList;
        if (mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().getSdCapacity();
            return;
        }
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).getSdCardInfo(new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object value) {
                LogUtil.d(TAG, "querySDCard:" + success + "  obj:" + (value != null ? value.toString() : "null"));

                if (success && value != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(value.toString());
                        jsonObject = jsonObject.getJSONObject("data");
                        int total = jsonObject.getInteger("StorageTotalCapacity").intValue();
                        int remaining = jsonObject.getInteger("StorageRemainCapacity").intValue();
                        // Newer firmware reports a status code, which goes to getSdCardCallBack1.
                        // Older replies without these fields fall back to judging by total
                        // capacity in getSdCardCallBack.
                        if (jsonObject.containsKey("sdcard_status") && jsonObject.containsKey("sdcard_excepreason")) {
                            int sdcardStatus = jsonObject.getInteger("sdcard_status").intValue();
                            int excepreason = jsonObject.getInteger("sdcard_excepreason").intValue();
                            // The result is handed to the UI thread, since the callback methods
                            // change views.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getSdCardCallBack1(sdcardStatus, isQueryRecordList);

                                }
                            });
                        } else {
                            //不支持新的sd卡字段，支持老的设备不支持新的sd卡字段
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getSdCardCallBack(total, isQueryRecordList);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mActivity.runOnUiThread(() -> setupIdleUI());
                }
            }
        });
    }




    /**
     * Moves the shared loading view into one container: 0 for the live monitor layout, 1 for
     * configLive, 2 for configLiveGun2. It is first removed from all three, because an Android
     * view may have only one parent and adding it while attached elsewhere throws. Any other type
     * leaves the view detached.
     */
    private void removeLoading(int type) {
        if (mPlayerLoadingView != null) {
            binding.liveMonitorLayout.removeView(mPlayerLoadingView);
            binding.configLive.removeView(mPlayerLoadingView);
            binding.configLiveGun2.removeView(mPlayerLoadingView);
        }
        if (type == 0) {
            binding.liveMonitorLayout.addView(mPlayerLoadingView);
        }
        if (type == 1) {
            binding.configLive.addView(mPlayerLoadingView);
        }
        if (type == 2) {
            binding.configLiveGun2.addView(mPlayerLoadingView);
        }
    }


    /**
     * Chooses what to show in SD playback. When the card is missing or not ready, the lens
     * backgrounds are hidden and a no-card panel appears; "not detected" wins over "error" when
     * both flags are set. Otherwise live play starts, unless an online device has run out of 4G
     * data, in which case the traffic notice shows instead.
     */
    private void sdCardNot() {
        if (isShowSdPlayback) {
            if (mIsSDCardNotDetected || !mIsSDCardReady) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.imgGunBg.setVisibility(View.GONE);
                binding.linNoCard.setVisibility(View.VISIBLE);
                Log.e(TAG, "没有检测到SDK或SD卡异常");
                if (mIsSDCardNotDetected) {
                    binding.tvSdStatusName.setText(R.string.sd_card_not_detected1);
                } else if (!mIsSDCardReady) {
                    binding.tvSdStatusName.setText(R.string.sd_error);
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                binding.imgGunBg.setVisibility(View.VISIBLE);
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                } else {
                    outOfTrafficView.setVisibility(View.GONE);
                    preStartLivePlay();
                }
            }
        }
    }


    /**
     * Pushes the phone's time zone, zone id and DST window to the device under the key
     * TimeZoneInfo. The DST start and end are used only when exactly two values come back; in
     * every other case they are sent as empty strings.
     */
    private void setALiTimezone(String devieType) {
        Map<String, Object> itemMap = new HashMap<>();
        List<String> dstList = CommonUtil.getDstStartTimeAndEndTime();
        String timeZone = CommonUtil.getPhoneTimeZone();
        String timeZoneId = CommonUtil.getTimeZoneId();
        if (dstList.size() == 2) {
            TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZone, dstList.get(0), dstList.get(1), timeZoneId);
            itemMap.put("TimeZoneInfo", timeZoneInfo);
        } else {
            TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZone, "", "", timeZoneId);
            itemMap.put("TimeZoneInfo", timeZoneInfo);
        }
        SettingsCtrl.getInstance().updateSettings(devieType, itemMap);
    }


    /**
     * Switches the no-video state. When video is wanted during playback, it looks for the next
     * segment after mSelectTimeValue. If one exists, live play stops and playback jumps there,
     * with the time labels and both rulers moved to it. If none is found, the method calls itself
     * with true, which only mutes and ends the recursion.
     */
    private void setCurEventNoVideo(boolean isNoVideo) {
        binding.setLiveEnable(!isNoVideo);
        binding.setNoVideoTime(isNoVideo);
        timeRuleUtil.pauseOrStart(isNoVideo);
        if (isNoVideo) {
            openSound(false);
        } else {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                long time = getNextPlayTime(mSelectTimeValue);
                if (time > 0) {
                    setNoVideoTime(false);
                    timeRuleUtil.pauseOrStart(true);
                    binding.configLive.setVisibility(View.VISIBLE);
                    binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(time));
                    binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(time));
                    binding.timeRuleViewPort.setCurrentTime((int) time);
                    binding.timeRuleViewLand.setCurrentTime((int) time);
                    stopLivePlay();
                    queryAndPlayVideo(time);
                } else {
                    openSound(false);
                    setCurEventNoVideo(true);
                }
            }
        }
    }



    /**
     * Applies a newly chosen day. The picker popup is closed and synced, the day label and arrows
     * are updated, the loading dialog is shown, and the day's recordings and alarm marks are
     * queried again.
     */
    private void setDayData() {
        if (datePickerBottomPopup != null) {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            }
            datePickerBottomPopup.setSelectDay(mDate);
        }
        // The next-day arrow is disabled on today, so no future day can be picked. Other days drop
        // the first five characters of mDate for the label.
        if (DateUtil.isToday(mDate)) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }
        loadingDialog.show();
        // aliVideo() is called before the new day's queries are sent whenever a playback recording
        // is running.
        if (mIsPlaybackRecording) {
            aliVideo();
        }

        long time = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(time);
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            // The rulers show all video only when the current event filter equals mEnentType. This
            // is the one difference from querPlayBackList().
            if (mCurrentEventType == mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }
            queryDetRecordAlarmList(time, 64);
            queryDetRecordAlarmList(time, 256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(time);
            }
        }
    }


    /**
     * Sets the filter button icon and border colour for event codes 6, 1 and 8. Any other code
     * leaves the button as it was.
     */
    private void setFilterData(int eventType) {
        switch (eventType) {
            case 6:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_person);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ff6060);
                break;
            case 1://侦测到人员停留
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;
            case 8://声音告警
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_sound);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_21de4e);
                break;
            default:
                break;
        }
    }


    /**
     * Acts only on the ball live player. Audio focus is requested before muting or unmuting it.
     */
    private void setLiveMute(boolean isMute) {
        mLiveBallPlayer.audioFocus();
        mLiveBallPlayer.mute(isMute);
    }


    /**
     * Only 1, 4 and 16 change the speed and labels; any other value still sets the fast flag and
     * is stored. Example: going from 1 to 4 shows a waiting dialog, sets speed 4.0, sets both
     * labels to "x4", sets needShowMultiply and brings the overlay to front.
     */
    private void setMultiply(int curMultiply) {
        // Picking the speed already in use does nothing, so no waiting dialog appears.
        if (curMultiply == this.curMultiply) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, "请稍后", true);
        // The dialog is left for dismissWaitingDialog, which runs 2 seconds later.
        mLocalHandler.postDelayed(() -> dismissWaitingDialog(), 2000L);
        Log.e(TAG, "multiply:" + curMultiply);
        if (curMultiply == 1) {
            setPlaybackSpeed(1.0F);
            binding.tvMultiple.setText("x1");
            binding.tvMultipleLand.setText("x1");
            needShowMultiply = false;
        }
        if (curMultiply == 4) {
            setPlaybackSpeed(4.0F);
            binding.tvMultiple.setText("x4");
            binding.tvMultipleLand.setText("x4");
            binding.txPlaybackMultiple.setText("x" + curMultiply);
            needShowMultiply = true;
        }
        if (curMultiply == 16) {
            setPlaybackSpeed(16.0F);
            binding.tvMultiple.setText("x16");
            binding.tvMultipleLand.setText("x16");
            binding.txPlaybackMultiple.setText("x" + curMultiply);
            needShowMultiply = true;
        }
        // Every speed other than 1 counts as fast playback, so the fast-playback UI also shows for
        // values outside 1, 4 and 16.
        binding.setIsPlayBackFast(curMultiply != 1);
        if (needShowMultiply) {
            binding.txPlaybackMultiple.bringToFront();
        }
        // Stored last, so the check at the top compares against the speed that was applied before.
        this.curMultiply = curMultiply;
    }


    /**
     * Only sets the message text when there is no video; clearing it only flips the binding flag
     * and leaves the old text.
     */
    private void setNoVideoTime(boolean noVideo) {
        if (noVideo) {
            binding.tvNoVideoTime.setText(R.string.there_is_no_video_of_the_current_time);
        }
        binding.setNoVideoTime(noVideo);
    }


    /**
     * Resets to the idle UI, turns off live controls, hides the shared play button and shows the
     * offline layer on top with the time it went offline.
     */
    private void setOffline() {
        setupIdleUI();
        binding.setLiveEnable(false);
        binding.playBtnLayout.setVisibility(View.GONE);
        binding.linOffLine.setVisibility(View.VISIBLE);
        binding.linOffLine.bringToFront();
        setOfflineTime();
    }


    private void setOfflineTime() {
        // An offline time of 0 means none was recorded, so the plain disconnected text is shown; a
        // formatting exception is caught and leaves the label as it was.
        if (mDeviceInfo.getDeviceInfo().getMqtt_offline_time() != 0L) {
            try {
                String offlineTime = com.belvirex.biz.msg_list.TimeUtil.longTimeToStringymdhm(mDeviceInfo.getDeviceInfo().getMqtt_offline_time());
                binding.offlineTimeTv.setText(getString(R.string.offline_time) + ": " + offlineTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.offlineTimeTv.setText(getString(R.string.connstus_disconnect));
        }
    }


    private void setScreenSelect(boolean selected) {
        binding.ivScreen.setSelected(selected);
        binding.tvScreen.setSelected(selected);
    }


    /**
     * Voice and PTZ visibility come from device config in both branches; only local-mode or own
     * devices also get the settings icon, with its update badge when getHasNew is true.
     */
    private void setShareAccountUI() {
        if (!mDeviceInfo.isLocalMode() && !mDeviceInfo.selfDevice()) {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
        } else {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
            if (mDeviceInfo.getHasNew()) {
                binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_up);
            } else {
                binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting);
            }
        }
        // An offline device gets the full offline overlay; an online one only hides that layer.
        if (!mDeviceInfo.isDeviceOnline()) {
            setOffline();
        } else {
            binding.linOffLine.setVisibility(View.GONE);
        }
        // The package-name label shows only when the app package equals PKG_NAME_COWELF.
        if (PlatformConstant.PKG_NAME_COWELF.equals(mActivity.getPackageName())) {
            binding.txPackageName.setVisibility(View.VISIBLE);
        } else {
            binding.txPackageName.setVisibility(View.GONE);
        }
        binding.setIsPauseOrPlay(DeviceConfig.supportPlaybackPause(mDeviceInfo));
        binding.setIsFast(DeviceConfig.supportFastPlayback(mDeviceInfo));
    }


    /**
     * Merges the segments only when there are some; an empty list is passed to
     * queryRecordListEndNew unchanged.
     */
    private void setTimeRuleViewCurrentTime() {
        if (timePartlist.size() > 0) {
            timePartlist = PlayerUtil.getTimePartListMergeNew(timePartlist);
        }
        queryRecordListEndNew(timePartlist);
    }


    // playerIndex 0 updates the first (ball) view, any other value the second (gun) view
    private void setUpPlayBtnUi(int playerIndex, boolean isPlaying) {
        // While pauseNoUpDateUI is set, player state changes leave the play-button UI untouched.
        if (pauseNoUpDateUI) {
            return;
        }
        if (playerIndex == 0) {
            if (isPlaying) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.playBtnLayout1.setVisibility(View.GONE);
                // When one view starts playing and the other is not prepared yet, the other view's
                // loading runnable is posted after 500 ms, so its loading indicator appears.
                if (!softMonitorPrepare2 && gunRunn != null) {
                    Log.e(TAG, "更新播放器状态--显示枪--的load:");
                    mLocalHandler.postDelayed(gunRunn, 500L);
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                binding.playBtnLayout1.setVisibility(View.VISIBLE);
            }
        } else if (isPlaying) {
            binding.imgGunBg.setVisibility(View.GONE);
            binding.playBtnLayout2.setVisibility(View.GONE);
            if (!softMonitorPrepare && ballRunn != null) {
                Log.e(TAG, "更新播放器状态--显示球--的load:");
                mLocalHandler.postDelayed(ballRunn, 500L);
            }
        } else {
            binding.imgGunBg.setVisibility(View.VISIBLE);
            binding.playBtnLayout2.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "更新播放器状态--softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" + softMonitorPrepare2);
        // Once both views are prepared, any pending loading runnables are cancelled and the shared
        // loading view is hidden.
        if (softMonitorPrepare && softMonitorPrepare2) {
            if (ballRunn != null) {
                mLocalHandler.removeCallbacks(ballRunn);
            }
            if (gunRunn != null) {
                mLocalHandler.removeCallbacks(gunRunn);
            }
            mPlayerLoadingView.setVisibility(View.GONE);
        }
        // For an online device whose 4G data is not used up, two unprepared views show one shared
        // play button instead of two separate ones; if either view is prepared the shared button
        // is hidden.
        if (mDeviceInfo.isDeviceOnline() && !DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            if (!softMonitorPrepare && !softMonitorPrepare2) {
                binding.playBtnLayout1.setVisibility(View.GONE);
                binding.playBtnLayout2.setVisibility(View.GONE);
                binding.playBtnLayout.setVisibility(View.VISIBLE);
                binding.playBtnLayout.bringToFront();
            } else {
                binding.playBtnLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Needs at least two iot ids; with fewer, only the loading widget is set up and no player
     * starts.
     */
    private void startLivePlay() {
        setupLoadingWidget();
        if (mDeviceInfo.getAliIpcIotid() != null && mDeviceInfo.getAliIpcIotid().size() > 1) {
            // mIpcStatus swaps which iot id goes to which player
            if (!mIpcStatus) {
                mLiveBallPlayer.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0), LVStreamType.LV_STREAM_TYPE_MAJOR);
                mLiveGun1Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1), LVStreamType.LV_STREAM_TYPE_MAJOR);
            } else {
                mLiveBallPlayer.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1), LVStreamType.LV_STREAM_TYPE_MAJOR);
                mLiveGun1Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0), LVStreamType.LV_STREAM_TYPE_MAJOR);
            }
            LogUtil.e(TAG, "播放器播放状态：  softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" + softMonitorPrepare2);
            // Only unprepared players are started, so a view that is already playing is not
            // restarted; removeLoading gets 0 for both, 1 for the ball view, 2 for the gun view; both
            // playing already, the loading view shown above goes.
            if (!softMonitorPrepare && !softMonitorPrepare2) {
                mLiveBallPlayer.start();
                mLiveGun1Player.start();
                removeLoading(0);
            } else if (!softMonitorPrepare) {
                mLiveBallPlayer.start();
                binding.playBtnLayout1.setVisibility(View.GONE);
                removeLoading(1);
            } else if (!softMonitorPrepare2) {
                mLiveGun1Player.start();
                binding.playBtnLayout2.setVisibility(View.GONE);
                removeLoading(2);
            } else {
                mPlayerLoadingView.setVisibility(View.GONE);
            }
            mLivePlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
            // Only when getNetWorkInfo returns 0 is showDataPlayToast scheduled 500 ms later
            // on the UI thread.
            if (NetWorkUtil.getNetWorkInfo(this) == 0) {
                HandlerTools.getInstance().postDealyToUi(() -> showDataPlayToast(), 500L);
            }
        }
    }


    /**
     * Only in local mode: sends the phone clock in whole seconds since the epoch, cast to int.
     */
    private void syncPhoneTime() {
        if (mDeviceInfo.isLocalMode()) {
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            AliLocalModeSettingsCtrl.getInstance().setDeviceTime(seconds);
        }
    }


    private void toTimeLineEnd() {
        // A selected event list end of 0 marks the current event as having no video.
        setCurEventNoVideo(getSelectedEventListEnd() == 0L);
    }


    /**
     * Toggles the control bar using the visibility of linVideoController.
     */
    private void upOnSingleOnclick() {
        if (binding.linVideoController.getVisibility() == View.GONE) {
            showVideoControlBar();
        } else {
            hideVideoControlBar();
        }
    }


    private void updateSelfView() {
        binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
        binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
    }


    /**
     * Both upload methods share isFirstLiveVideo, so only the first call of either one uploads,
     * with type "1" for viewing or "2" for recording.
     */
    private void uploadLiveEvent() {
        if (isFirstLiveVideo) {
            isFirstLiveVideo = false;
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "1");
        }
    }


    private void uploadLiveRecordEvent() {
        if (isFirstLiveVideo) {
            isFirstLiveVideo = false;
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "2");
        }
    }


    /**
     * Does nothing when the device's 4G data is used up.
     */
    public void aliLiveScreenshot() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo))return;
        aliLiveScreenshot(mActivity);
    }


    /**
     * Start and stop share this method: mIsLiveRecording chooses the branch, and without write
     * permission (request code 100) nothing happens.
     */
    public void aliLiveVideo() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsLiveRecording) {
                Log.e(TAG,"mAdapter.getLivePlayState().getValue():"+mLiveBallPlayer.getPlayerState().getValue());
                // Recording starts only when the ball live player is READY, even when only the gun
                // view is prepared; otherwise the call silently does nothing.
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300) {
                        // Sound is turned on before recording so the clip has audio; the stop
                        // branch turns it off again.
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        LogUtil.e(TAG,"播放器播放状态--aliLiveVideo："+"  softMonitorPrepare:"+softMonitorPrepare+"  softMonitorPrepare2:"+softMonitorPrepare2);
                        // With both views prepared, each player records to its own file; the flag
                        // is set if either one starts, but the handler message and the failure
                        // toast depend only on the gun recorder.
                        if (softMonitorPrepare && softMonitorPrepare2){
                            videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                            Log.e(TAG,"videoPath:"+videoPath);
                            OtherUtil.createNewFile(videoPath);
                            // Adding 2 ms to the current time keeps the gun file name different
                            // from the ball file name even when both are made in the same
                            // millisecond.
                            Long currentTime = System.currentTimeMillis() + 2;
                            gunBallVideoPath = PathConfig.PATH_RECORD + currentTime + ".mp4";
                            OtherUtil.createNewFile(gunBallVideoPath);
                            try {
                                if (mLiveBallPlayer.startRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS){
                                    mIsLiveRecording = true;
                                }
                                if (mLiveGun1Player.startRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS){
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }else {
                            // With only one view prepared, only that view's player records, and
                            // its result alone decides the handler message or the failure toast.
                            if (softMonitorPrepare){
                                videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                                Log.e(TAG,"videoPath--1:"+videoPath);
                                OtherUtil.createNewFile(videoPath);
                                try {
                                    if (mLiveBallPlayer.startRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                        mIsLiveRecording = true;
                                        mLocalHandler.sendEmptyMessage(512);
                                    } else {
                                        ToastUtil.showShort(R.string.ipc_main_record_fail);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }else{
                                Long currentTime = System.currentTimeMillis() + 2;
                                gunBallVideoPath = PathConfig.PATH_RECORD + currentTime + ".mp4";
                                OtherUtil.createNewFile(gunBallVideoPath);
                                try {
                                    if (mLiveGun1Player.startRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                        mIsLiveRecording = true;
                                        mLocalHandler.sendEmptyMessage(512);
                                    } else {
                                        ToastUtil.showShort(R.string.ipc_main_record_fail);
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                // Stopping turns off the sound turned on at start, then each stopped file that
                // exists on disk goes to SnapshotHelper.
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                if (softMonitorPrepare && softMonitorPrepare2){
                    if (mLiveBallPlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                    }
                    if (mLiveGun1Player.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS){
                        File file = new File(gunBallVideoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        // When both were recording, the stop toast depends only on the gun
                        // recorder stopping successfully.
                        stopRecordShowToast();
                    }
                }else {
                    if (softMonitorPrepare){
                        if (mLiveBallPlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            File file = new File(videoPath);
                            if (file.exists()) {
                                SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                            }
                            stopRecordShowToast();
                        }
                    }else {
                        if (mLiveGun1Player.stopRecordingContent() ==  LVPlayerCode.LV_PLAYER_SUCCESS) {
                            File file = new File(gunBallVideoPath);
                            if (file.exists()) {
                                SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                            }
                            stopRecordShowToast();
                        }
                    }
                }
                // Both the flag and the recording UI are reset whatever the stop calls return, so
                // the next call always takes the start branch.
                mIsLiveRecording = false;
                stopVideoUI();
            }
        }
    }


    /**
     * Does nothing when 4G data is used up; otherwise sends the request to the live or playback
     * recorder based on mCurrentPlayType.
     */
    public void aliVideo() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo))return;
        if (!isPlaybackPause) {
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                aliLiveVideo();
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                aliVodVideoRecord();
            }
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }


    /**
     * Same start/stop toggle as aliLiveVideo, driven by mIsPlaybackRecording, but both playback
     * players are always tried, whatever the readiness flags say.
     */
    public void aliVodVideoRecord() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsPlaybackRecording) {
                // Only the ball playback player's READY state gates the start; if it is not ready
                // the call silently does nothing.
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300) {
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        // The waiting dialog gets dismissListener before it is shown, and
                        // recordRunnable is posted with no delay.
                        NormalDialog.getInstance().setDismissListener(dismissListener);
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.video_is_on_please_wait), true);
                        mLocalHandler.postDelayed(recordRunnable, 0);
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";

                        OtherUtil.createNewFile(videoPath);
                        try {
                            if (mVodBallPlayer.startRecordingContent(videoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            } else {
                                // A failed start shows a toast only if that view is prepared, so
                                // an idle view fails without a message; either success sets the
                                // recording flag.
                                if (softMonitorPrepare){
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Long currentTime2 = System.currentTimeMillis() + 2;
                        gunBallVideoPath = PathConfig.PATH_RECORD + currentTime2 + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
                            if (mVodGun1Player.startRecordingContent(gunBallVideoPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            }else{
                                if (softMonitorPrepare2){
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                // Cancels recordRunnable first so it cannot run after recording has stopped.
                mLocalHandler.removeCallbacks(recordRunnable);
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                if (mVodBallPlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        // The SD-card copy event is reported only when the ball recording file
                        // exists after a successful stop.
                        MainEventClsLogger.reportEvent("2", "SD_card_video_copy", "card_replay");
                    }
                }

                if (mVodGun1Player.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(gunBallVideoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    }
                    // The stop toast depends only on the gun recorder stopping successfully; the
                    // flag and UI below are reset regardless.
                    stopRecordShowToast();
                }
                mIsPlaybackRecording = false;
                stopVideoUI();
            }
        }
    }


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
        binding.returnBack.setOnClickListener(v -> onBackClick(v));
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


    public void initTime() {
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
        binding.ivDeviceSetting.setOnClickListener(v -> onSettingClick(v));
        binding.tvDeviceShare.setOnClickListener(v -> onShareClick(v));
        binding.tvSdStatus.setOnClickListener(v -> onSdStatusClick(v));
        binding.ivCloseFullScreen.setOnClickListener(v -> onExitFullScreenClick(v));
        binding.configLive.setOnChildClickListener(position -> onLiveWindowChoice(position));
        binding.configLiveGun2.setOnChildClickListener(position -> onLiveWindowChoiceAlt(position));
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
            binding.aliLiveGun1Textureview.post(() -> transformAliGun1Video());
        } else {
            binding.cardGun1PlayerTextureView.post(() -> transformCardGun1Video());
        }
        // Starts on today, so moving forward a day is disabled until an earlier day is chosen.
        binding.nextDayIv.setEnabled(false);// 点击右箭头不可用
        binding.datePickerLayout.setOnClickListener(v -> onDatePickerClick(v));
        binding.preDayIv.setOnClickListener(v -> onPreDayClick(v));
        binding.nextDayIv.setOnClickListener(v -> onNextDayClick(v));
        binding.ivPauseOrPlay.setOnClickListener(v -> onPlayPauseClick(v));
        binding.layoutScreen.setOnClickListener(v -> onEventTypeClick(v));
        binding.tvNoVideoTime.setOnClickListener(v -> onScreenTouchClick(v));
        binding.offLineHelpTv.setOnClickListener(v -> onOfflineHelpClick(v));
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
     * 白光灯开关（物模型属性 LightAttr 的 WhiteLightOn，1 开 0 关）；设备上报后在属性回调里更新界面
     */
    public void setWhiteLightSwitch(String uid, int lightSwitch) {
        Map<String, Object> light = new HashMap<>();
        light.put("WhiteLightOn", lightSwitch);
        Map<String, Object> params = new HashMap<>();
        params.put("LightAttr", light);
        SettingsCtrl.getInstance().updateSettings(uid, params);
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
        // restorePortraitOrientation adjusts the layout.
        mLocalHandler.postDelayed(() -> restorePortraitOrientation(), 400);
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
        List<NewTimeRuleView.TimePart> list = getEventListByType();
        int size = list.size();
        // With segments [100,200] and [300,400], a start of 400 or later returns -1 at once.
        if (cloudPlayBackStartTime >= list.get(size - 1).endTime) {
            return -1;
        }
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            NewTimeRuleView.TimePart part = list.get(i);
            if (part != null) {
                // Catches times before the first segment, and times equal to the previous end,
                // because the strict check below fails for those. With the example segments, 50
                // becomes 100 and 200 becomes 300.
                if (cloudPlayBackStartTime < part.startTime) {
                    cloudPlayBackStartTime = part.startTime;
                    found = true;
                    break;
                } else if (cloudPlayBackStartTime >= part.endTime) {
                    int next = (i + 1 >= list.size()) ?
                            (list.size() - 1) : (i + 1);
                    NewTimeRuleView.TimePart partOther = list.get(next);
                    // A time strictly inside a gap jumps ahead; for example, 250 becomes 300.
                    if (cloudPlayBackStartTime > part.endTime && cloudPlayBackStartTime < partOther.startTime) {
                        cloudPlayBackStartTime = partOther.startTime;
                        found = true;
                        break;
                    }
                } else {
                    found = true;
                    break;
                }
            }
        }
        // 150 falls inside [100,200] and comes back as 150. If no segment matched, for example
        // when every entry is null, the result is 0.
        return found ? cloudPlayBackStartTime : 0;
    }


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
                if (mDevUID != null && mDevUID.equalsIgnoreCase(info.getUId())) {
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
        initIntent(intent);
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
        if (timer != null) {
            timer.cancel();
        }
        restoreVolume();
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
            if (mIsLiveRecording) {
                aliLiveVideo();
            }
            if (mIsPlaybackRecording) {
                aliVodVideoRecord();
            }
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
            // The start bound is inclusive and the end bound strict, so a time exactly equal to a
            // segment's end counts as outside it and moves on to a later start.
            if (timePart1 != null && timePart1.getStartTime() <= currentTime && currentTime < timePart1.getEndTime()) {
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
                            () -> startLiveAfterDataCheck(),
                            () -> startLiveAfterDataCheckRetry(),
                            () -> showIdleAndScaleTimeRule()));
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


    /**
     * Turns a millisecond day start into seconds and queries a one-day window: 1,700,000,000,000
     * ms gives start 1,700,000,000 and end 1,700,086,400.
     */
    public void queryAlarmTimeList(long dayZeroTime) {
        long starttime = dayZeroTime / 1000;
        queryAlarmTimeList(starttime, starttime, starttime + (24 * 60 * 60));

    }

    /**
     * selectTime arrives in seconds and becomes milliseconds for the record position, while the
     * day bounds stay in seconds. For a day start of 1,700,000,000,000 ms and selectTime
     * 1,700,003,600, both players get window 1,700,000,000 to 1,700,086,399 and position
     * 1,700,003,600,000.
     */
    public void queryAndPlayVideoByTime(long selectTime) {
        LogUtil.e(TAG,"开始回放");
        playType = PLAY_TYPE_PLAYBACK;

        int start = (int) (beginTimeOfThisDayInMS / 1000);
        int end = (int) (beginTimeOfThisDayInMS / 1000) + (86400) - 1;
        long record = selectTime * 1000;
        // With an id list of at least two entries, both VOD players get sources and the gun1
        // player starts. A null list binds only the ball player, to the device UId.
        if (mDeviceInfo.getAliIpcIotid() != null) {
            if (mDeviceInfo.getAliIpcIotid().size()>1) {
                // mIpcStatus false maps id 0 to ball and id 1 to gun1; true maps them the other
                // way round.
                if (!mIpcStatus) {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0),
                            start, end, record, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1),
                            start, end, record, 99);

                } else {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1),
                            start, end, record, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0),
                            start, end, record, 99);
                }
                LogUtil.e(TAG, "mIpcStatus:" + mIpcStatus + "0:" + mDeviceInfo.getAliIpcIotid().get(0) + "  1:" + mDeviceInfo.getAliIpcIotid().get(1));

                LogUtil.e(TAG,"回放开始拉流--枪机");
                mVodGun1Player.start();

            }
        } else {
            mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getUId(),
                    (int) (beginTimeOfThisDayInMS / 1000), (int) (beginTimeOfThisDayInMS / 1000) + (86400) - 1, record, 99);

        }
        LogUtil.e(TAG,"回放开始拉流--球机");

        // The ball player is started on every path, including when the id list has fewer than two
        // entries and no new source was set above.
        mVodBallPlayer.start();
        mVodPlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
        // Removing any pending copy before posting leaves at most one runnable queued, due one
        // second from now.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }


    /**
     * Same millisecond-to-second conversion and one-day window as queryAlarmTimeList, with the
     * event type passed through.
     */
    public void queryDetRecordAlarmList(long dayZeroTime, int eventType) {
        long starttime = dayZeroTime / 1000;
        queryDetRecordAlarmList(starttime, starttime, starttime + (24 * 60 * 60), eventType);
    }


    /**
     * Clears the timeline lists in place, plus the portrait ruler's stored parts, before the new
     * query. The landscape ruler is left to be overwritten when results arrive.
     */
    public void queryPlayBackList(long beginTimeOfThisDayMS) {
        beginTimeOfThisDayInMS = beginTimeOfThisDayMS;
        if (timePartlist != null) timePartlist.clear();
        if (alarmTimePartlist != null) alarmTimePartlist.clear();
        if (alarmTimeGunRedPartlist != null) alarmTimeGunRedPartlist.clear();
        if (alarmTimeGunGreenPartlist != null) alarmTimeGunGreenPartlist.clear();
        binding.timeRuleViewPort.clearTimePartLists();
        queryVideoForSomeday(beginTimeOfThisDayMS / 1000);

    }


    /**
     * Callback for the card record query; lists must be non-null because size() is called on it. A
     * non-empty list puts both rulers and both time labels at the end of the last segment. An
     * empty list resets them to zero and raises the no-video notice and the controls.
     */
    public void queryRecordListEndNew(List<NewTimeRuleView.TimePart> lists) {
        this.timePartlist = lists;
        loadingDialog.dismiss();
        if (mCurrentEventType == mEnentType) {
            if (lists.size() > 0) {
                setNoVideoTime(false);
                binding.timeRuleViewPort.setTimePartListAndCurrentTime(lists, lists.get(lists.size() - 1).getEndTime());
                binding.timeRuleViewLand.setTimePartListAndCurrentTime(lists, lists.get(lists.size() - 1).getEndTime());
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(lists.get(lists.size() - 1).getEndTime()));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(lists.get(lists.size() - 1).getEndTime()));
            } else {
                binding.timeRuleViewPort.setCurrentTime(0L);
                binding.timeRuleViewLand.setCurrentTime(0L);
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0L));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(0L));
                setNoVideoTime(true);
                binding.tvNoVideoTime.bringToFront();
                controllerBringFront();
            }
        }
    }


    /**
     * Queries the whole day inclusively in seconds: day zero 1,700,000,000 searches 1,700,000,000
     * to 1,700,086,399.
     */
    public void queryVideoForSomeday(long dayzerotime){
        getCardVideoList(dayzerotime, dayzerotime, dayzerotime+ 24*60*60 -1,CARD_PAGE_SIZE,CARD_STREAM_TYPE);
    }


    /*
    设置回放时间条上面的录像时间是否能被点击
     */
    public void recordBtnClickable(boolean enable){

        if(binding.tvRecordTime!=null){
            binding.tvRecordTime.setEnabled(enable);
        }

    }


    /**
     * Both live players must be non-null here; the playback players are skipped when never created.
     * Removing the runnable stops a queued callback from running after release.
     */
    public void release(){
        mLiveBallPlayer.release();
        mLiveGun1Player.release();
        if (mVodBallPlayer != null) {
            mVodBallPlayer.release();
        }
        if (mVodGun1Player != null) {
            mVodGun1Player.release();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }


    public void resetPlayerBg() {
        setupIdleUI();
    }


    /**
     * 退出播放后恢复音量
     */
    public void restoreVolume() {
        // Volume is put back only in local mode, to the value held in currentVolume.
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode() && audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }


    /**
     * Order matters: the light and volume are reset and live play is exited before the activity
     * finishes. The device info goes back as the result under DEVICE_INFO, and local mode also
     * empties the shared device list.
     */
    public void returnBackClick() {
        closeLightSwith();
        restoreVolume();
        exitLivePlay();
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
            MainPageHelper.getDeviceListData().clear();
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        mActivity.setResult(RESULT_OK, intent);
        mActivity.finish();
    }


    @Override
    public void screenChange(boolean screenVisable, int position) {
        LogUtil.i(TAG, "横竖屏变化：" + screenVisable);
        if (screenVisable) {
            exitFullScreen();
        } else {
            fullScreen(position);
        }
    }


    /**
     * Both VOD players seek to the same position so the two streams stay aligned.
     */
    public void seekTo(long position) {
        mVodBallPlayer.seekTo(position);
        mVodGun1Player.seekTo(position);
    }


    /**
     * Each popup is built once, on first use, with the speed list read at that moment; later calls
     * reuse it. The portrait popup is used outside full screen, and the landscape one, anchored to
     * the decor view, inside it.
     */
    public void selectMultiply() {
        List supportFastPlaybackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo);
        if (!binding.getFullScreen()) {
            if (selectMultiplyPopup == null) {
                selectMultiplyPopup = new SelectMultiplyPopup(this, supportFastPlaybackMultipleList);
                selectMultiplyPopup.setOnItemClickListener((view, position, item) -> onMultiplyPortraitSelected(view, position, item));
            }
            selectMultiplyPopup.showAndSelect(curMultiply);
        } else {
            if (selectMultiplyLandPopup == null) {
                selectMultiplyLandPopup = new SelectMultiplyLandPopup(this, supportFastPlaybackMultipleList);
                selectMultiplyLandPopup.setOnItemClickListener((view, position, item) -> onMultiplyLandSelected(view, position, item));
            }
            selectMultiplyLandPopup.showAndSelect(curMultiply, getWindow().getDecorView());
        }
    }


    /**
     * Broadcasts the bare action "IpcLiveViewReceiver" with no extras.
     */
    public void sendLiveViewBroadcast() {
        final Intent intent = new Intent("IpcLiveViewReceiver");
        mActivity.sendBroadcast(intent);
    }


    /**
     * Each call creates a new Timer and overwrites the field. It ticks every 1000 ms after a 1000
     * ms delay on the timer thread and does nothing once the activity is destroyed. While gun2time
     * is positive each tick posts gun2TimeRunnable to mLocalHandler with a 500 ms delay; otherwise
     * gun2time is forced to 0.
     */
    public void setGun2Time() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (mActivity.isDestroyed())
                    return;
                if (gun2time > 0) {
                    mLocalHandler.postDelayed(gun2TimeRunnable, 500);
                } else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    gun2time = 0;
                }
            }
        }, 1000, 1000);
    }


    /**
     * Only the ball live player takes audio focus and changes its mute state; the gun1 live player
     * is not touched.
     */
    public void setPlayMute(boolean isMute) {
        mLiveBallPlayer.audioFocus();
        mLiveBallPlayer.mute(isMute);
    }


    /**
     * The same speed goes to both VOD players so they advance together.
     */
    public void setPlaybackSpeed(float multiple) {
        mVodBallPlayer.setPlaybackSpeed(multiple);
        mVodGun1Player.setPlaybackSpeed(multiple);
    }


    /**
     * As with live mute, only the ball VOD player's audio is affected.
     */
    public void setVodMute(boolean isMute) {
        if (mVodBallPlayer == null) {
            return;
        }
        mVodBallPlayer.audioFocus();
        mVodBallPlayer.mute(isMute);
    }


    /**
     * Hides the spinner and stops ruler scaling. Live controls are disabled only when neither
     * softMonitorPrepare flag is set, so one prepared stream keeps them enabled.
     */
    public void setupIdleUI() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        if (!softMonitorPrepare && !softMonitorPrepare2)
            binding.setLiveEnable(false);
    }


    /**
     * removeLoading(0) runs before the spinner is shown. Ruler scaling is switched on only while
     * neither stream is prepared, and the play button layout is always hidden.
     */
    public void setupLoadingWidget() {
        if (mPlayerLoadingView != null) {
            removeLoading(0);
            mPlayerLoadingView.setVisibility(View.VISIBLE);
            if (!softMonitorPrepare && !softMonitorPrepare2)
                binding.timeRuleViewPort.setScaling(true);
            mPlayerLoadingView.bringToFront();
        }
        binding.playBtnLayout.setVisibility(View.GONE);
    }


    /**
     * Marks the status manager as living and enables the live controls regardless of which stream
     * finished loading.
     */
    public void setupPlayingUI() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        mStatusManager.setupLivingStatus(true);
        binding.setLiveEnable(true);
        binding.playBtnLayout.setVisibility(View.GONE);
    }


    /**
     * The false branch enters full screen and the true branch restores the inline layout. In both,
     * the view-type check decides whether the gun view or the speed label is raised, and the
     * matching texture view gets a callback after the next layout pass.
     */
    public void showLandPortUI(boolean landScape) {
        Log.e(TAG, "切换横竖屏UI:" + landScape);
        binding.titleInclude.setVisibility(landScape ? View.VISIBLE : View.GONE);
        binding.constraintTitleLan.setVisibility(landScape ? View.GONE : View.VISIBLE);
        binding.linVideoController.setVisibility(landScape ? View.GONE : View.VISIBLE);
        Log.e(TAG, "mAdapter.mCurrentPlayType:" + mCurrentPlayType);
        // The gun view is made visible before the branch, so it also shows during playback.
        binding.configLiveGun2.setVisibility(View.VISIBLE);
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.configLiveGun2.setVisibility(View.VISIBLE);
            binding.configLiveGun2.bringToFront();
        } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
            if (needShowMultiply)
                binding.txPlaybackMultiple.bringToFront();
        }
        if (!landScape) {
            binding.setFullScreen(true);
            binding.rlBallPtzControl.setVisibility(View.GONE);
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
            Log.e(TAG, "手机品牌:" + EventReportUtils.getBrand() + "  手机型号：" + EventReportUtils.getModel());
            // Curved screens get a 70 px bottom margin on the controller row.
            if (StatusBarUtil.isQuScreen(this)) {

                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.linVideoController.getLayoutParams();
                param.setMargins(0, 0, 0, 70);
            }
            binding.setBallFullScreen(true);
            binding.setSmallWindowsbtn(true);
            // Removing all four parent-alignment rules lets the margins alone place the small gun
            // window. With mHeight 2400 and mWidth 1080 the window is 800 by 360, with a 1600 left
            // margin and a 270 bottom margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            params.width = ComponentManager.mHeight / 3;
            params.height = ComponentManager.mWidth / 3;
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // This device model alone gets a 10 px top margin on the small window.
            if(EventReportUtils.getModel().equals("PFTM20")){
                params.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            }else{
                params.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }
            initZoomableTextHeight(false);

            // Portrait popups are dismissed on entering full screen, and the landscape speed popup
            // when leaving it, so none stays over the wrong layout.
            if (selectMultiplyPopup != null) {
                selectMultiplyPopup.dismiss();
            }

            if (selectEventTypeListPopup != null) {
                selectEventTypeListPopup.dismiss();
            }
            if (datePickerBottomPopup != null) {
                datePickerBottomPopup.dismiss();
            }
            binding.linNoCard.bringToFront();
        } else {
            initZoomableTextHeight(true);
            binding.imgFenestruleHide1.setVisibility(View.INVISIBLE);
            binding.cardPlayerTextureView.setVisibility(View.VISIBLE);
            binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
            // Restores the gun container to full width at the stored playerHeight with no margins.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = playerHeight;
            params.setMargins(0, 0, 0, 0);
            if (selectMultiplyLandPopup != null)
                selectMultiplyLandPopup.dismiss();
            binding.tvNoVideoTime.bringToFront();
            controllerBringFront();
        }
        Log.e(TAG, "mAdapter.mCurrentPlayType:" + mCurrentPlayType);
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            // Posting defers the callback until the texture view has been laid out with its new
            // size.
            binding.aliLiveGun1Textureview.post(() -> transformAliGun1VideoLandPort());

        } else {
            binding.cardGun1PlayerTextureView.post(() -> transformCardGun1VideoLandPort());

        }
    }


    /**
     * Loads the ball and gun snapshots through listeners. Each stores its bitmap and falls back to
     * the default drawable when it gets null.
     */
    public void showPlayerDefaultBg() {
        LogUtil.i(TAG, "zyx " + "showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mDeviceInfo.getUId()),
                ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
                    @Override
                    public void getHeadBitmap(Bitmap bitmap) {
                        mPlayerBgBitmap = bitmap;
                        if (binding.imgBallBg != null) {
                            if (mPlayerBgBitmap != null) {
                                binding.imgBallBg.setBackground(new BitmapDrawable(mPlayerBgBitmap));
                            } else {
                                binding.imgBallBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                            }
                        }
                    }

                    @Override
                    public void getHeadPath(String string) {
                    }
                    }

        );

        MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mDeviceInfo.getUId()),
                ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
                    @Override
                    public void getHeadBitmap(Bitmap bitmap) {
                        mGunPlayerBgBitmap = bitmap;
                        if (binding.imgGunBg != null) {
                            if (mGunPlayerBgBitmap != null) {
                                binding.imgGunBg.setBackground(new BitmapDrawable(mGunPlayerBgBitmap));
                            } else {
                                binding.imgGunBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                            }
                        }
                    }

                    @Override
                    public void getHeadPath(String string) {
                    }
                    }
        );
        // Both background views are made visible at once, without waiting for the listeners to set
        // their images.
        binding.imgBallBg.setVisibility(View.VISIBLE);
        binding.imgGunBg.setVisibility(View.VISIBLE);

    }



    private boolean isGunShowFullScreen() {
        return false;
    }


    @Override
    public boolean enableButter() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public boolean useEvenusetBus(){
        return true;
    }


    /**
     * Turns off dragging of the active small preview. In landscape it also brings the title bar,
     * controller, time ruler and scan-time label in front of the video and flags the media
     * controller as shown.
     */
    public void showVideoControlBar() {
        if (showCameraIsGun){
            binding.configLive.setEnableDrag(false);
        } else {
            binding.configLiveGun2.setEnableDrag(false);
        }

        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
//            切换成了横屏
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -MainUtil.dip2px(mActivity,45.0F), 0);
            translateAnimation.setDuration(200);
            binding.constraintTitleLan.bringToFront();
            binding.linVideoController.bringToFront();
            binding.timeRuleViewLand.bringToFront();
            binding.tvScanTimeLand.bringToFront();
            binding.setShowMediaController(true);
        }
        // Removing message 513 before sending it again means repeated calls restart the 10-second
        // delay instead of queuing several copies.
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(513);
            mLocalHandler.sendEmptyMessageDelayed(513, 10000);
        }
    }


    public void soundClick(View v) {
        soundVolumeClick();
    }


    /**
     * The binding's isOpenSound flag is read before updateVolumeUI inverts it, so every branch
     * acts on the value from before the click.
     */
    public void soundVolumeClick() {
//        4G流量耗尽返回
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) return;

        // In local mode the stream volume is set directly. When isOpenSound is false the volume
        // returns to currentVolume; when it is true the music volume is set to 0.
        if (mDeviceInfo.isLocalMode()){
            if (audioManager != null){
                if (!binding.getIsOpenSound()){
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                }
                updateVolumeUI();
            }
        }else if (CommonUiHelper.interruptOverClick(true)) {
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (mIsInterComing && !DeviceConfig.isTalkSimplex(mDeviceInfo)) {
                        if (binding.getIsOpenSound()) {
                            setLiveMute(true);
                        } else {
                            setLiveMute(false);
                        }
                        updateVolumeUI();
                    } else {
                        if (binding.getIsOpenSound()) {
                            setLiveMute(true);
                        } else {
                            // On a simplex talk device, turning sound back on while intercom is
                            // active first calls interCommStop, since such a device cannot talk
                            // and listen at once.
                            if (DeviceConfig.isTalkSimplex(mDeviceInfo) && mIsInterComing){
                                interCommStop();
                            }
                            setLiveMute(false);
                        }
                        updateVolumeUI();
                    }
                }
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (binding.getIsOpenSound()) {
                        setVodMute(true);
                    } else {
                        setVodMute(false);
                    }
                    updateVolumeUI();
                }
            }
        }
    }


    /**
     * Resets to the idle UI only when live is the current play type, so a live error that arrives
     * during playback leaves the playback UI alone.
     */
    public void startLiveError() {
        if(mCurrentPlayType == PLAY_TYPE_LIVE) {
            setupIdleUI();
        }
    }


    /**
     * deviceon倒计时,防止设备run失败一直取不到返回值
     */
    public void startLivingCountDown() {
        // The flag stops a second call from posting another timeout while one is pending; nothing
        // in this method clears it.
        if (!mLivingCountingDown) {
            mLocalHandler.postDelayed(timeoutRunnable, 25 * 1000);
            mLivingCountingDown = true;
        }
    }



    /**
     * 开始播放按钮事件
     */
    public void startPlayClick() {
        //4G流量耗尽返回
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            // Only an online device that is out of data shows the out-of-traffic view; an offline
            // one falls through to a normal start.
            outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }

        // Any running live session is stopped first, then the layout is set for the current
        // orientation.
        stopLivePlay();

        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        // The loading widget and preStartLivePlay run 500 ms later. The no-argument Handler binds
        // to the calling thread's looper, so this method must run on a thread that has one, such
        // as the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setupLoadingWidget();
                preStartLivePlay();
            }
        }, 500);
    }


    /**
     * Stops both live players and clears both softMonitorPrepare flags.
     */
    public void stopLivePlay() {
        mLiveBallPlayer.stop();
        mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
        mLiveGun1Player.stop();
        softMonitorPrepare = false;
        softMonitorPrepare2 = false;
    }

    public void stopRecordShowToast() {
        // The toast window is built once and reused. Its action opens LocalVideoActivity. Its back
        // action dismisses the dialog and also finishes this screen when it is not in full screen.
        if (toastLikeWindow == null) {
            toastLikeWindow = PopupwindowHelper.showToastLikeWindow(mActivity, new ToastLikeWindow.OnReactiveListener() {
                @Override
                public void onAction() {
                    mActivity.startActivity(new Intent(mActivity, LocalVideoActivity.class));
                }

                @Override
                public void onBack(Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        if (!isFullScreen) mActivity.finish();
                    }
                }
            });
        }
        // Returns early while the window is already showing, so a second save neither stacks
        // windows nor schedules another delayed task.
        if (toastLikeWindow.isShowing()) return;
        toastLikeWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 300);
        new Handler().postDelayed(()->{dismissToastLater();}, 3000);
    }


    /**
     * 停止视频录制操作
     */
    public void stopVideoUI() {
        // The label reset is posted to the UI thread, but the timer thread is stopped and joined
        // on the caller's thread, so this call blocks until that thread ends. An interrupt only
        // prints the stack trace.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvRecordTime.setText("");
                binding.setRecording(false);
            }
        });
        if(mThreadShowRecordTime != null) {
            try {
                mThreadShowRecordTime.stopThread();
                mThreadShowRecordTime.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 停止播放历史视频
     */
    public void stopVodPlay() {
        // Both vod players are stopped only when the ball player has not ended; the gun player's
        // own state is not checked.
        if (mVodBallPlayer.getPlayerState() != LVPlayerState.STATE_ENDED) {
            mVodBallPlayer.stop();
            mVodGun1Player.stop();
        }
    }



    public void switchWindowsClick(View v){
        toFenestrule();
    }


    /**
     * 切换小窗显示
     */
    public void toFenestrule() {
        // In the visible state, the active preview is made INVISIBLE rather than GONE, so it keeps
        // its layout space. The other preview is never touched.
        if (isFenestruleStatus){
            if (showCameraIsGun){
                binding.configLive.setVisibility(View.INVISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.INVISIBLE);
            }
            binding.setSmallWindowsStatus(false);
            isFenestruleStatus = false;
        } else {
            if (showCameraIsGun){
                binding.configLive.setVisibility(View.VISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.VISIBLE);
            }
            binding.setSmallWindowsStatus(true);
            isFenestruleStatus = true;
        }
    }


    /**
     * SD卡状态页面
     */
    public void toSdStatus() {
        // Does nothing without device info. Otherwise it passes NewSDCardActivity both a
        // DeviceSettingEntity built from the device info and the raw device info itself.
        if (mDeviceInfo == null) return;

        DeviceSettingEntity settingEntity = new DeviceSettingEntity(mDeviceInfo);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_SETTING_ENTITY", settingEntity);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.setClass(mActivity, NewSDCardActivity.class);
        mActivity.startActivity(intent);
    }


    /**
     * 设置按钮事件
     */
    public void toSetting() {
        // isFastClick2 filters double taps. An active intercom is stopped before routing to the
        // settings page, with the local-mode flag and a mode value of 2.
        if (!CommonUtil.isFastClick2()) {
            if (mIsInterComing){
                interCommStop();
            }
            MixStacksManager.rout2DeviceSettingPage(mDeviceInfo, mDeviceInfo.isLocalMode(), 2);
        }
    }


    /**
     * 广播通知Main界面更新背景
     */
    public void updateMainBg() {
        // Sends a broadcast with the action changeMainBitmap; any receiver registered for that
        // action reacts.
        Intent intent = new Intent("changeMainBitmap");
        mActivity.sendBroadcast(intent);
    }


    /**
     * 静音状态UI刷新
     */
    public void updateVolumeUI() {
        // Only flips the isOpenSound flag; callers apply the actual mute or volume change before
        // calling it.
        if (!binding.getIsOpenSound()) binding.setIsOpenSound(true);
        else binding.setIsOpenSound(false);
    }


    public void videoClick(View v){
        aliVideo();
    }


    /**
     * Pause and resume always act on both vod players together, keeping the two views in step.
     */
    public void vodPause() {
        mVodBallPlayer.pause();
        mVodGun1Player.pause();
    }


    public void vodResume() {
        mVodBallPlayer.resume();
        mVodGun1Player.resume();
    }

    /**
     * 查询告警时间列表
     * @param starttime 开始
     * @param endtime 结束
     */
    private void queryAlarmTimeList(long dayZeroTime,long starttime, long endtime) {
        // The device is looked up by UID on each call. The result arrives asynchronously and is
        // handed, with the original day start and range, to processAlarmTimeResponse.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryAlarmTimeList(starttime,
                endtime, 90, new IPanelCallback() {
            @Override
            public void onComplete(boolean result, @Nullable Object data) {
                processAlarmTimeResponse(result,data,dayZeroTime,starttime,endtime);
            }
        });
    }


    /**
     * 查询录像
     * @param starttime 开始
     * @param endtime   结束
     * @param event     录像类型
     */
    private void queryDetRecordAlarmList(long dayZeroTime, long starttime, long endtime, int event) {
        // Same flow as queryAlarmTimeList, with the event type also passed through to
        // processDetRecordAlarmList.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryDetRecordAlarmList(starttime, endtime, 90, event,
                new IPanelCallback() {
                    @Override
                    public void onComplete(boolean result, @Nullable Object data) {
                        processDetRecordAlarmList(result,data,dayZeroTime,starttime,endtime,event);
                    }
                });
    }


    /**
     * queryRecordListEnd 查询告警结束
     *
     * @param partList List<TimeRuleView.TimePart>
     */
    public void queryRecordListEnd(List<TimeRuleView.TimePart> partList) {
    }


    /**
     * 全屏显示
     */
    public void fullScreen(int roate){
        // Any open spinner popup is dismissed, even when the 4G check then returns early.
        if (spinnerPopWindow!=null){
            spinnerPopWindow.dismiss();
        }
//        4G流量耗尽返回
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) return;
        // Electronic zoom on both texture views is reset to 1.0 before rotating, so full screen
        // starts unzoomed.
        binding.aliLiveTextureview.setElectronicZoom(1.0F);
        binding.cardPlayerTextureView.setElectronicZoom(1.0F);

        isFullScreen = true;

//            横竖屏切换逻辑
        if (roate == 90) {
            // 90 gives reverse landscape and 270 gives normal landscape. Any other value keeps the
            // current orientation, but isFullScreen is still set and the status bar is still
            // hidden.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (roate == 270) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
//        全屏显示，隐藏状态栏
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public void aliLiveScreenshot(Activity activity){
        // A snapshot needs a valid SD card, a passed click throttle and non-local mode. Only the
        // ball player is captured, chosen by mCurrentPlayType, and only when it is READY and write
        // permission is held (request code 100).
        if (SDCardUtil.isSDCardValid() && CommonUiHelper.interruptOverClick() && !mDeviceInfo.isLocalMode()){
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                            getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion),
                            100)) {
                        String filePath = SnapshotHelper.getSnapshotPath();
                        File file = new File(filePath);
                        LVPlayerCode code = mVodBallPlayer.snapShotToFile(filePath);
                        // On success the file is rescaled for 5-million-pixel devices or else
                        // 3-million-pixel devices, checked in that order; any other device gets
                        // the plain snapshot handling.
                        if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                                SnapshotHelper.modifyPictureResolution(mActivity,file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }
                        }

//                       抓拍后延时更换摄像机抓拍图
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                    }
                }
            } else {
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                            getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion),
                            100)) {
                        String filePath = SnapshotHelper.getSnapshotPath();
                        File file = new File(filePath);
                        LVPlayerCode code = mLiveBallPlayer.snapShotToFile(filePath);
                        if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {

//                            如果支持500万像素截图则处理分辨率
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                                SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }

                        }
                        //抓拍后延时更换摄像机抓拍图
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                    }
                }
            }

        }
    }


    public void interCommStop(){

    }


    /**
     * 视频首帧显示操作
     */
    public void onLivePlayFirstFrame() {
    }
}
