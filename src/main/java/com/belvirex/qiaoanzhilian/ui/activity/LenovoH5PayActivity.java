/*
 * Shows a payment web page in a WebView for the purchase described by a serializable intent extra.
 * It exposes two JavaScript bridges: one that closes the page and reports analytics events, and
 * one from the pay SDK that calls back into gotoViewRecord. onCreate reads the extra, builds the
 * view (which needs that extra for the title) and builds a URL with its parameters in the hash
 * fragment. It then sets identity cookies for a domain chosen by substring match and loads the URL
 * with the same identity in headers, but only if H5Helper.verify accepts it. Navigation inside the
 * page goes through the same check, and non-web schemes are handed to other apps. Back navigation
 * first steps through WebView history, then may show a page dialog before leaving.
 */
package com.belvirex.qiaoanzhilian.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.CloudStorageBuyData;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.UiThreadUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.H5Helper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.WebClsEvent;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.smartlenovo.paysdk.interfaces.LvPayJsInterface;
import com.smartlenovo.paysdk.interfaces.PayEventDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Charsets;

public class LenovoH5PayActivity extends BaseActivity implements PayEventDelegate {

    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.function_tv)
    public TextView tv_useCardPassword;

    public WebView webView;
    /**
     * NAME is the JavaScript global name under which MyAndroidJsInterface is exposed to the page.
     */
    private final String NAME = "webkit";

    /**
     * Set in onCreate before initView runs; initView and every later method read it without a null
     * check.
     */
    private CloudStorageBuyData buyData;

    /**
     * Created on first use by the bridge methods and then shared by both analytics calls.
     */
    private Gson mGson;

    private void initView() {

        findViewById(R.id.h5_title).setBackgroundResource(R.color.white);

        webView = (WebView) findViewById(R.id.webview);
        webView.addJavascriptInterface(new MyAndroidJsInterface(this, webView), NAME);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);

        // Remote WebView debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // The SDK bridge calls back through setPayEventDelegate into this activity's
        // PayEventDelegate methods, such as gotoViewRecord.
        LvPayJsInterface jsInterface = new LvPayJsInterface(webView);
        jsInterface.setPayEventDelegate(this);
        webView.addJavascriptInterface(jsInterface, "LvPayJsInterface");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that fails verification is shown through H5ExceptionTools, and returning
                // true cancels the load.
                boolean h5Verify = H5Helper.verify(url);

                LogUtil.i("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                if (!h5Verify) {
                    H5ExceptionTools.showH5Ex(LenovoH5PayActivity.this, url);
                    return true;
                } else {
                    try {
                        // The listed app schemes are opened by whatever external app handles them,
                        // in a new task, and the WebView does not load them.
                        if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://")
                                || url.startsWith("mailto://") || url.startsWith("alipay://")
                                || url.startsWith("weixin://") || url.startsWith("openapp.jdmobile://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://") && !url.startsWith("file://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        // http and https URLs fall through to the default handling, which lets the
                        // WebView load them itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // ActivityNotFoundException means no installed app handles the scheme: the
                        // user sees a toast and the load is cancelled. Other exceptions fall back
                        // to default handling.
                        if (e instanceof ActivityNotFoundException) {
                            ToastUtil.showToast("\u672a\u627e\u5230\u76f8\u5173\u5e94\u7528");
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            }

        });

        // Needs buyData to be set already, which is why onCreate reads the extra before calling
        // initView.
        title_tv.setText(buyData.getPage_name());

        // The card-key entry is shown only when CommonManager's package check passes for this app;
        // otherwise it is removed from the layout.
        if (CommonManager.isLenovoApp(getPackageName())) {
            tv_useCardPassword.setText(getString(R.string.use_cloud_card_keys));
        } else {
            tv_useCardPassword.setVisibility(View.GONE);
        }
    }

    private void showSaveDialog() {
        // Calls the page's openDialog() function and records the time, so the dialog is suppressed
        // for the next three days.
        webView.loadUrl("javascript: openDialog()");
        SharedPrefsManager.putLong("cloud_save_time", System.currentTimeMillis());
    }

    @Override
    public void gotoViewRecord() {
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The default of 0 for a time never saved makes the elapsed time the full epoch
            // offset, so the first exit always shows the dialog. The limit is 3*24*60*60*1000 =
            // 259,200,000 ms. A save two days ago gives 172,800,000, which is not greater, so the
            // page leaves.
            long time = System.currentTimeMillis() - SharedPrefsManager.getLong("cloud_save_time", 0);
            if (time > 3 * 24 * 60 * 60 * 1000) {
                showSaveDialog();
            } else {
                super.onBackPressedSupport();
            }
        }
    }

    @OnClick({R.id.iv_return_back, R.id.function_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.function_tv:
                Intent intent = new Intent(this, CloudCardActivity.class);
                Bundle bundle = new Bundle();
                NewDeviceInfo deviceBeanById = MainPageHelper.getNewDeviceBeanById(buyData.getDeviceId());
                if (deviceBeanById != null) {
                    bundle.putSerializable("DEVICE_INFO", deviceBeanById);
                    bundle.putString("dev_uid", buyData.getDeviceId());
                    bundle.putString("page_url", buyData.getPage_url());
                    bundle.putString("page_name", buyData.getPage_name());
                    // page_type is fixed to "2" here, whatever buyData.getPage_type() holds.
                    bundle.putString("page_type", "2");
                    bundle.putString("device_model", buyData.getDeviceMode());
                    bundle.putString("nick_name", buyData.getDeviceName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.iv_return_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    long time = System.currentTimeMillis() - SharedPrefsManager.getLong("cloud_save_time", 0);
                    if (time > 3 * 24 * 60 * 60 * 1000) {
                        showSaveDialog();
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key is "CloudStorageBuyData". If the extra is absent, buyData is null and
        // initView fails when it reads the page name.
        buyData = (CloudStorageBuyData) getIntent().getSerializableExtra("CloudStorageBuyData");

        initView();
        String lenovoId = SharedPrefsManager.getString("lenovo_id", "");
        String lenovoToken = SharedPrefsManager.getString("lenovo_token", "");

        // The same identity values go both in these headers and in the cookies below. The headers
        // are attached only to this first loadUrl call, not to later navigations.
        Map<String, String> header = new HashMap<>();
        //uid
        header.put("uid", lenovoId);
        //token
        header.put("token", lenovoToken);
        header.put("device_list", buyData.getDeviceId());
        header.put("realm", "com.example.realm");
        //app version
        header.put("app_version", AppUtil.getAppVersionName());

        // Produces "<page_url>#/?page_type=<type>&vas_pkg_name=<name>&…&app_version=<version>".
        // Values are inserted unencoded, and String.format turns a null value into the text
        // "null".
        String url = String.format("%s#/?page_type=%s&vas_pkg_name=%s&device_name=%s&vas_expire_time=%s&vas_pkg_id=%s&vas_type=%s&app_version=%s", buyData.getPage_url(), buyData.getPage_type(), buyData.getVas_pkg_name(), buyData.getDeviceName(), buyData.getExpire_time(), buyData.getVas_pkg_id(), buyData.getVas_type(), AppUtil.getAppVersionName());

        String doMain = "";
        CookieManager cookieManager = CookieManager.getInstance();
        List<String> doMains = new ArrayList<>();
        doMains.add("test.payment.example");
        doMains.add("vas.payment.example");
        doMains.add("static.payment.example");

        cookieManager.setAcceptCookie(true);
        // The candidate domains are checked in list order, and the first one found as a substring
        // of the URL is used.
        if (url.contains(doMains.get(0))) {
            doMain = doMains.get(0);
        } else if (url.contains(doMains.get(1))) {
            doMain = doMains.get(1);
        } else if (url.contains(doMains.get(2))) {
            doMain = doMains.get(2);
        }
        cookieManager.setCookie(doMain, "token=" + lenovoToken);
        cookieManager.setCookie(doMain, "uid=" + lenovoId);
        cookieManager.setCookie(doMain, "realm=com.example.realm");
        cookieManager.setCookie(doMain, "device_list=" + buyData.getDeviceId());
        cookieManager.setCookie(doMain, "app_version=" + AppUtil.getAppVersionName());
        cookieManager.setCookie(doMain, "vas_pkg_name=" + buyData.getVas_pkg_name());
        cookieManager.setCookie(doMain, "device_name=" + buyData.getDeviceName());
        try {
            if (buyData.getExpire_time() != null) {
                // Only the expire time is URL-encoded (UTF-8) before it becomes a cookie value. It
                // is skipped when null, and an encoding failure silently leaves the cookie out.
                cookieManager.setCookie(doMain, "vas_expire_time=" + URLEncoder.encode(buyData.getExpire_time(), String.valueOf(Charsets.UTF_8)));
            }
        } catch (UnsupportedEncodingException ignored) {

        }
        // Writes the cookies just set to persistent storage before the page is loaded.
        cookieManager.flush();
        // Uses the same check as shouldOverrideUrlLoading, so a rejected URL is never loaded, even
        // as the first page.
        if (!H5Helper.verify(url)) {
            H5ExceptionTools.showH5Ex(this, url);
        } else {
            webView.loadUrl(url, header);
        }

        LogUtil.e("lelele", buyData.toString());
        LogUtil.e("lelele", "url=" + url);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lenovo_h5_pay;
    }

    /**
     * Gson target for analyticsReport. The JSON keys must match these field names, and any missing
     * key leaves its field null.
     */
    public static class WebTraceEvent {

        public String platform;
        public String eventId;
        public String label;
        public Map<String, Object> eventAttribute;

    }

    /**
     * An inner class, so the bridge methods can use the activity's shared mGson field.
     */
    public class MyAndroidJsInterface {
        private final Context mContext;
        private WebView mWebView;

        public MyAndroidJsInterface(Context context, WebView webView) {
            mContext = context;
            mWebView = webView;
        }

        @JavascriptInterface
        public void closeAppPage() {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void analyticsReportCls(final String data) {
            if (null == mGson) {
                mGson = new Gson();
            }
            LogUtil.d("\u57cb\u70b9 analyticsReportCls" + data);

            // Gson returns null for null or empty input. Such events, and events without an
            // eventId, are not reported.
            WebClsEvent clsEvent = mGson.fromJson(data, WebClsEvent.class);
            if (clsEvent != null && !TextUtils.isEmpty(clsEvent.getEventId())) {
                // The param object is serialised back into a JSON string before it is handed to
                // the logger.
                MainEventClsLogger.reportEvent(true, clsEvent.getScenc(),
                        clsEvent.getEventId(),
                        clsEvent.getSpmB(), mGson.toJson(clsEvent.getParam()));
            }
        }

        @JavascriptInterface
        public void analyticsReport(final String data) {
            if (null == mGson) {
                mGson = new Gson();
            }

            LogUtil.d("\u57cb\u70b9 analyticsReport" + data);
            WebTraceEvent traceEvent = mGson.fromJson(data, WebTraceEvent.class);
            // Events without both an eventId and a platform are dropped before a tracer is chosen.
            if (traceEvent == null || TextUtils.isEmpty(traceEvent.eventId) ||
                    TextUtils.isEmpty(traceEvent.platform)) {
                return;
            }
            EventTracer.Builder tracerBuilder = null;
            // The platform picks the tracer: "Belvirex" self, "UM" Umeng, "All" both. Any other value
            // leaves the builder null and the event is dropped.
            switch (traceEvent.platform) {
                case "Belvirex":
                    tracerBuilder = EventTracer.typeSelf();
                    break;
                case "UM":
                    tracerBuilder = EventTracer.typeUmeng();
                    break;
                case "All":
                    tracerBuilder = EventTracer.typeBoth();
                    break;
                default:
                    break;
            }

            // label and eventAttribute are passed through as parsed, so they may be null.
            if (tracerBuilder != null) {
                tracerBuilder
                        .eventId(traceEvent.eventId)
                        .label(traceEvent.label)
                        .attribute(traceEvent.eventAttribute)
                        .trace();
            }
        }

    }
}
