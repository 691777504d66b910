/*
 * Plays one cloud clip given by intent extras and lets the user step to the neighbouring clips of
 * the list it came from. onCreate needs both the device and the clip, picks a list wrapper by play
 * type, wires the views and starts play(). Previous/next clicks go to the wrapper, which answers
 * through the CloudPlayCallback methods. Each answer moves to the UI thread, closes the waiting
 * dialog and then either calls play() with the new clip or shows a toast. A handler loop refreshes
 * the time labels and the progress bar once a second while playing; pause, completion and destroy
 * stop it.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayAdapterInterface;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayCallback;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_video.ijk.IjkVideoView;

/**
 * 阿里设备的云录像播放页: 播放 "CLOUD_VIDEO_INFO" 的地址, 上一个/下一个按打开它的列表走
 * ("cloud_play_type" 1 云录像列表, 3 报警消息列表), 暂停/继续, 进度条拖动定位。
 */
public class AliCloudVideoPLayerActivity extends BelvirexBaseActivity implements CloudPlayCallback {

    private static final String TAG = "AliCloudVideoPLayerActivity";

    private NewDeviceInfo mDeviceInfo;
    /**
     * Null when the play type has no usable list; previous/next are then hidden, so their clicks
     * cannot happen.
     */
    private CloudPlayAdapterInterface mListWrapper;

    private IjkVideoView mVideoView;
    private ImageView mPlayOrPause;
    private TextView mBeginTime;
    private TextView mCurrentTime;
    private TextView mTotalTime;
    private SeekBar mProgress;

    /**
     * Bound to the main looper, so the progress runnable always touches the views on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            int duration = mVideoView.getDuration();
            int position = mVideoView.getCurrentPosition();
            mCurrentTime.setText(ThreadTimer.formatTime(position));
            mTotalTime.setText(ThreadTimer.formatTime(duration));
            if (duration > 0) {
                // Percent of the clip played, computed in long: at 30,000,000 ms an int product of
                // ×100 would pass the int range; 45,000 of 180,000 ms gives 25.
                mProgress.setProgress((int) (position * 100L / duration));
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_cloud_video_player;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        CloudVideoInfoData info = (CloudVideoInfoData) getIntent().getSerializableExtra("CLOUD_VIDEO_INFO");
        // Without the device or the clip nothing can play, so the page closes before any view is
        // set up; onPause and onDestroy check mVideoView for this case.
        if (mDeviceInfo == null || info == null) {
            finish();
            return;
        }
        // Must run before initView, which hides previous/next according to whether a wrapper
        // exists.
        initListWrapper(getIntent().getIntExtra("cloud_play_type", 0));
        initView();
        play(info);
    }

    private void initListWrapper(int playType) {
        // Type 1 needs the cloud list page's static list and type 3 needs the message list's; if
        // that list is null, or for any other type, no wrapper is made.
        if (playType == 1 && AliCloudVideoListPlayerWrapper.mCloudList != null) {
            mListWrapper = new AliCloudVideoListPlayerWrapper(this, getIntent(), this);
        } else if (playType == 3 && AliCloudVideoPlayerMsgListWrapper.mAliMsgList != null) {
            mListWrapper = new AliCloudVideoPlayerMsgListWrapper(this, getIntent(), this);
        }
    }

    private void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(mDeviceInfo.getNickName());
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        mVideoView = findViewById(R.id.cloud_ijkVideoView);
        mPlayOrPause = findViewById(R.id.iv_player_or_pause);
        mBeginTime = findViewById(R.id.tv_cloud_begin_time);
        mCurrentTime = findViewById(R.id.cloud_current_time);
        mTotalTime = findViewById(R.id.cloud_time_all);
        mProgress = findViewById(R.id.cloud_progress);
        View previous = findViewById(R.id.iv_cloud_play_previous);
        View next = findViewById(R.id.iv_cloud_play_next);
        // 没有列表可走时不显示上一个/下一个
        previous.setVisibility(mListWrapper == null ? View.GONE : View.VISIBLE);
        next.setVisibility(mListWrapper == null ? View.GONE : View.VISIBLE);
        previous.setOnClickListener(v -> mListWrapper.getPreviousCloudVideoUrl(mDeviceInfo.getUId()));
        next.setOnClickListener(v -> mListWrapper.getNextCloudVideoUrl(mDeviceInfo.getUId()));
        mPlayOrPause.setOnClickListener(v -> playOrPause());
        // At the end the loop is stopped and the bar is set full, so the bar shows the end even if
        // the last tick came earlier.
        mVideoView.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mProgressRunnable);
            mPlayOrPause.setSelected(false);
            mProgress.setProgress(100);
        });
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int duration = mVideoView.getDuration();
                if (duration > 0) {
                    // Maps the bar's 0-100 back to milliseconds, in long to avoid overflow: 25 on
                    // a 180,000 ms clip seeks to 45,000.
                    mVideoView.seekTo((int) ((long) duration * seekBar.getProgress() / 100));
                }
            }
        });
    }

    private void play(CloudVideoInfoData info) {
        // 上一个/下一个的地址晚于页面销毁返回时不再播放
        if (isDestroyed()) {
            return;
        }
        LogUtil.i(TAG, "play " + info.getFrom() + " " + info.getFileName());
        // 云录像列表带的是录像开始时间; 消息列表带的是对象名, 不显示
        boolean showTime = "cloudlist".equals(info.getFrom());
        mBeginTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        mBeginTime.setText(showTime ? info.getBeginTime() : "");
        mProgress.setProgress(0);
        mVideoView.setVideoPath(info.getUrl());
        mVideoView.start();
        mPlayOrPause.setSelected(true);
        // Removing before posting keeps a single loop running, so switching clips does not double
        // the update rate.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
    }

    private void playOrPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mHandler.removeCallbacks(mProgressRunnable);
            mPlayOrPause.setSelected(false);
        } else {
            mVideoView.start();
            mHandler.post(mProgressRunnable);
            mPlayOrPause.setSelected(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing through playOrPause also stops the progress loop and shows the play icon.
        if (mVideoView != null && mVideoView.isPlaying()) {
            playOrPause();
        }
    }

    @Override
    public void onDestroy() {
        // Clears every pending post of the handler first, so the progress loop cannot read the
        // video view after playback has stopped.
        mHandler.removeCallbacksAndMessages(null);
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }

    // CloudPlayCallback: the previous / next clip of the list; the answers may come off the main thread

    @Override
    public void getCloudUrlSuccess(String videoUrl, CloudVideoInfoData cloudVideoInfoData) {
        runOnUiThread(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            play(cloudVideoInfoData);
        });
    }

    @Override
    public void getCloudUrlSuccess(String videoUrl, BackupCsData backupCsData, String extraUrl) {
        runOnUiThread(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            // Backup answers carry no file name or begin time; the "backup" tag makes play() hide
            // the begin-time label.
            play(new CloudVideoInfoData(videoUrl, "", "", "backup"));
        });
    }

    @Override
    public void getCloudUrlSuccess(String videoUrl, BackupCsData backupCsData, String firstUrl, String secondUrl) {
        getCloudUrlSuccess(videoUrl, backupCsData, firstUrl);
    }

    @Override
    public void getCloudUrlFail(String message) {
        runOnUiThread(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(message);
        });
    }

    @Override
    public void noNextFile() {
        // Only a toast: the cloud-list wrapper reports the end of the list before it asks for the
        // waiting dialog, so there is no dialog to close.
        runOnUiThread(() -> ToastUtil.showShort(R.string.no_next_file));
    }

    @Override
    public void noPreviousFile() {
        runOnUiThread(() -> ToastUtil.showShort(R.string.no_previous_file));
    }

    @Override
    public void showLoadingDialog() {
        // Opened by the wrapper before each URL request and closed by each getCloudUrl answer.
        runOnUiThread(() -> NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true));
    }
}
