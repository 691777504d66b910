/*
 * Runs the steps of AP or Bluetooth setup that follow reaching the device, and each step reports
 * through its own set of view callbacks. sendData2Device passes the router SSID and password, the
 * user id and the region to the device through the CGI setting service. queryDeviceAccessProgress
 * delegates to QueryDeviceAccessProgressPresenterImpl. ali_checkOnlineProgress and ali_Bind2Server
 * call the IoT cloud API through AliHelper with the device's product key and device name. The
 * presenter holds no state beyond the view and the progress helper, and nothing in it enforces an
 * order between the calls.
 */
package com.belvirex.biz_dm.add_device;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult;
import com.belvirex.androidmysdk.cgi.listener.SendWifiInfoResultListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.view.ISendMsgToDeviceView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.wifi.WifiBean;

import java.util.HashMap;
import java.util.Map;

/**
 * AP/蓝牙配网的后半段: 把路由器WiFi发给设备, 查询设备入网进度, 阿里固件用token绑定
 */
public class SendMsgToDevicePresenter extends BasePresenter<ISendMsgToDeviceView> implements ISendMsgToDevicePresenter {
    private static final String TAG = "SendMsgToDevicePresenter";

    private final ISendMsgToDeviceView view;
    private final QueryDeviceAccessProgressPresenterImpl progressPresenter;

    public SendMsgToDevicePresenter(ISendMsgToDeviceView view) {
        this.view = view;
        // The helper gets this same view, so progress results arrive on ISendMsgToDeviceView's
        // callbacks.
        this.progressPresenter = new QueryDeviceAccessProgressPresenterImpl(view);
    }

    /**
     * Uses the same rule as the progress helper: the view is the lifecycle owner if it implements
     * LifecycleOwner, otherwise null.
     */
    private LifecycleOwner getOwner() {
        return view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
    }

    @Override
    public void sendData2Device(String uid, boolean aliBind, WifiBean wifi) {
        String region = AccountManager.getRegion();
        // A null or empty account region falls back to "CN" before it is sent to the device.
        LiveServiceFactory.getCgiSettingService().sendWifiInfoToDevice(getOwner(), uid, wifi.getSsid(), wifi.getPwd(),
                AccountManager.getUserId(), TextUtils.isEmpty(region) ? "CN" : region, null, new SendWifiInfoResultListener() {
                    @Override
                    public void onSuccess(@NonNull SetupWifiInfoResult result) {
                        // The device can answer and still refuse the data. Only a result equal to
                        // "success", ignoring case, counts; any other value goes to
                        // sendData2DeviceError. onFailure means no usable answer came back.
                        if ("success".equalsIgnoreCase(result.getResult())) {
                            view.sendData2DeviceSuccess(result);
                        } else {
                            LogUtil.e(TAG, "sendData2Device result=" + result.getResult() + " aliBind=" + aliBind);
                            view.sendData2DeviceError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        view.sendData2DeviceFailure();
                    }
                });
    }

    @Override
    public void queryDeviceAccessProgress(String deviceId, String deviceSk) {
        progressPresenter.queryDeviceAccessProgress(deviceId, deviceSk);
    }

    @Override
    public void ali_checkOnlineProgress(final DevicePlatformInfo info) {
        // 设备连上路由器后会在阿里云上报自己的绑定token: 能查到设备信息即已上线
        Map<String, Object> param = new HashMap<>();
        // Product key and device name come from the platform info the device returned; together
        // they name the device on the IoT platform.
        param.put("productKey", info.getPk());
        param.put("deviceName", info.getDn());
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
                view.ali_checkProgressFailure(info);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                // Only code 200 means the device info was found, which the view treats as online.
                // Other codes go to the error callback, and onFailure covers a request that got no
                // response.
                if (response.getCode() == 200) {
                    view.ali_checkProgressSuccess(info);
                } else {
                    view.ali_checkProgressError(info);
                }
            }
        });
    }

    @Override
    public void ali_Bind2Server(DevicePlatformInfo info) {
        Map<String, Object> param = new HashMap<>();
        param.put("productKey", info.getPk());
        param.put("deviceName", info.getDn());
        // The token comes from the same platform info and is sent with product key and device name
        // to bind the device.
        param.put("token", info.getToken());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/awss/token/user/bind")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(param)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.ali_deviceBind2ServerFailure();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                if (response.getCode() == 200) {
                    // On success the raw response is handed over so the view can read the bind
                    // result itself.
                    view.ali_deviceBind2ServerSuccess(response);
                } else {
                    view.ali_deviceBind2ServerError();
                }
            }
        });
    }
}
