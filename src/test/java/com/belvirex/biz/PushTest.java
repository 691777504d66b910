/*
 * Checks the push module in two ways. Registering for push must report the device token to the
 * cloud, and an opened notification must start the main activity aimed at its device. setUp points
 * the app at a CloudServer and initialises PushManager with empty keys. It also saves a login
 * token and user id under the app's shared preferences before any push call runs.
 */
package com.belvirex.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.common.router.RoutePath;
import com.belvirex.push.PushChannel;
import com.belvirex.push.PushManager;
import com.belvirex.push.ali.AliPushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.BizEndpoints;

/** The push token reaches the cloud, and a tapped push opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class PushTest {
    private Application app;

    @After
    public void tearDown() {
        // Clears the server URL set in setUp.
        BizTestSupport.release();
    }

    @Before
    public void setUp() {
        // The returned server is not kept; the test reads what the server received through
        // BizEndpoints instead.
        BizTestSupport.cloud();
        app = RuntimeEnvironment.getApplication();
        PushManager.init(app, "", "", "", "", "", "");
        // commit writes synchronously, so the session values are stored before either test runs.
        app.getSharedPreferences("belvirex_share_prefs", Context.MODE_PRIVATE).edit()
                .putString("login_token", "token-1").putString("login_userid", "user-1").commit();
    }

    @Test
    public void tokenIsReportedToTheCloud() throws Exception {
        // a phone of no push vendor registers with Aliyun push (PushHelper's fallback)
        PushManager.registerAliPush();
        // The token is the push service's device id. It must be non-empty, and the test then waits
        // until the cloud holds that same value for the A_LI channel.
        String token = PushServiceFactory.getCloudPushService().getDeviceId();
        assertFalse(token.isEmpty());
        BizTestSupport.await(() -> token.equals(BizEndpoints.reportedPushToken(PushChannel.A_LI)));
    }

    @Test
    public void tappedCallPushOpensThePlayer() {
        // The notification's extra map is a JSON string carrying the device id and push type. The
        // receiver must copy the device id into "dev_uid" and mark the start as coming from a
        // touched call notification.
        Intent push = new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(MessageReceiver.EXTRA_TITLE, "Doorbell")
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "Someone is at the door")
                .putExtra(MessageReceiver.EXTRA_MAP, "{\"device_id\":\"DEV42\",\"push_type\":\"-3\"}");
        // onReceive is called directly on the test thread, so the activity start is already queued
        // when it returns and no wait is needed.
        new AliPushMessageReceiver().onReceive(app, push);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RoutePath.MAIN_ACTIVITY_PATH, opened.getComponent().getClassName());
        assertEquals("DEV42", opened.getStringExtra("dev_uid"));
        assertEquals("INTENT_FROM_NOTIFICATION_ON_TOUCH_CALL", opened.getStringExtra("INTENT_FROM"));
    }
}
