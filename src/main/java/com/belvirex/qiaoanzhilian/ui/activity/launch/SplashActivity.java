/*
 * Runs the launch screen: it picks an ad path, shows at most one splash ad, and then sends the
 * user to login or to the main screen. After views are bound, onCreate either goes straight to
 * navigation, asks the ad manager for delivery config through the bidding callbacks, or on other
 * builds queries whether TopOn ads are allowed. The callbacks (apply, delivery, request, the SDK
 * listeners and the Glide listener) all end in showTopOnAd, the countdown, or toNewLoginActivity.
 * One main-thread Handler holds every fallback timeout and delayed jump, and several paths clear
 * it with removeCallbacksAndMessages(null). The needJump and canJumpImmediately flags, reset in
 * onPause and set in onResume, hold back navigation while the screen is paused.
 */
package com.belvirex.qiaoanzhilian.ui.activity.launch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ad.tradplus.TradPlusCustomController;
import com.ad.tradplus.TradPlusInitManager;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.EnvironmentConfig;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.basic.util.TimeCostTracer;
import com.belvirex.biz_am.bidding.BiddingImpl;
import com.belvirex.biz_am.launcher.AdDisplayUtil;
import com.belvirex.biz_am.launcher.IStartupView;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_am.manager.MiaoYanAdxAdError;
import com.belvirex.biz_am.manager.MiaoYanAdxAdInfo;
import com.belvirex.biz_am.manager.MiaoYanAdxSplashExtraInfo;
import com.belvirex.biz_am.manager.TakuAdManager;
import com.belvirex.biz_am.util.AdClsReportHelper;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.router.Router;
import com.belvirex.common.util.AdsUtils;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.myads.bean.MYAdsApplyResponse;
import com.belvirex.myads.bean.MYAdsDeliveryResponse;
import com.belvirex.myads.bean.MYAdsLoadedBean;
import com.belvirex.myads.bean.MYAdsRequestResponse;
import com.belvirex.myads.callbacklistener.MYAdsBiddingListener;
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback;
import com.belvirex.myads.listener.AdSensorListener;
import com.belvirex.myads.listener.TAKUATSplashExListener;
import com.belvirex.myads.network.MYAdsReportImpl;
import com.belvirex.myads.utils.MYAdsInitManager;
import com.belvirex.myads.utils.MyAdsInitManagerBuilder;
import com.belvirex.qiaoanzhilian.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public class SplashActivity extends BaseActivity implements IStartupView, MYAdsBiddingListener {
    private String TAG = "SplashActivity";
    public ImageView iv_backgound;
    /**
     * Set while the ad landing WebView is showing, so that back restores the splash and restarts
     * the countdown.
     */
    private boolean isWebLoad = false;
    public WebView webview_ad;
    public TextView tv_splash_tip;

    /**
     * Read by every ad callback to ignore late events, and passed to the manager on navigation.
     * Nothing here sets it to true.
     */
    private boolean mAdExit = false;
    /**
     * Two-step gate used by jumpWhenCanClick: a dismiss only navigates if the flag is already
     * true, and onPause clears it.
     */
    public boolean canJumpImmediately = false;
    /**
     * Overall wait budget in milliseconds, handed to the ad manager builder.
     */
    private int mGlobalAdsWaitTime = 5000;

    /**
     * Fallback delay for the TopOn or JASuper path; handleTopOnTimeOut forces navigation after it
     * if no ad has shown.
     */
    private int mTopOnAdsWaitTime = 10000;
    private MYAdsInitManager myAdsInitManager;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate before any delivery callback can run; deliveryFailed checks it before
     * navigating.
     */
    private Boolean readyForAttach = false;
    /**
     * Correlates the TopOn load, fill, impression and click reports; it is regenerated each time a
     * TopOn load starts.
     */
    private String splashAdFlowId = "";
    /**
     * Armed by onResume and cleared by onPause; toNewLoginActivity only navigates when it is
     * already true.
     */
    private boolean needJump = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_belvirex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onCreate begin");
        setTheme(R.style.SplashTheme);
        // The bidding and display helpers are created before super.onCreate so that the builder
        // and the later branches can use them.
        bidding = new BiddingImpl(this, this);
        adDisplayUtil = new AdDisplayUtil(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLaunchTransparent(this);
        // Set before any ad config callback can run, so deliveryFailed always finds it set.
        readyForAttach = true;
        splashAdFlowId = AdClsReportHelper.generateFlowId(ControlFunctionsHelp.INSTANCE.getSplashAd());

        // initialize splash view
        initView();

        myAdsInitManager = new MyAdsInitManagerBuilder()
                .setApplication(getApplication())
                .setAppName(getString(R.string.app_name))
                .setWechatAppId(AdsUtils.getWechatAppId())
                .setOaid(AppUtil.getOaid())
                .setUIHandler(mHandler)
                .setGlobalAdsWaitTime(mGlobalAdsWaitTime)
                .setToken(AccountManager.getToken())
                .setUserId(AccountManager.getUserId())
                .setRequestADInterfaceParams(bidding.getData())
                .setFlAd(fl_ad)
                .setFirstDeviceUid(AccountManager.getFirstDeviceID())
                .setOnLoadAdsResultCallback(onLoadAdsResultCallback)
                .setAdsId(PayConstant.getpositionid())
                .setSensorEventListener(new AdSensorListener() {
                    @Override
                    public void onShake() {
                        if (!AppUtil.isTopActivity(SplashActivity.this)) {
                            return;
                        }
                        webLoadurl(2);
                    }

                }).build();
        // Legacy credentials must be migrated before the phone and token are read below.
        oldAccountEncryptChange();
        // When the MD5 of the stored phone equals this fixed digest, the whole ad flow is skipped
        // and navigation follows after 800 ms.
        if (CommonUtil.md5(AccountManager.getPhone()).equals("e1de75591a4d641b91fc946189454097")) {
            loginDelay(DELAY_800);
            return;
        }
        // Without a token there is nothing to authorise ad requests, so the screen moves straight
        // on and toNewLoginActivity picks the login screen.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            toNewLoginActivity();
            return;
        } else if (ControlFunctionsHelp.INSTANCE.supportMyAds()) {
            // Config is fetched only after the privacy agreement. checkAdConfig may answer at once
            // from the local cache by calling deliverySuccess.
            if (isAreePrivacyPolicy() && !TextUtils.isEmpty(AccountManager.getToken())) {
                checkAdConfig();
            }
            // If config was already refreshed earlier, the cached response is consumed once and
            // then cleared, so a second launch does not replay it.
            if (myAdsInitManager.getAdsConfigRefreshed()) {
                if (myAdsInitManager.getCacheDeliveryResponse() != null) {
                    deliverySuccess(myAdsInitManager.getCacheDeliveryResponse());
                    myAdsInitManager.setCacheDeliveryResponse(null);
                } else {
                    deliveryFailed();
                }
            }
        } else {
            otherApp();
        }
        TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onCreate end");
        // Gives the manager a size reference of dp_100 in pixels for laying out ad views.
        MYAdsInitManager.Companion.get(getApplication()).initWidthHeight(SplashActivity.this, getResources().getDimension(R.dimen.dp_100));
    }

    /**
     * Ad path for builds without the in-house ad flow: set up third-party SDKs, then ask the
     * server whether ads may be shown.
     */
    private void otherApp() {
        // The TradPlus OAID provider is only installed for these package variants.
        if (CommonManager.isCowelf(getPackageName()) || CommonManager.isArmySeeCloud(getPackageName()) || CommonManager.isMiaoyanjingling(getPackageName()) || CommonManager.isHaoWang(getPackageName()) || CommonManager.isTCLCamera(getPackageName())) {
            initTTap();
        }
        if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
            initAdx();
        }
        adDisplayUtil.getUserAdRecommendSwitch();
        adDisplayUtil.queryAdIsDisplay(ATSDK.getSDKVersionName(), new AdDisplayUtil.QueryAdIsDisplayListener() {
            @Override
            public void onQueryAdIsDisplayListener(Boolean isUserDisplayAd, Boolean isAdDisplay) {
                // Allowed ads go through the TopOn or JASuper path; otherwise the app moves on
                // after 300 ms.
                if (isAdDisplay) {
                    showTopOnAd();
                } else {
                    loginDelay(DELAY_300);
                }
            }
        });
    }

    @Override
    public void applyForSuccess(MYAdsApplyResponse myAdsApplyResponse) {
        // The manager reports the next step: 1 shows a TopOn ad and 0 moves on. Any other value
        // does nothing here, which leaves the pending timeouts to finish the screen.
        myAdsInitManager.onApplySuccess(myAdsApplyResponse, onLoadAdsResultCallback, nextWorkType -> {
            // The answer can arrive after the user has left, so a finishing activity is not
            // touched.
            if (isFinishing() || isDestroyed()) {
                return Unit.INSTANCE;
            }
            switch (nextWorkType) {
                case 1: {
                    showTopOnAd();
                    break;
                }
                case 0: {
                    loginDelay(0);
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void applyForFailed() {
        // Any apply failure moves on at once instead of waiting for a timeout.
        loginDelay(0);
    }

    @Override
    public void deliverySuccess(MYAdsDeliveryResponse myAdsDeliveryResponse) {
        // Same next-step contract as applyForSuccess: 1 shows a TopOn ad and 0 moves on.
        myAdsInitManager.onDeliverySuccess(readyForAttach, myAdsDeliveryResponse, SplashActivity.this, nextWorkType -> {
            if (isFinishing() || isDestroyed()) {
                return Unit.INSTANCE;
            }
            switch (nextWorkType) {
                case 1: {
                    showTopOnAd();
                    break;
                }
                case 0: {
                    loginDelay(0);
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deliveryFailed() {
        // Marks config as settled so the 5000 ms timeout in checkAdConfig does not call this a
        // second time.
        myAdsInitManager.setAdsConfigRefreshed(true);
        try {
            // The reporting call is wrapped so that a reporting error cannot stop navigation.
            MYAdsInitManager.Companion.get(getApplication()).clsReportAdsInit(2);
        } catch (Exception e) {
            LogUtil.e("xsh", "MYAdsInitManager.Companion.get(getApplication()).clsReportAdsInit(2)==> " + e.getMessage());
        }
        if (!readyForAttach) return;
        loginDelay(0);
    }

    @Override
    public void requestSuccess(MYAdsRequestResponse myAdsRequestResponse) {
        TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::requestSuccess");
        if (!isDestroyed()) {
            // The manager fills the splash views from the API ad and reports the start time. Glide
            // results come back through requestListener, which starts the countdown or moves on.
            myAdsInitManager.onRequestSuccess(myAdsRequestResponse, tv_ad, iv_backgound, defaultViewLayout, fl_ad, rl_bottom_logo, rl_shake, line_shake, gif_image_view, R.raw.shake_it, tv_click, System.currentTimeMillis(), requestListener, next -> {
                if (isFinishing() || isDestroyed()) {
                    return Unit.INSTANCE;
                }
                // Here 0 does not navigate at once; showTopOnAdOrEnterMain first checks whether
                // TopOn can still fill the slot.
                switch (next) {
                    case 1: {
                        showTopOnAd();
                        break;
                    }
                    case 0: {
                        showTopOnAdOrEnterMain();
                        break;
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void requestFailed() {
        // A failed ad request moves on at once.
        loginDelay(0);
    }

    private BiddingImpl bidding;
    private AdDisplayUtil adDisplayUtil;
    //----------------------------开机推广和竞价接入-------------------------------------
    private void checkAdConfig() {
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            return;
        }
        if (myAdsInitManager != null) {
            myAdsInitManager.setHeaderMap(HeaderHelper.getV3Header2());
        }
        //检查本地是否有数据
        MYAdsDeliveryResponse.Data cacheDeliveryResponse = adDisplayUtil.isValidAdsConfigInfo();
        // A cached config is marked as cached with setFrom(true) and delivered at once, without
        // starting the network timeout.
        if (cacheDeliveryResponse != null) {
            LogUtil.d(TAG, " MYAdsDeliveryResponse from 本地缓存");
            //有时
            MYAdsDeliveryResponse deliveryResponse = new MYAdsDeliveryResponse();
            cacheDeliveryResponse.setFrom(true);
            deliveryResponse.setData(cacheDeliveryResponse);
            deliverySuccess(deliveryResponse);
        } else {
            LogUtil.d(TAG, " MYAdsDeliveryResponse from 接口");
            TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::getDeliveryData");
            if (mHandler != null) {
                // Safety net: if the network never answers within 5000 ms, deliveryFailed forces
                // navigation. Once config is refreshed, this check does nothing.
                mHandler.postDelayed(() -> {
                    if (!myAdsInitManager.getAdsConfigRefreshed()) {
                        LogUtil.e(TAG, "广告配置请求超时，强制进入主界面");
                        deliveryFailed();
                    }
                }, 5000);
            }
            myAdsInitManager.getDeliveryData(bidding.getDeliveryParam(), this);

        }
    }

    /**
     * Shows the ad container over the static background. Used when a TopOn or JASuper ad starts
     * showing.
     */
    private void showAdUI() {
        if (fl_ad != null) {
            fl_ad.setVisibility(View.VISIBLE);
            iv_backgound.setVisibility(View.GONE);
        }
    }

    /**
     * Overwritten with the wall-clock time of exposure; the close reports subtract it to get whole
     * seconds shown.
     */
    private long adExposureStartTime = 5000;

    /**
     * Reveals the ad container and the bottom logo strip for in-house SDK ads.
     */
    private void showSDKsAdUI() {
        if (fl_ad != null) {
            fl_ad.setVisibility(View.VISIBLE);
            rl_bottom_logo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Countdown shown on tx_time. It is non-null only after an API image has loaded, and onRestart
     * uses that to decide whether to resume it.
     */
    public CountDownTimer mTimer;
    /**
     * Receives events from the in-house ad SDKs. Each event after loading first checks mAdExit and
     * then reports to MYAdsReportImpl.
     */
    private final OnLoadAdsResultCallback onLoadAdsResultCallback = new OnLoadAdsResultCallback() {
        @Override
        public void onAdLoaded(@Nullable MYAdsLoadedBean data) {
        }

        @Override
        public void onAdFailed(@Nullable MYAdsLoadedBean data) {

        }

        @Override
        public void onAdExposed(@Nullable MYAdsLoadedBean data) {
            // Exposure is recorded before the exit check so the manager knows an ad was seen even
            // if the screen is leaving.
            myAdsInitManager.setIsBeenExposure(true);
            if (mAdExit) return;
            if (mHandler != null) {
                // Clears every pending fallback jump so the exposed ad is not cut short by a
                // timeout.
                mHandler.removeCallbacksAndMessages(null);
            }

            showSDKsAdUI();
            adExposureStartTime = System.currentTimeMillis();
            MYAdsReportImpl reportImpl = MYAdsReportImpl.Companion.get(getApplication());
            if (data != null) {
                if (reportImpl != null) {
                    reportImpl.trackImpress(data, "");
                }
            }

            if (myAdsInitManager != null) {
                myAdsInitManager.adsMaterialReport();
            }
        }

        @Override
        public void onAdClick(@Nullable MYAdsLoadedBean data) {
            if (mAdExit) return;
            MYAdsReportImpl reportImpl = MYAdsReportImpl.Companion.get(getApplication());
            if (data != null && reportImpl != null) {
                reportImpl.trackClick(data, "", 1, 0, 0, 0, 0);
                LogUtil.d("xsh", "点击广告请求执行");
            }
        }

        @Override
        public void onAdSkip(@Nullable MYAdsLoadedBean data) {
            if (mAdExit) return;
            // Whole seconds since exposure, truncated: exposure at t and skip at t+3700 ms gives
            // 3.
            int adDisplayTime = (int) ((System.currentTimeMillis() - adExposureStartTime) / 1000);
            MYAdsReportImpl reportImpl = MYAdsReportImpl.Companion.get(getApplication());
            if (data != null) {
                if (reportImpl != null) {
                    reportImpl.trackAdsClose(data, "", adDisplayTime);
                }
            }
            toNewLoginActivity();
        }

        @Override
        public void onAdDismissed(@Nullable MYAdsLoadedBean data) {
            if (mAdExit) return;
            // With no ad data there is nothing to report, so only the jump gate is passed.
            if (data == null) {
                jumpWhenCanClick();
                return;
            }
            // Only GuangDianTong dismissals send a close report here; other SDKs report elsewhere,
            // for example in onAdSkip.
            if (!TextUtils.isEmpty(data.getSdkType()) && "GuangDianTong".equals(data.getSdkType())) {
                int adDisplayTime = (int) ((System.currentTimeMillis() - adExposureStartTime) / 1000);
                MYAdsReportImpl reportImpl = MYAdsReportImpl.Companion.get(getApplication());
                if (reportImpl != null) {
                    reportImpl.trackAdsClose(data, "", adDisplayTime);
                }
            }
            jumpWhenCanClick();
        }

        @Override
        public void customFunction() {
            // Picks a winner after SDK bidding: the best API ad is shown through requestSuccess,
            // or else TopOn or navigation is tried.
            if (mAdExit) return;
            if (myAdsInitManager != null) {
                myAdsInitManager.adsMaterialReport();//物料上报
                // Posted to the UI thread because requestSuccess hands views to the manager.
                runOnUiThread(() -> {
                    myAdsInitManager.allSdkAdsBiddingReport(false);
                    MYAdsLoadedBean loadedBean = myAdsInitManager.getMaxApiBean();
                    if (loadedBean == null || loadedBean.getApiRequestResponse() == null) {
                        showTopOnAdOrEnterMain();
                    } else {
                        requestSuccess(loadedBean.getApiRequestResponse());
                        myAdsInitManager.adsApiSuccessBiddingReport(loadedBean);
                    }
                });
            } else {
                toNewLoginActivity();
            }
        }
    };

    /**
     * Called on dismiss: it navigates only if the screen has been resumed and not paused since.
     * Otherwise it arms the flag, and the next onResume finishes the jump.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            toNewLoginActivity();
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * One-time migration: when a legacy "u_name" or "pwd" entry exists, its value is rewritten
     * through AccountManager and the old key is removed, so the copy runs only once.
     */
    public static void oldAccountEncryptChange() {
        if (Check.isNotEmpty(SharedPrefsManager.getString("u_name", ""))) {
            AccountManager.setPhone(AccountManager.getPhoneOld());
            SharedPrefsManager.remove("u_name");
        }
        if (Check.isNotEmpty(SharedPrefsManager.getString("pwd", ""))) {
            AccountManager.setPassword(AccountManager.getPasswordOld());
            SharedPrefsManager.remove("pwd");
        }
    }

    /**
     * Countdown length in milliseconds. Each tick updates it with the time left, and tx_time
     * reports it as the shown duration on skip.
     */
    private long millisInFuture = 5000;

    /**
     * Gives TradPlus the app's OAID on request.
     */
    private void initTTap() {
        TradPlusInitManager.getInstance().setTradPlusCustomController(new TradPlusCustomController() {
            @Override
            public String getOAID(Context context) {
                return AppUtil.getOaid();
            }
        });
    }

    private void initAdx() {
        // Starts the JASuper ADX manager only after privacy consent, with a token, and when ADX is
        // enabled.
        if (!SharedPrefsManager.getBoolean("is_read_agree_protocal", false) || TextUtils.isEmpty(AccountManager.getToken())) {
            return;
        }

        if (!ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
            return;
        }
        LogUtil.d(TAG, "[Splash] MIAOYANADX ->  初始化JASuperAdManager");
        HashMap<String, Object> params = new HashMap<>();
        List<Pair<String, String>> headers = EnvironmentConfig.getAdHeaders();
        LogUtil.d(TAG, "[Splash] MIAOYANADX ->  headers: " + headers);
        // The value of any header whose name contains X-Route-Tag is sent as "tag". If several
        // match, the last one wins.
        for (Pair<String, String> header : headers) {
            if (header.getFirst().contains("X-Route-Tag")) {
                params.put("tag", header.getSecond());
            }
        }
        LogUtil.d(TAG, "[Splash] MIAOYANADX ->   !AccountManager.getAdDisplay(): " + !AccountManager.getAdDisplay());
        // Inverts the display flag: recommendClosed is true when the user turned personalised ads
        // off.
        params.put("recommendClosed", !AccountManager.getAdDisplay());//true表示关闭个性化推荐广告

        JASuperADManager.getInstance().initJASuperAdManager(getApplication(), AccountManager.getUserId(), TakuAdManager.getInstance(), EnvironmentConfig.getEnabled(),
                params, true, ControlFunctionsHelp.INSTANCE.getAdxAppId(), ControlFunctionsHelp.INSTANCE.getAdxSplashId(), ControlFunctionsHelp.INSTANCE.getAdxFeedId(), ControlFunctionsHelp.INSTANCE.getAdxInterstitialId());
    }

    /**
     * 延迟跳转到登录或主界面
     */
    private void loginDelay(long time) {
        // After onDestroy the handler is null, so late calls post nothing and cannot navigate.
        if (mHandler != null) {
            // Navigation runs as a posted message, so even a delay of 0 happens after the current
            // callback returns. Any later removeCallbacksAndMessages(null) cancels it.
            mHandler.postDelayed(SplashActivity.this::toNewLoginActivity, time);
        }
    }

    /**
     * Hides the static background and shows the default layout and ad container, with the logo
     * hidden until an ad actually shows.
     */
    private void showOtherAdView() {
        //展示其他广告图
        iv_backgound.setVisibility(View.INVISIBLE);
        defaultViewLayout.setVisibility(View.VISIBLE);
        fl_ad.setVisibility(View.VISIBLE);
        rl_bottom_logo.setVisibility(View.INVISIBLE);
    }

    private void showTopOnAdOrEnterMain() {
        // When the manager holds only API ads, TopOn gets a chance; otherwise the screen moves on.
        if (myAdsInitManager != null && myAdsInitManager.isOnlyApiList()) {
            showTopOnAd();
        } else {
            loginDelay(0);
        }
    }

    /**
     * Prepares the screen, counts the impression attempt and arms the 10 s fallback before
     * loading. The ADX build uses JASuper instead of TopOn, but the fallback applies to both.
     */
    private void showTopOnAd() {
        AccountManager.setAdSupplier("TOPON");
        showOtherAdView();
        adDisplayUtil.addAdCount();
        handleTopOnTimeOut();
        String splashId;
        if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
            showJASuperAd();
            return;
        } else {
            splashId = ControlFunctionsHelp.INSTANCE.getSplashAd();
        }
        // The last lambda runs when loading starts; it begins a new flow id so the load, fill,
        // impression and click reports of this attempt share one id.
        MYAdsInitManager.Companion.get(getApplication()).loadTopOn(this, splashId, new TAKUATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo entity) {
                LogUtil.e(TAG, "onAdClick");
                AdClsReportHelper.report(splashAdFlowId, "5", "taku_click", "app_start", ControlFunctionsHelp.INSTANCE.getSplashAd(), entity);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                LogUtil.e(TAG, "onAdDismiss--TopOn");
                if (!mAdExit) {
                    toNewLoginActivity();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                LogUtil.e(TAG, "onAdLoadTimeout--TopOn");
                TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onAdLoadTimeout");
                if (!mAdExit) {
                    toNewLoginActivity();
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                LogUtil.e(TAG, "onAdLoaded--TopOn==> " + isTimeout);
                TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onAdLoaded");
                // A late load is treated as failure and moves on even if mAdExit is set.
                if (isTimeout) {
                    toNewLoginActivity();
                } else {
                    if (mAdExit) return;
                    // The ad object is fetched from the manager, which holds the loaded TopOn ad,
                    // and shown inside fl_ad.
                    ATSplashAd splashAd = MYAdsInitManager.Companion.get(getApplication()).getATSplashAd();
                    if (splashAd != null) {
                        rl_bottom_logo.setVisibility(View.VISIBLE);
                        splashAd.show(SplashActivity.this, fl_ad, null, AdClsReportHelper.getAtShowConfig());

                        AdClsReportHelper.report(splashAdFlowId, "5", "taku_fill", "app_start", ControlFunctionsHelp.INSTANCE.getSplashAd(), null);
                    } else {
                        LogUtil.e(TAG, "onAdLoaded--TopOn: ATSplashAd is null, skip show and go to main activity");
                        toNewLoginActivity();
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LogUtil.e(TAG, "onAdShow--TopOn");
                TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onAdShow");
                if (mHandler != null) {
                    // Clears the 10 s fallback before the exit check, so a shown ad is never cut
                    // off by the timer.
                    mHandler.removeCallbacksAndMessages(null);
                }
                if (mAdExit) return;

                rl_bottom_logo.setVisibility(View.VISIBLE);
                showAdUI();
                AdClsReportHelper.report(splashAdFlowId, "5", "taku_impression", "app_start", ControlFunctionsHelp.INSTANCE.getSplashAd(), entity);
            }

            @Override
            public void onNoAdError(AdError adError) {
                LogUtil.e(TAG, "onNoAdError--TopOn");
                TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onNoAdError");
                if (mAdExit) return;
                toNewLoginActivity();
            }
        }, () -> {
            splashAdFlowId = AdClsReportHelper.generateFlowId(ControlFunctionsHelp.INSTANCE.getSplashAd());
            AdClsReportHelper.report(splashAdFlowId, "5", "taku_load", "app_start", ControlFunctionsHelp.INSTANCE.getSplashAd(), null);
        });

    }

    private void showJASuperAd() {
        LogUtil.d("JASuperAD", "[Splash] showJASuperAd 开始加载冷启动开屏");
        JASuperADManager.getInstance().loadColdStartAd(this, fl_ad, null, new JASuperADManager.ColdStartAdListener() {

            @Override
            public void onAdClick(MiaoYanAdxAdInfo materialId) {
                LogUtil.e(TAG, "onAdClick--JASuperAD");
            }

            @Override
            public void onAdDismiss(MiaoYanAdxAdInfo materialId, MiaoYanAdxSplashExtraInfo extraInfo) {
                LogUtil.e(TAG, "onAdDismiss--JASuperAD");
                // Setting needJump first makes the following toNewLoginActivity navigate at once
                // rather than only arming the gate.
                needJump = true;
                if (!mAdExit) {
                    toNewLoginActivity();
                }
            }

            @Override
            public void onAdShow(MiaoYanAdxAdInfo materialId) {
                LogUtil.e(TAG, "onAdShow--JASuperAD");
                if (mHandler != null) {
                    // Removes the pending fallback jump once the ad is visible.
                    mHandler.removeCallbacksAndMessages(null);
                }
                if (mAdExit) return;

                rl_bottom_logo.setVisibility(View.VISIBLE);
                showAdUI();
            }

            @Override
            public void onNoAdError(MiaoYanAdxAdError adError) {
                LogUtil.e(TAG, "onNoAdError--JASuperAD");
                if (!mAdExit) {
                    toNewLoginActivity();
                }
            }

            @Override
            public void onSkipToMain() {
                toNewLoginActivity();
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                LogUtil.d("JASuperAD", "[Splash] 开屏 onAdLoaded isTimeout=" + isTimeout + " mAdExit=" + mAdExit);
                TimeCostTracer.of("Launch_MainActiviy").record("SplashActivity::onAdLoaded");
                if (isTimeout || mAdExit) {
                    LogUtil.d("JASuperAD", "[Splash] 开屏跳过展示，进入主界面");
                    toNewLoginActivity();
                } else {
                    LogUtil.d("JASuperAD", "[Splash] 开屏加载成功，展示广告");
                    rl_bottom_logo.setVisibility(View.VISIBLE);
                    JASuperADManager.getInstance().showColdStartAd(SplashActivity.this, fl_ad, null);
                }
            }
        });
    }

    /**
     * Replaces all pending handler work with a single fallback that forces navigation after
     * mTopOnAdsWaitTime (10000 ms) unless the screen is exiting.
     */
    private void handleTopOnTimeOut() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> {
                if (mAdExit) return;
                toNewLoginActivity();
            }, mTopOnAdsWaitTime);
        }
    }

    /**
     * True only when there is an active network and it reports itself available. With no active
     * network the result is false.
     */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }


    /**
     * Receives the Glide result for the API splash image: a failure moves on at once, and success
     * makes the image clickable and starts the skip countdown. Both return false so Glide still
     * handles the result itself.
     */
    public RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            loginDelay(0);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            iv_backgound.setClickable(true);
            countDownTimer();
            return false;
        }
    };


    private void initView() {
        tv_ad = findViewById(R.id.tv_ad);
        tv_splash_tip = findViewById(R.id.tv_splash_tip);
        // The splash tip is shown only for that one package variant.
        if (CommonManager.isArmySeeCloud(getPackageName())) {
            tv_splash_tip.setVisibility(View.VISIBLE);
        } else {
            tv_splash_tip.setVisibility(View.GONE);
        }
        gif_image_view = findViewById(R.id.gif_image_view);
        rl_shake = findViewById(R.id.rl_shake);
        line_shake = findViewById(R.id.line_shake);
        tv_click = (AppCompatTextView) findViewById(R.id.tv_click);
        defaultViewLayout = (RelativeLayout) findViewById(R.id.default_view_layout);

        fl_ad = findViewById(R.id.fl_ad);
        iv_backgound = findViewById(R.id.iv_backgound);
        tx_time = findViewById(R.id.tx_time);
        rl_bottom_logo = findViewById(R.id.rl_bottom_logo);
        webview_ad = findViewById(R.id.webview_ad);

        //允许跨域cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview_ad, true);

        //开启 Javascript 支持
        webview_ad.getSettings().setJavaScriptEnabled(true); // 启用JS
        webview_ad.getSettings().setDomStorageEnabled(true); // 开启 DOM Storage API
        webview_ad.getSettings().setMediaPlaybackRequiresUserGesture(false); // 允许视频自动播放

        // Setting a listener makes the view clickable, so the setClickable(false) below must come
        // after it. The image stays unclickable until requestListener reports it loaded.
        iv_backgound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tx_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On skip, the close is reported with the seconds still left on the countdown:
                // 3000 ms left reports 3.
                MYAdsLoadedBean adsLoadedBean = myAdsInitManager.getMaxApiBean();
                MYAdsReportImpl reportImpl = MYAdsReportImpl.Companion.get(getApplication());
                if (reportImpl != null) {
                    reportImpl.trackAdsClose(adsLoadedBean, myAdsInitManager.getSureAd().getSc(), (int) (millisInFuture / 1000));
                }
                skip();
            }
        });
        iv_backgound.setClickable(false);
        // The shake area and the click prompt both open the landing page as a click, with
        // interactive set to 1.
        line_shake.setOnClickListener(v -> {
            webLoadurl(1);
        });
        tv_click.setOnClickListener(v -> {
            webLoadurl(1);
        });
    }

    /**
     * Stops the countdown and moves on.
     */
    private void skip() {
        cancleTime();
        loginDelay(0);
    }

    /**
     * Stops the countdown. Handler work is cleared only after 300 ms, so a jump posted with delay
     * 0 just before still runs.
     */
    private void cancleTime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.removeCallbacksAndMessages(null);
                }
            }, 300);
        }
    }

    /**
     * @param interactive 交互方式：1 点击，2 摇一摇
     */
    private void webLoadurl(final int interactive) {
        // Shows the landing page and stops the countdown. The click report and page load follow
        // 500 ms later.
        webview_ad.setVisibility(View.VISIBLE);
        isWebLoad = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reports the click action with the chosen interaction type, then forwards the
                    // returned string to the bidding helper.
                    myAdsInitManager.uploadClickAction(myAdsInitManager.getSureAd(), myAdsInitManager.getMYAdsRequestResponse(), (s, s1, integer) -> {
                        MYAdsReportImpl.Companion.get(getApplication())
                                .trackClick(myAdsInitManager.getMaxApiBean(), "", interactive, 0, 0, 0, 0);
                        return Unit.INSTANCE;
                    }, s -> {
                        bidding.getiFLYTEK(s);
                        return Unit.INSTANCE;
                    }, interactive);
                    myAdsInitManager.loadWebUrl(webview_ad, myAdsInitManager.getSureAd());
                    // Clears all pending jumps so the user can stay on the landing page; only back
                    // restarts the countdown.
                    mHandler.removeCallbacksAndMessages(null);
                }
            }, 500);
        }
    }

    private static final long DELAY_800 = 800;
    private static final long DELAY_1000 = 1000;
    private static final long DELAY_300 = 300;
    public AppCompatImageView gif_image_view;
    public LinearLayout line_shake;
    public RelativeLayout rl_shake;
    public AppCompatTextView tv_ad;
    public RelativeLayout rl_bottom_logo;
    public AppCompatTextView tv_click;
    public RelativeLayout defaultViewLayout;
    public FrameLayout fl_ad;

    public TextView tx_time;

    /**
     * 开启计时器
     */
    private void countDownTimer() {
        // Counts down from millisInFuture in 1000 ms steps and navigates when it finishes.
        // Starting with 5000 shows about "4s" first, because tick values are truncated.
        mTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinishedInner) {
                // Saving the time left lets the skip report and a later restart use it.
                millisInFuture = millisUntilFinishedInner;
                if (tx_time != null) {
                    tx_time.setText(String.valueOf(millisUntilFinishedInner / 1000) + "s  " + getString(R.string.skip));
                    tx_time.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish() {
                if (tx_time != null) {
                    tx_time.setText("0s" + "  " + getString(R.string.skip));
                    tx_time.setVisibility(View.VISIBLE);
                }
                loginDelay(0);
            }
        }.start();
    }

    @Override
    public void toNewLoginActivity() {
        // First call only arms the gate. When paused, this defers the jump until onResume, which
        // calls back here with the gate set.
        if (!needJump) {
            needJump = true;
            return;
        }
        // Tells the manager whether the screen left because of an ad exit.
        myAdsInitManager.setAdExit(mAdExit);
        if (mHandler != null) {
            // Cancels every pending timeout and delayed jump so nothing fires after navigation.
            mHandler.removeCallbacksAndMessages(null);
        }
        // The token is checked again here, so a session with no token goes to login, or to the
        // Lenovo login on that build.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            if (CommonManager.isLenovoApp()) {
                Router.toLenovoLoginActivity(this);
            } else {
                Router.toLoginActivity(this);
            }
        } else {
            Router.toNewMainActivity(this);
        }
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If the countdown had started, it resumes with 1000 ms left after the user returns, for
        // example from a landing page.
        if (mTimer != null) {
            millisInFuture = DELAY_1000;
            countDownTimer();
        }
    }

    public static boolean isAreePrivacyPolicy() {
        return SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        cancleTime();
        canJumpImmediately = false;
        needJump = false;
    }

    /**
     * 点击后要回去，这里要处理下解决按home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are always consumed, so the splash cannot be closed with them. From the
        // landing page they return to the splash and allow 1000 ms more.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            LogUtil.e(TAG, "系统返回");
            if (isWebLoad) {
                isWebLoad = false;
                webview_ad.setVisibility(View.GONE);
                millisInFuture = 1000;
                countDownTimer();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A jump was requested while paused, so it is finished now.
        if (needJump) {
            toNewLoginActivity();
            return;
        }
        // Arms the gate: from now on the next toNewLoginActivity navigates at once.
        needJump = true;
        if (isAreePrivacyPolicy() && !isAvailable(this)) {
            ToastUtil.showShort(getResources().getString(R.string.please_check_network));
        }
        // A dismiss that arrived before this resume is honoured now by navigating.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so its onFinish cannot post a jump during teardown.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();

        if (myAdsInitManager != null) {
            myAdsInitManager.destroy();
            myAdsInitManager = null;
        }
        // The handler is set to null, which makes later loginDelay and timeout calls do nothing.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Records touch-down and touch-up positions and times on the manager. Any exception, for
        // example after the manager has been released, is ignored so the touch is still passed on.
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    myAdsInitManager.setDownMillis(System.currentTimeMillis());
                    myAdsInitManager.setDownX(event.getX());
                    myAdsInitManager.setDownY(event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    myAdsInitManager.setUpX(event.getX());
                    myAdsInitManager.setUpY(event.getY());
                    myAdsInitManager.setUpMillis(System.currentTimeMillis());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
        return super.onTouchEvent(event);
    }
}
