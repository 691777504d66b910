// Stand-in for the Aliyun IoT Living Platform SDK's API client: sends IoTRequests to the cloud.
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IoTAPIClient {

    void send(IoTRequest request, IoTCallback callback);
}
