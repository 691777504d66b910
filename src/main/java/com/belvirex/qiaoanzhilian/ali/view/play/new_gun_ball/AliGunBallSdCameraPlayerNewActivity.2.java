/*
 * Runs a dual-lens camera player that shows live video and SD-card playback through separate ball
 * and gun players, with mCurrentPlayType choosing which pair a snapshot reads from. Scrubbing the
 * time ruler updates the time labels while dragging; on release it either stops live and plays the
 * recording at the chosen time, or enters a no-video state. Device pushes arriving through
 * iMobileMsgListener update stream quality and white-light state, and the first time-zone event
 * triggers a property refresh through handler. Zoom labels, recording time, timers and the control
 * bar are driven by messages on mLocalHandler, while several runnables poll a player once a second
 * until a condition is met.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.raldatro.lib_common_data.OtherUtil;
import com.tutk.IOTC.MoniterScaleChangeListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {


    /**
     * 播放类型：回放
     */
    private static int PLAY_TYPE_PLAYBACK = 1;

    private String TAG = "AliSDNewThreeActivity";

    /**
     * Set from the StreamVideoQuality value in a property push, which is also saved to device info
     * and shared preferences.
     */
    private int mPreviewDefinition;//当前分辨率

    /**
     * Together with mIsSDCardNotDetected, this gates playback on timeline release: a seek is tried
     * unless the card is flagged as not detected while also not ready.
     */
    public boolean mIsSDCardReady = false;//SD卡是否准备好
    private boolean mIsSDCardNotDetected = false;
    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    private final int capturePermissionInt = 100;
    private final int videoPermissionInt = 101;
    private Activity mActivity;
    private int isDayLightTime;
    private int mPlaybackState;

    private LVLivePlayer mLiveBallPlayer;
    private LVLivePlayer mLiveGun1Player;

    private LVVodPlayer mVodBallPlayer;
    private LVVodPlayer mVodGun1Player;
    private CameraConnectLogHelper mVodPlayerConnectLogHelper = new CameraConnectLogHelper("replay");
    private CameraConnectLogHelper mLivePlayerConnectLogHelper = new CameraConnectLogHelper("live");


    //视频时间轴root
    private TimeRuleUtil timeRuleUtil;
    //回放时期选择的时间值
    private long mSelectTimeValue;
    //回放录像状态
    private boolean mIsPlaybackRecording;
    private boolean mLivingCountingDown;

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
    public long gun2time = 0;
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Runnable gun2TimeRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    public boolean isPlayBackEnd = false;
    /**
     * Pattern ".0" keeps one fractional digit with no forced integer digit. For example, 1.04
     * gives "1.0", 0.5 gives ".5", and 2.25 gives "2.2" under the default half-even rounding.
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".0");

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

    private PopWinQueue queue = new PopWinQueue(this);
    private boolean isPLaying;
    public boolean isSwitchingChannel;
    private boolean showCameraIsGun;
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
    public boolean clickCancelFullScreen;


    private boolean FIRST_PTZ_CONTROL_TOP;
    private int curMultiply = 1;
    private int screenType = -1;
    private int mEnentType = GetEventType.allEventsCode;
    private boolean isPlaybackPause;
    private PlayerStatus.VideoType mVideoType = PlayerStatus.VideoType.LIVING;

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

    private ArrayList<RingTypeBean> ringTypeList = new ArrayList<>();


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
    /**
     * Set only while it is still 0, so it keeps the time of the first scrub release that gets past
     * the 4G check.
     */
    private long mClsTime = 0;
    private int mCurrentPlayType;

    private int mCurrentEventType = GetEventType.allEventsCode;
    private List<NewTimeRuleView.TimePart> timePartlist = new ArrayList<>();
    private List<NewTimeRuleView.TimePart> alarmTimePartlist = new ArrayList<>();
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist = new ArrayList<>();
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist = new ArrayList<>();
    public boolean isQueryRecordList = false;
    /**
     * Stays at 0 or 1, so only the first DeviceTimeZoneChange event triggers a property refresh.
     */
    private int DeviceTimeZoneChangeCount;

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

}
