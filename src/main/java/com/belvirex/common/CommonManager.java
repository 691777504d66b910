package com.belvirex.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.router.RoutePath;
import com.belvirex.biz.main_page.MainPageHelper;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Which brand the running app is, and the brand-dependent pages and switches. The brand is the
 * application's package name (sAppId); the is...(packageName) forms test a given package name.
 * init is called after login with this build's package and its cloud-storage switch; the switch is
 * kept in the preferences for later starts.
 */
public class CommonManager {

    private static final String KEY_OPEN_CLOUD_STORAGE = "common_is_open_cloud_storage";

    /** The package name of the running app. */
    public static String sAppId = PlatformConstant.PKG_NAME;

    /** Set when the app was opened from a push notification. */
    public static boolean isMessageClick = false;

    /** Set when the phone registered with OPPO's push service. */
    public static boolean isOppoPush = false;

    /**
     * Signing in no longer depends on the Ali account: when the Ali authorisation fails after the
     * app's own login succeeded, the user is still signed in.
     */
    public static boolean isPeelALiLogin = true;

    /** The splash ad placement of the brand, set by init. */
    public static String sAdId = "";

    private static Context sContext;
    private static boolean sInitialized;

    public static void init(Context context, String appId, boolean isOpenCloudStorage) {
        sContext = context != null ? context.getApplicationContext() : null;
        if (!TextUtils.isEmpty(appId)) {
            sAppId = appId;
            sInitialized = true;
        }
        SharedPrefsManager.putBoolean(KEY_OPEN_CLOUD_STORAGE, isOpenCloudStorage);
        sAdId = ControlFunctionsHelp.getSplashAd();
    }

    public static Context getContext() {
        return sContext != null ? sContext : BasicApplication.getAppContext();
    }

    /**
     * The brand init named, or before init the package of the running app.
     */
    private static String appId() {
        Context context = getContext();
        if (!sInitialized && context != null) {
            return context.getPackageName();
        }
        return sAppId;
    }

    private static boolean same(String packageName, String brand) {
        return !TextUtils.isEmpty(brand) && brand.equals(packageName);
    }

    public static boolean isLenovoApp(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_LENOVO);
    }

    public static boolean isLenovoApp() {
        return isLenovoApp(appId());
    }

    public static boolean isCowelf(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_COWELF);
    }

    public static boolean isCowelf() {
        return isCowelf(appId());
    }

    public static boolean isTCLCamera(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_TCLCAMERA);
    }

    public static boolean isTCLCamera() {
        return isTCLCamera(appId());
    }

    public static boolean isArmySeeCloud(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_ARMYSEECLOUD);
    }

    public static boolean isArmySeeCloud() {
        return isArmySeeCloud(appId());
    }

    public static boolean isDuoDuoJianKong(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_DUODUOJIANKONG);
    }

    public static boolean isDuoDuoJianKong() {
        return isDuoDuoJianKong(appId());
    }

    public static boolean isMiaoyanjingling(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_MIAOYAN);
    }

    public static boolean isMiaoyanjingling() {
        return isMiaoyanjingling(appId());
    }

    public static boolean isDuYan(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_DUYAN);
    }

    public static boolean isDuYan() {
        return isDuYan(appId());
    }

    public static boolean isHaoWang(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_HAOWANG);
    }

    public static boolean isHaoWang() {
        return isHaoWang(appId());
    }

    public static boolean isDeli(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_DELI);
    }

    public static boolean isDeli() {
        return isDeli(appId());
    }

    public static boolean isEscan(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_ESCANU);
    }

    public static boolean isEscan() {
        return isEscan(appId());
    }

    public static boolean isFingertip(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_FINGERTIP);
    }

    public static boolean isFingertip() {
        return isFingertip(appId());
    }

    public static boolean isF360App(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_F360);
    }

    public static boolean isQiaoAn(String packageName) {
        return same(packageName, PlatformConstant.PKG_NAME_QIAOAN);
    }

    public static boolean isQiaoAn() {
        return isQiaoAn(appId());
    }

    /**
     * The maker's own brands (sold under its own name).
     */
    public static boolean isRaldaTroApp(String packageName) {
        return isQiaoAn(packageName) || same(packageName, PlatformConstant.PKG_NAME_TAISIWEI);
    }

    /**
     * Brands sold under a partner's name.
     */
    private static boolean isPartnerBrand(String packageName) {
        return isLenovoApp(packageName) || isTCLCamera(packageName) || isDeli(packageName)
                || isHaoWang(packageName) || isArmySeeCloud(packageName);
    }

    /**
     * The cloud storage switch passed to init (true until init says otherwise).
     */
    public static boolean isOpenCloudStorage() {
        return SharedPrefsManager.getBoolean(KEY_OPEN_CLOUD_STORAGE, true);
    }

    /**
     * Whether the player shows the cloud storage tab first.
     */
    public static boolean isDefaultShowCloudStorage(String packageName) {
        return isOpenCloudStorage() && !isPartnerBrand(packageName);
    }

    public static boolean isShowBitRate(String packageName) {
        return isLenovoApp(packageName) || isArmySeeCloud(packageName) || isRaldaTroApp(packageName);
    }

    public static boolean isSupportOverseasDevice(String packageName) {
        return isEscan(packageName);
    }

    public static boolean isShowOfficialWebsiteAddress() {
        return !isPartnerBrand(appId());
    }

    /**
     * WeChat login needs the brand's WeChat app id.
     */
    public static boolean isOpenWeChatLogin() {
        return !TextUtils.isEmpty(CommonConstant.WECHAT_ID);
    }

    /**
     * Suffix of the brand's policy pages, as the facial recognition protocols in BasicConstants.
     */
    private static String policySuffix(String packageName) {
        if (isFingertip(packageName)) {
            return "_02";
        } else if (isLenovoApp(packageName)) {
            return "_04";
        } else if (isDuYan(packageName)) {
            return "_05";
        } else if (isArmySeeCloud(packageName)) {
            return "_06";
        } else if (isHaoWang(packageName)) {
            return "_07";
        } else if (isDeli(packageName)) {
            return "_08";
        } else if (isTCLCamera(packageName)) {
            return "_09";
        } else if (isEscan(packageName)) {
            return "_10";
        }
        return "";
    }

    public static String getPrivacyAgreementPolicyUrl(String packageName) {
        return PlatformConstant.POLICY_HOST + "privacy_policy" + policySuffix(packageName) + ".html";
    }

    public static String getServiceAgreementUrl(String packageName) {
        return PlatformConstant.POLICY_HOST + "service_agreement" + policySuffix(packageName) + ".html";
    }

    /**
     * The path of the common-problem page, appended to the H5 host of a value-added page.
     */
    public static String getCommonProblemUrl() {
        return "/commonProblem/index.html?package_name=" + appId();
    }

    /**
     * The device of the shared device list with this uid (or device id), null when it is not there.
     */
    public static NewDeviceInfo getDeviceInfoI(String uid) {
        return MainPageHelper.getDeviceInfoById(uid);
    }

    /**
     * 双画面: the two-picture (gun and ball) player of the device.
     */
    public static void gotoDualPictureActivity(Context context, String uid) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), RoutePath.DUAL_PICTURE_ACTIVITY_PATH));
        intent.putExtra("DEVICE_ID", uid);
        context.startActivity(intent);
    }

    /**
     * Opens the web page at url in the app's H5 screen.
     */
    public static void gotoNextActivity(Context context, String url) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), RoutePath.H5_ACTIVITY_PATH));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
