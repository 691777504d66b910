package com.belvirex.qiaoanzhilian.ali.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.event.FlutterBoostInitEvent;
import com.belvirex.basic.log.LogUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Starts the Flutter engine only when it is first needed: the Application installs it, the main
 * page asks for it shortly after it shows, and every open of a Flutter page asks for it first
 * (NativeRouter posts FlutterBoostInitEvent). The engine is set up once.
 */
public class LazyFlutterBoost {

    private static final String TAG = "LazyFlutterBoost";

    private static volatile LazyFlutterBoost instance;

    private Application application;
    private boolean initialized = false;

    private LazyFlutterBoost() {
    }

    public static LazyFlutterBoost getInstance() {
        if (instance == null) {
            synchronized (LazyFlutterBoost.class) {
                if (instance == null) {
                    instance = new LazyFlutterBoost();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application and listens for open requests; the engine itself is not started yet.
     */
    public void install(Application application) {
        this.application = application;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sets up FlutterBoost if it is not yet; does nothing before install.
     */
    public synchronized void lazyInit() {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        FlutterBoost.instance().setup(application, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                openNativePage(options);
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                openFlutterPage(options);
            }
        }, engine -> LogUtil.i(TAG, "flutter engine ready"));
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFlutterBoostInitEvent(FlutterBoostInitEvent event) {
        lazyInit();
    }

    /**
     * A Flutter page asks for a native screen: the page name is the screen's class name and the
     * arguments become its extras.
     */
    private void openNativePage(FlutterBoostRouteOptions options) {
        Activity top = ActivityManager.getInstance().getTopActivity();
        if (top == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(top, options.pageName());
        Map<String, Object> arguments = options.arguments();
        if (arguments != null) {
            for (Map.Entry<String, Object> e : arguments.entrySet()) {
                if (e.getValue() instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) e.getValue());
                }
            }
        }
        top.startActivityForResult(intent, options.requestCode());
    }

    private void openFlutterPage(FlutterBoostRouteOptions options) {
        Activity top = ActivityManager.getInstance().getTopActivity();
        if (top == null) {
            return;
        }
        Map<String, Object> arguments = options.arguments();
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .uniqueId(options.uniqueId())
                .url(options.pageName())
                .urlParams(arguments == null ? new HashMap<>() : arguments)
                .build(top);
        top.startActivityForResult(intent, options.requestCode());
    }
}
