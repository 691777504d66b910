// Stand-in for the LinkVisual player SDK's playback player (see LVBasePlayer): plays a camera's
// card recording between two times (seconds), from a position (ms after the first time), at a speed,
// or a cloud clip given by its playlist address (its length, the sum of its segments, is read when it
// starts). Its clock runs while playing; a card recording's stream, while it plays, brings the
// camera's plain frames (as the live player's main stream) and carries, each second, the camera's
// time of the picture as SEI (two bytes, then the seconds since 1970 in four, big-endian).
// At the end of the range it reports ENDED and tells the completion listener.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.hdl.m3u8.bean.M3U8Ts;
import com.hdl.m3u8.utils.MUtils;

import java.nio.ByteBuffer;

import standin.camera.StandInCamera;
import standin.cloud.AliyunEndpoints;

public class LVVodPlayer extends LVBasePlayer {

    private ILVVodPlayerCompletionListener completionListener;
    private volatile String cloudUrl;
    private long beginMs;
    private long endMs;
    private long positionMs;
    private volatile long resumedAt = -1;
    private float speed = 1f;

    private final Runnable sendTime = new Runnable() {
        @Override
        public void run() {
            final ILVPlayerListener l = listener;
            long ms = currentPosition();
            if (l != null) {
                l.onStandardSeiInfoUpdate(ByteBuffer.allocate(6).putShort((short) 0).putInt((int) (ms / 1000)).array(), 5, ms);
            }
            main.postDelayed(this, 1000);
        }
    };

    private final Runnable reachEnd = new Runnable() {
        @Override
        public void run() {
            positionMs = endMs;
            resumedAt = -1;
            main.removeCallbacks(sendTime);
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
        this.beginMs = 0;
        this.endMs = 0;
        this.positionMs = 0;
    }

    public void setDataSourceByLocalRecordTime(String iotId, int beginTimeSec, int endTimeSec, long seekToMs, int type) {
        this.iotId = iotId;
        this.cloudUrl = null;
        this.beginMs = beginTimeSec * 1000L;
        this.endMs = endTimeSec * 1000L;
        this.positionMs = Math.min(beginMs + seekToMs, endMs);
    }

    @Override
    protected void onStarted() {
        final String url = cloudUrl;
        if (url == null) {
            startFrames();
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

    @Override
    protected Bitmap nextFrame(int number) {
        String id = iotId;
        if (cloudUrl != null || resumedAt < 0 || id == null || !AliyunEndpoints.isOnline(id)) {
            return null;
        }
        return Bitmap.createBitmap(StandInCamera.frame(1, 0, number), StandInCamera.frameWidth(1),
                StandInCamera.frameHeight(1), Bitmap.Config.ARGB_8888);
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
        main.removeCallbacks(sendTime);
    }

    public void resume() {
        if (state == LVPlayerState.STATE_READY && resumedAt < 0) {
            run();
        }
    }

    /**
     * To a position in ms after the start of the clip or of the recording range; the camera's
     * stream of a recording starts again there (BUFFERING, then READY).
     */
    public void seekTo(long positionMs) {
        boolean playing = resumedAt >= 0;
        pause();
        this.positionMs = Math.min(beginMs + positionMs, endMs);
        if (cloudUrl == null && state == LVPlayerState.STATE_READY) {
            changeState(LVPlayerState.STATE_BUFFERING);
            changeState(LVPlayerState.STATE_READY);
        }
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
        main.removeCallbacks(sendTime);
        if (cloudUrl == null) {
            main.post(sendTime);
        }
    }

    private long currentPosition() {
        if (resumedAt < 0) {
            return positionMs;
        }
        return Math.min(endMs, positionMs + (long) ((SystemClock.elapsedRealtime() - resumedAt) * speed));
    }
}
