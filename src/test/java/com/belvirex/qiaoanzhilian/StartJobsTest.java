package com.belvirex.qiaoanzhilian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.launch.SplashActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.AccountManager;
import com.belvirex.common.router.RoutePath;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Launch routing: the launcher (the manifest's start screen) leaves for the login page
 * without a stored session and for the main page with one. Log in of the app's brand: the
 * partner ID service's token opens the account at the app server.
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
        // A first start of the app's brand (BuildConfig's package): no session is stored.
        AccountManager.clearAccount();
        assertEquals(RoutePath.LENOVO_LOGIN_ACTIVITY_PATH, routeOfSplash());
        AccountManager.saveUserIdAndToken("13800000000", "10000001", "token-1", "");
        assertEquals(RoutePath.MAIN_ACTIVITY_PATH, routeOfSplash());
    }

    private static int fill(android.graphics.drawable.Drawable d) {
        return ((android.graphics.drawable.GradientDrawable) d.getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void loginNeedsTheAgreementThenOpensTheMainPage() throws InterruptedException {
        AccountManager.clearAccount();
        SharedPrefsManager.putBoolean("is_read_agree_protocal", false); // a first start: nothing ticked yet
        LenovoLoginActivity page = Robolectric.buildActivity(LenovoLoginActivity.class).setup().get();
        page.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(AccountManager.getToken().isEmpty());
        // the tick reads as ticked only once ticked, and Log in looks enabled (they read the other way round)
        android.widget.ImageView tick = page.findViewById(R.id.iv_select);
        int blue = 0xFF2F7CF6;
        assertEquals(0xFFFFFFFF, fill(tick.getDrawable()));
        assertEquals(blue, fill(page.findViewById(R.id.btn_login).getBackground()));

        page.findViewById(R.id.rl_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(blue, fill(tick.getDrawable()));
        page.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 100 && AccountManager.getToken().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("no session after login", !AccountManager.getToken().isEmpty());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(RoutePath.MAIN_ACTIVITY_PATH, Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
