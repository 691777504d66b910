/*
 * Plays two cloud recordings at once in two stacked IJK video views that are started, paused,
 * seeked and stopped together. Download, snapshot, favorite and next/previous controls sit around
 * them. onCreate reads the device, both URLs and the clip metadata from the intent, builds the
 * view, then calls playCloudVideo. Each player's prepared and completion listeners set their own
 * flag, and the shared UI only starts or ends playback once both flags are set. A weakly held
 * MyHandler runs a once-per-second progress loop and the delayed dismissal of the favorite popup,
 * and a second handler shows and hides the volume/brightness overlay. Callbacks from the
 * presenters, CloudPlayerAdapter, DownloadVideoMonitor and EventBus all update the same shared
 * fields.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ScreenUtils;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockCloudPlayerBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.M3U8Utils;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.CloudPlayGestureDetector;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.raldatro.lib_video.ijk.TextureRenderView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LockDoorCloudPlayerActivity extends LockBaseActivity implements BackupCsVideoView, GestureCallback, CloudPlayCallback, CloudVideoDownPresenterImpl.CloudVideoDownCallBack, DownloadVideoMonitor.FinishedListener {
    private String TAG = "LockDoorCloudPlayerActivity";
    //全屏播放视频
    private boolean isCloudPlayFullScreen = false;
    /**
     * Data-binding root created in onCreate; every view access goes through it, so nothing that
     * touches views may run before setContentView.
     */
    private ActivityLockCloudPlayerBinding binding;

    private boolean initGetValue = false;
    //云视频是否在播放
    private boolean mCloudPlaying = false;
    //设备信息
    public NewDeviceInfo mDeviceInfo = null;
    //设备UID
    public String mDevUID;
    //是否加载视频
    public boolean isLoadCloudVideo = false;
    //两个播放器是否准备完成
    public boolean video1Prepared = false;
    public boolean video2Prepared = false;
    //两个播放器是否播放完成
    public boolean playComplete1 = false;
    public boolean playComplete2 = false;




    //记录屏幕显示模式
    public PlayerStatus.ScreenMode mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;

    /**
     * What-code for the self-rescheduling progress update; it is static because the static
     * MyHandler must read it.
     */
    private static final int PROGRESS_BAR = 0x1212;
    /**
     * Clip metadata from the intent or from getCloudUrlSuccess. Its source event list forms the
     * download id used by checkDownloading, onSuccess and onFailure, and those methods dereference
     * it without a null check.
     */
    private BackupCsData mBackupCsData;
    private MessageData mMessageData;

    private String support_backup;
    private CloudVideoData.VideoContent videoContent;
    private boolean isTimeAlum;
    private CloudThumbnailListRsp.EventImageInfo eventImageInfo;
    private GetBackupVideoListResponse.EventImageInfo backupEventImageInfo;
    public String activity_str;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    private CloudPlayerAdapter adapter;
    public String mCloudUrl;
    public String mGunCloudUrl;
    /**
     * These defaults are overwritten by setVideoPlayerHeight during initView.
     */
    private int videoPlayerHeight = 220;
    private int videoPlayerTwoHeight = 220;
    private int videoPlayerWidth = 220;
    private int videoPlayerTwoWidth = 220;
    private PopupWindow collectionSuccessPopup;
    /**
     * Read from the intent extra cloud_play_type, -1 when absent. The value 3 hides download,
     * snapshot and next/previous, shows the message detail panel, and triggers an extra visit
     * record upload in onCreate.
     */
    private int mCloudType;
    private PopupwindowHelper mPopupwindowHelper;
    // 1:已收藏，0:未收藏
    private int backupFlag = 0;

    private GestureDetector gestureDetector;

    /**
     * True from finger down until up or cancel on the seek bar. While it is set, the progress loop
     * and playComplete leave the thumb alone, so a drag in progress is not snapped back.
     */
    private boolean seekBarDraging = false;
    /**
     * Set true when playback starts or restarts and false in playComplete.
     */
    private Boolean videoStarted = false;
    /**
     * Duration of the first player in milliseconds, read once both players are prepared; it is
     * also the seek bar maximum.
     */
    private long videoDuration = 0;
    private CloudVideoDownPresenterImpl cloudVideoDownPresenter;
    public int currentVolume;
    /**
     * Created lazily by setSilent; until it exists, playCloudVideo skips restoring the saved
     * volume.
     */
    public AudioManager audioManager;
    private boolean isFirstLoadActivity = true;

    private final Function1<Boolean, Unit> downloadEnableListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean isDownloadEnable) {
            return null;
        }
    };

    /**
     * Asks DownloadVideoMonitor whether a task for this clip is already running, keyed by device
     * UID plus source event ids. It runs on create, after a new URL arrives and when any task is
     * removed.
     */
    private void checkDownloading() {
        if (mBackupCsData == null) {
            return;
        }
        DownloadVideoMonitor.checkTaskIfDownloading(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), downloadEnableListener);
    }

    /**
     * The guards run in this order: network, free space, then clip data. Only when all three pass
     * is a task queued and its progress dialog kept.
     */
    private void download() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }
        long availableSize = PlayerUtil.getAvailableSize();
        // If PlayerUtil.getAvailableSize reports less than 300, the download stops and a warning
        // dialog is shown instead.
        if (availableSize < 300) {
            DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
            return;
        }
        if (mBackupCsData != null) {
            // Registering before the task is added lets onSuccess and onFailure fire for it;
            // onDestroy unregisters.
            DownloadVideoMonitor.registerFinishListener(this);
            // Any earlier download dialog is dismissed before mDownloadDialog is replaced, so an
            // old one is not left on screen.
            hideDownloadToast();
            mDownloadDialog = DownloadVideoMonitor.addDownloadTask(this, mDevUID, mDeviceInfo.getDevicePasswd(), mBackupCsData, mCloudUrl, isTimeAlum, mGunCloudUrl);
        }
    }

    @Override
    public void getCloudUrlSuccess(String url, BackupCsData backupCsData, String gunUrl) {
        mBackupCsData = backupCsData;
        mCloudUrl = url;
        mGunCloudUrl = gunUrl;

        backupFlag = backupCsData.getBackup_flag();
        // stopCloudPlay acts only while mCloudPlaying is true, so calling it with nothing playing
        // does nothing.
        stopCloudPlay();
        playCloudVideo(mCloudUrl, mGunCloudUrl, false);
        checkDownloading();
    }

    @Override
    public void getCloudUrlSuccess(String url, BackupCsData backupCsData, String gunUrl, String extra) {

    }

    @Override
    public void getCloudUrlSuccess(String url, CloudVideoInfoData data) {

    }

    @Override
    public void getCloudUrlFail(String error) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(error);
    }

    @Override
    public void downCloudVideoFail() {

    }

    @Override
    public void downCloudVieoSuccess(String videoLocalPath) {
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
                 ToastUtil.showShort(getString(R.string.network_error_try_again_later));
             }
        });
    }


    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> data) {
        hideDownloadToast();
        hideCollectionSuccessPopup();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        ToastUtil.showToast(getString(R.string.unsubscribed));
        backupFlag = 0;
    }

    @Override
    public void cancelCollectionFail() {

    }

    @Override
    public void cancelCollectionError(String ret) {
    }

    /**
     * What-code that MyHandler uses to auto-dismiss the favorite popup.
     */
    private static final int SHOW_COLLECTION_SUCCESS = 0x1214;

    private MyHandler myHandler;

    @Override
    public void backupSucess() {
        backupFlag = 1;
        NormalDialog.getInstance().dismissWaitingDialog();
        hideDownloadToast();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        // When the popup is shown, any pending dismissal is removed before a new one is queued, so
        // the popup stays up a full 3000 ms after the latest success.
        if (!collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 200);
            Log.e(TAG, "0x1214");
            myHandler.removeMessages(SHOW_COLLECTION_SUCCESS);
            myHandler.sendEmptyMessageDelayed(SHOW_COLLECTION_SUCCESS, 3000);
        }
        MainEventClsLogger.reportEvent("2", "cloud_replay_collect", "cloud_replay");
    }

    @Override
    public void backupFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void backupError(String code) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if ("E_000_003".equals(code)) {//登录失效，要求重新登录
            tokenErrorToLogin();
        } else if ("E_008_031".equals(code)) {
            ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
        } else if ("E_008_032".equals(code)) {
            ToastUtil.showShort(getString(R.string.E_008_032));
        } else if ("E_008_033".equals(code)) {
            ToastUtil.showShort(getString(R.string.E_008_033));
        } else if ("E_008_034".equals(code)) {
            ToastUtil.showShort(getString(R.string.E_008_034));
        } else {
            ToastUtil.showShort(getString(R.string.favorite_fail) + code);
        }
    }

    /**
     * Resets the position display to zero and sizes the seek bar in milliseconds, so a progress
     * value can be passed straight to seekTo. For example, a duration of 65000 ms sets the max to
     * 65000; the int cast holds for clips up to about 24 days.
     */
    private void getVideoTime() {
        binding.sbTime.setProgress(0);
        binding.tvVideoPosition.setText("00:00");
        videoDuration = binding.cloudIjkVideoView.getDuration();
        Log.i(TAG, "videoDuration1 = " + videoDuration);
        binding.tvDuration.setText(DateUtil.getSecondByMill(videoDuration));
        binding.sbTime.setMax((int) videoDuration);
    }

    /**
     * Builds the favorite popup once without showing it. Its link opens the backup list for this
     * device, and its close icon dismisses it.
     */
    private void getPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        collectionSuccessPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.findViewById(R.id.tv_click_view).setOnClickListener(view -> {
            Intent intent = new Intent(LockDoorCloudPlayerActivity.this, BackupCloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivity(intent);
        });

        inflate.findViewById(R.id.img_close).setOnClickListener(view -> {
            collectionSuccessPopup.dismiss();
        });
    }

    private ToastLikeDialog mDownloadDialog;

    private void hideDownloadToast() {
        // The null and showing checks let this be called before any download has started.
        if ((mDownloadDialog != null) && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    private void hideCollectionSuccessPopup() {
        if (collectionSuccessPopup != null) {
            if (collectionSuccessPopup.isShowing()) {
                collectionSuccessPopup.dismiss();
            }
        }
    }

    /**
     * 收藏按钮
     */
    public void favoriteClick(View view) {
    }

    /**
     * 下载视图
     */
    public void downloadClick(View view) {
        // The favorite popup and the album popup are dismissed first, so only the download dialog
        // ends up on screen.
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        // download runs only when the storage permission check passes; the three strings and the 0
        // are handed to the base-class check.
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            download();
        }

    }

    private void initView() {
        // Must run after the intent fields are read; it also calls initIjkVideoView and
        // setVideoPlayerHeight. Its own play/pause listener replaces the one initIjkVideoView
        // installs, because it is set afterward.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getNickName())) {
            binding.txName.setText(getString(R.string.device) + mDeviceInfo.getNickName());
        } else {
            binding.txName.setText(getString(R.string.device) + getString(R.string.lock_intelligent));
        }
        if (mMessageData != null) {
            binding.txAlarmType.setText(mMessageData.getMessageAction());
            binding.txTime.setText(this.getString(R.string.time) + "：" + mMessageData.getEvent_date() + "  " + mMessageData.getCameraName());
        }
        // Type-3 clips show the message detail panel instead of the download and snapshot icons.
        if (mCloudType == 3) {
            binding.downloadIv.setVisibility(View.GONE);
            binding.snapshotIv.setVisibility(View.GONE);
            binding.msgDetailLayout.setVisibility(View.VISIBLE);
        } else {
            binding.downloadIv.setVisibility(View.VISIBLE);
            binding.snapshotIv.setVisibility(View.VISIBLE);
        }
        binding.titleTv.setText(mDeviceInfo.getNickName());
        initIjkVideoView();
        setVideoPlayerHeight();
        // Next/previous are shown when the screen was opened from BackupCloudVideo, or for clips
        // that are neither time-album nor type 3; otherwise they are hidden.
        if (activity_str.equals("BackupCloudVideo")) {
            binding.ivCloudPlayPrevious.setVisibility(View.VISIBLE);
            binding.ivCloudPlayNext.setVisibility(View.VISIBLE);
        } else if (!isTimeAlum && mCloudType != 3) {
            binding.ivCloudPlayPrevious.setVisibility(View.VISIBLE);
            binding.ivCloudPlayNext.setVisibility(View.VISIBLE);
        } else {
            binding.ivCloudPlayPrevious.setVisibility(View.GONE);
            binding.ivCloudPlayNext.setVisibility(View.GONE);
        }
        binding.ivPlayerOrPause.setOnClickListener(v -> {
            // Selected means paused. playCloudVideo clears the state, a tap on a selected button
            // resumes both players and reports the play event, a tap on an unselected button
            // pauses both, and each tap flips the state.
            if (v.isSelected()) {
                binding.cloudIjkVideoView.start();
                binding.cloudIjkVideoView2.start();
                MainEventClsLogger.reportEvent("2", "cloud_replay_play", "cloud_replay");
            } else {
                binding.cloudIjkVideoView.pause();
                binding.cloudIjkVideoView2.pause();
            }
            v.setSelected(!v.isSelected());
        });
        M3U8Utils.getInstance().setPlayVideoListener(new M3U8Utils.PlayVideoListener() {
            @Override
            public void playVideoSuccess() {

            }

            @Override
            public void playVideoFail() {
                // The failure callback is handled on the UI thread, where it shows a read-failure
                // toast and closes the waiting dialog.
                LockDoorCloudPlayerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort("文件读取失败，请稍后再试！");
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }
        });
        // The controller starts out visible.
        showMediaController();
    }

    private void initIjkVideoView() {
        // Taps are ignored until this player is prepared. ACTION_DOWN toggles the controller, and
        // returning false lets the event continue to the view.
        binding.cloudIjkVideoView.setOnTouchListener((v, event) -> {
            if (!video1Prepared) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.linController.getVisibility() == View.VISIBLE) {
                    //隐藏控制栏
                    hideMediaController();
                } else {
                    //显示控制栏
                    showMediaController();
                }
            }
            return false;
        });
        // Same toggle for the second player, gated on its own prepared flag.
        binding.cloudIjkVideoView2.setOnTouchListener((v, event) -> {
           if (!video2Prepared) {
               return false;
           }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.linController.getVisibility() == View.VISIBLE) {
                    //隐藏控制栏
                    hideMediaController();
                } else {
                    //显示控制栏
                    showMediaController();
                }
            }
            return false;
        });

        // Only records the drag state; returning false keeps the normal seek bar handling.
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
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Both players seek to the same millisecond position, so they stay aligned after a
                // drag.
                Log.v(TAG, "onStopTrackingTouch:" + seekBar.getProgress());
                binding.cloudIjkVideoView.seekTo(seekBar.getProgress());
                binding.cloudIjkVideoView2.seekTo(seekBar.getProgress());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        //播放结束后点击重新播放的按钮
        binding.ivReplay.setOnClickListener(v -> {
            // Restarts only when a URL exists; resetPlayState then shows the playing state and
            // restarts the progress loop.
            if (!TextUtils.isEmpty(mCloudUrl)) {
                binding.ivReplay.setVisibility(View.GONE);
                binding.cloudIjkVideoView.start();
                binding.cloudIjkVideoView2.start();
                resetPlayState();
            }
        });
        // Replaced by the listener initView sets after this method returns.
        binding.ivPlayerOrPause.setOnClickListener(v -> {
            if (v.isSelected()) {
                binding.cloudIjkVideoView.start();
                binding.cloudIjkVideoView2.start();
            } else {
                binding.cloudIjkVideoView.pause();
                binding.cloudIjkVideoView2.pause();
            }
            v.setSelected(!v.isSelected());
        });
        binding.ivVoice.setOnClickListener((v) -> {
            // Flips the mute flag and applies it through setSilent.
            isSilent = !isSilent;
            setSilent(isSilent);
        });
    }

    private boolean isSilent = false;

    /**
     * Muting saves the music-stream volume before setting it to 0, and unmuting restores the saved
     * value. For example, volume 9 is stored, set to 0, then set back to 9. The voice icon is
     * selected while sound is on.
     */
    private void setSilent(boolean isSilent) {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager != null) {
            if (isSilent) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                binding.ivVoice.setSelected(false);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                binding.ivVoice.setSelected(true);
            }
        }
    }

    /**
     * Sizes the two players from the screen height using integer math. newHeight is the height
     * plus 4 dp, min is newHeight * 144 / 337, the first player's height is min * 16 / 9 and the
     * second's is min * 9 / 16. For example, height 2000 with 4 dp = 11 px gives 2011, min 859, a
     * first height of 1527 and a second height of 483.
     */
    private void setVideoPlayerHeight() {
        int height = ScreenUtils.getScreenHeight(this);
        // The status bar is made transparent before the container height is computed from the full
        // screen height.
        StatusBarUtil.setTransparent(this);
        LogUtil.d("xsh", " height-->  " + QMUIDisplayHelper.getStatusBarHeightNew(this));
        int newHeight = height + QMUIDisplayHelper.dpToPx(4);
        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) binding.rlCloudLiveShow.getLayoutParams();
        linearParams2.height = newHeight;
        //16:9
        int min = (newHeight * 144) / 337;
        int width16 = min * 16 / 9;
        int height9 = min * 9 / 16;
        videoPlayerHeight = width16;
        videoPlayerWidth = min;
        videoPlayerTwoHeight = height9;
        videoPlayerTwoWidth = min;

        setVideoSize(min, width16, height9);
    }

    private void setVideoSize(int width, int width16, int height9){
        // Applies the computed heights to the two player containers; calling setLayoutParams makes
        // each container lay out again.
        RelativeLayout.LayoutParams ijkLayoutParams1 = (RelativeLayout.LayoutParams) binding.lineIjk1.getLayoutParams();
        RelativeLayout.LayoutParams ijkLayoutParams2 = (RelativeLayout.LayoutParams) binding.lineIjk2.getLayoutParams();
        ijkLayoutParams1.height = width16;
        ijkLayoutParams2.height = height9;
        binding.lineIjk1.setLayoutParams(ijkLayoutParams1);
        binding.lineIjk2.setLayoutParams(ijkLayoutParams2);
    }

    /**
     * 两个播放器都播放结束后处理
     */
    private void playComplete() {
        // Called from either completion listener, but acts only once both flags are set, so the
        // shorter clip waits for the longer one.
        if (playComplete1 && playComplete2) {
            binding.ivReplay.setVisibility(View.VISIBLE);
            binding.ivPlayerOrPause.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            // Stops the progress loop so it no longer overwrites the final position shown below.
            myHandler.removeMessages(PROGRESS_BAR);
            binding.tvVideoPosition.setText(DateUtil.getSecondByMill(videoDuration));
            if (!seekBarDraging) {
                binding.sbTime.setProgress((int) videoDuration);
            }
            // The seek bar stays disabled until the next playCloudVideo enables it again.
            binding.sbTime.setEnabled(false);
            videoStarted = false;
            if (binding.linController.getVisibility() == View.GONE) {
                showMediaController();
            }
        }
    }

    /**
     * 播放视频
     */
    public void playCloudVideo(String videoPath, String videoPath2, boolean isEvent) {
        // Resets the completion flags and play/pause state, shows the waiting dialog that
        // prepareShowVideo later closes, and starts the progress loop before the URLs are
        // resolved.
        playComplete1 = false;
        playComplete2 = false;
        video1Prepared = false;
        video2Prepared = false;
        binding.ivPlayerOrPause.setSelected(false);
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
        mCloudPlaying = true;
        binding.cloudIjkVideoView.setHudView(binding.hudView); //用于查看媒体文件的调试信息的透明的叠加层
        binding.cloudIjkVideoView2.setHudView(binding.hudView); //用于查看媒体文件的调试信息的透明的叠加层
        binding.sbTime.setEnabled(true);
        videoStarted = true;
        myHandler.sendEmptyMessage(PROGRESS_BAR);
        // audioManager exists only after setSilent has run, so the saved volume is restored only
        // after mute has been toggled at least once.
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
        //设置播放地址
        if (videoPath != null) {
            LogUtil.e("leleTest","videoPath="+videoPath+ "   videoPath2=" + videoPath2);
            // The first URL alone decides whether decryption is needed. The encrypted path hands
            // both views and URLs to M3U8Utils; the plain path sets them directly.
            M3U8Utils.getInstance().isUseEncrypt(videoPath, isEncrypt -> {
                LogUtil.i(TAG, "isEncrypt = " + isEncrypt);
                if (isEncrypt) { //需要解密
                    //解析解密视频地址
                    M3U8Utils.getInstance().createM3U8FileTwo(videoPath, binding.cloudIjkVideoView, videoPath2, binding.cloudIjkVideoView2, isEvent, mDeviceInfo, this);
                } else { //不需要解密的
                    // The check answers through a callback, so the view calls are posted to the UI
                    // thread.
                    runOnUiThread(() -> {
                        binding.cloudIjkVideoView.setVideoPath(videoPath);
                        binding.cloudIjkVideoView2.setVideoPath(videoPath2);
                    });
                }
            });
        }

        // A new gesture detector is created for each clip, with this activity as the callback that
        // receives setAudio and setLightness.
        setGestureDetector();

        // Each prepared listener records its own flag and calls prepareShowVideo, which starts
        // nothing until both flags are set.
        binding.cloudIjkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                isLoadCloudVideo = false;
                video1Prepared = true;
                prepareShowVideo();
            }
        });

        binding.cloudIjkVideoView2.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                isLoadCloudVideo = false;
                video2Prepared = true;
                prepareShowVideo();
            }
        });

        //播放完成后
        binding.cloudIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                playComplete1 = true;
                playComplete();
            }
        });
        binding.cloudIjkVideoView2.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                playComplete2 = true;
                Log.i(TAG, "setOnCompletionListener");
                playComplete();
            }
        });


    }

    /**
     * 准备视频播放
     */
    private void prepareShowVideo() {
        // Starts both players together only once both have prepared, whichever of them finished
        // last.
        LogUtil.i(TAG, "video1Prepared = " + video1Prepared + " video2Prepared =" + video2Prepared);
        if (video1Prepared) {
            if (video2Prepared) {
                binding.ivVoice.setSelected(true);
                getVideoTime();

                binding.ivReplay.setVisibility(View.GONE);
                binding.ivPlayerOrPause.setVisibility(View.VISIBLE);
                binding.cloudIjkVideoView.start();
                binding.cloudIjkVideoView2.start();
                // Both views are shown, the waiting dialog is closed and the placeholder images
                // are hidden 800 ms after the players start, not immediately.
                new Handler().postDelayed(() -> {
                    binding.cloudIjkVideoView.setVisibility(View.VISIBLE);
                    binding.cloudIjkVideoView2.setVisibility(View.VISIBLE);
                    NormalDialog.getInstance().dismissWaitingDialog();
                    binding.imgBg1.setVisibility(View.GONE);
                    binding.imgBg2.setVisibility(View.GONE);
                }, 800);
                // Posted to the first view so it runs on a later turn of the main loop. The first
                // player then renders through a new TextureRenderView rotated by 90 degrees.
                binding.cloudIjkVideoView.post(() -> {
                    TextureRenderView textureRenderView = new TextureRenderView(LockDoorCloudPlayerActivity.this);
                    binding.cloudIjkVideoView.setRenderView(textureRenderView);
                    binding.cloudIjkVideoView.setDegree(90);
                });
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses both players and stops the progress loop; onResume restarts them only if the
        // first player has prepared.
        super.onPause();
        binding.cloudIjkVideoView.pause();
        binding.cloudIjkVideoView2.pause();
        myHandler.removeMessages(PROGRESS_BAR);
    }

    @Override
    public void onResume() {
        // resetPlayState sends an immediate progress tick, so the displayed zero is replaced with
        // the real position right away.
        super.onResume();
        Log.i(TAG, "video1Prepared = " + video1Prepared);
        if (video1Prepared) {
            binding.cloudIjkVideoView.start();
            binding.cloudIjkVideoView2.start();
            resetPlayState();
        }
    }

    /**
     * Shows the playing state: play/pause unselected, progress at zero, replay hidden. It also
     * sends one immediate progress tick, which then repeats every second.
     */
    private void resetPlayState() {
        videoStarted = true;
        binding.ivPlayerOrPause.setSelected(false);
        binding.sbTime.setProgress(0);
        binding.tvVideoPosition.setText("00:00");
        myHandler.sendEmptyMessage(PROGRESS_BAR);
        binding.ivReplay.setVisibility(View.GONE);
        binding.ivPlayerOrPause.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        // Unregisters from DownloadVideoMonitor, drops every pending MyHandler message so the loop
        // stops rescheduling, releases both players and clears the M3U8Utils listener.
        super.onDestroy();
        DownloadVideoMonitor.unRegisterFinishListener(this);
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        stopCloudPlay();
        M3U8Utils.getInstance().setPlayVideoListener(null);
    }

    public void stopCloudPlay() {
        // The mCloudPlaying flag keeps the players from being stopped twice, for example after a
        // new URL and again in onDestroy.
        if (!mCloudPlaying) {
            return;
        }
        mCloudPlaying = false;
        binding.cloudIjkVideoView.stopPlayback();
        binding.cloudIjkVideoView2.stopPlayback();
    }

    public void snapshotBtnClick(View view) {
        // Debounced by interruptOverClick, then gated on the storage permission. The first
        // player's frame is saved and post-processed at a resolution chosen by device capability:
        // 5 megapixels first, then 3 megapixels, else the plain handler.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }

        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            NormalDialog.getInstance().showWaitingDialog(LockDoorCloudPlayerActivity.this, getString(R.string.downloading), true);
            //门铃截图
            String path = SnapshotHelper.getSnapshotPath();
            if (binding.cloudIjkVideoView.screenShot(path)) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modify5millonPictureResolution(this, path);
                } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modifyPictureResolution(this, path);
                } else {
                    SnapshotHelper.handleMsgSnapshotPic(this, new File(path));
                }
                hideDownloadToast(); //关闭提示
                hideCollectionSuccessPopup();
                mPopupwindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupwindowHelper).showSavedImages2Album(this);
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.d("bitmap save failed !!!");
                ToastUtil.showToast(getResources().getString(R.string.capture_fail));
            }
            // This event is reported after every attempt, whether or not the capture succeeded.
            MainEventClsLogger.reportEvent("2", "cloud_replay_collect", "cloud_replay");

            //枪机截图
            String path2 = SnapshotHelper.getGunSnapshotPath();
            // The second player's frame is saved the same way even if the first capture failed,
            // without its own dialog or toast.
            if (binding.cloudIjkVideoView2.screenShot(path2)) {
                if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modify5millonPictureResolution(this, path2);
                } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modifyPictureResolution(this, path2);
                } else {
                    SnapshotHelper.handleMsgSnapshotPic(this, new File(path2));
                }
            }
        }
    }

    public void returnBackClick(View view) {
        finish();
    }

    public void playNextClick(View view) {
        // Debounced, then the adapter is asked for this device's next clip; when there is none,
        // the adapter calls noNextFile.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        adapter.getNextCloudVideoUrl(mDeviceInfo.getUId());
    }

    @Override
    public void noNextFile() {
        ToastUtil.showShort(R.string.no_next_file);
    }

    public void playPreviousClick(View view) {
        // Same as next, in the other direction; a missing clip is reported through noPreviousFile.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        adapter.getPreviousCloudVideoUrl(mDeviceInfo.getUId());
    }

    @Override
    public void noPreviousFile() {
        ToastUtil.showShort(R.string.no_previous_file);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger up, hiding the overlay is queued 5 ms later. The event then goes to the
        // gesture detector once playCloudVideo has created it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mNetworkHandler.sendEmptyMessageDelayed(OBJECT_CLICK, 5);
        }
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * What-codes for mNetworkHandler: OBJECT_CLICK hides the volume/brightness overlay, and
     * OBJECT_FINGER_SCROLL shows it.
     */
    private final static int OBJECT_CLICK = 44;
    private final static int OBJECT_FINGER_SCROLL = 33;
    /**
     * Built during construction on the main thread, so the overlay changes it handles run there.
     */
    private final Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case OBJECT_FINGER_SCROLL:
                    showCircleProgress();
                    break;

                case OBJECT_CLICK:
                    hideCircleProgress();
                    break;
                default:
                    break;
            }
        }
    };

    private void hideCircleProgress() {
        binding.cameraPlayerCircleProgress.setVisibility(View.GONE);
    }

    private void showCircleProgress() {
        binding.cameraPlayerCircleProgress.setVisibility(View.VISIBLE);
    }

    public void setGestureDetector() {
        CloudPlayGestureDetector cloudPlayGestureDetector = new CloudPlayGestureDetector();
        cloudPlayGestureDetector.setGestureCallbackGunBall(this);
        gestureDetector = new GestureDetector(cloudPlayGestureDetector);
    }

    @Override
    public void setAudio(int percent) {
        AudioManager instance = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        int volume = instance.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = instance.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int changeValue = (volume + percent);
        binding.cameraPlayerCircleProgress.setText(getString(R.string.volume));
        int progress = (int) (changeValue * 6.67f);
        if (progress > 100) {
            binding.cameraPlayerCircleProgress.setProgress(100);
        } else {
            binding.cameraPlayerCircleProgress.setProgress(progress);
        }
        mNetworkHandler.sendEmptyMessage(OBJECT_FINGER_SCROLL);
        if (changeValue >= 0 && changeValue <= maxVolume) {
            instance.setStreamVolume(AudioManager.STREAM_MUSIC, changeValue, AudioManager.FLAG_PLAY_SOUND);
        }

    }

    @Override
    public void setLightness(float percent) {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes.screenBrightness < 0) {
            attributes.screenBrightness = BrightnessTools.getScreenBrightness(this) / 255.0f;
        }
        float changeValue = attributes.screenBrightness + (percent / 255);
        attributes.screenBrightness = changeValue;
        if (attributes.screenBrightness > 1) {
            attributes.screenBrightness = 1;
        } else if (attributes.screenBrightness < 0.2) {
            attributes.screenBrightness = (float) 0.2;
        }
        mNetworkHandler.sendEmptyMessage(OBJECT_FINGER_SCROLL);
        binding.cameraPlayerCircleProgress.setText(getString(R.string.brightness));
        binding.cameraPlayerCircleProgress.setProgress((int) (attributes.screenBrightness * 100));
        window.setAttributes(attributes);
    }

    @Override
    public void showLoadingDialog() {
        NormalDialog.getInstance().showWaitingDialog(this, this.getString(R.string.loading), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ActionBean bean) {
        if (bean != null) {
            if (bean.getAction() == LockConstant.ACTION_VOLUME_CHANGE) {
                currentVolume = Integer.parseInt(bean.getMessage());
                isSilent = currentVolume == 0;
                binding.ivVoice.setSelected(!isSilent);
            }
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep a finished activity alive;
     * messages that arrive after it is collected are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<LockDoorCloudPlayerActivity> weakReference;

        public MyHandler(LockDoorCloudPlayerActivity weakActivity) {
            this.weakReference = new WeakReference<>(weakActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LockDoorCloudPlayerActivity cloudPlayerActivity = weakReference.get();
            if (cloudPlayerActivity == null) {
                return;
            }
            // Reads only the first player's position and leaves the thumb alone during a drag. The
            // message requeues itself every 1000 ms until it is removed in onPause, playComplete
            // or onDestroy.
            if (msg.what == PROGRESS_BAR) {
                int currentPosition1 = cloudPlayerActivity.binding.cloudIjkVideoView.getCurrentPosition();

                cloudPlayerActivity.binding.tvVideoPosition.setText(DateUtil.getSecondByMill(currentPosition1));
                if (!cloudPlayerActivity.seekBarDraging) {
                    cloudPlayerActivity.binding.sbTime.setProgress(currentPosition1);
                }

                sendEmptyMessageDelayed(PROGRESS_BAR, 1000);
            }
            // Arrives 3000 ms after backupSucess and dismisses the popup if it is still showing.
            if (msg.what == SHOW_COLLECTION_SUCCESS) {
                if (cloudPlayerActivity.collectionSuccessPopup != null && cloudPlayerActivity.collectionSuccessPopup.isShowing()) {
                    cloudPlayerActivity.collectionSuccessPopup.dismiss();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarTextColorBlack(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_cloud_player);
        Intent intent = getIntent();
        if (intent != null) {
            mCloudUrl = intent.getStringExtra("url");
            mGunCloudUrl = intent.getStringExtra("gun_url");
        }

        myHandler = new MyHandler(this);
        //获取设备信息
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        mDevUID = mDeviceInfo.getDeviceid();
        mCloudType = getIntent().getIntExtra("cloud_play_type", -1);

        if (mCloudType == 3) {
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "6");
        }
        // The adapter gets the cloud type, the intent and this activity as its callback for
        // next/previous lookups.
        adapter = new CloudPlayerAdapter(this, mCloudType, getIntent(), this);
        //云存储视频
        mBackupCsData = (BackupCsData) getIntent().getSerializableExtra("BackupCsData");
        mMessageData = (MessageData) getIntent().getSerializableExtra("MessageData");
        // The favorite flag starts from the intent data when present and stays 0 otherwise.
        if (mBackupCsData != null) {
            backupFlag = mBackupCsData.getBackup_flag();
            Log.e(TAG, "backupFlag:" + backupFlag);
        }
        support_backup = getIntent().getStringExtra("support_backup");
        videoContent = (CloudVideoData.VideoContent) getIntent().getSerializableExtra("VideoContent");
        isTimeAlum = getIntent().getBooleanExtra("isTimeAlum", false);
        eventImageInfo = (CloudThumbnailListRsp.EventImageInfo) getIntent().getSerializableExtra("EventImageInfo");
        backupEventImageInfo = (GetBackupVideoListResponse.EventImageInfo) getIntent().getSerializableExtra("EventImageInfoBackUp");
        activity_str = getIntent().getStringExtra("activity");
        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);
        cloudVideoDownPresenter = new CloudVideoDownPresenterImpl(this);
        // initView runs before playCloudVideo so the listeners and sizes are in place. getPopup
        // follows and must run before any backupSucess.
        initView();
        playCloudVideo(mCloudUrl, mGunCloudUrl, false);
        getPopup();
        checkDownloading();
        VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "3");
        MainEventClsLogger.reportEvent("0", "cloud_replay_visit", "cloud_replay");
    }

    @Override
    public void onSuccess(@NonNull String videoId) {
        if (TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)) {
            hideCollectionSuccessPopup();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, true);
            MainEventClsLogger.reportEvent("2", "cloud_replay_download", "cloud_replay");
        }
    }

    @Override
    public void onRemove(@Nullable String videoId) {
        checkDownloading();
    }

    @Override
    public void onFailure(@NonNull String videoId) {
        if (TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)) {
            hideCollectionSuccessPopup();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, false);
        }
    }


    //显示控制栏
    public void showMediaController() {
        // Sets the data-binding flag, then shows either the message detail panel for type-3 clips
        // or the download and snapshot icons.
        binding.setShowMediaController(true);
        if (mCloudType == 3) {
            binding.downloadIv.setVisibility(View.GONE);
            binding.snapshotIv.setVisibility(View.GONE);
            binding.msgDetailLayout.setVisibility(View.VISIBLE);
        } else {
            binding.downloadIv.setVisibility(View.VISIBLE);
            binding.snapshotIv.setVisibility(View.VISIBLE);
        }
    }

    //隐藏控制栏
    public void hideMediaController() {
        // Hides the message panel, download and snapshot explicitly in addition to clearing the
        // binding flag.
        binding.msgDetailLayout.setVisibility(View.GONE);
        binding.setShowMediaController(false);
        binding.downloadIv.setVisibility(View.GONE);
        binding.snapshotIv.setVisibility(View.GONE);
    }

}
