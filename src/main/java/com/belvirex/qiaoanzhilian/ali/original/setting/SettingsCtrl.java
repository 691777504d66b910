/*
 * Writes and reads properties of a camera's thing model on the Aliyun cloud. updateSettings posts
 * a name-to-value map to /thing/properties/set and only logs the outcome. getProperties fetches
 * the current values. On a 200 answer carrying a JSON object, it wraps them in the shape of a
 * pushed message and hands them to ChannelManager.dispatch. Pages then handle fetched and pushed
 * values through the same listener.
 */
package com.belvirex.qiaoanzhilian.ali.original.setting;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里摄像机属性设置: sets properties of the camera's thing model and fetches them. The camera's
 * answer reaches the pages as a "/thing/properties" message ({"iotId","items":{name:{"value","time"}}})
 * through {@link ChannelManager}: pushed by the cloud after a set, handed on by getProperties.
 */
public class SettingsCtrl {

    private static final String TAG = "SettingsCtrl";

    /**
     * volatile for the double-checked lazy creation in getInstance.
     */
    private static volatile SettingsCtrl instance;

    private SettingsCtrl() {
    }

    public static SettingsCtrl getInstance() {
        if (instance == null) {
            synchronized (SettingsCtrl.class) {
                if (instance == null) {
                    instance = new SettingsCtrl();
                }
            }
        }
        return instance;
    }

    /**
     * settings maps property names to new values, {name: value}. It is sent as items and read
     * again by the response callback's log, so callers should not change it after the call.
     */
    public void updateSettings(String iotId, Map<String, Object> settings) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("items", settings);
        AliHelper.sendIoTRequest(request("/thing/properties/set", "1.0.2", params), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Failures are only logged and the caller is not told, so pages keep the values
                // they already show.
                LogUtil.e(TAG, "updateSettings onFailure: " + e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.d(TAG, "updateSettings " + settings.keySet() + " code = " + ioTResponse.getCode());
            }
        });
    }

    public void getProperties(final String iotId) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        AliHelper.sendIoTRequest(request("/thing/properties/get", "1.0.2", params), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "getProperties onFailure: " + e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Any answer other than code 200 with a JSONObject body is dropped after logging,
                // including an array or null data. Listeners therefore only get messages that
                // carry items.
                if (ioTResponse.getCode() != 200 || !(ioTResponse.getData() instanceof JSONObject)) {
                    LogUtil.d(TAG, "getProperties code = " + ioTResponse.getCode());
                    return;
                }
                try {
                    // Rebuilds the push shape: for iotId X with data {name:{"value":v,"time":t}},
                    // the message is {"iotId":"X","items":{name:{"value":v,"time":t}}}.
                    JSONObject msg = new JSONObject();
                    msg.put("iotId", iotId);
                    msg.put("items", ioTResponse.getData());
                    // dispatch posts to the main thread, so listeners run there whatever thread
                    // this callback runs on.
                    ChannelManager.getInstance().dispatch("/thing/properties", msg.toString());
                } catch (JSONException e) {
                    LogUtil.e(TAG, "getProperties: " + e);
                }
            }
        });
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
