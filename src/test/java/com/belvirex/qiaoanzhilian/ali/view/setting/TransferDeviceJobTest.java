/*
 * Moves a device between two accounts through TransferDeviceActivity against the CloudServer. Its
 * static post helper sends JSON over HttpURLConnection and is also used by SettingsHubRowsTest.
 * signUp chains the code, register and login calls through post. The test binds a device to the
 * owner and tries a transfer to an unknown account, waiting for the refusal toast. After a
 * one-second pause it transfers to the second account and waits for the device list to be started.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.TransferDeviceActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.cloud.AccountEndpoints;
import standin.cloud.CloudServer;
import standin.cloud.DeviceEndpoints;

/**
 * Handing a device over to another account on the transfer screen, against the cloud
 * stand-in: a transfer the cloud refuses shows the app's text for the refusal, and an accepted one
 * moves the device to the other account and returns to the device list.
 */
@RunWith(StandInRunner.class)
public class TransferDeviceJobTest {

    /** Posts JSON to the cloud stand-in and returns its answer. */
    static JsonObject post(String path, String json) throws Exception {
        // Each path begins with a slash that is dropped before it is joined to baseUrl().
        // CloudServer.start() is called on every post, and the URL it returns is used.
        HttpURLConnection conn = (HttpURLConnection) new URL(CloudServer.start().baseUrl() + path.substring(1)).openConnection();
        conn.setRequestMethod("POST");
        // Marks the request as having a body, which getOutputStream needs.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so a refused call fails the test here instead
        // of returning a body.
        try (InputStream in = conn.getInputStream()) {
            // The whole body is read as UTF-8 and must be a JSON object, or getAsJsonObject
            // throws.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers the account and signs it in; returns {user id, token}. */
    private static String[] signUp(String account) throws Exception {
        post("/api/am/verifyCode/v3/send", "{\"account\":\"" + account + "\",\"purpose\":\"register\"}");
        post("/api/am/user/v3/register", "{\"account\":\"" + account + "\",\"password\":\"secret123\",\"phone_model\":\"test\",\"verify_code\":\""
                + AccountEndpoints.lastCode() + "\"}");
        JsonObject login = post("/api/am/user/v3/login", "{\"account\":\"" + account + "\",\"password\":\"secret123\",\"phone_model\":\"test\"}");
        // Accepts a login answer with user_id and token either under data or at the top level.
        JsonObject data = login.has("data") ? login.getAsJsonObject("data") : login;
        // Index 0 holds the user id and index 1 the token, as the test reads them.
        return new String[]{data.get("user_id").getAsString(), data.get("token").getAsString()};
    }

    /**
     * Same polling as SettingsHubRowsTest: up to 500 rounds of idling the main looper and sleeping
     * 10 ms, then a final check.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("no answer from the cloud stand-in", done.getAsBoolean());
    }

    @Test
    public void aRefusedTransferShowsTheAppsTextAndAnAcceptedOneMovesTheDevice() throws Exception {
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        String[] owner = signUp("owner.transfer@example.com");
        String[] target = signUp("target.transfer@example.com");
        // The device must be online with secret sk1 before the owner can bind it with that secret.
        DeviceEndpoints.deviceOnline("UIDTRANSFER1", "sk1");
        post("/api/am/device/v3/bindUnbind", "{\"header\":{\"user_id\":\"" + owner[0] + "\",\"token\":\"" + owner[1]
                + "\"},\"operation\":\"0\",\"device_id\":\"UIDTRANSFER1\",\"device_sk\":\"sk1\"}");
        // Confirms the bind before any transfer, so the later owner checks show only the
        // transfer's effect.
        assertEquals(owner[0], DeviceEndpoints.device("UIDTRANSFER1").ownerUserId);
        // The transfer screen acts as the owner whose id and token are saved here.
        AccountManager.saveUserIdAndToken(owner[0], owner[0], owner[1], "");

        DeviceInfo info = new DeviceInfo();
        info.setUId("UIDTRANSFER1");
        // Only the uid is set on the device passed to the screen.
        Activity screen = Robolectric.buildActivity(TransferDeviceActivity.class,
                new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))).setup().get();
        EditText account = screen.findViewById(R.id.et_account);
        View transfer = screen.findViewById(R.id.tx_transfer_device);

        account.setText("nobody@example.com");
        transfer.performClick();
        // The expected text comes from the same helper the app uses to turn the cloud's code
        // E_006_029 into a message, with an empty second argument.
        String refusal = HttpResultUtilV3.requestSuccessShow("E_006_029", "");
        // String.valueOf turns a missing toast into "null", so the comparison never throws while
        // waiting.
        await(() -> refusal.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused transfer leaves the device with its owner.
        assertEquals(owner[0], DeviceEndpoints.device("UIDTRANSFER1").ownerUserId);

        // Without the pause, the second tap would be dropped and the wait below would time out.
        Thread.sleep(1000);   // the screen takes one tap a second
        account.setText("target.transfer@example.com");
        transfer.performClick();
        // peekNextStartedActivity leaves the start recorded, so the next line can still take it
        // with getNextStartedActivity.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NewMainDeviceListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The accepted transfer gives the device to the second account in the cloud's records.
        assertEquals(target[0], DeviceEndpoints.device("UIDTRANSFER1").ownerUserId);
    }
}
