package com.belvirex.qiaoanzhilian;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.CommonModelConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.p2p.P2PManager;
import com.belvirex.push.PushManager;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.AppConfigResponse;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtil;
import com.raldatro.lib_common_data.HttpResultUtilV2;
import com.raldatro.lib_common_data.HttpResultUtil_Ali;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 组件初始化: what the app sets up at start, and what it may only set up once the user has agreed
 * to the privacy policy.
 */
public class ComponentManager {

    private static final String TAG = "ComponentManager";

    private static Application sApplication;

    /**
     * Screen width and height in pixels of the portrait screen, read at start.
     */
    public static int mWidth;
    public static int mHeight;

    /**
     * WeChat API; null until the privacy policy is agreed to.
     */
    public static IWXAPI api;

    /**
     * True once the components that need the privacy consent are set up.
     */
    public static boolean isInit = false;

    /**
     * True when device MQTT addresses come from the per-device list of the device info.
     */
    public static boolean isStartMqttList = true;

    /**
     * Set back to true on logout, so the next login starts with the default room layout.
     */
    public static boolean room_type = true;

    public static void initComponents(@NonNull Application application) {
        sApplication = application;
        HttpResultUtil.init(application);
        HttpResultUtil_Ali.init(application);
        HttpResultUtilV2.init(application);
        HttpResultUtilV3.init(application);
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        mWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        mHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        CommonManager.init(application, BuildConfig.APP_PACKAGENAME, BuildConfig.IS_OPEN_CLOUD_STORAGE);
        PathConfig.init(application, BuildConfig.APP_PACKAGENAME, BuildConfig.SCREENSHOT_PATH_NAME);
        if (isAreePrivacyPolicy()) {
            agreePrivacyPolicyInit();
        }
    }

    public static boolean isAreePrivacyPolicy() {
        return SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
    }

    /**
     * Sets up what may only run after the privacy consent: network state queries, the WeChat
     * API, the push channels' keys and the P2P SDK. Runs once; later calls do nothing.
     */
    public static synchronized void agreePrivacyPolicyInit() {
        if (isInit || sApplication == null) {
            return;
        }
        isInit = true;
        HttpConfig.INSTANCE.setAgreePrivacy(true);
        api = WXAPIFactory.createWXAPI(sApplication, BuildConfig.WECHAT_APP_ID, true);
        api.registerApp(BuildConfig.WECHAT_APP_ID);
        PushManager.init(sApplication, BuildConfig.MI_APP_ID, BuildConfig.MI_APP_KEY, BuildConfig.OPPO_APP_KEY,
                BuildConfig.OPPO_APP_SECRET, BuildConfig.MEIZU_ID, BuildConfig.MEIZU_APP_KEY);
        P2PManager.getInstance().initSDK(sApplication, BuildConfig.APP_PACKAGENAME);
        LogUtil.i(TAG, "agreePrivacyPolicyInit");
    }

    /**
     * Sets up the splash/interstitial ad SDK once the user is logged in.
     */
    public static void initTopOn() {
        if (!isInit || TextUtils.isEmpty(AccountManager.getToken())) {
            return;
        }
        if (!BuildConfig.IS_OPEN_AD) {
            return;
        }
        com.anythink.core.api.ATSDK.init(sApplication, BuildConfig.AD_ID, BuildConfig.AD_EXTRA);
    }

    /**
     * Domain index the camera is told to use when it is added: 1 for the test servers, 0 for the
     * production ones.
     */
    public static int getDevDomin(@Nullable Context context) {
        return HttpConfig.getTestEnvironment() ? 1 : 0;
    }

    /**
     * Fetches the app configuration of the account and keeps it under "user_solution".
     */
    public static void getConfigUserSolution() {
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        Map<String, String> headers = new HashMap<>();
        headers.put("user_id", AccountManager.getUserId());
        RxRequestUtils.request(RequestUtils.createMainApi(CloudApiV5.class).getAppConfig(RequestUtils.createRequestBody(params), headers),
                new DefaultRequestListener<AppConfigResponse>() {
                    @Override
                    public void onSuccess(AppConfigResponse response) {
                        SharedPrefsManager.putString(CommonModelConstant.USER_SOLUTION, new Gson().toJson(response));
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        LogUtil.e(TAG, "getAppConfig error_code=" + errorCode);
                    }
                });
    }
}
