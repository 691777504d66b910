/*
 * Drives LockDetailActivity under Robolectric against a CloudServer started in setUp, and checks
 * the title, the offline status line and the list of today's records that the page fills from that
 * server. A second test formats one record through LockMessageUtil without any server.
 * HttpConfig.INSTANCE is shared, so setUp points its external URLs at the fresh server and
 * tearDown clears them. The home test uses await to keep running the paused main looper until the
 * asynchronous record list has rows.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockMessageUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.DeviceWarnMsg;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.MessageEndpoints;

/**
 * A lock's home page shows whether the lock is online and the day's records the cloud
 * holds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockHomeTest {

    @Before
    public void setUp() {
        // Each test starts a fresh server, and its base URL fills both of the first two
        // ExternalServerUrls slots.
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
    }

    @After
    public void tearDown() {
        // Clears the singleton's URL so that the next test class does not pick up this test's
        // server address.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls done for up to 10 s of wall-clock time. Each turn first runs every task queued on the
     * main looper, so that server callbacks posted there are delivered before the check, and then
     * sleeps 20 ms. A condition that is already true returns on the first turn; otherwise an
     * AssertionError is thrown once the deadline passes.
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
    public void lockHome_showsTheLockOfflineAndTodaysRecords() throws Exception {
        // The random eight-character suffix, as in LOCK3f2a9c1b, keeps each run's uid apart from
        // those of earlier runs on the server.
        String uid = "LOCK" + UUID.randomUUID().toString().substring(0, 8);
        // Stores exactly one alarm record for this uid on the server; it is the single row that
        // the page must list for today.
        MessageEndpoints.addAlarm(uid, "Front door", 1, "");
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setNick_name("Front door");
        // is_online 0 is the value the wifi status line has to render as the locks_wifi_offline
        // string.
        belvirex.setIs_online(0);
        belvirex.setProperties(new BelvirexDeviceProperties());
        DeviceInfo info = new DeviceInfo();
        info.setUId(uid);
        info.setBelvirex_info(belvirex);

        // setup() runs create, start and resume, so the title and status text are already in place
        // for the assertions that follow; the lock travels wrapped in NewDeviceInfo under the
        // DEVICE_INFO extra.
        LockDetailActivity home = Robolectric.buildActivity(LockDetailActivity.class,
                new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))).setup().get();
        assertEquals("Front door", ((TextView) home.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(home.getString(R.string.locks_wifi_offline), ((TextView) home.findViewById(R.id.wifi_status_tv)).getText().toString());
        LinearLayout today = home.findViewById(R.id.lock_today_msg_list);
        // The record list fills only after the server request returns, so the rows are counted
        // only after this wait.
        await(() -> today.getChildCount() > 0);
        assertEquals(1, today.getChildCount());
        assertTrue(((TextView) today.getChildAt(0)).getText().length() > 0);
    }

    @Test
    public void duressRecord_keepsTheSpacesAroundTheUsersName() {
        // LockMessageUtil.setMoveListData turns each DeviceWarnMsg into a list item. For event
        // type 1015 with the value Mum, the first item's action text must keep one space on each
        // side of the name.
        DeviceWarnMsg duress = new DeviceWarnMsg();
        duress.setEvent_type(1015);
        duress.setEvent_value("Mum");
        assertEquals("Duress alarm: Mum opened the door with the duress fingerprint", LockMessageUtil.setMoveListData(
                org.robolectric.RuntimeEnvironment.getApplication(), Collections.singletonList(duress)).get(0).getMessageAction());
    }
}
