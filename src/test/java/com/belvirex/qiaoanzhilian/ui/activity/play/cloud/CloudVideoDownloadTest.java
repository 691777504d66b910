/*
 * Checks that CloudVideoURLModelImpl resolves an alarm's event id to a clip index for a paid
 * camera, and that VideoDownloadManager then writes that clip into one file. It also checks that
 * the lookup returns an error code when the camera has no paid flag or the clip belongs to another
 * camera. setUp points HttpConfig at a CloudServer and tearDown clears it again. Results arrive
 * through callbacks, so each test polls them with await while pumping the main looper.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.MessageData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;

/** An alarm's cloud clip is looked up and downloaded into one file; without cloud storage it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CloudVideoDownloadTest {

    /**
     * Each test gets a fresh folder that JUnit deletes afterwards, so a downloaded clip.ts never
     * survives into another run.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        // Both external server URLs go to the same base URL, so every request the model makes
        // reaches this server.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        // Cleared before each test so the clips and paid flags a test sees are only the ones it
        // adds itself.
        CloudVideoEndpoints.clear();
    }

    @After
    public void tearDown() {
        // HttpConfig.INSTANCE is a singleton, so without this reset the next test class would
        // still send requests to this server.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls for up to 10 seconds. Each round first idles the main looper, so callbacks posted
     * there run, then checks done, then sleeps 20 ms. If the deadline passes, it throws
     * AssertionError instead of returning.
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

    private static MessageData alarm(String eventId) {
        MessageData m = new MessageData();
        m.setEvent_id(eventId);
        m.setEvent_date("20261216");
        return m;
    }

    /**
     * Records whichever callback fires. The fields are volatile so that a write from the thread
     * that delivers the callback is seen by the test thread polling in await. onGetURLFailed
     * stores "network", which the test never expects, so a transport failure also fails the
     * assertions.
     */
    private static final class Result implements CloudVideoURLModel.URLCallback {
        volatile EventVideoRsp rsp;
        volatile String error;

        @Override
        public void onGetURLSuccess(EventVideoRsp rsp) {
            this.rsp = rsp;
        }

        @Override
        public void onGetURLFailed() {
            error = "network";
        }

        @Override
        public void onGetURLFailedResult(String errorCode) {
            error = errorCode;
        }
    }

    @Test
    public void anAlarmClipIsDownloadedIntoOneFile() throws Exception {
        CloudVideoEndpoints.setPaid("cam-1", true);
        // The last argument comes back below as play_duration "5".
        CloudVideoEndpoints.addClip("cam-1", "ev-7", 5);
        Result r = new Result();
        new CloudVideoURLModelImpl().getVideoURLByEventId(alarm("ev-7"), "cam-1", r);
        await(() -> r.rsp != null || r.error != null);
        // This must pass before rsp is read, since on failure rsp stays null.
        assertNull(r.error);
        assertEquals("5", r.rsp.getIndex_info().getPlay_duration());

        // These fields are static and are read by the new instance. The separator is appended
        // because the file is expected at the folder joined with mFileName.
        VideoDownloadManager.mDownloadDir = tmp.getRoot().getAbsolutePath() + File.separator;
        VideoDownloadManager.mFileName = "clip.ts";
        boolean[] done = {false};
        new VideoDownloadManager().startDownload(r.rsp.getIndex_info().getPlay_url(), () -> done[0] = true);
        await(() -> done[0]);

        // The expected file is segments 0, 1 and 2 of ev-7 concatenated in that order. A missing,
        // repeated or reordered segment makes the arrays differ.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int i = 0; i < 3; i++) {
            expected.write(CloudVideoEndpoints.segment("ev-7", i));
        }
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(tmp.getRoot(), "clip.ts").toPath()));
    }

    @Test
    public void withoutCloudStorageTheClipIsRefused() throws Exception {
        // cam-2 is never marked paid, so the lookup must end in an error callback, not a response.
        CloudVideoEndpoints.addClip("cam-2", "ev-8", 4);
        Result r = new Result();
        new CloudVideoURLModelImpl().getVideoURLByEventId(alarm("ev-8"), "cam-2", r);
        await(() -> r.rsp != null || r.error != null);
        assertEquals("E_008_031", r.error);

        // bought, but the clip belongs to another device
        CloudVideoEndpoints.setPaid("cam-3", true);
        // ev-8 was added under cam-2, so asking for it as cam-3 must give a different code from
        // the one above.
        Result other = new Result();
        new CloudVideoURLModelImpl().getVideoURLByEventId(alarm("ev-8"), "cam-3", other);
        await(() -> other.rsp != null || other.error != null);
        assertEquals("E_012_001", other.error);
    }
}
