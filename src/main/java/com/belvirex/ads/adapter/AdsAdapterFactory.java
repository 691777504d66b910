/*
 * Keeps two process-wide registries keyed by platform type string: one for platform managers and
 * one for ad load adapters. The static block below fills both with eight built-in implementations
 * the first time the class is used. Callers fetch by type with getManager or getLoadAdapter, which
 * return null for an unknown type, or can test first with hasManager or hasLoadAdapter. More
 * implementations can be added at any time through the register methods.
 */
package com.belvirex.ads.adapter;

import com.belvirex.ads.adapter.impl.BaiduLoadAdapter;
import com.belvirex.ads.adapter.impl.BaiduPlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.KuaishouLoadAdapter;
import com.belvirex.ads.adapter.impl.KuaishouPlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.LingYeLoadAdapter;
import com.belvirex.ads.adapter.impl.LingYePlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.OctopusLoadAdapter;
import com.belvirex.ads.adapter.impl.OctopusPlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.TelroNoLoadAdapter;
import com.belvirex.ads.adapter.impl.TelroNoPlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.TakuLoadAdapter;
import com.belvirex.ads.adapter.impl.TakuPlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.UbixLoadAdapter;
import com.belvirex.ads.adapter.impl.UbixPlatformManagerAdapter;
import com.belvirex.ads.adapter.impl.YouLiangHuiLoadAdapter;
import com.belvirex.ads.adapter.impl.YouLiangHuiPlatformManagerAdapter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 平台适配器工厂 创建插件实例 利用静态代码块进行默认注册，同时支持调用registerXxx()进行注册
 */
public class AdsAdapterFactory {

    /**
     * Public and mutable, so other code can also change the maps directly. ConcurrentHashMap lets
     * registration and lookup run on different threads without extra locking, but it rejects null
     * keys and values.
     */
    public static final ConcurrentHashMap<String, IAdsPlatformManager> managers = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, IAdsLoadAdapter> loadAdapters = new ConcurrentHashMap<>();

    static {
        // 静态默认注册
        registerManager(new BaiduPlatformManagerAdapter());
        // Each object is stored under the key its own getPlatformType() returns. Order only
        // matters if two objects report the same key, in which case the later one wins.
        registerManager(new KuaishouPlatformManagerAdapter());
        registerManager(new YouLiangHuiPlatformManagerAdapter());
        registerManager(new LingYePlatformManagerAdapter());
        registerManager(new TakuPlatformManagerAdapter());
        registerManager(new UbixPlatformManagerAdapter());
        registerManager(new OctopusPlatformManagerAdapter());
        registerManager(new TelroNoPlatformManagerAdapter());


        // Load adapters live in a separate map, so a type can be present in one registry and
        // absent from the other.
        registerLoadAdapter(new BaiduLoadAdapter());
        registerLoadAdapter(new KuaishouLoadAdapter());
        registerLoadAdapter(new YouLiangHuiLoadAdapter());
        registerLoadAdapter(new LingYeLoadAdapter());
        registerLoadAdapter(new TakuLoadAdapter());
        registerLoadAdapter(new UbixLoadAdapter());
        registerLoadAdapter(new OctopusLoadAdapter());
        registerLoadAdapter(new TelroNoLoadAdapter());
    }

    /**
     * 注册平台管理器
     */
    public static void registerManager(IAdsPlatformManager manager) {
        // A null argument is silently ignored. Registering a second object with an existing key
        // replaces the first. A null platform type would make put throw NullPointerException.
        if (manager != null) {
            managers.put(manager.getPlatformType(), manager);
        }
    }

    /**
     * 注册广告加载适配器
     */
    public static void registerLoadAdapter(IAdsLoadAdapter adapter) {
        if (adapter != null) {
            loadAdapters.put(adapter.getPlatformType(), adapter);
        }
    }

    // 根据类型获取平台管理器插件
    public static IAdsPlatformManager getManager(String sdkType) {
        // Returns null when the type was never registered. A null sdkType throws
        // NullPointerException, because ConcurrentHashMap does not accept null keys.
        return managers.get(sdkType);
    }

    // 根据类型获取广告加载适配器插件
    public static IAdsLoadAdapter getLoadAdapter(String sdkType) {
        return loadAdapters.get(sdkType);
    }

    // 校验sdk是否支持
    public static boolean hasManager(String sdkType) {
        // Checks only the manager map; a true result says nothing about whether a load adapter
        // exists.
        return managers.containsKey(sdkType);
    }

    public static boolean hasLoadAdapter(String sdkType) {
        return loadAdapters.containsKey(sdkType);
    }
}
