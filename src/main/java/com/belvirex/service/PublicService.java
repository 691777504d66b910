/*
 * Hands out one shared DeviceInfoService, created on first request with double-checked locking.
 * Volatile makes other threads see only a fully built instance.
 */
package com.belvirex.service;

import com.belvirex.service.device.DeviceInfoService;

/**
 * 对外公开的服务入口: 配网模块通过这里拿到设备相关的云端服务
 */
public class PublicService {

    private static volatile DeviceInfoService deviceInfoService;

    public static DeviceInfoService getDeviceInfoService() {
        if (deviceInfoService == null) {
            synchronized (PublicService.class) {
                if (deviceInfoService == null) {
                    deviceInfoService = new DeviceInfoService();
                }
            }
        }
        return deviceInfoService;
    }
}
