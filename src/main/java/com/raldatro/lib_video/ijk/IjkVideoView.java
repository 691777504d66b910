package com.raldatro.lib_video.ijk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 云回放的视频控件: 用 ijkplayer 播放一个地址, 画面输出到 TextureRenderView。
 * 状态与 VideoView 相同: 设置地址后准备, 准备好之后才能开始、暂停、拖动; 目标状态记在 mTargetState,
 * 准备好时若目标是播放就自动开始。
 */
public class IjkVideoView extends FrameLayout {

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private String mPath;
    public IMediaPlayer mMediaPlayer;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private int mSeekWhenPrepared;

    private TextureRenderView mRenderView;
    private Surface mSurface;
    private TableLayout mHudView;
    private My2MediaController mMediaController;
    private My2MediaController mMediaController2;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayListener mIMediaPlayListener;

    private final TextureView.SurfaceTextureListener mSurfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            mSurface = new Surface(surface);
            if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
            if (mSurface != null) mSurface.release();
            mSurface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderView(new TextureRenderView(context));
    }

    /**
     * 换一个画面(如旋转后的画面)
     */
    public void setRenderView(TextureRenderView renderView) {
        if (mRenderView != null) {
            mRenderView.setSurfaceTextureListener(null);
            removeView(mRenderView);
        }
        mRenderView = renderView;
        if (renderView == null) return;
        renderView.setSurfaceTextureListener(mSurfaceListener);
        addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * 画面旋转角度
     */
    public void setDegree(int degree) {
        if (mRenderView != null) mRenderView.setRotation(degree);
    }

    /**
     * 显示媒体调试信息的叠加层
     */
    public void setHudView(TableLayout hudView) {
        mHudView = hudView;
        updateHud();
    }

    public void setMediaController(My2MediaController controller) {
        if (mMediaController != null) mMediaController.hide();
        mMediaController = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    /**
     * 第二个控制栏(多画面同时播放时跟随这个画面)
     */
    public void setMediaController2(My2MediaController controller) {
        mMediaController2 = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setIMediaPlayListener(IMediaPlayListener listener) {
        mIMediaPlayListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setVideoPath(String path) {
        mPath = path;
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mPath == null) return;
        release(false);
        IMediaPlayer player = new IjkMediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) return;
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(mp);
            if (mSeekWhenPrepared != 0) seekTo(mSeekWhenPrepared);
            if (mTargetState == STATE_PLAYING) start();
            updateControllers();
            updateHud();
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mMediaPlayer) return;
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mMediaController != null) mMediaController.setComplete(true);
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp != mMediaPlayer) return true;
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            updateHud();
            return true;
        });
        if (mSurface != null) player.setSurface(mSurface);
        try {
            player.setDataSource(mPath);
        } catch (IOException e) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            updateHud();
            return;
        }
        player.prepareAsync();
        mCurrentState = STATE_PREPARING;
    }

    public boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            if (mIMediaPlayListener != null) mIMediaPlayListener.onStart();
        }
        mTargetState = STATE_PLAYING;
        updateControllers();
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            if (mIMediaPlayListener != null) mIMediaPlayListener.onPause();
        }
        mTargetState = STATE_PAUSED;
        updateControllers();
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
        updateControllers();
    }

    /**
     * @param clearTargetState 是否连目标状态一起清掉(否则下次准备好后按原目标继续)
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    public int getDuration() {
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public boolean canPause() {
        return isInPlaybackState();
    }

    /**
     * 把当前画面存成 JPEG
     *
     * @return 是否保存成功
     */
    public boolean screenShot(String path) {
        if (mRenderView == null || !mRenderView.isAvailable()) {
            return false;
        }
        Bitmap bitmap = mRenderView.getBitmap();
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    private void updateControllers() {
        if (mMediaController != null) mMediaController.updateSeekUI();
        if (mMediaController2 != null) mMediaController2.updateSeekUI();
    }

    private void updateHud() {
        if (mHudView == null) return;
        mHudView.removeAllViews();
        TextView tv = new TextView(getContext());
        tv.setText(String.format(Locale.US, "%s  %d/%d ms", mPath == null ? "-" : mPath,
                getCurrentPosition(), Math.max(0, getDuration())));
        mHudView.addView(tv);
    }
}
