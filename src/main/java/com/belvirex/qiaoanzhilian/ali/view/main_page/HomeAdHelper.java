package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.manager.JAAdSlotConfigManager;
import com.belvirex.biz_am.manager.TakuAdManager;

/**
 * 首页广告: the feed (native) ad under the device list, refreshed every three minutes while shown, the
 * interstitial shown when the home page comes back (once per return to the foreground), and the banner of
 * the Me tab. The ads come from the Taku (TopOn) SDK through the slots JAAdSlotConfigManager names.
 */
public class HomeAdHelper {

    private static final String TAG = "HomeAdHelper";
    private static final long NATIVE_REFRESH_MS = 3 * 60 * 1000L;

    private static volatile HomeAdHelper instance;

    /**
     * Whether the interstitial was shown since the app came to the foreground (the application clears it
     * on each return).
     */
    public boolean interstitialIsShow = false;

    private ATNative atNative;
    private NativeAd nativeAd;
    private ATNativeAdView nativeAdView;
    private CountDownTimer downTimer;
    private Context appContext;

    private HomeAdHelper() {
    }

    public static HomeAdHelper getInstance() {
        if (instance == null) {
            synchronized (HomeAdHelper.class) {
                if (instance == null) {
                    instance = new HomeAdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * After a preview page (e.g. a call screen) the interstitial is not shown on the way back.
     */
    public void setHadGotoPreviewPage(boolean hadGotoPreviewPage) {
        TakuAdManager.getInstance().setHadGotoPreviewPage(hadGotoPreviewPage);
    }

    // ---------------------------------- 信息流 ----------------------------------

    /**
     * 加载信息流广告; the ad is shown by showNativeAd once loaded.
     */
    public void loadNativeAd(Context context) {
        appContext = context.getApplicationContext();
        String slotId = JAAdSlotConfigManager.INSTANCE.getFeedSlotId();
        atNative = new ATNative(appContext, slotId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                LogUtil.d(TAG, "onNativeAdLoaded");
                if (nativeAdView != null) {
                    showNativeAd(nativeAdView);
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                LogUtil.d(TAG, "onNativeAdLoadFail " + error.getFullErrorInfo());
            }
        });
        atNative.makeAdRequest();
    }

    /**
     * Shows the loaded feed ad in the view (kept for when an ad arrives later); the view stays hidden
     * without one.
     */
    public void showNativeAd(ATNativeAdView view) {
        if (view == null) {
            return;
        }
        nativeAdView = view;
        NativeAd ad = atNative == null ? null : atNative.getNativeAd();
        if (ad == null) {
            view.setVisibility(View.GONE);
            return;
        }
        if (nativeAd != null) {
            nativeAd.destory();
        }
        nativeAd = ad;
        view.removeAllViews();
        ad.renderAdContainer(view, null);
        ad.prepare(view, null);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 三分钟后刷新底部信息流: asks for a new feed ad, which replaces the shown one when it arrives.
     */
    public void refreshBottomNativeAdByThreeMinuter() {
        cancelDownTimer();
        downTimer = new CountDownTimer(NATIVE_REFRESH_MS, NATIVE_REFRESH_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                downTimer = null;
                if (atNative != null) {
                    atNative.makeAdRequest();
                    refreshBottomNativeAdByThreeMinuter();
                }
            }
        };
        downTimer.start();
    }

    public void cancelDownTimer() {
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    /**
     * 销毁广告 (the list became empty, or ads were turned off).
     */
    public void destroyAd() {
        cancelDownTimer();
        if (nativeAd != null) {
            nativeAd.destory();
            nativeAd = null;
        }
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            nativeAdView.setVisibility(View.GONE);
            nativeAdView = null;
        }
        atNative = null;
    }

    // ---------------------------------- 插屏 ----------------------------------

    public void loadInterstitial(Context context) {
        TakuAdManager.getInstance().preloadInterstitial(context, JAAdSlotConfigManager.INSTANCE.getInterstitialSlotId());
    }

    /**
     * The home page is shown again: the interstitial once per return to the foreground.
     */
    public void onResume(Activity activity) {
        if (activity == null || interstitialIsShow) {
            return;
        }
        if (TakuAdManager.getInstance().showInterstitialIfReady(activity, JAAdSlotConfigManager.INSTANCE.getInterstitialSlotId())) {
            interstitialIsShow = true;
        }
    }

    /**
     * The page left the screen: the feed refresh stops until it is shown again.
     */
    public void onStop(Activity activity) {
        cancelDownTimer();
    }

    // ---------------------------------- 横幅 ----------------------------------

    /**
     * 我的页面横幅: loads the banner into the view, shown under the menu entry once it arrives.
     */
    public void initBannerAD(ATBannerView bannerView, Activity activity, ViewGroup entry) {
        if (bannerView == null) {
            return;
        }
        bannerView.setPlacementId(JAAdSlotConfigManager.INSTANCE.getBannerSlotId());
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                bannerView.setVisibility(View.VISIBLE);
                if (entry != null) {
                    entry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBannerFailed(AdError error) {
                LogUtil.d(TAG, "onBannerFailed " + error.getFullErrorInfo());
                bannerView.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                bannerView.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError error) {
            }
        });
        loadBannerAD(bannerView);
    }

    public void loadBannerAD(ATBannerView bannerView) {
        if (bannerView != null) {
            bannerView.loadAd();
        }
    }
}
