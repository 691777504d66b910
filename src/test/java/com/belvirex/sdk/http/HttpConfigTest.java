/*
 * Checks how HttpConfig picks the main API host and how HostExceptionInterceptor moves to a backup
 * host when that host fails. setUp saves the singleton's global settings, clears every override
 * and installs a server setting with one main URL and two backup hosts; tearDown restores the
 * saved values and rebuilds the main Retrofit. The interceptor is driven through FakeChain, which
 * records each host asked for and fails or answers per host.
 */
package com.belvirex.sdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.belvirex.sdk.http.bean.Security;
import com.belvirex.sdk.http.bean.UserTestEnvironmentParams;
import com.belvirex.sdk.http.domain.BackupConfigBean;
import com.belvirex.sdk.http.domain.ServerSetting;
import com.belvirex.sdk.http.domain.ServerUrls;
import com.belvirex.sdk.http.domain.UrlBean;
import com.belvirex.sdk.http.interceptor.HostExceptionInterceptor;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HttpConfig's choice of host and the switch to a backup host when the main host fails.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpConfigTest {

    /**
     * The main URL of the server setting built in setUp; FakeChain's request also uses this host.
     */
    private static final String MAIN = "https://main.example.com";

    /**
     * Values from the shared HttpConfig singleton, kept so that tearDown can put them back for
     * other tests.
     */
    private ExternalServerUrls savedExternal;
    private UserTestEnvironmentParams savedTestParams;
    private boolean savedTestEnvironment;
    private boolean savedAgreePrivacy;
    private ServerSetting savedSetting;

    @Before
    public void setUp() {
        // other tests may have pointed the app at the local stand-in: start from the built-in choice
        savedExternal = HttpConfig.INSTANCE.getExternalServerUrl();
        savedTestParams = HttpConfig.INSTANCE.getUserTestEnvironmentParams();
        savedTestEnvironment = HttpConfig.getTestEnvironment();
        savedAgreePrivacy = HttpConfig.INSTANCE.getAgreePrivacy();
        savedSetting = HttpConfig.INSTANCE.getServerSetting();
        HttpConfig.INSTANCE.setExternalServerUrl(null);
        HttpConfig.INSTANCE.setUserTestEnvironmentParams(null);
        HttpConfig.setTestEnvironment(false);
        HttpConfig.INSTANCE.setAgreePrivacy(false);
        // The main URL starts marked as not a backup host, so a switch to a backup is visible in
        // the last test's check.
        UrlBean main = new UrlBean(MAIN, null, 0L, false);
        // The backup list holds bare host names in the order they are tried.
        BackupConfigBean backup = new BackupConfigBean(
                new ArrayList<>(Arrays.asList("bk1.example.com", "bk2.example.com")), null, null, null, null, null);
        HttpConfig.INSTANCE.setServerSetting(new ServerSetting(1, new ServerUrls(main, null, null, backup), new Security(false)));
    }

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(savedExternal);
        HttpConfig.INSTANCE.setUserTestEnvironmentParams(savedTestParams);
        HttpConfig.setTestEnvironment(savedTestEnvironment);
        HttpConfig.INSTANCE.setAgreePrivacy(savedAgreePrivacy);
        HttpConfig.INSTANCE.setServerSetting(savedSetting);
        // Rebuilds the main Retrofit so that later tests use the restored base URL and not the one
        // chosen here.
        RetrofitManager.updateMainRetrofit();
    }

    @Test
    public void mainHostComesFromTestParamsThenExternalUrlThenSettings() {
        // With no test parameters and no external URL, the main URL comes from the server setting.
        assertEquals(MAIN, HttpConfig.INSTANCE.getQaServerUrl());

        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls("", null, null));
        // An external URL with an empty main address does not count, and the server setting still
        // wins.
        assertEquals("an empty external URL falls through", MAIN, HttpConfig.INSTANCE.getQaServerUrl());

        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls("http://127.0.0.1:8080/", null, null));
        assertEquals("http://127.0.0.1:8080/", HttpConfig.INSTANCE.getQaServerUrl());
        // Setting a usable external URL also turns off host switching, which
        // externalUrlNeverSwitchesHost relies on.
        assertTrue(HttpConfig.INSTANCE.getNotSwitchHost());

        HttpConfig.INSTANCE.setUserTestEnvironmentParams(new UserTestEnvironmentParams("http://test.example.com/", null));
        // Test-environment parameters come before the external URL, which is still set at this
        // point.
        assertEquals("http://test.example.com/", HttpConfig.INSTANCE.getQaServerUrl());
    }

    @Test
    public void failedMainHostSwitchesToFirstBackupThatAnswers() throws IOException {
        // Trace: main throws UnknownHostException, bk1 answers 503, bk2 is not listed and answers
        // 200.
        FakeChain chain = new FakeChain("main.example.com", "bk1.example.com");
        Response response = new HostExceptionInterceptor().intercept(chain);

        assertEquals(200, response.code());
        // The hosts asked for show the order tried: main first, then each backup in list order
        // until one answers 200.
        assertEquals(Arrays.asList("main.example.com", "bk1.example.com", "bk2.example.com"), chain.hosts);
        // The answering backup becomes the main URL with https in front of its bare host name.
        assertEquals("https://bk2.example.com", HttpConfig.INSTANCE.getQaServerUrl());
        // The API host is now marked as a backup, with the main URL's original flag false.
        assertTrue(HttpConfig.INSTANCE.getServerSetting().getServerUrls().getApiQaService().isBackupHost());
    }

    @Test
    public void externalUrlNeverSwitchesHost() throws IOException {
        // Same host as the main URL, but given as an external URL, so host switching is off.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls("https://main.example.com/", null, null));
        FakeChain chain = new FakeChain("main.example.com");
        try {
            new HostExceptionInterceptor().intercept(chain);
            fail("the failure of the main host must reach the caller");
        } catch (Exception expected) {
            // The caller gets the very exception object thrown by the chain, not a wrapped one.
            assertSame(chain.failure, expected);
        }
        // Only one attempt is made, and no backup host is tried.
        assertEquals(Arrays.asList("main.example.com"), chain.hosts);
    }

    /**
     * Answers 200 for any host not listed as failing; the first listed host cannot be resolved,
     * the others answer 503.
     */
    private static class FakeChain implements Interceptor.Chain {
        /**
         * Each host asked for, in order, for checking the retry sequence.
         */
        final List<String> hosts = new ArrayList<>();
        final List<String> failing;
        /**
         * One instance is kept so that a test can check the interceptor rethrows this same object.
         */
        final UnknownHostException failure = new UnknownHostException("main.example.com");
        final Request request = new Request.Builder().url(MAIN + "/v5/am/queryDeviceList").build();

        FakeChain(String... failing) {
            this.failing = Arrays.asList(failing);
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            String host = request.url().host();
            hosts.add(host);
            // Only the first listed host throws; a chain built with one host has no 503 hosts.
            if (failing.indexOf(host) == 0) {
                throw failure;
            }
            int code = failing.contains(host) ? 503 : 200;
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }

        @Override
        public Connection connection() {
            // The interceptor under test is not expected to use the connection or the call, so
            // null is returned.
            return null;
        }

        @Override
        public Call call() {
            return null;
        }

        @Override
        public int connectTimeoutMillis() {
            return 1000;
        }

        @Override
        public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public int readTimeoutMillis() {
            return 1000;
        }

        @Override
        public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public int writeTimeoutMillis() {
            return 1000;
        }

        @Override
        public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) {
            return this;
        }
    }
}
