/*
 * Carries values both ways between the purchase page and the app. The app pushes parameters into
 * page functions through evaluateJavascript. The page pulls product parameters, device id and
 * service type, and reports payment or exit, through the @JavascriptInterface methods. The
 * listener supplies the product parameters and receives the results; vasType is set by the app and
 * read back by the page.
 */
package com.belvirex.qiaoanzhilian.ui.activity.mall;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.cloud_storage.v2.OnPayResponseResultListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.json.JSONObject;

/**
 * 购买页（H5）以 "webkit" 调用的 App 接口: 取下单参数和当前设备，告知支付结果，关闭页面。
 * 页面加载完成时 App 把下单参数交给页面的 onProductParams，支付结果页加载完成时把结果参数交给
 * onPayResult。
 */
public class AndroidJsInterface {

    private static final String TAG = "AndroidJsInterface";

    private final Activity activity;
    private final NewDeviceInfo deviceInfo;
    private final OnPayResponseResultListener listener;
    /**
     * Starts empty and the setter maps null to empty, so the page never receives null here.
     */
    private String vasType = "";

    public AndroidJsInterface(Activity activity, NewDeviceInfo deviceInfo, OnPayResponseResultListener listener) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
        this.listener = listener;
    }

    public void setVasType(String vasType) {
        this.vasType = vasType == null ? "" : vasType;
    }

    /** 购买页加载完成: 把下单参数交给页面 */
    public void loadPageFinishedUrl(WebView view, String productParams) {
        callJs(view, "onProductParams", productParams);
    }

    /** 支付结果页加载完成: 把结果参数交给页面 */
    public void loadPayResultPageFinishedUrl(WebView view, String payResultParams) {
        callJs(view, "onPayResult", payResultParams);
    }

    private void callJs(WebView view, String function, String arg) {
        if (view == null) {
            return;
        }
        // JSONObject.quote makes a quoted, escaped string literal, so quotes in the parameters
        // stay inside it; a null argument is sent as an empty string.
        String quoted = JSONObject.quote(arg == null ? "" : arg);
        // The window guard skips the call when the page has not defined that function.
        view.evaluateJavascript("window." + function + " && window." + function + "(" + quoted + ")", null);
    }

    @JavascriptInterface
    public String getProductParams() {
        return listener == null ? "" : listener.getProductParams();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return deviceInfo == null ? "" : deviceInfo.getDeviceid();
    }

    @JavascriptInterface
    public String getVasType() {
        return vasType;
    }

    /** 页面告知支付结果 */
    @JavascriptInterface
    public void payResult(boolean success) {
        LogUtil.i(TAG, "payResult:" + success + " vasType:" + vasType);
        if (listener == null) {
            return;
        }
        // Bridge methods run off the main thread, so results are handed to the UI thread; with no
        // listener the call is only logged.
        activity.runOnUiThread(() -> {
            if (success) {
                listener.onPaySuccess();
            } else {
                listener.onPayFailed();
            }
        });
    }

    @JavascriptInterface
    public void goBack() {
        if (listener != null) {
            activity.runOnUiThread(listener::onGoBack);
        }
    }
}
