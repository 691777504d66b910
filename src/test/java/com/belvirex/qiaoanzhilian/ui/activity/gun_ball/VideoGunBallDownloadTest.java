/*
 * Drives VideoGunBallDownloadManager against CloudServer. A clip's playlist is downloaded into the
 * directory set in the static mDownloadDir, and the file named by mFileName must equal the clip's
 * three segments joined in order. Result keeps the last progress figures, so the tests check that
 * all three files were counted and completed and that the reported size matches the file. A
 * playlist path the server lacks must end in onFail, and a second download on the same manager
 * must again report full progress.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;

/** Gun-ball cameras: a clip's playlist is downloaded segment by segment into one file, with progress; a bad address fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class VideoGunBallDownloadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Same polling as elsewhere: up to 10 s, idling the main looper and sleeping 20 ms between
     * checks.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The fields are volatile because the callbacks may run on download threads while await reads
     * them on the test thread.
     */
    private static final class Result implements VideoGunBallDownloadManager.VideoDownloadManagerCallback {
        volatile boolean success;
        volatile boolean failed;
        volatile long lastBytes;
        volatile int lastCount;
        volatile int lastComplete;

        @Override
        public void onFail() {
            failed = true;
        }

        @Override
        public void onProgress(long bytesRead, long fileSize, int fileCount, int completeCount) {
            // Stores fileSize, not bytesRead, so after the last call lastBytes should equal the
            // written file's length.
            lastBytes = fileSize;
            lastCount = fileCount;
            lastComplete = completeCount;
        }

        @Override
        public void onSuccess() {
            success = true;
        }
    }

    @Test
    public void aClipIsDownloadedIntoOneFileAndABadAddressFails() throws Exception {
        CloudServer s = CloudServer.start();
        String url = CloudVideoEndpoints.addClip("gun-1", "ev-g", 5).get("play_url").getAsString();
        // Static, so it must be set before startDownload; the output then lands in the temporary
        // folder.
        VideoGunBallDownloadManager.mDownloadDir = tmp.getRoot().getAbsolutePath() + File.separator;

        Result r = new Result();
        new VideoGunBallDownloadManager().startDownload(new DownloadTask(url, "ev-g"), r);
        await(() -> r.success || r.failed);
        assertTrue(r.success);

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int i = 0; i < 3; i++) {
            expected.write(CloudVideoEndpoints.segment("ev-g", i));
        }
        // mFileName is read after the download to find the single output file.
        byte[] out = Files.readAllBytes(new File(tmp.getRoot(), VideoGunBallDownloadManager.mFileName).toPath());
        assertArrayEquals(expected.toByteArray(), out);
        assertEquals(3, r.lastCount);
        assertEquals(3, r.lastComplete);
        // The total size reported by the last progress call matches the bytes on disk.
        assertEquals(out.length, r.lastBytes);

        Result bad = new Result();
        // The server has no clip at this path, so the download must end in onFail, not onSuccess.
        new VideoGunBallDownloadManager().startDownload(new DownloadTask(s.baseUrl() + "no/such/index.m3u8", "none"), bad);
        await(() -> bad.success || bad.failed);
        assertTrue(bad.failed);
    }

    @Test
    public void aSecondClipOnTheSameManagerReportsItsProgress() throws Exception {
        CloudServer.start();
        String url = CloudVideoEndpoints.addClip("gun-2", "ev-h", 5).get("play_url").getAsString();
        VideoGunBallDownloadManager.mDownloadDir = tmp.getRoot().getAbsolutePath() + File.separator;
        VideoGunBallDownloadManager manager = new VideoGunBallDownloadManager();

        Result first = new Result();
        manager.startDownload(new DownloadTask(url, "ev-h"), first);
        await(() -> first.success || first.failed);
        assertTrue(first.success);

        Result second = new Result();
        // Same URL and id on the same manager. lastCount and lastComplete reaching 3 show that the
        // second run reported progress of its own.
        manager.startDownload(new DownloadTask(url, "ev-h"), second);
        await(() -> second.success || second.failed);
        assertTrue(second.success);
        assertEquals(3, second.lastCount);
        assertEquals(3, second.lastComplete);
    }
}
