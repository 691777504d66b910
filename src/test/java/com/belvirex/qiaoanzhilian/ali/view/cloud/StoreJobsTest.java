package com.belvirex.qiaoanzhilian.ali.view.cloud;

import com.belvirex.common.CommonManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.CloudStorageBuyData;
import com.belvirex.common.util.H5Helper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoH5PayActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.ProbationActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.flow_card.TrafficPacketActivity;
import com.belvirex.biz_vas.pay.v2.PayWebViewClient;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatro.lib_common_data.HttpResultUtilV2;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.cloud.CloudServer;
import standin.cloud.StoreEndpoints;
import standin.cloud.StoreTestOrders;

/**
 * The store page a device's service opens and what an order comes to without
 * payment; a card code redeemed on a device; a device's 4G data packages and their top-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class StoreJobsTest {

    private CloudServer cloud;
    /**
     * Holds a bare launcher activity. Its started intents are read through its shadow, so flows
     * that need a calling activity have one.
     */
    private Activity activity;

    @Before
    public void setUp() {
        cloud = CloudServer.start();
        // the store of the app's own brand (an earlier test may have left another brand in CommonManager)
        CommonManager.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName(), CommonManager.isOpenCloudStorage());
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(cloud.baseUrl(), cloud.baseUrl(), ""));
        // `setup()` takes the activity through create, start and resume, so it can start other
        // activities and have them recorded.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what the app's start (ComponentManager) does: error codes are shown through it
        HttpResultUtilV2.init(RuntimeEnvironment.getApplication());
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        // what the Lenovo login does: the app is the Lenovo build, whose store is the Lenovo pay page
        CommonManager.init(RuntimeEnvironment.getApplication(), "com.belvirex.smarteye.lenovo", true);
        // what the start's server query does: the H5 pages' allowed hosts
        H5Helper.setNetDomainVerificationList(Collections.singletonList("127.0.0.1"));
    }

    @After
    public void tearDown() {
        // Clears the server address set in setUp, so it does not carry over to a later test.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls `done` for up to 10 s. Each round first idles the main looper, so callbacks posted by
     * background network work run before the check, then sleeps 20 ms. If the condition never
     * holds it throws `AssertionError`; for example, a condition that turns true on the third
     * round returns after about 40 ms of sleeping.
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
     * Makes a blocking GET with a fresh `OkHttpClient` and returns the body as text, whatever the
     * status code. try-with-resources closes the response.
     */
    private static String get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /**
     * Builds a device of model C1 with relation type 1, cloud VAS type "0" and flow-card VAS type
     * "3". Only the cloud service type and the ICCID vary; the ICCID goes into the device
     * properties and is null in every test except the data-card one.
     */
    private static NewDeviceInfo device(String uid, String csType, String iccid) {
        BelvirexDeviceProperties properties = new BelvirexDeviceProperties();
        properties.iccid = iccid;
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setDevice_model("C1");
        belvirex.setRelation_type(1);
        belvirex.setProperties(properties);
        DeviceInfo info = new DeviceInfo();
        info.setBelvirex_info(belvirex);
        info.setUId(uid);
        info.setCsVasType("0");
        info.setCsType(csType);
        info.setFcVasType("3");
        return new NewDeviceInfo(info);
    }

    /**
     * Peeks first so the wait does not consume the intent, then pops it. A second call therefore
     * sees the next intent started after it.
     */
    private Intent started(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Buying cloud storage for a device opens the store page the cloud names, and an order made there stays unpaid. */
    @Test
    public void buyCloudStorage_opensTheStoreAndTheOrderStaysUnpaid() throws Exception {
        Router.toBuyCloudActivity(activity, device("dev1", "NEW_CS", null), false);
        Intent intent = started(activity);
        LenovoH5PayActivity store = Robolectric.buildActivity(LenovoH5PayActivity.class, intent).setup().get();
        // Read from the WebView's shadow, this is the URL the store page actually loaded.
        String pageUrl = shadowOf(store.webView).getLastLoadedUrl();
        assertTrue(pageUrl, pageUrl.startsWith(cloud.baseUrl()));
        assertTrue(get(pageUrl.substring(0, pageUrl.indexOf('#'))).contains("/standin/store/order"));

        // Places an order the way the store page would, by POSTing JSON with a package id and a
        // pay channel straight to the cloud.
        JsonObject order = new JsonObject();
        order.addProperty("package_id", "cs_7d_month");
        order.addProperty("channel", "wechat");
        Request post = new Request.Builder().url(cloud.baseUrl() + "standin/store/order")
                .post(RequestBody.create(MediaType.parse("application/json"), order.toString())).build();
        String id;
        try (Response r = new OkHttpClient().newCall(post).execute()) {
            id = JsonParser.parseString(r.body().string()).getAsJsonObject().get("order_id").getAsString();
        }
        // Reads the order back by the id the POST returned. No payment step ran, so its status
        // must still be "unpaid".
        JsonObject status = JsonParser.parseString(get(cloud.baseUrl() + "standin/store/order?id=" + id)).getAsJsonObject();
        assertEquals("unpaid", status.get("pay_status").getAsString());
    }

    /** A store page whose address holds a percent-encoded character opens at that address. */
    @Test
    public void buyCloudStorage_opensAStorePageWithAPercentEncodedAddress() {
        CloudStorageBuyData data = new CloudStorageBuyData();
        data.setDeviceId("dev1");
        data.setPage_url(cloud.baseUrl() + "standin/store/order?from=home%2Fcard");
        LenovoH5PayActivity store = Robolectric.buildActivity(LenovoH5PayActivity.class,
                new Intent().putExtra("CloudStorageBuyData", data)).setup().get();
        String pageUrl = shadowOf(store.webView).getLastLoadedUrl();
        // The `%2F` must stay encoded rather than become '/', and the page appends its own
        // `#/?page_type=` fragment after the query.
        assertTrue(pageUrl, pageUrl.startsWith(cloud.baseUrl() + "standin/store/order?from=home%2Fcard#/?page_type="));
    }

    /** A WeChat pay link is handed to WeChat; a page outside the trusted domains is refused. */
    @Test
    public void storeWebView_handsPayLinksOutAndRefusesUntrustedPages() {
        AtomicReference<String> refused = new AtomicReference<>();
        // `refused::set` captures whatever URL the client reports as refused, so the test can
        // check which page was turned away.
        PayWebViewClient client = new PayWebViewClient(activity, "dev1", refused::set);
        // A true result means the WebView does not load the link itself. For the `weixin` scheme
        // the client instead starts an `ACTION_VIEW` intent, read from the activity's shadow
        // below.
        assertTrue(client.shouldOverrideUrlLoading(null, "weixin://wap/pay?prepayid=1"));
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin", wechat.getData().getScheme());

        assertTrue(client.shouldOverrideUrlLoading(null, "https://pay.untrusted.example/cs.html"));
        assertEquals("https://pay.untrusted.example/cs.html", refused.get());
    }

    /** A code no card was sold with is refused; a sold card's code opens its package on the device. */
    @Test
    public void cardCode_opensTheSoldCardsPackageOnTheDevice() throws Exception {
        StoreTestOrders.sellCard("CARD-46-0001", "cs_30d_year");
        CloudCardActivity page = Robolectric.buildActivity(CloudCardActivity.class,
                new Intent().putExtra("DEVICE_INFO", device("dev46", "OLD_CS", null))).setup().get();
        EditText code = page.findViewById(R.id.et_cloud_card_password);
        code.setText("CARD-46-9999");
        page.findViewById(R.id.tv_cloud_card_password_confirm).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // The unsold code ends in the app's E_007_017 message and starts no page.
        assertEquals(page.getString(R.string.E_007_017), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).peekNextStartedActivity());

        code.setText("CARD-46-0001");
        page.findViewById(R.id.tv_cloud_card_password_confirm).performClick();
        // The sold code leads to the trial/bind page. Confirming it returns to the device list,
        // and the cloud records the card as opened on dev46.
        Intent next = started(page);
        assertEquals(ProbationActivity.class.getName(), next.getComponent().getClassName());
        ProbationActivity bind = Robolectric.buildActivity(ProbationActivity.class, next).setup().get();
        bind.findViewById(R.id.tv_cloud_probation_confirm).performClick();
        assertEquals(NewMainDeviceListActivity.class.getName(), started(bind).getComponent().getClassName());
        assertEquals("dev46", StoreTestOrders.cardOpenedOn("CARD-46-0001"));
    }

    /**
     * A free trial on offer is claimed at the cloud, which grants none: the trial page shows the package
     * claimed, and binding it is refused (the cloud has no paid package by that id); the page stays.
     */
    @Test
    public void trialClaim_endsUngrantedWithTheAppsMessage() throws Exception {
        StoreEndpoints.offerTrial("dev46t");
        // The trailing true/null/false arguments are passed as they stand; the cloud offering a
        // trial for dev46t is what sends the flow to the trial page.
        VasProvisionModelImpl.getInstance().vasOpenDetail(activity, device("dev46t", "NEW_CS", null), true, null, false);
        Intent intent = started(activity);
        assertEquals(ProbationActivity.class.getName(), intent.getComponent().getClassName());
        ProbationActivity trial = Robolectric.buildActivity(ProbationActivity.class, intent).setup().get();
        // The title comes from the package the cloud offers. The effective date must not render a
        // missing value as the text "null".
        assertEquals("7-day cloud recording, 1 month", ((TextView) trial.findViewById(R.id.tv_cloud_probation_title)).getText().toString());
        assertFalse(((TextView) trial.findViewById(R.id.tv_cloud_probation_effectiveDate)).getText().toString().contains("null"));
        // Clears toasts from earlier steps, so the await below only succeeds on a toast raised by
        // this click.
        ShadowToast.reset();
        trial.findViewById(R.id.tv_cloud_probation_confirm).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(trial.getString(R.string.E_007_017), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(trial).peekNextStartedActivity());
    }

    /** A device's 4G card shows the data packages paid for it; recharging opens the store. */
    @Test
    public void dataCard_showsThePaidPackagesAndRechargesInTheStore() throws Exception {
        StoreTestOrders.paid("dev48", "3", "flow_10g", "dev48");
        // Adds dev48, with an ICCID, to `MainPageHelper`'s device list before the page opens with
        // only the device id in its intent.
        MainPageHelper.getDeviceListData().add(device("dev48", "NEW_CS", "89860000000000000048"));
        TrafficPacketActivity page = Robolectric.buildActivity(TrafficPacketActivity.class,
                new Intent().putExtra("device_id", "dev48")).setup().get();
        TextView total = page.findViewById(R.id.tx_total_flow_value);
        // Waits for the cloud's answer to fill the total. `contentEquals` compares the
        // `CharSequence` without converting it.
        await(() -> "10G".contentEquals(total.getText()));
        assertEquals("10G", ((TextView) page.findViewById(R.id.tx_remaining_flow_value)).getText().toString());
        // Total and remaining both show the full 10G, and the list holds exactly the one paid
        // package.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.traffic_pkg_list)).getAdapter().getItemCount());

        page.findViewById(R.id.tx_recharge).performClick();
        assertEquals(LenovoH5PayActivity.class.getName(), started(page).getComponent().getClassName());
    }
}
