// Stand-in for the LinkVisual player SDK's playback player (see LVBasePlayer): plays a camera's
// card recording between two times (seconds), from a position (ms), at a speed, or a cloud clip
// given by its playlist address (its length, the sum of its segments, is read when it starts).
// Its clock runs while playing; at the end of the range it reports ENDED and tells the completion
// listener.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.os.SystemClock;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.hdl.m3u8.bean.M3U8Ts;
import com.hdl.m3u8.utils.MUtils;

public class LVVodPlayer extends LVBasePlayer {

    private ILVVodPlayerCompletionListener completionListener;
    private volatile String cloudUrl;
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

    /** A cloud clip by the address of its m3u8 playlist; it plays from its start. */
    public void setDataSource(String url) {
        this.iotId = url;
        this.cloudUrl = url;
        this.endMs = 0;
        this.positionMs = 0;
    }

    public void setDataSourceByLocalRecordTime(String iotId, int beginTimeSec, int endTimeSec, long seekToMs, int type) {
        this.iotId = iotId;
        this.cloudUrl = null;
        this.endMs = endTimeSec * 1000L;
        this.positionMs = Math.max(beginTimeSec * 1000L, Math.min(seekToMs, endMs));
    }

    @Override
    protected void onStarted() {
        final String url = cloudUrl;
        if (url == null) {
            run();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                long length = 0;
                try {
                    for (M3U8Ts ts : MUtils.parseIndex(url).getTsList()) {
                        length += (long) (ts.getSeconds() * 1000);
                    }
                } catch (Exception e) {
                    length = 0;
                }
                final long clipMs = length;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(cloudUrl) && state == LVPlayerState.STATE_READY) {
                            endMs = clipMs;
                            LVVodPlayer.this.run();
                        }
                    }
                });
            }
        }, "lv-vod-clip").start();
    }

    /** Where the player is, in ms (of the clip, or of the day's recording range). */
    public long getCurrentPosition() {
        return currentPosition();
    }

    /** Length of the cloud clip in ms (0 until it has been read), or the end of the recording range. */
    public long getDuration() {
        return endMs;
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
