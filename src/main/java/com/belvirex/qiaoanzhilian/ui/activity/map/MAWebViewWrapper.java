/*
 * Adapts a WebView from the page to the AMap web map interface: the constructor turns on
 * JavaScript in it, and getWebView hands back that same view.
 */
package com.belvirex.qiaoanzhilian.ui.activity.map;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.amap.api.maps.IAMapWebView;

/**
 * 把页面里的 WebView 交给高德网页地图使用（开启 JS，地图画在这个 WebView 里）
 */
public class MAWebViewWrapper implements IAMapWebView {

    private final WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    public MAWebViewWrapper(WebView webView) {
        mWebView = webView;
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
