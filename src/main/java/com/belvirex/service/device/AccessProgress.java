/*
 * Wraps a progress code string as received. The value is never checked against the documented
 * codes.
 */
package com.belvirex.service.device;

/**
 * 设备入网进度: "0" 全部完成(可以绑定), "1" 设备认证未完成, "2" 设备认证完成但未上线
 */
public class AccessProgress {
    private final String progress;

    public AccessProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }
}
