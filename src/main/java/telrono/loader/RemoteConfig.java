/*
 * Supplies the versions, vendor name and interface-to-implementation class names of a library to
 * load.
 */
package telrono.loader;

import java.util.Map;

/**
 * 要加载的广告库: 版本和接口到实现类名的映射
 */
public interface RemoteConfig {
    String remoteVersion();

    /** 接口 -> 实现类的全名（按加载顺序） */
    Map<Class, String> remoteClassMap();

    String libVersion();

    String vendorName();

    String sdkVersion();
}
