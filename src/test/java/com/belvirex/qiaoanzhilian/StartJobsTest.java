package com.belvirex.qiaoanzhilian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.belvirex.qiaoanzhilian.ui.activity.launch.SplashActivity;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.router.RoutePath;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Launch routing (job 2): the launcher (the manifest's start screen) leaves for the login page
 * without a stored session and for the main page with one.
 */
@RunWith(StandInRunner.class)
public class StartJobsTest {

    private static String routeOfSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull("the start screen opened nothing", next);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWithoutSessionAndTheMainPageWithOne() {
        // A first start: the brand is the app's own package and no session is stored.
        Application app = RuntimeEnvironment.getApplication();
        CommonManager.init(app, app.getPackageName(), true);
        AccountManager.clearAccount();
        assertEquals(RoutePath.LOGIN_ACTIVITY_PATH, routeOfSplash());
        AccountManager.saveUserIdAndToken("13800000000", "10000001", "token-1", "");
        assertEquals(RoutePath.MAIN_ACTIVITY_PATH, routeOfSplash());
    }
}
