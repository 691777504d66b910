/*
 * Picks a push channel from the phone's reported brand and starts registration with that vendor's
 * SDK. It falls back to Ali push (registerAliPush) when the brand is not matched, the vendor
 * service is unsupported, or the Honor token request fails. setupPushAlias is the entry point, and
 * PushManager.init must already have stored the application, the package-name APP_ID and the
 * vendor keys it reads. Tokens reach PushPresenterImpl directly, through the shared OPPO callback
 * below, or through PushManager's own reporting paths.
 */
package com.belvirex.push;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.GrayPolicysConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.push.oppo.OppoRegisterResultCallback;

public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * oppo推送注册回调
     */
    public static OppoRegisterResultCallback oppoRegisterResultCallback = new OppoRegisterResultCallback() {
        // Invoked by PushManager.registerOppoPush only when the register result code is 0, so each
        // token reported here is tagged with the OPPO channel.
        @Override
        public void registerSuccess(String token) {
            PushPresenterImpl.getInstance().onReportToken(token, PushChannel.OPPO);
        }
    };

    /**
     * 荣耀推送
     *
     * @param application
     */
    private static void honorPush(Application application) {
        // The support check runs before init; a device without Honor push goes to the else branch,
        // which tries the HMS token and falls back to Ali push only on ApiException.
        boolean isSupport = HonorPushClient.getInstance().checkSupportHonorPush(application);
        LogUtil.i(TAG, "honor ：isSupport = " + isSupport);
        if (isSupport) {
            HonorPushClient.getInstance().init(application, true);
            // The token arrives asynchronously; at this level a success is only logged, while
            // onFailure moves the device to the Ali channel.
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    LogUtil.i(TAG, "honor ：onSuccess = " + token);
                }

                @Override
                public void onFailure(int errCode, String errString) {
                    LogUtil.i(TAG, "honor ：onFailure = " + errString);
                    PushManager.registerAliPush();
                }
            });
        } else {
            PushManager.getHuaWeiToken();
        }
    }

    /**
     * 魅族推送
     *
     * @param application
     */
    private static void meizuPush(Application application) {
        Log.e(TAG, "魅族初始化");
        com.meizu.cloud.pushsdk.PushManager.register(application.getApplicationContext(), PushManager.MEIZU_ID, PushManager.MEIZU_APP_KEY);
    }

    /**
     * Logs the token and forwards it, with the caller's channel tag, to the presenter.
     */
    public static void onReportToken(String token, String pushChannel) {
        LogUtil.e(TAG, "onReportToken push_token=" + token);
        // 上报token
        PushPresenterImpl.getInstance().onReportToken(token, pushChannel);
    }

    /**
     * 设置别名
     *
     * @param application
     */
    public static void setupPushAlias(Application application) {
        // Comparisons use equalsIgnoreCase, so "Redmi", "REDMI" and "redmi" all take the Xiaomi
        // branch. No branch tests the Meizu constant, so Meizu devices reach the final else.
        String BRAND = Build.BRAND;
        LogUtil.i(TAG, "setupPushAlias BRAND = " + BRAND);

        if (PushManager.MANUFACTURER_HUAWEI.equalsIgnoreCase(BRAND)) {
            PushManager.getHuaWeiToken();
        } else if (PushManager.MANUFACTURER_XIAOMI.equalsIgnoreCase(BRAND) || PushManager.MANUFACTURER_REDMI.equalsIgnoreCase(BRAND)) {// 小米
            PushManager.initMIPush(application, PushManager.MI_APP_ID, PushManager.MI_APP_KEY);
            // The MiPush registration above happens only in the main process (see
            // PushManager.shouldInit), but the presenter is asked for the token in every case.
            PushPresenterImpl.getInstance().onApplyToken(application, PushChannel.XIAO_MI);
        } else if (PushManager.MANUFACTURER_OPPO.equalsIgnoreCase(BRAND)
                || PushManager.MANUFACTURER_REALME.equalsIgnoreCase(BRAND)
                || PushManager.MANUFACTURER_ONEPLUS.equalsIgnoreCase(BRAND)) {// OPPO
            // 灰度控制，开启oppo离线推送才初始化oppo推送
            if (GrayPolicysConfig.isOpenOppoPush()) {
                // Reached only with the gray switch on; with it off, these brands register no
                // channel at all, not even the Ali fallback. The SDK is initialised before the
                // support check and registration that use it.
                HeytapPushManager.init(application, true);
                boolean isSupportPush = PushManager.isSupportOppoPush(application);
                if (isSupportPush) {
                    // The shared flag is raised as soon as support is confirmed, before the
                    // asynchronous register result is known.
                    CommonManager.isOppoPush = true;
                    PushManager.registerOppoPush(application,
                            PushManager.OPPO_APP_KEY, PushManager.OPPO_APP_SECRET, oppoRegisterResultCallback);
                } else {
                    PushManager.registerAliPush();
                }
            }

        } else if (PushManager.MANUFACTURER_VIVO.equalsIgnoreCase(BRAND) || PushManager.MANUFACTURER_IQOO.equalsIgnoreCase(BRAND)) {
            boolean isSupport = PushManager.isSupportVivoPush(application);
            if (isSupport) {
                // Only the listed app IDs use vivo push; APP_ID is the package name stored by
                // PushManager.init. Every other app on a vivo or iQOO device goes to Ali push,
                // even when vivo push is supported.
                if (CommonManager.isMiaoyanjingling(PushManager.APP_ID)
                        || CommonManager.isRaldaTroApp(PushManager.APP_ID)
                        || CommonManager.isCowelf(PushManager.APP_ID)
                        || CommonManager.isDuoDuoJianKong(PushManager.APP_ID)
                        || CommonManager.isFingertip(PushManager.APP_ID)
                        || CommonManager.isArmySeeCloud(PushManager.APP_ID)
                        || CommonManager.isDuYan(PushManager.APP_ID)
                        || CommonManager.isLenovoApp(PushManager.APP_ID)
                        || CommonManager.isDeli()
                        || CommonManager.isHaoWang(PushManager.APP_ID)
                        || CommonManager.isTCLCamera(PushManager.APP_ID)) {
                    PushManager.initVivoPushAndOpenPush(application);
                } else {
                    // 初始化阿里推送
                    PushManager.registerAliPush();
                }
            } else {
                // 初始化阿里推送
                PushManager.registerAliPush();
            }

        } else if (PushManager.MANUFACTURER_HONOR.equalsIgnoreCase(BRAND)) {
            // 荣耀
            honorPush(application);
        } else {
            // Meizu devices and any brand not matched above land here.
            PushManager.registerAliPush();
        }

    }
}
