/*
 * Plays one cloud-stored event video for a device and offers snapshot, download and favorite
 * actions on it. The device, event, URL, file name and favorite flag all arrive as intent extras.
 * Setup runs in a fixed order: initView creates the handler and loading view, then initData reads
 * the extras, starts playback and builds mBackupCsData, which the download checks and favorite
 * calls need. MyHandler drives three timed jobs through the message queue: a one-second progress
 * tick, a two-second auto-hide of the controls and a three-second dismissal of the favorite popup.
 * Favorite results come back through the BackupCsVideoView callbacks, and download results come
 * through DownloadVideoMonitor's finish listener, which is registered on download and removed in
 * onDestroy.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityL2CloudPlayerBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.XUtil;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the callback target for the video-download presenter, the backup presenter, the VAS
 * check and the shared download monitor, so its UI is updated from those callbacks.
 */
public class L2CloudPlayerActivity extends BelvirexBaseActivity implements CloudVideoDownPresenterImpl.CloudVideoDownCallBack,
        BackupCsVideoView, CheckVasOpenDetailCallBack, DownloadVideoMonitor.FinishedListener {

    private ActivityL2CloudPlayerBinding binding;
    /**
     * Message code for the progress tick; each handled tick posts the next one one second later,
     * until the message is removed.
     */
    private static final int PROGRESS_BAR = 0x1212;
    /**
     * True while a finger is on the seek bar; it stops the progress tick from moving the thumb and
     * stops the controls from auto-hiding mid-drag.
     */
    private boolean seekBarDraging = false;
    private boolean isCloudPlayFullScreen = false;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    public PlayLoadingView mPlayerLoadingView;
    private CloudVideoDownPresenterImpl cloudVideoDownPresenter;
    /**
     * Local path of an encrypted video once it has been downloaded; while non-empty, a new load
     * plays this file and does not download again.
     */
    public String mEncVideoPath = "";
    private boolean isSilent = false;
    private boolean videoPrepared = false;
    private boolean mCloudPlaying = false;
    /**
     * Default only; initView replaces it with a 16:9 height, and portrait mode restores that
     * height.
     */
    private int playerHeight = 220;
    private AudioManager audioManager;
    /**
     * Music-stream volume saved just before muting, so unmuting can restore it.
     */
    public int currentVolume;
    /**
     * Gates whether showMediaController reveals the play/pause button; set false when playback
     * completes.
     */
    private Boolean videoStarted = false;
    private int videoDuration = 0;
    private NewDeviceInfo mDeviceInfo;
    /**
     * Intent value 1 means the video is already a favorite; any other value, or a missing extra,
     * means not.
     */
    private int backupFlag;
    public String mCloudUrl;
    private String fileName;
    private CloudThumbnailListRsp.EventImageInfo mEventImageInfo;
    private CloudVideoURLModelImpl mCloudVideoMessageModel;
    public BackupCsData mBackupCsData;
    private static final int HIDE_CONTROLLER_BAR = 0x1213;
    private static final int HIDE_COLLECTION_SUCCESS_BAR = 0x1214;
    private MyHandler myHandler;
    private PopupWindow collectionSuccessPopup;
    /**
     * Dialog returned by addDownloadTask; the finish callbacks hand it back to the monitor to show
     * the result.
     */
    private ToastLikeDialog mDownloadDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_l2_cloud_player);
        // initView must run before initData, because playCloudVideo uses myHandler and
        // mPlayerLoadingView.
        initView();
        initData();
        initEvent();
        getPopup();
    }

    /**
     * Returns 0; the content view is set through data binding in onCreate.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    private void initView() {
        // The handler holds the activity only weakly, so queued messages do not keep a finished
        // activity alive.
        myHandler = new MyHandler(this);
        binding.ivVoice.setSelected(true);
        binding.sbTime.setEnabled(false);
        // 初始化启动旋转动画
        mPlayerLoadingView = new PlayLoadingView(this, new MYCamera());
        binding.linLive.addView(mPlayerLoadingView);
        mPlayerLoadingView.setVisibility(View.GONE);
        // An empty click listener makes the loading view clickable, so taps on it are consumed and
        // do not reach the views beneath.
        mPlayerLoadingView.setOnClickListener(v -> {

        });
        // Gives a 16:9 player, e.g. a 1080 px wide screen yields 1080 × 0.5625 = 607 px high.
        playerHeight = (int) (QMUIDisplayHelper.getScreenWidth(this) * 0.5625f);
        binding.linLive.getLayoutParams().height = playerHeight;

    }

    private void initData() {
        if (getIntent() != null) {
            // Both the DEVICE_INFO and eventImageInfo extras are required; they are dereferenced
            // below without a null check.
            mDeviceInfo = (NewDeviceInfo) (getIntent().getSerializableExtra("DEVICE_INFO"));
            mEventImageInfo = ((CloudThumbnailListRsp.EventImageInfo) (getIntent().getSerializableExtra("eventImageInfo")));
            mCloudUrl = getIntent().getStringExtra("url");
            fileName = getIntent().getStringExtra("fileName");
            backupFlag = getIntent().getIntExtra("backupFlag", 0);
            if (backupFlag == 1) { //如果为1 说明已经是收藏状态了
                binding.setIsFavorite(true);
            } else {
                binding.setIsFavorite(false);
            }
            String nikeName = mDeviceInfo.getBelvirexInfo().getNick_name();
            mDeviceInfo.getUId();
            binding.tvTitle.setText(nikeName);
            binding.sbTime.setProgress(0);
            binding.tvVideoPosition.setText("00:00");
            binding.setIsSelfDevice(mDeviceInfo.selfDevice());

            // Starts loading right away; playCloudVideo does not use the presenters, which are
            // created further down.
            playCloudVideo(mCloudUrl, false);
            // The backup request is built from the event: the same bucket, date, endpoint and
            // event id serve as source and target fields, and the object feeds favorite, download
            // and the download-state lookup.
            mBackupCsData = new BackupCsData();
            mBackupCsData.setSource_bucket_name(mEventImageInfo.getBucket_name());
            mBackupCsData.setSource_date(mEventImageInfo.getDate());
            mBackupCsData.setSource_endpoint(mEventImageInfo.getEnd_point());
            mBackupCsData.setSource_event_id_list(mEventImageInfo.getEvent_id());
            mBackupCsData.setImage_url(mEventImageInfo.getImage_url());
            mBackupCsData.setEnd_point(mEventImageInfo.getEnd_point());
            mBackupCsData.setEvent_id(mEventImageInfo.getEvent_id());
            mBackupCsData.setDate(mEventImageInfo.getDate());

            // Must follow the mBackupCsData setup, because the video id is derived from its source
            // event id list.
            checkDownloading();
        }
        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);

        cloudVideoDownPresenter = new CloudVideoDownPresenterImpl(this);

        mCloudVideoMessageModel = new CloudVideoURLModelImpl();
    }

    private void checkDownloading() {
        // Asks the shared monitor whether this uid and event pair already has a running download;
        // the answer arrives in downloadEnableListener.
        DownloadVideoMonitor.checkTaskIfDownloading(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), downloadEnableListener);
    }
     /**
      * Field initializers run at construction, so this listener exists before onCreate uses it; it
      * returns null because Java code must return a value for Kotlin's Unit.
      */
     private final Function1<Boolean, Unit> downloadEnableListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean aBoolean) {
            setDownloadEnabled(aBoolean);
            return null;
        }
    };

    /**
     * Static, so it keeps no implicit reference to the activity; every message first checks that
     * the weak reference still resolves.
     */
    public static class MyHandler extends Handler {
        private WeakReference<L2CloudPlayerActivity> weakReference;

        public MyHandler(L2CloudPlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            L2CloudPlayerActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == PROGRESS_BAR) {
                // Position is in milliseconds, while the seek bar works in seconds; e.g. 65300 ms
                // shows 01:05 and sets progress 65.
                int currentProgress = activity.binding.cloudIjkVideoView.getCurrentPosition();
                activity.binding.tvVideoPosition.setText(DateUtil.getSecondByMill(currentProgress));
                if (!activity.seekBarDraging) {
                    activity.binding.sbTime.setProgress(currentProgress / 1000);
                }
                // Keeps the tick going; it stops only when onPause or the completion listener
                // removes PROGRESS_BAR.
                sendEmptyMessageDelayed(PROGRESS_BAR, 1000);
            }
            if (msg.what == HIDE_CONTROLLER_BAR){
                // If a drag is in progress the hide is dropped, not retried; the next
                // showMediaController call schedules another one.
                if (!activity.seekBarDraging){
                    activity.hideMediaController();
                }
            }
            if(msg.what == HIDE_COLLECTION_SUCCESS_BAR){
                if(activity.collectionSuccessPopup !=null && activity.collectionSuccessPopup.isShowing())
                activity.collectionSuccessPopup.dismiss();
            }
        }
    }

    private void initEvent() {
        binding.returnBack.setOnClickListener(v -> finish());
        // This listener only records drag state and returns false, so the seek bar still handles
        // the touch itself.
        binding.sbTime.setOnTouchListener(touchListener);
        binding.ivCloseFullScreen.setOnClickListener(v -> {
            isCloudPlayFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            cancelFullScreen(this);
        });
        binding.sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds and seekTo takes milliseconds; e.g. progress 42 seeks to
                // 42000.
                binding.cloudIjkVideoView.seekTo(seekBar.getProgress() * 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        // Toggles orientation; the layout changes themselves happen in onConfigurationChanged when
        // the rotation takes effect.
        binding.ivFullScreen.setOnClickListener(v -> {
            if (!isCloudPlayFullScreen) {
                isCloudPlayFullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setFullScreen(L2CloudPlayerActivity.this);
            } else {
                isCloudPlayFullScreen = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                cancelFullScreen(L2CloudPlayerActivity.this);
            }
        });
        binding.ivVoice.setOnClickListener(v -> {
            isSilent = !isSilent;
            setSilent(isSilent);
        });
        binding.ivReplay.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCloudUrl)) {
                binding.ivReplay.setVisibility(View.GONE);
                playCloudVideo(mCloudUrl, true);
            }
        });
        // Touches do nothing until the video is prepared; the listener returns false so the view
        // still receives the event.
        binding.cloudIjkVideoView.setOnTouchListener((v, event) -> {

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
        binding.ivVideoPlay.setOnClickListener(v -> {
            // The selected state means paused: a selected button resumes playback, an unselected
            // one pauses, and the state then flips.
            if (v.isSelected()) {
                binding.cloudIjkVideoView.start();
            } else {
                binding.cloudIjkVideoView.pause();
            }
            v.setSelected(!v.isSelected());
        });

        binding.shotTv.setOnClickListener(v -> snapshotBtnClick());
        binding.downloadTv.setOnClickListener(v -> downloadBtnClick());
        binding.collectionTv.setOnClickListener(v -> collectionBtnClick());
    }

    /**
     * Built once and reused; it is shown by backupSucess and closed by its close button, by the
     * handler after three seconds, or when download is tapped.
     */
    private void getPopup(){
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);

        collectionSuccessPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View tvView = popupView.findViewById(R.id.tv_click_view);
        tvView.setOnClickListener(v -> {
            // The link in the popup opens the list of backed-up videos for the same device.
            Intent intent = new Intent(L2CloudPlayerActivity.this, BackupCloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            L2CloudPlayerActivity.this.startActivity(intent);
        });
        popupView.findViewById(R.id.img_close).setOnClickListener(v -> {
            collectionSuccessPopup.dismiss();
        });
    }

    /**
     * Tracks only press and release; ACTION_CANCEL also clears the flag, so an interrupted drag
     * does not leave auto-hide blocked.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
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
    };

    /**
     * 播放云视频
     *
     * @param url      视频地址
     * @param isReplay 为 true 时直接重新播放已设置的视频
     */
    public void playCloudVideo(String url, boolean isReplay) {
        mCloudPlaying = true;
        // A replay reuses the source already set on the view and only runs the start logic below;
        // a first load sets the source.
        if (!isReplay) {
            binding.cloudIjkVideoView.setHudView(binding.hudView);
            if (audioManager != null) {
                // Restores the volume that setSilent saved, but only if the mute control has
                // already created the AudioManager.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            }
            if (url != null) { //防止url是null时空指针
                // An encrypted file is downloaded with the device uid and password and then played
                // from local storage; the path is set in the download callback, not here.
                if (url.contains("_enc.mp4")) { //如果是加密的，则先下载再本地播放
                    if (TextUtils.isEmpty(mEncVideoPath)) {
                        XUtil.downloadEncryptVideo(url, mDeviceInfo.getUId(), mDeviceInfo.getDevicePasswd(), new XUtil.CloudVideoDownCallBack() {
                            @Override
                            public void downCloudVideoFail() {
                                ToastUtil.showShort(R.string.refresh_footer_failed);
                            }

                            @Override
                            public void downCloudVieoSuccess(String video) {
                                mEncVideoPath = video;
                                binding.cloudIjkVideoView.setVideoPath(video);
                            }
                        });
                    } else {
                        binding.cloudIjkVideoView.setVideoPath(mEncVideoPath);
                    }
                } else {
                    binding.cloudIjkVideoView.setVideoPath(url);
                }
            }

        }

        // Once prepared, e.g. on replay, the tick and controls resume at once; otherwise the
        // spinner shows until the prepared listener hides it.
        if (videoPrepared) {
            myHandler.sendEmptyMessage(PROGRESS_BAR);
            showMediaController();
        } else {
            mPlayerLoadingView.show();
            mPlayerLoadingView.setVisibility(View.VISIBLE);
        }
        binding.cloudIjkVideoView.start();

        // Unselected means playing, which matches the play/pause click handler.
        binding.ivVideoPlay.setSelected(false);
        binding.sbTime.setEnabled(true);
        videoStarted = true;
        // The listeners are set again on every call, which replaces the previous ones; e.g. a
        // 125000 ms duration gives a seek bar max of 125 seconds.
        binding.cloudIjkVideoView.setOnPreparedListener(iMediaPlayer -> {

            videoDuration = binding.cloudIjkVideoView.getDuration();
            binding.tvDuration.setText(DateUtil.getSecondByMill(videoDuration));
            binding.sbTime.setMax(videoDuration / 1000);
            videoPrepared = true;

            binding.ivReplay.setVisibility(View.GONE);
            binding.ivPlaceholder.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            myHandler.sendEmptyMessage(PROGRESS_BAR);

            // 显示media控制栏
            showMediaController();
            binding.ivFullScreen.setEnabled(true);
            mPlayerLoadingView.setVisibility(View.GONE);
        });

        // On completion the tick stops, the replay button appears, the seek bar is disabled and
        // the play button hides; the replay button calls playCloudVideo with isReplay true.
        binding.cloudIjkVideoView.setOnCompletionListener(iMediaPlayer -> {

            binding.ivReplay.setVisibility(View.VISIBLE);
            NormalDialog.getInstance().dismissWaitingDialog();
            myHandler.removeMessages(PROGRESS_BAR); // 将handler的消息移出队列

            binding.tvVideoPosition.setText(DateUtil.getSecondByMill(videoDuration));
            if (!seekBarDraging) {
                // The duration is in milliseconds, but ProgressBar clamps progress to its max, so
                // the bar shows as full.
                binding.sbTime.setProgress(videoDuration);
            }
            binding.sbTime.setEnabled(false);
            videoStarted = false;
            binding.ivVideoPlay.setVisibility(View.GONE);

        });

    }

    @Override
    public void downCloudVideoFail() {
        // The callback is posted to the UI thread before the dialog and toast are touched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort("下载失败");
            }
        });
    }

    @Override
    public void downCloudVieoNetworkError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getString(R.string.network_error_try_again_later));
            }
        });
    }

    @Override
    public void downCloudVieoSuccess(String downPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
                File file = new File(downPath);
                // The file is passed on to SnapshotHelper only if it exists at the reported path.
                if (file.exists()) {
                    SnapshotHelper.handleMsgSnapshotMp4(L2CloudPlayerActivity.this, file);
                }
            }
        });
    }

    /**
     * Used by onResume; the position text resets to 00:00, and the restarted tick then replaces it
     * with the player's real position.
     */
    private void resetPlayState() {
        videoStarted = true;
        binding.ivVideoPlay.setSelected(false);
        binding.sbTime.setProgress(0);
        binding.tvVideoPosition.setText("00:00");
        myHandler.sendEmptyMessage(PROGRESS_BAR);
        binding.ivReplay.setVisibility(View.GONE);
    }

    public void hideMediaController() {
        binding.setShowMediaController(false);
        binding.ivVideoPlay.setVisibility(View.GONE);
        // Drops any pending auto-hide, so a stale timer cannot act after a manual hide.
        myHandler.removeMessages(HIDE_CONTROLLER_BAR);
    }

    public void showMediaController() {
        if (videoStarted) {
            binding.ivVideoPlay.setVisibility(View.VISIBLE);
        }
        binding.setShowMediaController(true);
        // Each show resets the timer, so the controls hide two seconds after the most recent show.
        myHandler.removeMessages(HIDE_CONTROLLER_BAR);
        myHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER_BAR, 2000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources; landscape hides the title and
        // navigation bar and uses ComponentManager.mWidth as the player height.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            binding.setFullScreen(true);
            binding.titleInclude.setVisibility(View.GONE);
            binding.linLive.getLayoutParams().height = ComponentManager.mWidth;
            binding.ivFullScreen.setSelected(true);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.setFullScreen(false);
            binding.titleInclude.setVisibility(View.VISIBLE);
            binding.linLive.getLayoutParams().height = playerHeight;
            binding.ivFullScreen.setSelected(false);
        }

    }

    private void setSilent(boolean silent) {
        // The AudioManager is fetched lazily on the first mute toggle; muting sets the system
        // music stream to 0, so the whole stream goes quiet and not just this player.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        if (audioManager != null) {
            if (silent) {
                // The volume is saved before zeroing, since unmuting restores currentVolume;
                // unmuting before any mute restores the initial value 0.
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                binding.ivVoice.setSelected(false);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                binding.ivVoice.setSelected(true);
            }
        }
    }

    private void snapshotBtnClick() {
        //先判断有没有读写权限
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.downloading), true);
        String path = SnapshotHelper.getSnapshotPath(); //获取图片存放位置
        // The view writes the frame to the path and reports success as a boolean; on success the
        // image is adjusted and a saved-to-album prompt is shown.
        boolean bitmapCutResult = binding.cloudIjkVideoView.screenShot(path);
        if (bitmapCutResult) {
            NormalDialog.getInstance().dismissWaitingDialog();
            SnapshotHelper.modify5millonPictureResolution(this, path);
            PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(this);
        } else {
            NormalDialog.getInstance().dismissWaitingDialog();
            LogUtil.d("bitmap save failed !!!");
            ToastUtil.showToast(L2CloudPlayerActivity.this.getResources().getString(R.string.capture_fail));
        }
    }

    private void collectionBtnClick() {
        // Closes any open download dialog before the favorite toggle, so the two prompts do not
        // overlap.
        if(mDownloadDialog!=null && mDownloadDialog.isShowing()){
            mDownloadDialog.dismiss();
        }
        getVideoUrl(mEventImageInfo);
    }

    /**
     * Enabling and disabling also switch the icon and text color, so the button's look matches
     * whether a download for this video can start.
     */
    private void setDownloadEnabled(boolean enabled) {
        binding.downloadTv.setEnabled(enabled);
        if (enabled) {
            binding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_play_download, 0, 0);
            binding.downloadTv.setTextColor(getResources().getColor(R.color.black_title1));
        }else{
            binding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_cloud_download_disable, 0, 0);
            binding.downloadTv.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    private void downloadBtnClick() {
        // Closes the favorite popup first so it does not cover the download dialog.
        if(collectionSuccessPopup !=null && collectionSuccessPopup.isShowing())
            collectionSuccessPopup.dismiss();
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            // A download starts only when the fileName extra was non-empty.
            if (!TextUtils.isEmpty(fileName)) {
                download();
            }
        }
    }

    private void download() {
        if (!NetworkUtil.isNetworkAvailable(this)) { //下载的时候判断当前是否有网络
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }
        // The request is refused when PlayerUtil reports an available size below 300.
        if (PlayerUtil.getAvailableSize() < 300) {
            DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
            return;
        }
        if (mBackupCsData != null) {
            // The button stays disabled until onSuccess or onFailure reports this video id, or
            // until checkDownloading finds no running task.
            setDownloadEnabled(false);
            // Registers for finish events; onDestroy removes the registration.
            DownloadVideoMonitor.registerFinishListener( this);
            if(mDownloadDialog!=null && mDownloadDialog.isShowing()){
                mDownloadDialog.dismiss();
            }
            mDownloadDialog = DownloadVideoMonitor.addDownloadTask(this, mDeviceInfo.getUId(), mDeviceInfo.getDevicePasswd(), mBackupCsData, mCloudUrl, true);
        }
    }

    private void getVideoUrl(CloudThumbnailListRsp.EventImageInfo model) {
        if (mBackupCsData != null) {
            // Works as a toggle: when not yet a favorite it backs up with a waiting dialog, and
            // when already a favorite it deletes the backup with no dialog.
            if (!binding.getIsFavorite()) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                backupCsVideoPresenter.backupCsVideo(mDeviceInfo.getUId(), mBackupCsData);
            } else {
                backupCsVideoPresenter.deleteBackupCloudVideoStorage(mBackupCsData, mDeviceInfo.getUId());
            }
        }
    }

    @Override
    public void backupSucess() {
        binding.setIsFavorite(true);
        NormalDialog.getInstance().dismissWaitingDialog();
        // The popup is shown only if not already visible, and it is dismissed after 3000 ms
        // through HIDE_COLLECTION_SUCCESS_BAR.
        if(!collectionSuccessPopup.isShowing()){
            collectionSuccessPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,300);
            myHandler.removeMessages(HIDE_COLLECTION_SUCCESS_BAR);
            myHandler.sendEmptyMessageDelayed(HIDE_COLLECTION_SUCCESS_BAR,3000);
        }

        //埋点上报
        MainEventClsLogger.reportEvent("2","cloud_replay_collect","cloud_replay");
    }

    @Override
    public void backupError(String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // E_000_003 sends the user to login; the listed E_008 codes each show their own message;
        // any other code shows the generic failure text with the code appended.
        if ("E_000_003".equals(msg)) {
            tokenErrorToLogin();
        } else {
            if ("E_008_031".equals(msg)) {
                ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
            } else if ("E_008_032".equals(msg)) {
                ToastUtil.showShort(getString(R.string.E_008_032));
            } else if ("E_008_033".equals(msg)) {
                ToastUtil.showShort(getString(R.string.E_008_033));
            } else if ("E_008_034".equals(msg)) {
                ToastUtil.showShort(getString(R.string.E_008_034));
            } else {
                ToastUtil.showShort(getString(R.string.favorite_fail) + msg);
            }
        }
    }

    @Override
    public void backupFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> eventResult) {
        ToastUtil.showToast(getString(R.string.unsubscribed));
        binding.setIsFavorite(false);
    }

    @Override
    public void cancelCollectionError(String msg) {

    }

    @Override
    public void cancelCollectionFail() {

    }

    @Override
    public void screenChange(boolean isHorizontal, int position) {
        // performClick reuses the full-screen button handlers, so orientation and flag changes
        // stay in one place.
        if (isHorizontal) {
            binding.ivCloseFullScreen.performClick();
        } else {
            binding.ivFullScreen.performClick();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also stops the progress tick, which would otherwise keep polling a paused
        // player.
        binding.cloudIjkVideoView.pause();
        myHandler.removeMessages(PROGRESS_BAR);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a prepared video; before preparation, the prepared listener starts the tick
        // itself.
        if (videoPrepared) {
            binding.cloudIjkVideoView.start();
            resetPlayState();
        }
    }

    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo deviceInfo) {
        CommonGuarder.guardFirmwareUpgrade(this, deviceInfo);
    }

    @Override
    public void onDestroy() {
        if (isSilent && audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        }
        myHandler.removeCallbacksAndMessages(null);
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
        binding.cloudIjkVideoView.stopPlayback();
        super.onDestroy();
        // Removes this activity from the shared monitor, so later download results do not reach a
        // destroyed screen.
        DownloadVideoMonitor.unRegisterFinishListener(this);
    }

    @Override
    public void onFailure(@NonNull String videoId) {
        // The monitor reports every task, so only results whose id matches this device and event
        // change the button or dialog.
        if(TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)){
            setDownloadEnabled(true);
            DownloadVideoMonitor.updateDialogStatus( this, mDownloadDialog, false);
        }
    }

    @Override
    public void onSuccess(@NonNull String videoId) {
        if(TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)){
            setDownloadEnabled(true);
            DownloadVideoMonitor.updateDialogStatus( this, mDownloadDialog, true);
            //埋点上报
            MainEventClsLogger.reportEvent("2","cloud_replay_download","cloud_replay");
        }
    }

    @Override
    public void onRemove(@Nullable String videoId) {
        // A removed task may be this video's, so the monitor is queried again and the button state
        // recomputed.
        checkDownloading();
    }
}
