// Stand-in for the Meizu push SDK: result of a registration ("200" and the push id on success).
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private final String code;
    private final String pushId;

    public RegisterStatus(String code, String pushId) {
        this.code = code;
        this.pushId = pushId;
    }

    public String getCode() {
        return code;
    }

    public String getPushId() {
        return pushId;
    }
}
