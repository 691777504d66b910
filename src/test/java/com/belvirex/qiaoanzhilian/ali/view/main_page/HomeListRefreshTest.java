package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest.await;
import static com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest.shown;
import static com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.cloud.CloudServer;
import standin.cloud.DeviceEndpoints;
import standin.cloud.MessageEndpoints;

/**
 * The home list follows what the user did elsewhere, without a restart: a share invitation accepted on
 * its page and a camera bound and named in the add flow show on the list when the user comes back.
 */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class HomeListRefreshTest {

    private final HomeScreenTest home = new HomeScreenTest();

    @After
    public void tearDown() {
        home.closeMainPages();
    }

    private static List<String> names(Activity a) {
        List<View> views = new ArrayList<>();
        texts(a.getWindow().getDecorView(), R.id.tv_camera_name, views);
        List<String> names = new ArrayList<>();
        views.forEach(v -> names.add(((TextView) v).getText().toString()));
        return names;
    }

    @Test
    public void anAcceptedShareAndABoundCameraShowOnTheListOnReturn() throws Exception {
        // an account of its own (no device yet), so no other test's list changes
        String account = "13800000091";
        NewMainDeviceListActivity main = HomeScreenTest.mainPage(account);
        shown(main, R.id.tv_add_content);

        // the owner of Porch invites the account; it accepts on the invitation's page
        JsonObject m = MessageEndpoints.addSystemMessageTo(account, "1", "13900000000 shares Porch with you",
                "BVX-DEMO-000003", "Porch", "13900000000", "");
        Intent msg = new Intent().putExtra("msgBean", CloudServer.GSON.fromJson(m, SystemMessageListResponse.DataBean.RowsBean.class));
        Robolectric.buildActivity(SystemMessageDetailActivity.class, msg).setup().get().findViewById(R.id.btn_accept).performClick();
        await("Porch on the list", () -> names(main).contains("Porch") ? true : null);

        // a camera online at the cloud is bound and named; the naming page's Done hands on to the main page
        DeviceEndpoints.deviceOnline("REFRESHUID0000000001", "SK-RF-1");
        post("/api/am/device/v3/bindUnbind", map("token", AccountManager.getToken(), "operation", "0",
                "device_id", "REFRESHUID0000000001", "device_sk", "SK-RF-1", "device_name", "Shed cam", "bind_type", "0"));
        BaseActivity.bindSuccessClearTopToPlayer("REFRESHUID0000000001");
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.onNewIntent(back);
        await("Shed cam on the list", () -> names(main).contains("Shed cam") ? true : null);
        // what the new intent still has the page do a second later runs here, not in the next test
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
