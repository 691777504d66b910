// Stand-in for the ijkplayer library (not served): a player with no decoder. It opens the data source
// (a local file or an http(s) url), takes its length from an HLS playlist's #EXTINF entries when the
// source is one, and otherwise plays it as a stream of unknown length; playback is a clock that starts,
// pauses, seeks and reaches the end, with the prepared / completion / error callbacks on the main thread.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plays no media: prepareAsync reads the source on a background thread and posts the result to the
 * main looper. Duration is the sum of an HLS playlist's #EXTINF entries, or 0, meaning unbounded.
 * Position is a clock: positionAtStart plus uptime elapsed since start, with a delayed `complete`
 * task firing at the end.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int MEDIA_ERROR_IO = -1004;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String path;
    private volatile boolean released;
    private boolean prepared;
    private boolean playing;
    private long duration;
    private long positionAtStart;
    private long startedAt;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private final Runnable complete = this::onEnd;

    @Override
    public void setDataSource(String path) throws IOException {
        this.path = path;
    }

    /**
     * The surface is ignored and no frames are drawn, whereas the real IjkMediaPlayer renders
     * decoded video onto it.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepareAsync() {
        final String source = path;
        new Thread(() -> {
            long length;
            try {
                length = readLength(source);
            } catch (Exception e) {
                main.post(() -> {
                    if (!released && errorListener != null) errorListener.onError(this, MEDIA_ERROR_IO, 0);
                });
                return;
            }
            final long len = length;
            main.post(() -> {
                if (released) return;
                duration = len;
                prepared = true;
                if (preparedListener != null) preparedListener.onPrepared(this);
            });
        }, "ijk-standin-prepare").start();
    }

    /** Milliseconds of an HLS playlist (sum of #EXTINF); 0 for anything else, whose length is unknown. */
    private static long readLength(String source) throws Exception {
        if (source == null) throw new IllegalArgumentException("no data source");
        InputStream in;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(source).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            in = c.getInputStream();
        } else {
            in = new FileInputStream(source.startsWith("file://") ? source.substring(7) : source);
        }
        double seconds = 0;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String first = r.readLine();
            if (first == null || !first.trim().startsWith("#EXTM3U")) return 0;
            String line;
            while ((line = r.readLine()) != null) {
                if (line.startsWith("#EXTINF:")) {
                    String v = line.substring(8);
                    int comma = v.indexOf(',');
                    seconds += Double.parseDouble((comma >= 0 ? v.substring(0, comma) : v).trim());
                }
            }
        }
        return Math.round(seconds * 1000);
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        if (duration > 0 && positionAtStart >= duration) positionAtStart = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (duration > 0) main.postDelayed(complete, duration - positionAtStart);
    }

    @Override
    public void pause() {
        if (!playing) return;
        positionAtStart = getCurrentPosition();
        playing = false;
        main.removeCallbacks(complete);
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
        positionAtStart = 0;
    }

    @Override
    public void release() {
        released = true;
        stop();
    }

    @Override
    public void reset() {
        stop();
        path = null;
        duration = 0;
    }

    @Override
    public void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        positionAtStart = duration > 0 ? Math.max(0, Math.min(msec, duration)) : Math.max(0, msec);
        if (wasPlaying) start();
    }

    private void onEnd() {
        playing = false;
        positionAtStart = duration;
        if (completionListener != null) completionListener.onCompletion(this);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        long pos = playing ? positionAtStart + SystemClock.uptimeMillis() - startedAt : positionAtStart;
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getVideoWidth() {
        // Always 0 in this stub, and getVideoHeight likewise, since nothing is decoded; the real
        // player reports the decoded video's size.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }
}
