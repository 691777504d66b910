// Stand-in for the Aliyun IoT Living Platform SDK's API client: one cloud API call (path, version,
// auth type and parameters), built by IoTRequestBuilder and sent by IoTAPIClient.send.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class IoTRequest {

    private final String path;
    private final Scheme scheme;
    private final String apiVersion;
    private final String authType;
    private final Map<String, Object> params;

    IoTRequest(String path, Scheme scheme, String apiVersion, String authType, Map<String, ?> params) {
        this.path = path;
        this.scheme = scheme;
        this.apiVersion = apiVersion;
        this.authType = authType;
        this.params = params == null ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(params));
    }

    public String getPath() {
        return path;
    }

    public Scheme getScheme() {
        return scheme;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAuthType() {
        return authType;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
