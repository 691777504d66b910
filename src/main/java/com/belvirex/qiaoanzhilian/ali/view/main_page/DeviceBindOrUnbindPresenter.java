/*
 * Sends device bind and unbind requests to two clouds and reports each outcome through a
 * caller-supplied callback interface. Binds and unbinds go to the V3 cloud API's single
 * deviceBindUnbind endpoint: "operation" "0" means bind and "1" means unbind. A separate path
 * unbinds through the Alibaba IoT SDK, and another records a manual unbind. After a successful
 * bind, if ComponentManager.isStartMqttList is set, the device id is queued in the shared
 * binSetMqtt list. That list is then sent to the MQTT-cluster lookup, which stores the first
 * returned URL in the static CameraStatus.mMqttUri and empties the list. A callback that is also a
 * LifecycleOwner ties the request to its lifecycle; any other callback passes null.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;
import com.raldatro.lib_common_data.bean.v3.GetDeviceMqttAddressResponse;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 设备绑定或者解绑
 */
public class DeviceBindOrUnbindPresenter {
    private static final String TAG = "DeviceBindOrUnbindPresenter";
    public static final String REVERSE_SCAN_CODE_BIND = "2";//反扫二维码方式绑定
    public static final String POSITIVE_SCAN_CODE_BIND = "1";//正扫二维码方式绑定
    public static final String AP_BIND="0";//AP配网方式绑定
    /**
     * Device ids of successful binds that are waiting for an MQTT cluster lookup. The list is
     * emptied only in the lookup's success handler. A failed lookup therefore leaves its ids here,
     * and they are sent again with the next bind's lookup.
     */
    public List<String> binSetMqtt = new ArrayList<>();

    /**
     * Jooan绑定设备
     *
     * @param device_id   设备id
     * @param device_name 设备名称
     */
    public void belvirexBindDevice(String device_id, String deviceSk, String bindCert, String bindType, String device_name, final belvirexBindCallBack callBack) {
        // All three bind wrappers funnel into this one method and pass an empty string for the
        // field their mode does not use. AP and reverse-scan binds leave bind_cert empty, and
        // positive-scan binds leave device_sk empty.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("operation", "0");
        params.put("device_id", device_id);
        params.put("device_sk", deviceSk);
        params.put("bind_cert", bindCert);
        params.put("bind_type", bindType);
        params.put("device_name", device_name);
        params.put("env_params", CommonUtil.getTimeZoneAndLaunge());
        CloudApiV3 api = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        // Only a callback that implements LifecycleOwner is passed as the owner; otherwise the
        // request runs with a null owner.
        RxRequestUtils.request((callBack instanceof LifecycleOwner) ? (LifecycleOwner) callBack : null, api.deviceBindUnbind(body), new DefaultRequestListener<DeviceBindUnbindResponse>() {
            @Override
            public void onSuccess(DeviceBindUnbindResponse value) {
                // The caller hears of success before the MQTT cluster lookup starts, so that
                // lookup's outcome never reaches this callback.
                callBack.belvirexBindDeviceSucess(device_id);
                if (ComponentManager.isStartMqttList) {
                    binSetMqtt.add(device_id);
                    getQueryDeviceMqttcluster(binSetMqtt);
                }

            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable e) {
                super.onError(errorCode, errorMsg, e);
                // An ApiException carries the server's response body. That body is parsed back
                // into DeviceBindUnbindResponse so the caller can inspect the server's own error
                // fields.
                if (e instanceof ApiException) {
                    LogUtil.i(TAG, "belvirexBindDevice onNext error_code=" + errorCode);
                    DeviceBindUnbindResponse entity = new Gson().fromJson(((ApiException) e).getData(), DeviceBindUnbindResponse.class);
                    callBack.belvirexBindDeviceError(entity, device_id);
                } else {
                    LogUtil.i(TAG, "belvirexBindDevice onError");
                    // A failure that is not an ApiException, including a null e, is reported to
                    // Bugly. The report text is prefixed with the current user id, and the caller
                    // gets the no-detail failure callback.
                    CrashReport.postCatchedException(new Throwable(CrashReport.getUserId() + "_Error_绑定失败（4004）" + e));
                    callBack.belvirexBindDeviceFail();
                }

            }
        });
    }

    /**
     * AP配网方式绑定
     *
     * @param device_id   设备id
     * @param device_sk   设备密钥
     * @param device_name 设备名称
     * @param callback    绑定回调
     */
    public void belvirexApBindDevice(String device_id, String device_sk, String device_name, belvirexBindCallBack callback) {
        // Sends bind_type AP_BIND ("0") with the device secret and an empty certificate.
        belvirexBindDevice(device_id, device_sk, "", AP_BIND, device_name, callback);
    }

    /**
     * 正扫二维码方式绑定
     *
     * @param bindCert    绑定证书
     * @param device_name 设备名称
     * @param callback    绑定回调
     * @param device_id   设备id
     */
    public void belvirexPositiveScanCodeBindDevice(String bindCert, String device_name, belvirexBindCallBack callback, String device_id) {
        // The literal "1" matches POSITIVE_SCAN_CODE_BIND; only the certificate identifies the
        // device, so device_sk is empty.
        belvirexBindDevice(device_id, "", bindCert, "1", device_name, callback);
    }

    /**
     * 反扫二维码方式绑定
     *
     * @param device_id   设备id
     * @param device_sk   设备密钥
     * @param device_name 设备名称
     * @param callback    绑定回调
     */
    public void belvirexReverseScanCodeBindDevice(String device_id, String device_sk, String device_name, belvirexBindCallBack callback) {
        // The literal "2" matches REVERSE_SCAN_CODE_BIND; the device secret is sent and bind_cert
        // is left empty.
        belvirexBindDevice(device_id, device_sk, "", "2", device_name, callback);
    }

    /**
     * 解绑JOOAN设备
     *
     * @param device_id 设备id
     */
    public void belvirexUnBindDevice(String device_id, final belvirexUnbindCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        // Same endpoint as binding, but "operation" "1" selects unbind, and only the device id and
        // environment are sent.
        params.put("operation", "1");
        params.put("device_id", device_id);
        params.put("env_params", CommonUtil.getTimeZoneAndLaunge());
        CloudApiV3 api = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        RxRequestUtils.request((callBack instanceof LifecycleOwner) ? (LifecycleOwner) callBack : null, api.deviceBindUnbind(body), new DefaultRequestListener<DeviceBindUnbindResponse>() {
            @Override
            public void onSuccess(DeviceBindUnbindResponse value) {

                callBack.belvirexUnbindDeviceSuccess(device_id);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable e) {
                // Unlike binding, every error is handled the same way: the fail callback fires and
                // a Bugly report is posted, with no parsing of the error body.
                super.onError(errorCode, errorMsg);
                callBack.belvirexUnbindDeviceFail();
                LogUtil.i(TAG, "unBindDevice onError");
                CrashReport.postCatchedException(new Throwable(CrashReport.getUserId() + "_Error_申请解绑（4006）" + e));
            }
        });
    }

    /**
     * ali解绑设备
     *
     * @param iotid    ali设备id
     * @param callBack
     */
    public void ali_unbindDevice(String iotid, final aliUnbindCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotid);
        // Calls the Alibaba IoT SDK's account-device unbind path over HTTPS with iotAuth, sending
        // only the iotId.
        AliHelper.sendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/unbindAccountAndDev")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport-level failure gives the same fail callback as a non-200 response.
                LogUtil.d("ali_unbindDevice, onFailure");
                callBack.aliUnbindDeviceFail();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Only response code 200 counts as success. The preference flag
                // is_force_refresh_device_list is set to true before the caller is notified.
                if (response.getCode() == 200) {
                    SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
                    callBack.aliUnbindDeviceSuccess(iotid);
                } else {
                    callBack.aliUnbindDeviceFail();
                }
            }
        });

    }

    /**
     * 根据设备id 查询设备所属的mqtt集群
     *
     * @param deviceIdList
     */
    public void getQueryDeviceMqttcluster(List<String> deviceIdList) {
        Map<String, Object> bodyMap = new HashMap<>();
        // The body carries only a header, which getV2Header builds from the whole id list.
        bodyMap.put("header", HeaderHelper.getV2Header(deviceIdList));
        CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(bodyMap);
        // No lifecycle owner and no onError override are used here, so failures fall to
        // DefaultRequestListener's default handling and binSetMqtt keeps its ids.
        RxRequestUtils.request(cloudApiV3.getQueryDeviceMqttcluster(body), new DefaultRequestListener<GetDeviceMqttAddressResponse>() {
            @Override
            public void onSuccess(GetDeviceMqttAddressResponse value) {
                Log.e(TAG, "value.getDevice_mqtt_address().get(0).getUrl():" + value.getDevice_mqtt_address().get(0).getUrl());
                // Only the first returned address is used, and it is written to the static
                // CameraStatus.mMqttUri that other code reads.
                CameraStatus.mMqttUri = value.getDevice_mqtt_address().get(0).getUrl();
                binSetMqtt.clear();
            }
        });
    }


    /**
     * 取消绑定云端回调接口
     */
    public interface belvirexUnbindCallBack {
        /**
         * The parameter named devName receives the device id passed to belvirexUnBindDevice.
         */
        void belvirexUnbindDeviceSuccess(String devName);

        void belvirexUnbindDeviceFail();
    }

    /**
     * 绑定云端回调接口
     */
    public interface belvirexBindCallBack {
        /**
         * The parameter named devName receives the device id, not the device name.
         */
        void belvirexBindDeviceSucess(String devName);

        /**
         * entity is the server's error body parsed from the ApiException; devName again carries
         * the device id.
         */
        void belvirexBindDeviceError(DeviceBindUnbindResponse entity, String devName);

        void belvirexBindDeviceFail();
    }

    /**
     * 解绑ali回调接口
     */
    public interface aliUnbindCallBack {
        /**
         * Receives the same iotId that was passed to ali_unbindDevice.
         */
        void aliUnbindDeviceSuccess(String iotId);

        void aliUnbindDeviceFail();
    }

    /**
     * 添加手动解绑成功后回调
     */
    public interface aliAddManualUnbindDeviceCallBack {
        /**
         * deviceId echoes the id passed to addManualUnbindDevice, and response is the server's
         * parsed header.
         */
        void addManualUnbindDeviceSuccess(String deviceId, NewBaseHeader response);

        void addManualUnbindDeviceError(String msg);
    }

    /**
     * 添加手动解绑
     */
    public void addManualUnbindDevice(String id, final aliAddManualUnbindDeviceCallBack aliAddManualUnbindDeviceCallBack) {
        Map<String, Object> params = new HashMap<>();
        // The only body content is a header built by getV3Header3 from the device id.
        params.put("header", HeaderHelper.getV3Header3(id));
        CloudApiV3 api = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        RxRequestUtils.request((aliAddManualUnbindDeviceCallBack instanceof LifecycleOwner) ? (LifecycleOwner) aliAddManualUnbindDeviceCallBack : null, api.addManualUnbindDevice(body), new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                aliAddManualUnbindDeviceCallBack.addManualUnbindDeviceSuccess(id, response);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // The error code is converted to a display message by
                // HttpResultUtilV3.requestSuccessShow, with an empty string as the second
                // argument.
                aliAddManualUnbindDeviceCallBack.addManualUnbindDeviceError(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
            }
        });
    }
}
