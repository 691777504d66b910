/*
 * Holds process-wide push settings in static fields and implements each vendor's registration,
 * alias and token-reporting calls, plus the notification-click navigation into the main screen.
 * init must run first, because it stores the Application and package-name APP_ID that most static
 * methods read, and the vendor keys PushHelper passes on. Huawei and vivo tokens go straight to
 * the server through sendRegTokenToServer, while Ali and OPPO tokens pass through
 * PushPresenterImpl. The Ali path caches its token in ALI_TOKEN and retries a failed registration
 * a limited number of times. The navigation methods each start the main activity with a dev_uid or
 * path extra and an INTENT_FROM tag that tells it what to show.
 */
package com.belvirex.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.CommonManager;
import com.belvirex.common.router.RoutePath;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.UiThreadUtil;
import com.belvirex.push.biz.PushModel;
import com.belvirex.push.biz.PushUtils;
import com.belvirex.push.oppo.OppoRegisterResultCallback;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushManager {
    private PushManager() {
    }

    /**
     * Vendor credentials start empty and are filled only by init; registration attempted before
     * init passes empty keys to the SDKs.
     */
    public static String MEIZU_APP_KEY = "";
    public static String MEIZU_ID = "";
    public static String MI_APP_ID = "";
    public static String MI_APP_KEY = "";
    public static String OPPO_APP_SECRET = "";
    public static String OPPO_APP_KEY = "";
    public static final String OPPO_APP_ID = "YOUR_OPPO_APP_ID";

    public static final String TAG = "PushManager";
    /**
     * application
     */
    public static Application application;

    /**
     * Ali retry state. needRetry turns false after the fifth consecutive failure and no code here
     * sets it back, while retryCount returns to 0 on each success.
     */
    public static boolean needRetry = true;
    private static int retryCount = 0;

    /**
     * Brand names are always compared with equalsIgnoreCase, so their letter case does not matter.
     */
    public static final String MANUFACTURER_IQOO = "iqoo";
    public static final String MANUFACTURER_XIAOMI = "xiaomi";
    public static final String MANUFACTURER_REDMI = "Redmi";
    public static final String MANUFACTURER_OPPO = "oppo";
    public static final String MANUFACTURER_HUAWEI = "huawei";
    public static final String MANUFACTURER_MEiZU = "meizu";
    public static final String MANUFACTURER_HONOR= "honor";
    public static final String MANUFACTURER_VIVO= "vivo";
    public static final String MANUFACTURER_REALME = "realme";
    public static final String MANUFACTURER_ONEPLUS = "oneplus";

    public static boolean isHonorIntent = false;

    /**
     * Cached Ali device id. Once it is non-empty, registerAliPush reports it again without
     * registering with the Ali service.
     */
    public static String ALI_TOKEN = "";
    /**
     * Stays empty until init sets it to the package name; the app-ID checks in PushHelper and in
     * tokenErrorToLogin compare against it.
     */
    public static String APP_ID = "";

    /**
     * Must be called before PushHelper.setupPushAlias or any method here that uses the static
     * application (getToken, registerAliPush, setMIAlias), since those dereference it. It only
     * stores values and starts no SDK.
     */
    public static void init(Application application, String miAppId, String miAppKey,
                            String oppoAppKey, String oppoAppSecret, String meizuId, String meizuAppKey) {
        PushManager.application = application;
        PushManager.APP_ID = application.getPackageName();

        MI_APP_ID = miAppId;
        MI_APP_KEY = miAppKey;

        OPPO_APP_KEY = oppoAppKey;
        OPPO_APP_SECRET = oppoAppSecret;

        MEIZU_ID = meizuId;
        MEIZU_APP_KEY = meizuAppKey;
    }

    public static void getHuaWeiToken() {
        PushManager.getToken();
    }

    private static void getToken() {
        LogUtil.i(TAG, "get token: begin");
        // Runs on a new thread because the HMS getToken call is synchronous and would otherwise
        // block the caller.
        new Thread() {
            @Override
            public void run() {
                try {
                    // read from agconnect-services.json
                    String appId = AGConnectServicesConfig.fromContext(application).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(application).getToken(appId, "HCM");
                    LogUtil.i(TAG, "get token:" + token);

                    // An empty token is neither reported nor treated as a failure, so no fallback
                    // channel starts in that case.
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token, PushChannel.HUA_WEI);
                    }
                    LogUtil.i(TAG, "get token: " + token);
                } catch (ApiException e) {
                    LogUtil.i(TAG, "get token failed, " + e);
                    // Only ApiException switches to Ali push, and it does so from this worker
                    // thread.
                    registerAliPush();
                }
            }
        }.start();
    }

    /**
     * 注册ali推送
     */
    public static void registerAliPush() {
        LogUtil.i(TAG, "使用阿里推送，registerAliPush : ALI_TOKEN = " + ALI_TOKEN);
        // The service is initialised on every call, including the cached-token path, before the
        // cache is consulted.
        PushServiceFactory.init(application);
        if (!TextUtils.isEmpty(ALI_TOKEN)) {
            PushPresenterImpl.getInstance().onReportToken(ALI_TOKEN, PushChannel.A_LI);
        } else {
            // 获取到执行CloudPushService接口的实例
            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            // 注册推送服务
            pushService.register(application, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    // A success resets the failure count, so a later run of failures gets its own
                    // budget of attempts.
                    retryCount = 0;
                    String deviceId = pushService.getDeviceId();
                    LogUtil.i(TAG, "init ali push success , Token = " + deviceId);
                    // The id is cached only when non-empty; an empty id leaves ALI_TOKEN empty, so
                    // the next call registers again.
                    if (!TextUtils.isEmpty(deviceId)) {
                        ALI_TOKEN = deviceId;
                        PushPresenterImpl.getInstance()
                                .onReportToken(deviceId, PushChannel.A_LI);
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    LogUtil.e(TAG, "init ali push failed -- errorcode:" + errorCode
                            + " -- errorMessage:" + errorMessage);

                    // A failure retries at once by calling registerAliPush again from this
                    // callback, with no delay. Trace: successive failures raise retryCount to 1,
                    // 2, 3 and 4, and each starts another attempt. The fifth failure makes it 5,
                    // sets needRetry false and stops, so at most five attempts run, and later
                    // failures never retry.
                    if (needRetry) {
                        try {
                            retryCount++;
                            if (retryCount >= 5) {
                                needRetry = false;
                                return;
                            }

                            registerAliPush();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    /**
     * 授权给小米厂商
     */
    public static void initMIPush(Application application, String appId, String appKey) {
        // MiPush registration is limited to the main process, while the logger below is installed
        // in every process that calls this method.
        if (shouldInit(application)) {
            MiPushClient.registerPush(application, appId, appKey);
        }

        // Routes MiPush SDK log output into LogUtil debug logging; the tag callback is ignored.
        Logger.setLogger(application, new LoggerInterface() {
            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                LogUtil.d(content);
            }

            @Override
            public void log(String content) {
                LogUtil.d(content);
            }
        });
    }

    /**
     * Reports Huawei and vivo tokens directly through a new PushModelImpl, together with the app
     * version code, and does not go through PushPresenterImpl. Both outcomes are only logged, so a
     * failed report is not retried here.
     */
    private static void sendRegTokenToServer(String token, String pushChannel) {
        LogUtil.i(TAG, "sending token to server. token:" + token);
        PushModelImpl pushModelImpl = new PushModelImpl();
        pushModelImpl.onReportToken(token, AppUtil.getAppVersionCode(), pushChannel, new PushModel.ReportCallback() {
            @Override
            public void onReportSuccess() {
                LogUtil.i(TAG, "onReportSuccess()");
            }

            @Override
            public void onReportFailed(String msg) {
                LogUtil.i(TAG, "onReportFailed()");
            }
        });
    }

    /**
     * 是否运行在应用主进程
     *
     * @param context context
     * @return 当前进程为主进程时返回true
     */
    private static boolean shouldInit(Application context) {
        // Finds this pid among the running processes and requires its name to equal the package
        // name, which is the main process's default name. A null process list counts as "not
        // main", so MiPush is not registered in that case.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin(Context context) {
        // The user counts as logged in only when both the stored token and the stored user id are
        // non-empty. A missing key defaults to empty and counts as logged out.
        SharedPreferences sharedPreferences = context.getSharedPreferences("belvirex_share_prefs", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("login_token", "");
        String userId = sharedPreferences.getString("login_userid", "");
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId);
    }

    /**
     * 设置别名给小米
     */
    public static void setMIAlias(final String alias) {
        // Uses the static application, so init must have run first. The null callback is passed
        // straight to MiPush.
        MiPushClient.setAlias(application.getApplicationContext(), alias, null);
    }

    /**
     * 删除别名
     */
    public void deleteMIAlias(final String alias, Context context) {
        MiPushClient.unsetAlias(context, alias, null);
    }

    public void deleteHuaWeiToken(final String appId) {
        LogUtil.i(TAG, "get token: begin");
    }

    /**
     * 删除token
     */
    public void deleteToken(Context context, String appId) {
        // Matches on Build.MANUFACTURER rather than BRAND as setupPushAlias does, and acts only
        // for the huawei and xiaomi names; any other manufacturer does nothing.
        String BRAND = Build.MANUFACTURER;
        if (MANUFACTURER_HUAWEI.equalsIgnoreCase(BRAND)) {
            deleteHuaWeiToken(appId);
        } else if (MANUFACTURER_XIAOMI.equalsIgnoreCase(BRAND)) {
            deleteMIAlias(appId, context);
        }
    }

    public static boolean isSupportOppoPush(Application application) {
        return HeytapPushManager.isSupportPush(application);
    }

    public static void registerOppoPush(Application application,
                                        String appKey,
                                        String appSecret,
                                        final OppoRegisterResultCallback registerResultCallback) {
        // Result code 0 means success, and the token goes to the caller's callback. Any other code
        // is only logged, with the token argument printed as msg, and no fallback channel is
        // tried. The remaining callbacks do nothing except one debug log.
        HeytapPushManager.register(application, appKey, appSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int code, String token, String s1, String s2) {
                if (code == 0) {
                    LogUtil.i("pushlog", "注册成功：registerId=" + token);
                    registerResultCallback.registerSuccess(token);
                } else {
                    LogUtil.i("pushlog", "注册失败：code=" + code + ",msg=" + token);
                }
            }

            @Override
            public void onUnRegister(int i, String s, String s1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {
                LogUtil.d(PushManager.TAG, "on oppo onGetNotificationStatus ");
            }

            @Override
            public void onError(int code, String clientId, String description, String extra) {

            }
        });
    }

    /**
     * 关闭vivo推送
     *
     * @param application
     */
    public static void closeVivoPush(Application application) {
        // State 0 means the push was turned off; any other value is an error code that is only
        // logged.
        PushClient.getInstance(application).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {
                if (i != 0) {
                    //操作失败
                    LogUtil.i("pushlog", "关闭push异常[" + i + "]");
                } else {
                    //操作成功
                    LogUtil.i("pushlog", "关闭push成功");
                }
            }
        });
    }

    /**
     * 开启vivo推送
     *
     * @param application
     */
    public static void openVivoPush(final Application application) {
        LogUtil.i("pushlog", "开启vivo push服务");
        // Only a successful turn-on (state 0) goes on to fetch and report the regId. A failure
        // leaves the vivo channel with no reported token.
        PushClient.getInstance(application).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {
                if (i != 0) {
                    //操作失败
                    LogUtil.i("pushlog", "打开vivo push异常[" + i + "]");
                } else {
                    //操作成功
                    LogUtil.i("pushlog", "打开vivo push成功");
                    regidVivo(application);
                }
            }
        });

    }

    /**
     * 初始化vivo推送和开启推送
     *
     * @param application
     */
    public static void initVivoPushAndOpenPush(Application application) {
        // A VivoPushException from initialize is printed and swallowed, and turnOnPush is still
        // attempted afterwards.
        try {
            LogUtil.i("pushlog", "初始化vivo推送");
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            PushClient.getInstance(application).initialize(pushConfig);
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        openVivoPush(application);
    }

    /**
     * 设置别名给vivo
     */
    public static void setVivoAlias(Application application, final String alias) {
        LogUtil.i("pushlog", "开始设置别名");
        // The result of the bind is only logged; a failed bind is not retried.
        PushClient.getInstance(application).bindAlias(alias, new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {
                if (i != 0) {
                    //操作失败
                    LogUtil.i("pushlog", "设置别名异常[" + i + "]");
                } else {
                    //操作成功
                    LogUtil.i("pushlog", "设置别名成功 alias=" + alias);
                }
            }
        });
    }

    /**
     * 取消别名
     */
    public static void cancelVivoAlias(Application application) {
        PushClient.getInstance(application).unBindAlias("", new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {
                if (i != 0) {
                    //操作失败
                    LogUtil.i("pushlog", "取消别名异常[" + i + "]");
                } else {
                    //操作成功
                    LogUtil.i("pushlog", "取消别名成功");
                }
            }
        });
    }

    /**
     * 是否支持vivo金规推送
     *
     * @param application
     */
    public static boolean isSupportVivoPush(Application application) {
        return PushClient.getInstance(application).isSupport();
    }

    /**
     * 获取vivo regId并上报
     *
     * @param application
     */
    public static void regidVivo(Application application) {
        // The regId is sent straight to the server tagged VIVO. An empty id or an onFail result
        // reports nothing.
        PushClient.getInstance(application).getRegId(new IPushQueryActionListener() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    PushManager.sendRegTokenToServer(s, PushChannel.VIVO);
                    LogUtil.i("pushlog", "regid:" + s);
                }
            }

            @Override
            public void onFail(Integer integer) {

            }
        });
    }

    //==============================跳转=======================================

    /**
     * 跳转消息列表
     */
    public static void toMessageListActivity(Context context, String UID) {
        // Each navigation method below targets the main activity and depends on it reading dev_uid
        // (or path) together with the INTENT_FROM tag. The shared isMessageClick flag is set
        // before the start request, so it is already true when the intent is handled.
        LogUtil.d(TAG, "toMessageListActivity");
        CommonManager.isMessageClick = true;

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_NEW_TASK is needed because callers may pass a non-Activity context, and
        // starting an activity from one requires a new task.
        context.startActivity(intent);
    }


    /**
     * 跳转云存续费
     */
    public static void toCloudStorageRenewal(Context context, String UID) {
        CommonManager.isMessageClick = true;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        // Unlike toMessageListActivity, this intent carries the OnRefresh extra.
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_CLOUD_STORAGE_RENEWAL");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转流量套餐
     */
    public static void toTrafficPacketActivity(Context context, String UID) {
        CommonManager.isMessageClick = true;

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_LT_FLOW_CARD");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转对讲页面
     */
    public static void toPlayActivity(Context context, String UID, boolean isShowNotification) {
        CommonManager.isMessageClick = true;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        // OnRefresh is added only when the caller asks for it; turnOnActivity always passes true.
        if (isShowNotification) {
            intent.putExtra("OnRefresh", "OnRefresh");
        }
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_ON_TOUCH_CALL");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转电梯页面
     */
    public static void toDeviceSetActivity(Context context, String UID) {
        CommonManager.isMessageClick = true;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_ELEVATOR_EMERGENCY_CALL");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转L2可视对讲
     */
    public static void toL2PlaybackActivity(Context context, String UID) {
        CommonManager.isMessageClick = true;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        intent.putExtra("INTENT_FROM", "NTENT_FROM_L2_PLAYBACK");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * 通话
     */
    public static void onTouchCallActivity(Context context, String UID) {
        CommonManager.isMessageClick = true;

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);

        // Uses the same INTENT_FROM tag as toVideoCallPlayActivity; the two intents differ only in
        // that this one has no OnRefresh extra.
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_ON_TOUCH_VIDEO_CALL");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 视频通话
     *
     * @param context
     * @param UID
     */
    public static void toVideoCallPlayActivity(Context context, String UID) {
        CommonManager.isMessageClick = true;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        intent.putExtra("dev_uid", UID);
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_ON_TOUCH_VIDEO_CALL");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 接收系统推送的发送情况
     *
     * @param context
     * @param UID
     */
    public static void handleSystemPushMsg(Context context, String UID) {
        CommonManager.isMessageClick = true;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context, RoutePath.MAIN_ACTIVITY_PATH));
        // Here the UID argument goes under the "path" key instead of dev_uid.
        intent.putExtra("path", UID);
        intent.putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_SYSTEM");

        // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * token失效 -- 清除登录信息并跳转登录页
     *
     */
    public static void tokenErrorToLogin(final Context context) {
        // Posts the work to the UI thread, so callers on other threads can use it. The login keys
        // are cleared before the top activity is checked, so the credentials are wiped even when
        // no login screen is started.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPrefsManager.putString("login_token", "");
                SharedPrefsManager.putString("login_userid", "");

                // If a login screen is already on top, the method stops after clearing the
                // credentials, so repeated token errors do not stack login screens.
                Activity topActiv = com.belvirex.basic.component.ActivityManager.getInstance().getTopActivity();
                if (topActiv != null) {
                    String className = topActiv.getClass().getName();
                    if (className.contains("LoginActivity")
                            || className.contains("LenovoLoginActivity")) {
                        return;
                    }
                }

                Intent intent = new Intent(Intent.ACTION_MAIN);
                // The app-ID check against APP_ID decides which of the two login routes is opened.
                if(CommonManager.isLenovoApp(APP_ID)) {
                    intent.setComponent(new ComponentName(context, RoutePath.LENOVO_LOGIN_ACTIVITY_PATH));
                }else {
                    intent.setComponent(new ComponentName(context, RoutePath.LOGIN_ACTIVITY_PATH));
                }
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, while
                // an Activity context gets only CLEAR_TOP.
                if (context instanceof Activity) {
                    // 标识位就是若栈中存在该Activity的实例，就把该实例上面的Activity都关闭掉，然后把该Activity提到栈顶，成为栈后再启动，这样就可以避免多个Activity实例生成。
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                // Every activity tracked by the app's activity stack is finished after the login
                // start request is issued.
                com.belvirex.basic.component.ActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * 跳转页面
     * @param activity
     * @param dev_uid
     * @param channelType
     */
    public static void turnOnActivity(Activity activity, String dev_uid, String channelType) {
        // The checks run top to bottom and the first match wins, so a code accepted by
        // isAlarmMessage never reaches the later literal checks. Only "-1" is compared ignoring
        // case. "201" and "202" open the same L2 screen as "200", and any unrecognised code opens
        // the message list. Every branch finishes the given activity after starting its target.
        if ("-1".equalsIgnoreCase(channelType)) {// 云存续费
            PushManager.toCloudStorageRenewal(activity, dev_uid);
            activity.finish();
        } else if (PushUtils.isAlarmMessage(channelType)) {// 报警
            PushManager.toMessageListActivity(activity, dev_uid);
            activity.finish();
        } else if ("-3".equals(channelType)) { // 聚视镜远程查察、视频对讲
            PushManager.toPlayActivity(activity, dev_uid, true);
            activity.finish();
        } else if ("-4".equals(channelType)) { // 视频通话
            PushManager.toVideoCallPlayActivity(activity, dev_uid);
            activity.finish();
        } else if (PushUtils.isLTFlowCardUsageMessage(channelType)) {// 流量套餐
            PushManager.toTrafficPacketActivity(activity, dev_uid);
            activity.finish();
        } else if ("101".equals(channelType)) { // 电梯应急通话
            PushManager.toDeviceSetActivity(activity, dev_uid);
            activity.finish();
        } else if ("200".equals(channelType)) { // L2可视对讲
            PushManager.toL2PlaybackActivity(activity, dev_uid);
            activity.finish();
        } else if ("201".equals(channelType)) { // 追加家内机信息
            PushManager.toL2PlaybackActivity(activity, dev_uid);
            activity.finish();
        } else if ("202".equals(channelType)) { // 拒绝追加家内机信息
            PushManager.toL2PlaybackActivity(activity, dev_uid);
            activity.finish();
        } else {
            PushManager.toMessageListActivity(activity, dev_uid);
            activity.finish();
        }
    }
}
