/*
 * Exposes two methods to page JavaScript once registered with a WebView: getValue returns a fixed
 * string, and setValue only logs its argument.
 */
package com.belvirex.common.util;

import android.webkit.JavascriptInterface;

import com.belvirex.basic.log.LogUtil;

public class JSBridge {
    private final static String TAG = "JSBridge";

    @JavascriptInterface
    public String getValue() {
        LogUtil.i(TAG, "JS getValue: " + "JS_Value");
        return "JS_Value";
    }

    @JavascriptInterface
    public void setValue(String s) {
        LogUtil.i(TAG,"JS setValue: " + s);
    }

}
