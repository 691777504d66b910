/*
 * Initializes the UBiX ad SDK from a platform config. init() stores the application, app id and
 * callback, then copies optional location and device extras over the defaults. It builds a privacy
 * manager from the global ad-config switches, wraps that in an SDK setting, and launches the SDK.
 * The outcome is reported to the callback under the same key getPlatformType() returns. The public
 * fields keep the values from the most recent init call.
 */
package com.belvirex.ads.adapter.impl;

import android.app.Application;

import com.belvirex.ads.MyAdConfig;
import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.ads.utils.MyAdsLogUtil;
import com.ubix.ssp.open.UBiXAdPrivacyManager;
import com.ubix.ssp.open.UBiXAdSetting;
import com.ubix.ssp.open.UBiXInitManger;

import java.util.ArrayList;
import java.util.List;

/**
 * UBiX广告平台管理适配器
 */
public class UbixPlatformManagerAdapter implements IAdsPlatformManager {
    public String appId;
    public Application application;
    /**
     * Stays at 0,0 unless both location extras arrive as Double.
     */
    public double longitude = 0, latitude = 0;
    /**
     * Empty strings are passed to the SDK for any identifier whose extra is missing or not a
     * String.
     */
    public String imei = "", oaid = "", androidId = "", macAddress = "";
    public List<String> appList = new ArrayList<>();
    /**
     * May be null; both report calls check it first.
     */
    public AdsInitCallback initCallback;

    @Override
    public String getPlatformType() {
        return "Ubix";
    }

    @Override
    public void init(AdsPlatformConfig config, AdsInitCallback initCallback) {
        // config must not be null. If the application is null, application.getPackageName() later
        // throws inside the try, and the failure callback fires instead.
        this.application = config.getApplication();
        this.appId = config.getAppId();
        // 缓存初始化回调
        this.initCallback = initCallback;

        Object longitudeObj = config.getExtraParam("longitude");
        Object latitudeObj = config.getExtraParam("latitude");
        // Both values must be boxed Doubles. For example, longitude 116.4 as Double with latitude
        // 39.9 as Float leaves both at 0, as does supplying only one of them.
        if (longitudeObj instanceof Double && latitudeObj instanceof Double) {
            longitude = (double) longitudeObj;
            latitude = (double) latitudeObj;
        }

        Object imeiStr = config.getExtraParam("imei");
        // Each identifier extra is checked on its own, so a missing imei does not affect oaid or
        // the others.
        if (imeiStr instanceof String) this.imei = (String) imeiStr;

        Object oaidStr = config.getExtraParam("oaid");
        if (oaidStr instanceof String) this.oaid = (String) oaidStr;

        Object androidIdStr = config.getExtraParam("androidId");
        if (androidIdStr instanceof String) this.androidId = (String) androidIdStr;

        Object macAddressStr = config.getExtraParam("mac");
        if (macAddressStr instanceof String) this.macAddress = (String) macAddressStr;

        Object appListStr = config.getExtraParam("appList");
        // Only the List type is checked, not its elements, so a list holding non-String items is
        // passed to the SDK unchanged.
        if (appListStr instanceof List) this.appList = (List<String>) appListStr;

        // ubix广告 SDK初始化
        try {
            // Switch mapping: the wifi flag controls both wifi state and MAC address. The
            // personalized-recommendation flag controls OAID, phone state, app list and Android
            // ID. External write is always allowed. The personalized state is inverted, so an
            // allowed flag becomes 0 and a disallowed one becomes 1.
            UBiXAdPrivacyManager builder = new UBiXAdPrivacyManager.Builder()
                    // 是否可获取用户地理位置
                    .setCanUseLocation(MyAdConfig.Companion.getInstance().isAllowLocationInfo())
                    // 是否获取wifi状态信息。
                    .setCanUseWifiState(MyAdConfig.Companion.getInstance().isAllowWifiInfo())
                    // 是否可获取 WRITE_EXTERNAL_STORAGE 权限
                    .setCanUseWriteExternal(true)
                    // 是否可获取设备MAC地址
                    .setCanUseMacAddress(MyAdConfig.Companion.getInstance().isAllowWifiInfo())
                    // 是否可用获取OAID
                    .setCanUseOaid(MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation())
                    // 是否可获取 READ_PHONE_STATE 权限
                    .setCanUsePhoneState(MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation())
                    //是否可以获取包名列表
                    .setCanGetAppList(MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation())
                    // 是否可以获取AndroidID
                    .setCanUseAndroidId(MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation())
                    // 设置经纬度
                    .setLocation(longitude, latitude)
                    // 设置app包名列表
                    .setAppList(appList)
                    .setDevImei(imei)
                    .setDevOaid(oaid)
                    .setAndroidId(androidId)
                    .setMacAddress(macAddress)
                    // 是否支持个性化推荐
                    .setPersonalizedState(!MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation() ? 1 : 0) //0允许个性化，1不允许个性化
                    // 程序化推荐状态
                    .setProgrammaticRecommendState(true)
                    .build();

            // TextureView and gender are fixed. Only the privacy manager and package name vary
            // between calls.
            UBiXAdSetting ubiXAdSetting = new UBiXAdSetting.Builder()
                    // 开启 TextureView
                    .setUseTextureView(true)
                    // 隐私合规
                    .setPrivacyManager(builder)
                    // 设置性别
                    .setGender(UBiXAdSetting.Gender.Female)
                    // 以包名作为发布者ID
                    .setPublisherId(application.getPackageName())
                    .build();
            // 初始化
            UBiXInitManger instance = UBiXInitManger.getInstance(application);
            // Success is reported as soon as launchSDK returns without throwing.
            instance.launchSDK(appId, ubiXAdSetting);

            MyAdsLogUtil.d("UbixPlatformManagerAdapter", "ubix SDK初始化成功");
            if (null != this.initCallback) this.initCallback.initAdSdkSuccess("Ubix");
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown during setup or launch propagates without
            // any callback.
            MyAdsLogUtil.d("UbixPlatformManagerAdapter", "ubix SDK初始化失败: " + e.getMessage());
            if (null != this.initCallback) this.initCallback.initAdSdkFailed("Ubix");
        }
    }
}
