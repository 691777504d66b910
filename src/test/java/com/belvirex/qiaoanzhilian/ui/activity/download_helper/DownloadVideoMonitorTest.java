/*
 * Checks one cloud-clip download from start to finish through DownloadVideoMonitor. A task is
 * added for a clip's play URL, and a second add of the same clip is refused while the first runs.
 * The registered finish listener must then hear exactly one success. The Album provider is
 * registered under the media store authority, so the saved video lands there and its bytes can be
 * compared with the three served segments joined in order. LocalVideoActivity's file list must
 * then show one item. setUp clears the cloud endpoints and points the record path at a fresh
 * folder before each test.
 */
package com.belvirex.qiaoanzhilian.ui.activity.download_helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.config.PathConfig;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;

/** A cloud clip is downloaded once at a time, made into an mp4, saved to the album and listed in Local files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class DownloadVideoMonitorTest {

    /**
     * Gives each test fresh record and album folders, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The phone's media store: each inserted video is written to a file of its own. */
    public static final class Album extends ContentProvider {
        /**
         * A video's index in this list is its row id. insert returns a URI ending in that index
         * and openFile parses it back, so the first insert yields ".../0" and openFile on it opens
         * videos.get(0).
         */
        final List<File> videos = new ArrayList<>();
        /**
         * Must be set before any insert; setUp does this right after the provider is registered.
         */
        File dir;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Only the File object is recorded, named by the DISPLAY_NAME the saver passes; the
            // file itself is made when openFile opens it with MODE_CREATE.
            videos.add(new File(dir, values.getAsString(MediaStore.Video.Media.DISPLAY_NAME)));
            return Uri.withAppendedPath(uri, String.valueOf(videos.size() - 1));
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The saver only gets a write-only descriptor; the test later reads the same file
            // straight from disk.
            return ParcelFileDescriptor.open(videos.get(Integer.parseInt(uri.getLastPathSegment())),
                    ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE);
        }
        /**
         * update always reports one changed row, and query always returns null, so the save code
         * can run without any real media database behind it.
         */
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 1; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    private Album album;

    @Before
    public void setUp() throws Exception {
        CloudServer.start();
        CloudVideoEndpoints.clear();
        // Sends recordings to a new temporary folder, keeping the trailing separator, so no file
        // from an earlier run is found.
        PathConfig.PATH_RECORD = tmp.newFolder("record").getAbsolutePath() + File.separator;
        // The provider is registered under MediaStore.AUTHORITY, so media-store inserts made by
        // the app's save code reach this Album.
        album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        album.dir = tmp.newFolder("album");
    }

    /**
     * Polls for up to 10 s. Each round idles the main looper so posted callbacks such as the
     * finish listener run, then sleeps 20 ms. It throws AssertionError on timeout.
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

    @Test
    public void aClipIsDownloadedOnceIntoTheAlbum() throws Exception {
        // Only the play_url field of the returned object is used; it is the address handed to the
        // download task.
        String url = CloudVideoEndpoints.addClip("cam-1", "ev-9", 5).get("play_url").getAsString();
        BackupCsData clip = new BackupCsData();
        clip.setSource_event_id_list("ev-9");
        // The id that the monitor's checks and listener calls use for this clip, built from the
        // camera id and the event id set on clip.
        String videoId = EventKt.getVideoId("cam-1", "ev-9");
        List<String> finished = new ArrayList<>();
        // Each callback is recorded as text, so one list comparison shows both that exactly one
        // success came and that no failure did; onRemove is ignored.
        DownloadVideoMonitor.registerFinishListener(new DownloadVideoMonitor.FinishedListener() {
            @Override public void onSuccess(String id) { finished.add("ok " + id); }
            @Override public void onFailure(String id) { finished.add("failed " + id); }
            @Override public void onRemove(String id) { }
        });
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        // A non-null return means the task was accepted.
        assertNotNull(DownloadVideoMonitor.addDownloadTask(page, "cam-1", "pwd", clip, url, false));
        // A one-element array lets the lambda write the result. It starts as null, so if the
        // callback never runs, unboxing in assertFalse throws rather than passing.
        Boolean[] enabled = {null};
        // false here means the clip is still being downloaded.
        DownloadVideoMonitor.checkTaskIfDownloading(videoId, e -> { enabled[0] = e; return null; });
        assertFalse(enabled[0]);
        // the same clip again while it downloads: refused
        assertNull(DownloadVideoMonitor.addDownloadTask(page, "cam-1", "pwd", clip, url, false));

        // Waits for either callback, so a failure also ends the wait and then fails the equality
        // check.
        await(() -> !finished.isEmpty());
        assertEquals(List.of("ok " + videoId), finished);
        DownloadVideoMonitor.checkTaskIfDownloading(videoId, e -> { enabled[0] = e; return null; });
        // Once the task has finished, the same check reports true again.
        assertTrue(enabled[0]);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // The expected mp4 is segments 0, 1 and 2 concatenated in that order.
        for (int i = 0; i < 3; i++) {
            expected.write(CloudVideoEndpoints.segment("ev-9", i));
        }
        // A single insert shows the refused duplicate saved no second copy.
        assertEquals(1, album.videos.size());
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(album.videos.get(0).toPath()));
        // A newly built LocalVideoActivity reads the local files; its one row is the downloaded
        // clip.
        RecyclerView files = Robolectric.buildActivity(LocalVideoActivity.class).setup().get().findViewById(R.id.local_file_list);
        assertEquals(1, files.getAdapter().getItemCount());
        // Runs last, so the monitor's data from this task does not carry into other tests in the
        // same process.
        DownloadVideoMonitor.clearData();
    }
}
