// Stand-in for the Aliyun IoT Living Platform SDK's API client: the scheme an IoTRequest names.
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP,
    HTTPS
}
