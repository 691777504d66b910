/*
 * Drives ALiCloudVideoPresenterImpl against a local cloud server seeded through
 * CloudVideoEndpoints, with Screen acting as the view that records each list the presenter hands
 * back. Each test seeds recordings, makes one presenter call, then blocks in await until a
 * callback reports, so calls on one presenter run strictly one after another. Screen's shown field
 * is reset to null before each later call, so the next await waits for that call's answer and not
 * the previous one.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;

/** Aliyun cameras: a day's cloud recordings are listed newest first by hour, one is played, one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class AliCloudVideoListTest {

    /** 2026-12-16 00:00:00 (seconds; the stand-in compares numbers only). */
    private static final long DAY = 1_797_379_200L;

    /**
     * Starting the server and clearing its recordings before each test keeps recordings added by
     * an earlier test out of this one's results.
     */
    @Before
    public void setUp() {
        CloudServer.start();
        CloudVideoEndpoints.clear();
    }

    /**
     * Polls for up to ten seconds of wall-clock time: each round idles Robolectric's main looper
     * so callbacks posted there run, checks the condition, then sleeps 20 ms; it throws instead of
     * returning so a call that never answers fails the test.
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
     * Each success callback replaces shown with the whole list it was given, as "time_slot
     * fileName" strings, so assertions compare the full list after a call; each failure callback
     * names the call that failed, which also ends an await.
     */
    private static final class Screen implements ALiCloudVideoPresenterImpl.CloudVideoListCallBack {
        volatile List<String> shown;
        volatile String failed;

        private static List<String> names(List<AliCloudVideoInfo> list) {
            List<String> names = new ArrayList<>();
            for (AliCloudVideoInfo info : list) {
                names.add(info.getTime_slot() + " " + info.getFileName());
            }
            return names;
        }

        @Override public void getCloudVideoFirstSuccess(List<AliCloudVideoInfo> list) { shown = names(list); }
        @Override public void getCloudVideoFirstFail() { failed = "first"; }
        @Override public void refreshLatestCloudSuccess(List<AliCloudVideoInfo> list) { shown = names(list); }
        @Override public void refreshLatestCloudFail() { failed = "refresh"; }
        @Override public void LoadMoreCloudViewSuccess(List<AliCloudVideoInfo> list) { shown = names(list); }
        @Override public void LoadMoreCloudViewFail() { failed = "more"; }
        @Override public void deleteCloudVideoSuccess(List<AliCloudVideoInfo> list) { shown = names(list); }
        @Override public void deleteCloudVideoFail() { failed = "delete"; }
    }

    @Test
    public void aDayIsListedPlayedAndDeleted() throws Exception {
        // Times are seconds from DAY: 13 * 3600 + 2400 is 13:40, in the same "13:00" slot as rec-b
        // at 13:10, while rec-old at DAY - 3600 lies before the queried range and must not be
        // listed.
        CloudVideoEndpoints.addAliRecording("iot-1", "rec-a", DAY + 9 * 3600, "2026-12-16 09:00:05", "2026-12-16 09:00:35");
        CloudVideoEndpoints.addAliRecording("iot-1", "rec-b", DAY + 13 * 3600 + 600, "2026-12-16 13:10:00", "2026-12-16 13:10:30");
        CloudVideoEndpoints.addAliRecording("iot-1", "rec-c", DAY + 13 * 3600 + 2400, "2026-12-16 13:40:00", "2026-12-16 13:40:30");
        CloudVideoEndpoints.addAliRecording("iot-1", "rec-old", DAY - 3600, "2026-12-15 23:00:00", "2026-12-15 23:00:30");
        NewDeviceInfo device = new NewDeviceInfo(null);
        device.setUId("iot-1");

        Screen screen = new Screen();
        ALiCloudVideoPresenterImpl presenter = new ALiCloudVideoPresenterImpl(screen);
        presenter.getAliCloudVideoFirst(device, DAY, DAY + 86400);
        await(() -> screen.shown != null || screen.failed != null);
        assertEquals(List.of("13:00 rec-c", "13:00 rec-b", "09:00 rec-a"), screen.shown);

        // A one-element array lets the anonymous callback store its result while the variable
        // stays effectively final.
        String[] played = {null};
        presenter.getCloudVideoUrl("iot-1", "rec-b", new ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack() {
            @Override public void getCloudVideoUrlSuccess(String videoUrl, String fileName, int index) { played[0] = index + " " + videoUrl; }
            @Override public void getCloudVideoUrlFail() { played[0] = "failed"; }
        }, 1);
        await(() -> played[0] != null);
        // The index 1 passed in must come back unchanged in the success callback, and the URL must
        // end with the recording's name plus .m3u8; the message argument shows the actual value,
        // or "failed", on a mismatch.
        assertTrue(played[0], played[0].startsWith("1 ") && played[0].endsWith("/rec-b.m3u8"));

        AliCloudVideoInfo first = new AliCloudVideoInfo();
        first.setFileName("rec-c");
        screen.shown = null;
        presenter.deleteCloudVideo("iot-1", List.of(first));
        await(() -> screen.shown != null || screen.failed != null);
        assertEquals(List.of("13:00 rec-b", "09:00 rec-a"), screen.shown);
        screen.shown = null;
        // The refresh returns the same two recordings, so rec-c stays gone in a fresh answer and
        // not only in the list the delete callback returned.
        presenter.refreshLatestCloudVideo("iot-1");
        await(() -> screen.shown != null || screen.failed != null);
        assertEquals(List.of("13:00 rec-b", "09:00 rec-a"), screen.shown);
    }

    /** Recordings deleted from the list do not keep as many of the next page from loading. */
    @Test
    public void loadingMoreAfterADeleteShowsEveryRecording() throws Exception {
        // rec-00 sits at DAY and rec-51 at DAY + 51 * 60, all within the first hour, so every slot
        // reads "00:00".
        for (int i = 0; i < 52; i++) {
            String at = String.format("2026-12-16 00:%02d:00", i);
            CloudVideoEndpoints.addAliRecording("iot-2", String.format("rec-%02d", i), DAY + i * 60, at, at);
        }
        NewDeviceInfo device = new NewDeviceInfo(null);
        device.setUId("iot-2");
        Screen screen = new Screen();
        ALiCloudVideoPresenterImpl presenter = new ALiCloudVideoPresenterImpl(screen);
        presenter.getAliCloudVideoFirst(device, DAY, DAY + 86400);
        await(() -> screen.shown != null || screen.failed != null);
        // The first load returns 50 of the 52, so the rest can only arrive through
        // loadMoreALiCloudVideoList.
        assertEquals(50, screen.shown.size());

        AliCloudVideoInfo a = new AliCloudVideoInfo();
        a.setFileName("rec-00");
        AliCloudVideoInfo b = new AliCloudVideoInfo();
        b.setFileName("rec-01");
        screen.shown = null;
        presenter.deleteCloudVideo("iot-2", List.of(a, b));
        await(() -> screen.shown != null || screen.failed != null);
        assertEquals(48, screen.shown.size());

        screen.shown = null;
        presenter.loadMoreALiCloudVideoList("iot-2");
        await(() -> screen.shown != null || screen.failed != null);
        // After loading more, the list is back at 50, up from the 48 left by the delete, and
        // starts with rec-51, the newest recording.
        assertEquals(50, screen.shown.size());
        assertEquals("00:00 rec-51", screen.shown.get(0));
    }
}
