/*
 * Opens the AI algorithm store inside a WebView for one device. start() launches the page for a
 * result, passing the device id. onCreate sets up the title bar, then the WebView with JavaScript,
 * DOM storage and the pay clients, and then queryPage asks the cloud for the store URL. That URL
 * is loaded with device_id appended. Back first walks the web history, and only when none is left
 * does it return RESULT_OK carrying the same device id. onVerfityEx receives the reports that
 * PayWebViewClient makes and shows them through H5ExceptionTools.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.MainApiV2;
import com.belvirex.biz_vas.pay.v2.PayWebChromeClient;
import com.belvirex.biz_vas.pay.v2.PayWebViewClient;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.http.HttpConstant;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;

import java.util.HashMap;
import java.util.Map;

/**
 * The AI algorithms a device can install: the AI store page the cloud names, opened for the
 * device. Closing it answers RESULT_OK with the device id, so the settings page reloads what the
 * device has installed.
 */
public class AlgorithmInstallActivity extends BaseActivity implements PayWebViewClient.IVerfityResult {
    private static final String TAG = "AlgorithmInstallActivity";
    /**
     * start() takes the request code as a parameter, so this value applies only when a caller
     * passes it and then matches it in onActivityResult.
     */
    public static final int REQUEST_CODE = 0x51;
    /**
     * The same key is used in the launching intent and in the result intent.
     */
    private static final String DEVICE_ID = "deviceId";

    private WebView mWebView;

    public static void start(Activity activity, String deviceId, int requestCode) {
        Intent intent = new Intent(activity, AlgorithmInstallActivity.class);
        intent.putExtra(DEVICE_ID, deviceId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_details_h5;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.intelligent_algorithm);
        findViewById(R.id.return_back).setOnClickListener(v -> onBackPressed());
        mWebView = findViewById(R.id.intelligent_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new PayWebChromeClient(this));
        // The activity is passed as the IVerfityResult, so the client's reports arrive in
        // onVerfityEx.
        mWebView.setWebViewClient(new PayWebViewClient(this, "", this));
        // The id is null when the extra is missing; queryPage then sends a null device_id and
        // appends an empty one to the URL.
        queryPage(getIntent().getStringExtra(DEVICE_ID));
    }

    /**
     * Asks the cloud for the AI store page and opens it for the device.
     */
    private void queryPage(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        // htmlType and vas_type are both set to the AI value.
        params.put("htmlType", HttpConstant.VAS_TYPE_AI);
        params.put("vas_type", HttpConstant.VAS_TYPE_AI);
        params.put("device_id", deviceId);
        RxRequestUtils.request(this, RequestUtils.createMainApi(MainApiV2.class).checkVasPage(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
                    @Override
                    public void onSuccess(BaseResponseV2<VasPageRespone> response) {
                        VasPageRespone page = response.getBody_info();
                        // With no body or no page URL, only a toast appears and the WebView stays
                        // blank; nothing retries.
                        if (page == null || TextUtils.isEmpty(page.getPage_url())) {
                            ToastUtil.showToast(getString(R.string.date_error_try_again_later));
                            return;
                        }
                        // The URL's existing query parameters are kept and device_id is added,
                        // with a null id sent as an empty value.
                        String url = Uri.parse(page.getPage_url()).buildUpon()
                                .appendQueryParameter("device_id", deviceId == null ? "" : deviceId)
                                .build().toString();
                        LogUtil.d(TAG, "load " + url);
                        mWebView.loadUrl(url);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // super.onError keeps the listener's default error handling before the
                        // toast.
                        super.onError(errorCode, errorMsg);
                        ToastUtil.showToast(getString(R.string.date_error_try_again_later));
                    }
                });
    }

    @Override
    public void onVerfityEx(String url) {
        H5ExceptionTools.showH5Ex(this, url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the store's web history first, so the page closes only from the first
        // page loaded.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        Intent data = new Intent();
        // The device id is echoed back exactly as it arrived, even if null, so the caller knows
        // which device's installed algorithms to reload.
        data.putExtra(DEVICE_ID, getIntent().getStringExtra(DEVICE_ID));
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
