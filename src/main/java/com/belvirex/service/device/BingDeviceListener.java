/*
 * Reports a bind's result: bound device info, or code and message.
 */
package com.belvirex.service.device;

import androidx.annotation.NonNull;

/**
 * 绑定设备的结果
 */
public interface BingDeviceListener {
    void onSuccess(@NonNull BoundInfo boundInfo);

    void onFailure(@NonNull String code, @NonNull String message);
}
