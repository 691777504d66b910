package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.callback.GetBackupCloudVideoListView;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.qiaoanzhilian.R;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;

/** Job 27: a cloud clip kept as a favourite shows under its device's kept clips until it is taken out; unpaid devices keep nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CloudBackupTest {

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        CloudVideoEndpoints.clear();
    }

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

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
        volatile CloudBackupResponse.DataBean devices;
        volatile List<GetBackupVideoListResponse.EventImageInfo> kept;

        @Override public void backupSucess() { events.add("kept"); }
        @Override public void backupFail() { events.add("failed"); }
        @Override public void backupError(String errorCode) { events.add(errorCode); }
        @Override public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> list) { events.add("out " + list.get(0).getResult()); }
        @Override public void cancelCollectionFail() { events.add("failed"); }
        @Override public void cancelCollectionError(String errorCode) { events.add(errorCode); }
        @Override public void getCloudBackupSuccess(CloudBackupResponse.DataBean dataBean) { devices = dataBean; }
        @Override public void getCloudBackupFail(String errorCode) { events.add(errorCode); }
        @Override public void getBackupListSuccess(List<GetBackupVideoListResponse.EventImageInfo> list, NewDeviceInfo deviceInfo) { kept = list; }
        @Override public void getBAckupListSizeSuccess(GetBackupVideoListResponse.CsBackupSumInfo sumInfo) { }
        @Override public void getBackupListError(String errorCode) { events.add(errorCode); }
        @Override public void getBackupListFail() { events.add("failed"); }
    }

    private static BackupCsData clip(String eventId) {
        BackupCsData data = new BackupCsData();
        data.setSource_event_id_list(eventId);
        return data;
    }

    @Test
    public void aKeptClipIsListedUntilTakenOut() throws Exception {
        CloudVideoEndpoints.setPaid("cam-1", true);
        CloudVideoEndpoints.addClip("cam-1", "ev-1", 4, "2026-12-16", "08:00:00");
        Screen screen = new Screen();
        new BackupCsVideoPresenterImpl(screen).backupCsVideo("cam-1", clip("ev-1"));
        await(() -> !screen.events.isEmpty());
        assertEquals(List.of("kept"), screen.events);

        GetBackupCsVideoListPresenterImpl lists = new GetBackupCsVideoListPresenterImpl(screen);
        lists.requestCloudDevice(null);
        await(() -> screen.devices != null);
        assertEquals("cam-1", screen.devices.getRows().get(0).getDeviceId());
        NewDeviceInfo device = new NewDeviceInfo(null);
        device.setUId("cam-1");
        lists.getBackupCsVideoList(device, 50, 1);
        await(() -> screen.kept != null);
        assertEquals("ev-1", screen.kept.get(0).getEvent_id());

        new BackupCsVideoPresenterImpl(screen).deleteBackupCloudVideoStorage(clip("ev-1"), "cam-1");
        await(() -> screen.events.size() == 2);
        assertEquals("out success", screen.events.get(1));
        screen.kept = null;
        lists.getBackupCsVideoList(device, 50, 1);
        await(() -> screen.kept != null);
        assertTrue(screen.kept.isEmpty());
    }

    @Test
    public void anUnpaidDeviceKeepsNothing() throws Exception {
        CloudVideoEndpoints.addClip("cam-2", "ev-2", 4, "2026-12-16", "08:00:00");
        Screen screen = new Screen();
        new BackupCsVideoPresenterImpl(screen).backupCsVideo("cam-2", clip("ev-2"));
        await(() -> !screen.events.isEmpty());
        assertEquals(List.of("E_008_031"), screen.events);
    }

    @Test
    public void theFavouritesScreenListsTheDevicesAndOpensOnesKeptClips() throws Exception {
        CloudVideoEndpoints.setPaid("cam-4", true);
        CloudVideoEndpoints.addClip("cam-4", "ev-4", 4, "2026-12-16", "08:00:00");
        Screen screen = new Screen();
        new BackupCsVideoPresenterImpl(screen).backupCsVideo("cam-4", clip("ev-4"));
        await(() -> !screen.events.isEmpty());
        NewDeviceInfo device = new NewDeviceInfo(null);
        device.setUId("cam-4");
        MainPageHelper.getDeviceListData().add(device);

        CloudVideoBackupDeviceListActivity page = Robolectric.setupActivity(CloudVideoBackupDeviceListActivity.class);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent kept = shadowOf(page).getNextStartedActivity();
        MainPageHelper.getDeviceListData().clear();
        assertEquals(BackupCloudVideoListActivity.class.getName(), kept.getComponent().getClassName());
        List<?> clips = (List<?>) kept.getSerializableExtra("BackupVideoList");
        assertEquals("ev-4", ((GetBackupVideoListResponse.EventImageInfo) clips.get(0)).getEvent_id());
    }
}
