/*
 * Drives the waiting-for-binding step. queryBindDevice2 asks the main API which device reported
 * the bind token, the progress queries are passed to QueryDeviceAccessProgressPresenterImpl, and
 * the ali_ methods send IoT API requests through AliHelper. Every result goes to the same
 * IWaitForBindingView, as success data, a bare failure call or a failure code. The only state kept
 * here is the iotId of aliBind's last success, which getIotid returns.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV3;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.add_device.QueryDeviceAccessProgressPresenterImpl;
import com.belvirex.biz_dm.bean.qrcode_bind.BindDeviceInfo;
import com.belvirex.biz_dm.view.IWaitForBindingView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 等待设备绑定: 按二维码里的token找到上报的设备, 查询它的入网进度; 阿里固件的设备在阿里云上绑定
 */
public class WaitingForBindingPresenter extends BasePresenter<IWaitForBindingView> {
    private static final String TAG = "WaitingForBindingPresenter";
    /**
     * 阿里云请求没有发出去(网络错误)
     */
    private static final int ALI_NETWORK_ERROR = -1;

    /**
     * The view is also passed to progressPresenter, so access-progress results reach this same
     * view.
     */
    private final IWaitForBindingView view;
    private final QueryDeviceAccessProgressPresenterImpl progressPresenter;
    /**
     * Stays null until an aliBind request succeeds. ali_SubdeviceQuery never changes it.
     */
    private String mIotid;

    public WaitingForBindingPresenter(IWaitForBindingView view) {
        this.view = view;
        this.progressPresenter = new QueryDeviceAccessProgressPresenterImpl(view);
    }

    /**
     * 阿里云上最近一次绑定成功的设备 iotId
     */
    public String getIotid() {
        return mIotid;
    }

    /**
     * 按绑定token查询扫了二维码的设备
     */
    public void queryBindDevice2(String bindToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("bind_token", bindToken);
        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        // When the view is a LifecycleOwner, the request is tied to its lifecycle. Otherwise a
        // null owner is passed.
        LifecycleOwner owner = view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
        RxRequestUtils.request(owner, api.queryBindDevice(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BindDeviceInfo>() {
                    @Override
                    public void onSuccess(BindDeviceInfo data) {
                        view.queryBindDeviceSuccess(data);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        // The error code and message are kept only in the log. The view is told of
                        // the failure with no details.
                        LogUtil.i(TAG, "queryBindDevice2 error " + errorCode + " " + errorMsg);
                        view.queryBindDeviceFailure();
                    }
                });
    }

    public void queryDeviceAccessProgress(String deviceId, String deviceSk) {
        progressPresenter.queryDeviceAccessProgress(deviceId, deviceSk);
    }

    /**
     * 设备二维码("uid&密码")的入网进度
     */
    public void queryDeviceAccessProgress(String scannedQrCode) {
        // For example, " A1 B2&pw 9" gives deviceId "A1B2" and deviceSk "pw9". With no '&' in the
        // code, the secret is an empty string. A null code throws a NullPointerException.
        String[] split = scannedQrCode.split("&");
        String deviceId = split[0].replaceAll("\\s", "");
        String deviceSk = split.length > 1 ? split[1].replaceAll("\\s", "") : "";
        progressPresenter.queryDeviceAccessProgress(deviceId, deviceSk);
    }

    /**
     * 阿里固件: 用设备上报的token绑定
     */
    public void ali_Bind2Server(DevicePlatformInfo info) {
        // Sends the device's productKey, deviceName and token to the token-bind path. The result
        // reaches the view through aliBind.
        Map<String, Object> param = new HashMap<>();
        param.put("productKey", info.getPk());
        param.put("deviceName", info.getDn());
        param.put("token", info.getToken());
        aliBind("/awss/token/user/bind", "1.0.8", param);
    }

    /**
     * 阿里固件: 设备在绑定时间窗内, 按三元组绑定
     */
    public void ali_timeWindowBinding(String token, String productKey, String deviceName) {
        Map<String, Object> param = new HashMap<>();
        param.put("productKey", productKey);
        param.put("deviceName", deviceName);
        // The token is optional here. When it is null or empty, the key is left out and only
        // productKey and deviceName are sent.
        if (!TextUtils.isEmpty(token)) {
            param.put("token", token);
        }
        aliBind("/awss/time/window/user/bind", "1.0.3", param);
    }

    /**
     * 阿里固件的双目设备: 子设备上线后才算绑定完成
     */
    public void ali_SubdeviceQuery(String iotId, String productKey, String deviceName) {
        Map<String, Object> param = new HashMap<>();
        param.put("iotId", iotId);
        // Asks for the thing info of iotId. productKey and deviceName are only written to the log.
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/info/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(param)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A request that could not be sent is reported as ALI_NETWORK_ERROR (-1) rather
                // than as a response code.
                view.ali_deviceBind2ServerFailure(ALI_NETWORK_ERROR);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                LogUtil.i(TAG, "sub device " + productKey + "/" + deviceName + " code=" + response.getCode());
                // Code 200 counts as bound and reports the iotId that was passed in. The response
                // data is not read, and mIotid is not updated.
                if (response.getCode() == 200) {
                    view.ali_deviceBind2ServerSuccess(iotId);
                } else {
                    view.ali_deviceBind2ServerFailure(response.getCode());
                }
            }
        });
    }

    /**
     * Shared by both bind methods: it builds an HTTPS IoT request with iotAuth at the given path
     * and API version.
     */
    private void aliBind(String path, String apiVersion, Map<String, Object> param) {
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion(apiVersion)
                .setAuthType("iotAuth")
                .setParams(param)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.ali_deviceBind2ServerFailure(ALI_NETWORK_ERROR);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                // Success needs both code 200 and non-null data. A 200 response with no data is
                // reported as a failure with code 200.
                if (response.getCode() == 200 && response.getData() != null) {
                    // The data is turned into text and every double quote is removed, so a quoted
                    // JSON string such as "abc" becomes abc before it is stored and reported.
                    mIotid = String.valueOf(response.getData()).replace("\"", "");
                    view.ali_deviceBind2ServerSuccess(mIotid);
                } else {
                    view.ali_deviceBind2ServerFailure(response.getCode());
                }
            }
        });
    }
}
