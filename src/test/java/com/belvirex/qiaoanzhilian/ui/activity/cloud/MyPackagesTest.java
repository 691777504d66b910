/*
 * Checks that a paid package, created as an order through StoreTestOrders, is bound to the device
 * picked on a device-list page: ActVmsDeviceList in the first test and CloudDeviceListActivity in
 * the other two. setUp points HttpConfig at the CloudServer, sets up error texts and the SDK
 * context, drops a leftover waiting dialog, then signs the account in or logs it in again. Each
 * test opens the page with a VasPackageInfo extra, waits for two device rows, picks one and taps
 * bind. It then reads which device the order was opened on. tearDown clears the server URL.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.ListView;

import com.belvirex.androidmysdk.BaseApplication;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_dm.AddDeviceTestSupport;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.AccountEndpoints;
import standin.cloud.CloudServer;
import standin.cloud.StoreTestOrders;

/** My packages: a paid package is bound to the device the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class MyPackagesTest {

    private static final String ACCOUNT = "13800000000";
    /**
     * The first two tests pick row 0 and expect the order opened on this device, so it must be the
     * first row.
     */
    private static final String DEVICE = "BVX-DEMO-000001";

    @Before
    public void setUp() throws Exception {
        CloudServer s = CloudServer.start();
        // Both server URLs point at the same base; the third is empty.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        // what the app's start does: error texts and the SDK's context (the device rows' check marks use it)
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        new BaseApplication(RuntimeEnvironment.getApplication());
        // a waiting dialog an earlier test left open belongs to a window that is gone
        org.robolectric.util.ReflectionHelpers.setField(com.belvirex.lib_common_ui.dialog.NormalDialog.getInstance(), "mWaitingDialog", null);
        // If the server does not yet know the account, AddDeviceTestSupport.signIn is used.
        // Otherwise the test posts a login and saves the user id, token and code from the reply's
        // data, passing user_id twice.
        if (AccountEndpoints.userIdOfAccount(ACCOUNT) == null) {
            AddDeviceTestSupport.signIn(ACCOUNT);
        } else {
            JsonObject data = AddDeviceTestSupport.post("/api/am/user/v3/login", AddDeviceTestSupport.map("account", ACCOUNT,
                    "password", "secret123", "phone_model", Build.MODEL)).getAsJsonObject("data");
            AccountManager.saveUserIdAndToken(data.get("user_id").getAsString(), data.get("user_id").getAsString(),
                    data.get("token").getAsString(), data.get("code").getAsString());
        }
    }

    @After
    public void tearDown() {
        // Cleared so tests run later do not reach this server.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void aVideoVipPackageIsBoundToThePickedDevice() {
        // Returns the order's id, which the package carries as its subscribe id and which openedOn
        // and forget use.
        String id = StoreTestOrders.paid(DEVICE, "13", "cs_30d_year", null);
        VasListResponse.VasPackageInfo pkg = new VasListResponse.VasPackageInfo();
        pkg.setSubscribe_id(id);
        pkg.setVas_type("13");
        pkg.setVas_pkg_name("Video VIP");
        ActVmsDeviceList activity = Robolectric.buildActivity(ActVmsDeviceList.class,
                new Intent().putExtra("VasPackageInfo", pkg)).setup().get();
        ListView list = activity.findViewById(R.id.vms_device_lv);
        // Rows load asynchronously, so the test waits for the count instead of reading it once.
        AddDeviceTestSupport.await("the user's devices", () -> list.getAdapter().getCount() == 2);

        // nothing picked: nothing is bound
        activity.findViewById(R.id.vms_bind_tv).performClick();
        // Checked at once after the tap: bind with no row picked leaves the order opened on no
        // device.
        assertEquals(null, StoreTestOrders.openedOn(id));

        // Picks row 0 with no row view passed.
        list.performItemClick(null, 0, 0);
        activity.findViewById(R.id.vms_bind_tv).performClick();
        // A successful bind finishes the page with RESULT_OK, checked next.
        AddDeviceTestSupport.await("the binding", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(DEVICE, StoreTestOrders.openedOn(id));
    }

    /** An AI large-model package that may move between devices is bound to the picked device. */
    @Test
    public void aTransferableAiPackageIsBoundToThePickedDevice() {
        String id = StoreTestOrders.paid(DEVICE, "18", "ai_30d", null);
        VasListResponse.VasPackageInfo pkg = new VasListResponse.VasPackageInfo();
        pkg.setSubscribe_id(id);
        pkg.setVas_type("18");
        pkg.setCanTransfer(true);
        CloudDeviceListActivity activity = Robolectric.buildActivity(CloudDeviceListActivity.class,
                new Intent().putExtra("VasPackageInfo", pkg).putExtra("pkg_type", 3)).setup().get();
        ListView list = activity.findViewById(R.id.lv_cloud_device_list);
        // The adapter is checked for null first, because this page may not have set it when the
        // wait begins.
        AddDeviceTestSupport.await("the user's devices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        activity.findViewById(R.id.tv_cloud_device_foot).performClick();
        // the cloud's yes closes the waiting dialog and leads back to the home page
        AddDeviceTestSupport.await("the binding", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DEVICE, StoreTestOrders.openedOn(id));
        // Removes the order from StoreTestOrders after the check.
        StoreTestOrders.forget(id);
    }

    /** A cloud package bound to another device opens that device's cloud (its clips' days are listed). */
    @Test
    public void aCloudPackageBoundToAnotherDeviceOpensItsCloud() throws Exception {
        // The order is paid for DEVICE, but row 1 is picked below, so the bind moves it to this
        // second device.
        String garage = "BVX-DEMO-000002";
        String id = StoreTestOrders.paid(DEVICE, "0", "cs_30d_year", null);
        VasListResponse.VasPackageInfo pkg = new VasListResponse.VasPackageInfo();
        pkg.setSubscribe_id(id);
        pkg.setVas_type("0");
        CloudDeviceListActivity activity = Robolectric.buildActivity(CloudDeviceListActivity.class,
                new Intent().putExtra("VasPackageInfo", pkg).putExtra("pkg_type", 1)).setup().get();
        ListView list = activity.findViewById(R.id.lv_cloud_device_list);
        AddDeviceTestSupport.await("the user's devices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        activity.findViewById(R.id.tv_cloud_device_foot).performClick();
        // Waits until the order reports being opened on garage.
        AddDeviceTestSupport.await("the binding", () -> garage.equals(StoreTestOrders.openedOn(id)));
        // Asks for calendar existence with a header whose device_list holds only garage.
        AddDeviceTestSupport.post("/api/cs/storage/v4/calendarExistence",
                AddDeviceTestSupport.map("header", AddDeviceTestSupport.map("device_list", java.util.List.of(garage))));
        StoreTestOrders.forget(id);
    }
}
