/*
 * Sends one get_server_url request through RequestUtils to a local CloudServer and checks what
 * reaches the listener. setUp starts the server, keeps its default answer for the path and points
 * HttpConfig's external URL at it; each test then swaps in its own answer. request() waits by
 * pumping the main looper, where the listener's callbacks run, until one of them has fired.
 * tearDown puts back the default answer and the earlier external URL.
 */
package com.belvirex.sdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.belvirex.sdk.http.bean.GetServerUrlParams;
import com.belvirex.sdk.http.bean.ServerConfig;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudServer;

/**
 * The request utilities against the local API: the envelope's error code decides between
 * success and error, an illegal token reaches the global listener, HTTP failures keep their status.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestEnvelopeTest {

    /**
     * The one endpoint every test answers, for a POST.
     */
    private static final String PATH = "/v3/am/get_server_url";

    private CloudServer server;
    /**
     * The server's own handler for the path, kept so tearDown can restore it after a test replaces
     * it.
     */
    private CloudServer.Endpoint accountAnswer;
    private ExternalServerUrls savedExternal;

    /** What the listener saw: the data, or the error code, message and throwable. */
    private static class Outcome extends DefaultRequestListener<ServerConfig> {
        ServerConfig data;
        String code;
        String msg;
        Throwable t;
        /**
         * Set by either callback; request() polls it to know an answer came.
         */
        boolean done;

        @Override
        public void onSuccess(ServerConfig data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String errorCode, String errorMsg, Throwable t) {
            code = errorCode;
            msg = errorMsg;
            this.t = t;
            done = true;
        }
    }

    @Before
    public void setUp() {
        server = CloudServer.start();
        accountAnswer = server.endpoint("POST", PATH);
        savedExternal = HttpConfig.INSTANCE.getExternalServerUrl();
        // The main and a second base URL both point at the local server, and the Retrofit is
        // rebuilt so that the change takes effect.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(server.baseUrl(), server.baseUrl(), null));
        RetrofitManager.updateMainRetrofit();
    }

    @After
    public void tearDown() {
        if (accountAnswer != null) {
            server.route("POST", PATH, accountAnswer);
        }
        HttpConfig.INSTANCE.setExternalServerUrl(savedExternal);
        RetrofitManager.updateMainRetrofit();
    }

    private Outcome request() throws InterruptedException {
        Outcome outcome = new Outcome();
        // The device id dev-1 goes into the request body; the success test reads it back from the
        // answer.
        RequestUtils.getServerUrl(null, new GetServerUrlParams(Collections.singletonMap("user_id", "u1"), "dev-1"), outcome);
        long end = System.currentTimeMillis() + 10_000;
        // The main looper is idled on each pass because Robolectric runs posted callbacks only
        // then; the loop gives up after 10 seconds and the assertion reports it.
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", outcome.done);
        return outcome;
    }

    @Test
    public void successCodeDeliversTheParsedAnswer() throws Exception {
        server.route("POST", PATH, c -> {
            JsonObject answer = new JsonObject();
            JsonObject properties = new JsonObject();
            // Echoing app_device_id from the request body proves that the parameters reached the
            // server as JSON.
            properties.addProperty("videoPlayDuration", c.json().get("app_device_id").getAsString());
            answer.add("properties", properties);
            JsonObject security = new JsonObject();
            security.addProperty("httpEncrypt", false);
            answer.add("security", security);
            return CloudServer.ok(answer);
        });

        Outcome outcome = request();

        assertNull(outcome.code);
        assertEquals("dev-1", outcome.data.getProperties().get("videoPlayDuration"));
        // httpEncrypt false in the answer's security block sets HttpConfig's encryption setting to
        // false.
        assertFalse("the server's switch keeps bodies plain", HttpConfig.INSTANCE.getSettingEncrypt());
    }

    @Test
    public void errorCodeBecomesApiExceptionAndIllegalTokenReachesGlobalListener() throws Exception {
        AtomicInteger tokenErrors = new AtomicInteger();
        INetworkService.getInstance().registerGlobalTokenErrorListener(tokenErrors::incrementAndGet);
        // An error envelope with HTTP success; its code alone must turn the call into an error.
        server.route("POST", PATH, c -> CloudServer.error("E_000_003", "token illegal"));

        Outcome outcome = request();

        assertNull(outcome.data);
        assertEquals("E_000_003", outcome.code);
        assertEquals("token illegal", outcome.msg);
        assertTrue(outcome.t instanceof ApiException);
        // ApiException keeps the raw answer body along with the code and message.
        assertNotNull("the raw body goes with the error", ((ApiException) outcome.t).getData());
        // a late request of an earlier test may also meet an illegal token: count at least ours
        assertTrue("the illegal token reached the global listener", tokenErrors.get() >= 1);
    }

    @Test
    public void httpFailureKeepsItsStatusAndIsNoBusinessError() throws Exception {
        server.route("POST", PATH, c -> {
            // A 404 with an empty body; no envelope exists, so no business error code can be read.
            c.status(404);
            return "";
        });

        Outcome outcome = request();

        // The HTTP status, as a string, is used as the error code.
        assertEquals("404", outcome.code);
        assertFalse(outcome.t instanceof ApiException);
    }
}
