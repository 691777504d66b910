// Stand-in for the Aliyun IoT Living Platform SDK's API client: the cloud's answer to one request,
// its code (200 is success) and its data as org.json values (JSONObject, JSONArray or a plain value).
package com.aliyun.iot.aep.sdk.apiclient.callback;

public class IoTResponse {

    private final int code;
    private final String message;
    private final Object data;

    public IoTResponse(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "IoTResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
