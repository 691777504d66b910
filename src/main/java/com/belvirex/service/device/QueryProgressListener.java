/*
 * Receives one query's result from DeviceInfoService: onSuccess with the SDK's progress text
 * wrapped in AccessProgress, or onFailure with the int code as text and a fixed message.
 */
package com.belvirex.service.device;

import androidx.annotation.NonNull;

/**
 * 查询设备入网进度的结果
 */
public interface QueryProgressListener {
    void onSuccess(@NonNull AccessProgress progress);

    void onFailure(@NonNull String code, @NonNull String message);
}
