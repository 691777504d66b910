package com.belvirex.biz_dm;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.belvirex.common.AccountManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.cloud.AccountEndpoints;
import standin.cloud.CloudServer;

/** Signing in at the cloud stand-in and waiting for answers, for the add-device tests. */
public final class AddDeviceTestSupport {

    private AddDeviceTestSupport() {
    }

    /** Registers the account at the cloud stand-in (once), signs it in and stores its session as the app does. */
    public static String signIn(String account) throws Exception {
        // the cloud stand-in outlives a test: an account of an earlier test is there already
        if (AccountEndpoints.userIdOfAccount(account) == null) {
            post("/api/am/verifyCode/v3/send", map("account", account, "purpose", "register"));
            post("/api/am/user/v3/register", map("account", account, "password", "secret123",
                    "verify_code", AccountEndpoints.lastCode(), "phone_model", Build.MODEL));
        }
        JsonObject data = post("/api/am/user/v3/login", map("account", account, "password", "secret123",
                "phone_model", Build.MODEL)).getAsJsonObject("data");
        String userId = data.get("user_id").getAsString();
        AccountManager.saveUserIdAndToken(userId, userId, data.get("token").getAsString(), data.get("code").getAsString());
        AccountManager.setPhone(account);
        return userId;
    }

    public static JsonObject post(String path, Map<String, Object> body) throws Exception {
        Request request = new Request.Builder().url(CloudServer.start().baseUrl() + path.substring(1))
                .post(RequestBody.create(MediaType.parse("application/json"), CloudServer.GSON.toJson(body))).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(o.toString(), "0", o.get("error_code").getAsString());
            return o;
        }
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the page the app starts next that passes the check (another page's late answer may start
     * one in between) and returns its intent.
     */
    public static android.content.Intent awaitStarted(String what, java.util.function.Predicate<android.content.Intent> wanted) {
        android.content.Intent[] found = new android.content.Intent[1];
        await(what, () -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && wanted.test(next)) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the app to start a page of this class; its intent. */
    public static android.content.Intent awaitStarted(Class<?> page) {
        return awaitStarted(page.getSimpleName(), i -> i.getComponent() != null && page.getName().equals(i.getComponent().getClassName()));
    }
}
