/*
 * Hosts a single in-app browser screen. startWith packs url, title and toH5Json into Intent
 * extras, and onCreate reads them back, sets the header, configures the WebView and loads the url
 * only when H5Helper.verify accepts it. Every later navigation, including those from pop-up
 * windows, goes through the same verify call, and rejected URLs go to H5ExceptionTools.showH5Ex
 * instead of loading. After each page finishes, a non-empty toH5Json is passed to the page's
 * init_product function. Page scripts call back into native code through MyJsInterface, registered
 * as "webkit", to navigate, close the screen, launch a WeChat mini program, report analytics or
 * open other screens.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.H5Helper;
import com.belvirex.common.util.UiThreadUtil;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.AddDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.KfUtil;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;
import com.raldatro.lib_common_data.bean.WebClsEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class CommonH5Activity extends BaseActivity {
    /**
     * Views and launch extras are filled in initView and onCreate, so they are null until onCreate
     * has run.
     */
    public WebView webView;
    public TextView tv_title;
    public ImageView return_back;
    public ProgressBar progressBar;
    public String url;
    public String title;
    /**
     * Raw text placed unchanged as the argument of init_product inside a javascript: URL, so it
     * must be a valid JavaScript expression such as a JSON object literal.
     */
    private String toH5Json;

    private void initView() {
        webView = findViewById(R.id.webview);
        tv_title = findViewById(R.id.title_tv);
        return_back = findViewById(R.id.return_back);
        progressBar = findViewById(R.id.progress_bar);

        // Walks the WebView history first and closes the activity only when there is no earlier
        // page, the same rule onKeyDown applies to the hardware back key.
        return_back.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebViewSet() {
        // Reads webView, so it must run after initView; onCreate calls it before the first loadUrl
        // so the clients and the bridge are in place for the first page.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // Together with automatic window opening, this routes window.open and target=_blank links
        // through onCreateWindow below instead of ignoring them.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDefaultFontSize(16);
        webSettings.setAllowFileAccess(false);     //删除敏感风险，禁用File域协议
        webView.setVerticalScrollBarEnabled(false);
        MyJsInterface myJsInterface = new MyJsInterface(this);
        // Page scripts reach the bridge as window.webkit, and only methods marked
        // @JavascriptInterface are callable from them.
        webView.addJavascriptInterface(myJsInterface, "webkit");
        webView.setInitialScale(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                LogUtil.d("TAG", "toH5Json:" + toH5Json);
                // onPageFinished fires for every load in this WebView, so init_product is called
                // again after each navigation, not only for the first url.
                if (!TextUtils.isEmpty(toH5Json) && CommonH5Activity.this.webView != null) {
                    CommonH5Activity.this.webView.loadUrl("javascript: init_product(" + toH5Json + ")");
                }
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes any page with a certificate error fail to load rather than
                // proceed.
                sslErrorHandler.cancel();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean h5Verify = H5Helper.verify(url);
                LogUtil.d("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                if (!h5Verify) {
                    H5ExceptionTools.showH5Ex(CommonH5Activity.this, url);
                }
                // Returning true stops the WebView from loading the url, so a rejected url is
                // shown through showH5Ex while the current page stays; accepted urls return false
                // and load normally.
                return !h5Verify;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // This extra WebView is never shown; it only catches the URL the new window wants,
                // and its client forwards an accepted URL into the main webView, so pop-ups open
                // in place.
                WebView webView = new WebView(CommonH5Activity.this.webView.getContext());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                        boolean h5Verify = H5Helper.verify(url);
                        LogUtil.d("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                        if (!h5Verify) {
                            H5ExceptionTools.showH5Ex(CommonH5Activity.this, url);
                        } else {
                            CommonH5Activity.this.webView.loadUrl(url);
                        }
                        return !h5Verify;

                    }
                });

                ((WebView.WebViewTransport) resultMsg.obj).setWebView(webView);
                // Hands the temporary view back to the WebView core; returning true reports that
                // the window was created.
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int p) {
                super.onProgressChanged(webView, p);
                if (CommonH5Activity.this.progressBar != null) {
                    CommonH5Activity.this.progressBar.setProgress(p);
                    // The bar is hidden at 100 and never shown again here, so later navigations on
                    // the same screen show no progress.
                    if (p == 100) {
                        CommonH5Activity.this.progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
                String webViewUrl = webView.getUrl();
                if (!TextUtils.isEmpty(webViewUrl) && !TextUtils.isEmpty(str)) {
                    Uri parse = Uri.parse(webViewUrl);
                    if (!webViewUrl.endsWith(str)) {
                        if (parse.getHost() == null || !str.startsWith(parse.getHost())) {
                            TextView textView = CommonH5Activity.this.tv_title;
                            if (textView != null) {
                                // Posting to the TextView runs the text change on its UI thread.
                                textView.post(() -> CommonH5Activity.this.tv_title.setText(str));
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Opens with an empty title and no injected JSON, so onPageFinished skips init_product and the
     * header stays blank until onReceivedTitle supplies one.
     */
    public static void startWith(Context context, String str) {
        startWith(context, str, "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initView();
        // Missing extras come back as null; a null title leaves the header empty and a null
        // toH5Json counts as empty in onPageFinished.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        toH5Json = getIntent().getStringExtra("toH5Json");
        tv_title.setText(title);
        initWebViewSet();
        // The initial url gets the same check as later navigations; if it fails, nothing is loaded
        // into the WebView.
        if (H5Helper.verify(url)) {
            webView.loadUrl(url);
        } else {
            H5ExceptionTools.showH5Ex(this, url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed for history navigation when possible
        // and otherwise passed to super for the default handling.
        if (webView != null && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The extra keys url, title and toH5Json must match the ones onCreate reads.
     */
    public static void startWith(Context context, String str, String title, String toH5Json) {
        Intent intent = new Intent(context, CommonH5Activity.class);
        intent.putExtra("url", str);
        intent.putExtra("title", title);
        intent.putExtra("toH5Json", toH5Json);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_h5;
    }


    /**
     * Shape that analyticsReport parses with Gson, so its field names must match the JSON keys the
     * page sends.
     */
    public static class WebTraceEvent {
        public String eventId;
        public String label;
        public String platform;
        public Map<String, Object> eventAttribute;
    }

    /**
     * Created lazily by the first analytics call and then shared by analyticsReport and
     * analyticsReportCls.
     */
    private Gson mGson;


    /**
     * <pre>
     *     desc   : H5JsInterface class
     *</pre>
     */
    public class MyJsInterface {
        /**
         * Holds the hosting activity, as passed in initWebViewSet; it is used to start activities
         * and to create the WeChat API.
         */
        private final Context mContext;


        public MyJsInterface(Context context) {
            mContext = context;
        }

        /**
         * 跳转到指定的H5页面
         */
        @JavascriptInterface
        public void jumpPage(String param) {

            if (TextUtils.isEmpty(param)) {
                return;
            }
            // Expects a JSON object with url and optional deviceId and title; absent keys stay
            // empty strings, and an empty url ends the call without navigating.
            JSONObject jsonObject = JSON.parseObject(param);
            if (jsonObject == null) {
                return;
            }
            String deviceId = "";
            if (jsonObject.containsKey("deviceId")) {
                deviceId = jsonObject.getString("deviceId");
            }
            String url = "";
            if (jsonObject.containsKey("url")) {
                url = jsonObject.getString("url");
            }
            String title = "";
            if (jsonObject.containsKey("title")) {
                title = jsonObject.getString("title");
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            BannerHelp.jumpPage(CommonH5Activity.this, deviceId, url, title);
        }

        /**
         * 关闭App当前页面
         */
        @JavascriptInterface
        public void closeAppPage() {
            // Bridge methods run on a WebView background thread, so the finish is posted to the UI
            // thread.
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            });
        }

        /**
         * 跳转到微信小程序
         */
        @JavascriptInterface
        public void twecallResult(String param) {
            if (param == null) {
                return;
            }
            LogUtil.d("跳转到小程序", param);
            JSONObject jsonObject = JSON.parseObject(param);
            if (jsonObject == null) {
                return;
            }
            // The keys userName, path and miniProgramType map onto the launch request; keys the
            // page leaves out keep the request's defaults.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            if (jsonObject.containsKey("userName")) {
                req.userName = jsonObject.getString("userName");
            }
            if (jsonObject.containsKey("path")) {
                req.path = jsonObject.getString("path");
            }
            if (jsonObject.containsKey("miniProgramType")) {
                req.miniprogramType = jsonObject.getInteger("miniProgramType");
            }

            api.sendReq(req);
        }

        @JavascriptInterface
        public void analyticsReport(String param) {
            // A blank param makes Gson return null, which the null check below turns into a silent
            // return.
            if (mGson == null) {
                mGson = new Gson();
            }
            LogUtil.d("埋点 analyticsReport" + param);

            WebTraceEvent event = mGson.fromJson(param, WebTraceEvent.class);
            if (event == null) {
                return;
            }

            if (TextUtils.isEmpty(event.eventId) || TextUtils.isEmpty(event.platform) ) {
                return;
            }
            EventTracer.Builder builder = null;
            // eventId and platform are both required, and platform picks the tracer: Belvirex selects
            // typeSelf, UM selects typeUmeng, All selects typeBoth, and any other value drops the
            // event.
            switch (event.platform) {
                case "Belvirex":
                    builder = EventTracer.typeSelf();
                    break;
                case "UM":
                    builder = EventTracer.typeUmeng();
                    break;
                case "All":
                    builder = EventTracer.typeBoth();
                    break;
                default:
                    break;
            }
            if (builder == null) {
                return;
            }
            builder.eventId(event.eventId)
                    .label(event.label)
                    .attribute(event.eventAttribute)
                    .trace();
        }

        @JavascriptInterface
        public void analyticsReportCls(String param) {
            if (mGson == null) {
                mGson = new Gson();
            }
            LogUtil.d("埋点 analyticsReportCls" + param);
            // Same lazy Gson and null handling as analyticsReport, but here only eventId is
            // required.
            WebClsEvent event = mGson.fromJson(param, WebClsEvent.class);
            if (event == null) {
                return;
            }

            if (TextUtils.isEmpty(event.getEventId())) {
                return;
            }
            // The event's param object is serialised back to a JSON string before reporting, and
            // the first argument is always true.
            MainEventClsLogger.reportEvent(true, event.getScenc(), event.getEventId(), event.getSpmB(), mGson.toJson(event.getParam()));
        }

        /**
         * 反馈意见
         */
        @JavascriptInterface
        public void openFeedBack() {
            // The hosting activity is the context here, so no new-task flag is needed to start the
            // screen.
            Intent intent = new Intent(mContext, FeedBackActivity.class);
            mContext.startActivity(intent);
        }

        /**
         * 重新配网
         */
        @JavascriptInterface
        public void goReconfigureTheNetwork() {
            // Opens the device-adding flow on top of this page; the page itself stays in the back
            // stack.
            Intent intent = new Intent(mContext, AddDeviceActivity.class);
            mContext.startActivity(intent);
        }

        /**
         * 在线客服
         */
        @JavascriptInterface
        public void OnlineService(String param) {
            LogUtil.d("接收到的数据：" + param);
            // Unlike the other bridge methods, the payload is neither checked nor parsed here.
            KfUtil.getInstance().initChart(param);
        }

        /**
         * 更新标题
         *
         * @param title
         */
        @JavascriptInterface
        public void updatePageTitle(String title) {
            // The header text set here can later be replaced by onReceivedTitle when a new page
            // reports its title.
            if (tv_title != null) {
                tv_title.post(() -> tv_title.setText(title));
            }
        }

        /**
         * 关闭web页面
         */
        @JavascriptInterface
        public void appleCloseWebPage() {
            // Finishes the outer activity directly, rather than through mContext as closeAppPage
            // does.
            CommonH5Activity.this.finish();
        }

        @JavascriptInterface
        public void weChatCycle(int weChatCycle, String weChatUrle) {
            Log.i("TAG", "微信周期扣款方法:" + weChatCycle + "  url:" + weChatUrle);
            // Only records the cycle value and URL in PayConstant; no payment is started here.
            PayConstant.setWeChatCycle(weChatCycle, weChatUrle);
        }

    }



}
