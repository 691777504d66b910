package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.AddDeviceTestSupport;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.DeviceEndpoints;

/**
 * In the settings hub of a camera (as the home card's "settings" opens it), "delete device",
 * once confirmed, unbinds the camera at the cloud and goes back to the device list;
 * a camera whose cloud service is open is deleted with the list's warning that its videos go too.
 * The hub's rows refuse, ask and open as the settings list (DeviceSettingHandle) does.
 */
@RunWith(StandInRunner.class)
public class SettingsHubTest {

    @Test
    public void deleteDeviceWarnsOfTheOpenCloudServiceUnbindsAndGoesToTheList() throws Exception {
        // signIn returns the account's user, which devicesOf is queried with before and after the
        // delete.
        String user = AddDeviceTestSupport.signIn("hub.owner@example.com");
        DeviceEndpoints.deviceOnline("HUBUID000000000000001", "sk-hub");
        post("/openapi/sdk/deviceBindUnbind", map("operation", "0", "deviceId", "HUBUID000000000000001",
                "deviceSk", "sk-hub", "deviceName", "Porch"));
        // Checking that the bind took hold gives the final isEmpty check its meaning: it proves an
        // unbind, not a bind that never happened.
        assertEquals(1, DeviceEndpoints.devicesOf(user).size());
        DeviceInfo info = new DeviceInfo();
        info.setUId("HUBUID000000000000001");
        NewDeviceInfo device = new NewDeviceInfo(info);
        device.setNickName("Porch");
        // An "OPEN" cloud-service display is what makes the delete dialog carry the
        // sure_delete_this_device1 warning checked below.
        device.setCSDisplay("OPEN");
        MainPageHelper.getDeviceListData().add(device);
        // setup() runs the activity through create, start and resume, so its views exist and can
        // be clicked at once.
        NewDeviceSettingActivity hub = Robolectric.buildActivity(NewDeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_INFO", device)).setup().get();

        hub.findViewById(R.id.bt_delete).performClick();
        assertEquals(hub.getString(R.string.sure_delete_this_device1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        // The unbind and the navigation finish asynchronously, so await polls until the hub has
        // started an activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        await("the device list", () -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(NewMainDeviceListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DeviceEndpoints.devicesOf(user).isEmpty());
    }

    /** The hub of a device given as the cloud's JSON of it, the phone on the home Wi-Fi. */
    private static NewDeviceSettingActivity hubOf(String deviceJson) {
        // The Wi-Fi is joined before the activity is built, so the hub starts with the phone
        // already on the home network.
        standin.AddDeviceWorld.joinWifi("HomeNet");
        // Gson fills NewDeviceInfo straight from the JSON fields, so each test fixes the device's
        // state only through the string it passes.
        NewDeviceInfo device = new com.google.gson.Gson().fromJson(deviceJson, NewDeviceInfo.class);
        return Robolectric.buildActivity(NewDeviceSettingActivity.class, new Intent().putExtra("DEVICE_INFO", device)).setup().get();
    }

    /**
     * A String.format template for an online lock: only the power_saving_mode property changes,
     * filled by %s with the value each test passes.
     */
    private static final String LOCK = "{\"deviceInfo\":{\"uId\":\"LOCKHUB0001\",\"status\":1,\"belvirex_info\":{\"is_online\":1,"
            + "\"nick_name\":\"Back door\",\"device_model\":\"JA-MA2\",\"properties\":{\"power_saving_mode\":\"%s\"}}}}";

    @Test
    public void screenSettingOfALockInPowerSavingModeIsRefused() {
        NewDeviceSettingActivity hub = hubOf(String.format(LOCK, "8"));
        hub.findViewById(R.id.rl_screen_setting).performClick();
        // The toast is shown through posted work, so the main looper is run before the latest
        // toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals(hub.getString(R.string.lock_power_save_model_hint), ShadowToast.getTextOfLatestToast());
        // A null next started activity on the application shadow shows that the refused row opened
        // no page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void detectionOfALockInLowPowerModeGivesThePowerTip() {
        NewDeviceSettingActivity hub = hubOf(String.format(LOCK, "9"));
        hub.findViewById(R.id.rl_sense_warm_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(hub.getString(R.string.lock_low_power_setting_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void autoTrackingIsNotTurnedOnWhileCruiseIsOn() {
        // Both auto_track and cruise are offered as features, and the properties have
        // cruise_switch at 1, so cruise is on when the tracking switch is tapped.
        NewDeviceSettingActivity hub = hubOf("{\"deviceInfo\":{\"uId\":\"TRACKHUB001\",\"status\":1,\"deviceFeatures\":{\"auto_track\":\"1\",\"cruise\":\"1\"},"
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Stairs\",\"device_model\":\"C2\",\"properties\":{\"cruise_switch\":1}}}}");
        hub.findViewById(R.id.automatic_tracking_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(hub.getString(R.string.please_close_cruise_open_automatic_tracking), ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the tracking switch unselected.
        assertFalse(hub.findViewById(R.id.automatic_tracking_switch).isSelected());
    }

    /** A camera with an opened cloud package comes from the cloud with its recording's pause state: its hub shows the switch, on. */
    @Test
    public void aPaidCameraFromTheCloudShowsItsCloudRecordingSwitch() throws Exception {
        AddDeviceTestSupport.signIn("cloud.switch@example.com");
        DeviceEndpoints.deviceOnline("CSWUID000000000000001", "sk-csw");
        post("/openapi/sdk/deviceBindUnbind", map("operation", "0", "deviceId", "CSWUID000000000000001",
                "deviceSk", "sk-csw", "deviceName", "Porch"));
        standin.cloud.StoreTestOrders.paid("CSWUID000000000000001", "0", "cs_30d_year", "CSWUID000000000000001");
        // A CopyOnWriteArrayList lets the callback add from another thread while await reads the
        // list on the test thread.
        java.util.List<NewDeviceInfo> detail = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools.queryDeviceDetail("CSWUID000000000000001",
                new com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter.DeviceDetailCallback() {
                    @Override public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) { detail.add(deviceInfo); }
                    @Override public void onGetDeviceDetailError(String errorMsg) { }
                });
        await("the detail", () -> !detail.isEmpty());
        standin.AddDeviceWorld.joinWifi("HomeNet");
        NewDeviceSettingActivity hub = Robolectric.buildActivity(NewDeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_INFO", detail.get(0))).setup().get();
        // Visibility of the row and selection of the switch both come from the detail the cloud
        // returned after the paid order, not from hand-set fields.
        assertEquals(android.view.View.VISIBLE, hub.findViewById(R.id.rl_clound_switch).getVisibility());
        assertTrue(hub.findViewById(R.id.v_clound_switch).isSelected());
    }

    /** A camera whose detail comes with settings but no properties still answers the caller, with an error. */
    @Test
    public void aDetailWithoutPropertiesStillAnswersTheCaller() throws Exception {
        AddDeviceTestSupport.signIn("no.properties@example.com");
        DeviceEndpoints.deviceOnline("NOPUID000000000000001", "sk-nop");
        post("/openapi/sdk/deviceBindUnbind", map("operation", "0", "deviceId", "NOPUID000000000000001",
                "deviceSk", "sk-nop", "deviceName", "Porch"));
        // endpoint() fetches the current handler for the detail query so it can be wrapped here
        // and put back in the finally block.
        standin.cloud.CloudServer server = standin.cloud.CloudServer.start();
        standin.cloud.CloudServer.Endpoint detail = server.endpoint("POST", "/v5/da/queryDeviceInfo");
        // The wrapper lets the real handler answer, then removes "properties" from the first
        // device's deviceSettingsInfo before the client sees it.
        server.route("POST", "/v5/da/queryDeviceInfo", c -> {
            com.google.gson.JsonObject answer = (com.google.gson.JsonObject) detail.handle(c);
            answer.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("deviceSettingsInfo").remove("properties");
            return answer;
        });
        try {
            java.util.List<String> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
            com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools.queryDeviceDetail("NOPUID000000000000001",
                    new com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter.DeviceDetailCallback() {
                        @Override public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) { answers.add("success"); }
                        @Override public void onGetDeviceDetailError(String errorMsg) { answers.add("error"); }
                    });
            await("an answer", () -> !answers.isEmpty());
            // Exactly one answer arrives and it is the error, so the callback is neither silent
            // nor told of success.
            assertEquals("[error]", answers.toString());
        } finally {
            // Putting the original handler back keeps the stripped answer from reaching later
            // tests that share the server.
            server.route("POST", "/v5/da/queryDeviceInfo", detail);
        }
    }

    @Test
    public void turningCloudRecordingOffAsksFirst() {
        // csDisplay "OPEN" with cloudStoragePauseState "0" starts the cloud switch selected, which
        // the final assertion relies on.
        NewDeviceSettingActivity hub = hubOf("{\"deviceInfo\":{\"uId\":\"CLOUDHUB001\",\"status\":1,\"csDisplay\":\"OPEN\",\"cloudStoragePauseState\":\"0\","
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Porch\",\"device_model\":\"C2\"}}}");
        hub.findViewById(R.id.v_clound_switch).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(hub.getString(R.string.close_cloud_storage_not_upload_video),
                ((TextView) ask.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Cancel closes the confirmation and keeps the switch selected, so recording stays on.
        ask.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(ask.isShowing());
        assertTrue(hub.findViewById(R.id.v_clound_switch).isSelected());
    }
}
