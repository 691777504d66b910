// Stand-in for the LinkVisual player SDK's playback player (see LVBasePlayer): plays a camera's
// card recording between two times (seconds), from a position (ms), at a speed. Its clock runs
// while playing; at the end of the range it reports ENDED and tells the completion listener.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.os.SystemClock;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

public class LVVodPlayer extends LVBasePlayer {

    private ILVVodPlayerCompletionListener completionListener;
    private long endMs;
    private long positionMs;
    private long resumedAt = -1;
    private float speed = 1f;

    private final Runnable reachEnd = new Runnable() {
        @Override
        public void run() {
            positionMs = endMs;
            resumedAt = -1;
            changeState(LVPlayerState.STATE_ENDED);
            final ILVVodPlayerCompletionListener l = completionListener;
            if (l != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        l.onCompletion();
                    }
                });
            }
        }
    };

    public LVVodPlayer(Context context) {
        super(context);
    }

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setDataSourceByLocalRecordTime(String iotId, int beginTimeSec, int endTimeSec, long seekToMs, int type) {
        this.iotId = iotId;
        this.endMs = endTimeSec * 1000L;
        this.positionMs = Math.max(beginTimeSec * 1000L, Math.min(seekToMs, endMs));
    }

    @Override
    protected void onStarted() {
        run();
    }

    public void pause() {
        positionMs = currentPosition();
        resumedAt = -1;
        main.removeCallbacks(reachEnd);
    }

    public void resume() {
        if (state == LVPlayerState.STATE_READY && resumedAt < 0) {
            run();
        }
    }

    public void seekTo(long positionMs) {
        boolean playing = resumedAt >= 0;
        pause();
        this.positionMs = Math.min(positionMs, endMs);
        if (playing) {
            run();
        }
    }

    public void setPlaybackSpeed(float speed) {
        boolean playing = resumedAt >= 0;
        pause();
        this.speed = speed > 0 ? speed : 1f;
        if (playing) {
            run();
        }
    }

    /** Nothing is ever recorded (see LVBasePlayer), so there is no recording time. */
    public long getCurrentRecordingContentDurationInMs() {
        return 0;
    }

    private void run() {
        resumedAt = SystemClock.elapsedRealtime();
        main.removeCallbacks(reachEnd);
        main.postDelayed(reachEnd, (long) (Math.max(0, endMs - positionMs) / speed));
    }

    private long currentPosition() {
        if (resumedAt < 0) {
            return positionMs;
        }
        return Math.min(endMs, positionMs + (long) ((SystemClock.elapsedRealtime() - resumedAt) * speed));
    }
}
