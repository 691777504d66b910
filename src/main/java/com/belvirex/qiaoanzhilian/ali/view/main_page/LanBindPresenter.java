/*
 * Binds a device found on the local network to the user's account and reports each outcome to the
 * ILanBindView given to the constructor. There are three bind paths: an Aliyun IoT token bind, a
 * bind through the DMApiV1 endpoint, and a V3 bind/unbind call that carries the device secret.
 * getDeviceInfo reads the device's platform ID over HTTP at its LAN address and stores id2 in
 * shared preferences. After a successful V3 bind, when ComponentManager.isStartMqttList is set,
 * the device ID joins binSetMqtt and the MQTT cluster address is fetched into the global
 * CameraStatus.mMqttUri. Requests are tied to the view's lifecycle when the view is a
 * LifecycleOwner.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV1;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.add_device.ILanBindPresenter;
import com.belvirex.biz_dm.add_device.QueryDeviceAccessProgressPresenterImpl;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.view.ILanBindView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtil;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;
import com.raldatro.lib_common_data.bean.v3.GetDeviceMqttAddressResponse;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LanBindPresenter extends BasePresenter<ILanBindView> implements ILanBindPresenter {

    /**
     * Kept in this field so every callback below reports to the same view that was passed in.
     */
    private ILanBindView lanBindView;
    /**
     * Built with the same view; queryDeviceAccessProgress only forwards to it.
     */
    private QueryDeviceAccessProgressPresenterImpl progressPresenter;

    public LanBindPresenter(ILanBindView view) {
        lanBindView = view;
        progressPresenter = new QueryDeviceAccessProgressPresenterImpl(view);

    }

    /**
     * Lets the Rx requests follow the screen's lifecycle; if the view is not a LifecycleOwner,
     * null is passed to RxRequestUtils and the CGI call instead.
     */
    private LifecycleOwner getOwner() {
        if (lanBindView instanceof LifecycleOwner) {
            return (LifecycleOwner) lanBindView;
        }
        return null;
    }

    public static String TAG = "LanBindPresenter";
    /**
     * Device IDs still waiting for an MQTT address lookup. An ID is added on each successful V3
     * bind while the MQTT flag is set, and the list is cleared only when a lookup succeeds. So if
     * binding A is followed by a failed lookup, the list stays [A], and binding B then sends [A,
     * B].
     */
    public List<String> binSetMqtt = new ArrayList<>();

    @Override
    public void ali_Bind2Server(SearchResult result) {
        LogUtil.d("ali_Bind2Server, pk = " + result.mInfo.productKey + ", dn = " + result.mInfo.deviceName);

        Map<String, Object> param = new HashMap<>();
        param.put("productKey", result.mInfo.productKey);
        param.put("deviceName", result.mInfo.deviceName);
        param.put("token", result.mInfo.token);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/awss/token/user/bind")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(param)
                .build();

        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d("ali_Bind2Server, onFailure");
                lanBindView.getAliBindDeviceFail();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.d("ali_Bind2Server, onResponse");
                // The numeric code is turned into a string and compared with "200". Any other
                // code, such as 401, reaches the view as "401" through the fail overload that
                // takes the code. A transport failure instead calls the overload with no
                // arguments.
                String code = response.getCode() + "";
                if ("200".equalsIgnoreCase(code)) {
                    lanBindView.getAliBindDeviceSuccess(response);
                } else {
                    lanBindView.getAliBindDeviceFail(code);
                }
            }
        });
    }

    @Override
    public void deviceBind2Server(String deviceId) {
        Map<String, Object> map = getParams();
        // The device name is the camera prefix from HttpResultUtil followed by four random
        // characters from OtherUtil; belvirexBindDevice builds its name the same way.
        String device_name = HttpResultUtil.camera() + OtherUtil.getStringRandomWithoutSensitiveWord(4);
        map.put("device_id", deviceId);
        map.put("id2", AccountManager.getDeviceId2());
        map.put("device_name", device_name);
        map.put("bound_status", "true");
        map.put("env_params", CommonUtil.getTimeZoneAndLaunge());

        DMApiV1 mApi = RequestUtils.createMainApi(DMApiV1.class);
        RequestBody requestBody = RequestUtils.createRequestBody(map);
        RxRequestUtils.request(getOwner(), mApi.deviceBind2Server(requestBody), new DefaultRequestListener<BindDeviceBean>() {
            @Override
            public void onError(@NonNull String errorNo, @Nullable String message, @Nullable Throwable e) {
                super.onError(errorNo, message, e);
                // An ApiException carries the server body, which is parsed back into
                // BindDeviceBean. Error 441 passes body_info to the view. Any other server code is
                // turned into a message by requestSuccessShow with an empty fallback. A non-API
                // error gets the generic add-device failure text.
                if (e instanceof ApiException) {
                    BindDeviceBean bindDeviceBean = new Gson().fromJson(((ApiException) e).getData(), BindDeviceBean.class);
                    if (bindDeviceBean.getError_no().equals("441")) {
                        BindDeviceBean.BodyInfoBean body_info = bindDeviceBean.getBody_info();
                        lanBindView.deviceBind2ServerError(body_info);
                    } else {
                        BaseHeader uiHeader = new BaseHeader();
                        uiHeader.setError_no(bindDeviceBean.getError_no());
                        uiHeader.setError_msg(bindDeviceBean.getError_msg());
                        String msg = HttpResultUtil.requestSuccessShow(uiHeader, "");
                        lanBindView.deviceBind2ServerFail(msg);
                    }
                } else {
                    lanBindView.deviceBind2ServerFail(HttpResultUtil.addDeviceFail());
                }
            }

            @Override
            public void onSuccess(BindDeviceBean result) {
                // Only the error number and message are copied into a BaseHeader for the view; the
                // rest of the BindDeviceBean is not passed on.
                BaseHeader uiHeader = new BaseHeader();
                uiHeader.setError_no(result.getError_no());
                uiHeader.setError_msg(result.getError_msg());
                lanBindView.deviceBind2ServerSuccess(uiHeader);
            }
        });
    }

    @Override
    public void getDeviceInfo(SearchResult result, int tempId) {
        Map map = new HashMap();
        map.put("tutkid", "");
        map.put("id2_id", "");
        map.put("userid", "admin");
        map.put("userkey", CommonUtil.md5("admin123"));
        map.put("devdomin", String.valueOf(tempId));
        LogUtil.i("LanSearchPresenter", "map = " + new Gson().toJson(map));

        String url = "http://" + result.IP + "/goform/getPlatformID";

        LiveServiceFactory.getCgiSettingService().getDeviceInfo(getOwner(), url, map, new DeviceInfoListener() {
            @Override
            public void onFailure() {
                lanBindView.getDeviceInfoError();
            }

            @Override
            public void onSuccess(@NonNull GetDeviceIdBean bean) {
                // The id2 is saved under the key "id2" before the view is told, so it is already
                // stored when the view reacts.
                SharedPrefsManager.putString("id2", bean.getId2_id());
                lanBindView.getDeviceInfoSuccess(bean);
            }
        });
    }

    /**
     * 获取通用参数
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AccountManager.getUserId());
        map.put("token", AccountManager.getToken());

        return map;
    }

    /**
     * The request header is built from the whole ID list, and only the first returned address is
     * used.
     */
    public void getQueryDeviceMqttcluster(List<String> deviceIdList) {
        Map map = new HashMap();

        map.put("header", HeaderHelper.getV2Header(deviceIdList));

        CloudApiV3 cloudApi = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(map);

        RxRequestUtils.request(getOwner(), cloudApi.getQueryDeviceMqttcluster(body), new DefaultRequestListener<GetDeviceMqttAddressResponse>() {
            @Override
            public void onSuccess(GetDeviceMqttAddressResponse result) {
                LogUtil.e(TAG, "value.getDevice_mqtt_address().get(0).getUrl():" + result.getDevice_mqtt_address().get(0).getUrl());
                // Writes the address into a static shared by the MQTT code, then clears the
                // pending list so those IDs are not sent again.
                CameraStatus.mMqttUri = result.getDevice_mqtt_address().get(0).getUrl();
                binSetMqtt.clear();
            }
        });
    }

    @Override
    public void belvirexBindDevice(String deviceId, String deviceSk) {
        Map map = new HashMap();
        map.put("header", HeaderHelper.getV3Header2());
        map.put("operation", "0");
        map.put("device_id", deviceId);
        map.put("device_sk", deviceSk);
        String device_name = HttpResultUtil.camera() + OtherUtil.getStringRandomWithoutSensitiveWord(4);
        map.put("device_name", device_name);
        map.put("env_params", CommonUtil.getTimeZoneAndLaunge());

        CloudApiV3 cloudApi = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(map);
        RxRequestUtils.request(getOwner(), cloudApi.deviceBindUnbind(body), new DefaultRequestListener<DeviceBindUnbindResponse>() {
            @Override
            public void onError(@NonNull String errorNo, @Nullable String message, @Nullable Throwable e) {
                super.onError(errorNo, message, e);
                // For an ApiException, the body is parsed into DeviceBindUnbindResponse and passed
                // with the deviceId. Any other error is posted to Bugly, tagged with the user ID,
                // before the view gets the no-argument failure.
                if (e instanceof ApiException) {
                    LogUtil.i(TAG, "belvirexBindDevice onNext error_code=" + errorNo);
                    DeviceBindUnbindResponse bindUnbindResponse = new Gson().fromJson(((ApiException) e).getData(), DeviceBindUnbindResponse.class);
                    lanBindView.belvirexBindDeviceError(bindUnbindResponse, deviceId);
                } else {
                    LogUtil.i(TAG, "belvirexBindDevice onError");
                    CrashReport.postCatchedException(new Throwable(CrashReport.getUserId() + "_Error_绑定失败（4004）" + e));
                    lanBindView.belvirexBindDeviceFail();
                }
            }

            @Override
            public void onSuccess(DeviceBindUnbindResponse info) {
                // The view is told of success first. The MQTT address lookup runs only when
                // ComponentManager.isStartMqttList is set.
                lanBindView.belvirexBindDeviceSucess(deviceId);
                //绑定设请求重连MQTT（共用此页面）
                if (ComponentManager.isStartMqttList) {
                    binSetMqtt.add(deviceId);
                    getQueryDeviceMqttcluster(binSetMqtt);
                }
            }
        });
    }


    @Override
    public void queryDeviceAccessProgress(String deviceId) {
        progressPresenter.queryDeviceAccessProgress(deviceId, "");
    }


}
