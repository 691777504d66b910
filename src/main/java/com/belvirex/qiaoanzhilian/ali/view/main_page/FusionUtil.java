/*
 * Keeps one FusionAd native express ad for the whole app. loadAd requests an ad sized to the
 * screen and puts it into a FusionAdView, while onResume, onStop and destroy pass the page's
 * lifecycle on to the ad currently held. Loading a new ad destroys the held one first, so only the
 * latest ad is kept.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.qiaoanzhilian.R;
import com.leyou.fusionsdk.FusionAdSDK;
import com.leyou.fusionsdk.ads.nativ.NativeExpressAd;
import com.leyou.fusionsdk.ads.nativ.NativeExpressAdListener;
import com.leyou.fusionsdk.model.AdCode;

/**
 * 融合SDK信息流广告 (FusionAd): loads the feed ad at the foot of the home device list into a
 * {@link FusionAdView}, and resumes, pauses and releases it with the page.
 */
public class FusionUtil {

    private static final String TAG = "FusionUtil";

    /**
     * Declared volatile so the double-checked lock in getInstance sees a fully built instance.
     */
    private static volatile FusionUtil instance;

    /**
     * The ad on screen. It is null before the first load and after destroy.
     */
    private NativeExpressAd mNativeAd;

    private FusionUtil() {
    }

    public static FusionUtil getInstance() {
        if (instance == null) {
            synchronized (FusionUtil.class) {
                if (instance == null) {
                    instance = new FusionUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param isHome 首页列表的广告位
     */
    public void loadAd(boolean isHome, Activity activity, FusionAdView adView) {
        if (activity == null || adView == null) {
            return;
        }
        // 首页信息流广告位 (the slot id the FusionAd console gives the app)
        String codeId = activity.getString(R.string.fusion_home_feed_code_id);
        // Without an initialised SDK or a slot id, nothing is requested and the slot is hidden.
        if (!FusionAdSDK.isInitialized() || TextUtils.isEmpty(codeId)) {
            LogUtil.i(TAG, "FusionAdSDK not initialized or no feed slot");
            adView.clearAd();
            return;
        }
        // Screen width less 24 dp on the home list. On a 1080 px screen at density 3 that is 1080
        // - 72 = 1008 px, used for both the image and the express view, with height passed as 0.
        int width = QMUIDisplayHelper.getScreenWidth(activity) - QMUIDisplayHelper.dp2px(activity, isHome ? 24 : 0);
        AdCode adCode = new AdCode.Builder()
                .setCodeId(codeId)
                .setImgAcceptedSize(width, 0)
                .setExpressViewAcceptedSize(width, 0)
                .build();
        FusionAdSDK.loadNativeExpressAd(activity, adCode, new NativeExpressAdListener() {
            @Override
            public void onAdLoaded(NativeExpressAd ad) {
                // The held ad is released before the new one is checked, so even a discarded load
                // leaves no old ad behind.
                destroy();
                View view = ad.getAdView();
                // An ad with no view, or one that arrives after the page has begun finishing, is
                // destroyed and not kept.
                if (view == null || activity.isFinishing() || activity.isDestroyed()) {
                    ad.destroy();
                    adView.clearAd();
                    return;
                }
                mNativeAd = ad;
                adView.showAd(view);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.i(TAG, "loadAd onError " + errorCode + " " + errorMsg);
                adView.clearAd();
            }
        });
    }

    public void onResume(Activity activity) {
        if (mNativeAd != null) {
            mNativeAd.resume();
        }
    }

    public void onStop(Activity activity) {
        if (mNativeAd != null) {
            mNativeAd.pause();
        }
    }

    public void destroy() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }
}
