/*
 * Shows a full-screen splash advertisement in a Dialog bound to an Activity, either through a
 * splash SDK picked by the account's ad supplier or through a server-driven flow. In the
 * server-driven flow, init reuses a cached delivery config from AdDisplayUtil or requests a new
 * one. deliverySuccess then routes on the delivery code: to a splash SDK, to dismissal, or to an
 * apply-for request whose candidates MYAdsInitManager bids on, with results coming back through
 * onLoadAdsResultCallback. When an API ad wins, requestSuccess fills shared fields (suread,
 * platform, landing, adId, sc, mResponseData) and renders the image; webLoadurl reads those fields
 * later, so it depends on requestSuccess having run first. Failure paths finish through loginDelay
 * or dismiss, which unregisters the shake listener and sends the final reports only when the
 * dialog actually closes.
 */
package com.belvirex.biz_am.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.event.AdEvent;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_am.R;
import com.belvirex.biz_am.bidding.BiddingImpl;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.AdsUtils;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.UiThreadUtil;
import com.belvirex.myads.bean.MYAdsApplyForBean;
import com.belvirex.myads.bean.MYAdsApplyResponse;
import com.belvirex.myads.bean.MYAdsDeliveryResponse;
import com.belvirex.myads.bean.MYAdsLoadedBean;
import com.belvirex.myads.bean.MYAdsRequestResponse;
import com.belvirex.myads.bean.MYAdsSourceInfoBean;
import com.belvirex.myads.callbacklistener.MYAdsBiddingListener;
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback;
import com.belvirex.myads.network.MYAdsReportImpl;
import com.belvirex.myads.utils.AdsDataUtils;
import com.belvirex.myads.utils.MYAdsInitManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own MYAdsBiddingListener for delivery, apply-for and request results, and as its own
 * SensorEventListener for shake-to-click.
 */
public class AdDialog extends Dialog implements MYAdsBiddingListener, SensorEventListener {
    private String TAG = "AdDialog";
    private Activity context;
    private BiddingImpl bidding;
    private SensorManager sensorManager;
    /**
     * URL that webLoadurl opens in webview_ad; requestSuccess sets it from a different ad field
     * for each of the two platform values.
     */
    public String landing;
    public LinearLayout line_shake;
    public RelativeLayout rl_shake;
    public AppCompatImageView gif_image_view;
    public WebView webview_ad;
    private ATSplashAd atSplashAd;
    private SplashAd mSplashAd;
    public TextView tx_time;
    private FrameLayout fl_ad;
    /**
     * Screen size filled by initWidthHeight in portrait order (width no larger than height) and
     * passed to the splash SDKs.
     */
    private int mWidth, mHeight;
    private boolean mAdExit = false;
    /**
     * Main-looper handler so the delayed tracking posts in requestSuccess run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private MYAdsDeliveryResponse.Data mDeliveryData;
    /**
     * Routing code read in deliverySuccess: 1 shows the SDK splash, 3 starts the apply-for
     * bidding, and 0, 2 or any other value dismisses.
     */
    private int delivery;
    private MYAdsDeliveryResponse.AdvancedConfiguration mAdsConfigInfo;
    /**
     * Ad source list from the delivery config; initAdsSdk and applyForSuccess both turn it into
     * MYAdsSourceInfoBean lists.
     */
    private List<MYAdsDeliveryResponse.AdSourceInfo> mAdSourceInfoList;
    public ImageView iv_backgound;
    public AppCompatTextView tv_ad;
    public String adId;
    public String sc;
    public AppCompatTextView tv_click;
    /**
     * Latch so that one sustained shake fires a single click; onSensorChanged clears it only when
     * every axis drops below 2.
     */
    private boolean isShaking = false;
    /**
     * Winning API response kept after requestSuccess; its ad price is substituted into the
     * tracking URLs.
     */
    public MYAdsRequestResponse.Data mResponseData;
    /**
     * Set by webLoadurl once a landing load or click report has been triggered.
     */
    private boolean isWebLoad = false;


    /**
     * Creates bidding, adDisplayUtil and myAdsInitManager before init(), because the cached-config
     * path in init calls deliverySuccess synchronously and needs all three. Loading therefore
     * starts at construction time, before showDialog is called.
     */
    public AdDialog(@NonNull Activity context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        bidding = new BiddingImpl(context, this);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        adDisplayUtil = new AdDisplayUtil(context);
        myAdsInitManager = MYAdsInitManager.Companion.get(AppUtil.getApplication());
        // 发布广告事件
        EventBus.getDefault().post(new AdEvent());
        init();
    }

    // 获取默认User-Agent

    public static String getDefaultUserAgent(Context context) {
        // Prefers the JVM's http.agent property and only falls back to building a throwaway
        // WebView to read its default user agent, which is slower and must happen on a thread
        // WebView accepts.
        String userAgent = System.getProperty("http.agent");
        if (userAgent == null || userAgent.isEmpty()) {
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
        }
        return userAgent;
    }

    /**
     * Records the hot-start show time and increments the hot ad count; runs when an SDK ad is
     * exposed or when an API ad is shown from customFunction.
     */
    private void handleAdsShowData() {
        AccountManager.setHotShowTime(System.currentTimeMillis());
        adDisplayUtil.addHotAdCount();
    }

    private void init() {

        // The null parent means the inflated root's layout params are dropped; the window size is
        // set explicitly below instead.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_ad_layout, null));
        fl_ad = findViewById(R.id.fl_ad);
        tx_time = findViewById(R.id.tx_time);
        tv_ad = findViewById(R.id.tv_ad);
        gif_image_view = findViewById(R.id.gif_image_view);
        rl_shake = findViewById(R.id.rl_shake);
        line_shake = findViewById(R.id.line_shake);
        tv_click = findViewById(R.id.tv_click);
        iv_backgound = findViewById(R.id.iv_backgound);
        webview_ad = findViewById(R.id.webview_ad);
        // A layout without the WebView returns here, before any listeners, window setup or ad
        // loading, so nothing is requested.
        if (webview_ad == null) {
            return;
        }
        // Landing pages get third-party cookies, JavaScript, DOM storage and autoplay.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview_ad, true);
        webview_ad.getSettings().setJavaScriptEnabled(true);
        webview_ad.getSettings().setDomStorageEnabled(true); // 启用 DOM 存储
        webview_ad.getSettings().setMediaPlaybackRequiresUserGesture(false); // 允许自动播放
        // Skip button: reports a manual close with the remaining whole seconds, for example 3400
        // ms left gives 3, then dismisses.
        tx_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               MYAdsLoadedBean biddingBean = myAdsInitManager.getMaxApiBean();
               if(myAdsInitManager != null &&  biddingBean != null) {
                    bidding.getTrackManualClose(adId, sc,  (int) (millisInFuture / 1000),biddingBean.getSourceRequestId(),
                            biddingBean.getSegmentRequestId(),biddingBean.getAdSourceType());
                }
                dismiss();
            }
        });
        // The background image stays unclickable until Glide reports the image ready in
        // requestListener.
        iv_backgound.setClickable(false);
        // Tapping the shake banner or the click text counts as a click with checkVal 1; a detected
        // shake uses 2.
        line_shake.setOnClickListener(view -> {
            webLoadurl(1);
        });
        tv_click.setOnClickListener(view -> {
            webLoadurl(1);
        });

        // For these two app packages the window becomes a transparent, edge-to-edge panel with
        // transparent system bars, and loading goes straight to the supplier SDK, skipping the
        // server-driven flow.
        if (CommonManager.isCowelf(context.getPackageName()) || CommonManager.isArmySeeCloud(context.getPackageName())) {
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                View decorView = dialogWindow.getDecorView();
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialogWindow.setStatusBarColor(Color.TRANSPARENT);
                dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
                dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
            loadAd();
        } else {
            // Every other app gets a plain full-screen match-parent window; the server-driven flow
            // runs only when supportMyAds is on.
            Window dialogWindow = getWindow();
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            if (ControlFunctionsHelp.INSTANCE.supportMyAds()) {
                // A still-valid cached config is marked with setFrom(true) so that deliverySuccess
                // neither re-timestamps nor re-stores it.
                MYAdsDeliveryResponse.Data adsResponse = adDisplayUtil.isValidAdsConfigInfo();
                if (adsResponse != null) {
                    MYAdsDeliveryResponse adsDeliveryResponse = new MYAdsDeliveryResponse();
                    adsResponse.setFrom(true);
                    adsDeliveryResponse.setData(adsResponse);
                    deliverySuccess(adsDeliveryResponse);
                } else {
                    // With no cache, the config is requested from the network and the answer
                    // arrives in deliverySuccess or deliveryFailed.
                    myAdsInitManager.getDeliveryData(bidding.getDeliveryParam(), this);
                }
            } else {
                loadAd();
            }
        }
        LogUtil.e("xsh", "show adDialog init success");
    }
    /**
     * Passed to handleAdsList in applyForSuccess; MYAdsInitManager reports SDK exposure, clicks,
     * skips, dismissal and API wins through it.
     */
    private final OnLoadAdsResultCallback onLoadAdsResultCallback = new OnLoadAdsResultCallback() {
        @Override
        public void onAdLoaded(@Nullable MYAdsLoadedBean mYAdsLoadedBean) {
        }

        @Override
        public void onAdFailed(@Nullable MYAdsLoadedBean mYAdsLoadedBean) {
        }

        @Override
        public void customFunction() {
            // When the manager invokes this, material is reported first, then on the UI thread the
            // SDK bidding report is sent and the best API bean, if it carries a response, is
            // rendered through requestSuccess; otherwise the dialog closes.
            LogUtil.d("xsh", " 执行 customFunction 方法==> ");
            if (myAdsInitManager != null) {
                Log.e(TAG,"adsMaterialReport()--5");
                myAdsInitManager.adsMaterialReport();
                UiThreadUtil.runOnUiThread(() -> {
                    //竞价方上报
                    myAdsInitManager.allSdkAdsBiddingReport(false);
                    MYAdsLoadedBean maxApiBean = myAdsInitManager.getMaxApiBean();
                    if (maxApiBean != null && maxApiBean.getApiRequestResponse() != null) {
                        requestSuccess(maxApiBean.getApiRequestResponse());
                        myAdsInitManager.adsApiSuccessBiddingReport(maxApiBean);
                        handleAdsShowData();
                        LogUtil.d("xsh", " customFunction==> show 展示api广告==> ");
                    } else {
                        dismiss();
                    }
                });
            } else {
                dismiss();
            }
        }

        @Override
        public void onAdExposed(@Nullable MYAdsLoadedBean mYAdsLoadedBean) {
            // An SDK ad is showing, so the API image is hidden, and the exposure start is stored
            // for the close-time calculation in onAdSkip and onAdDismissed.
            showOtherAdView();
            adExposureStartTime = System.currentTimeMillis();
            MYAdsReportImpl myAdsReportImpl = MYAdsReportImpl.Companion.get(AppUtil.getApplication());
            if (mYAdsLoadedBean != null && myAdsReportImpl != null) {
                myAdsReportImpl.trackImpress(mYAdsLoadedBean, "");
                LogUtil.d("xsh", "曝光请求执行==> ");
            }
            handleAdsShowData();
        }

        @Override
        public void onAdClick(@Nullable MYAdsLoadedBean mYAdsLoadedBean) {
            MYAdsReportImpl myAdsReportImpl = MYAdsReportImpl.Companion.get(AppUtil.getApplication());
            if (mYAdsLoadedBean != null && myAdsReportImpl != null) {
                myAdsReportImpl.trackClick(mYAdsLoadedBean, "",1, 0, 0, 0, 0);
                LogUtil.d("xsh", "点击广告请求执行");
            }
        }

        @Override
        public void onAdSkip(@Nullable MYAdsLoadedBean mYAdsLoadedBean) {
            // Close time is in whole seconds since exposure; exposure at t and a skip 3.7 s later
            // gives 3.
            int closeTime = (int) ((System.currentTimeMillis() - adExposureStartTime) / 1000);
            MYAdsReportImpl myAdsReportImpl = MYAdsReportImpl.Companion.get(AppUtil.getApplication());
            if (mYAdsLoadedBean != null && myAdsReportImpl != null) {
                myAdsReportImpl.trackAdsClose(mYAdsLoadedBean, "", closeTime);
            }
            dismiss();
        }

        @Override
        public void onAdDismissed(@Nullable MYAdsLoadedBean mYAdsLoadedBean) {
            // Only one sdkType value reports a close here; every dismissal then closes the dialog
            // through loginDelay.
            if(!TextUtils.isEmpty(mYAdsLoadedBean.getSdkType())){
                if("GuangDianTong".equals(mYAdsLoadedBean.getSdkType())){
                    int closeTime = (int) ((System.currentTimeMillis() - adExposureStartTime) / 1000);
                    MYAdsReportImpl myAdsReportImpl = MYAdsReportImpl.Companion.get(AppUtil.getApplication());
                    if (myAdsReportImpl != null) {
                        myAdsReportImpl.trackAdsClose(mYAdsLoadedBean, "", closeTime);
                    }
                }
            }
            loginDelay(0);
        }
    };


    private void countDownTimer() {
        // Counts down from millisInFuture in one-second ticks and writes the remainder back into
        // millisInFuture, so the skip report and URL macros see the current time left; for example
        // 4300 ms left shows "4s". Finishing closes the dialog.
        mTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisInFuture = millisUntilFinished;
                tx_time.setText((millisUntilFinished / 1000) + "s  " + context.getResources().getString(R.string.skip));
                tx_time.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                tx_time.setText("0s  " + context.getResources().getString(R.string.skip));
                tx_time.setVisibility(View.VISIBLE);
                loginDelay(0);
            }
        }.start();
    }

    /**
     * Glide callbacks for the API ad image: a failed load closes the dialog, and a ready image
     * enables clicks and starts the countdown, so the timer never runs without a visible image.
     * Returning false lets Glide still update the target.
     */
    public RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
            loginDelay(0);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
            iv_backgound.setClickable(true);
            //倒计时
            countDownTimer();
            return false;
        }
    };
    public CountDownTimer mTimer;
    /**
     * Countdown length in milliseconds, starting at 5000 and overwritten on each tick.
     */
    private long millisInFuture = 5000;

    private void loadAd() {
        // Chooses the splash SDK by the exact supplier string; any other value loads nothing here.
        if (AccountManager.getAdSupplier().equals("ADHUB")) {
            LogUtil.e(TAG, "调用adhub");
            loadAhub();
        } else if (AccountManager.getAdSupplier().equals("TOPON")) {
            LogUtil.e(TAG, "调用topon");
            loadTopOn();
        }
    }

    private void loadAhub() {
        // Measures the screen first because loadAd needs mWidth and mHeight. The ad is shown into
        // fl_ad once loaded, and both close and load failure dismiss.
        initWidthHeight(context);
        mSplashAd = new SplashAd(context, null, CommonManager.sAdId, new AdListener() {
            @Override
            public void onAdLoaded() {
                // 广告加载成功
                LogUtil.i(TAG, "onAdLoaded 广告加载成功");
                mSplashAd.show(fl_ad);
            }

            @Override
            public void onAdShown() {
                // 广告被展示
                LogUtil.i(TAG, "onAdShown" + mAdExit);
            }

            @Override
            public void onAdClosed() {
                // 广告关闭
                LogUtil.i(TAG, "onAdClosed：" + mAdExit);
                dismiss();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // 广告加载失败
                LogUtil.i(TAG, "onAdFailedToLoad" + i + mAdExit);
                dismiss();
            }

            @Override
            public void onAdTick(long l) {

            }

            @Override
            public void onAdClicked() {

            }
        }, 5000);
        mSplashAd.loadAd(mWidth, mHeight);
    }

    private void loadTopOn() {
        ATSplashExListener atSplashExListener = new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                LogUtil.e(TAG, "onAdLoaded:" + b);
                // Shows into fl_ad only when the flag is false and dismisses when it is true.
                if (!b) {
                    atSplashAd.show(context, fl_ad);
                } else {
                    dismiss();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                LogUtil.e(TAG, "onNoAdError");
                dismiss();
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtil.e(TAG, "onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                LogUtil.e(TAG, "onAdClick");

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtil.e(TAG, "onAdDismiss");
                dismiss();
            }

            @Override
            public void onAdLoadTimeout() {
                LogUtil.e(TAG, "onAdLoadTimeout");
                try {
                    // Dismisses on timeout only while the activity is alive, and swallows any
                    // exception from that check.
                    if (!context.isDestroyed()) {
                        dismiss();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };

        // 广告位ID
        String codeId = "";
        // The placement id comes from the first app check that matches, in this order; with no
        // match codeId stays empty, and the last check reads its id from ControlFunctionsHelp.
        if (CommonManager.isRaldaTroApp(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_1";
        } else if (CommonManager.isMiaoyanjingling(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_2";
        } else if (CommonManager.isCowelf(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_3";
        } else if (CommonManager.isDuoDuoJianKong(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_4";
        } else if (CommonManager.isFingertip(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_5";
        }  else if (CommonManager.isLenovoApp()) {
            codeId = "YOUR_TOPON_SPLASH_ID_6";
        } else if (CommonManager.isDuYan(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_7";
        } else if (CommonManager.isArmySeeCloud(context.getPackageName())) {
            codeId = "YOUR_TOPON_SPLASH_ID_8";
        } else if (CommonManager.isDeli()) {
            codeId = "YOUR_TOPON_SPLASH_ID_9";
        } else if (CommonManager.isTCLCamera(context.getPackageName())) {
            codeId = ControlFunctionsHelp.INSTANCE.getSplashAd();
        }

        atSplashAd = new ATSplashAd(context, codeId, atSplashExListener, 5000, "");

        initWidthHeight(context);
        // Passes the measured portrait screen size as local extras so the splash is sized to the
        // full screen.
        Map<String, Object> extraSplashMap = new HashMap<>();
        extraSplashMap.put("key_width", mWidth);
        extraSplashMap.put("key_height", mHeight);
        atSplashAd.setLocalExtra(extraSplashMap);
        atSplashAd.loadAd();
    }


    /**
     * 初始化宽高
     */
    private void initWidthHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        d.getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        // Swaps the values if the display is landscape, so 2400x1080 becomes width 1080 and height
        // 2400.
        if (mWidth > mHeight) {
            mHeight = mWidth;
            mWidth = dm.heightPixels;
        }

        LogUtil.i("SplashActivity：" + mWidth + ",高:" + mHeight);
    }

    /**
     * Ignores countdown and simply dismisses; it is the common exit for failure and completion
     * paths.
     */
    private void loginDelay(long countdown) {
        dismiss();
    }

    /**
     * 是否同意隐私政策
     */
    private boolean isAreePrivacyPolicy() {
        // Privacy-consent flag, false until it has been stored.
        return SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
    }

    private void initAdsSdk() {
        // Skips SDK initialisation if all three SDKs already report success, if privacy consent is
        // missing, or if the config has no ad sources; otherwise it initialises the SDKs converted
        // from mAdSourceInfoList.
        if (MYAdsInitManager.Companion.getBaiduSdkInitSuccess() &&
                MYAdsInitManager.Companion.getYouLiangHuiSdkInitSuccess() &&
                MYAdsInitManager.Companion.getKaiShouSdkInitSuccess()
        ) {
            LogUtil.d("xsh", " ADDialog ad adk has init success == return");
            return;
        }
        if (!isAreePrivacyPolicy()) {
            return;
        }
        if (mAdSourceInfoList == null || mAdSourceInfoList.isEmpty()) {
            return;
        }
        List<MYAdsSourceInfoBean> sdkList = adDisplayUtil.getSourceInfoList(mAdSourceInfoList);
        String wechatAppId = AdsUtils.getWechatAppId();
        if (sdkList == null || sdkList.isEmpty()) return;
        if (myAdsInitManager != null) {
            myAdsInitManager.initSdks(AppUtil.getApplication(), context.getString(R.string.app_name), wechatAppId, AppUtil.getOaid(), sdkList);
        }
    }

    @Override
    public void deliverySuccess(@Nullable MYAdsDeliveryResponse response) {
        if (response != null) {
            // Copies the routing code, advanced configuration and source list into fields that
            // initAdsSdk and applyForSuccess read later.
            mDeliveryData = response.getData();
            if (mDeliveryData != null) {
                delivery = mDeliveryData.getDelivery();
                mAdsConfigInfo = mDeliveryData.getAdvancedConfiguration();
                mAdSourceInfoList = mDeliveryData.getAdSourceInfos();
            }
            // SDK initialisation runs before routing, so the SDKs can be ready when bidding
            // starts.
            initAdsSdk();
            Gson gson = new Gson();
            // Only fresh network configs get a timestamp and are stored as JSON, which lets
            // isValidAdsConfigInfo reuse them on a later start.
            if (mDeliveryData != null && !mDeliveryData.isFrom()) {
                mDeliveryData.setTimeStamp(System.currentTimeMillis());
                AccountManager.setAdsConfigInfo(gson.toJson(mDeliveryData));
            }
            // A config without a hot-start strategy closes the dialog, but only after it has been
            // cached above.
            if (mDeliveryData == null || mDeliveryData.getHotStartStrategy() == null) {
                loginDelay(0);
                return;
            }
            // cacheType 为 2 时清除已缓存的广告
            if (mAdsConfigInfo != null) {
                // A cacheType of 2 clears previously cached ads before any new bidding.
                if (mAdsConfigInfo.getCacheType() == 2) {
                    if (myAdsInitManager != null) {
                        myAdsInitManager.clearAdsMap();
                    }
                }
            }

            //需要展示广告
            if(delivery == 0){
                loginDelay(0);
            }else if(delivery == 1){
                showTopOnAd();
            }else if(delivery == 2){
                loginDelay(0);
                LogUtil.e(TAG,"调用Api广告");
            }else if(delivery == 3){
                Log.e(TAG,"调用QA自研聚合广告--delivery == 3");
                // Bidding needs both the advanced configuration and at least one source; without
                // them, or without a manager, the SDK splash is used instead.
                if (mAdsConfigInfo == null || mAdSourceInfoList == null || mAdSourceInfoList.isEmpty()) {
                    showTopOnAd();
                } else {
                    if (myAdsInitManager != null) {
                        // Builds the apply-for request from the sources and segment id; the
                        // manager waits up to the inquiry duration and answers through
                        // applyForSuccess or applyForFailed.
                        String country = bidding.getAdsApplyParam(mAdSourceInfoList, mAdsConfigInfo.getSegmentId());
                        myAdsInitManager.getAdsApplyForData(country, mAdsConfigInfo.getInquiryDuration(), this);
                        LogUtil.e(TAG,"调用QA自研聚合广告--delivery == 3");
                    }else {
                        showTopOnAd();
                    }
                }
            }else {
                loginDelay(0);
            }
        } else {
            loginDelay(0);
        }
    }

    /**
     * 隐藏api广告，显示topon广告
     */
    private void showOtherAdView() {
        // Counterpart to the visibility switch in requestSuccess: the API image is hidden and the
        // SDK container shown.
        iv_backgound.setVisibility(View.INVISIBLE);
        fl_ad.setVisibility(View.VISIBLE);
    }

    private MYAdsInitManager myAdsInitManager;

    @Override
    public void applyForSuccess(@Nullable MYAdsApplyResponse response) {
        // Empty apply-for data closes the dialog; otherwise the response and sources are merged
        // into load requests bounded by the bidding duration.
        if (response.getData() == null || response.getData().isEmpty()) {
            loginDelay(0);
        } else {
            /**
             * 申请广告返回的数据转化为申请广告集合
             * SDK 源的信息集合转化为其他源集合
             **/
            List<MYAdsApplyForBean> applyForList = adDisplayUtil.getApplyForList(response.getData());
            List<MYAdsSourceInfoBean> sourceInfoList = adDisplayUtil.getSourceInfoList(mAdSourceInfoList);
            /**
             * 开屏SDK为不同接口提供的数据相同的获取方法
             * **/
            List<MYAdsLoadedBean> adList = AdsDataUtils.INSTANCE.getRequestList(applyForList, sourceInfoList, mAdsConfigInfo.getBiddingDuration());
            if (myAdsInitManager == null || adList.isEmpty()) {
                loginDelay(0);
            } else {
                // The manager loads the candidates with the configured parallelism, bidding
                // duration and guarantee switch, renders SDK winners into fl_ad and reports back
                // through onLoadAdsResultCallback.
                myAdsInitManager.handleAdsList(adList, mAdsConfigInfo.getParallelNum(), mAdsConfigInfo.getBiddingDuration(), mAdsConfigInfo.getGuaranteeSwitch(), onLoadAdsResultCallback, fl_ad);
            }
        }
    }

    @Override
    public void deliveryFailed() {
        loginDelay(0);
    }

    @Override
    public void applyForFailed() {
        loginDelay(0);
    }

    private void showTopOnAd() {
        // Makes fl_ad visible before loading so the splash SDK has a visible container to show
        // into.
        LogUtil.e(TAG,"调用topon");
        showOtherAdView();
        loadTopOn();
    }

    /**
     * Replaced with the wall-clock time in onAdExposed before onAdSkip and onAdDismissed compute a
     * close time.
     */
    private long adExposureStartTime = 5000;

    @Override
    public void requestSuccess(MYAdsRequestResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                // Stores the response and its sureAd; webLoadurl and the delayed tracking
                // runnables read these fields after this method returns.
                mResponseData = response.getData();
                suread = response.getData().getSureAd();
                //接口返回成功后 进行逻辑显示 最大是否点击 最大是否摇一摇 都是否都需要
                if (suread != null) {
                    if (myAdsInitManager != null) {
                        MYAdsLoadedBean biddingBeanshow = myAdsInitManager.getMaxApiBean();
                        if (biddingBeanshow != null) {
                            // adId becomes the best API bean's source request id and is sent with
                            // the play, impress, click and close reports.
                            adId = biddingBeanshow.getSourceRequestId();
                        }
                    }
                    sc = suread.getSc();
                    //判断平台
                    platform = suread.getPlatform();
                    LogUtil.e(TAG, "adId:" + adId + "  sc:" + sc + "   suread.getPlatform():" + suread.getPlatform());
                    //显示图片和webview
                    iv_backgound.setVisibility(View.VISIBLE);
                    fl_ad.setVisibility(View.INVISIBLE);
                    tv_ad.setVisibility(View.VISIBLE);
                    // The shake UI, the animated hint and the accelerometer listener are used only
                    // when the interaction allows both click and shake; otherwise only the click
                    // text appears.
                    if (response.getData().getInteraction().isClick() && response.getData().getInteraction().isShake()) {
                        rl_shake.setVisibility(View.VISIBLE);
                        line_shake.setVisibility(View.VISIBLE);
                        Glide.with(context).asGif().load(R.raw.shake_it).into(gif_image_view);
                        Sensor acceleromererSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                        sensorManager.registerListener(this, acceleromererSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    } else {
                        tv_click.setVisibility(View.VISIBLE);
                    }
                    // For the first platform value, the win notice is sent at once, the image is
                    // loaded with requestListener, and the impression URLs fire 1000 ms later with
                    // price and image size substituted.
                    if (platform.equals("iFLYTEK")) {
                        landing = suread.getAd().getLanding();
                        //通知win
                        if (suread.getAd().getMonitor() != null && suread.getAd().getMonitor().getWin_notice_url() != null) {
                            String win_notice_url = suread.getAd().getMonitor().getWin_notice_url();
                            String win_notice_urlAo = setReplaceParametersWinnoticeurl(win_notice_url);
                            Log.e(TAG, "win_notice_url:\n" + win_notice_url + "  \n" + win_notice_urlAo);
                            bidding.getiFLYTEK(win_notice_urlAo);
                        }
                        Glide.with(context).load(suread.getAd().getImg().getUrl()).listener(requestListener).into(iv_backgound);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (suread.getAd().getMonitor() != null && suread.getAd().getMonitor().getImpress_urls() != null && suread.getAd().getMonitor().getImpress_urls().size() > 0) {
                                    for (int i = 0; i < suread.getAd().getMonitor().getImpress_urls().size(); i++) {
                                        String track_urls = suread.getAd().getMonitor().getImpress_urls().get(i);
                                        String track_urlsAo = setReplaceParameters(track_urls, mResponseData.getAdPrice(), suread.getAd().getImg().getWidth(), suread.getAd().getImg().getHeight());
                                        LogUtil.e(TAG, "impress_urls:\n" + track_urls + "  \n" + track_urlsAo);
                                        bidding.getiFLYTEK(track_urlsAo);
                                    }
                                }
                            }
                        }, 1000);
                    } else if (platform.equals("OPPO")) {
                        // For the second platform value, URLs of tracking event 5 are sent at once
                        // with the price filled in; the image comes from the first file, and the
                        // first URL of each event-2 entry fires 1000 ms later.
                        landing = suread.getAd().getTargetUrl();
                        //通知win
                        if (suread.getAd().getTrackingList() != null && suread.getAd().getTrackingList().size() > 0) {
                            for (int i = 0; i < suread.getAd().getTrackingList().size(); i++) {
                                if (suread.getAd().getTrackingList().get(i).getTrackingEvent() == 5) {
                                    for (int j = 0; j < suread.getAd().getTrackingList().get(i).getTrackUrls().size(); j++) {
                                        if (suread.getAd().getTrackingList().get(i).getTrackUrls().get(j) != null) {
                                            String track_urls = suread.getAd().getTrackingList().get(i).getTrackUrls().get(j);
                                            String track_urlsAo = setReplaceParametersOppoExposure1(track_urls, mResponseData.getAdPrice());
                                            Log.e(TAG, "trackUrls:\n" + track_urls + "  \n" + track_urlsAo);
                                            bidding.getiFLYTEK(track_urlsAo);
                                        }
                                    }
                                }
                            }
                        }
                        Glide.with(context).load(suread.getAd().getFileList().get(0).getUrl()).listener(requestListener).into(iv_backgound);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (suread.getAd().getTrackingList() != null && suread.getAd().getTrackingList().size() > 0) {
                                    for (int i = 0; i < suread.getAd().getTrackingList().size(); i++) {
                                        //2，展现
                                        if (suread.getAd().getTrackingList().get(i).getTrackingEvent() == 2) {
                                            String trackUrls = suread.getAd().getTrackingList().get(i).getTrackUrls().get(0);
                                            String trackUrlsAo = setReplaceParametersOppoExposure(trackUrls);
                                            LogUtil.e(TAG, "trackUrls:\n" + trackUrls + "  \n" + trackUrlsAo);
                                            bidding.getiFLYTEK(trackUrlsAo);
                                        }
                                    }
                                }
                            }
                        }, 1000);
                    }
                    //显示 等待 点击
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MYAdsLoadedBean maxApiBean = myAdsInitManager.getMaxApiBean();
                            if(myAdsInitManager != null &&  maxApiBean != null) {
                                bidding.getTrackPlay(adId, sc, maxApiBean.getSourceRequestId(),maxApiBean.getSegmentRequestId(),
                                        maxApiBean.getAdSourceType());
                            }
                        }
                    }, 500);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MYAdsLoadedBean maxApiBean = myAdsInitManager.getMaxApiBean();
                            if(myAdsInitManager != null &&  maxApiBean != null) {
                                bidding.getTrackImpress(adId, sc, maxApiBean.getSourceRequestId(),maxApiBean.getSegmentRequestId(),
                                        maxApiBean.getAdSourceType(), mResponseData.getAdPrice());
                            }
                        }
                    }, 800);
                } else {
                    loginDelay(0);
                }
            } else {
                loginDelay(0);
            }
        } else {
            loginDelay(0);
        }
    }

    @Override
    public void requestFailed() {
        loginDelay(0);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Shake handling runs only while supportMyAds is on. A reading above 15 on any axis, for
        // example (3, 16, 9), triggers one click with checkVal 2; the latch resets only when all
        // three axes fall below 2.
        if (!ControlFunctionsHelp.INSTANCE.supportMyAds()) return;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // 获取三轴加速度值
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 根据加速度值进行摇一摇处理
            if ((Math.abs(x) > 15 || Math.abs(y) > 15 || Math.abs(z) > 15) && !isShaking) {
                // 执行摇一摇事件
                isShaking = true;
                LogUtil.e(TAG, "摇一摇触发的逻辑");
                //点击
                webLoadurl(2);
            } else if (Math.abs(x) < 2 && Math.abs(y) < 2 && Math.abs(z) < 2) {
                isShaking = false;
            }
        }
    }

    private void webLoadurl(int checkVal) {
       // Opens the landing URL in the WebView only when supportMyAds is on, then always sends the
       // own click report with checkVal (1 for a tap, 2 for a shake).
       if(ControlFunctionsHelp.INSTANCE.supportMyAds()){
           webview_ad.setVisibility(View.VISIBLE);
           webview_ad.loadUrl(landing);
       }
        isWebLoad = true;
        MYAdsLoadedBean biddingBean = myAdsInitManager.getMaxApiBean();
        if(myAdsInitManager != null &&  biddingBean != null) {
            bidding.getTrackClick(adId, sc, checkVal,biddingBean.getSourceRequestId(),
                    biddingBean.getSegmentRequestId(),biddingBean.getAdSourceType());
        }
        // Fires the platform's click URLs: every click URL for the first platform value, and the
        // first URL of each event-1 entry for the second.
        if (platform.equals("iFLYTEK")) {
            //点击
            if (suread.getAd().getMonitor() != null && suread.getAd().getMonitor().getClick_urls() != null && suread.getAd().getMonitor().getClick_urls().size() > 0) {
                for (int i = 0; i < suread.getAd().getMonitor().getClick_urls().size(); i++) {
                    String click_urls = suread.getAd().getMonitor().getClick_urls().get(i);
                    String click_urlsAo = setReplaceParameters(click_urls, mResponseData.getAdPrice(), suread.getAd().getImg().getWidth(), suread.getAd().getImg().getHeight());
                    LogUtil.e(TAG, "click_urls:\n" + click_urls + "  \n" + click_urlsAo);
                    bidding.getiFLYTEK(click_urlsAo);
                }
            }
        } else if (platform.equals("OPPO")) {
            //点击
            if (suread.getAd().getTrackingList() != null && suread.getAd().getTrackingList().size() > 0) {
                for (int i = 0; i < suread.getAd().getTrackingList().size(); i++) {
                    if (suread.getAd().getTrackingList().get(i).getTrackingEvent() == 1) {
                        String trackUrls = suread.getAd().getTrackingList().get(i).getTrackUrls().get(0);
                        String trackUrlsAo = setReplaceParametersOppoExposure(trackUrls);
                        LogUtil.e(TAG, "trackUrls--2:\n" + trackUrls + "  \n" + trackUrlsAo);
                        bidding.getiFLYTEK(trackUrlsAo);
                    }
                }
            }
        }
        // Cancelling the countdown keeps the dialog open after a click until the user closes it.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private String setReplaceParametersOppoExposure(String str) {
        // Fills the exposure and click macros with network state, carrier, a fixed brand string
        // and the bidding screen size with 100 subtracted from the height; coordinate and motion
        // macros become empty.
        return str.replace("$nt$",
                BiddingImpl.getNetworkStateOppo(context)).replace("$ca$",
                "" + BiddingImpl.getCarrier(context)).replace("$bd$",
                "OPPO").replace("$t$",
                "").replace("$dx$",
                "").replace("$dy$",
                "").replace("$ux$",
                "").replace("$uy$",
                "").replace("$acw$",
                "" + bidding.mWidth).replace("$ach$",
                "" + (bidding.mHeight - 100)).replace("$itm$", "").replace("$xma$", "").replace("$yma$", "").replace("$zma$", "");
    }

    private String setReplaceParametersOppoExposure1(String str, String priceAfter) {
        // Same macros as above, plus $br$ set to 0 and $swp$ set to the ad price, used for the
        // event-5 URLs sent when the ad is shown.
        return str.replace("$nt$",
                BiddingImpl.getNetworkStateOppo(context)).replace("$ca$",
                        "" + BiddingImpl.getCarrier(context)).replace("$bd$",
                        "OPPO").replace("$t$",
                        "").replace("$dx$",
                        "").replace("$dy$",
                        "").replace("$ux$",
                        "").replace("$uy$",
                        "").replace("$acw$",
                        "" + bidding.mWidth).replace("$ach$",
                        "" + (bidding.mHeight - 100)).replace("$itm$", "").replace("$xma$", "").replace("$yma$", "").replace("$zma$", "").replace("$br$", "0").replace("$swp$", priceAfter);
    }

    private String setReplaceParametersWinnoticeurl(String str) {
        // Sets the __TYPE__ macro of the win-notice URL to 100.
        return str.replace("__TYPE__",
                "100");
    }

    private String setReplaceParameters(String url, String priceAfter, int width, int height) {
        // Fills the UA, app id, app name, requested image size, screen size (height minus 100),
        // remaining seconds and milliseconds, and empty touch macros. With 3400 ms left,
        // __TIMESTAMP__ becomes 3 and __TS__ becomes 3400; an empty price leaves ${AUCTION_PRICE}
        // empty instead of encrypted.
        String userAgent = getDefaultUserAgent(context);
        String priceBefore = "";
        if (!TextUtils.isEmpty(priceAfter)) {
            priceBefore = BiddingImpl.encrypt("YOUR_AES_KEY_16B", priceAfter);
        }
        return url.replace("__UA__",
                userAgent).replace("__APP__",
                CommonManager.sAppId).replace("__ANAME__",
                context.getResources().getString(R.string.app_name)).replace("__REQ_WIDTH__",
                "" + width).replace("__REQ_HEIGHT__",
                "" + height).replace("__WIDTH__",
                "" + bidding.mWidth).replace("__HEIGHT__",

                "" + (bidding.mHeight - 100)).replace("__TIMESTAMP__", "" + (millisInFuture / 1000)).replace("__TS__", "" + millisInFuture)
                .replace("__DOWN_X__", "").replace("__DOWN_Y__", "").replace("__UP_X__", "").replace("__UP_Y__", "")
                .replace("__SLD__", "").replace("${AUCTION_PRICE}", priceBefore);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private boolean isActivityValid() {
        // False when the activity is finishing, destroyed or changing configuration, or when any
        // of these checks throws.
        try {
            return context != null && !context.isFinishing() && !context.isDestroyed() && !context.isChangingConfigurations();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Winning ad data from requestSuccess; webLoadurl and the delayed runnables read it.
     */
    public MYAdsRequestResponse.SureAd suread;
    private String platform;
    private AdDisplayUtil adDisplayUtil;

    @Override
    public void dismiss() {
        // The sensor is unregistered on every call, even if the dialog is not showing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // The dialog is closed and the material and bidding reports sent only while it is showing
        // and the activity is alive, so a repeated call does not resend the reports.
        if (context != null && isShowing() && !context.isFinishing()&& !context.isDestroyed()) {
            super.dismiss();
            if(myAdsInitManager != null ){
                Log.e(TAG,"adsMaterialReport()--4");
                myAdsInitManager.adsMaterialReport();
                myAdsInitManager.allSdkAdsBiddingReport(false);
            }
        }

    }

    public void showDialog() {
        // Shows only if the dialog is not already showing and the activity is neither destroyed
        // nor finishing.
        if (!isShowing() && context!= null && !context.isDestroyed() && !context.isFinishing()) {
            show();

        }
    }
}
