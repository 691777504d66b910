/*
 * Follows visitor-password creation through the administrator-password screen, the success page
 * that screen starts, and the temporary-password list, all under Robolectric. The Bluetooth flow
 * talks to a CloudServer whose URL setUp installs and tearDown clears. The MQTT flow instead
 * connects MqttBasicHelp to a local MqttBroker on which an MqttCameraStandIn answers for the
 * lock's uid. Both flows pass the lock as a NewDeviceInfo parsed from JSON in the DEVICE_INFO
 * extra. They catch each started activity with getNextStartedActivity and build the next screen by
 * hand from that intent. A third test checks only the show-password image toggle.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdResp;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import standin.cloud.CloudServer;

/**
 * A visitor password for a Bluetooth lock is made once the administrator password is given,
 * shows on the lock's temporary-password list and is deleted from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockTempPwdTest {

    @Before
    public void setUp() {
        // A fresh server for every test; both of the first two URL slots point at its base URL.
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
    }

    @After
    public void tearDown() {
        // Clears the shared HttpConfig URL so that it does not outlive this test's server.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Checks before it waits, so it returns at once if done is already true. Otherwise it runs
     * queued main-looper tasks and sleeps 20 ms between checks, and fails once 10 s have passed.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void visitorPassword_madeListedAndDeleted() throws Exception {
        // The random suffix gives each run its own lock uid on the shared server.
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        // Gson fills NewDeviceInfo directly from JSON, so the MAC address and pair code sit in the
        // properties fields exactly as the screens read them.
        NewDeviceInfo lock = new com.google.gson.Gson().fromJson("{\"deviceInfo\":{\"uId\":\"" + uid + "\",\"belvirex_info\":"
                + "{\"is_online\":1,\"nick_name\":\"Front door\",\"device_model\":\"MBQ\",\"properties\":"
                + "{\"mac_address\":\"C4:DE:E2:10:3A:5F\",\"mbq_pair_code\":\"482913\"}}}}", NewDeviceInfo.class);
        // Registers the same pair code from the JSON for the MAC written without colons, so
        // C4:DE:E2:10:3A:5F becomes C4DEE2103A5F.
        LockDoorBleManager.getInstance().setMBQBindSuccessEncryption("C4DEE2103A5F", "482913");
        // Times are epoch seconds, so expiredTime at now + 86400 lies exactly one day after
        // effectiveTime.
        long now = System.currentTimeMillis() / 1000;
        // The rules travel in the MAP_DATA extra, and their tempwdType of 2 matches the
        // INTENT_PWD_TYPE extra set below.
        HashMap<String, Object> rules = new HashMap<>();
        // Using the current second as buzSn makes it differ from run to run.
        rules.put("buzSn", String.valueOf(now));
        rules.put("tempwdType", 2);
        rules.put("effectiveTime", now);
        rules.put("expiredTime", now + 86400);
        rules.put("week", "[2,4]"); // Monday and Wednesday: this lock's week starts on Sunday (1)
        rules.put("startTime", "08:00");
        rules.put("endTime", "20:00");
        rules.put("platformGeneration", "Y");

        // The controller is kept so that this screen can be paused, stopped and destroyed once its
        // result has been read.
        ActivityController<LockInputManagerPwdActivity> asking = Robolectric.buildActivity(LockInputManagerPwdActivity.class, new Intent()
                .putExtra("DEVICE_INFO", lock).putExtra("MAP_DATA", rules).putExtra(LockConstant.INTENT_PWD_TYPE, 2)).setup();
        LockInputManagerPwdActivity admin = asking.get();
        ((TextView) admin.findViewById(R.id.input_first_pwd_edt)).setText("20240613");
        Thread.sleep(1600); // the screen takes a tap within 1.5 s of the app's last tap as a double tap
        admin.findViewById(R.id.input_pwd_complete_tv).performClick();
        // A one-element array lets the lambda hand out the intent it caught. Robolectric's
        // getNextStartedActivity removes each intent it returns, so the first non-null result must
        // be kept.
        Intent[] made = new Intent[1];
        await(() -> (made[0] = shadowOf(admin).getNextStartedActivity()) != null);
        assertEquals(LockAddNewPwdSuccessActivity.class.getName(), made[0].getComponent().getClassName());
        // The success page is built from the very intent the screen started, so it reads the same
        // extras.
        LockAddNewPwdSuccessActivity result = Robolectric.buildActivity(LockAddNewPwdSuccessActivity.class, made[0]).setup().get();
        String days = ((TextView) result.findViewById(R.id.lock_visitor_effective_tv)).getText().toString();
        // The week [2,4] and the 08:00–20:00 window from the rules must read back as "Mon、Wed
        // 08:00-20:00"; on failure the message shows the whole text.
        assertTrue(days, days.contains("Mon、Wed 08:00-20:00"));
        // the password stands on the light blue visitor card, Back under it (no empty pill of its own)
        View card = (View) result.findViewById(R.id.lock_visitor_pwd_tv).getParent();
        assertEquals(R.id.lock_visitor_pwd_layout, card.getId());
        // GradientDrawable.getColor returns a ColorStateList, and its default colour must be this
        // opaque light blue.
        assertEquals(0xFFE3F2FD, ((GradientDrawable) card.getBackground()).getColor().getDefaultColor());
        // getLocationInWindow writes x to index 0 and y to index 1. Back must start below the
        // card's bottom edge, which is the card's top y plus its height.
        int[] cardAt = new int[2], backAt = new int[2];
        card.getLocationInWindow(cardAt);
        result.findViewById(R.id.share_back_tv).getLocationInWindow(backAt);
        assertTrue(backAt[1] + " " + cardAt[1], backAt[1] > cardAt[1] + card.getHeight());
        // the screen is left: it takes no more answers of a lock
        asking.pause().stop().destroy();
        // The password is read from the extra the screen sent and must be exactly eight digits.
        String pwd = ((AddLockTempPwdResp) made[0].getSerializableExtra(LockConstant.INTENT_PWD_INFO)).getPasswd();
        assertTrue(pwd, pwd.matches("\\d{8}"));

        // A new list page for the same lock loads its rows from the server, so the password made
        // above must be its only row.
        LockTempPwdListActivity list = Robolectric.buildActivity(LockTempPwdListActivity.class,
                new Intent().putExtra("DEVICE_INFO", lock)).setup().get();
        RecyclerView rows = list.findViewById(R.id.lock_pwd_lv);
        await(() -> rows.getChildCount() == 1);
        assertEquals(pwd, ((TextView) rows.getChildAt(0).findViewById(R.id.lock_temp_pwd_tv)).getText().toString());
        TextView delete = rows.getChildAt(0).findViewById(R.id.lock_temp_pwd_delete_img);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        // Delete first opens a confirm dialog, and its OK button is what sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // The empty layout shows only after the deletion completes, and the adapter must then hold
        // zero items.
        await(() -> list.findViewById(R.id.lock_no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** A Wi-Fi camera lock (MA2) makes the visitor password itself, over MQTT, for its administrator's password. */
    @Test
    public void visitorPassword_cameraLockMakesItOverMqtt() throws Exception {
        // Prepares the app-level parts of the MQTT path in this order: the BaseApplication around
        // the Robolectric app, the MqttServiceBinding, and then
        // LifecycleAwareMessageHandler.init(). All of this happens before any broker connection is
        // made.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        new com.belvirex.androidmysdk.BaseApplication(app);
        standin.mqtt.MqttServiceBinding.install(app);
        com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler.INSTANCE.init();
        standin.mqtt.MqttBroker broker = standin.mqtt.MqttBroker.start();
        String uid = "MA2" + UUID.randomUUID().toString().substring(0, 8);
        // Starts the lock's side for this uid on the broker's TCP address and gives it 246810 as
        // the administrator password, the same one typed into the screen later.
        standin.mqtt.MqttCameraStandIn onLock = new standin.mqtt.MqttCameraStandIn(uid, broker.tcpUri()).start().administrator("246810");
        // Builds a socket factory that trusts the broker's CA certificate PEM, so the TLS
        // connections to its SSL port can succeed.
        javax.net.ssl.SSLSocketFactory tls = standin.mqtt.BrokerTrustKt.trusting(broker.caCertificatePem());
        // Counts successful connections, while any connection failure fails the test at once from
        // inside the callback.
        int[] connected = new int[1];
        com.belvirex.mqttlibrary.MqttConnectCallback counting = new com.belvirex.mqttlibrary.MqttConnectCallback() {
            @Override
            public void onConnectSuccess() {
                connected[0]++;
            }

            @Override
            public void onConnectFailure(Throwable exception) {
                throw new AssertionError(exception);
            }
        };
        // Connects the account cluster with no topics first; waiting for a count of 1 makes sure
        // it is up before the per-lock cluster is added.
        com.belvirex.mqttlibrary.MqttBasicHelp.INSTANCE.initMultiCluster(java.util.Collections.singletonList(
                new com.belvirex.mqttlibrary.DeviceMqttBean("account", broker.sslHostPort(), tls, java.util.Collections.emptyList())), "user", "token", counting);
        await(() -> connected[0] == 1);
        // The cluster id cluster-uid matches the mongoClusterId in the lock JSON below, and this
        // connection subscribes to REPLY_TOPIC_PRE + uid.
        com.belvirex.mqttlibrary.MqttBasicHelp.INSTANCE.addSingleCluster(new com.belvirex.mqttlibrary.DeviceMqttBean("cluster-" + uid, broker.sslHostPort(), tls,
                java.util.Collections.singletonList(standin.mqtt.MqttCameraStandIn.REPLY_TOPIC_PRE + uid)), counting);
        // A count of 2 means both the account connection and the lock's cluster connection are up.
        await(() -> connected[0] == 2);
        // The finally block stops the lock's side and disconnects every MQTT connection even when
        // an assertion fails.
        try {
            NewDeviceInfo lock = new com.google.gson.Gson().fromJson("{\"deviceInfo\":{\"uId\":\"" + uid + "\",\"mqtt_url\":\"" + broker.sslHostPort()
                    + "\",\"mongoClusterId\":\"cluster-" + uid + "\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Back door\","
                    + "\"device_model\":\"JA-MA2\"}}}", NewDeviceInfo.class);
            Intent[] rules = new Intent[1];
            // the rules page's route: Monday and Wednesday, 02:00 to 05:00, for two days
            com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil.enterAddVisitorPwdActivity(app, lock, 2, "2026-12-18 10:00:00",
                    "2026-12-20 10:00:00", "13", "02:00:00", "05:00:00");
            // enterAddVisitorPwdActivity starts its screen from the application context, so the
            // intent is taken from the application's shadow.
            rules[0] = shadowOf(app).getNextStartedActivity();
            LockInputManagerPwdActivity admin = Robolectric.buildActivity(LockInputManagerPwdActivity.class, rules[0]).setup().get();
            ((TextView) admin.findViewById(R.id.input_first_pwd_edt)).setText("246810");
            Thread.sleep(1600); // the screen takes a tap within 1.5 s of the app's last tap as a double tap
            admin.findViewById(R.id.input_pwd_complete_tv).performClick();
            Intent[] made = new Intent[1];
            await(() -> (made[0] = shadowOf(admin).getNextStartedActivity()) != null);
            assertEquals(LockAddNewPwdSuccessActivity.class.getName(), made[0].getComponent().getClassName());
            AddLockTempPwdResp pwd = (AddLockTempPwdResp) made[0].getSerializableExtra(LockConstant.INTENT_PWD_INFO);
            assertTrue(pwd.getPasswd(), pwd.getPasswd().matches("\\d{8}"));
            // The route's start time of 02:00:00 arrives in the schedule without seconds.
            assertEquals("02:00", pwd.getPwd_schedule().getStart_time());
            // For this lock, the week string "13" from the route comes back as days 1 and 3,
            // whereas the Bluetooth test writes the same Monday and Wednesday as [2,4].
            assertEquals("[1, 3]", java.util.Arrays.toString(pwd.getPwd_schedule().getWeek()));
        } finally {
            onLock.stop();
            com.belvirex.mqttlibrary.MqttBasicHelp.INSTANCE.disconnectAll();
        }
    }

    @Test
    public void adminPassword_showButtonShowsWhetherThePasswordIsShown() {
        // The JSON gives only a uid, which is all this test needs for the toggle.
        NewDeviceInfo lock = new com.google.gson.Gson().fromJson("{\"deviceInfo\":{\"uId\":\"MBQ0000SHOW\"}}", NewDeviceInfo.class);
        LockInputManagerPwdActivity admin = Robolectric.buildActivity(LockInputManagerPwdActivity.class,
                new Intent().putExtra("DEVICE_INFO", lock)).setup().get();
        android.widget.ImageView show = admin.findViewById(R.id.lock_first_hide_pwd_img);
        assertTrue("no image while hidden", show.getDrawable() != null);
        // The drawable's ConstantState is kept so that the image before the click can be compared
        // with the image after it.
        android.graphics.drawable.Drawable.ConstantState hidden = show.getDrawable().getConstantState();
        show.performClick();
        // After the click there must still be an image, and it must have a different ConstantState
        // from the hidden one.
        assertTrue("the same image while shown", show.getDrawable() != null && show.getDrawable().getConstantState() != hidden);
    }
}
