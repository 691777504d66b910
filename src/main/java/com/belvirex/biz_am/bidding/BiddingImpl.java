package com.belvirex.biz_am.bidding;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.myads.bean.MYAdsDeliveryResponse;
import com.belvirex.myads.callbacklistener.MYAdsBiddingListener;
import com.belvirex.myads.network.MYAdsReportImpl;
import com.belvirex.myads.utils.MYAdsInitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 开机推广和竞价: the parameters the ad center wants (device, screen, app, account), and the
 * tracks of the API ad a screen shows (impression, play, click, manual close) with the ids of the
 * source that won. The third-party monitor urls (iFLYTEK and the like) are called as they are.
 */
public class BiddingImpl {
    private static final String TAG = "BiddingImpl";
    private final Context mContext;
    private final MYAdsBiddingListener mListener;
    /** screen size in pixels; the ad area is mHeight less the bottom logo */
    public int mWidth;
    public int mHeight;
    private static final OkHttpClient client = new OkHttpClient();

    public BiddingImpl(Context context, MYAdsBiddingListener listener) {
        this.mContext = context;
        this.mListener = listener;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
    }

    /**
     * The device and app parameters every ad request carries.
     */
    public Map<String, Object> getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("os", "android");
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("screenWidth", mWidth);
        map.put("screenHeight", mHeight);
        map.put("packageName", mContext.getPackageName());
        map.put("appVersion", AppUtil.getAppVersionName());
        map.put("oaid", AppUtil.getOaid());
        map.put("language", CommonUtil.getLanguge());
        map.put("countryCode", MYAdsInitManager.getCountryCode());
        return map;
    }

    /**
     * The delivery-config request: the account header, the placement (the app's package) and the
     * device parameters.
     */
    public Map<String, Object> getDeliveryParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header2());
        map.put("userId", AccountManager.getUserId());
        map.putAll(getData());
        return map;
    }

    /**
     * The apply request of a config (see MYAdsInitManager.getAdsApplyParam) as JSON.
     */
    public String getAdsApplyParam(List<MYAdsDeliveryResponse.AdSourceInfo> sources, String segmentId) {
        List<MYAdsDeliveryResponse.AdSourceInfo> list = sources == null ? new ArrayList<>() : sources;
        Map<String, Object> map = new HashMap<>(getData());
        List<String> ids = new ArrayList<>();
        for (MYAdsDeliveryResponse.AdSourceInfo info : list) {
            ids.add(info.getAdSourceId());
        }
        map.put("segmentId", segmentId);
        map.put("sourceIds", ids);
        return new Gson().toJson(map);
    }

    /**
     * Calls a monitor url of the ad's own platform (impression, win notice, click), off the main
     * thread. A failure is only logged.
     */
    public void getiFLYTEK(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, java.io.IOException e) {
                    LogUtil.e(TAG, "track url failed: " + url + " " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "bad track url: " + url);
        }
    }

    /** the network an OPPO macro names: WIFI, MOBILE or UNKNOWN */
    public static String getNetworkStateOppo(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "UNKNOWN";
        }
        return info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** the SIM's operator (MCC and MNC), "" without a SIM */
    public static String getCarrier(Context context) {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    /**
     * A price as the ad platform wants it in its win notice: AES (ECB, PKCS5) with the platform's
     * 16-byte key, URL-safe Base64 without padding; "" when it cannot be encrypted.
     */
    public static String encrypt(String key, String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return android.util.Base64.encodeToString(out, android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e(TAG, "encrypt price: " + e.getMessage());
            return "";
        }
    }

    private com.belvirex.myads.bean.MYAdsLoadedBean source(String sourceRequestId, String segmentRequestId, int adSourceType) {
        com.belvirex.myads.bean.MYAdsLoadedBean bean = new com.belvirex.myads.bean.MYAdsLoadedBean();
        bean.setSourceRequestId(sourceRequestId);
        bean.setSegmentRequestId(segmentRequestId);
        bean.setAdSourceType(adSourceType);
        return bean;
    }

    private MYAdsReportImpl report() {
        return MYAdsReportImpl.get(AppUtil.getApplication());
    }

    /** skipped by the user with seconds left */
    public void getTrackManualClose(String adId, String sc, int seconds, String sourceRequestId, String segmentRequestId, int adSourceType) {
        report().trackAdsClose(source(sourceRequestId, segmentRequestId, adSourceType), sc, seconds);
    }

    /** the material started showing */
    public void getTrackPlay(String adId, String sc, String sourceRequestId, String segmentRequestId, int adSourceType) {
        report().trackMaterial(source(sourceRequestId, segmentRequestId, adSourceType), sc);
    }

    public void getTrackImpress(String adId, String sc, String sourceRequestId, String segmentRequestId, int adSourceType, String price) {
        com.belvirex.myads.bean.MYAdsLoadedBean bean = source(sourceRequestId, segmentRequestId, adSourceType);
        try {
            bean.setPrice(Double.parseDouble(price));
        } catch (Exception ignored) {
            // no price in the answer: reported as 0
        }
        report().trackImpress(bean, sc);
    }

    /** interactive: 1 tap, 2 shake */
    public void getTrackClick(String adId, String sc, int interactive, String sourceRequestId, String segmentRequestId, int adSourceType) {
        report().trackClick(source(sourceRequestId, segmentRequestId, adSourceType), sc, interactive, 0, 0, 0, 0);
    }
}
