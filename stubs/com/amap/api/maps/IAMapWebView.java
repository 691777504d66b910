// Stand-in for the AMap SDK: the web view the web-map variant draws into, supplied by the app.
package com.amap.api.maps;

import android.webkit.WebView;

public interface IAMapWebView {

    WebView getWebView();
}
