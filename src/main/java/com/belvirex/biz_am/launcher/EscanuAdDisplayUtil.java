package com.belvirex.biz_am.launcher;

import android.app.Activity;
import android.content.Context;

import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.impl.LingYePlatformManagerAdapter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.AppUtil;
import com.leyou.fusionsdk.FusionAdSDK;

/**
 * The ad switches of the Escanu brand, which shows the fusion (Leyou FusionAd) ads: the same ad
 * center questions as AdDisplayUtil, the fusion SDK's start, and its hot-start splash
 * (SplashAdActivity).
 */
public class EscanuAdDisplayUtil {
    private static final String TAG = "EscanuAdDisplayUtil";
    /** the fusion SDK version the ad center's switch is asked for */
    private static final String FUSION_SDK_VERSION = "3.0.79";
    private final AdDisplayUtil mAdDisplayUtil;

    public EscanuAdDisplayUtil(Context context) {
        mAdDisplayUtil = new AdDisplayUtil(context);
    }

    /** starts the fusion SDK once (the ads part's LingYe adapter), with the brand's ad app id */
    public static void initFusionSdk() {
        if (FusionAdSDK.isInitialized()) {
            return;
        }
        new LingYePlatformManagerAdapter().init(new AdsPlatformConfig(AppUtil.getApplication(), ControlFunctionsHelp.INSTANCE.getAdxAppId()), null);
        LogUtil.d(TAG, "fusion sdk init " + FusionAdSDK.isInitialized());
    }

    /**
     * Whether fusion ads show (see AdDisplayUtil.queryAdIsDisplay). forLaunch: the answer is for
     * an ad about to load, so the SDK is started first when ads may show.
     */
    public void queryAdIsDisplay(String sdkVersion, AdDisplayUtil.QueryAdIsDisplayListener listener, boolean forLaunch) {
        mAdDisplayUtil.queryAdIsDisplay(sdkVersion, (isUserDisplayAd, isAdDisplay) -> {
            if (forLaunch && isAdDisplay) {
                initFusionSdk();
            }
            listener.onQueryAdIsDisplayListener(isUserDisplayAd, isAdDisplay);
        });
    }

    /**
     * Back from the background: the fusion splash opens when the app was away long enough and
     * ads may show (the rules of AdDisplayUtil.queryBackAdIsDisplay).
     */
    public void queryBackAdIsDisplay(Activity activity) {
        if (!ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            return;
        }
        long background = AccountManager.getBackgroundTime();
        if (background <= 0 || activity == null || activity.getClass().getSimpleName().contains("Splash")
                || System.currentTimeMillis() - background < 5 * 60_000L) {
            return;
        }
        queryAdIsDisplay(FUSION_SDK_VERSION, (isUserDisplayAd, isAdDisplay) -> {
            if (isAdDisplay && !activity.isFinishing()) {
                SplashAdActivity.startActivity();
            }
        }, true);
    }
}
