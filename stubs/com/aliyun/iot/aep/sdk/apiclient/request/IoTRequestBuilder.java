// Stand-in for the Aliyun IoT Living Platform SDK's API client: builder of an IoTRequest.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Map;

public class IoTRequestBuilder {

    private String path;
    private Scheme scheme = Scheme.HTTPS;
    private String apiVersion;
    private String authType;
    private Map<String, ?> params;

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setScheme(Scheme scheme) {
        this.scheme = scheme;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public IoTRequestBuilder setParams(Map<String, ?> params) {
        this.params = params;
        return this;
    }

    public IoTRequest build() {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("path is empty");
        }
        return new IoTRequest(path, scheme, apiVersion, authType, params);
    }
}
