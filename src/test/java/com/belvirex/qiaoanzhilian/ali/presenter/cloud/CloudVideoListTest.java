/*
 * Robolectric tests of the cloud video list, its players and the lock's playback page. All of them
 * run against CloudServer, with clips and payment seeded through CloudVideoEndpoints. The
 * presenter tests use the Page recorder and read its fields after await. The screen tests build
 * activities from intents with a NewDeviceInfo parsed by Gson, and where playback starts they
 * first set Wi-Fi or internet capability on the shadow connectivity manager. Clips are dated
 * either DAY or today, depending on whether the screen opens on the current day.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.callback.CloudVideoListView;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.DateUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandIns;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDoorCloudPlayBackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDoorCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.google.gson.Gson;
import com.raldatro.lib_video.ijk.IjkVideoView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;
import standin.cloud.SettingsEndpoints;

/** The cloud clips of a day are listed by hour, newest first, page by page, and one is played; unpaid devices are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CloudVideoListTest {

    /**
     * This fixed day is named explicitly by the presenter tests. Screens that open on the current
     * day use today's date instead.
     */
    private static final String DAY = "2026-12-16";

    @Before
    public void setUp() {
        // Each test gets a fresh server and empty clip and payment data, as in the backup tests.
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        CloudVideoEndpoints.clear();
    }

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Drains the main looper, then checks the condition, every 20 ms for up to 10 s. It throws
     * AssertionError on timeout.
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

    /** The page as the list screen gets it. */
    private static final class Page implements CloudVideoListView {
        volatile List<Object> items;
        volatile String marker;
        volatile String failed;

        @Override public void onGetFreshDataSuccess(List<Object> items, String marker, String lastDate, List<CloudThumbnailListRsp.EventImageInfo> list) { this.marker = marker; this.items = items; }
        /**
         * A plain network failure is stored as "network", while onFailedResult keeps the text it
         * is given.
         */
        @Override public void onGetFreshDataFailed() { failed = "network"; }
        @Override public void onGetLoadMoreDataSuccess(List<Object> items, String marker, String lastDate, List<CloudThumbnailListRsp.EventImageInfo> list) { this.marker = marker; this.items = items; }
        @Override public void onGetLoadMoreDataFailed() { failed = "network"; }
        @Override public void onFailedResult(String result) { failed = result; }
        @Override public void onTokenError() { failed = "token"; }
        @Override public void onGetTimeAlum(CloudThumbnailListRsp.EventImageInfo info) { }
        @Override public void generateTimeAlbumResult(String code, CloudThumbnailListRsp.EventImageInfo info) { }
        @Override public void generateTimeAlbumFail() { }
        @Override public void onGetFaceImageSuccess(List<CloudFaceImgRsp.ImageInfoBean> list) { }
        @Override public void on30DaysComboGuide(boolean charged) { }
        @Override public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse response) { }
        @Override public void onGetQueryInspiritPackageFail() { }
        @Override public void onIncentiveEventSuccess(IncentiveEventResponse response) { }
        @Override public void onIncentiveEventFail() { }
    }

    /** The list inside a view. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Flattens items to strings. An hour header (CloudVideoData) gives its time title, and
     * anything else is cast to a clip and gives its event id, so any other type would throw
     * ClassCastException.
     */
    private static List<String> rows(List<Object> items) {
        List<String> rows = new ArrayList<>();
        for (Object o : items) {
            rows.add(o instanceof CloudVideoData ? ((CloudVideoData) o).getTimeTitle() : ((CloudVideoData.VideoContent) o).getEvent_id());
        }
        return rows;
    }

    @Test
    public void aDayIsListedByHourPageByPageAndAClipPlays() throws Exception {
        CloudVideoEndpoints.setPaid("cam-1", true);
        // Three clips are on DAY, two of them in the 13 o'clock hour. The fourth, on the day
        // before, must never appear.
        CloudVideoEndpoints.addClip("cam-1", "ev-1", 4, DAY, "09:10:00");
        CloudVideoEndpoints.addClip("cam-1", "ev-2", 4, DAY, "13:05:00");
        CloudVideoEndpoints.addClip("cam-1", "ev-3", 4, DAY, "13:40:00");
        CloudVideoEndpoints.addClip("cam-1", "ev-4", 4, "2026-12-15", "13:00:00");

        Page page = new Page();
        CloudVideoListPresenterImpl presenter = new CloudVideoListPresenterImpl(page);
        // With a page size of "2", the first page holds the two newest clips, ev-3 (13:40) and
        // ev-2 (13:05), under the header "13:00".
        presenter.onGetFreshCloudVideoList(DAY, "2", "cam-1");
        await(() -> page.items != null || page.failed != null);
        assertEquals(List.of("13:00", "ev-3", "ev-2"), rows(page.items));
        // The marker is the last clip returned, ev-2, and load-more continues after it.
        assertEquals("ev-2", presenter.getMarker());

        // items is cleared so the next wait ends only on the new result.
        page.items = null;
        presenter.onGetLoadMoreCloudVideoList(DAY, "2", "cam-1");
        await(() -> page.items != null || page.failed != null);
        // The load-more result holds everything listed so far: the 09:00 header and ev-1 follow
        // the first page, and ev-4 from the day before is absent. The empty marker means no clips
        // are left.
        assertEquals(List.of("13:00", "ev-3", "ev-2", "09:00", "ev-1"), rows(page.items));
        assertEquals("", presenter.getMarker());

        // Index 1 is ev-3, the first clip after the header.
        CloudVideoData.VideoContent clip = (CloudVideoData.VideoContent) page.items.get(1);
        // A one-element array lets the anonymous callback store its result.
        EventVideoRsp[] played = {null};
        new CloudVideoURLModelImpl().getVideoURLByEventId(clip, "cam-1", new CloudVideoURLModel.URLCallback() {
            @Override public void onGetURLSuccess(EventVideoRsp rsp) { played[0] = rsp; }
            @Override public void onGetURLFailed() { }
            @Override public void onGetURLFailedResult(String errorCode) { }
        });
        await(() -> played[0] != null);
        // The play URL ends in ev-3's path, so the URL was fetched for that event.
        assertTrue(played[0].getIndex_info().getPlay_url().endsWith("/ev-3/index.m3u8"));
    }

    @Test
    public void anUnpaidDeviceGetsNoList() throws Exception {
        // No setPaid is called, so cam-2 is unpaid even though it has a clip.
        CloudVideoEndpoints.addClip("cam-2", "ev-5", 4, DAY, "10:00:00");
        Page page = new Page();
        new CloudVideoListPresenterImpl(page).onGetFreshCloudVideoList(DAY, "50", "cam-2");
        await(() -> page.items != null || page.failed != null);
        // A null here would mean the wait ended on items instead of a failure.
        assertNotNull(page.failed);
        // in words, not by its code
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cloud_not_opened), page.failed);
    }

    @Test
    public void theCameraLocksPageDownloadsAnEventOfBothLenses() throws Exception {
        // The lock's page lists today's events, so the clip is dated today.
        String today = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        CloudVideoEndpoints.setPaid("lock-1", true);
        // addClip returns the clip's JSON, and "lenses" set to 2 marks it as an event of both
        // lenses.
        CloudVideoEndpoints.addClip("lock-1", "ev-11", 4, today, "08:30:00").addProperty("lenses", 2);
        // Free phone storage is reported, and PathConfig.PATH_RECORD is pointed at a fresh temp
        // directory ending in the separator, where downloads are written.
        StandIns.phoneHasFreeStorage();
        PathConfig.PATH_RECORD = Files.createTempDirectory("record").toString() + File.separator;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The INTERNET capability is put on the active network, so the page sees an internet
        // connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        NewDeviceInfo lock = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"lock-1\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Back door\"}}}", NewDeviceInfo.class);
        LockDoorCloudPlayBackActivity page = Robolectric.buildActivity(LockDoorCloudPlayBackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LockDoorCloudPlayBackActivity.class).putExtra("DEVICE_INFO", lock)).setup().get();
        // The event list sits somewhere inside the refresh layout, so the recursive list helper
        // finds it.
        RecyclerView events = list(page.findViewById(R.id.refreshLayout));
        await(() -> events.getAdapter() != null && events.findViewHolderForAdapterPosition(0) != null);
        // the event plays (both lenses), then its Download (each a first tap: the page drops a second within a second)
        ReflectionHelpers.setStaticField(CommonUiHelper.class, "lastClickTime", 0L);
        events.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_event).performClick();
        IjkVideoView lower = page.findViewById(R.id.cloud_ijkVideoView1);
        // Waits until this lens's player reports that it is playing.
        await(lower::isPlaying);
        ReflectionHelpers.setStaticField(CommonUiHelper.class, "lastClickTime", 0L);
        events.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_download).performClick();
        // The download ends with a ToastLikeDialog showing as the latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof ToastLikeDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theLocksPlayerOpensForAClipWithoutBackupData() throws Exception {
        // as the message list opens it for a lock's clip: its URL and the lock, no backup data
        CloudVideoEndpoints.setPaid("lock-2", true);
        // addClip is given no date or time here, and only its play URL is used.
        String url = CloudVideoEndpoints.addClip("lock-2", "ev-12", 4).get("play_url").getAsString();
        NewDeviceInfo lock = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"lock-2\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Back door\"}}}", NewDeviceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockDoorCloudPlayerActivity.class).putExtra("cloud_play_type", 3)
                .putExtra("url", url).putExtra("activity", "CloudVideoList").putExtra("DEVICE_INFO", lock);
        LockDoorCloudPlayerActivity page = Robolectric.buildActivity(LockDoorCloudPlayerActivity.class, intent).setup().get();
        // The page survives setup without finishing itself, even without backup data.
        assertFalse(page.isFinishing());
    }

    @Test
    public void theListScreenShowsTodaysClipsAndATapPlaysOne() throws Exception {
        String today = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        CloudVideoEndpoints.setPaid("cam-3", true);
        CloudVideoEndpoints.addClip("cam-3", "ev-7", 4, today, "08:30:00");
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-3\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudVideoListActivity.class)
                .putExtra("DEVICE_INFO", device).putExtra("activity", "DeviceMain");
        CloudVideoListActivity page = Robolectric.buildActivity(CloudVideoListActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.rv_cloud_video_list);
        // Two items are expected, the hour header and the clip, with the clip's holder at position
        // 1.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2
                && grid.findViewHolderForAdapterPosition(1) != null);
        // the clip is labelled with its own time, under its hour
        assertEquals("08:30:00", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_time_stamp)).getText().toString());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(SimpleCloudPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The started intent carries a play URL ending in ev-7's path.
        assertTrue(play.getStringExtra("url").endsWith("/ev-7/index.m3u8"));
        // on Wi-Fi the player streams at once (on mobile data it asks first)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The player is built from the same started intent after Wi-Fi is set, so streaming starts
        // without asking.
        SimpleCloudPlayerActivity player = Robolectric.buildActivity(SimpleCloudPlayerActivity.class, play).setup().get();
        IjkVideoView video = player.findViewById(R.id.cloud_ijkVideoView);
        await(video::isPlaying);
    }

    @Test
    public void aClipJustMadeIsListedOnTheCamerasDay() throws Exception {
        // a camera whose day is not the phone's: of two zones 26 hours apart, one is on another day
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String phone = day.format(new Date());
        day.setTimeZone(TimeZone.getTimeZone("GMT+14:00"));
        String zone = day.format(new Date()).equals(phone) ? "GMT-12:00" : "GMT+14:00";
        // The zone is set both in the server's settings for cam-5 and in the device's properties
        // JSON below.
        SettingsEndpoints.properties("cam-5").addProperty("time_zone", zone);
        CloudVideoEndpoints.setPaid("cam-5", true);
        // The clip is added without a date or time, as a clip just made.
        CloudVideoEndpoints.addClip("cam-5", "ev-10", 4);
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-5\",\"status\":1,\"csVasType\":\"0\",\"csDisplay\":\"OPEN\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\",\"properties\":{\"time_zone\":\"" + zone + "\"}}}}", NewDeviceInfo.class);
        CloudVideoListActivity page = Robolectric.buildActivity(CloudVideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CloudVideoListActivity.class).putExtra("DEVICE_INFO", device).putExtra("activity", "DeviceMain")).setup().get();
        RecyclerView grid = page.findViewById(R.id.rv_cloud_video_list);
        // Two items, the hour header and the clip, show that the page listed the camera's day, on
        // which the clip falls.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aBannerNamingTrialDaysBeforeTheDaysLeftIsShown() throws Exception {
        CloudVideoEndpoints.setPaid("cam-6", true);
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-6\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        CloudVideoListActivity page = Robolectric.buildActivity(CloudVideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CloudVideoListActivity.class).putExtra("DEVICE_INFO", device).putExtra("activity", "DeviceMain")).setup().get();
        // Idling first lets the page's own start-up work run before the banner is passed in.
        shadowOf(Looper.getMainLooper()).idle();
        // the 7-day trial is named before the 3 days left
        QueryUserBannerResponse.Data banner = new Gson().fromJson("{\"cloudUserBanner\":{\"bannerStatus\":3,\"title\":\"\","
                + "\"content\":\"赠送7天试用，云存储仅剩3天\",\"button\":\"Renew\"}}", QueryUserBannerResponse.Data.class);
        // The banner goes straight into the page's success callback instead of coming from the
        // cloud.
        page.onGetBannerContentSuccess(banner, 0);
        // The content is shown unchanged, in the order it was given.
        assertEquals("赠送7天试用，云存储仅剩3天", page.<TextView>findViewById(R.id.tv_cloud_content).getText().toString());
    }

    @Test
    public void aDayWithoutClipsShowsTheEmptyPage() throws Exception {
        CloudVideoEndpoints.setPaid("cam-4", true);
        CloudVideoEndpoints.addClip("cam-4", "ev-9", 4, DAY, "08:30:00");
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-4\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        CloudVideoListActivity page = Robolectric.buildActivity(CloudVideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CloudVideoListActivity.class).putExtra("DEVICE_INFO", device).putExtra("activity", "DeviceMain")).setup().get();
        // today has no clip (the only one is of another day)
        await(() -> page.findViewById(R.id.rl_data_error_include).getVisibility() == View.VISIBLE);
        // Both the empty page and an empty adapter are required.
        assertEquals(0, page.<RecyclerView>findViewById(R.id.rv_cloud_video_list).getAdapter().getItemCount());
    }

    @Test
    public void theVolumeCircleOfASwipeOnTheClipGoesWhenTheFingerLifts() throws Exception {
        CloudVideoEndpoints.setPaid("cam-9", true);
        String url = CloudVideoEndpoints.addClip("cam-9", "ev-9", 4, DAY, "08:30:00").get("play_url").getAsString();
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-9\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        // The only backup data is the clip's source event id.
        BackupCsData clip = new BackupCsData();
        clip.setSource_event_id_list("ev-9");
        SimpleCloudPlayerActivity player = Robolectric.buildActivity(SimpleCloudPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SimpleCloudPlayerActivity.class).putExtra("url", url).putExtra("activity", "CloudVideoList").putExtra("DEVICE_INFO", device)
                .putExtra("BackupCsData", clip)).setup().get();
        View video = player.findViewById(R.id.cloud_ijkVideoView);
        View circle = player.findViewById(R.id.camera_player_circle_progress);

        // a finger drawn up the right half of the clip: the volume circle shows while it moves
        float x = Resources.getSystem().getDisplayMetrics().widthPixels * 0.8f;
        long down = SystemClock.uptimeMillis();
        // The finger goes down at y = 400. Eight moves, 20 ms apart, each go 40 px higher and end
        // at y = 80, the same point where the finger lifts at 200 ms.
        video.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 400, 0));
        for (int i = 1; i <= 8; i++) {
            video.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, x, 400 - 40 * i, 0));
        }
        // Idling runs the updates the moves posted before the circle is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, circle.getVisibility());

        // and goes once it lifts
        video.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, 80, 0));
        // idleFor moves the main looper clock on by 100 ms, so a hide posted with a delay of up to
        // 100 ms runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(View.GONE, circle.getVisibility());
    }
}
