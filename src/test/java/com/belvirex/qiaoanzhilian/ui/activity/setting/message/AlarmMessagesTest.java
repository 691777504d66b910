/*
 * Tests the alarm message centre under Robolectric against a CloudServer. It covers
 * MessageListPresenterImpl paging devices with alarms and system messages, MessageManager's
 * per-device unread state, MessageDeleteImpl, and the screens an alarm leads to: thumbnail, cloud
 * player, face remark, day picker, settings button and the Aliyun list. setUp points HttpConfig at
 * the server, clears MessageEndpoints and registers this instance on the default EventBus so
 * MessageArriveEvents collect in events; tearDown undoes both. Network answers are asynchronous,
 * so tests wait with await, which pumps the main looper between checks. Started activities are not
 * launched by Robolectric, so each test takes the started Intent and builds the next page itself.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.view.WordImageView;
import com.belvirex.common.bean.base.MessageArriveEvent;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.google.gson.Gson;
import com.raldatro.lib_video.ijk.IjkVideoView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.belvirex.sdk.http.HttpConfig;
import com.google.gson.JsonObject;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.MessageData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;
import standin.cloud.DeviceEndpoints;
import standin.cloud.MessageEndpoints;

/** The message centre's devices with alarms, their unread state and the alarms read on this phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class AlarmMessagesTest {

    /**
     * Holds the events posted while this test instance is registered, in posting order. JUnit
     * makes a new instance per test, so the list starts empty each time.
     */
    private final List<MessageArriveEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        // Runs before any presenter or manager sends a request, since those go through
        // HttpResultUtilV3.
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        MessageEndpoints.clear();
        // Registered last, after the server and endpoints are ready, so only events from this
        // test's own actions are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus is process-wide, so an instance left registered would keep
        // collecting events from later tests.
        EventBus.getDefault().unregister(this);
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so events added from
     * another thread show up here directly.
     */
    @Subscribe
    public void onMessage(MessageArriveEvent e) {
        events.add(e);
    }

    /**
     * Same wait as elsewhere: idle the main looper, test the condition, sleep 20 ms, give up with
     * AssertionError after 10 seconds.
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

    /** The message centre's view: the pages it is given, or that the request failed. */
    private static final class Pages implements MessageListPresenterControl.MessageListView {
        /**
         * Each success appends one page, so the list's size counts the answers received. Tests
         * wait on that size before reading a page.
         */
        final List<MessageListResponse.DataBean> alarmPages = new ArrayList<>();
        final List<SystemMessageListResponse.DataBean> systemPages = new ArrayList<>();
        boolean failed;

        @Override
        public void getMessageListFail() {
            failed = true;
        }

        @Override
        public void getMessageListSuccess(MessageListResponse.DataBean datas) {
            alarmPages.add(datas);
        }

        @Override
        public void getMessageListSuccess(SystemMessageListResponse.DataBean datas) {
            systemPages.add(datas);
        }

        /**
         * The loading, error and token calls are ignored; the tests judge only by the pages or the
         * failure flag.
         */
        @Override
        public void showLoading() {
        }

        @Override
        public void disMissLoading() {
        }

        @Override
        public void showErrMessage(Throwable e) {
        }

        @Override
        public void judgeToken(String result) {
        }
    }

    /** The account signed in on the phone owns these devices (bound through the cloud). */
    private static void own(String... uids) throws Exception {
        // The bind requests below carry AccountManager's token, which exists only after signIn, so
        // signIn must come first.
        signIn("alarm.owner@example.com");
        for (String uid : uids) {
            // Each device is reported online before it is bound to the signed-in account.
            DeviceEndpoints.deviceOnline(uid, "");
            post("/api/am/device/v3/bindUnbind", map("token", AccountManager.getToken(), "operation", "0", "device_id", uid,
                    "device_sk", "", "device_name", uid, "bind_type", "0"));
        }
    }

    @Test
    public void theCentreListsTheAccountsDevicesWithAlarmsNewestFirstAndKnowsWhichAreUnread() throws Exception {
        own("cam-a", "cam-b");
        // cam-a gets two alarms, one here and one added last, and cam-b gets one. cam-n is never
        // bound, so it must not be listed.
        MessageEndpoints.addAlarm("cam-a", "Door", 0, "");
        MessageEndpoints.addAlarm("cam-b", "Garden", 102, "");
        // a camera of another account
        MessageEndpoints.addAlarm("cam-n", "Neighbour", 0, "");
        MessageEndpoints.addAlarm("cam-a", "Door", 7, "");

        Pages view = new Pages();
        new MessageListPresenterImpl(view).requestMessageList(null);
        await(() -> view.alarmPages.size() == 1);
        List<MessageListResponse.DataBean.RowsBean> rows = view.alarmPages.get(0).getRows();
        // Only the account's two devices come back. cam-a comes first, as the device with the
        // newest alarm, and its two alarms count as unread.
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("cam-a", "cam-b"), Arrays.asList(rows.get(0).getDeviceId(), rows.get(1).getDeviceId()));
        assertEquals(2, rows.get(0).getUnreadCount());
        // Both devices fit on one page, so there is no key for a next page.
        assertNull(view.alarmPages.get(0).getNextStartRowKey());

        // The unread state loads asynchronously, so the test waits for hasUnread before reading
        // statuses. Status 0 means unread and 1 means read, as the later test shows. A uid the
        // manager does not track, like cam-x, reads as 1.
        MessageManager.getMessageList();
        await(() -> MessageManager.hasUnread());
        assertEquals(0, MessageManager.getUnreadStatus("cam-a"));
        assertEquals(1, MessageManager.getUnreadStatus("cam-x"));

        // opening a device's messages reads them all
        MessageManager.clearDeviceMessage("cam-a");
        // After both devices are cleared nothing is unread. The last posted event names the last
        // device cleared, flagged as a removal.
        MessageManager.clearDeviceMessage("cam-b");
        assertFalse(MessageManager.hasUnread());
        MessageArriveEvent last = events.get(events.size() - 1);
        assertEquals("cam-b", last.getDeviceUid());
        assertTrue(last.isRemove());
    }

    @Test
    public void devicesComePageByPage() throws Exception {
        // own signs in and binds one device per round, and each of the 12 devices gets one alarm.
        for (int i = 0; i < 12; i++) {
            own("cam-" + i);
            MessageEndpoints.addAlarm("cam-" + i, "Camera " + i, 0, "");
        }
        Pages view = new Pages();
        MessageListPresenterImpl presenter = new MessageListPresenterImpl(view);
        presenter.requestMessageList(null);
        await(() -> view.alarmPages.size() == 1);
        // A page holds 10 devices; the key it returns is passed back to get the rest.
        assertEquals(10, view.alarmPages.get(0).getRows().size());
        String next = view.alarmPages.get(0).getNextStartRowKey();

        presenter.requestMessageList(next);
        await(() -> view.alarmPages.size() == 2);
        // The second page holds the remaining two devices, the earliest added last. Its null key
        // ends the paging.
        assertEquals(Arrays.asList("cam-1", "cam-0"), Arrays.asList(
                view.alarmPages.get(1).getRows().get(0).getDeviceId(), view.alarmPages.get(1).getRows().get(1).getDeviceId()));
        assertNull(view.alarmPages.get(1).getNextStartRowKey());
    }

    @Test
    public void aDeviceIsReadOnceEveryAlarmOfItWasOpened() {
        // Everything here is local to MessageManager; no request is awaited. cam-r starts as
        // unread.
        MessageManager.onMessageArrived("cam-r");
        MessageData first = new MessageData();
        first.setRowKey("r1");
        MessageData second = new MessageData();
        second.setRowKey("r2");
        List<MessageData> list = Arrays.asList(first, second);

        MessageManager.updateReadStatus("cam-r", first);
        // Only r1 of the two alarms is read, so the device stays unread (0).
        MessageManager.checkIfAllHadRead("cam-r", list);
        assertEquals(0, MessageManager.getUnreadStatus("cam-r"));

        // the list is loaded again later: the alarm opened before stays read
        MessageData firstAgain = new MessageData();
        firstAgain.setRowKey("r1");
        // Read state is matched by row key, not by object. The new r1 object is marked read (1),
        // while r2 stays unread (0).
        MessageManager.updateReadStatus("cam-r", Arrays.asList(firstAgain, second));
        assertEquals(1, firstAgain.getStatus());
        assertEquals(0, second.getStatus());

        MessageManager.updateReadStatus("cam-r", second);
        MessageManager.checkIfAllHadRead("cam-r", list);
        // With r1 and r2 both read, checkIfAllHadRead turns the device to read (1).
        assertEquals(1, MessageManager.getUnreadStatus("cam-r"));
    }

    @Test
    public void systemMessagesArePagedAndSayWhetherAnyIsUnread() throws Exception {
        for (int i = 0; i < 11; i++) {
            // 11 messages, alternating type "1" and "4", numbered 0 to 10.
            MessageEndpoints.addSystemMessage(i % 2 == 0 ? "1" : "4", "message " + i, "cam-" + i, "Camera", "dan", "");
        }
        Pages view = new Pages();
        new MessageListPresenterImpl(view).requestSystemMessageList(null);
        await(() -> view.systemPages.size() == 1);
        SystemMessageListResponse.DataBean page = view.systemPages.get(0);
        // A page holds 10 of the 11 messages, so hasNext is true. The newest, "message 10", comes
        // first.
        assertEquals(10, page.getData().size());
        assertTrue(page.isHasNext());
        assertTrue(page.isHasUnread());
        assertEquals("message 10", page.getData().get(0).getTitle());
    }

    @Test
    public void deletingAlarmsRemovesThemFromTheCloudAndTheList() throws Exception {
        // Two alarms on cam-d. Only the first is deleted, identified by its eid and event_date.
        JsonObject a1 = MessageEndpoints.addAlarm("cam-d", "Porch", 0, "http://img/1.jpg");
        JsonObject a2 = MessageEndpoints.addAlarm("cam-d", "Porch", 102, "http://img/2.jpg");
        MessageData first = new MessageData();
        first.setEid(a1.get("eid").getAsString());
        first.setEvent_date(a1.get("event_date").getAsString());
        List<MessageData> deleted = new ArrayList<>();
        // A one-element array so the anonymous view can write the failure code that the test then
        // reads.
        String[] failed = {null};
        DeleteMessageView view = new DeleteMessageView() {
            @Override
            public void deleteMessageFail(String retCode) {
                failed[0] = retCode;
            }

            @Override
            public void deleteMessageSuccess(List<MessageData> data) {
                deleted.addAll(data);
            }
        };
        new MessageDeleteImpl(view).deleteMessageList("cam-d", Arrays.asList(first));
        await(() -> !deleted.isEmpty() || failed[0] != null);
        assertNull(failed[0]);
        // Success hands back the list that was asked to be deleted, and the cloud keeps only the
        // second alarm.
        assertEquals(Arrays.asList(first), deleted);
        assertEquals(Arrays.asList(a2.get("eid").getAsString()), MessageEndpoints.alarmIds("cam-d"));

        // a device the cloud holds no alarms of refuses, and the list is told the code
        new MessageDeleteImpl(view).deleteMessageList("cam-none", Arrays.asList(first));
        await(() -> failed[0] != null);
        assertEquals("E_006_002", failed[0]);
    }

    @Test
    public void aDevicesAlarmOpensItsPictureAndThenItsClip() throws Exception {
        // the camera's snapshot, as the cloud serves it
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A real 32×18 PNG is served, so the thumbnail page can decode it into a BitmapDrawable.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(32, 18, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        CloudServer.start().route("GET", "/standin/e.png", c -> png.toByteArray());
        JsonObject alarm = MessageEndpoints.addAlarm("cam-e", "Porch", 0, CloudServer.start().baseUrl() + "standin/e.png");
        String eid = alarm.get("eid").getAsString();
        CloudVideoEndpoints.setPaid("cam-e", true);
        // The camera is marked paid and given a clip under the alarm's own eid, so the page can
        // offer the cloud clip.
        CloudVideoEndpoints.addClip("cam-e", eid, 4);
        // Gson fills NewDeviceInfo from this JSON; fields not listed keep their defaults.
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-e\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("dev_uid", "cam-e").putExtra("DEVICE_INFO", device);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_camera_message_listview);
        // setup() only creates the page; the alarms load asynchronously, so the test waits until
        // row 0 is bound.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Movement detected", ((android.widget.TextView) rows.findViewById(R.id.biz_msg_item_type)).getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records an Intent; the thumbnail page is built from it by hand.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ThumbnailViewActivity.class.getName(), detail.getComponent().getClassName());
        ThumbnailViewActivity page = Robolectric.buildActivity(ThumbnailViewActivity.class, detail).setup().get();
        // The picture is fetched and decoded asynchronously, so the test waits until the view
        // holds a bitmap.
        await(() -> page.iv_thumbnail.getDrawable() instanceof BitmapDrawable);
        // the face-name dialog's field is the dialog's, not a stray one on the page
        assertNull(page.findViewById(R.id.input_up_camera_name_et));
        page.findViewById(R.id.ll_cloud_storage_video).performClick();
        // The clip's URL is looked up before the player starts, so the test waits until an Intent
        // has been recorded.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(SimpleCloudPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player is given the clip's index playlist under the alarm's eid.
        assertTrue(play.getStringExtra("url").endsWith("/" + eid + "/index.m3u8"));
        // on Wi-Fi the player streams at once
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The player is built only after the active network is Wi-Fi, since that is the case in
        // which it streams at once.
        SimpleCloudPlayerActivity player = Robolectric.buildActivity(SimpleCloudPlayerActivity.class, play).setup().get();
        IjkVideoView video = player.findViewById(R.id.cloud_ijkVideoView);
        await(video::isPlaying);
        // setUp clears only MessageEndpoints, so the paid flag is reset here to keep cam-e unpaid
        // for later tests.
        CloudVideoEndpoints.setPaid("cam-e", false);
    }

    /** A face alarm said to be a face the camera knows, on the face remark page, reads that face's name once the page closes. */
    @Test
    public void aFaceAlarmSaidToBeAKnownFaceShowsItsName() throws Exception {
        signIn("face.alarms@example.com");
        for (int i = 0; i < 2; i++) {
            // Two face alarms, each pointing at its own picture and carrying a face id and a file
            // path.
            JsonObject face = MessageEndpoints.addAlarm("cam-f", "Porch", 108, CloudServer.start().baseUrl() + "standin/cloud/snapshot/face-" + i + ".png");
            face.addProperty("unknown", 1);
            face.addProperty("warn_face_id", "face-" + i);
            face.addProperty("face_file", "standin/cloud/snapshot/face-" + i + ".png");
        }
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-f\",\"status\":1,\"csVasType\":\"0\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MessageListActivity.class).putExtra("dev_uid", "cam-f").putExtra("DEVICE_INFO", device)).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_camera_message_listview);
        // The test waits for row 1 so that both alarms are bound before either is opened.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);

        // the first capture named Alice (no face known yet: the name dialog)
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ThumbnailViewActivity first = Robolectric.buildActivity(ThumbnailViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        first.tv_face_error.performClick();
        // The test waits for the dialog and for its name field, which must belong to the dialog,
        // not the page.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.input_up_camera_name_et) != null);
        android.app.Dialog name = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) name.findViewById(R.id.input_up_camera_name_et)).setText("Alice");
        name.findViewById(R.id.sure_tv).performClick();
        // The name is applied asynchronously; the text starts with the name and continues with the
        // page's suffix.
        await(() -> first.tv_face_appear.getText().toString().startsWith("Alice"));

        // the second is Alice, picked on the remark page
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ThumbnailViewActivity second = Robolectric.buildActivity(ThumbnailViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        second.tv_face_error.performClick();
        // With a face known, the tap opens the remark page instead of the dialog, so the test
        // waits for that Intent.
        await(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent remarkIntent = shadowOf(second).getNextStartedActivity();
        com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FaceRemarkActivity remark = Robolectric.buildActivity(
                com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FaceRemarkActivity.class, remarkIntent).setup().get();
        RecyclerView faces = remark.findViewById(R.id.rv_face);
        // The remark page is never shown in a window, so the list is measured and laid out by
        // hand. Until then it has no child to click.
        faces.measure(0, 0);
        faces.layout(0, 0, 1080, 1920);
        faces.getChildAt(0).performClick();
        await(remark::isFinishing);
        // Robolectric does not send a finished activity's result back, so the remark page's result
        // code and Intent are fed to the second page directly.
        shadowOf(second).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        // After the result, the page shows the picked face's name followed by the face_appear
        // string.
        assertEquals("Alice" + second.getString(R.string.face_appear), second.tv_face_appear.getText().toString());
    }

    /** An alarm's Save picture puts its picture in the phone's album (a JPEG, inserted as one). */
    @Test
    public void anAlarmsSavePictureAddsItToTheAlbum() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(32, 18, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        CloudServer.start().route("GET", "/standin/s.png", c -> png.toByteArray());
        MessageEndpoints.addAlarm("cam-s", "Porch", 0, CloudServer.start().baseUrl() + "standin/s.png");
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-s\",\"status\":1,\"csVasType\":\"0\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("dev_uid", "cam-s").putExtra("DEVICE_INFO", device);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_camera_message_listview);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ThumbnailViewActivity page = Robolectric.buildActivity(ThumbnailViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> page.iv_thumbnail.getDrawable() instanceof BitmapDrawable);

        com.belvirex.common.config.PathConfig.CAPTURE = page.getCacheDir() + "/"; // the snapshot file's folder (no one inits PathConfig here)
        page.findViewById(R.id.ll_save_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the tap's debouncer takes taps again
        // The cursor is closed by try-with-resources. A count of 1 means exactly one image was
        // inserted into the album.
        try (android.database.Cursor album = page.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertEquals(1, album.getCount());
        }
    }

    /** An alarm's "Not this person?" sheet, open when the phone turns, leaves the re-created page working and closes. */
    @Test
    public void anAlarmsNotThisPersonSheetClosesWhenThePhoneTurns() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(32, 18, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        CloudServer.start().route("GET", "/standin/t.png", c -> png.toByteArray());
        MessageEndpoints.addAlarm("cam-t", "Porch", 0, CloudServer.start().baseUrl() + "standin/t.png");
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-t\",\"status\":1,\"csVasType\":\"0\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("dev_uid", "cam-t").putExtra("DEVICE_INFO", device);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_camera_message_listview);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.android.controller.ActivityController<ThumbnailViewActivity> page =
                Robolectric.buildActivity(ThumbnailViewActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        await(() -> page.get().iv_thumbnail.getDrawable() instanceof BitmapDrawable);
        // The tap shows the sheet as a fragment, which is the only fragment on the page.
        page.get().findViewById(R.id.tv_not_face).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().size());

        // recreate destroys the page and builds a new one. The new page must not bring the sheet
        // back.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The alarm list's day picker is titled by its year and month alone, with one Close (the popup's). */
    @Test
    public void theAlarmListsDayPickerReadsItsMonthWithOneClose() throws Exception {
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"cam-d\",\"status\":1,\"csVasType\":\"0\","
                + "\"csDisplay\":\"OPEN\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\"}}}", NewDeviceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("dev_uid", "cam-d").putExtra("DEVICE_INFO", device);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        // The picker opens from a click, so the main looper is idled before the latest dialog is
        // read.
        list.findViewById(R.id.iv_message_list_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The title is year and month with no leading zero. For a Calendar MONTH of 2 (March) it
        // ends in "-3".
        assertEquals(now.get(java.util.Calendar.YEAR) + "-" + (now.get(java.util.Calendar.MONTH) + 1),
                ((android.widget.TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.close_img).getVisibility());
        // Only the popup's close_img is shown; the picker's own iv_close must not be shown.
        assertFalse(picker.findViewById(R.id.iv_close).isShown());
    }

    /** The centre's settings button shows its word left of the 24dp icon the page sizes it to, and a tap on the word is a tap on the button. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the word measured as drawn
    public void theCentresSettingsButtonShowsItsWordAndATapOnTheWordReachesIt() {
        // visible() attaches the window, so the views are laid out and touches can be dispatched
        // through the decor view.
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().visible().get();
        WordImageView settings = centre.findViewById(R.id.function_iv);
        assertEquals("Settings", settings.getWord().toString());
        boolean[] tapped = {false};
        settings.setOnClickListener(v -> tapped[0] = true);
        int[] at = new int[2];
        settings.getLocationInWindow(at);
        // x lies one button width left of the button's left edge. If at[0] were 900 and the width
        // 72, x would be 828. y is the button's vertical centre.
        float x = at[0] - settings.getWidth(), y = at[1] + settings.getHeight() / 2f; // on the word, left of the icon
        View decor = centre.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The down and up events go through the decor view, so the tap reaches whatever view
        // claims that point. That the listener fires shows the word's area belongs to the button.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapped[0]);
    }

    /** An Aliyun camera's alarm list opened with the device alone (as its player opens it) lists the camera's alarms. */
    @Test
    public void aliAlarmListOpenedWithTheDeviceAloneListsItsAlarms() throws Exception {
        // The bind returns the iot id, which the events and the device record below use.
        String iotId = com.belvirex.qiaoanzhilian.ali.AliTestSupport.bind("pk-msg", "msgcam");
        for (int i = 1; i <= 2; i++) {
            JsonObject event = new JsonObject();
            event.addProperty("eventId", "ev-" + i);
            event.addProperty("eventType", "1");
            // Two events, one and two hours back, so both fall within recent history.
            event.addProperty("eventTime", System.currentTimeMillis() - i * 3_600_000L);
            standin.cloud.AliyunEndpoints.addEvent(iotId, event);
        }
        com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo info = new com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo();
        info.setUId(iotId);
        // Only the uid, the Ali platform and an empty Ali record are set; the Intent carries
        // nothing but the device.
        info.setSolution(NewDeviceInfo.PLATFORM_ALI);
        info.setAlilv_info(new com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo());
        com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity page = Robolectric.buildActivity(
                com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity.class,
                new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))).setup().get();
        RecyclerView list = page.findViewById(R.id.ali_msg_recycler);
        // The alarms load asynchronously, so the test waits until exactly the two added events are
        // listed.
        await(() -> list.getAdapter().getItemCount() == 2);
    }
}
