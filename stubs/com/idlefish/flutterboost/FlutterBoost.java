// Stand-in for FlutterBoost: opens Flutter pages (as the plain FlutterBoostActivity page, or, for a page
// whose work a native screen of the app also does, that screen through the app's route delegate) and closes
// them. Native listeners are kept per event name and called by sendEventToNative (what a page would
// send); events sent to Flutter are kept, last one per name, as there is no Dart side to run them.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    /** The app's Flutter pages whose work a native screen of the app also does (the device search). */
    private static final Map<String, String> NATIVE_SIDE = new HashMap<>();

    static {
        NATIVE_SIDE.put("ai_search", "com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDeviceActivity");
    }

    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Map<String, Map<String, Object>> sentToFlutter = new HashMap<>();
    private final LinkedList<WeakReference<FlutterBoostActivity>> pages = new LinkedList<>();
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private boolean tracking;
    private FlutterBoostDelegate delegate;

    /** Called once the (absent) engine would be ready. */
    public interface Callback {
        void onStart(io.flutter.embedding.engine.FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Tracks the app's top activity, which Flutter pages are opened from. */
    public synchronized void setup(Application application) {
        if (tracking) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { topActivity = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Tracks the top activity as above and keeps the app's delegate for the routes pages ask for. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        setup(application);
        this.delegate = delegate;
        if (callback != null) {
            callback.onStart(new io.flutter.embedding.engine.FlutterEngine());
        }
    }

    /** A Flutter page asks for a route: native pages go to the app's delegate. */
    public void pushRoute(FlutterBoostRouteOptions options, boolean nativePage) {
        if (delegate == null || options == null) {
            return;
        }
        if (nativePage) {
            delegate.pushNativeRoute(options);
        } else {
            delegate.pushFlutterRoute(options);
        }
    }

    public Activity currentActivity() {
        return topActivity.get();
    }

    public void open(FlutterBoostRouteOptions options) {
        String nativeSide = options == null ? null : NATIVE_SIDE.get(options.pageName());
        if (nativeSide != null && delegate != null) {
            // no Dart runs here: the page hands over to the app's native screen for the same work
            delegate.pushNativeRoute(new FlutterBoostRouteOptions.Builder().pageName(nativeSide).arguments(options.arguments())
                    .requestCode(options.requestCode() == null ? 0 : options.requestCode()).build());
            return;
        }
        Activity from = currentActivity();
        if (from == null || options == null) {
            return;
        }
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                .url(options.pageName())
                .urlParams(options.arguments())
                .build(from);
        Integer requestCode = options.requestCode();
        if (requestCode != null && requestCode > 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    /** Closes the open pages with this name. */
    public synchronized void close(String pageName) {
        for (WeakReference<FlutterBoostActivity> ref : new ArrayList<>(pages)) {
            FlutterBoostActivity page = ref.get();
            if (page != null && pageName != null && pageName.equals(page.getUrl())) {
                page.finish();
            }
        }
    }

    public synchronized ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
        return () -> {
            synchronized (FlutterBoost.this) {
                List<EventListener> l = listeners.get(key);
                if (l != null) {
                    l.remove(listener);
                }
            }
        };
    }

    public synchronized void sendEventToFlutter(String key, Map<String, Object> args) {
        sentToFlutter.put(key, args == null ? new HashMap<>() : new HashMap<>(args));
    }

    /** The last event of this name sent to Flutter, null if none. */
    public synchronized Map<String, Object> lastEventSentToFlutter(String key) {
        return sentToFlutter.get(key);
    }

    /** An event from a Flutter page to the native listeners of its name. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> copy;
        synchronized (this) {
            List<EventListener> l = listeners.get(key);
            copy = l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
        for (EventListener listener : copy) {
            listener.onEvent(key, args);
        }
    }

    public synchronized void onActivityResumed(FlutterBoostActivity page) {
        topActivity = new WeakReference<>(page);
        for (WeakReference<FlutterBoostActivity> ref : pages) {
            if (ref.get() == page) {
                return;
            }
        }
        pages.add(new WeakReference<>(page));
    }

    public synchronized void onActivityDestroyed(FlutterBoostActivity page) {
        pages.removeIf(ref -> ref.get() == null || ref.get() == page);
    }
}
