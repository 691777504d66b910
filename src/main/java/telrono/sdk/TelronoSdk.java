/*
 * Builds the configuration for a remotely loaded ad library and hands it to SdkLoader.load,
 * together with a map from local interface classes to the names of remote implementation classes.
 * Callers start with initWithContext or initSdk. The static initializer has already copied the
 * version constants into e's fields when the class loads. isReady and getClassLoader report the
 * volatile loader state, and getSdkVersion reads a version string from a loaded class by
 * reflection, falling back to an empty string.
 */
package telrono.sdk;

import android.content.Context;

import com.telrono.advlib.common.e;
import com.telrono.advlib.core.IADBrowser;
import com.telrono.advlib.core.IInciteAd;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.core.IMultiAdRequest;
import com.telrono.advlib.core.QMConfig;
import com.telrono.advlib.core._factory;
import com.telrono.advlib.ui.banner.Banner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import telrono.loader.RemoteConfig;
import telrono.loader.SdkLoader;

public class TelronoSdk {

    public static final String vendorName = "telrono";

    public static final String sdkVersion = "12.440";

    public static final String libVersion = "3.474";

    private static volatile boolean ready = false;

    /**
     * Volatile, so reads in getClassLoader and isReady see the latest write from any thread.
     */
    private static volatile ClassLoader classLoader = null;

    private static String cachedVersion = null;

    private static AtomicInteger initCount = new AtomicInteger(0);

    static {
        // Runs once when the class is loaded, so these values are set before any static method
        // here executes.
        e.b = sdkVersion;
        e.c = libVersion;
    }


    /**
     * Initializes the sdk with a config built from the given context.
     *
     * @param context app context
     * @return result of loading the sdk
     */
    public static boolean initWithContext(Context context) {
        // Only the context feeds this builder; any other QMConfig options have to be passed
        // through initSdk directly.
        QMConfig config = new QMConfig.Builder().build(context);
        return initSdk(config);
    }

    /**
     * Reports whether the asset named universal_temp can be opened from the config's context. Any
     * failure, including a missing asset, is printed and yields false.
     */
    private static boolean hasUniversalAssets(QMConfig cfg) {
        try {
            cfg.getContext().getAssets().open("universal_temp");
            return true;
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * To check if sdk is initialized.
     */
    public static boolean isReady() {
        // Both conditions are required: a set flag with no loader, or a loader without the flag,
        // still reports not ready.
        return null != classLoader && ready;
    }

    public static boolean initSdk(QMConfig qmConfig) {
        // A new anonymous RemoteConfig is created on each call, and the boolean result is whatever
        // SdkLoader.load returns.
        return SdkLoader.load(qmConfig, new RemoteConfig() {

            @Override
            public String remoteVersion() {
                // Resolved through reflection on each call, so it returns an empty string whenever
                // the version field cannot be read.
                return getSdkVersion();
            }

            @Override
            public Map<Class, String> remoteClassMap() {
                // LinkedHashMap preserves insertion order, so iteration yields the factory entry
                // first and the bootstrap entry last; a plain HashMap would lose that order. A
                // fresh map is built on every call.
                Map<Class, String> rkMap = new LinkedHashMap<>(); // keep order
                rkMap.put(_factory.class, "com.telrono.advlib.__remote__.core.ICliFactory");
                rkMap.put(Banner.class, "com.telrono.advlib.__remote__.ui.banner._imp_adbanner");
                rkMap.put(
                    IADBrowser.class,
                    "com.telrono.advlib.__remote__.ui.front._imp_adbrowser");
                rkMap.put(
                    IInciteAd.class,
                    "com.telrono.advlib.__remote__.ui.front._imp_inciteadactivity");
                rkMap.put(
                    IMultiAdRequest.class,
                    "com.telrono.advlib.__remote__.core.MultiAdRequest");
                rkMap.put(
                    IMultiAdObject.class,
                    "com.telrono.advlib.__remote__.core.MultiAdObject");
                // The key here is core b_2, the same class that getSdkVersion uses for its version
                // field lookup.
                rkMap.put(
                    com.telrono.advlib.core.b_2.class,
                    "com.telrono.advlib.__remote__.__bootstrap__.LibInit");
                return rkMap;
            }

            @Override
            public String libVersion() {
                // Returns the static constant, not the reflected value that remoteVersion returns.
                return libVersion;
            }

            @Override
            public String vendorName() {
                return vendorName;
            }

            @Override
            public String sdkVersion() {
                return sdkVersion;
            }
        });
    }

    /**
     * To get sdk classLoader
     */
    public static ClassLoader getClassLoader() {
        // May return null; isReady adds the ready flag check on top of this.
        return classLoader;
    }

    /**
     * 获取SDK版本号
     * @return 返回当前版本号 String
     */
    public static String getSdkVersion() {
        try {
            // The class comes from the c().b(...) chain keyed by core b_2. A null result causes a
            // NullPointerException, which the catch below handles.
            Field field = com.telrono.advlib.common.b_2.c().b(com.telrono.advlib.core.b_2.class)
                    .getDeclaredField("aisdk_lib_version");
            // Needed when the field is not public; get(null) then works only because the field is
            // static.
            field.setAccessible(true);
            Object tmp = field.get(null);
            // A null or non-String value falls through to the empty-string return.
            if (tmp instanceof String) {
                return (String) tmp;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
