/*
 * Gives the ads module one shared entry point for starting ad platforms. initPlatform looks up the
 * adapter for a platform type in AdsAdapterFactory and runs its init. It wraps the caller's
 * callback so that each success adds the platform to a set and each failure removes it.
 * isPlatformReady reads that set, so a platform counts as ready only after its adapter has
 * reported success.
 */
package com.belvirex.ads;

import android.app.Application;

import com.belvirex.ads.adapter.AdsAdapterFactory;
import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.ads.utils.MyAdsLogUtil;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 广告平台入口: 记住宿主 Application，按配置初始化各广告平台（{@link AdsAdapterFactory} 中注册的适配器）。
 */
public class MYAdsManager {
    private static final String TAG = "MYAdsManager";

    public static final MYAdsManager instance = new MYAdsManager();

    private Application application;
    private final Set<String> initializedPlatforms = Collections.synchronizedSet(new LinkedHashSet<>());

    private MYAdsManager() {
    }

    public static MYAdsManager getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 初始化一个广告平台
     *
     * @return false: 没有这个平台的适配器
     */
    public boolean initPlatform(String platformType, AdsPlatformConfig config, AdsInitCallback callback) {
        // Set before the adapter lookup, so even an unknown platform type replaces the stored
        // Application.
        this.application = config.getApplication();
        IAdsPlatformManager manager = AdsAdapterFactory.getManager(platformType);
        // For an unknown type the callback hears failure at once and the ready set is left
        // unchanged.
        if (manager == null) {
            MyAdsLogUtil.d(TAG, "no adapter for " + platformType);
            if (callback != null) {
                callback.initAdSdkFailed(platformType);
            }
            return false;
        }
        manager.init(config, new AdsInitCallback() {
            @Override
            public void initAdSdkSuccess(String platform) {
                // Stores the name the adapter reports, so isPlatformReady matches only if that
                // name equals the type the caller later asks about.
                initializedPlatforms.add(platform);
                if (callback != null) {
                    callback.initAdSdkSuccess(platform);
                }
            }

            @Override
            public void initAdSdkFailed(String platform) {
                // A later failure for a platform that had succeeded drops it from the ready set
                // again.
                initializedPlatforms.remove(platform);
                if (callback != null) {
                    callback.initAdSdkFailed(platform);
                }
            }
        });
        // true only means an adapter was found and init was started; the outcome arrives through
        // the callback.
        return true;
    }

    public boolean isPlatformReady(String platformType) {
        return initializedPlatforms.contains(platformType);
    }
}
