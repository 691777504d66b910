/*
 * Fetches the server configuration for this install and stores its settings locally, and
 * separately asks the ad API whether the signed-in user is a shake user. getServiceUrl first makes
 * sure a per-install id exists in shared preferences and sends it with the service header. On
 * success it copies selected properties into shared preferences and CommonConstant, saves the
 * radical info as JSON, and hands the domain verification list to both H5Helper classes.
 * isShakeUser sends only the user id and writes the boolean result to AccountManager. The
 * constructor's Context is used only to supply a LifecycleOwner for the server-url request, when
 * it is one.
 */
package com.belvirex.biz_am.getservice_url;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.AccountManager;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.H5Helper;
import com.belvirex.common.util.StringUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.GetServerUrlParams;
import com.belvirex.sdk.http.bean.ServerConfig;
import com.belvirex.sdk.http.bean.ServerInfo;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.ShakeUserResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * description 获取服务器url 路径
 */
public class GetServiceUrlImpl {
    private static final String TAG = "GetServiceUrlImpl";
    /**
     * Held for the object's lifetime and read only by getLifecycleOwner.
     */
    private Context mContext;


    public GetServiceUrlImpl(Context context) {
        this.mContext = context;
    }

    /**
     * 本地有保存，并且时间没过期的情况下，从本地读取
     *
     * @return
     */
    private String getServiceUrlInit() {
        // Returns the cached URL only when it is non-empty and expireTime is positive and not yet
        // passed. For example, expireTime 1000 with a current time of 999 returns the URL, while
        // 1001 returns null. A missing expireTime defaults to 0 and also yields null.
        String serviceUrl = SharedPrefsManager.getString("serviceUrl", "");
        boolean isExist = !TextUtils.isEmpty(serviceUrl);
        if (isExist) {
            long timeMillis = System.currentTimeMillis();
            long expireTime = SharedPrefsManager.getLong("expireTime", 0L);
            if (expireTime > 0 && expireTime >= timeMillis) {
                return serviceUrl;
            }
        }
        return null;
    }

    public LifecycleOwner getLifecycleOwner() {
        // A context that is not a LifecycleOwner, such as an application context, gives null, and
        // that null is passed on to RequestUtils.getServerUrl as is.
        if (mContext instanceof LifecycleOwner) {
            return (LifecycleOwner) mContext;
        }
        return null;
    }

    /**
     * 获取服务器路径
     */
    public void getServiceUrl() {
        String appDeviceId = SharedPrefsManager.getString("appDeviceld", "");
        // The id is made once by CommonUtil.getSeqno and reused on later calls for as long as the
        // preference under this key remains.
        if (TextUtils.isEmpty(appDeviceId)) {
            appDeviceId = CommonUtil.getSeqno();
            //保存到缓存，作为唯一标识
            SharedPrefsManager.putString("appDeviceld", appDeviceId);
        }
        Log.e(TAG, "适配唯一标识:" + appDeviceId);
        RequestUtils.getServerUrl(getLifecycleOwner(),
                new GetServerUrlParams(HeaderHelper.getV3HeaderService(),appDeviceId)
                , new DefaultRequestListener<ServerConfig>() {
                    @Override
                    public void onSuccess(ServerConfig data) {
                        // An exception while reading properties, such as a non-object value in
                        // lowestRamForMultiCamera, abandons the rest of this block and is
                        // swallowed. Radical info and domains below are still saved.
                        try {
                            Map<String, String> properties = data.getProperties();
                            if (properties != null) {
                                LogUtil.d("getProperties 获取成功:" + properties.toString());
                                if (properties.containsKey("videoPlayDuration")) {
                                    // Overwrites a static shared across the app with
                                    // StringUtil.convert2Int applied to the string value.
                                    CommonConstant.VIDEO_PLAY_DURATION = StringUtil.convert2Int(properties.get("videoPlayDuration"));
                                }
                                if (properties.containsKey("interruptionConfig")) {
                                    SharedPrefsManager.putString("live_interrupt_time", properties.get("interruptionConfig"));
                                }

                                if (properties.containsKey("devConfNet_wifi_version")) {
                                    SharedPrefsManager.putString("devConfNet_wifi_version", properties.get("devConfNet_wifi_version"));
                                    // Read back only to log what was stored.
                                    String wifiConfNetVersion = SharedPrefsManager.getString("devConfNet_wifi_version", "1");
                                    LogUtil.d("devConfNet_wifi_version : " + wifiConfNetVersion);
                                }

                                if (properties.containsKey("devConfNet_ble_version")) {
                                    SharedPrefsManager.putString("devConfNet_ble_version", properties.get("devConfNet_ble_version"));
                                    String bleConfNetVersion = SharedPrefsManager.getString("devConfNet_ble_version", "1");
                                    LogUtil.d("devConfNet_ble_version : " + bleConfNetVersion);
                                }

                                // Multi-camera settings are written only when supportNewFourPics
                                // is true. In that case, absent keys get the defaults "1" and
                                // "6.0", so an earlier stored value does not survive a response
                                // that omits them.
                                if (ControlFunctionsHelp.INSTANCE.supportNewFourPics()){
                                    if (properties.containsKey("multiCameraPlayer")) {
                                        SharedPrefsManager.putString("multiscreenSwitch", properties.get("multiCameraPlayer"));
                                    }else {
                                        SharedPrefsManager.putString("multiscreenSwitch", "1");//不传默认为1
                                    }

                                    if (properties.containsKey("lowestRamForMultiCamera")) {
                                        String config = properties.get("lowestRamForMultiCamera");
                                        // An empty value is skipped here; radical info and the
                                        // domain list are still saved below.
                                        if (!TextUtils.isEmpty(config)) {
                                        // The value must parse as a JSON object, and only its
                                        // "android" member is kept, as a string; for example,
                                        // {"android":"4.0"} stores "4.0". Without an "android"
                                        // member, the previously stored value is left unchanged.
                                        JsonObject jsonObject = JsonParser.parseString(config).getAsJsonObject();
                                        if (jsonObject != null && jsonObject.has("android")){
                                            LogUtil.i(TAG, "MULTI_SCREEN_MEMORY_THRESHOLD:" + jsonObject.get("android").getAsString());
                                            SharedPrefsManager.putString("lowestRamForMultiCamera", jsonObject.get("android").getAsString());
                                        }
                                        }
                                    }else {
                                        SharedPrefsManager.putString("lowestRamForMultiCamera", "6.0");//接口不传，默认给6.0
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // Runs even when properties are null or reading them threw. The radical
                        // info is serialized with a new Gson instance.
                        SharedPrefsManager.putString(CommonConstant.RADICAL_INFO,new Gson().toJson(data.getRadicalInfo()));

                        ServerInfo serverInfo=data.getServerInfo();
                        // Without server info, the domain list update below is skipped.
                        if(serverInfo == null){
                            return;
                        }
                        // A null or empty list leaves both helpers' lists as they were. A
                        // non-empty one is set on both the common helper and the UI-library
                        // helper.
                        if(!CollectionUtils.isEmpty(serverInfo.getDomainList())){
                            H5Helper.setNetDomainVerificationList(serverInfo.getDomainList());
                            com.belvirex.lib_common_ui.util.H5Helper.setNetDomainVerificationList(serverInfo.getDomainList());
                        }
                    }
                });
    }

    /**
     * 是否摇一摇用户
     */
    public void isShakeUser() {
        // With no stored user id, no request is made and the shake flag stays as it was.
        if (TextUtils.isEmpty(AccountManager.getUserId())) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", AccountManager.getUserId());
        // The header map here holds only user_id, unlike the full V3 header built elsewhere.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("header", param);
        RxRequestUtils.request(
                RequestUtils.createAdApi(AMApiV3.class).isShakeUser(RequestUtils.createRequestBody(parameter)),
                new DefaultRequestListener<ShakeUserResponse>() {
                    @Override
                    public void onSuccess(ShakeUserResponse response) {
                        // isData false clears the flag and true sets it. The error code is only
                        // logged.
                        if (!response.isData()) {
                            AccountManager.setShakeUser(false);
                        } else {
                            LogUtil.i(TAG, "isShakeUser onNext error_code=" + response.getError_code());
                            AccountManager.setShakeUser(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // On error the stored shake flag is not touched, so the last known value
                        // remains.
                        super.onError(errorCode, errorMsg);
                        LogUtil.i(TAG, "isShakeUser onError");
                    }
                });

    }

}
