/*
 * Plays a tutorial video whose URL arrives in the intent extra set by start, and can save that
 * file to the phone. Loading starts in onViewCreated. onPrepared sizes the seek bar to the
 * duration in milliseconds, starts playback and begins a 500 ms progress loop on the main-thread
 * handler, which keeps the seek bar and time label in step. Pausing the page pauses playback, and
 * onDestroy stops the loop and disposes any download still running.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Group;

import com.belvirex.common.config.PathConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.RoundCornerConstraintLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.sdk.http.RequestUtils;

import java.io.File;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 引导视频: plays a tutorial video from the home page (play/pause, seek, full screen) and can save it to the
 * phone.
 */
public class GuideVideoActivity extends BelvirexBaseActivity {

    private static final String EXTRA_URL = "guide_video_url";

    public VideoView mVideoView;
    public Group mController;
    public TextView mTvDuration;
    public SeekBar mSeekBar;
    public TextView mTvVideoPosition;
    public ImageView mIvPlay;
    public ImageView mFullScreen;
    public TextView mTvTitle;
    public RelativeLayout mRlTitle;
    public RoundCornerConstraintLayout mLayoutContainer;
    public ImageView ivBack;
    public ImageView ivDownload;
    public View loadingView;

    private String mUrl;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The running download, if any. It blocks a second download while one is active and is
     * disposed on destroy.
     */
    private Disposable mDownload;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            // The loop only updates while playing, but it reposts itself either way, so it runs
            // until onDestroy clears the handler.
            if (mVideoView != null && mVideoView.isPlaying()) {
                mSeekBar.setProgress(mVideoView.getCurrentPosition());
                mTvVideoPosition.setText(time(mVideoView.getCurrentPosition()));
            }
            mHandler.postDelayed(this, 500);
        }
    };

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, GuideVideoActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_video;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTvTitle.setText(R.string.home_guide_video_title);
        loadingView.setVisibility(View.VISIBLE);
        // Playback begins in onPrepared rather than here, because duration and position are only
        // known once the video is prepared.
        mVideoView.setOnPreparedListener(this::onPrepared);
        mVideoView.setOnCompletionListener(mp -> {
            mIvPlay.setSelected(false);
            mController.setVisibility(View.VISIBLE);
        });
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // does not call the completion listener.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            loadingView.setVisibility(View.GONE);
            ToastUtil.showToast(R.string.home_guide_video_failed);
            return true;
        });
        mIvPlay.setOnClickListener(v -> togglePlay());
        // Each tap switches between landscape and portrait.
        mFullScreen.setOnClickListener(v -> setRequestedOrientation(
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the video. The progress loop's own setProgress calls are
                // skipped here, so it never seeks to the current position.
                if (fromUser) {
                    mVideoView.seekTo(progress);
                    mTvVideoPosition.setText(time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // With no URL nothing is loaded, and the loading indicator stays visible.
        if (!TextUtils.isEmpty(mUrl)) {
            mVideoView.setVideoURI(Uri.parse(mUrl));
        }
    }

    private void onPrepared(MediaPlayer mp) {
        loadingView.setVisibility(View.GONE);
        // The seek bar works in milliseconds, so its progress values go straight to seekTo.
        mSeekBar.setMax(mVideoView.getDuration());
        mTvDuration.setText(time(mVideoView.getDuration()));
        // The video is not playing yet, so this toggle starts it and marks the play icon as
        // selected.
        togglePlay();
        mHandler.post(mProgress);
    }

    private void togglePlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mIvPlay.setSelected(false);
        } else {
            mVideoView.start();
            mIvPlay.setSelected(true);
        }
    }

    private static String time(int ms) {
        // Negative values count as 0. For example, 125000 ms gives 125 s, which formats as
        // "02:05".
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void back() {
        finish();
    }

    /**
     * 保存视频 to the app's folder on the phone.
     */
    public void downloadClick() {
        // Does nothing without a URL or while an earlier download is still running.
        if (TextUtils.isEmpty(mUrl) || (mDownload != null && !mDownload.isDisposed())) {
            return;
        }
        String name = Uri.parse(mUrl).getLastPathSegment();
        // The file takes the URL's last path segment as its name, or guide.mp4 when there is none,
        // inside a guide folder under PathConfig.PATH_ROOT.
        File file = new File(PathConfig.PATH_ROOT + File.separator + "guide", TextUtils.isEmpty(name) ? "guide.mp4" : name);
        // The download runs on an IO thread and the toast on the main thread. A false result and
        // an exception both give the same failure toast.
        mDownload = Observable.fromCallable(() -> RequestUtils.downloadFile(mUrl, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> ToastUtil.showToast(ok ? R.string.home_guide_video_saved : R.string.home_guide_video_failed),
                        e -> ToastUtil.showToast(R.string.home_guide_video_failed));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView.isPlaying()) {
            // Paused through togglePlay so the play icon updates along with the player.
            togglePlay();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the progress loop, which would otherwise keep reposting itself after the page is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mDownload != null) {
            mDownload.dispose();
        }
        super.onDestroy();
    }
}
