// Stand-in for the LinkVisual player SDK: what the live and the playback player share. start() with a
// data source goes BUFFERING then READY, stop() ENDED, release() IDLE, each change reported to the
// listener on the main thread. A live player draws the plain frames the camera sends (nextFrame) over
// the view the app hands it, ten a second, on its parent's overlay (a TextureView draws nothing on a
// software canvas), and reports the first one; snapshots write the last frame as a JPEG and a recording
// gets each frame's pixels (the playback player draws a card recording's the same way). Without a frame
// (a cloud clip's are not drawn) snapshots and recordings answer LV_PLAYER_ERROR_NO_FRAME while READY
// and LV_PLAYER_ERROR_INVALID_OPERATION otherwise.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

abstract class LVBasePlayer {

    private static final ScheduledExecutorService FRAME_CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lv-player-frames");
        t.setDaemon(true);
        return t;
    });

    protected final Context context;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected volatile LVPlayerState state = LVPlayerState.STATE_IDLE;
    protected ILVPlayerListener listener;
    protected String iotId;
    private boolean muted;
    private boolean audioFocused;

    LVBasePlayer(Context context) {
        this.context = context;
    }

    protected TextureView textureView;

    private volatile ScheduledFuture<?> frameTick;
    private volatile Bitmap lastFrame;
    private int frameNo;
    private long startedAt;
    private OutputStream recording;
    private ViewGroup overlayHost;
    /** The last frame, drawn where the app's view lies in its parent. */
    private final Drawable picture = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            Bitmap f = lastFrame;
            if (f != null) {
                canvas.drawBitmap(f, null, getBounds(), null);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    };

    /** The view the frames are drawn on. */
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        // once the view leaves its window (the page is gone) there is nothing to draw on
        textureView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (v == LVBasePlayer.this.textureView) {
                    stopFrames();
                }
            }
        });
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        this.listener = listener;
    }

    public LVPlayerState getPlayerState() {
        return state;
    }

    /** Figures of the current stream: the bit rate is not measured, so it is 0. */
    public LVPlayInfo getCurrentPlayInfo() {
        return new LVPlayInfo();
    }

    public void start() {
        if (iotId == null || iotId.isEmpty()) {
            final ILVPlayerListener l = listener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (l != null) {
                        l.onError(new LVPlayerError(-1, "no data source"));
                    }
                }
            });
            return;
        }
        changeState(LVPlayerState.STATE_BUFFERING);
        changeState(LVPlayerState.STATE_READY);
        onStarted();
    }

    protected void onStarted() {
    }

    /** The camera's next frame while it streams to this player, or null (no media source). */
    protected Bitmap nextFrame(int number) {
        return null;
    }

    /** Starts taking the camera's frames, ten a second. */
    protected void startFrames() {
        stopFrames();
        startedAt = SystemClock.elapsedRealtime();
        frameTick = FRAME_CLOCK.scheduleAtFixedRate(this::onFrameTick, 0, 100, TimeUnit.MILLISECONDS);
    }

    private void onFrameTick() {
        Bitmap f = nextFrame(frameNo++);
        if (f == null) {
            return;
        }
        final boolean first = lastFrame == null;
        lastFrame = f;
        synchronized (this) {
            if (recording != null) {
                ByteBuffer px = ByteBuffer.allocate(f.getByteCount());
                f.copyPixelsToBuffer(px);
                try {
                    recording.write(px.array());
                } catch (IOException e) {
                    recording = null;
                }
            }
        }
        final ScheduledFuture<?> tick = frameTick;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (tick != frameTick) {
                    return;
                }
                showFrame();
                final ILVPlayerListener l = listener;
                if (first && l != null) {
                    l.onRenderedFirstFrame((int) (SystemClock.elapsedRealtime() - startedAt));
                }
            }
        });
    }

    private void showFrame() {
        TextureView v = textureView;
        if (v == null || !(v.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup host = (ViewGroup) v.getParent();
        if (host != overlayHost) {
            hidePicture();
            // a parent without a background of its own skips its draw, and with it its overlay
            host.setWillNotDraw(false);
            host.getOverlay().add(picture);
            overlayHost = host;
        }
        if (v.getVisibility() == View.VISIBLE) {
            picture.setBounds(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        } else {
            picture.setBounds(0, 0, 0, 0);
        }
        host.invalidate();
    }

    private void hidePicture() {
        if (overlayHost != null) {
            overlayHost.getOverlay().remove(picture);
            overlayHost.invalidate();
            overlayHost = null;
        }
    }

    private void stopFrames() {
        ScheduledFuture<?> tick = frameTick;
        frameTick = null;
        if (tick != null) {
            tick.cancel(false);
        }
        lastFrame = null;
        hidePicture();
        stopRecordingContent();
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        stopFrames();
        if (state != LVPlayerState.STATE_IDLE && state != LVPlayerState.STATE_ENDED) {
            changeState(LVPlayerState.STATE_ENDED);
        }
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        stopFrames();
        state = LVPlayerState.STATE_IDLE;
        listener = null;
        iotId = null;
    }

    public void mute(boolean mute) {
        this.muted = mute;
    }

    public void audioFocus() {
        this.audioFocused = true;
    }

    public LVPlayerCode snapShotToFile(String path) {
        Bitmap f = lastFrame;
        if (f == null) {
            return frameCode();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return f.compress(Bitmap.CompressFormat.JPEG, 90, out) ? LVPlayerCode.LV_PLAYER_SUCCESS
                    : LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
    }

    public synchronized LVPlayerCode startRecordingContent(String path) {
        if (lastFrame == null || recording != null) {
            return recording != null ? LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION : frameCode();
        }
        try {
            recording = new FileOutputStream(path);
            return LVPlayerCode.LV_PLAYER_SUCCESS;
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
    }

    public synchronized LVPlayerCode stopRecordingContent() {
        if (recording == null) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        try {
            recording.close();
        } catch (IOException ignored) {
        }
        recording = null;
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    private LVPlayerCode frameCode() {
        return state == LVPlayerState.STATE_READY ? LVPlayerCode.LV_PLAYER_ERROR_NO_FRAME
                : LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
    }

    protected void changeState(final LVPlayerState next) {
        state = next;
        final ILVPlayerListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPlayerStateChange(next);
                }
            }
        });
    }
}
