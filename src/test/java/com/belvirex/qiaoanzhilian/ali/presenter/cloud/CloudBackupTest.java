/*
 * Robolectric tests of keeping cloud clips as favourites. Each test starts CloudServer, points the
 * HTTP config's external server URLs at it, and clears CloudVideoEndpoints, then seeds payment and
 * clips per device id. Some tests drive the real screens, handing the intent each one starts to
 * the next built activity (list, player, backup page). Others call BackupCsVideoPresenterImpl
 * directly with the Screen recorder as its view. Static state a test fills, namely the main page's
 * device list and the backup-list wrapper, is emptied again by that same test.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.callback.GetBackupCloudVideoListView;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.ExtUtilsKt;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudBackupListWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.google.gson.Gson;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.CloudVideoBackupDeviceListActivity;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;
import standin.cloud.StoreTestOrders;

/** A cloud clip kept as a favourite from the player shows on the backup page until it is removed there; unpaid devices keep nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CloudBackupTest {

    @Before
    public void setUp() {
        // A server is started for every test, and tearDown resets only the URL config.
        CloudServer s = CloudServer.start();
        // Both external server URLs are pointed at the same base URL.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        // Clearing comes after the start, so clips and payment flags from earlier tests do not
        // carry over.
        CloudVideoEndpoints.clear();
    }

    @After
    public void tearDown() {
        // The URL is cleared, so the next test must install its own server through setUp.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls every 20 ms for up to 10 s. Each round first drains the main looper so posted
     * callbacks run, then checks the condition. A timeout throws AssertionError, which fails the
     * test like an assert.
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

    /** What the favourite buttons and the kept-clips screens are told. */
    private static final class Screen implements BackupCsVideoView, GetBackupCloudVideoListView {
        final List<String> events = new ArrayList<>();
        /**
         * These fields are volatile because the test thread polls them while callbacks set them.
         */
        volatile CloudBackupResponse.DataBean devices;
        volatile List<GetBackupVideoListResponse.EventImageInfo> kept;

        @Override public void backupSucess() { events.add("kept"); }
        @Override public void backupFail() { events.add("failed"); }
        @Override public void backupError(String errorCode) { events.add(errorCode); }
        /**
         * Only the first result in the list is recorded, prefixed with "out". An empty list would
         * throw here.
         */
        @Override public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> list) { events.add("out " + list.get(0).getResult()); }
        @Override public void cancelCollectionFail() { events.add("failed"); }
        @Override public void cancelCollectionError(String errorCode) { events.add(errorCode); }
        @Override public void getCloudBackupSuccess(CloudBackupResponse.DataBean dataBean) { devices = dataBean; }
        @Override public void getCloudBackupFail(String errorCode) { events.add(errorCode); }
        @Override public void getBackupListSuccess(List<GetBackupVideoListResponse.EventImageInfo> list, NewDeviceInfo deviceInfo) { kept = list; }
        /**
         * The size summary is not recorded.
         */
        @Override public void getBAckupListSizeSuccess(GetBackupVideoListResponse.CsBackupSumInfo sumInfo) { }
        @Override public void getBackupListError(String errorCode) { events.add(errorCode); }
        @Override public void getBackupListFail() { events.add("failed"); }
    }

    /**
     * A BackupCsData whose source event id list is set to the one given id.
     */
    private static BackupCsData clip(String eventId) {
        BackupCsData data = new BackupCsData();
        data.setSource_event_id_list(eventId);
        return data;
    }

    @Test
    public void aClipKeptFromThePlayerIsOnTheBackupPageUntilRemovedThere() throws Exception {
        // paid as only test code may set it: the cloud keeps the clips and the store has the package open on the device
        CloudVideoEndpoints.setPaid("cam-kept", true);
        StoreTestOrders.paid("cam-kept", "0", "cs_30d_year", "cam-kept");
        // The clip is dated today because the list page opens on the current day.
        String today = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        CloudVideoEndpoints.addClip("cam-kept", "ev-1", 4, today, "08:00:00");
        // Gson builds the device from nested JSON: online, with cloud display OPEN, and the UId
        // that was paid above.
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-kept\",\"status\":1,\"csVasType\":\"0\",\"csDisplay\":\"OPEN\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        CloudVideoListActivity list = Robolectric.buildActivity(CloudVideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CloudVideoListActivity.class).putExtra("DEVICE_INFO", device).putExtra("activity", "DeviceMain")).setup().get();
        RecyclerView grid = list.findViewById(R.id.rv_cloud_video_list);
        // Position 1 is the clip's row. The list also holds a row above it at position 0.
        await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peekNextStartedActivity leaves the intent queued. getNextStartedActivity below then
        // takes it to build the player.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        SimpleCloudPlayerActivity player = Robolectric.buildActivity(SimpleCloudPlayerActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // the star keeps the clip; the bar's "View" opens the backup page
        player.findViewById(R.id.rl_favorite).performClick();
        // The star shows a popup window. It is found as the application's latest popup and must be
        // showing before its View button is tapped.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_click_view).performClick();
        // The backup page is built from the intent the player started, so it gets the player's
        // extras.
        BackupCloudVideoListActivity kept = Robolectric.buildActivity(BackupCloudVideoListActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        RecyclerView rows = kept.findViewById(R.id.rv_backup_list);
        // Two rows are expected, with the kept clip at position 1, the row that the edit step
        // selects.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);

        // edit, pick the clip, delete: the page empties
        kept.findViewById(R.id.iv_edit).performClick();
        // The holder at position 1 is looked up again after entering edit mode instead of being
        // reused.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        kept.findViewById(R.id.delete_mask).performClick();
        // The wait ends when the empty layout is visible, and the adapter must then hold no rows.
        await(() -> kept.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void anUnpaidDeviceKeepsNothing() throws Exception {
        // setPaid is never called for cam-2, so the clip exists but the device counts as unpaid.
        CloudVideoEndpoints.addClip("cam-2", "ev-2", 4, "2026-12-16", "08:00:00");
        Screen screen = new Screen();
        new BackupCsVideoPresenterImpl(screen).backupCsVideo("cam-2", clip("ev-2"));
        await(() -> !screen.events.isEmpty());
        // The single event is an error code rather than "kept" or "failed". List.equals compares
        // it with the ArrayList element by element.
        assertEquals(List.of("E_008_031"), screen.events);
    }

    @Test
    public void theFavouritesScreenListsTheDevicesAndOpensOnesKeptClips() throws Exception {
        CloudVideoEndpoints.setPaid("cam-4", true);
        CloudVideoEndpoints.addClip("cam-4", "ev-4", 4, "2026-12-16", "08:00:00");
        Screen screen = new Screen();
        // The clip is kept through the presenter first. The wait accepts any event, and which one
        // arrived is not checked.
        new BackupCsVideoPresenterImpl(screen).backupCsVideo("cam-4", clip("ev-4"));
        await(() -> !screen.events.isEmpty());
        NewDeviceInfo device = new NewDeviceInfo(null);
        device.setUId("cam-4");
        // The device goes into MainPageHelper's shared list. The list is cleared right after the
        // started intent is taken, so an assertion failing later does not leave it filled.
        MainPageHelper.getDeviceListData().add(device);

        CloudVideoBackupDeviceListActivity page = Robolectric.setupActivity(CloudVideoBackupDeviceListActivity.class);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent kept = shadowOf(page).getNextStartedActivity();
        MainPageHelper.getDeviceListData().clear();
        assertEquals(BackupCloudVideoListActivity.class.getName(), kept.getComponent().getClassName());
        // The kept clips travel in the intent as a Serializable list under "BackupVideoList". The
        // first one must be the clip kept above.
        List<?> clips = (List<?>) kept.getSerializableExtra("BackupVideoList");
        assertEquals("ev-4", ((GetBackupVideoListResponse.EventImageInfo) clips.get(0)).getEvent_id());
    }

    @Test
    public void theFavouritesListShowsTheDevicesItIsGivenAgain() throws Exception {
        CloudVideoBackupDeviceListActivity page = Robolectric.setupActivity(CloudVideoBackupDeviceListActivity.class);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        CloudBackupResponse.DataBean.RowsBean garage = new CloudBackupResponse.DataBean.RowsBean();
        garage.setDeviceId("cam-5");
        garage.setDeviceAliasName("Garage");
        garage.setBinocularLensType("0");
        // The row is handed straight to the page's adapter with no cloud call, so only the row's
        // binding is checked. It is copied into an ArrayList because List.of is immutable.
        page.adapter.setData(new ArrayList<>(List.of(garage)));
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The device alias appears as the title inside the row's item_enter_view.
        assertEquals("Garage", ((TextView) row.findViewById(R.id.item_enter_view).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theNextKeptClipTheCloudNoLongerPlaysIsReportedOnThePlayer() throws Exception {
        CloudVideoEndpoints.setPaid("cam-6", true);
        // addClip returns the clip's JSON, and its play_url is the URL the player opens with.
        // ev-6b, ten minutes later, is the clip that Next asks for.
        String url = CloudVideoEndpoints.addClip("cam-6", "ev-6a", 4, "2026-12-16", "08:00:00").get("play_url").getAsString();
        CloudVideoEndpoints.addClip("cam-6", "ev-6b", 4, "2026-12-16", "08:10:00");
        List<GetBackupVideoListResponse.EventImageInfo> kept = new ArrayList<>();
        // The kept list is built by hand with ev-6a first, matching the position 0 and the
        // EventImageInfoBackUp passed to the player.
        for (String id : new String[]{"ev-6a", "ev-6b"}) {
            GetBackupVideoListResponse.EventImageInfo clip = new GetBackupVideoListResponse.EventImageInfo();
            clip.setEvent_id(id);
            clip.setDate("2026-12-16");
            kept.add(clip);
        }
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-6\",\"status\":1,\"csVasType\":\"0\",\"csDisplay\":\"OPEN\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        // the first kept clip plays on Wi-Fi, as the favourites page opens it
        CloudBackupListWrapper.mCloudBackupList = kept;
        // The active network is reported as connected Wi-Fi, which the player checks before
        // streaming.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SimpleCloudPlayerActivity player = Robolectric.buildActivity(SimpleCloudPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SimpleCloudPlayerActivity.class).putExtra("cloud_play_type", CloudPlayerAdapter.TYPE_BACKUP_LIST).putExtra("url", url)
                .putExtra("activity", "BackupCloudVideoList").putExtra("DEVICE_INFO", device).putExtra("EventImageInfoBackUp", kept.get(0))
                .putExtra("BackupCsData", ExtUtilsKt.convert2BackupCsData(kept.get(0), "4")).putExtra("position", 0)).setup().get();

        // the package lapses meanwhile: Next is refused by the cloud, the waiting box closes and the player says so
        CloudVideoEndpoints.setPaid("cam-6", false);
        // CommonUiHelper's static lastClickTime is zeroed, so the Next tap counts as a first
        // click.
        ReflectionHelpers.setStaticField(CommonUiHelper.class, "lastClickTime", 0L);
        player.findViewById(R.id.iv_cloud_play_next).performClick();
        // Waits until the latest toast Robolectric recorded carries the data_get_fail text.
        await(() -> player.getString(R.string.data_get_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(NormalDialog.getInstance().isShowWaitingDialog());
        // The shared list is reset, so later tests start without kept clips.
        CloudBackupListWrapper.mCloudBackupList = null;
    }
}
