/*
 * Plays one cloud recording from a camera. Around that it offers previous and next navigation,
 * snapshots, downloads, favourites, gesture volume and brightness, and full screen. onCreate reads
 * the intent extras, wires the views, then calls playCloudVideo; that may first queue a
 * mobile-data prompt before realPlayCloudVideo picks a source and installs the prepare, completion
 * and play-time listeners. MyHandler runs a one-second progress loop, hides the controls after a
 * delay and closes the favourite popup, while mNetworkHandler only shows and hides the round volume
 * or brightness indicator. CloudPlayerAdapter answers navigation through getCloudUrlSuccess, which
 * replaces mBackupCsData, mCloudUrl and backupFlag before restarting playback. The backup
 * presenter and DownloadVideoMonitor report favourite and download results back through callbacks
 * that update the shared binding flags and buttons.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.HandlerTools;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivitySimpleCloudPlayerBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.XUtil;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.ListenerUtils;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.M3U8Utils;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.CloudPlayGestureDetector;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.raldatro.lib_common_data.bean.DeleteCloudVideoCollectEvent;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IMediaPlayListener;
import com.valletor.ffmpeg.FFmpegUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 所有回看统一新的界面
 */
public class SimpleCloudPlayerActivity extends BelvirexBaseActivity implements
        BackupCsVideoView, CloudPlayCallback, GestureCallback, CloudVideoDownPresenterImpl.CloudVideoDownCallBack,
        DownloadVideoMonitor.FinishedListener {
    private static final String TAG = "SimpleCloudPlayer";

    /**
     * URL of the recording now shown. getCloudUrlSuccess replaces it, and it doubles as the
     * video_id in the play-time reports.
     */
    public String mCloudUrl;
    public NewDeviceInfo mDeviceInfo = null;
    /**
     * Tracks whether full screen was asked for through the buttons; the back handler reads it to
     * leave full screen before finishing.
     */
    private boolean isCloudPlayFullScreen = false;
    public String mDevUID;
    private CloudVideoDownPresenterImpl cloudVideoDownPresenter;
	private boolean isSilent = false;//是否静音
	private FrameLayout cloudSurfaceView;//主窗口
	private int cloudScreenWidth;
	private int cloudScreenHeight;
	public AudioManager audioManager;
	/**
	 * Music stream volume restored when sound is switched back on. A value of 0 makes setSilent
	 * read the system volume again before muting.
	 */
	public int currentVolume;
	public PlayerStatus.ScreenMode mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;

    private int initCloudVideoHeight;
	private MyHandler myHandler;
    private View voice_view;// 声音按钮
    private AndroidMediaController mMediaController;
    /**
     * Serialises popups for this activity; playCloudVideo feeds the mobile-data prompt through it.
     */
    private PopWinQueue queue = new PopWinQueue(this);
    private boolean mIsInit = true;
    /**
     * Cleared after the user answers the data prompt once, so later plays and navigation within
     * this screen go straight to realPlayCloudVideo.
     */
    private boolean mShouldShowDataDialogIfNeed = true;// 用于决定 对话框 是否应该显示

    /**
     * These three codes go to myHandler; SHOW_CIRCLE_PROGRESS and HIDE_CIRCLE_PROGRESS go to
     * mNetworkHandler.
     */
    private static final int PROGRESS_BAR = 0x1212;
    private static final int HIDE_MEDIA_CONTROLLER = 0x1213;
    private static final int DISMISS_SAVEIMAGE_POPUP = 0x1214;
    private static final int SHOW_CIRCLE_PROGRESS = 33;
    private static final int HIDE_CIRCLE_PROGRESS = 44;
    /**
     * Set when the user declines playback on mobile data, and cleared at the start of every real
     * play.
     */
    public boolean phoneDataInterrupt = false;
	private boolean isTimeAlum;
	private String mCloudVideoTime;
    private int mCloudType;//播放类型，默认为-1
    private ToastLikeDialog mDownloadDialog;
    private PopupwindowHelper mPopupwindowHelper;
    /**
     * True between the finger going down and lifting off the seek bar, so the progress loop and
     * the completion handler leave the thumb where the user holds it.
     */
    private boolean seekBarDraging = false;
    /**
     * Wall-clock time of the last player start, used to measure how long the video played before a
     * pause.
     */
    private long mVideoStartTime;

    /**
     * Resolves the previous and next recording for the intent it was built from, and replies
     * through the CloudPlayCallback methods of this class.
     */
    private CloudPlayerAdapter adapter;
    private GetBackupVideoListResponse.EventImageInfo backupEventImageInfo;
    private CloudThumbnailListRsp.EventImageInfo eventImageInfo;

    private String support_backup;
    private int backupFlag;
    /**
     * Set by the first prepared callback. It gates taps on the video, starts the progress loop at
     * once in realPlayCloudVideo and resumes playback in onResume.
     */
    private boolean videoPrepared = false;
    private PopupWindow collectionSuccessPopup;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    private BackupCsData mBackupCsData;

    private ActivitySimpleCloudPlayerBinding binding;
    /**
     * Duration in milliseconds, parsed from mCloudVideoTime by getVideoTime; it is the seek bar
     * maximum and the final position shown on completion.
     */
    private long videoDuration = 0;

    /**
     * Adapts setDownloadEnabled to the Kotlin function type taken by
     * DownloadVideoMonitor.checkTaskIfDownloading; the null return stands in for Unit.
     */
    private final Function1<Boolean, Unit> downloadEnableListener = t -> {
        setDownloadEnabled(t);
        return null;
    };

    /**
     * Created with the default constructor, so it handles messages on the thread that builds the
     * activity; it only toggles the round indicator used by setAudio and setLightness.
     */
    private Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 调音量、亮度时显示
                case SHOW_CIRCLE_PROGRESS: {
                    showCircleProgress();
                    break;
                }
                case HIDE_CIRCLE_PROGRESS: {
                    hideCircleProgress();
                    break;
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Rotation callback from the gesture layer. It reuses the two full-screen button handlers, so
     * the flag, the requested orientation and the window flags all change through one path.
     */
    @Override
    public void screenChange(boolean isLand, int rotation) {
        LogUtil.i(TAG, "横竖屏变化：" + isLand);
        if (isLand) {
            binding.ivCloseFullScreen.performClick();
        } else {
            binding.ivFullScreen.performClick();
        }
    }

    /**
     * Besides the weak reference, it serves three message codes; a message that arrives after the
     * activity is collected is dropped.
     */
    public static class MyHandler extends Handler {
        // 弱引用持有 Activity, 避免 Handler 导致 Activity 泄漏
        private WeakReference<SimpleCloudPlayerActivity> weakReference;

        public MyHandler(SimpleCloudPlayerActivity activity) {
            // 初始化 弱引用 对象
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // 从 弱引用中拿到 Activity 的引用
            SimpleCloudPlayerActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }

            // Reads the player position in milliseconds and shows it as text. The seek bar max is
            // also set in milliseconds, so a position of 65000 puts the thumb at 65000 of, for
            // example, 120000.
            if (msg.what == PROGRESS_BAR) {
                int currentPosition = activity.binding.cloudIjkVideoView.getCurrentPosition();
                activity.binding.tvVideoPosition.setText(DateUtil.getSecondByMill(currentPosition));
                if (!activity.seekBarDraging) {
                    activity.binding.sbTime.setProgress(currentPosition);
                }
                // Reschedules itself, so the loop runs once a second until PROGRESS_BAR is removed
                // in onPause, on completion or in onDestroy.
                sendEmptyMessageDelayed(PROGRESS_BAR, 1000);
            }

            if (msg.what == HIDE_MEDIA_CONTROLLER) {
                activity.hideMediaController();
            }
            // Posted three seconds after the favourite-success popup opens, so the popup closes by
            // itself.
            if (msg.what == DISMISS_SAVEIMAGE_POPUP) {
                if (activity.collectionSuccessPopup != null && activity.collectionSuccessPopup.isShowing()) {
                    activity.collectionSuccessPopup.dismiss();
                }
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        NormalDialog.getInstance().showWaitingDialog(this, this.getString(R.string.loading), true);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // 布局由 DataBinding 在 onCreate 中设置
        return 0;
    }

    /**
     * The order matters. The binding must exist before initData sets visibilities and the
     * favourite flag, and initEvent registers the M3U8 failure listener before the first play.
     * getPopup must run before backupSucess can show the popup, and checkDownloading reads
     * mBackupCsData, so the intent has to carry it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_cloud_player);
        initData();
        initView();
        initEvent();
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
        playCloudVideo(mCloudUrl, false, false);
        getPopup();
        checkDownloading();
        VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "3");
    }

    /**
     * Reads the launch extras. DEVICE_INFO is dereferenced at once, so it is required;
     * cloud_play_type defaults to -1, and the activity extra chooses whether the previous and next
     * buttons show.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mCloudUrl = intent.getStringExtra("url");
        }
        myHandler = new MyHandler(this);
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
		mCloudVideoTime = getIntent().getStringExtra("cloudVideoTime");
		LogUtil.e(TAG, "mCloudVideoTime:" + mCloudVideoTime);
        mDevUID = mDeviceInfo.getDeviceid();
        mCloudType = getIntent().getIntExtra("cloud_play_type", -1);
        // The adapter gets the whole intent and this activity as its callback, and replies through
        // getCloudUrlSuccess, noNextFile, noPreviousFile or getCloudUrlFail.
        adapter = new CloudPlayerAdapter(SimpleCloudPlayerActivity.this, mCloudType, getIntent(), SimpleCloudPlayerActivity.this);
        mBackupCsData = (BackupCsData) getIntent().getSerializableExtra("BackupCsData");
        // backup_flag 1 marks the recording as collected. initView sets the flag back to false
        // right after this, and realPlayCloudVideo sets it again from backupFlag.
        if(mBackupCsData != null){
            backupFlag = mBackupCsData.getBackup_flag();
            LogUtil.e(TAG, "backupFlag:" + backupFlag);
            if(backupFlag == 1){//收藏状态
                binding.setIsFavorite(true);
            }else{//非收藏状态
                binding.setIsFavorite(false);
            }
        }

        support_backup = getIntent().getStringExtra("support_backup");
        isTimeAlum = getIntent().getBooleanExtra("isTimeAlum", false);
        eventImageInfo = (CloudThumbnailListRsp.EventImageInfo) getIntent().getSerializableExtra("EventImageInfo");
        backupEventImageInfo = (GetBackupVideoListResponse.EventImageInfo) getIntent().getSerializableExtra("EventImageInfoBackUp");
        String activity = getIntent().getStringExtra("activity");
        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);
        cloudVideoDownPresenter = new CloudVideoDownPresenterImpl(this);
        // Opened from the collected-video list, both navigation pairs show. For a time album they
        // are hidden; otherwise the layout defaults apply.
        if (activity.equals("BackupCloudVideo")) {
            binding.ivCloudPlayPrevious.setVisibility(View.VISIBLE);
            binding.ivCloudPlayPreviousLand.setVisibility(View.VISIBLE);
            binding.ivCloudPlayNext.setVisibility(View.VISIBLE);
            binding.ivCloudPlayNextLand.setVisibility(View.VISIBLE);
        }else {
            if (isTimeAlum) {
                binding.ivCloudPlayPrevious.setVisibility(View.GONE);
                binding.ivCloudPlayPreviousLand.setVisibility(View.GONE);
                binding.ivCloudPlayNext.setVisibility(View.GONE);
                binding.ivCloudPlayNextLand.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the starting widget states: sound on, seek bar disabled until playback starts, not
     * favourited, and the device nickname as the title.
     */
    private void initView() {
		binding.ivVoice.setSelected(true);
        binding.sbTime.setEnabled(false);
        binding.setIsFavorite(false);

        // 返回上一个界面
        binding.returnBack.setOnClickListener(view -> finish());

        binding.titleTv.setText(mDeviceInfo.getNickName());
        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            binding.txPackageName.setVisibility(View.VISIBLE);
        } else {
            binding.txPackageName.setVisibility(View.GONE);
        }

        // Volume changes are reported back as ActionBean events handled in onResponse; onDestroy
        // stops the listener.
        ListenerUtils.startListening(this);//启动监听系统音量
    }


    private void initEvent() {
        // Kept only as a fallback place to look up the voice button in setAudio.
        mMediaController = new AndroidMediaController(this, false);

        // Returns false so the SeekBar still gets the touch; it only records whether a drag is in
        // progress.
        binding.sbTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    seekBarDraging = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    seekBarDraging = false;
                }
                return false;
            }
        });

        binding.sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks to the thumb position in milliseconds and puts both play buttons into the
            // playing state. If playback had stopped, for example after completion, it starts
            // again and restarts the progress loop.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.v("DoorbellCloudPlayBack", "onStopTrackingTouch:" + seekBar.getProgress());
                binding.cloudIjkVideoView.seekTo(seekBar.getProgress());
                binding.ivPlayerOrPause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
				binding.ivPlayerOrPause.setSelected(false);
				binding.ivPlayerOrPauseLand.setSelected(false);
                // 触发后播放
                if (!binding.cloudIjkVideoView.isPlaying()) {
                    binding.cloudIjkVideoView.start();
                    myHandler.sendEmptyMessage(PROGRESS_BAR);
                }
            }

        });

        // 退出全屏变竖屏
        binding.ivCloseFullScreen.setOnClickListener(view -> {
            // Returns to the sensor-driven portrait orientation and clears full-screen mode;
            // onConfigurationChanged then swaps the layout.
            isCloudPlayFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            cancelFullScreen(SimpleCloudPlayerActivity.this);
        });

        // 进入全屏变横屏
        binding.ivFullScreen.setOnClickListener(view -> {
            // The same button enters or leaves full screen, depending on isCloudPlayFullScreen.
            if (!isCloudPlayFullScreen) {
                isCloudPlayFullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setFullScreen(SimpleCloudPlayerActivity.this);
            }else {//退出全屏
                isCloudPlayFullScreen = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                cancelFullScreen(SimpleCloudPlayerActivity.this);
            }
        });

        // 声音静默与非静默
		binding.ivVoice.setOnClickListener(v -> {
			// Flips the mute flag and applies it at once through setSilent.
			isSilent = !isSilent;
			setSilent(isSilent);
		});

        // Taps do nothing until the video has been prepared. After that each ACTION_DOWN toggles
        // the controls, and false is returned so other touch handling still gets the event. The
        // finger lifting hides the volume or brightness circle 5 ms later.
        setGestureDetector();
        binding.cloudIjkVideoView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mNetworkHandler.sendEmptyMessageDelayed(HIDE_CIRCLE_PROGRESS, 5);
            }
            if (!videoPrepared) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.linController.getVisibility() == View.VISIBLE) {
                    hideMediaController();
                } else {
                    showMediaController();
                }
            }
            return false;
        });

        binding.ivCloudPlayPrevious.setOnClickListener(v -> {
            // A rapid repeated tap makes interruptOverClick return false and is ignored. The new
            // URL arrives later through getCloudUrlSuccess or a no-file or failure callback.
            if (!CommonUiHelper.interruptOverClick()) {
                return;
            }

            if (mDeviceInfo != null) {
                adapter.getPreviousCloudVideoUrl(mDeviceInfo.getUId());
            }
        });

        // Selected means paused or finished. If mCloudPlaying is false, because playback was
        // stopped as after declining mobile data, the whole load path runs again with a waiting
        // dialog; otherwise the player just resumes. The final line flips the selection, and the
        // landscape button is set to match.
        binding.ivPlayerOrPause.setOnClickListener(v -> {
            if (v.isSelected()) {
                if (mCloudPlaying) {
                    binding.cloudIjkVideoView.start();
                    resetPlayState();
                    binding.ivPlayerOrPauseLand.setSelected(false);
                    MainEventClsLogger.reportEvent("2", "cloud_replay_play", "cloud_replay");
                }else {
                    NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
                    playCloudVideo(mCloudUrl, false, false);
                }
            } else {
                binding.cloudIjkVideoView.pause();
				binding.ivPlayerOrPauseLand.setSelected(true);
            }

            v.setSelected(!v.isSelected());
        });

        binding.ivCloudPlayNext.setOnClickListener(v -> {
            if (!CommonUiHelper.interruptOverClick()) {
                return;
            }

            if (mDeviceInfo != null) {
                adapter.getNextCloudVideoUrl(mDeviceInfo.getUId());
            }
        });

        //截屏按钮点击响应事件
        binding.rlShotscreen.setOnClickListener(view -> {
            // Portrait and landscape snapshot buttons share snapshotBtnClick.
            snapshotBtnClick();
        });

        binding.rlPortDownload.setOnClickListener(view -> {
            // Closes the favourite popup first so two bottom popups never overlap; the favourite
            // buttons close the download dialog in the same way.
            if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
                collectionSuccessPopup.dismiss();
            }
            downloadBtnClick();
        });

        binding.rlFavorite.setOnClickListener(view -> {
            if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
            favorite();
        });

        binding.ivLandScreenshot.setOnClickListener(view -> {
            snapshotBtnClick();
        });
        binding.ivLandDownload.setOnClickListener(view -> {
            if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
                collectionSuccessPopup.dismiss();
            }
            downloadBtnClick();
        });
        binding.ivLandFavorite.setOnClickListener(view -> {
            if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
            favorite();
        });

        // 回看上一个视频
        binding.ivCloudPlayPreviousLand.setOnClickListener(v -> {
            adapter.getPreviousCloudVideoUrl(mDeviceInfo.getUId());
        });
        // Landscape play and pause: it resumes or pauses in place and mirrors the state onto the
        // portrait button, without the reload branch the portrait button has.
        binding.ivPlayerOrPauseLand.setOnClickListener(v -> {
            if (v.isSelected()) {
                binding.cloudIjkVideoView.start();
                resetPlayState();
                binding.ivPlayerOrPause.setSelected(false);
            } else {
                binding.cloudIjkVideoView.pause();
                binding.ivPlayerOrPause.setSelected(true);
            }
            v.setSelected(!v.isSelected());
        });
        //回看下一个视频
        binding.ivCloudPlayNextLand.setOnClickListener(v -> {
            adapter.getNextCloudVideoUrl(mDeviceInfo.getUId());
        });

        // The listener is set on the shared M3U8Utils instance. Its failure callback posts to the
        // UI thread before showing the toast and closing the waiting dialog, so it can be called
        // from any thread.
        M3U8Utils.getInstance().setPlayVideoListener(new M3U8Utils.PlayVideoListener() {
            @Override
            public void playVideoSuccess() {
            }

            @Override
            public void playVideoFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort("文件读取失败，请稍后再试！");
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }
        });
    }

    /**
     * Both helpers accept a dialog or popup that was never created or is already closed.
     */
    private void hideDownloadToast() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    private void hideCollectionSuccessPopup() {
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
    }

    /**
     * Hiding by hand also cancels the pending auto-hide, so a later timer cannot act on a
     * controller that was shown again.
     */
    public void hideMediaController() {
        binding.setShowMediaController(false);
        myHandler.removeMessages(HIDE_MEDIA_CONTROLLER);
    }

    /**
     * True from the start of a real play until stopCloudPlay. stopCloudPlay does nothing while it
     * is false, which is why the data-decline path sets it first.
     */
    private boolean mCloudPlaying = false;

    /**
     * isContinue false sets a new source. resend is handed through to M3U8Utils only. Both the
     * prompt path and the direct path of playCloudVideo end here.
     */
    private void realPlayCloudVideo(String videoUrl, boolean isContinue, boolean resend) {
        phoneDataInterrupt = false;
        // Same network condition that raises the data prompt; the toast waits 500 ms so it shows
        // after the prompt closes.
        if (NetWorkUtil.getNetWorkInfo(this) == 0) {
            HandlerTools.getInstance().postDealyToUi(() -> ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play)), 500);
        }
        mCloudPlaying = true;
        if (!isContinue) {
            binding.cloudIjkVideoView.setHudView(binding.hudView);
            setSilent(isSilent);
            if (videoUrl != null) {
                // A URL containing "_enc.mp4" is first downloaded and decrypted with the device
                // UID and password, and the local file path is given to the player. Other URLs are
                // checked by M3U8Utils, which either builds a playlist into the view itself or
                // hands back plain, which leads to setting the URL on the UI thread.
                if (videoUrl.contains("_enc.mp4")) {
                    XUtil.downloadEncryptVideo(videoUrl, mDeviceInfo.getUId(), mDeviceInfo.getDevicePasswd(), new XUtil.CloudVideoDownCallBack() {
                        @Override
                        public void downCloudVieoSuccess(String path) {
                            binding.cloudIjkVideoView.setVideoPath(path);
                        }

                        @Override
                        public void downCloudVideoFail() {
                            ToastUtil.showShort(R.string.refresh_footer_failed);
                        }
                    });
                } else {
                    M3U8Utils.getInstance().isUseEncrypt(videoUrl, isEncrypt -> {
                        LogUtil.i(TAG, "isEncrypt = " + isEncrypt);
                        if (isEncrypt) {
                            M3U8Utils.getInstance().createM3U8FileOne(videoUrl, binding.cloudIjkVideoView, resend, mDeviceInfo, SimpleCloudPlayerActivity.this);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.cloudIjkVideoView.setVideoPath(videoUrl);
                                }
                            });
                        }
                    });
                }
            }
        }

        // Only for a video prepared earlier: the progress loop and controls start at once, while
        // for a first play the prepared listener below does this.
        if (videoPrepared) {
            myHandler.sendEmptyMessage(PROGRESS_BAR);
            showMediaController();
        }
        binding.cloudIjkVideoView.start();
        resetPlayState();
        binding.ivPlayerOrPause.setSelected(false);
		binding.ivPlayerOrPauseLand.setSelected(false);
        binding.sbTime.setEnabled(true);
        // The favourite flag is taken from backupFlag, which getCloudUrlSuccess and
        // onDeleteCollectSuccess keep up to date.
        if(backupFlag == 1){
            binding.setIsFavorite(true);
        }else{
            binding.setIsFavorite(false);
        }

        // Favourite buttons become usable once playback has been set up.
        binding.rlFavorite.setEnabled(true);
        binding.ivLandFavorite.setEnabled(true);

        binding.ivLandDownload.setSelected(false);

        // The real duration comes from the player. For example, 30500 ms becomes the string
        // "30500", which getVideoTime turns into videoDuration 30500 and the seek bar max.
        binding.cloudIjkVideoView.setOnPreparedListener(mp -> {
            videoPrepared = true;
            NormalDialog.getInstance().dismissWaitingDialog();
            myHandler.sendEmptyMessage(PROGRESS_BAR);
			showMediaController();
			binding.ivFullScreen.setEnabled(true);
             mCloudVideoTime = String.valueOf(binding.cloudIjkVideoView.getDuration());
             LogUtil.e(TAG, "视频时长1111：" + mCloudVideoTime);
             getVideoTime();
            binding.setIsPlay(true);
        });

        // 播放的开始和暂停
        binding.cloudIjkVideoView.setIMediaPlayListener(new IMediaPlayListener() {

            // Play-time report: onStart stores the start time, and onPause reports spans longer
            // than 2000 ms in whole seconds. A pause after 7400 ms sends time 7.
            @Override
            public void onStart() {
                mVideoStartTime = System.currentTimeMillis();
            }

            @Override
            public void onPause() {
                long timespan = System.currentTimeMillis() - mVideoStartTime;
                if (timespan > 2000) {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("video_id", mCloudUrl);
                    param.put("time", timespan / 1000);
                    MainEventClsLogger.reportEvent("3", "cloud_replay_play_time", "cloud_replay", new Gson().toJson(param));
                }
            }
        });

        // Stops the loop and pins position and thumb to the full duration. Both play buttons
        // become selected with the replay icon, so the next tap takes the resume or reload branch.
        // The whole duration is reported in seconds.
        binding.cloudIjkVideoView.setOnCompletionListener(mp -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            myHandler.removeMessages(PROGRESS_BAR);
            binding.tvVideoPosition.setText(DateUtil.getSecondByMill(videoDuration));
            if (!seekBarDraging) {
                binding.sbTime.setProgress((int) videoDuration);
            }
            binding.ivPlayerOrPause.setSelected(true);
			binding.ivPlayerOrPauseLand.setSelected(true);
            binding.ivPlayerOrPause.setImageResource(R.drawable.ic_cloud_replay);
            binding.ivPlayerOrPauseLand.setImageResource(R.drawable.ic_cloud_replay_land);

            HashMap<String, Object> param = new HashMap<>();
            param.put("video_id", mCloudUrl);
            param.put("time", videoDuration / 1000);
            MainEventClsLogger.reportEvent("3", "cloud_replay_play_time", "cloud_replay", new Gson().toJson(param));
        });
    }

	/**
	 * The duration string is parsed through Double, so "12000.0" truncates to 12000. An empty
	 * string keeps the previous videoDuration, and non-numeric text throws NumberFormatException.
	 * The int cast is needed because SeekBar max is an int.
	 */
	private void getVideoTime() {
		binding.sbTime.setProgress(0);
		binding.tvVideoPosition.setText("00:00");//视频播放时间
		if (!TextUtils.isEmpty(mCloudVideoTime)) {
			videoDuration = (long) Double.parseDouble(mCloudVideoTime);
		}
		LogUtil.e(TAG, "videoDuration:" + videoDuration);
		binding.tvDuration.setText(DateUtil.getSecondByMill(videoDuration));//视频时长
		binding.sbTime.setMax((int) videoDuration);
	}

	/**
	 * Zeros the position, kicks the progress loop and puts the pause icons back in place of the
	 * replay icons set on completion.
	 */
	private void resetPlayState() {
        binding.sbTime.setProgress(0);
        binding.tvVideoPosition.setText("00:00");//视频播放时间
        myHandler.sendEmptyMessage(PROGRESS_BAR);
        binding.ivPlayerOrPause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
        binding.ivPlayerOrPauseLand.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
    }

    /**
     * On the network type that means mobile data, and only while the prompt is still due, playback
     * waits for the user. The first two answers both play and turn the prompt off for this screen;
     * the third stops playback and leaves the play button in the paused state.
     */
    public void playCloudVideo(String videoUrl, boolean isContinue, boolean resend) {
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            queue.addBuilder(new UsePhoneDataDialogBuilder(this, () -> {
                realPlayCloudVideo(videoUrl, isContinue, resend);
                mShouldShowDataDialogIfNeed = false;
            }, () -> {
                realPlayCloudVideo(videoUrl, isContinue, resend);
                mShouldShowDataDialogIfNeed = false;
            }, () -> {
                phoneDataInterrupt = true;
                mCloudPlaying = true;
                stopCloudPlay();// 前面将 mCloudPlaying 置为了true，确保这里会停止播放
                binding.ivPlayerOrPause.setSelected(true);
                NormalDialog.getInstance().dismissWaitingDialog();
            }));
            // The prompt is queued and shown through PopWinQueue rather than directly, so it waits
            // its turn behind other queued popups.
            queue.startPopup();
        } else {
            realPlayCloudVideo(videoUrl, isContinue, resend);
        }
    }

    /**
     * Needs storage permission; without it hasWriteExternalStoragePermission returns false and
     * nothing is captured. The frame is saved to the SnapshotHelper path, then resized according
     * to the device's 5MP or 3MP setting, or handled as is.
     */
    private void snapshotBtnClick() {
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }

        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
            NormalDialog.getInstance().showWaitingDialog(this, this.getString(R.string.downloading), true);
            SnapshotHelper snapshotHelper = new SnapshotHelper();
            String path = snapshotHelper.getSnapshotPath();
            if (binding.cloudIjkVideoView.screenShot(path)) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo))//区分是否5MP
                {
                    SnapshotHelper.modify5millonPictureResolution(this, path);
                } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo))//区分是否3MP
                {
                    SnapshotHelper.modifyPictureResolution(this, path);
                } else {
                    SnapshotHelper.handleMsgSnapshotPic(this, new File(path));
                }
                hideDownloadToast();
                hideCollectionSuccessPopup();
                // Other popups are closed first, and the returned helper is kept so later
                // favourite and download actions can close this saved-to-album popup.
                mPopupwindowHelper = PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(this);
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.d("bitmap save failed !!!");
                ToastUtil.showToast(getResources().getString(R.string.capture_fail));
            }
        }
    }

    /**
     * Needs a device id and backup data, otherwise it returns. The current binding flag picks add
     * or remove; only adding shows a waiting dialog. Results come back through backupSucess,
     * backupFail, backupError or cancelCollectionSuccess.
     */
    private void favorite() {
        if (TextUtils.isEmpty(mDevUID) || mBackupCsData == null) {
            return;
        }
        if (!binding.getIsFavorite()) {//收藏
            NormalDialog.getInstance().showWaitingDialog(this, this.getString(R.string.loading), true);
            backupCsVideoPresenter.backupCsVideo(mDevUID, mBackupCsData);
        } else {//取消收藏
	        backupCsVideoPresenter.deleteBackupCloudVideoStorage(mBackupCsData, mDevUID);
        }
    }

    @Override
    public void cancelCollectionFail() {

    }

    /**
     * Removal succeeded: other popups close and the favourite buttons show not-collected.
     */
    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> resultList) {
        hideDownloadToast();
        hideCollectionSuccessPopup();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        ToastUtil.showToast(getString(R.string.unsubscribed));
        binding.setIsFavorite(false);
    }

    /**
     * Relies on the popup created by getPopup in onCreate. It is shown 200 px above the bottom,
     * and the old dismiss message is removed before posting a new one, so the three-second timer
     * restarts.
     */
    @Override
    public void backupSucess() {
        binding.setIsFavorite(true);
        NormalDialog.getInstance().dismissWaitingDialog();
        hideDownloadToast();//隐藏下载成功弹窗
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);//隐藏提示保存成功的弹窗
        if (!collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 200);
            LogUtil.e(TAG, "0x1214");
            myHandler.removeMessages(DISMISS_SAVEIMAGE_POPUP);
            myHandler.sendEmptyMessageDelayed(DISMISS_SAVEIMAGE_POPUP, 3000);
        }
        MainEventClsLogger.reportEvent("2", "cloud_replay_collect", "cloud_replay");
    }

    @Override
    public void backupFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    /**
     * Known error codes get their own message; any other code is appended to the generic failure
     * text so it can still be seen.
     */
    @Override
    public void backupError(String errorCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // token 失效时跳转登录
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else if ("E_008_031".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
        } else if ("E_008_032".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.E_008_032));
        } else if ("E_008_033".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.E_008_033));
        } else if ("E_008_034".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.E_008_034));
        } else {
            ToastUtil.showShort(getString(R.string.favorite_fail) + errorCode);
        }
    }

    /**
     * i is the volume step from the gesture. The indicator shows the new level times 6.67, capped
     * at 100: level 10 gives 66 and level 16 gives 106, shown as 100. The stream is changed only
     * when the new level is within 0 and the stream maximum; otherwise only the indicator shows.
     */
    @Override
    public void setAudio(int i) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int rate = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        rate += i;
        binding.cameraPlayerCircleProgress.setText(getString(R.string.volume));
        int progressRate = (int) (rate * 6.67f);
        if (progressRate > 100) {
            binding.cameraPlayerCircleProgress.setProgress(100);
        } else {
            binding.cameraPlayerCircleProgress.setProgress(progressRate);
        }
        mNetworkHandler.sendEmptyMessage(SHOW_CIRCLE_PROGRESS);
        if ((rate >= 0) && (rate <= max)) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, rate,
                    AudioManager.FLAG_PLAY_SOUND);
            currentVolume = rate;
            // Reaching level 0 by gesture counts as muted, so the voice button and a later
            // setSilent stay in line.
            isSilent = currentVolume == 0;
            View voiceView = voice_view;
            if (voiceView == null) {
                if (mMediaController != null) {
                    voiceView = mMediaController.findViewById(R.id.cloud_play_voice);
                }
            }
            if (voiceView != null) {
                voiceView.setBackgroundResource(R.drawable.ic_selector_voice);
                voiceView.setSelected(!isSilent);
            }
        }
    }

    /**
     * Mutes by writing 0 to the music stream and unmutes by writing back currentVolume, so the
     * whole device stream changes. currentVolume 0 is replaced by the live system level first, so
     * unmuting does not restore silence. A selected ivVoice means sound is on.
     */
    private void setSilent(boolean silent) {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager != null) {
            if (currentVolume == 0) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            if (silent) {
                audioManager
                        .setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
				binding.ivVoice.setSelected(false);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                        AudioManager.FLAG_PLAY_SOUND);
				binding.ivVoice.setSelected(true);
            }
        }
    }

    /**
     * Portrait shows the title bar and the bottom button row; landscape hides both so the video
     * fills the screen.
     */
    public void showLandPortUI(boolean isPortrait) {
        binding.titlePortraitRl.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        binding.llDefaultCloudButton.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
    }

    /**
     * Built once and reused by backupSucess. Its view link opens the collected-video list for the
     * same device, and the close icon dismisses it.
     */
    private void getPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        collectionSuccessPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_click_view).setOnClickListener(v1 -> {
            Intent intent =new Intent(SimpleCloudPlayerActivity.this, BackupCloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO",mDeviceInfo);
            startActivity(intent);
        });
        view.findViewById(R.id.img_close).setOnClickListener(v12 -> collectionSuccessPopup.dismiss());
    }

    /**
     * Needs a network and at least 300 in the units PlayerUtil.getAvailableSize returns. Without
     * backup data it does nothing. The download buttons stay disabled until onSuccess or onFailure
     * for this video re-enables them, and the returned dialog is kept so those callbacks can
     * update it.
     */
    private void download() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }
        if (PlayerUtil.getAvailableSize() < 300) {
            DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
            return;
        }

        if (mBackupCsData != null) {
            setDownloadEnabled(false);
            DownloadVideoMonitor.registerFinishListener(this);
            if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
            mDownloadDialog = DownloadVideoMonitor.addDownloadTask(this, mDevUID, mDeviceInfo.getDevicePasswd(), mBackupCsData, mCloudUrl, isTimeAlum);
        }
    }

    /**
     * Closes the other popups before the permission check, so the permission prompt or download
     * dialog is not covered.
     */
    private void downloadBtnClick() {
        hideCollectionSuccessPopup();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            download();
        }
    }

    // 隐藏水波纹
    private void hideCircleProgress() {
        binding.cameraPlayerCircleProgress.setVisibility(View.GONE);
    }

    // 展示水波纹
    private void showCircleProgress() {
        binding.cameraPlayerCircleProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Every call restarts the two-second auto-hide, so repeated taps keep the controls visible.
     */
    public void showMediaController() {
        binding.setShowMediaController(true);
        myHandler.removeMessages(HIDE_MEDIA_CONTROLLER);
        myHandler.sendEmptyMessageDelayed(HIDE_MEDIA_CONTROLLER, 2000);
    }

    private GestureDetector gestureDetector;

    /** Vertical swipes on the video set the volume and brightness (setAudio, setLightness). */
    @Override
    public void setGestureDetector() {
        CloudPlayGestureDetector cloudGestureDetector = new CloudPlayGestureDetector();
        cloudGestureDetector.setGestureCallback(this);
        gestureDetector = new GestureDetector(this, cloudGestureDetector);
    }

    /**
     * Does nothing unless a real play is running; the flag is cleared before stopping so repeated
     * calls are harmless.
     */
    public void stopCloudPlay() {
        if (!mCloudPlaying) {
            return;
        }
        mCloudPlaying = false;
        binding.cloudIjkVideoView.stopPlayback();//停止播放
    }

    /**
     * Navigation result. The fields are replaced before stopping and replaying, so
     * realPlayCloudVideo uses the new backupFlag. checkDownloading runs last so the download
     * button reflects the new video's task.
     */
    @Override
    public void getCloudUrlSuccess(String videoUrl, BackupCsData backupCsData, String sourceEventIdList) {
        mBackupCsData = backupCsData;
        mCloudUrl = videoUrl;
        mCloudVideoTime = backupCsData.getPlay_duration();
        backupFlag = backupCsData.getBackup_flag();
        stopCloudPlay();
        playCloudVideo(videoUrl, false, false);
        checkDownloading();
    }

    @Override
    public void getCloudUrlFail(String message) {
        // Closes the waiting dialog left by a pending load and shows the adapter's message as it
        // stands.
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(message);
    }

    @Override
    public void noNextFile() {
        ToastUtil.showShort(R.string.no_next_file);
    }

    @Override
    public void noPreviousFile() {
        ToastUtil.showShort(R.string.no_previous_file);
    }

    /**
     * When playing, it pauses through the play button's own click handler so the icons and
     * selection stay in step, and it stops the progress loop.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(TAG, "onPause--");
        if (!binding.ivPlayerOrPause.isSelected()) {
            binding.ivPlayerOrPause.performClick();
        }
        myHandler.removeMessages(PROGRESS_BAR);
    }

	/**
	 * Handles volume changes reported by the listener started in initView. The message must be an
	 * integer level, or parseInt throws; level 0 counts as muted, and setSilent reapplies the
	 * level to the stream.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onResponse(ActionBean actionBean) {
		if (actionBean != null) {
			if (actionBean.getAction() == LockConstant.ACTION_VOLUME_CHANGE) {
				currentVolume = Integer.parseInt(actionBean.getMessage());
				isSilent = (currentVolume == 0);
				LogUtil.d(TAG, "系统音量变化 - isSilent = " + isSilent + ", currentVolume = " + currentVolume);
				setSilent(isSilent);
			}
		}
	}

	/**
	 * Adds percent/255 to the window brightness and clamps it to 0.2..1. For example, 0.5 with
	 * percent 51 becomes 0.7 and the indicator shows 70. The window default of -1 (no override)
	 * plus a small step falls below 0.2 and is raised to 0.2.
	 */
	@Override
	public void setLightness(float percent) {
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		if (layoutParams.screenBrightness < 0) {
			layoutParams.screenBrightness = BrightnessTools.getScreenBrightness(this) / 255.0f;
		}
		layoutParams.screenBrightness += (percent / 255);
		if (layoutParams.screenBrightness > 1) {
			layoutParams.screenBrightness = 1;
		} else if (layoutParams.screenBrightness < 0.2) {
			layoutParams.screenBrightness = 0.2f;
		}
		mNetworkHandler.sendEmptyMessage(SHOW_CIRCLE_PROGRESS);
		binding.cameraPlayerCircleProgress.setText(getString(R.string.brightness));
		binding.cameraPlayerCircleProgress.setProgress((int) (layoutParams.screenBrightness * 100));
		getWindow().setAttributes(layoutParams);
	}

	/**
	 * Favourite buttons show only when support_backup is empty or "Y" and the device belongs to
	 * this user. A prepared video resumes from the pause made in onPause.
	 */
	@Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(support_backup) && !"Y".equals(support_backup)) {
            binding.rlFavorite.setVisibility(View.GONE);
            binding.ivLandFavorite.setVisibility(View.GONE);
        } else if (mDeviceInfo.selfDevice()) {
            binding.rlFavorite.setVisibility(View.VISIBLE);
            binding.ivLandFavorite.setVisibility(View.VISIBLE);
        } else {
            binding.rlFavorite.setVisibility(View.GONE);
            binding.ivLandFavorite.setVisibility(View.GONE);
        }
        if (videoPrepared) {
            binding.cloudIjkVideoView.start();
            resetPlayState();
            binding.ivPlayerOrPause.setSelected(false);
            binding.ivPlayerOrPauseLand.setSelected(false);
        }
        mIsInit = false;
    }

    /**
     * Clears every pending handler message so no progress or hide message touches the views after
     * destroy. It then stops ffmpeg work, stops and releases the player, and stops the volume
     * listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadVideoMonitor.unRegisterFinishListener(this);
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }

        FFmpegUtils.getInstance().exitffmpeg();

        stopCloudPlay();

        binding.cloudIjkVideoView.stopPlayback();
        binding.cloudIjkVideoView.release(true);
        // 退出时恢复静音前的音量
        if (isSilent) {
            setSilent(false);
        }
        ListenerUtils.stopListening(this);
        M3U8Utils.getInstance().setPlayVideoListener(null);
    }


    /**
     * Orientation changes arrive here. The current resource configuration picks the layout:
     * landscape hides the portrait chrome and marks the binding full screen, and portrait restores
     * it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration configuration = this.getResources().getConfiguration();  //获取设置的配置信息
        LogUtil.e(TAG, "onConfigurationChanged");
        int ori = configuration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            showLandPortUI(false);
	        binding.setFullScreen(true);
	        binding.ivFullScreen.setSelected(true);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            showLandPortUI(true);
			binding.setFullScreen(false);
			binding.ivFullScreen.setSelected(false);
        }
    }

    private void setFullScreen() {
        setFullScreen(270);
    }

	/**
	 * 90 asks for reverse landscape and 270 for landscape; any other value keeps the current
	 * orientation but still enters full screen and shows the controls.
	 */
	private void setFullScreen(int degrees) {
		isCloudPlayFullScreen = true;
		if (degrees == 90) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
		} else if (degrees == 270) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		setFullScreen(this);
		showMediaController();
	}

	/**
	 * 根据屏幕方向调整播放窗口大小
	 */
	public void switchCloudScreen() {
		// Sizes the player from the current display size: a taller-than-wide display counts as
		// portrait.
		Display disp = getWindowManager().getDefaultDisplay();
		Point outP = new Point();
		disp.getSize(outP);
		cloudScreenWidth = outP.x;
		cloudScreenHeight = outP.y;
		if (binding.cloudIjkVideoView != null) {
			cloudSurfaceView = binding.cloudIjkVideoView;
		}
		if (cloudSurfaceView == null) {
			return;
		}

		// Portrait keeps the full width and initCloudVideoHeight. In landscape the mode records
		// whether the old width was wider than the screen, then the view fills the display, for
		// example 2340x1080.
		if (cloudScreenHeight >= cloudScreenWidth) {
			//竖屏
			cloudSurfaceView.getLayoutParams().width = cloudScreenWidth;
			cloudSurfaceView.getLayoutParams().height = initCloudVideoHeight;
		} else {
			//横屏
			if (cloudSurfaceView.getLayoutParams().width > cloudScreenWidth) {
				mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_COL_MAJOR;
			} else {
				mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR;
			}
			cloudSurfaceView.getLayoutParams().width = cloudScreenWidth;
			cloudSurfaceView.getLayoutParams().height = cloudScreenHeight;
		}

		// Layout changes are posted to the UI thread so the method can be called from any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				cloudSurfaceView.setLayoutParams(cloudSurfaceView.getLayoutParams());
			}
		});
	}

    /**
     * Another screen deleted collected videos. When the device matches and the list holds this
     * recording's event id, the flag and backupFlag are cleared so a later replay does not restore
     * the favourite state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCollectSuccess(DeleteCloudVideoCollectEvent event) {
        if (event != null && Objects.equals(event.getUid(), mDevUID)) {
            List<String> eventIds = event.getEventIds();
            if (eventIds != null && eventIds.contains(mBackupCsData.getEvent_id())) {
                backupFlag = 0;
                binding.setIsFavorite(false);
            }
        }
    }

    /**
     * Enables or disables both download buttons and swaps their icons and label colour together,
     * so portrait and landscape always agree.
     */
    private void setDownloadEnabled(boolean enabled) {
        binding.rlPortDownload.setEnabled(enabled);
        binding.ivLandDownload.setEnabled(enabled);
        if(enabled)
        {
            binding.ivPortDownload.setImageResource(R.drawable.ic_cloud_download);
            binding.ivLandDownload.setImageResource(R.drawable.ic_cloud_land_download);
            binding.tvPortDownload.setTextColor(getResources().getColor(R.color.black_title1));
        }else
        {
            binding.ivPortDownload.setImageResource(R.drawable.ic_cloud_download_disable);
            binding.ivLandDownload.setImageResource(R.drawable.ic_cloud_land_download_disable);
            binding.tvPortDownload.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Download presenter callbacks post to the UI thread before closing the waiting dialog and
     * showing a toast.
     */
    @Override
    public void downCloudVieoSuccess(String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
            }
        });
    }

    @Override
    public void downCloudVieoNetworkError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(SimpleCloudPlayerActivity.this.getString(R.string.network_error_try_again_later));
            }
        });
    }

    @Override
    public void getCloudUrlSuccess(String videoUrl, CloudVideoInfoData cloudVideoInfoData) {
    }

    @Override
    public void getCloudUrlSuccess(String videoUrl, BackupCsData backupCsData, String sourceEventIdList, String extra) {
    }

    @Override
    public void cancelCollectionError(String errorCode) {
    }

    @Override
    public void downCloudVideoFail() {
    }

    /**
     * Builds the video id from the device UID and the source event ids. onSuccess and onFailure
     * compare against the same key, and downloadEnableListener switches the buttons to match the
     * monitor's state.
     */
    private void checkDownloading()
    {
        DownloadVideoMonitor.checkTaskIfDownloading(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), downloadEnableListener);
    }

    /**
     * The monitor reports every finished download, so only a matching video id re-enables the
     * buttons, closes the other popups and marks the dialog as successful.
     */
    @Override
    public void onSuccess(@NonNull String videoId) {
        if (TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)) {
            setDownloadEnabled(true);
            hideCollectionSuccessPopup();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);//隐藏提示保存成功的弹窗
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, true);
            MainEventClsLogger.reportEvent("2", "cloud_replay_download", "cloud_replay");
        }
    }

    @Override
    public void onFailure(@NonNull String videoId) {
        // Same matching as onSuccess, but the dialog shows failure and no event is reported.
        if (TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)) {
            setDownloadEnabled(true);
            hideCollectionSuccessPopup();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);//隐藏提示保存成功的弹窗
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, false);
        }
    }

    @Override
    public void onRemove(@Nullable String videoId) {
        // A task was removed, so the buttons are recomputed for the current video.
        checkDownloading();
    }

	/**
	 * In full screen the first back press only returns to portrait; the next one leaves the
	 * screen.
	 */
	@Override
	public void onBackPressedSupport() {
		if (isCloudPlayFullScreen) {
			isCloudPlayFullScreen = false;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			cancelFullScreen(this);
		} else {
			super.onBackPressedSupport();
		}
	}

}
