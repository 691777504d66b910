// Stand-in for the Meizu push SDK: result of a push platform call.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
    private final String code;

    public SubAliasStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
