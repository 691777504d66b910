// Stand-in for the Aliyun IoT Living Platform SDK's API client: the answer (or the failure) of one
// IoTRequest, delivered on the main thread.
package com.aliyun.iot.aep.sdk.apiclient.callback;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IoTCallback {

    void onFailure(IoTRequest request, Exception e);

    void onResponse(IoTRequest request, IoTResponse response);
}
