/*
 * Shows a page's JavaScript alert and confirm as native dialogs on the given activity and settles
 * the JsResult from the button tapped.
 */
package com.belvirex.biz_vas.pay.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 购买页的 WebChromeClient: 页面的 alert/confirm 以对话框显示在购买页上。
 */
public class PayWebChromeClient extends WebChromeClient {

    private final Activity activity;

    public PayWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // A finishing activity cannot host a dialog, so the result is cancelled at once and the
        // page's script is not left waiting.
        if (activity.isFinishing()) {
            result.cancel();
            return true;
        }
        // Not cancelable, so the dialog only closes through a button, and that button settles the
        // result.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .show();
        // Returning true tells the WebView the call is handled here and that it should wait for
        // confirm or cancel.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // The same guard as in onJsAlert; the page's confirm then sees a cancel.
        if (activity.isFinishing()) {
            result.cancel();
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .show();
        return true;
    }
}
