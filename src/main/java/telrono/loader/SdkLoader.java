/*
 * Confirms that every implementation class named in a RemoteConfig resolves through the host
 * context's class loader and implements its mapped interface. It then writes that loader and a
 * true ready flag into TelronoSdk's static fields by reflection. A null input, missing class,
 * mismatch or reflective failure logs a warning and returns false.
 */
package telrono.loader;

import android.util.Log;

import com.telrono.advlib.core.QMConfig;

import java.lang.reflect.Field;
import java.util.Map;

import telrono.sdk.TelronoSdk;

/**
 * 加载广告库: 映射表里的每个实现类都要能由宿主的类加载器找到，找全了才算就绪，
 * 就绪后把类加载器和就绪状态交给 {@link TelronoSdk}。
 */
public class SdkLoader {
    private static final String TAG = "SdkLoader";

    public static boolean load(QMConfig config, RemoteConfig remoteConfig) {
        if (config == null || config.getContext() == null || remoteConfig == null) {
            return false;
        }
        ClassLoader loader = config.getContext().getClassLoader();
        // An empty map passes at once, so the loader is handed over with nothing checked.
        for (Map.Entry<Class, String> entry : remoteConfig.remoteClassMap().entrySet()) {
            try {
                // Passing false loads the class without initializing it, so no static block of a
                // checked class runs.
                Class<?> impl = Class.forName(entry.getValue(), false, loader);
                if (!entry.getKey().isAssignableFrom(impl)) {
                    Log.w(TAG, entry.getValue() + " does not implement " + entry.getKey().getName());
                    return false;
                }
            } catch (ClassNotFoundException e) {
                Log.w(TAG, remoteConfig.vendorName() + " " + remoteConfig.sdkVersion() + ": missing " + entry.getValue());
                return false;
            }
        }
        try {
            set("classLoader", loader);
            set("ready", true);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot hand the loader over: " + e);
            return false;
        }
        return true;
    }

    private static void set(String name, Object value) throws ReflectiveOperationException {
        Field field = TelronoSdk.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
