/*
 * Checks that ad platforms honour the stored personalised-ads choice and that ad wrappers show
 * through their SDKs. initUbix stores the choice in SharedPrefsManager and then initialises the
 * Ubix manager, so the platform reads the choice during init. The interstitial test wraps a ready
 * ad and shows it once. The reward test initialises ATSDK before asking TakuAdManager for a video.
 */
package com.belvirex.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.ads.adapter.AdsAdapterFactory;
import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.bean.impl.TAKUInterstitialAdWrapper;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz_am.manager.ITakuAdManager;
import com.belvirex.biz_am.manager.TakuAdManager;
import com.anythink.core.api.ATSDK;
import com.smartdigimkt.sdk.api.format.SDMAd;
import com.smartdigimkt.sdk.api.format.SDMAdEcpmInfo;
import com.smartdigimkt.sdk.api.format.SDMInterstitialAd;
import com.ubix.ssp.open.UBiXAdPrivacyManager;
import com.ubix.ssp.open.UBiXInitManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The ad platforms follow the user's personalisation choice; an interstitial shows through the ad SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class AdsTest {

    /**
     * Preferences are initialised and the choice stored before init, so the manager reads it. The
     * Ubix privacy manager is then returned.
     */
    private UBiXAdPrivacyManager initUbix(boolean showAds) {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsManager.initialize(app, SharedPrefsManager.PREFS_NAME);
        // what the ad recommendation setting (OtherSetActivity) stores
        SharedPrefsManager.putBoolean("is_show_ad", showAds);
        // The OAID goes in as an extra parameter, to check whether it reaches the privacy manager.
        AdsPlatformConfig config = new AdsPlatformConfig(app, "ubix-app")
                .putExtraParam("oaid", "oaid-1234");
        AdsAdapterFactory.getManager("Ubix").init(config, null);
        return UBiXInitManger.getInstance(app).getSetting().privacyManager;
    }

    @Test
    public void personalisationOptOutIsHonoured() {
        UBiXAdPrivacyManager allowed = initUbix(true);
        // With ads allowed, the personalised state is 0 and the OAID is passed through unchanged.
        assertEquals(0, allowed.personalizedState);
        assertEquals("oaid-1234", allowed.devOaid);

        UBiXAdPrivacyManager optedOut = initUbix(false);
        // Opting out gives state 1 and blanks the OAID.
        assertEquals(1, optedOut.personalizedState);
        assertEquals("", optedOut.devOaid);
    }

    @Test
    public void interstitialShowsOnceAtItsPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDMInterstitialAd ad = new SDMInterstitialAd(new SDMAd("home_interstitial", new SDMAdEcpmInfo(250)));
        TAKUInterstitialAdWrapper wrapper = new TAKUInterstitialAdWrapper(ad);
        assertTrue(wrapper.isReady());
        // The wrapper's price is the eCPM the ad was built with: 250 becomes 250.0.
        assertEquals(250.0, wrapper.getPrice(), 0.0);

        // Showing consumes the ad, so neither the ad nor the wrapper is ready afterwards.
        wrapper.show(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertFalse(ad.isAdReady());
        assertFalse(wrapper.isReady());
    }

    /** A reward video asked for before its load has finished is not reported shown (no reward is coming); loaded, it shows. */
    @Test
    public void rewardVideoAskedForBeforeItHasLoadedIsNotReportedShown() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsManager.initialize(app, SharedPrefsManager.PREFS_NAME);
        // ATSDK is initialised before TakuAdManager loads anything.
        ATSDK.init(app, "taku-app", "taku-key");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakuAdManager ads = TakuAdManager.getInstance();
        // The listener does nothing. Only the show results are checked.
        ads.initRewardVideoAd(activity, "user-1", null, new ITakuAdManager.RewardVideoListener() {
            @Override
            public void onReward(String showId, String trackTime, String rewardTime) {
            }

            @Override
            public void onRewardVideoClosed() {
            }
        });

        // the user taps to watch at once: nothing is shown yet
        assertFalse(ads.showRewardVideoAd(activity));
        // loaded, it shows
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper lets the load finish, so the second request shows a dialog.
        assertTrue(ads.showRewardVideoAd(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
