package com.belvirex.qiaoanzhilian.ali.view.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenterImpl;
import com.belvirex.biz_vas.flow_card.FlowCardSecretView;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;
import com.belvirex.biz_vas.pay.v2.PayWebViewClient;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatro.lib_common_data.HttpResultUtilV2;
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

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.cloud.CloudServer;

/**
 * Jobs 45, 46 and 48: the store page a device's service opens, what an order comes to without
 * payment, a card code and a 4G data package that the cloud does not grant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class StoreJobsTest {

    private CloudServer cloud;
    private Activity activity;

    @Before
    public void setUp() {
        cloud = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(cloud.baseUrl(), cloud.baseUrl(), ""));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what the app's start (ComponentManager) does: error codes are shown through it
        HttpResultUtilV2.init(RuntimeEnvironment.getApplication());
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

    private static String get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** Job 45: buying cloud storage opens the store page the cloud names, and an order made there stays unpaid. */
    @Test
    public void buyCloudStorage_opensTheStoreAndTheOrderStaysUnpaid() throws Exception {
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setDevice_model("C1");
        belvirex.setProperties(new BelvirexDeviceProperties());
        DeviceInfo info = new DeviceInfo();
        info.setBelvirex_info(belvirex);
        info.setUId("dev1");
        info.setCsVasType("0");
        NewDeviceInfo device = new NewDeviceInfo(info);
        VasProvisionModelImpl.getInstance().vasOpenDetail(activity, device, false, null, false);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity", store.getComponent().getClassName());
        String pageUrl = store.getStringExtra("page_url");
        assertTrue(pageUrl, pageUrl.startsWith(cloud.baseUrl()));
        assertNotNull(store.getStringExtra("payPassBean"));
        assertTrue(get(pageUrl).contains("/standin/store/order"));

        JsonObject order = new JsonObject();
        order.addProperty("package_id", "cs_7d_month");
        order.addProperty("channel", "wechat");
        Request post = new Request.Builder().url(cloud.baseUrl() + "standin/store/order")
                .post(RequestBody.create(MediaType.parse("application/json"), order.toString())).build();
        String id;
        try (Response r = new OkHttpClient().newCall(post).execute()) {
            id = JsonParser.parseString(r.body().string()).getAsJsonObject().get("order_id").getAsString();
        }
        JsonObject status = JsonParser.parseString(get(cloud.baseUrl() + "standin/store/order?id=" + id)).getAsJsonObject();
        assertEquals("unpaid", status.get("pay_status").getAsString());
    }

    /** Job 45: a WeChat pay link is handed to WeChat; a page outside the trusted domains is refused. */
    @Test
    public void storeWebView_handsPayLinksOutAndRefusesUntrustedPages() {
        AtomicReference<String> refused = new AtomicReference<>();
        PayWebViewClient client = new PayWebViewClient(activity, "dev1", refused::set);
        assertTrue(client.shouldOverrideUrlLoading(null, "weixin://wap/pay?prepayid=1"));
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin", wechat.getData().getScheme());

        assertTrue(client.shouldOverrideUrlLoading(null, "https://pay.untrusted.example/cs.html"));
        assertEquals("https://pay.untrusted.example/cs.html", refused.get());
    }

    /** Job 46: a card code is checked with the cloud, which grants no package for it. */
    @Test
    public void cardCode_refusedWithoutAGrant() throws Exception {
        AtomicReference<String> failed = new AtomicReference<>();
        new FlowCardSecretExchangePresenterImpl(new FlowCardSecretView() {
            @Override
            public void flowCardValidateSuccess(String cardType, String cardPwd) {
                failed.set("granted");
            }

            @Override
            public void flowCardValidateFail(String errorCode, String msg) {
                failed.set(errorCode);
            }
        }).validateCardTicket("dev1", "1234-5678");
        await(() -> failed.get() != null);
        assertEquals("E_010_002", failed.get());
    }

    /** Job 48: a device's 4G card shows the packages bought for it (none without payment) and no free one is claimed. */
    @Test
    public void dataCard_hasNoPackageUnlessBought() throws Exception {
        AtomicReference<QueryFlowPkgResponese> usage = new AtomicReference<>();
        new QueryFlowPkgPresenterImpl(new QueryFlowPkgView() {
            @Override
            public void querySuccess(QueryFlowPkgResponese response) {
                usage.set(response);
            }

            @Override
            public void queryFail(String errorCode) {
                throw new AssertionError(errorCode);
            }
        }).queryFlowPkg("dev1", "89860000000000000001");
        await(() -> usage.get() != null);
        assertTrue(usage.get().getPkg_info().isEmpty());
        assertEquals("0", usage.get().getLeft_usage());

        AtomicReference<String> claim = new AtomicReference<>();
        DeviceInfo info = new DeviceInfo();
        info.setUId("dev1");
        new ClaimFlowPkgPresenterImpl(new ClaimFlowPkgView() {
            @Override
            public void claimSuccess(NewDeviceInfo deviceBean) {
                claim.set("claimed");
            }

            @Override
            public void claimFail(String errorCode) {
                claim.set(errorCode);
            }
        }).claimFlowPkg(new NewDeviceInfo(info));
        await(() -> claim.get() != null);
        assertEquals("E_010_005", claim.get());
    }
}
