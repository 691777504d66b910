package com.belvirex.qiaoanzhilian.ali.view.setting.twecall;

import com.belvirex.common.CommonManager;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.common.CommonManager;
import com.belvirex.common.http.HttpConstant;
import com.belvirex.qiaoanzhilian.R;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.cloud.CloudServer;

/**
 * The video-call package: its page shows the device's package as the cloud has it, wants
 * the terms agreed, and with no paid package to use sends the user to the store page for call
 * packages, where nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class TweCallJobsTest {

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        // the store of the app's own brand (an earlier test may have left another brand in CommonManager)
        CommonManager.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName(), CommonManager.isOpenCloudStorage());
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        // what the Lenovo login does: the app is the Lenovo build, whose store is the Lenovo pay page
        CommonManager.init(RuntimeEnvironment.getApplication(), "com.belvirex.smarteye.lenovo", true);
    }

    @After
    public void tearDown() {
        // Clearing the URL keeps later tests from reaching this test's server.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each round so posted
     * callbacks run before the condition is checked, and returns as soon as it holds; otherwise it
     * fails with "timed out".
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
    public void callPackage_unpaidDeviceGoesToTheStore() throws Exception {
        // A device with empty properties and relation type 1, built by hand so no cloud device
        // record is needed.
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setProperties(new BelvirexDeviceProperties());
        belvirex.setRelation_type(1);
        DeviceInfo info = new DeviceInfo();
        info.setUId("CALLDEV1");
        info.setBelvirex_info(belvirex);
        NewDeviceInfo device = new NewDeviceInfo(info);

        // red_pkg true makes the page look for a red packet as well, whose answer is waited for
        // below.
        ActivityController<TweCallBuyActivity> screen = Robolectric.buildActivity(TweCallBuyActivity.class,
                new Intent().putExtra("DEVICE_INFO", device).putExtra("red_pkg", true)).setup();
        TweCallBuyActivity activity = screen.get();
        TextView state = activity.findViewById(R.id.textView3);
        String notOpened = activity.getString(R.string.locks_twecall_not_opened);
        await(() -> notOpened.contentEquals(state.getText()));
        // the red packet finds no paid package waiting to be used
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        TextView confirm = activity.findViewById(R.id.tv_buy_cloud_confirm);
        assertEquals(activity.getString(R.string.open_recharge_now), confirm.getText().toString());

        // Without the terms agreed, confirm only shows the yun_save_agree toast and starts
        // nothing.
        confirm.performClick();
        assertEquals(activity.getString(R.string.yun_save_agree), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Clicking the agreement switch ticks it, so the next confirm goes through to the store.
        activity.findViewById(R.id.agree_switch_view).performClick();
        confirm.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belvirex.qiaoanzhilian.ui.activity.LenovoH5PayActivity", store.getComponent().getClassName());
        // The extra tells the store page to offer call packages (VAS_TYPE_TWECALL) rather than
        // cloud storage.
        assertEquals(HttpConstant.VAS_TYPE_TWECALL, store.getStringExtra("VAS_TYPE_CLOUD"));
        // Driving the activity through pause, stop and destroy ends it before the next test.
        screen.pause().stop().destroy();
    }
}
