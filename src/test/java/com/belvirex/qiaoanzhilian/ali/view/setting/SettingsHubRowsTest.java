/*
 * Drives the device settings hub end to end against the CloudServer endpoints. The test signs an
 * account up and in by posting JSON through TransferDeviceJobTest.post, binds an online device to
 * it, and saves the user id and token with AccountManager for the screens opened afterwards. It
 * then opens NewDeviceSettingActivity with a device whose features decide which rows show. Next it
 * runs the rename screen that the hub starts for a result and hands that result back to the hub.
 * The await helper pumps the main looper while a request is in flight.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.AlgorithmInstallActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.cloud.AccountEndpoints;
import standin.cloud.CloudServer;
import standin.cloud.DeviceEndpoints;

/**
 * The settings hub: the rows of the setting screens show as the device's
 * capabilities say (privacy mask and on/off here, no 4G), and a row opens its screen, whose answer
 * comes back to the hub: a device renamed on the name screen reads back on the hub;
 * an intelligent camera's algorithm row opens the algorithm store page.
 */
@RunWith(StandInRunner.class)
public class SettingsHubRowsTest {

    /**
     * Polls done up to 500 times, idling the main looper and then sleeping 10 ms each round, so a
     * wait lasts about five seconds at most. Work posted to the main looper runs only when it is
     * idled here.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition that became true on the last round still
        // passes, and a timeout fails with this message.
        assertTrue("no answer from the cloud stand-in", done.getAsBoolean());
    }

    @Test
    public void rowsFollowTheCapabilitiesAndARenameReadsBack() throws Exception {
        // Prepares the result helper with the test's application before any screen or request uses
        // it.
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        String account = "owner.hub@example.com";
        // Registration needs a code, so asking for one first lets AccountEndpoints.lastCode()
        // supply it to the register call below.
        TransferDeviceJobTest.post("/api/am/verifyCode/v3/send", "{\"account\":\"" + account + "\",\"purpose\":\"register\"}");
        TransferDeviceJobTest.post("/api/am/user/v3/register", "{\"account\":\"" + account + "\",\"password\":\"secret123\",\"phone_model\":\"test\",\"verify_code\":\""
                + AccountEndpoints.lastCode() + "\"}");
        JsonObject data = TransferDeviceJobTest.post("/api/am/user/v3/login", "{\"account\":\"" + account + "\",\"password\":\"secret123\",\"phone_model\":\"test\"}")
                .getAsJsonObject("data");
        // Reads user_id and token straight from data. Unlike signUp in TransferDeviceJobTest, it
        // fails if the login answer has no data object.
        String user = data.get("user_id").getAsString();
        String token = data.get("token").getAsString();
        // The device is marked online with secret sk1, the same device_sk that the bindUnbind body
        // sends.
        DeviceEndpoints.deviceOnline("UIDHUB0001", "sk1");
        TransferDeviceJobTest.post("/api/am/device/v3/bindUnbind", "{\"header\":{\"user_id\":\"" + user + "\",\"token\":\"" + token
                + "\"},\"operation\":\"0\",\"device_id\":\"UIDHUB0001\",\"device_sk\":\"sk1\"}");
        // Saves the id and token that the screens opened below act with, such as the rename that
        // is sent to the cloud.
        AccountManager.saveUserIdAndToken(user, user, token, "");

        // The device is built from JSON in the form the hub receives it. privacy_mask and
        // video_on_off are set to "1" for the two rows checked below, and no 4G feature is given,
        // matching the hidden 4G row.
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"UIDHUB0001\",\"status\":1,"
                + "\"deviceFeatures\":{\"privacy_mask\":\"1\",\"video_on_off\":\"1\"},\"featureList\":[2051],"
                + "\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Hall camera\",\"device_model\":\"C2\"}}}", NewDeviceInfo.class);
        // setup() runs create, start and resume, so the rows are already laid out from DEVICE_INFO
        // before the visibility checks.
        ActivityController<NewDeviceSettingActivity> hubController = Robolectric.buildActivity(NewDeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_INFO", device)).setup();
        Activity hub = hubController.get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.rl_privavy_mask).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.rl_camera_switch).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.rl_net).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.config_4g_item).getVisibility());

        // Tapping the header row starts the rename screen for a result; idling lets any posted
        // start run before the shadow is asked for it.
        hub.findViewById(R.id.rl_head).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivityForResult removes the recorded start; its intent is reused both to
        // build the rename screen and to route the result back.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(SetNickNameActivity.class.getName(), opened.intent.getComponent().getClassName());
        Activity rename = Robolectric.buildActivity(SetNickNameActivity.class, opened.intent).setup().get();
        ((EditText) rename.findViewById(R.id.editText_alias)).setText("Porch");
        rename.findViewById(R.id.button_save).performClick();
        // The cloud check below holds only once the screen has finished, which happens after the
        // save request is answered.
        await(rename::isFinishing);
        assertEquals("Porch", DeviceEndpoints.device("UIDHUB0001").name);

        // Robolectric does not deliver results between separately built activities, so the rename
        // screen's result code and intent are handed to the hub by hand.
        shadowOf(hub).receiveResult(opened.intent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("Porch", ((TextView) hub.findViewById(R.id.nick_name_tv)).getText().toString());

        // an intelligent camera's algorithm row opens the algorithm store page for it (the list's key 2)
        hub.findViewById(R.id.algorithm_layout).performClick();
        // This start is the next one recorded, because the rename start was already taken off the
        // list.
        assertEquals(AlgorithmInstallActivity.class.getName(),
                shadowOf(hub).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
