package com.belvirex.biz_am.launcher;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATSDK;
import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.myads.bean.MYAdsApplyForBean;
import com.belvirex.myads.bean.MYAdsApplyResponse;
import com.belvirex.myads.bean.MYAdsDeliveryResponse;
import com.belvirex.myads.bean.MYAdsDisplayResponse;
import com.belvirex.myads.bean.MYAdsSourceInfoBean;
import com.belvirex.myads.network.MYAdsApi;
import com.belvirex.myads.utils.AdsDataUtils;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Whether ads are shown (the ad center's switch for this app and SDK version, and the user's own
 * personalised-ad switch), the cached delivery config, and how many splash ads were shown today.
 * On a return from the background it opens the hot-start ad (AdDialog) when the rules allow.
 */
public class AdDisplayUtil {
    private static final String TAG = "AdDisplayUtil";
    private static final String KEY_AD_COUNT = "splash_ad_count";
    private static final String KEY_HOT_AD_COUNT = "hot_splash_ad_count";
    private static final String KEY_COUNT_DAY = "splash_ad_count_day";
    /** minutes in the background before a hot start, when the config gives none */
    private static final int DEFAULT_HOT_INTERVAL_MINUTES = 5;
    private final Context mContext;

    public AdDisplayUtil(Context context) {
        this.mContext = context;
    }

    public interface QueryAdIsDisplayListener {
        void onQueryAdIsDisplayListener(Boolean isUserDisplayAd, Boolean isAdDisplay);
    }

    private MYAdsApi api() {
        return RequestUtils.createAdApi(MYAdsApi.class);
    }

    private Map<String, Object> header() {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header2());
        map.put("packageName", mContext.getPackageName());
        return map;
    }

    /** ads are asked for only with the privacy policy agreed, a login and a placement */
    private boolean canAsk() {
        return SharedPrefsManager.getBoolean("is_read_agree_protocal", false)
                && !TextUtils.isEmpty(AccountManager.getToken())
                && (ControlFunctionsHelp.INSTANCE.supportHomeAd() || ControlFunctionsHelp.INSTANCE.supportFusionAd());
    }

    /**
     * 个性化推荐广告开关: the user's stored switch is refreshed from the ad center ("is_show_ad"
     * and AccountManager's ad display flag).
     */
    public void getUserAdRecommendSwitch() {
        if (!canAsk()) {
            return;
        }
        RxRequestUtils.request(api().getRecommendSwitch(RequestUtils.createRequestBody(header())),
                new DefaultRequestListener<MYAdsDisplayResponse>() {
                    @Override
                    public void onSuccess(MYAdsDisplayResponse response) {
                        if (response.getData() == null) return;
                        boolean show = response.getData().isUserDisplayAd();
                        SharedPrefsManager.putBoolean("is_show_ad", show);
                        AccountManager.setAdDisplay(show);
                    }
                });
    }

    /** 关闭/打开个性化推荐: isShow 1 on, 0 off */
    public void userAdRecommendSwitchClose(int isShow) {
        Map<String, Object> map = header();
        map.put("is_show", isShow);
        RxRequestUtils.request(api().setRecommendSwitch(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        LogUtil.d(TAG, "recommend switch " + isShow + " saved");
                    }
                });
    }

    /** the same switch for apps without the setting report, named by the ad SDK version */
    public void isBlock1(String sdkVersion, boolean display) {
        Map<String, Object> map = header();
        map.put("sdk_version", sdkVersion);
        map.put("is_show", display ? 1 : 0);
        RxRequestUtils.request(api().setRecommendSwitch(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        LogUtil.d(TAG, "block " + !display + " saved for " + sdkVersion);
                    }
                });
    }

    /**
     * Asks whether ads show for this app and SDK version. Without consent, login or placement,
     * or when the call fails, the answer is no (false, false) at once.
     */
    public void queryAdIsDisplay(String sdkVersion, @NonNull QueryAdIsDisplayListener listener) {
        if (!canAsk()) {
            listener.onQueryAdIsDisplayListener(false, false);
            return;
        }
        Map<String, Object> map = header();
        map.put("sdk_version", sdkVersion);
        RxRequestUtils.request(api().queryAdIsDisplay(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<MYAdsDisplayResponse>() {
                    @Override
                    public void onSuccess(MYAdsDisplayResponse response) {
                        MYAdsDisplayResponse.Data data = response.getData();
                        if (data == null) {
                            listener.onQueryAdIsDisplayListener(false, false);
                            return;
                        }
                        AccountManager.setAdDisplay(data.isUserDisplayAd());
                        listener.onQueryAdIsDisplayListener(data.isUserDisplayAd(), data.isAdDisplay());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        listener.onQueryAdIsDisplayListener(false, false);
                    }
                });
    }

    /**
     * Back from the background (BelvirexApplication): the hot-start ad opens when the app was away
     * at least the config's interval, today's hot-start ads are under the config's limit, and the
     * ad center lets ads show. Never over the launcher, which shows its own.
     */
    public void queryBackAdIsDisplay(Activity activity) {
        long background = AccountManager.getBackgroundTime();
        if (background <= 0 || activity == null || activity.getClass().getSimpleName().contains("Splash")) {
            return;
        }
        MYAdsDeliveryResponse.Data config = isValidAdsConfigInfo();
        MYAdsDeliveryResponse.HotStartStrategy strategy = config == null ? null : config.getHotStartStrategy();
        int interval = strategy == null || strategy.getIntervalMinutes() <= 0 ? DEFAULT_HOT_INTERVAL_MINUTES : strategy.getIntervalMinutes();
        if (System.currentTimeMillis() - background < interval * 60_000L) {
            return;
        }
        if (strategy != null && strategy.getDailyLimit() > 0 && todayCount(KEY_HOT_AD_COUNT) >= strategy.getDailyLimit()) {
            return;
        }
        queryAdIsDisplay(ATSDK.getSDKVersionName(), (isUserDisplayAd, isAdDisplay) -> {
            if (isAdDisplay && !activity.isFinishing() && !activity.isDestroyed()) {
                new AdDialog(activity).show();
            }
        });
    }

    /**
     * The cached delivery config while it is valid (arrival time plus its validity in seconds),
     * else null.
     */
    @Nullable
    public MYAdsDeliveryResponse.Data isValidAdsConfigInfo() {
        String json = AccountManager.getAdsConfigInfo();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            MYAdsDeliveryResponse.Data data = new Gson().fromJson(json, MYAdsDeliveryResponse.Data.class);
            if (data == null || data.getCacheValidity() <= 0) {
                return null;
            }
            return System.currentTimeMillis() - data.getTimeStamp() < data.getCacheValidity() * 1000L ? data : null;
        } catch (Exception e) {
            LogUtil.e(TAG, "ads config: " + e.getMessage());
            return null;
        }
    }

    /** one more cold-start splash ad shown today */
    public void addAdCount() {
        addCount(KEY_AD_COUNT);
    }

    /** one more hot-start splash ad shown today */
    public void addHotAdCount() {
        addCount(KEY_HOT_AD_COUNT);
    }

    private String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
    }

    /** the counts start again on a new day */
    private int todayCount(String key) {
        if (!today().equals(SharedPrefsManager.getString(KEY_COUNT_DAY, ""))) {
            return 0;
        }
        return SharedPrefsManager.getInt(key, 0);
    }

    private void addCount(String key) {
        int count = todayCount(key) + 1;
        if (!today().equals(SharedPrefsManager.getString(KEY_COUNT_DAY, ""))) {
            SharedPrefsManager.putString(KEY_COUNT_DAY, today());
            SharedPrefsManager.putInt(KEY_AD_COUNT, 0);
            SharedPrefsManager.putInt(KEY_HOT_AD_COUNT, 0);
        }
        SharedPrefsManager.putInt(key, count);
    }

    public List<MYAdsSourceInfoBean> getSourceInfoList(List<MYAdsDeliveryResponse.AdSourceInfo> list) {
        return AdsDataUtils.INSTANCE.getSourceInfoList(list);
    }

    public List<MYAdsApplyForBean> getApplyForList(List<MYAdsApplyResponse.MYAdsApplyInfo> list) {
        return AdsDataUtils.INSTANCE.getApplyForList(list);
    }
}
