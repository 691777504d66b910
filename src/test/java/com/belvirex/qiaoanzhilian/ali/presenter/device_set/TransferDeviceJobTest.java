package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.cloud.AccountEndpoints;
import standin.cloud.CloudServer;
import standin.cloud.DeviceEndpoints;

/**
 * Handing a device over to another account (job 40) through the transfer presenter, against the
 * cloud stand-in: the device moves to the other account, and a transfer the cloud refuses reports
 * the app's text for the refusal.
 */
@RunWith(StandInRunner.class)
public class TransferDeviceJobTest {

    private final List<String> events = new ArrayList<>();

    private final TransferDevicePresenterImpl.TransferDeviceCallback callback = new TransferDevicePresenterImpl.TransferDeviceCallback() {
        @Override
        public void transferDeviceSuccess() {
            events.add("success");
        }

        @Override
        public void transferDeviceFail(String errorMsg) {
            events.add("fail " + errorMsg);
        }

        @Override
        public void transferDeviceTokenError() {
            events.add("token");
        }
    };

    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(CloudServer.start().baseUrl() + path.substring(1)).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers the account and signs it in; returns {user id, token}. */
    private static String[] signUp(String account) throws Exception {
        post("/api/am/verifyCode/v3/send", "{\"account\":\"" + account + "\",\"purpose\":\"register\"}");
        post("/api/am/user/v3/register", "{\"account\":\"" + account + "\",\"password\":\"secret123\",\"phone_model\":\"test\",\"verify_code\":\""
                + AccountEndpoints.lastCode() + "\"}");
        JsonObject login = post("/api/am/user/v3/login", "{\"account\":\"" + account + "\",\"password\":\"secret123\",\"phone_model\":\"test\"}");
        JsonObject data = login.has("data") ? login.getAsJsonObject("data") : login;
        return new String[]{data.get("user_id").getAsString(), data.get("token").getAsString()};
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("no answer from the cloud stand-in", done.getAsBoolean());
    }

    @Test
    public void theDeviceMovesToTheOtherAccountAndARefusedTransferShowsTheAppsText() throws Exception {
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        String[] owner = signUp("owner.transfer@example.com");
        String[] target = signUp("target.transfer@example.com");
        DeviceEndpoints.deviceOnline("UIDTRANSFER1", "sk1");
        post("/api/am/device/v3/bindUnbind", "{\"header\":{\"user_id\":\"" + owner[0] + "\",\"token\":\"" + owner[1]
                + "\"},\"operation\":\"0\",\"device_id\":\"UIDTRANSFER1\",\"device_sk\":\"sk1\"}");
        assertEquals(owner[0], DeviceEndpoints.device("UIDTRANSFER1").ownerUserId);
        AccountManager.saveUserIdAndToken(owner[0], owner[0], owner[1], "");

        TransferDevicePresenter presenter = new TransferDevicePresenterImpl();
        presenter.transferDevice("nobody@example.com", "UIDTRANSFER1", callback);
        await(() -> !events.isEmpty());
        assertEquals("fail " + HttpResultUtilV3.requestSuccessShow("E_006_029", ""), events.get(0));
        assertEquals(owner[0], DeviceEndpoints.device("UIDTRANSFER1").ownerUserId);

        presenter.transferDevice("target.transfer@example.com", "UIDTRANSFER1", callback);
        await(() -> events.size() == 2);
        assertEquals("success", events.get(1));
        assertEquals(target[0], DeviceEndpoints.device("UIDTRANSFER1").ownerUserId);

        // The device is no longer the caller's to give away.
        presenter.transferDevice("target.transfer@example.com", "UIDTRANSFER1", callback);
        await(() -> events.size() == 3);
        assertTrue(events.get(2), events.get(2).startsWith("fail"));
    }
}
