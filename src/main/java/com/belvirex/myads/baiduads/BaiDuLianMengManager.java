/*
 * Sets up the Baidu ad SDK (BDAdConfig) from an app name, app id and WeChat app id that the
 * constructor stores, and reports the outcome to an AdsInitCallback under the label
 * "BaiDuLianMeng". getInstance builds one shared instance. getBdAdConfig builds and initializes
 * the config on first use if init has not yet run. The init listener answers asynchronously, so
 * the callback may fire after init returns.
 */
package com.belvirex.myads.baiduads;

import android.app.Application;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.belvirex.myads.callbacklistener.AdsInitCallback;
import com.belvirex.myads.utils.MYAdsLogUtil;

public class BaiDuLianMengManager {

    private BDAdConfig mBdAdConfig;
    private static BaiDuLianMengManager instance;
    /**
     * These fields are static, so every construction overwrites them for all instances, including
     * the one getInstance keeps.
     */
    private static Application mApplication;
    private static String mAppId;
    private static String mAppName;
    private static String mWechatAppId;
    private AdsInitCallback mCallback;

    public BaiDuLianMengManager(Application application, String appName, String appId,
                                String wxAppId, AdsInitCallback callback) {
        mApplication = application;
        mAppName = appName;
        mAppId = appId;
        mWechatAppId = wxAppId;
        mCallback = callback;
    }


    /**
     * Only the first call creates the instance; later calls ignore their arguments and return it
     * with the first callback.
     */
    public static BaiDuLianMengManager getInstance(
            Application application, String appName, String appId,
            String wxAppId, AdsInitCallback callback) {
        if (instance == null) {
            instance = new BaiDuLianMengManager(application, appName, appId, wxAppId, callback);
        }
        return instance;
    }


    /**
     * A null config means init has not run yet, so this call runs the whole SDK setup as a side
     * effect.
     */
    public BDAdConfig getBdAdConfig() {
        if (null == mBdAdConfig) {
            MYAdsLogUtil.d("xsh", "mBdAdConfig is null");
            init();
        }
        return mBdAdConfig;
    }


    /**
     * 百度连盟初始化
     */
    public void init() {

        // Each call builds a new config and replaces mBdAdConfig, so calling init twice
        // initializes the SDK again with the values then stored.
        mBdAdConfig = new BDAdConfig.Builder()
                .setAppName(mAppName)
                .setAppsid(mAppId)
                .setDialogParams(
                        new BDDialogParams.Builder()
                                .setDlDialogType(0)
                                .setDlDialogAnimStyle(0)
                                .build()
                ).setDebug(true).setWXAppid(mWechatAppId)
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        MYAdsLogUtil.d("xsh", "baiduliangmeng SDK初始化成功");
                        // The callback is optional here; without it only the log line records the
                        // result.
                        if (null != mCallback) {
                            mCallback.initBaiduAdsSdkSuccess("BaiDuLianMeng");
                        }
                    }

                    @Override
                    public void fail() {
                        MYAdsLogUtil.d("xsh", "baiduliangmeng SDK初始化失败");
                        if (null != mCallback) {
                            mCallback.initBaiduAdsSdkFailed("BaiDuLianMeng");
                        }
                    }
                })
                .build(mApplication);

        // The builder only creates the config; the SDK starts, and the listener can fire, after
        // this call.
        mBdAdConfig.init();
        MYAdsLogUtil.d("xsh", "mBdAdConfig.init()");

        // These switches are process-wide static settings applied after init has been called.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
    }


}
