/*
 * Helpers for the Ali camera tests. bind asks the IoT API client to bind a camera to the account,
 * blocks until its one callback answers, and returns the iotId that AliyunEndpoints keeps for the
 * product key and device name. gunBall builds the home-list entry of a multi-lens camera, with one
 * sub-device per given id.
 */
package com.belvirex.qiaoanzhilian.ali;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.cloud.AliyunEndpoints;

/** The Aliyun-platform cameras of the Ali tests: bound to the account as the add-device flow does, and their home-list entry. */
public final class AliTestSupport {

    /**
     * Only static helpers, so no instances are made.
     */
    private AliTestSupport() {
    }

    /** The account binds the camera as the add-device flow does (the cloud gives its iotId). */
    public static String bind(String productKey, String deviceName) {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        // The token is a fixed value. bind never reads it back and only checks the response code.
        params.put("token", "bind-token-1");
        IoTRequest request = new IoTRequestBuilder().setPath("/awss/token/user/bind").setApiVersion("1.0.8")
                .setAuthType("iotAuth").setParams(params).build();
        // The list is synchronized because the callback may run on a different thread from the one
        // that polls it in await.
        List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            // A failure is recorded as -1. It still ends the wait, and the assertion below then
            // fails showing "[-1]".
            @Override public void onFailure(IoTRequest r, Exception e) { codes.add(-1); }
            @Override public void onResponse(IoTRequest r, IoTResponse response) { codes.add(response.getCode()); }
        });
        await("bind", () -> !codes.isEmpty());
        // Exactly one answer with code 200 passes. A second callback gives "[200, 200]", and any
        // other code also changes the string.
        assertEquals("[200]", codes.toString());
        // The iotId is looked up by product key and device name, not taken from the bind response.
        return AliyunEndpoints.iotIdOf(productKey, deviceName);
    }

    /** A gun-ball camera "Yard" as the home list gives it: one sub-device (iotId) per lens, ball first. */
    public static NewDeviceInfo gunBall(String uid, String... lensIds) {
        AliLVDeviceInfo ali = new AliLVDeviceInfo();
        ali.setNickName("Yard");
        ali.setStatus("1");
        List<AliLVDeviceInfo.IpcBean> ipc = new ArrayList<>();
        // Lenses are added as IpcBeans in argument order, so the first id given is the first
        // sub-device. With no ids the ipc list is empty.
        for (String id : lensIds) {
            AliLVDeviceInfo.IpcBean lens = new AliLVDeviceInfo.IpcBean();
            lens.setIotId(id);
            ipc.add(lens);
        }
        ali.setIpc(ipc);
        DeviceInfo device = new DeviceInfo();
        device.setUId(uid);
        // The entry's solution is set to NewDeviceInfo.PLATFORM_ALI.
        device.setSolution(NewDeviceInfo.PLATFORM_ALI);
        device.setAlilv_info(ali);
        // Only binocular_lens is set, to "1". A singletonMap is immutable, so a later put on it
        // would throw.
        device.setDeviceFeatures(Collections.singletonMap("binocular_lens", "1"));
        // The built DeviceInfo is wrapped in the NewDeviceInfo the tests receive.
        return new NewDeviceInfo(device);
    }
}
