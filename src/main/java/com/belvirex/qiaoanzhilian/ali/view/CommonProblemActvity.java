/*
 * Shows a web page in a WebView, loaded from a URL or from inline HTML passed in the launching
 * Intent, and lets page script open native screens. The static launch helpers pack url, title, an
 * optional JSON payload and either a device record or scan data into extras. onCreate reads them
 * back, sets up the WebView, then loads the page one of three ways: with injected cookies under
 * one package check, through a server lookup for the agreement and policy titles, or directly once
 * H5Helper.verify accepts it. After each page finishes, the JSON payload is pushed into the page's
 * init_product function and the optional help menu is shown. Script calls on the "webkit" bridge
 * open feedback, support chat, network checks or a Bluetooth Wi-Fi re-setup flow that reads the
 * device and scan fields.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.MainApiV2;
import com.belvirex.biz.app_update.PrivacyPolicyUrlResponse;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.Md5Util;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.H5Helper;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.BlePermissionsDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.R2;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.AddDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.KfUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.wifi.WifiDetectionActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.OfflineBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 解说听说问题的webactivity
 */

public class CommonProblemActvity extends BaseActivity {

    /**
     * Found in initView and set to null in onDestroy, which is why the page-finished callback and
     * the lifecycle methods check it for null before use.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public ConstraintLayout bottomMenuCL;
    public RelativeLayout feedBackRL;
    public RelativeLayout customerRL;

    public String title;

    /**
     * Read from the "showHelp" extra; only the six-argument startWith can set it true, and
     * pageLoadFinish reads it to decide whether to reveal the bottom menu.
     */
    public boolean showHelpMenu = false;

    public String url;

    /**
     * Raw text placed unquoted inside a javascript: call after each page load, so it must be a
     * valid script expression such as an object literal, not a quoted string.
     */
    private String toH5Json;

    /**
     * Shared Bluetooth holder whose bleManager goSwitchWifi creates when it is missing.
     */
    private BluBase bluBase;

    /**
     * Set only when startWith received a device; null for scan launches, and the Bluetooth flow
     * then falls back to the id supplied by the page.
     */
    private NewDeviceInfo mDeviceInfo;

    /**
     * Set only through startNoHearTipVoices; goReconfigureTheNetwork uses it to pick which event
     * name to report.
     */
    private ScanQrData scanQrData;

    public TextView tv_title;

    public ImageView return_back;

    /**
     * Holds the same text as the name NewAndroidJsInterface is registered under in initWebViewSet.
     */
    private final String NAME = "webkit";


    /**
     * Launches without a device record or "showHelp", so the help menu stays hidden; the scan
     * extra is written only when non-null, and onCreate otherwise reads null.
     */
    public static void startNoHearTipVoices(Context context, String url, String title, String toH5Json, ScanQrData scanQrData) {

        Intent intent = new Intent(context, CommonProblemActvity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("toH5Json", toH5Json);
        if (scanQrData != null){
            intent.putExtra("scanQrData", scanQrData);
        }

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_problem;
    }


    /**
     * Both shorter overloads end in the six-argument form with the help menu turned off.
     */
    public static void startWith(Context context, String url, String title, String toH5Json){
        startWith(context, url, title, toH5Json, null);
    }

    public static void startWith(Context context, String url, String title, String toH5Json, NewDeviceInfo deviceInfo){
        startWith(context, url, title, toH5Json, false, deviceInfo);
    }

    /**
     * Always writes "showHelp", and writes "deviceInfo" only for a non-null device, so onCreate's
     * getSerializableExtra returns null otherwise.
     */
    public static void startWith(Context context, String url, String title, String toH5Json, boolean showHelpMenu, NewDeviceInfo deviceInfo){
        Intent intent = new Intent(context, CommonProblemActvity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("toH5Json", toH5Json);
        if (deviceInfo!=null){
            intent.putExtra("deviceInfo", deviceInfo);
        }
        intent.putExtra("showHelp",showHelpMenu);


        LogUtil.d("CommonProblemActivity", "url : "+ url + " title : " + title + " toH5Json : " + toH5Json);
        context.startActivity(intent);
    }

    /**
     * With WebView history, the page's pauseVideo function is called first so media from the
     * current page does not keep playing, then the WebView steps back; with no history the screen
     * closes. onKeyDown applies the same rule to the hardware back key.
     */
    @OnClick({R2.id.return_back})
    public void back() {
        if (webView.canGoBack()) {
            //重置webview中原有的视频播放
            String pauseVideo = "javascript:pauseVideo();";
            webView.evaluateJavascript(pauseVideo, null);
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before any code touching view fields, and initWebViewSet before any
        // load, so the clients and bridges are in place for the first page.
        super.onCreate(savedInstanceState);
        initView();
        bluBase = BluBase.getInstance();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        toH5Json = getIntent().getStringExtra("toH5Json");
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        scanQrData = (ScanQrData) getIntent().getSerializableExtra("scanQrData");
        showHelpMenu = getIntent().getBooleanExtra("showHelp",false);

        tv_title.setText(title);

        initWebViewSet();
        // In this branch the cancellation title gets account cookies, markup is rendered directly,
        // and any other URL gets a signed cookie set before loading.
        if (CommonManager.isLenovoApp(getPackageName())) {//此场景需要根据项目情况适配
            // The cookies carry the stored token and user id, the phone number, an MD5 of the user
            // id and fixed realm and session values; synCookies runs before loadUrl so the first
            // request already carries them.
            if (title.equals(getResources().getString(R.string.account_cancellation))) {//注销
                String userid = SharedPrefsManager.getString("lenovo_id", "");//记录登录时lenovo返回的id
                String token = SharedPrefsManager.getString("lenovo_token", "");//获取登录时lenovo返回的token
                ArrayList<String> cookieList = new ArrayList<>();
                cookieList.add("token=" + token);
                cookieList.add("realm=com.lenovo.ced.smarteye");
                cookieList.add("user_id=" + userid);
                cookieList.add("user_name=" + AccountManager.getPhone());
                cookieList.add("x_lenovows_userkey=" + Md5Util.string2MD5(userid));
                cookieList.add("octopus_sid=" + "<OCTOPUS_SID>");
                synCookies(this, url, cookieList);
                webView.loadUrl(url);
            } else if (url.contains("</p>")) {
                webView.loadData(url,"text/html","UTF-8");
            } else {
                String userid = SharedPrefsManager.getString("lenovo_id", "");//记录登录时lenovo返回的id
                String token = SharedPrefsManager.getString("lenovo_token", "");//获取登录时lenovo返回的token
                String username = AccountManager.getPhone();
                //必须获取时间
                int currentTimeMillis = (int) ((System.currentTimeMillis() / 1000) + 43200);
                //签名原文
                String signString = userid + ":" + username + ":" + currentTimeMillis + ":<SIGN_SECRET>";

                // The timestamp is epoch seconds plus 43200, cast to int; for example
                // 1,700,000,000,000 ms becomes 1,700,000,000 + 43,200 = 1,700,043,200. The cookie
                // value repeats the user id and that timestamp next to the SHA-1 of the signed
                // text.
                String sha1Str = Md5Util.getSha1(signString);
                //签名信息 固定smarteye
                String iotstatic_cookie = "smarteye:" + userid + ":" + currentTimeMillis + ":" + sha1Str;
                LogUtil.d("TAG", "username:" + username + "  currentTimeMillis:" + currentTimeMillis);
                // Three cookies, the signed value, the stored token and a fixed realm, are written
                // for the page's url before it loads.
                ArrayList<String> cookieList = new ArrayList<>();
                cookieList.add("iotstatic-cookie=" + iotstatic_cookie);
                cookieList.add("iotstatic-token=" + token);
                cookieList.add("iotstatic-realm=" + "com.lenovo.ced.smarteye");
                synCookies(this, url, cookieList);
                webView.loadUrl(url);
            }
        } else {//其余情况用配置信息走
            // For these two titles the passed url is not loaded at first; the addresses come from
            // the server, and only a failed request falls back to the url.
            if (title.equals(getResources().getString(R.string.user_agreement)) || title.equals(getResources().getString(R.string.privacy_policy))) {//用户协议
                getPrivacyPolicyurl();
            } else {
                // Verified addresses load, markup containing "</p>" renders as data, and anything
                // else shows the H5 exception screen with nothing loaded.
                if (H5Helper.verify(url)) {
                    webView.loadUrl(url);
                }else if (url.contains("</p>")) {
                    webView.loadData(url,"text/html","UTF-8");
                } else {
                    H5ExceptionTools.showH5Ex(this, url);
                }
            }
        }
        Log.i("url","common problem activity : " + url);
    }




    /**
     * 获取用户协议和隐私政策的url
     */
    private void getPrivacyPolicyurl() {
        // The request body holds only the header map from HeaderHelper.getV3Header1.
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header1());
        RxRequestUtils.request(this, RequestUtils.createMainApi(MainApiV2.class).getPrivacyPolicyurl(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<PrivacyPolicyUrlResponse>() {
                    @Override
                    public void onSuccess(PrivacyPolicyUrlResponse response) {
                        // The response carries both addresses and the title chooses which one
                        // loads; an empty address leaves the WebView blank, and one failing
                        // verification shows the exception screen.
                        String agreementurl = response.getAgreement_url();//用户协议url
                        String policyurl = response.getPolicy_url();//隐私政策url
                        if (title.equals(getResources().getString(R.string.user_agreement))) {
                            LogUtil.i("TAG", "agreementurl:" + agreementurl);
                            if (!TextUtils.isEmpty(agreementurl)) {
                                if (H5Helper.verify(agreementurl)) {
                                    webView.loadUrl(agreementurl);
                                } else {
                                    H5ExceptionTools.showH5Ex(CommonProblemActvity.this, agreementurl);
                                }
                            }
                        }
                        if (title.equals(getResources().getString(R.string.privacy_policy))) {
                            LogUtil.i("TAG", "policyurl:" + policyurl);
                            if (!TextUtils.isEmpty(policyurl)) {
                                if (H5Helper.verify(policyurl)) {
                                    webView.loadUrl(policyurl);
                                } else {
                                    H5ExceptionTools.showH5Ex(CommonProblemActvity.this, policyurl);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String message) {
                        // On failure the launch url is used instead, passing through the same
                        // verification gate.
                        super.onError(errorCode, message);
                        LogUtil.i("TAG", "onError:" + errorCode + ", message:" + message);
                        if (H5Helper.verify(url)) {
                            webView.loadUrl(url);
                        } else {
                            H5ExceptionTools.showH5Ex(CommonProblemActvity.this, url);
                        }
                    }
                });
    }

    /**
     * Binds the view fields; later code calls methods on them without null checks outside the
     * lifecycle paths, so each id lookup must succeed.
     */
    private void initView() {
        webView = findViewById(R.id.webview);
        tv_title = findViewById(R.id.title_tv);
        return_back = findViewById(R.id.return_back);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        bottomMenuCL = findViewById(R.id.cl_bottom_menu);
        feedBackRL = findViewById(R.id.rl_feed_back);
        customerRL = findViewById(R.id.rl_customer);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSet() {

        // DOM storage and script are switched on for the pages, while file-system access and
        // password saving are switched off.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);


        settings.setJavaScriptEnabled(true);
        // Together with setSupportMultipleWindows below, this is what makes the WebView call
        // onCreateWindow for script-opened or new-window links.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        settings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        settings.setUseWideViewPort(true);//支持viewport
        settings.setSupportMultipleWindows(true);
        settings.setDefaultFontSize(16);
        settings.setAllowFileAccess(false);   // 关闭文件系统访问功能
        settings.setSavePassword(false); // 关闭密码保存提醒功能
        webView.setVerticalScrollBarEnabled(false);//取消滚动条
        newAndroidJsInterface = new NewAndroidJsInterface(this);
        // Two bridge objects are exposed: "webkit" for NewAndroidJsInterface's annotated methods,
        // and "android" for this activity.
        webView.addJavascriptInterface(newAndroidJsInterface, "webkit");
        // Starts pages at 100 percent scale.
        webView.setInitialScale(100);
        webView.addJavascriptInterface(this, "android");


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtil.i("TAG", "toH5Json:" + toH5Json);
                if (!TextUtils.isEmpty(toH5Json) && CommonProblemActvity.this.webView != null) {
                    CommonProblemActvity.this.webView.loadUrl("javascript: init_product(" + toH5Json + ")");
                }
                pageLoadFinish();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Toast.makeText(CommonProblemActvity.this, R.string.ssl_cert_invalid, Toast.LENGTH_SHORT).show();
                handler.cancel();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean verify = H5Helper.verify(url);
                LogUtil.i("TAG", "url:" + url + ",h5Verify:" + verify);
                if (!verify) {
                    H5ExceptionTools.showH5Ex(CommonProblemActvity.this, url);
                }
                return !verify;
            }


        });


        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 必须配合
             *  settings.setJavaScriptCanOpenWindowsAutomatically(true)
             */
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // A new WebView, never shown, is handed back through WebViewTransport and
                // sendToTarget so the requested window has a target. Its client intercepts the
                // first link: video links go to an outside app, verified ones load into the main
                // webView field, not the view parameter.
                WebView newWebView = new WebView(webView.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Matches ".mp4" anywhere in the URL, query string included, and opens it
                        // with ACTION_VIEW in a new task.
                        if (url.contains(".mp4")) {
                            //交给外部应用打开
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }

                        boolean verify = H5Helper.verify(url);
                        LogUtil.i("TAG", "url:" + url + ",h5Verify:" + verify);
                        if (!verify) {
                            H5ExceptionTools.showH5Ex(CommonProblemActvity.this, url);
                        } else {
                            webView.loadUrl(url);
                        }
                        return !verify;
                    }

                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar follows load progress and is hidden at 100; nothing here shows it again
                // for later pages.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while history exists, pausing video and stepping back as back()
        // does; otherwise default key handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //重置webview中原有的视频播放
            String pauseVideo = "javascript:pauseVideo();";
            webView.evaluateJavascript(pauseVideo, null);
            webView.goBack();   //返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Called after each finished page, so listeners are set again each time, replacing the earlier
     * ones; the support row is hidden when CommonManager's package check for this variant is true.
     */
    public void pageLoadFinish() {
        if (showHelpMenu) {
            boolean escan = CommonManager.isEscan(getPackageName());
            bottomMenuCL.setVisibility(View.VISIBLE);
            customerRL.setVisibility(escan ? View.GONE : View.VISIBLE);
            feedBackRL.setOnClickListener(v -> {
                startActivity(new Intent(CommonProblemActvity.this, FeedBackActivity.class));
            });
            customerRL.setOnClickListener(view -> {
                KfUtil.getInstance().initChart();
            });
        }
    }

    /**
     * Each string is set as its own cookie for the url, then "Path=/" is set, and flush writes the
     * store out; a null or empty list still sets the path and flushes.
     */
    public static void synCookies(Context context, String url, ArrayList<String> cookiesList) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//设置允许cookie
        if (cookiesList != null && cookiesList.size() > 0) {
            Iterator<String> iterator = cookiesList.iterator();
            while (iterator.hasNext()) {
                String cookies = iterator.next();
                cookieManager.setCookie(url, cookies);//设置要注入的cookie
            }
        }

        cookieManager.setCookie(url, "Path=/");
        cookieManager.flush();
    }

    /**
     * The bridge object registered under "webkit" in initWebViewSet.
     */
    private NewAndroidJsInterface newAndroidJsInterface;

    /**
     * An inner class, so its methods read the activity's bluBase, scanQrData and mDeviceInfo;
     * mContext is this activity as passed in initWebViewSet.
     */
    public class NewAndroidJsInterface {
        private Context mContext;

        public NewAndroidJsInterface(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * 离线帮助-切换wifi
         */
        @JavascriptInterface
        public void goSwitchWifi(String deviceId) {

            LogUtil.i("TAG", "离线帮助-切换wifi:" + deviceId);

            // Methods in this class are called from script on the WebView's bridge thread, so the
            // prompts and dialogs below are built on the UI thread. The fast path is taken only
            // when permission is granted, init succeeds and the adapter is on.
            runOnUiThread(() -> {
                // A page the system restores after the app's process has ended comes up without the
                // home page, which makes the Bluetooth manager.
                if (bluBase.bleManager == null) {
                    bluBase.bleManager = new BleManagerAdapter();
                }
                if (bluBase.bleManager == null || !hasBlueConnectPermissionNew() || !bluBase.bleManager.initBle(CommonProblemActvity.this) || !bluBase.bleManager.isEnable()) {
                    // At API level S and above the nearby-device permission is asked with three
                    // prompt texts; if granted, an enabled adapter goes to the offline check, else
                    // to OpenBle, and a refusal ends here. Below S, OpenBle runs, which only
                    // prompts when the adapter is off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (hasBlueConnectPermission(getString(R.string.str_nearby_description2), getString(R.string.nearby_permissions_not_enabled), getString(R.string.please_open_nearby_device_permissions))) {
                            if (bluBase.bleManager.isEnable()) {
                                isDeviceOffline(deviceId);
                            } else {
                                OpenBle();
                            }
                        }
                    } else {
                        OpenBle();
                    }

                } else {
                    isDeviceOffline(deviceId);
                }
            });

        }

        /**
         * Prompts only when the adapter is off; the left button does nothing, and the right asks
         * bleManager to turn Bluetooth on.
         */
        private void OpenBle() {
            if (!bluBase.bleManager.isEnable()) {
                //未打开，弹窗引导开启
                BlePermissionsDialog blePermissionsDialog = new BlePermissionsDialog(mContext);
                String title = mContext.getString(R.string.str_ble_is_open);
                String text = mContext.getString(mContext instanceof MBQLockDetailActivity ? R.string.str_ble_add2 : R.string.str_ble_add);
                String no = mContext.getString(R.string.cancel);
                String open = mContext.getString(R.string.str_ble_open);
                blePermissionsDialog.showDialog(title, text, no, open);
                blePermissionsDialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                    @Override
                    public void onLeftBtnClick() {
                    }

                    @Override
                    public void onRightBtnClick() {
                        bluBase.bleManager.openBluetooth(mContext, false);
                    }
                });
            }
        }

        /**
         * 在线客服
         */
        @JavascriptInterface
        public void OnlineService(String custom_params) {
            // Passes the page's params on to KfUtil.initChart, while the help-menu row in
            // pageLoadFinish calls the form without arguments.
            LogUtil.i("TAG", "离线帮助-在线客服:" + custom_params);
            KfUtil.getInstance().initChart(custom_params);
        }

        /**
         * 重新配置网络
         */
        @JavascriptInterface
        public void goReconfigureTheNetwork() {
            // An event is reported only when scan data exists; wired is checked first,
            // communication "1" or "2" counts as Bluetooth and any other value as Wi-Fi;
            // AddDeviceActivity opens in every case.
            if (scanQrData != null) {
                if (scanQrData.isLan()) {//有线
                    MainEventClsLogger.reportEvent("2", "wired_button_reconnection_click", "wired");
                } else {
                    if (scanQrData.getIndex2_communication().equals("1") || scanQrData.getIndex2_communication().equals("2")) {//蓝牙
                        MainEventClsLogger.reportEvent("2", "bluetooth_button_reconnection_click", "bluetooth");
                    } else {//wifi
                        MainEventClsLogger.reportEvent("2", "wifi_button_reconnection_click", "wifi");
                    }
                }
            }
            Intent intent = new Intent(mContext, AddDeviceActivity.class);
            mContext.startActivity(intent);
        }

        /**
         * 检查网络
         */
        @JavascriptInterface
        public void goCheckTheNetwork() {
            // mDeviceInfo is passed as is, so a scan launch sends a null device.
            Intent intent = new Intent(mContext, WifiDetectionActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            mContext.startActivity(intent);
        }

        /**
         * 意见反馈
         */
        @JavascriptInterface
        public void openFeedBack() {
            Intent intent = new Intent(mContext, FeedBackActivity.class);
            mContext.startActivity(intent);
        }


        /**
         * 第三方嵌套H5，关闭本页面
         */
        @JavascriptInterface
        public void appleCloseWebPage() {
            // Only this screen closes, returning to whatever is below it in the back stack.
            LogUtil.i("NewAndroidJsInterface", "购买云存储页面，点击关闭跳转到设备列表页");
            CommonProblemActvity.this.finish();

        }


    }

    /**
     * With no network the phone cannot ask the server, so it goes straight to the Bluetooth flow;
     * otherwise the server's online flag for the device decides.
     */
    private void isDeviceOffline(String deviceId) {

        if (!NetworkUtil.isAvailable()) {
            toBleConnectSendWifiActivity(CommonProblemActvity.this, deviceId);
        } else {
            // 在线
            DeviceInfoPresenter deviceInfoPresenter = new DeviceInfoPresenter(CommonProblemActvity.this, new DeviceInfoPresenter.DeviceInfoView() {
                @Override
                public void getDeviceInfo(DeviceInfo deviceInfo) {
                    // A null response or null belvirex_info does nothing. A device reported online
                    // ("Y") needs no offline help, so the user is sent back to the list.
                    if (deviceInfo != null && deviceInfo.getBelvirex_info() != null) {
                        if ("Y".equals(deviceInfo.getBelvirex_info().getIs_online())) {
                            // 未搜索到离线设备
                            ToastUtil.showToast("未搜索到离线设备");
                            backToDeviceList();
                        } else {
                            toBleConnectSendWifiActivity(CommonProblemActvity.this, deviceId);
                        }
                    }
                }
            });
            // The request is sent only after the presenter holds its callback, and the decision is
            // made in getDeviceInfo above.
            deviceInfoPresenter.getDeviceInfoById(deviceId);
        }

    }

    private void toBleConnectSendWifiActivity(Context context, String deviceId) {

        // Without device info (the page was opened from a scan) there is no MAC to find the camera's
        // Bluetooth by, and the page's device id is sent.
        String name = StringsUtil.getBleNameMac(mDeviceInfo == null ? null : mDeviceInfo.getMacAddress());
        // Whatever OfflineBleManager finds for the derived Bluetooth name is passed on as the
        // bluetoothDevice extra.
        BluetoothDevice bluetoothDevice = OfflineBleManager.getInstance().deviceIsConnected(name);


        // Reads the phone's current SSID and whether it is on 5 GHz, so the next screen knows the
        // network in use.
        WifiUtil wifiUtil = new WifiUtil(context);
        String ssid = wifiUtil.getCurrentSSID();
        WifiListBean connectWifiData = new WifiListBean(ssid, CommonUtil.isWifi5G(context));

        Intent intent = new Intent(context, BleConnectSendWifiActivity.class);
        intent.putExtra("ap_ssid", ssid);
        // The current network is offered as the one to set up only when CommonUtil's access-point
        // check says the SSID is not the device's own.
        if (!CommonUtil.isBelvirexAp(ssid)) {
            intent.putExtra("connect_wifi_info", connectWifiData);
        }
        intent.putExtra("bluetoothDevice", bluetoothDevice);
        // The device record's UId takes priority over the id the page passed, which is used only
        // for scan launches.
        intent.putExtra("deviceId", mDeviceInfo == null ? deviceId : mDeviceInfo.getUId());
        intent.putExtra("canSwitchWifi", true);
        context.startActivity(intent);

    }

    /**
     * Sets the refresh flag and an OnRefresh extra so the list reloads; CLEAR_TOP removes the
     * activities above an existing list instance, this one included.
     */
    private void backToDeviceList(){
        SharedPrefsManager.putBoolean("is_force_refresh_device_list",true);
        Intent homepageIntent = new Intent(this,NewMainDeviceListActivity.class);
        homepageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homepageIntent.putExtra("OnRefresh","OnRefresh");
        startActivity(homepageIntent);
    }
}
