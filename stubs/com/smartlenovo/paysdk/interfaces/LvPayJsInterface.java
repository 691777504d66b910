// Stand-in for the Lenovo pay SDK's JavaScript bridge (com.smartlenovo.paysdk, not served): the object a pay page
// calls as window.LvPayJsInterface. No payment is made here: the only call is the page's request to show the
// purchase records, handed to the delegate on the main thread.
package com.smartlenovo.paysdk.interfaces;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class LvPayJsInterface {

    private final WebView webView;
    private PayEventDelegate delegate;

    public LvPayJsInterface(WebView webView) {
        this.webView = webView;
    }

    public void setPayEventDelegate(PayEventDelegate delegate) {
        this.delegate = delegate;
    }

    @JavascriptInterface
    public void gotoViewRecord() {
        final PayEventDelegate d = delegate;
        if (d != null) {
            webView.post(d::gotoViewRecord);
        }
    }
}
