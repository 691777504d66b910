/*
 * Drives the in-app update flow against a CloudServer: each test first posts a version and APK
 * bytes to the server's publish endpoint, then works the About screen or the download service
 * directly. setUp starts the server and points the app's HTTP config at it, and tearDown clears
 * that config again, so other tests in the same process start without it. Answers from the network
 * arrive off the main thread, so each check goes through BizTestSupport.await, which idles the
 * main looper until the condition holds or ten seconds pass. The three tests cover a newer version
 * ending in an install, a checksum mismatch being refused, and an equal version offering nothing.
 */
package com.belvirex.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz.app_update.ApkDownloadService;
import com.belvirex.biz.app_update.AppUpdateDialog;
import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.AppUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.AboutUsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.cloud.CloudServer;

/** About shows the newest version the cloud has; a newer one is downloaded and offered for install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class AppUpdateTest {
    /**
     * Started in each setUp through BizTestSupport.cloud, which also puts its base URL into
     * HttpConfig.
     */
    private CloudServer cloud;
    private Application app;

    @After
    public void tearDown() {
        // Clears the external server URL so later tests do not reach this run's server.
        BizTestSupport.release();
    }

    @Before
    public void setUp() {
        cloud = BizTestSupport.cloud();
        app = RuntimeEnvironment.getApplication();
        // what the app's start does: the app id names the file provider the install goes through
        CommonManager.init(app, app.getPackageName(), true);
    }

    /**
     * Builds a JSON body with the version string and the APK bytes Base64-encoded, then posts it
     * synchronously with a fresh OkHttpClient. The response is closed without being read, so a
     * failed publish is not detected here.
     */
    private void publish(String version, byte[] apk) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("version", version);
        body.addProperty("apk_base64", Base64.getEncoder().encodeToString(apk));
        Request request = new Request.Builder().url(cloud.baseUrl() + "standin/app/publish")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // These bytes are arbitrary: nothing here checks that they form a real APK, only that the
        // download ends in an install intent.
        byte[] apk = "not really an apk, but the bytes the cloud serves".getBytes(StandardCharsets.UTF_8);
        // "99.0.0" is meant to be above the app's own version name, so the About page reports it
        // as newer.
        publish("99.0.0", apk);

        // About: the version row shows the newer version; "check for updates" offers it
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = about.findViewById(R.id.app_version_tv);
        // The version text is filled in only after the cloud answers, so the test waits until it
        // reads "99.0.0" instead of checking right after setup.
        BizTestSupport.await(() -> "99.0.0".contentEquals(version.getText()));
        // (the page asks for the install permission as it opens)
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // The loop above drains every activity start queued so far, so the later
        // getNextStartedActivity sees only the install intent. Clicking the version row opens the
        // update dialog, and its OK button starts the download service.
        about.findViewById(R.id.appVersionRl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_ok).performClick();

        // Robolectric only records the service start and does not run it, so the test builds the
        // service from this intent and calls onHandleIntent itself.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), intent.getComponent().getClassName());
        ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class, intent).create().get();
        service.onHandleIntent(intent);
        // The install activity may be started after the download completes, so the test waits
        // until one is queued before taking it.
        BizTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
    }

    @Test
    public void aDownloadWhoseChecksumDiffersIsNotInstalledAndTheUserIsTold() throws Exception {
        // The MD5 set below is not the digest of these bytes. The service intent is built by hand,
        // skipping the About page, with an AppUpdateResponse under the "updateInfo" extra.
        publish("99.0.0", "the bytes the cloud serves".getBytes(StandardCharsets.UTF_8));
        AppUpdateResponse update = new AppUpdateResponse();
        update.setVersion_upgrade_to("99.0.0");
        update.setUrl(cloud.baseUrl() + "standin/app/release.apk");
        update.setMd5("0123456789abcdef0123456789abcdef");
        Intent intent = new Intent(app, ApkDownloadService.class).putExtra("updateInfo", update);

        ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class, intent).create().get();
        service.onHandleIntent(intent);
        String told = app.getString(R.string.download_apk_md5_error);
        // The mismatch is reported by a toast showing the app's download_apk_md5_error string,
        // posted to the main looper, hence the wait; no install activity may have been started.
        BizTestSupport.await(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        // Publishing the app's own version name makes the cloud's newest version equal to the
        // running one.
        publish(AppUtil.getAppVersionName(), new byte[]{1, 2, 3});

        // About: the version row says the app is the newest; "check for updates" offers nothing
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = about.findViewById(R.id.app_version_tv);
        String newest = app.getString(R.string.is_new_version);
        // With equal versions the row shows the is_new_version string instead of a version number.
        BizTestSupport.await(() -> newest.contentEquals(version.getText()));
        about.findViewById(R.id.appVersionRl).performClick();
        // (the click's debouncing re-enables on the main looper; later tests click again)
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog may be null or some other dialog; the test only requires that it is
        // not an AppUpdateDialog and that no download service was started.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
