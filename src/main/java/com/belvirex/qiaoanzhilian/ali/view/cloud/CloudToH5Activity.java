/*
 * Hosts a full-screen WebView that shows purchase and payment H5 pages for a device and routes the
 * page's payment flow through AndroidJsInterface and PayWebViewClient. onViewCreated builds the
 * views, reads the launch extras, sets the header text, configures the WebView and loads page_url.
 * After that the page drives control: onPageFinished adjusts the title and the top-right button
 * and passes payment data to JavaScript. onNewIntent and onActivityResult load the result URL when
 * an outside payment returns. Back presses first try to step past payment pages in the WebView
 * history, then may ask the page to confirm through a JavaScript dialog before the activity
 * closes.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.biz_am.tracer.EvenTraceHelper;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.cloud_storage.v2.OnPayResponseResultListener;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.biz_vas.pay.v2.PayWebChromeClient;
import com.belvirex.biz_vas.pay.v2.PayWebViewClient;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.H5Helper;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.qiaoanzhilian.ui.activity.mall.AndroidJsInterface;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONObject;

/**
 * 新的h5界面
 */
public class CloudToH5Activity extends BaseActivity implements OnPayResponseResultListener, PayWebViewClient.IVerfityResult {

    /**
     * Key of the boolean extra that opens the page in coupon-history mode, which switches the
     * top-right button's text and target.
     */
    public static String IS_MY_COUPONS="IS_MY_COUPONS";
    public List<String> queryServerhost;
    /**
     * Device the page is for; it is passed to AndroidJsInterface and CloudCardActivity, and its id
     * goes to PayWebViewClient and the analytics event.
     */
    private NewDeviceInfo mDeviceInfo;
    public WebView mWebView;
    private WebSettings webSetting;
    /**
     * Value-added-service type from the VAS_TYPE_CLOUD extra; the string codes compared against it
     * decide button visibility, button text, title fallback and click target. It starts empty so
     * the comparisons work when there are no extras.
     */
    private String vas_type = "";
    public TextView tv_useCardPassword;
    private String pageTitle;//标题
    private static final String TAG = "CloudToH5Activity";
    public TextView tv_h5Title;
    public ProgressBar pb_toH5;
    public View h5_title;
    private String toJsParam; //支付结果传给js的参数
    /**
     * Payment request JSON from the payPassBean extra, after homeNameByPageName has added
     * home_name; it is handed to the page on load and returned by getProductParams.
     */
    private String mJsonObject;//支付时发送给后台的json数据
    /**
     * Name under which androidJsInterface is exposed to page scripts.
     */
    private final String NAME = "webkit";
    private AndroidJsInterface androidJsInterface;
    private boolean isMyCoupons = false;//是不是我的卡券历史记录
    private String pageUrl = "",pageName = "";

    /**
     * Reads the launch extras. It must run after initView because it changes tv_useCardPassword,
     * and before initWebView because the JS interface captures mDeviceInfo and vas_type when it is
     * built. If there are no extras the fields keep their defaults.
     */
    private void getBundleValue() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pageUrl = extras.getString("page_url");
            pageName = extras.getString("page_name");
            mJsonObject = extras.getString("payPassBean");
            toJsParam = extras.getString("toJsParam");
            vas_type = extras.getString("VAS_TYPE_CLOUD");
            mDeviceInfo = (NewDeviceInfo) extras.getSerializable("DEVICE_INFO");
            pageTitle = extras.getString("page_title");
            isMyCoupons = extras.getBoolean(IS_MY_COUPONS,false);
        }
        // Runs after the extras are read so that the payment JSON and the page name are both set
        // before they are merged.
        homeNameByPageName();
        if("18".equals(vas_type)){
            tv_useCardPassword.setVisibility(View.GONE);
        }
    }

    /**
     * 处理WebView的后退逻辑
     * @return true表示已处理后退逻辑，false表示需要继续执行默认后退逻辑
     */
    private boolean handleWebViewBack() {
        // Returning false tells back() and onKeyDown that the WebView could not handle the press,
        // so they fall through to the save dialog or to closing.
        if (!mWebView.canGoBack()) {
            return false;
        }

        try {
            String currentUrl = mWebView.getUrl();
            // The history is copied so entries can be looked up by index; currentIndex is the
            // position of the page now shown.
            WebBackForwardList history = mWebView.copyBackForwardList();
            int currentIndex = history.getCurrentIndex();

            // 检查当前页面是否是pay_result类型的页面（支付结果相关页面）
            if (currentUrl != null && currentUrl.contains("pay_result")) {
                LogUtil.i(TAG, "当前页面是pay_result，查找原始页面跳过支付页面");

                // 查找历史记录中不包含支付相关页面的最近一页
                boolean foundValidPage = false;
                // Walks backward from the entry just before the current one. Payment URLs are
                // skipped, and the first remaining entry becomes the target. Example: current
                // index 4, entries 3 and 2 are payment pages, entry 1 is normal: steps = 4 - 1 =
                // 3, so goBackOrForward(-3) lands on entry 1.
                for (int i = currentIndex - 1; i >= 0; i--) {
                    WebHistoryItem item = history.getItemAtIndex(i);
                    if (item != null && item.getUrl() != null) {
                        String itemUrl = item.getUrl();

                        // 跳过支付相关的页面
                        if (itemUrl.contains("alipay.com") ||
                                itemUrl.contains("alipays://") ||
                                itemUrl.contains("platformapi/startApp") ||
                                itemUrl.contains(PayConstant.WEI_XIN_ORDER_PAGE) ||
                                itemUrl.contains(PayConstant.WECHATCYCLE_URL) ||
                                itemUrl.contains("pay_result")) {
                            continue;
                        }

                        // 找到第一个有效的页面，返回到该页面
                        if (!TextUtils.isEmpty(pageUrl) && (itemUrl.contains(pageUrl) || itemUrl.equals(pageUrl))) {
                            // 原始页面，跳转到原始页面
                            int steps = currentIndex - i;
                            // For a single step a plain goBack does the same as
                            // goBackOrForward(-1).
                            if (steps > 1) {
                                mWebView.goBackOrForward(-steps);
                            } else {
                                mWebView.goBack();
                            }
                            LogUtil.i(TAG, "从pay_result返回到原始页面: " + itemUrl);
                        } else if (!itemUrl.contains("pay_result") && !itemUrl.contains("alipay")) {
                            // 不是支付相关页面，返回到该页面
                            int steps = currentIndex - i;
                            if (steps > 1) {
                                mWebView.goBackOrForward(-steps);
                            } else {
                                mWebView.goBack();
                            }
                            LogUtil.i(TAG, "从pay_result返回到有效页面: " + itemUrl);
                        } else {
                            // Only reached by an entry that contains "alipay" without matching any
                            // of the skip patterns; it is passed over like a payment page.
                            continue;
                        }
                        foundValidPage = true;
                        break;
                    }
                }

                // When every earlier entry is a payment page, pageUrl is loaded fresh instead. The
                // press counts as handled either way, so the activity stays open.
                if (!foundValidPage && !TextUtils.isEmpty(pageUrl)) {
                    // 如果没找到合适的页面，直接重新加载原始页面
                    LogUtil.i(TAG, "未找到合适的返回页面，直接加载原始页面: " + pageUrl);
                    loadH5Url(pageUrl);
                }
                return true;
            } else {
                // 非pay_result页面的正常返回逻辑
                WebHistoryItem item = history.getItemAtIndex(currentIndex - 1);
                // A null entry or URL throws here, and the catch block below then falls back to a
                // plain goBack.
                String url = item.getUrl();

                // 检查是否需要特殊处理（微信支付相关）
                if (url.contains(PayConstant.WEI_XIN_ORDER_PAGE) || url.contains(PayConstant.WECHATCYCLE_URL)) {
                    // Skips the WeChat order entry. Example: history [A, order, B] with B current:
                    // the previous entry is the order page, so -2 lands on A and the order page is
                    // not shown again.
                    mWebView.goBackOrForward(-2);
                } else {
                    mWebView.goBack();
                }
                return true;
            }
        } catch (Exception e) {
            mWebView.goBack();
            return true;
        }
    }

    // 给支付参数加上home_name
    private void homeNameByPageName() {
        // Only merges when both values are present. Example: {"sku":"1"} with pageName "p" becomes
        // {"sku":"1","home_name":"p"}. If the JSON cannot be parsed, mJsonObject stays unchanged.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(mJsonObject)){
            try {
                JSONObject jsonObject = new JSONObject(mJsonObject);
                jsonObject.put("home_name", pageName);
                mJsonObject = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the header views and the WebView. Text sizes are given in pixels from dimension
     * resources, and the text colour depends on which app or camera variant is running.
     */
    private void initView() {
        h5_title = findViewById(R.id.h5_title);
        tv_h5Title = (TextView) findViewById(R.id.title_tv);
        tv_h5Title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
        tv_h5Title.setTypeface(Typeface.DEFAULT_BOLD);
        pb_toH5 = (ProgressBar) findViewById(R.id.progressBar_to_h5);
        tv_useCardPassword = (TextView) findViewById(R.id.function_tv);
        tv_useCardPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
        tv_useCardPassword.setTypeface(Typeface.DEFAULT_BOLD);
        if (CommonManager.isRaldaTroApp(getPackageName())) {
            tv_h5Title.setTextColor(ResUtils.getColor(R.color.color_1A1A1A));
            tv_useCardPassword.setTextColor(ResUtils.getColor(R.color.color_1A1A1A));
        }else if (CommonManager.isTCLCamera()){
            int textColor = ResUtils.getColor(R.color.C_7A_7A_7A);
            tv_useCardPassword.setTextColor(textColor);
        }
        mWebView = (WebView) findViewById(R.id.cloud_h5_wv);
        View fl_card_pass = findViewById(R.id.function_fl);
        // Casts the container's layout params to MarginLayoutParams to give the button container
        // an 18dp right margin and no other margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fl_card_pass.getLayoutParams();
        layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_18), 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Configures the WebView, exposes the JS bridge and installs the chrome and page clients.
        // It needs mDeviceInfo and vas_type to be set already.
        mWebView.onResume();
        webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        // Multiple-window support is what makes the WebView call onCreateWindow below when a page
        // opens a new window.
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSavePassword(false);
        webSetting.setAllowContentAccess(false);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Caching is off, so every load fetches the pages from the network.
        final int cacheMode = WebSettings.LOAD_NO_CACHE; //强制不使用缓存
        webSetting.setCacheMode(cacheMode );
        androidJsInterface = new AndroidJsInterface(this, this.mDeviceInfo,this);
        androidJsInterface.setVasType(vas_type);
        mWebView.addJavascriptInterface(androidJsInterface, NAME);
        mWebView.setWebChromeClient(new PayWebChromeClient(CloudToH5Activity.this) {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Gives the page a detached WebView for the new window and sends it back through
                // the transport message. The view is never added to the layout, and it is
                // destroyed when the page closes it. Returning true reports that the window was
                // created.
                WebView newWebView = new WebView(view.getContext());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        window.destroy();
                    }
                });
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress updates can still arrive after the activity is destroyed; those are
                // ignored.
                if (isDestroyed()) {
                    return;
                }
                if (pb_toH5 != null) {
                    pb_toH5.setProgress(newProgress);
                    if (newProgress == 100) {
                        // The bar is hidden once a load completes, and nothing in this class makes
                        // it visible again.
                        pb_toH5.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String url = view.getUrl();

                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
                    return;
                }

                Uri uri = Uri.parse(url);
                boolean urlContainTitle = url.endsWith(title) || (uri.getHost() != null && title.startsWith(uri.getHost()));
                if (!urlContainTitle) {
                    if (tv_h5Title != null && Check.isEmpty(pageTitle)) {
                        tv_h5Title.post(() -> tv_h5Title.setText(title));
                    }
                }
            }
        });

        String deviceId = "";
        if (null != mDeviceInfo) {
            deviceId = mDeviceInfo.getDeviceid();
        }

        // The anonymous subclass adds page-specific handling on top of PayWebViewClient's own
        // processing in onPageFinished.
        mWebView.setWebViewClient(new PayWebViewClient(this, deviceId, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i(TAG, "onPageFinished---url: " + url);
                LogUtil.i(TAG, "onPageFinished---mJsonObject: " + mJsonObject);
                // For type "22", the top-right button is shown and its mini-program target is read
                // from the page URL's query. userName is assigned before parseInt, so a missing or
                // bad miniProgramType keeps the earlier type but still updates userName.
                if (!TextUtils.isEmpty(url) && vas_type.equalsIgnoreCase("22")) {
                    tv_useCardPassword.setVisibility(View.VISIBLE);
                    try {
                        Uri uri = Uri.parse(url);
                        userName = uri.getQueryParameter("userName");
                        miniProgramType = Integer.parseInt(uri.getQueryParameter("miniProgramType"));
                    } catch (Exception ignored) {
                    }
                }

                LogUtil.i(TAG, "pageUrl: " + pageUrl);
                // Only the start page, matched exactly or as a substring of the URL, receives the
                // payment JSON.
                if((pageUrl.equals(url) || (!TextUtils.isEmpty(url) && url.contains(pageUrl))) && view != null){
                    androidJsInterface.loadPageFinishedUrl(view,mJsonObject);
                }
                int index = url.indexOf("?");
                LogUtil.i(TAG, "index: " + index);
                if (index > 0){
                    //带参数时只检查参数前的路径
                    String urlEnd = url.substring(0,index);
                    if(urlEnd.contains("pay_result") && view != null){
                        androidJsInterface.loadPayResultPageFinishedUrl(view,toJsParam);
                    }
                }else {
                    if(url.contains("pay_result") && view != null){
                        androidJsInterface.loadPayResultPageFinishedUrl(view,toJsParam);
                    }
                }

                if ("about:blank".contains(url)) {
                    return;
                }

                if (url.contains(PayConstant.getHuahaiPayResult())) {
                    // Sets PayWebViewClient's shared redirect_url, which onActivityResult loads
                    // when the request-100 result comes back.
                    redirect_url = url;
                }
                String key = url.substring(url.lastIndexOf("/") + 1);
                if (key.contains("linkContact")) {
                    tv_h5Title.setText("关联紧急联系人");
                } else if (!TextUtils.isEmpty(pageTitle)) {
                    tv_h5Title.setText(pageTitle);
                } else {
                    tv_h5Title.setText(view.getTitle());
                }
                if (vas_type.equals("11") || vas_type.equals("13")
                        || vas_type.equals("14")) {
                    // For types 11, 13 and 14 the button appears only on videoBuy pages, as a
                    // service-introduction link. On those pages the header also takes the toolbar
                    // colour and the page_title text.
                    if (TextUtils.isEmpty(url) || !url.contains("videoBuy")) {
                        tv_useCardPassword.setVisibility(View.GONE);
                    } else {
                        tv_useCardPassword.setText(R.string.service_introduction);
                        tv_useCardPassword.setVisibility(View.VISIBLE);
                        tv_h5Title.setText(pageTitle);
                        h5_title.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the pageUrl field. URLs rejected by H5Helper.verify show the exception
     * page instead of loading. The load is posted to the UI thread so callers on other threads can
     * use this method.
     */
    private void loadH5Url(String pageUrl) {
        if (mWebView == null || pageUrl.isEmpty()) {
            return;
        }
        if (!H5Helper.verify(pageUrl)) {
            H5ExceptionTools.showH5Ex(this, pageUrl);
            return;
        }
        runOnUiThread(() -> {
            mWebView.loadUrl(pageUrl);
        });
    }

    /**
     * PayWebViewClient calls this when it rejects a URL, and it shows the same exception page that
     * loadH5Url shows.
     */
    @Override
    public void onVerfityEx(String url) {
        H5ExceptionTools.showH5Ex(this, url);
    }

    /**
     * Sets the button's visibility in stages, and later checks override earlier ones. Example:
     * vas_type "6" is first hidden by the first rule, and the "6" checks keep it hidden even if
     * flow-card support showed it. Type "22" ends up hidden here and is shown later by
     * onPageFinished.
     */
    private void setTextString() {
        if ("0".equalsIgnoreCase(vas_type) || "4".equals(vas_type) ||
                "22".equals(vas_type) || isMyCoupons) {
            tv_useCardPassword.setVisibility(View.VISIBLE);
        } else {
            tv_useCardPassword.setVisibility(View.GONE);
        }

        if (mDeviceInfo != null && DeviceConfig.supportFlowCardRecharge(mDeviceInfo)) {
            if (!"8".equals(mDeviceInfo.getFlowCardVasType())) {
                tv_useCardPassword.setVisibility(View.VISIBLE);
            }
        }

        if("18".equals(vas_type)
                || "6".equals(vas_type)){
            tv_useCardPassword.setVisibility(View.GONE);
        }

        if( "6".equals(vas_type)) {
            tv_useCardPassword.setVisibility(View.GONE);
        }

        if(vas_type.equalsIgnoreCase("22")){
            // 隐藏小程序
            tv_useCardPassword.setVisibility(View.GONE);
            tv_useCardPassword.setText(R.string.mini_program);
        }else {
            if (isMyCoupons) {//我的——卡券的历史记录
                tv_useCardPassword.setText(R.string.my_coupons_history_record);
            } else {
                //使用云卡密文案
                tv_useCardPassword.setText(R.string.use_cloud_card_keys);
            }
        }

        // 设置标题
        if (!TextUtils.isEmpty(pageTitle)) {
            tv_h5Title.setText(pageTitle);
        } else {
            // This title fallback only applies when page_title is empty; types not listed in the
            // switch keep the layout's default title.
            switch (vas_type) {
                case "0":
                case "4":
                    tv_h5Title.setText(getString(R.string.cloud_storage));
                    break;
                case "2":
                case "3":
                    tv_h5Title.setText(getString(R.string.traffic_recharge));
                    break;
            }
        }
    }

    /**
     * Back handling for the header's back controls; it shares its logic with onKeyDown.
     */
    @OnClick({R.id.xmain_topbar_ll, R.id.toolbar_iv})
    public void back(View v) {
        // 优先处理WebView的返回逻辑
        if (handleWebViewBack()) {
            return; // 已处理WebView返回，结束
        }

        // 检查是否需要显示保存对话框
        long timem = SharedPrefsManager.getLong("cloud_save_time", 0);
        long currentTime = System.currentTimeMillis();
        if ((currentTime - timem) > 24 * 60 * 60 * 1000) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    /**
     * Calls the page's openDialog() function. evaluateJavascript hands back the result as a JSON
     * string, so only a JavaScript true gives "true". That saves the current time and keeps the
     * page open. Any other result, including "null" when the function is missing, goes back in the
     * WebView or closes the activity.
     */
    private void showSaveDialog() {
        String cmd = "javascript: openDialog()";
        ValueCallback<String> callback = value -> {
            LogUtil.i(TAG, "js openDialog method return value = " + value);
            if (!"true".equals(value)) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else {
                SharedPrefsManager.putLong("cloud_save_time", System.currentTimeMillis());
            }
        };
        mWebView.evaluateJavascript(cmd, callback);
    }

    /**
     * The action of the top-right button depends on the mode: open a WeChat mini-program for type
     * "22", open coupon history in a new instance of this activity, go back in the WebView for
     * types 11, 13 and 14, or otherwise open CloudCardActivity.
     */
    @OnClick(R.id.function_tv)
    public void enterCardPasswordPage(View v) {
        if (vas_type.equalsIgnoreCase("22")) {
            LogUtil.i("跳转到小程序");
            final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            // userName is null when onPageFinished read a URL without a userName parameter, so the
            // field default is restored.
            if (userName == null) {
                userName = "YOUR_MINI_PROGRAM_ID";
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            //可选打开 开发版，体验版和正式版
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        }else if(isMyCoupons){//跳转到我的卡券历史记录页面
            // Starts another instance of this activity; page_name is set to the package name,
            // which homeNameByPageName merges into that instance's payment JSON.
            Bundle bundle = VasProvisionModelImpl.getBundle(null, "", "0", "", "");
            Intent intent = new Intent(this, CloudToH5Activity.class);
            bundle.putString("page_url", PayConstant.getCouponsHistoryUrl());
            bundle.putString("page_name", this.getPackageName());
            bundle.putString("page_title",getString(R.string.coupons_history_record));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (vas_type.equals("13") || vas_type.equals("14") || vas_type.equals("11")) {
            mWebView.goBack();
        } else {
            // 使用云卡密
            Intent intent = new Intent(this, CloudCardActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("DEVICE_INFO", mDeviceInfo);
            bundle.putString("page_url", pageUrl);
            bundle.putString("page_name", pageName);

            bundle.putString("page_type","2");
            // card_type 1 is added only when the device supports flow-card recharge, its flow-card
            // type is not "8", and vas_type is not "15".
            if (mDeviceInfo != null && DeviceConfig.supportFlowCardRecharge(mDeviceInfo)
                    && !"8".equals(mDeviceInfo.getFlowCardVasType())
                    && !TextUtils.equals(vas_type, "15")) {
                //是否支持流量卡
                //是否支持4G流量充值
                bundle.putInt("card_type", 1);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public String getProductParams() {
        // Returns the payment JSON with home_name already merged in.
        return mJsonObject;
    }


    @Override
    public void onPaySuccess() {
        // 支付成功
    }


    @Override
    public void onPayFailed() {
        // A failed payment reloads the start page.
        loadH5Url(pageUrl);
    }


    @Override
    public void onCreateStart() {
        super.onCreateStart();
        // Installs the WebView provider by reflection while onCreateStart runs, before initWebView
        // touches a WebView in onViewCreated.
        hookWebView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_to_h5_layout;
    }

    @SuppressLint("PrivateApi")
    public void hookWebView() {
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            Object sProviderInstance = field.get(null);
            // A provider that already exists is left untouched.
            if (sProviderInstance != null) {
                Log.i(TAG, "sProviderInstance isn't null");
                return;
            }

            Method getProviderClassMethod;
            if (sdkInt > 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getFactoryClass");
            } else {
                Log.i(TAG, "Don't need to Hook WebView");
                return;
            }
            getProviderClassMethod.setAccessible(true);
            Class<?> factoryProviderClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
            delegateConstructor.setAccessible(true);

            if (sdkInt < 26) {//低于Android O版本
                Constructor<?> providerConstructor = factoryProviderClass.getConstructor(delegateClass);
                if (providerConstructor != null) {
                    providerConstructor.setAccessible(true);
                    sProviderInstance = providerConstructor.newInstance(delegateConstructor.newInstance());
                }
            } else {
                Field chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                chromiumMethodName.setAccessible(true);
                String chromiumMethodNameStr = (String) chromiumMethodName.get(null);
                if (chromiumMethodNameStr == null) {
                    chromiumMethodNameStr = "create";//默认的是create
                }
                Method staticFactory = factoryProviderClass.getMethod(chromiumMethodNameStr, delegateClass);
                if (staticFactory != null) {
                    sProviderInstance = staticFactory.invoke(null, delegateConstructor.newInstance());
                }
            }
            if (sProviderInstance != null) {
                // For a static field Field.set ignores its first argument, so the string passed
                // here has no effect and the value is stored in the static field.
                field.set("sProviderInstance", sProviderInstance);
                Log.i(TAG, "Hook success!");
            } else {
                Log.i(TAG, "Hook failed!");
            }
        } catch (Throwable e) {
            Log.w(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time on screen since the last onResume is reported as an analytics event; a non-positive
        // duration is not sent.
        long time = System.currentTimeMillis() - resumeTime;
        if (time > 0) {
            EventTracer.typeUmeng().eventId("time_cloud_pay_page").addAttribute("time", "" + time).trace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops loading and clears history and caches, including disk files because of
        // clearCache(true), before destroying the WebView. The field is then nulled so later
        // callbacks that check mWebView do nothing.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onPause();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (null != data) {
            String dataStr = data.toString();
            Log.i(TAG, "周期支付结果返回--String:" + dataStr);
            if (dataStr.contains("belvirex.qiaoanzhilian.payresult://")) {
                try {
                    String substring = dataStr.substring(dataStr.indexOf("belvirex.qiaoanzhilian.payresult://") + "belvirex.qiaoanzhilian.payresult://".length(), dataStr.length());
                    substring = new String(substring.getBytes(), "UTF-8");
                    substring = URLDecoder.decode(substring, "UTF-8");
                    Log.i(TAG, "周期支付结果返回url:" + substring);
                    if (!H5Helper.verify(substring)) {
                        H5ExceptionTools.showH5Ex(this, substring);
                        return;
                    }
                    mWebView.loadUrl(substring);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (dataStr.contains("belvirex.qiaoanzhilian.weixin.payresult://")) {
                try {
                    String substring = dataStr.substring(dataStr.indexOf("belvirex.qiaoanzhilian.weixin.payresult://") + "belvirex.qiaoanzhilian.weixin.payresult://".length(), dataStr.length());
                    substring = new String(substring.getBytes(), "UTF-8");
                    substring = URLDecoder.decode(substring, "UTF-8");
                    Log.i(TAG, "微信周期支付结果返回url:" + substring);
                    // For the WeChat return, PayConstant.referer is loaded when it is set, and the
                    // decoded URL is only verified and loaded when referer is empty.
                    if (!TextUtils.isEmpty(PayConstant.referer)) {
                        Log.i(TAG, "微信周期支付结果返回url--1:" + PayConstant.referer);
                        mWebView.loadUrl(PayConstant.referer);
                    } else {
                        if (!H5Helper.verify(substring)) {
                            H5ExceptionTools.showH5Ex(this, substring);
                            return;
                        }
                        mWebView.loadUrl(substring);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the WeChat payment return; it loads the redirect URL saved in
        // onPageFinished, if there is one.
        if (requestCode == 100) {
            if (mWebView != null) {
                LogUtil.e("微信支付完成:" + PayWebViewClient.redirect_url);
                if (!TextUtils.isEmpty(PayWebViewClient.redirect_url)) {
                    mWebView.loadUrl(PayWebViewClient.redirect_url);
                }
            }
        }
    }
    @Override
    public void onGoBack() {
        finish();
    }

    /**
     * Set in onResume and read by onPause to time the visit.
     */
    private long resumeTime;
    /**
     * Mini-program target and type opened by the button for type "22"; onPageFinished replaces
     * them from the page URL's query.
     */
    private String userName = "YOUR_MINI_PROGRAM_ID";
    private int miniProgramType=0;

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        queryServerhost = SharedPrefsManager.getDataList("query_server_host",String.class);
        getBundleValue();
        setTextString();
        initWebView();
        loadH5Url(pageUrl);
        EventTracer.typeUmeng().eventId("cloud_pay_visit")
                .addAttribute("user_id", AccountManager.getUserId())
                .addAttribute("device_id", mDeviceInfo != null ? mDeviceInfo.getDeviceid() : "")
                .addAttribute("referrer_page", EvenTraceHelper.getCloudFromPage())
                .trace();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors back(). The event is consumed when the WebView handles it or when the dialog is
        // shown; otherwise the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 优先处理WebView的返回逻辑
            if (handleWebViewBack()) {
                return true; // 已处理WebView返回，拦截事件
            }

            // 检查是否需要显示保存对话框
            long timem = SharedPrefsManager.getLong("cloud_save_time", 0);
            long currentTime = System.currentTimeMillis();
            if ((currentTime - timem) > 24 * 60 * 60 * 1000) {
                showSaveDialog();
                return true; // 拦截事件
            }

            // 默认行为
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

}
