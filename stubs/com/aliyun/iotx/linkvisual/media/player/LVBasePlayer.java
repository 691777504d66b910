// Stand-in for the LinkVisual player SDK: what the live and the playback player share. There is no
// media source on this machine, so a player renders no frames: start() with a data source goes
// BUFFERING then READY, stop() ENDED, release() IDLE, each change reported to the listener on the
// main thread; snapshots and recordings, which need a rendered frame, answer LV_PLAYER_ERROR_NO_FRAME
// while READY and LV_PLAYER_ERROR_INVALID_OPERATION otherwise.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

abstract class LVBasePlayer {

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

    /** The view the frames would be drawn on. */
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        this.listener = listener;
    }

    public LVPlayerState getPlayerState() {
        return state;
    }

    /** Figures of the current stream: no media arrives, so the bit rate is 0. */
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

    public void stop() {
        main.removeCallbacksAndMessages(null);
        if (state != LVPlayerState.STATE_IDLE && state != LVPlayerState.STATE_ENDED) {
            changeState(LVPlayerState.STATE_ENDED);
        }
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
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
        return frameCode();
    }

    public LVPlayerCode startRecordingContent(String path) {
        return frameCode();
    }

    /** No recording ever starts (see startRecordingContent), so there is none to stop. */
    public LVPlayerCode stopRecordingContent() {
        return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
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
