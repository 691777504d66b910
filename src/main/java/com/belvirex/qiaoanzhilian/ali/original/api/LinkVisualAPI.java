/*
 * Sends two account requests to the Aliyun IoT cloud: a manager removing a device share from
 * another identity, and unregistering the platform account. Both build the same HTTPS, iotAuth
 * request through the private request helper and pass it to AliHelper.sendIoTRequest. The caller's
 * callback gets the raw answer. Only the path, the API version and the parameters differ.
 */
package com.belvirex.qiaoanzhilian.ali.original.api;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.biz_dm.add_device.AliHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里飞燕平台账号接口: the account calls the app makes on the Aliyun IoT platform (taking a share
 * back from another account, cancelling the platform account).
 */
public class LinkVisualAPI {

    /**
     * volatile so that the double-checked getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile LinkVisualAPI instance;

    private LinkVisualAPI() {
    }

    public static LinkVisualAPI getInstance() {
        if (instance == null) {
            synchronized (LinkVisualAPI.class) {
                if (instance == null) {
                    instance = new LinkVisualAPI();
                }
            }
        }
        return instance;
    }

    /** 管理员解除分享给 identityId 的设备 */
    public void unbindShareDevice(String iotId, String identityId, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("targetIdentityId", identityId);
        // The share target goes under the key targetIdentityId, and the path is sent with its own
        // API version.
        AliHelper.sendIoTRequest(request("/uc/unbindByManager", "1.0.2", params), callback);
    }

    /** 注销飞燕平台账号 */
    public void logoutAccount(IoTCallback callback) {
        // Unregistering takes no parameters, so an empty map is given to the builder.
        AliHelper.sendIoTRequest(request("/account/unregister", "1.0.4", new HashMap<>()), callback);
    }

    private static IoTRequest request(String path, String apiVersion, Map<String, Object> params) {
        return new IoTRequestBuilder().setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion(apiVersion)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
    }
}
