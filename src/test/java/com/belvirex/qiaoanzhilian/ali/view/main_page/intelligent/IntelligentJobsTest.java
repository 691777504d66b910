/*
 * Robolectric tests for the intelligent pages, run against a CloudServer started before each test,
 * with HttpConfig pointed at it in setUp and cleared in tearDown. The first test places two orders
 * and pays only one, then expects the held list to show just the paid package and follows it to
 * its details page. The second attaches IntelligentFragment to a bare FragmentActivity and counts
 * the algorithms on sale. The third feeds Gson-parsed device rows through MainPageHelper and
 * checks that a featureList containing 2051 turns on supportIntelligent. A local await keeps
 * draining the main looper while it polls.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.IntelligentFragment;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.RowsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.cloud.CloudServer;
import standin.cloud.StorePayments;

/**
 * The intelligent tab lists the algorithms on sale; the ones the user holds are the paid
 * ones, each opening its details, with the device it runs on and its validity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class IntelligentJobsTest {

    /**
     * Set in setUp and read by order() to build the order URL.
     */
    private CloudServer cloud;

    @Before
    public void setUp() {
        cloud = CloudServer.start();
        // Both server URL slots point at the same local base URL, and the third is left empty.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(cloud.baseUrl(), cloud.baseUrl(), ""));
    }

    @After
    public void tearDown() {
        // Cleared so a later test in the same JVM does not keep using this test's server address.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls for up to 10 s of wall time. Each round first idles the main looper so that posted
     * results get delivered, then tests the condition, then sleeps 20 ms. It throws
     * AssertionError("timed out") once the deadline passes.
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
     * Places an order by posting JSON to the cloud's order endpoint with a plain OkHttpClient,
     * outside the app's own HTTP stack, and returns the "order_id" from the reply. The response is
     * closed by try-with-resources.
     */
    private String order(String pkg, String deviceId) throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("package_id", pkg);
        order.addProperty("channel", "alipay");
        order.addProperty("device_id", deviceId);
        order.addProperty("vas_type", "1");
        Request post = new Request.Builder().url(cloud.baseUrl() + "standin/store/order")
                .post(RequestBody.create(MediaType.parse("application/json"), order.toString())).build();
        try (Response r = new OkHttpClient().newCall(post).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("order_id").getAsString();
        }
    }

    @Test
    public void mineIntelligent_showsThePaidPackageAndOpensItsDetails() throws Exception {
        // The vehicle order is created but never paid, so it is the case that must stay out of the
        // held list.
        order("ai_vehicle", "dev1");
        StorePayments.pay(order("ai_pet", "dev1"), "dev1");

        MineIntelligentActivity mine = Robolectric.buildActivity(MineIntelligentActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.mine_intelligent_list_rv);
        // Waits for the first rows to arrive before asserting the exact count, which must be 1:
        // the paid pet package only.
        await(() -> list.getAdapter().getItemCount() > 0);
        // the unpaid vehicle order is not held
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list makes the RecyclerView create its child views;
        // getChildAt(0) below depends on that.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View cell = list.getChildAt(0);
        assertEquals("AI pet recognition, 1 year", ((TextView) cell.findViewById(R.id.mine_intelligent_name_tv)).getText().toString());

        cell.performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // details page from that intent itself.
        Intent details = shadowOf(mine).getNextStartedActivity();
        assertEquals(IntelligentDetailsActivity.class.getName(), details.getComponent().getClassName());
        IntelligentDetailsActivity page = Robolectric.buildActivity(IntelligentDetailsActivity.class, details).setup().get();
        TextView device = page.findViewById(R.id.intelligent_details_device_tv);
        // The device row is filled asynchronously, so the test waits until it has text.
        await(() -> device.getText().length() > 0);
        assertEquals("dev1", device.getText().toString());
        assertEquals(page.getString(R.string.in_effect), ((TextView) page.findViewById(R.id.intelligent_details_state_tv)).getText().toString());
    }

    @Test
    public void intelligentTab_listsTheAlgorithmsOnSale() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntelligentFragment tab = new IntelligentFragment();
        // commitNow attaches the fragment synchronously, so getView() on the next line already
        // returns its layout.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView onSale = tab.getView().findViewById(R.id.intelligent_algorithm_recyclerView);
        await(() -> onSale.getAdapter().getItemCount() > 0);
        // The local cloud's catalogue offers four algorithms.
        assertEquals(4, onSale.getAdapter().getItemCount());
    }

    /** The cloud's device row says which devices run algorithms (feature 2051): the device keeps it, so its settings offer them. */
    @Test
    public void theRowsFeatureListMakesTheDeviceIntelligent() {
        // Both setDeviceInfoData calls write into the same DeviceInfo that the NewDeviceInfo
        // wraps. A row with no featureList leaves supportIntelligent false, and a second row with
        // [2051] on the same object turns it true.
        NewDeviceInfo device = new NewDeviceInfo(new DeviceInfo());
        MainPageHelper.setDeviceInfoData(device.getDeviceInfo(), new Gson().fromJson("{\"uid\":\"dev49\"}", RowsBean.class));
        assertFalse(device.supportIntelligent());
        MainPageHelper.setDeviceInfoData(device.getDeviceInfo(), new Gson().fromJson("{\"uid\":\"dev49\",\"featureList\":[2051]}", RowsBean.class));
        assertTrue(device.supportIntelligent());
    }
}
