package standin;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the phone's microphone as MediaRecorder records it (the host has none): a Robolectric
 * shadow of MediaRecorder, named in src/test/resources/robolectric.properties, so the launcher and every
 * test have it. A recording to a file in AMR-NB or AMR-WB writes that file: start() its AMR header,
 * stop() one frame of silence (a "no data" frame) per 20 ms between them, at most the set max duration.
 * Other formats write nothing.
 */
@Implements(MediaRecorder.class)
public class StandInMicrophone extends ShadowMediaRecorder {

    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
        write(getOutputFormat() == MediaRecorder.OutputFormat.AMR_WB ? "#!AMR-WB\n".getBytes() : "#!AMR\n".getBytes(), false);
    }

    @Implementation
    @Override
    protected void stop() {
        long held = SystemClock.uptimeMillis() - started;
        if (getMaxDuration() > 0) {
            held = Math.min(held, getMaxDuration());
        }
        byte[] silence = new byte[(int) (held / 20)];
        java.util.Arrays.fill(silence, (byte) 0x7C);   // frame type 15 (no data), quality bit set
        write(silence, true);
        super.stop();
    }

    private void write(byte[] bytes, boolean append) {
        int format = getOutputFormat();
        if (getOutputPath() == null || (format != MediaRecorder.OutputFormat.AMR_NB && format != MediaRecorder.OutputFormat.AMR_WB)) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(getOutputPath(), append)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException("the recording's file cannot be written: " + getOutputPath(), e);
        }
    }
}
