// Stand-in for the AMap SDK: the web-map wrapper that creates the map in the app's web view and hands it over
// once ready (on the main thread, after the current message).
package com.amap.api.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapWrapper {

    public interface OnMapReadyListener {
        void onMapReady(AMap aMap);
    }

    private final Context context;
    private final IAMapWebView webView;
    private AMap map;

    public AMapWrapper(Context context, IAMapWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void onCreate() {
        map = new AMap(webView);
    }

    public void getMapAsyn(OnMapReadyListener listener) {
        if (map == null) {
            onCreate();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onMapReady(map));
    }

    public Context getContext() {
        return context;
    }
}
