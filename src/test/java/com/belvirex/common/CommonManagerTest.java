/*
 * Checks three shared pieces. CommonManager derives its brand flags and URLs in init from the
 * package name passed in. HeaderHelper builds header maps from the user id and token saved by
 * AccountManager. Router starts screens by class name. The brand test runs init twice on the same
 * application, so the package given to the second call decides the assertions after it.
 */
package com.belvirex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.router.RoutePath;
import com.belvirex.common.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Brand decisions, the request header built from the account, and opening screens by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CommonManagerTest {

    @Test
    public void brandComesFromThePackageUntilInitNamesOne() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsManager.initialize(app, SharedPrefsManager.PREFS_NAME);
        // the brands' own package: the code's R package
        String own = "com.belvirex.qiaoanzhilian";
        // Initialized with the brands' own package and true, the first brand flag is set, cloud
        // storage is shown by default, and the privacy URL for that package is the one asserted.
        CommonManager.init(app, own, true);
        assertTrue(CommonManager.isQiaoAn());
        assertFalse(CommonManager.isLenovoApp());
        assertTrue(CommonManager.isDefaultShowCloudStorage(own));
        assertEquals("https://policy.legal.example/privacy_policy.html",
                CommonManager.getPrivacyAgreementPolicyUrl(own));

        // Initialized again with the application's own package and false, the other brand flag
        // turns on and cloud storage is off. The service agreement URL looked up with sAppId is
        // the one asserted.
        CommonManager.init(app, app.getPackageName(), false);
        assertTrue(CommonManager.isLenovoApp());
        assertFalse(CommonManager.isOpenCloudStorage());
        assertFalse(CommonManager.isDefaultShowCloudStorage(CommonManager.sAppId));
        assertEquals("https://policy.legal.example/service_agreement_04.html",
                CommonManager.getServiceAgreementUrl(CommonManager.sAppId));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void headerCarriesTheSignedInAccountAndDevices() {
        SharedPrefsManager.initialize(RuntimeEnvironment.getApplication(), SharedPrefsManager.PREFS_NAME);
        // The second and third arguments are the user id and token that the header reads back.
        AccountManager.saveUserIdAndToken("9", "42", "tok-1", "0");

        Map<String, Object> before = HeaderHelper.getV3Header1();
        // getV3Header1 carries no token entry, while getV2Header carries user_id, token and the
        // given devices under device_list.
        assertFalse(before.containsKey("token"));
        Map<String, Object> header = HeaderHelper.getV2Header(Arrays.asList("dev-a", "dev-b"));
        assertEquals("42", header.get("user_id"));
        assertEquals("tok-1", header.get("token"));
        assertEquals(Arrays.asList("dev-a", "dev-b"), (List<String>) header.get("device_list"));
        // getV3Header3 puts its argument under device_id.
        assertEquals("dev-c", HeaderHelper.getV3Header3("dev-c").get("device_id"));
    }

    @Test
    public void routerOpensScreensByClassName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from an activity, the intent lacks FLAG_ACTIVITY_NEW_TASK. Started from the
        // application context it must carry the flag, because a context that is not an activity
        // can only start an activity in a new task.
        Router.toLoginActivity(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoutePath.LOGIN_ACTIVITY_PATH, started.getComponent().getClassName());
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        Application app = RuntimeEnvironment.getApplication();
        Router.toNewMainActivity(app);
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertEquals(RoutePath.MAIN_ACTIVITY_PATH, fromApp.getComponent().getClassName());
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
