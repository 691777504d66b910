package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.BaseBundle;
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
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.OtherUtil;
import com.tutk.IOTC.MoniterScaleChangeListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {

    private String TAG = "AliSDNewThreeActivity";
    /**
     * 枪机回放
     */
    private LVVodPlayer mVodGun1Player;
    /**
     * 枪机实时
     */
    private LVLivePlayer mLiveGun1Player;
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    /**
     * Request codes that tell capture and video permission results apart.
     */
    private final int capturePermissionInt = 100;
    private final int videoPermissionInt = 101;



    private int mPreviewDefinition;

    private int mCurrentPlayType;

    private boolean mIsPlaybackRecording;

    private long mSelectTimeValue;

    /**
     * Play type value for playback. Any other mCurrentPlayType is treated as live when taking
     * snapshots.
     */
    private static int PLAY_TYPE_PLAYBACK = 1;

    private Activity mActivity;
    /**
     * 正在播放视频
     */
    private boolean isPLaying = false;
    /**
     * 正在切换模式
     */
    public boolean isSwitchingChannel = false;
    /**
     * 默认是球机 true是枪机 false是球机
     */
    private boolean showCameraIsGun = false;
    /**
     * 点击点击取消全屏
     */
    public boolean clickCancelFullScreen = false;

    /**
     * 夏令时状态，默认 0
     */
    private int isDayLightTime = 0;

    /**
     * 回放状态 播放,暂停
     */
    private int mPlaybackState = 0;

    private ArrayList<RingTypeBean> ringTypeList = new ArrayList<>();

    /**
     * 当前倍数
     */
    private int curMultiply = 1;
    /**
     * 屏幕类型
     * -1 默认
     */
    private int screenType = -1;
    /**
     * 当前事件
     */
    private int mEnentType = GetEventType.allEventsCode;
    /**
     * 回放暂停标志
     */
    private boolean isPlaybackPause = false;


    private PlayerStatus.VideoType mVideoType = PlayerStatus.VideoType.LIVING;

    /**
     * 直播实时播放器
     */
    private LVLivePlayer mLiveBallPlayer;
    /**
     * 直播回放播放器
     */
    private LVVodPlayer mVodBallPlayer;

    /**
     * 回放播放器-状态日志
     */
    private CameraConnectLogHelper mVodPlayerConnectLogHelper = new CameraConnectLogHelper("replay");

    /**
     * 直播播放器-状态日志
     */
    private CameraConnectLogHelper mLivePlayerConnectLogHelper = new CameraConnectLogHelper("live");
    private int mCurrentEventType = GetEventType.allEventsCode;

    /**
     * 操作时间
     */
    private long mClsTime = 0;

    private TimeRuleUtil timeRuleUtil;

    private List<NewTimeRuleView.TimePart> timePartlist = new ArrayList<>();
    private List<NewTimeRuleView.TimePart> alarmTimePartlist = new ArrayList<>();
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist = new ArrayList<>();
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist = new ArrayList<>();
    /**
     * Polls once a second and reports the bitrate of the ball live player and the ball playback
     * player, each only while it is buffering or ready. It always reposts itself, so it keeps
     * running until it is removed from handler.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mLiveBallPlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING || mLiveBallPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                LVPlayInfo currentPlayInfo = mLiveBallPlayer.getCurrentPlayInfo();
                onBitRate(currentPlayInfo.bitRate);
            }
            if (mVodBallPlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING || mVodBallPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                LVPlayInfo currentPlayInfo = mVodBallPlayer.getCurrentPlayInfo();
                onBitRate(currentPlayInfo.bitRate);
            }
            handler.postDelayed(this, 1000);

        }
    };

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x02) {
                Log.e(TAG,"阿里--0x02");
                // Message 0x02 is sent only from the DeviceTimeZoneChange handling and reloads the
                // device properties.
                getAliDeviceProperties(mDeviceInfo);
            }
        }
    };

    /**
     * 截图
     */
    public Runnable gunSnaoshortRunnable = new Runnable() {
        @Override
        public void run() {
            String snapPath = SnapshotHelper.getGunSnapshotPath();
            File file = new File(snapPath);
            OtherUtil.createNewFile(file.getAbsolutePath());
            // Playback mode takes the frame from the playback player. Every other play type takes
            // it from the live player.
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK){
                // 回放
                if (mVodGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    // The 5-million-pixel check comes first, so a device that reports both
                    // resolutions gets the 5-million path.
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);

                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
                }
            }else {
                // 直播
                if (mLiveGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);

                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
            }
            }
            // The second snapshot is queued 300 ms after the first, whether or not the first one
            // succeeded.
            mLocalHandler.postDelayed(gun2SnaoshortRunnable,300);

        }
    };

    /**
     * Same flow as gunSnaoshortRunnable, but it saves to the second gun snapshot path and queues
     * nothing after itself.
     */
    public Runnable gun2SnaoshortRunnable = new Runnable() {
        @Override
        public void run() {
            String snapPath = SnapshotHelper.getGun2SnapshotPath();
            File file = new File(snapPath);
            OtherUtil.createNewFile(file.getAbsolutePath());
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK){
                // 回放
                if (mVodGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
                }
            }else {
                // 直播
                if (mLiveGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);

                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
                }
            }


        }
    };
     public String videoPath = "";
     public String gunBallVideoPath = "";


    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Without this, recordRunnable would keep reposting itself after the waiting dialog is
            // gone.
            mLocalHandler.removeCallbacks(recordRunnable);
        }
    };



    /**
     * Checks once a second until the ball playback recording has content, then closes the waiting
     * dialog and sends 512. If the dialog is dismissed first, dismissListener stops this loop.
     */
    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVodBallPlayer.getCurrentRecordingContentDurationInMs() > 0) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mLocalHandler.sendEmptyMessage(512);
            }else {
                mLocalHandler.postDelayed(this,1000);

            }
        }
    };




    /**
     * 球机加载中
     */
    public Runnable ballRunn = new Runnable() {
        @Override
        public void run() {
            // removeLoading(1) is for the ball view and removeLoading(2) is for the gun view,
            // matching these runnables' comments.
            setupLoadingWidget();
            removeLoading(1);
        }
    };


    /**
     * 枪机加载中
     */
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
            // gun2time is multiplied by 1000 before formatting. For example, gun2time 1 becomes
            // 1000, which is one second past the epoch, shown in the default time zone.
            String times = sdf.format(new Date(Long.parseLong(String.valueOf(gun2time * 1000))));
            binding.tvGun2Time.setText(times);
        }
    };



    public long gun2time = 0;
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



    public boolean isFullScreen = false;
    public Runnable localReadyRunnable = new Runnable() {
        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Once playback is ready, the placeholder images of the ball view and both gun
                    // views are hidden.
                    setupPlayingUI();
                    binding.imgBallBg.setVisibility(View.GONE);
                    binding.imgGunBg.setVisibility(View.GONE);
                    binding.imgGun2Bg.setVisibility(View.GONE);
                    // The main snapshot file is created only when the head image has not been
                    // taken, the SD card is valid and storage permission is granted.
                    // capturePermissionInt is the request code for that permission request.
                    if (!isGetMainHead && SDCardUtil.isSDCardValid()) {
                        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), capturePermissionInt)) {
                            OtherUtil.createNewFile(PathConfig.getMainSnapshotPath(mDeviceInfo.getUId()));
                        }
                    }
                }
            });
        }
    };


    public boolean isGetMainHead = false;

    public boolean isPlayBackEnd = false;


    /**
     * Keeps one decimal place: 1.5 gives "1.5" and 1.04 gives "1.0". Values below 1 lose the
     * leading zero, so 0.5 gives ".5".
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".0");

    /**
     * Each zoom change shows the label and cancels any pending hide for it. A hide 4000 ms later
     * is scheduled only when the zoom is back at "1.0", so a zoomed view keeps its label.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            binding.tvRate1.setVisibility(View.VISIBLE);
            String rate = decimalFormat.format(v);
            binding.tvRate1.setText("X" + rate);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(123);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(123, 4000);
                }
            }


        }
    };




    public MoniterScaleChangeListener moniterScaleChangeListener1 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            binding.tvRate2.setVisibility(View.VISIBLE);
            String rate = decimalFormat.format(v);
            binding.tvRate2.setText("X" + rate);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(124);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(124, 4000);
                }
            }
        }
    };



    public MoniterScaleChangeListener moniterScaleChangeListener2 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            binding.tvRate3.setVisibility(View.VISIBLE);
            String rate = decimalFormat.format(v);
            binding.tvRate3.setText("X" + rate);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(125);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(125, 4000);
                }
            }
        }
    };


    /**
     * Shares tvRate2 with moniterScaleChangeListener1 but uses message 126 instead of 124. Because
     * of that, the two never cancel each other's pending hide.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener3 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            String rate = decimalFormat.format(v);
            binding.tvRate2.setText("X" + rate);
            binding.tvRate2.setVisibility(View.VISIBLE);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(126);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(126, 4000);
                }

            }

        }
    };

    /**
     * Shares tvRate3 with moniterScaleChangeListener2 but uses message 127 instead of 125. Because
     * of that, the two never cancel each other's pending hide.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener4 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            String rate = decimalFormat.format(v);
            binding.tvRate3.setText("X" + rate);
            binding.tvRate3.setVisibility(View.VISIBLE);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(127);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(127, 4000);
                }

            }

        }
    };

    private boolean FIRST_PTZ_CONTROL_TOP = false;
    private boolean mLivingCountingDown;

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "dev, 直播超时，停止播放，断开连接");
            // Clears the countdown flag so that a new live countdown can start, and shows the
            // loading widget.
            mLivingCountingDown = false;
            setupLoadingWidget();
        }
    };

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler = new WeakReferenceHandler(this) {


                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    BaseBundle bundle;
                    switch (msg.what) {
                        // 0x200 starts the timer and 0x201 hides the video control bar.
                        case 0x200:
                            createTimer();
                            break;
                        case 0x201:
                            hideVideoControlBar();
                            break;
                        case 516:
                            guardCtrlDialog();
                            break;
                        case 518:
                            bundle = msg.getData();
                            long recording = bundle.getLong("recordTime");
                            String showStr = bundle.getString("showStr");
                            binding.tvRecordTime.setText(showStr);
                            // The record button becomes clickable again only once the recorded
                            // time reaches 1500.
                            if (recording >= 1500) {
                                recordBtnClickable(true);
                            }
                            binding.setRecording(true);
                            binding.linRecordtime.bringToFront();
                            break;
                        // Messages 123 to 127 hide the zoom labels. 123 hides tvRate1, 124 and 126
                        // hide tvRate2, and 125 and 127 hide tvRate3.
                        case 123:
                            binding.tvRate1.setText("");
                            binding.tvRate1.setVisibility(View.GONE);
                            break;
                        case 124:
                            binding.tvRate2.setText("");
                            binding.tvRate2.setVisibility(View.GONE);
                            break;
                        case 125:
                            binding.tvRate3.setText("");
                            binding.tvRate3.setVisibility(View.GONE);
                            break;

                        case 126:
                            binding.tvRate2.setText("");
                            binding.tvRate2.setVisibility(View.GONE);
                            break;
                        case 127:
                            binding.tvRate3.setText("");
                            binding.tvRate3.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }


                }


    };


    private int DeviceTimeZoneChangeCount = 0;
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {


        @Override
        public void onCommand(String topic, String msg) {
            // The callback is moved onto the UI thread, because both branches touch views, dialogs
            // or device state.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {

                        //初始化设备视频质量
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(msg).get("items");
                        // A properties message without "items" changes nothing.
                        if (jsonObject != null) {
                            JSONObject StreamVideoQuality = (JSONObject) jsonObject.get("StreamVideoQuality");
                            if (StreamVideoQuality != null) {
                                mPreviewDefinition = (int) StreamVideoQuality.get("value");
                                mDeviceInfo.setStreamVideoQuality((int) StreamVideoQuality.get("value"));
                                SharePreferenceManager.getInstance().setStreamVideoQuality(mPreviewDefinition);
                                LogUtil.e("aliTest", "StreamVideoQuality:" + mPreviewDefinition);
                            }

                            //设备灯光状态
                            if (jsonObject.containsKey("LightAttr")) {
                                JSONObject lightAttr = (JSONObject) jsonObject.get("LightAttr");
                                if (lightAttr != null) {
                                    // A light attribute reply closes the waiting dialog before the
                                    // white light state is stored.
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    JSONObject jsonObject1 = (JSONObject) lightAttr.get("value");
                                    int WhiteLightOn = (int) jsonObject1.get("WhiteLightOn");

                                    mDeviceInfo.setWhiteLightSwitch(WhiteLightOn);
                                }
                            }
                        }
                    } else if ("/thing/events".equals(topic)) {

                        //设备时区变更
                        try {
                            JSONObject jsonObject = JSON.parseObject(msg);
                            String identifier = jsonObject.getString("identifier");
                            if ("DeviceTimeZoneChange".equals(identifier)) {
                                LogUtil.e(TAG, "修改夏令时区--DeviceTimeZoneChange");
                                // Only the first DeviceTimeZoneChange event triggers a property
                                // refresh. Once the counter is non-zero, later events are ignored.
                                if (DeviceTimeZoneChangeCount == 0) {
                                    DeviceTimeZoneChangeCount++;
                                    Message message = new Message();
                                    message.what = 0x02;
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


    public boolean isQueryRecordList = false;

    private boolean isFenestruleStatus = true;

    public Runnable stopRemoveRunnable = new Runnable() {
        @Override
        public void run() {
            // Only devices that support stopping play are stopped. The dialog's OK button returns
            // to the live page.
            if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
                stopLivePlay();
                isPLaying = false;

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnattendedDialog unattendedDialog = new UnattendedDialog(mActivity, getString(R.string.whether_to_continue_or_not_content2), getString(R.string.back_live_page));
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



    public NewTimeRuleView.OnTimeChangedListener timeChangedListener = new NewTimeRuleView.OnTimeChangedListener() {

        @Override
        public void onTimeChanged(long time) {
            // Pauses the ruler's own movement while the user drags, and keeps the portrait and
            // landscape labels in step.
            timeRuleUtil.pauseOrStart(true);
            binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(time));
            binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(time));
        }

        @Override
        public void onTimeChangeEnd(long time) {
            Log.e(TAG, "onTimeChangeEnd:" + time);
            // The selected time is stored before any early return, so it is kept even when
            // playback does not start.
            mSelectTimeValue = time;
            if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                return;
            }
            // mClsTime records only the first operation. Zero means it has not been set yet.
            if (mClsTime == 0) {
                mClsTime = System.currentTimeMillis();
            }

            // When no SD card was detected and the card is not ready, dragging the ruler only
            // moves the time.
            if (mIsSDCardNotDetected && !mIsSDCardReady) {
                return;
            }
            long upTime = playBackTime(time);
            Log.e(TAG, "upTime:" + upTime);
            // playBackTime returns a positive start time when there is video to play and -1 when
            // there is none. Any other value leaves playback as it is.
            if (upTime > 0) {
                setNoVideoTime(false);
                binding.configLive.setVisibility(View.VISIBLE);
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(upTime));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(upTime));
                // upTime is cast to int, so it has to fit in int range.
                binding.timeRuleViewPort.setCurrentTime((int) upTime);
                binding.timeRuleViewLand.setCurrentTime((int) upTime);
                // Live play is stopped before the playback query, so live and playback do not run
                // at the same time.
                stopLivePlay();
                queryAndPlayVideo(upTime);

            } else if (upTime == -1) {
                // With no video at the chosen time, live and playback recordings are ended, live
                // is stopped, and playback is paused unless it is already paused.
                setNoVideoTime(true);
                if (binding.getRecording()) {
                    stopRecordShowToast();
                }
                binding.setLiveEnable(false);
                binding.tvNoVideoTime.bringToFront();
                controllerBringFront();
                if (mIsPlaybackRecording) {
                    aliVodVideoRecord();
                }
                stopLivePlay();
                if (!isPlaybackPause) {
                    vodPause();
                }
                binding.setLiveEnable(false);
                binding.setIsOpenSound(false);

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
