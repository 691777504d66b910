/*
 * Provides static entry points over the FlutterBoost singleton for a Flutter-based UI. They open a
 * Flutter page by route name, close a page, send an event to the Flutter side and register or
 * remove event listeners. A page can be opened in two ways: through FlutterBoost.open with route
 * options, or by building a FlutterBoostActivity intent and starting it for a result. Both ways
 * first post a FlutterBoostInitEvent on the default EventBus and replace null arguments with an
 * empty map. Listener handles collect in static state until unRegisterEventListener removes them
 * all.
 */
package com.belvirex.flutterboost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.belvirex.basic.event.FlutterBoostInitEvent;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NativeRouter {


    /**
     * Page names passed as pageName to the open methods, which hand them to FlutterBoost as the
     * route name or URL.
     */
    public static final String FLUTTER_MESSAGE_SETTING_PAGE = "setting_message_settings";
    public static final String FLUTTER_FIRST_REBUILD_DEMO_PAGE = "firstRebuildDemo";
    public static final String FLUTTER_SETTING_SYSTEM_PERMISSION_MANAGEMENT_PAGE = "setting_system_permission_management";
    public static final String FLUTTER_AI_CLOUD_PAGE = "ai_cloud";
    public static final String FLUTTER_AI_MESSAGE_PAGE = "ai_message";
    public static final String FLUTTER_AI_SEARCH_PAGE = "ai_search";

    public static final String FLUTTER_DEVICE_SETTING = "device_setting";

    public static final String FLUTTER_HOME_PAGE = "home";
    public static final String FLUTTER_LIGHT_MODE = "device_setting_night_vision_mode";

    /**
     * Holds the most recent registration. Every registration is also kept in removers, so
     * unRegisterEventListener removes all listeners added.
     */
    private static ListenerRemover remover;

    /**
     * Every ListenerRemover returned by registerEventListener, in call order. Only
     * unRegisterEventListener empties it, so registering the same name and listener twice leaves
     * two entries.
     */
    private static final List<ListenerRemover> removers = new ArrayList<>();


    /**
     * Same as openFlutterPage(pageName, null, 0); the null arguments become an empty map in the
     * three-argument overload.
     */
    public static void openFlutterPage(String pageName) {
        openFlutterPage(pageName, null);
    }

    public static void openFlutterPageForResult(Context context,String pageName, int requestCode) {
        openFlutterPageForResult(context,pageName, null, requestCode);
    }

    public static void openFlutterPage(String pageName, Map<String, Object> arguments) {
        // The int 0 is boxed to Integer to reach the three-argument overload, which is the only
        // one taking a third parameter.
        openFlutterPage(pageName, arguments, 0);
    }


    public static void closeFlutterPage(String pageName){
        FlutterBoost.instance().close(pageName);
    }

    public static void registerEventListener(String name, EventListener listener) {
        remover = FlutterBoost.instance().addEventListener(name, listener);
        removers.add(remover);
    }

    public static void sendEventToFlutter(String eventName, Map<String, Object> arguments) {
        FlutterBoost.instance().sendEventToFlutter(eventName, arguments);
    }


    public static void unRegisterEventListener() {
        // Null entries are skipped. Clearing afterwards makes a second call do nothing, but the
        // remover field still points at the last handle, which has already been removed.
        for (ListenerRemover r : removers) {
            if (r != null) {
                r.remove();
            }
        }
        removers.clear();
    }


    public static void openFlutterPageForResult(Context context,String pageName, Map<String, Object> arguments, int requestCode) {
        EventBus.getDefault().post(new FlutterBoostInitEvent());
        // The engine is kept alive when this activity is destroyed, and a null arguments map is
        // sent as an empty HashMap.
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url(pageName)
                .urlParams(arguments == null ? new HashMap<>() : arguments)
                .build(context);
        // Only an Activity can start for a result; with any other Context the built intent is not
        // used and no page opens.
        if (context instanceof Activity){
            ((Activity) context).startActivityForResult(intent,requestCode);
        }

    }


    public static void openFlutterPage(String pageName, Map<String, Object> arguments, Integer requestCode) {
        EventBus.getDefault().post(new FlutterBoostInitEvent());
        // requestCode goes into the options as given, including null when a caller passes null
        // directly.
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)
                .arguments(arguments == null ? new HashMap<>() : arguments)
                .requestCode(requestCode)
                .build();
        FlutterBoost.instance().open(options);
    }
}
