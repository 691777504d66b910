/*
 * Carries what a platform adapter needs to start: the Application, the app id, and extra values
 * the adapters read by key, such as appName or appKey.
 */
package com.belvirex.ads.adapter;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告平台初始化参数: 宿主、平台分配的 appId，以及各平台自己需要的其它参数
 */
public class AdsPlatformConfig {
    private final Application application;
    private final String appId;
    private final Map<String, Object> extraParams = new HashMap<>();

    public AdsPlatformConfig(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns this, so several extras can be chained after the constructor.
     */
    public AdsPlatformConfig putExtraParam(String key, Object value) {
        extraParams.put(key, value);
        return this;
    }

    /** 没有时为 null */
    public Object getExtraParam(String key) {
        return extraParams.get(key);
    }
}
