/*
 * Shows the cloud service clause screen, made of fixed paragraphs from string resources plus a
 * WebView that loads a protocol page fetched from the server. onCreate fills the texts, configures
 * the WebView and then requests the page URL. The success callback loads the URL only if
 * H5Helper.verify accepts it, and otherwise H5ExceptionTools shows an error. Links followed inside
 * the page pass the same check in shouldOverrideUrlLoading. Any SSL certificate error cancels the
 * load after a toast, and a progress bar tracks loading until it reaches 100.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.util.H5Helper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.GetServiceProtocolurlResponse;

import java.util.HashMap;
import java.util.Map;

public class CloudCauseActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.tx_important_notes)
    public TextView tx_important_notes;
    @BindView(R.id.tx_cloud_line1)
    public TextView tx_cloud_line1;
    @BindView(R.id.tx_cloud_line2_1)
    public TextView tx_cloud_line2_1;
    @BindView(R.id.tx_cloud_line2_2)
    public TextView tx_cloud_line2_2;
    @BindView(R.id.tx_cloud_line2_3)
    public TextView tx_cloud_line2_3;
    @BindView(R.id.tx_cloud_line2_4)
    public TextView tx_cloud_line2_4;
    @BindView(R.id.tx_cloud_line2_4_1)
    public TextView tx_cloud_line2_4_1;
    @BindView(R.id.tx_cloud_line2_4_2)
    public TextView tx_cloud_line2_4_2;
    @BindView(R.id.tx_cloud_line2_4_3)
    public TextView tx_cloud_line2_4_3;
    @BindView(R.id.tx_cloud_line2_5)
    public TextView tx_cloud_line2_5;
    @BindView(R.id.tx_cloud_line3_1)
    public TextView tx_cloud_line3_1;
    @BindView(R.id.tx_cloud_line3_2)
    public TextView tx_cloud_line3_2;
    @BindView(R.id.tx_cloud_line4_1)
    public TextView tx_cloud_line4_1;
    @BindView(R.id.tx_cloud_line4_2)
    public TextView tx_cloud_line4_2;

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    public String url;

    @OnClick(R.id.return_back)
    public void returnBack() {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSet() {

        // Enables JavaScript, script-opened windows, zoom gestures without on-screen controls and
        // wide-viewport layout. File access and password saving are turned off.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(true);

        mWebSettings.setSupportMultipleWindows(true);
        // A default font size of 36 and an initial scale of 100 percent fix the page's starting
        // text size and zoom.
        mWebSettings.setDefaultFontSize(36);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setSavePassword(false);

        webView.setVerticalScrollBarEnabled(false);
        webView.setInitialScale(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Toast.makeText(CloudCauseActivity.this, R.string.ssl_cert_invalid, Toast.LENGTH_SHORT).show();
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean h5Verify = H5Helper.verify(url);
                LogUtil.i("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                if (!h5Verify) {
                    H5ExceptionTools.showH5Ex(CloudCauseActivity.this, url);
                }
                return !h5Verify;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // progressBar is set to null when the views are unbound, so late progress
                // callbacks must tolerate null.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // Only the final value 100 hides the bar, and nothing here shows it again for
                    // a later page.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    public void getServiceProtocolurl() {
        // The body carries the v3 header and policy_type "3", and RequestUtils.createRequestBody
        // turns this map into the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("policy_type", "3");
        RxRequestUtils.request(this,
        RequestUtils.createMainApi(CloudApiV3.class).getServiceProtocolurl(RequestUtils.createRequestBody(params)), new DefaultRequestListener<GetServiceProtocolurlResponse>() {
            @Override
            public void onSuccess(GetServiceProtocolurlResponse getServiceProtocolurlResponse) {
                // An empty or null URL is ignored, which leaves the WebView unloaded. A rejected
                // URL is shown as an H5 error instead of being loaded.
                if (!TextUtils.isEmpty(getServiceProtocolurlResponse.getProtocol_url())) {
                    boolean h5Verify = H5Helper.verify(getServiceProtocolurlResponse.getProtocol_url());
                    if (!h5Verify) {
                        H5ExceptionTools.showH5Ex(CloudCauseActivity.this, getServiceProtocolurlResponse.getProtocol_url());
                    } else {
                        webView.loadUrl(getServiceProtocolurlResponse.getProtocol_url());
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so the base class must have set the
        // layout and bound these fields by then.
        titleTv.setText(getResources().getString(R.string.cloud_server_clause));
        // Each paragraph is prefixed with a full-width space that acts as first-line indentation.
        tx_important_notes.setText("　" + getString(R.string.cloud_line_cause));
        tx_cloud_line1.setText("　" + getString(R.string.cloud_line1_1));
        tx_cloud_line2_1.setText("　" + getString(R.string.cloud_line2_1));
        tx_cloud_line2_2.setText("　" + getString(R.string.cloud_line2_2));
        tx_cloud_line2_3.setText("　" + getString(R.string.cloud_line2_3));
        tx_cloud_line2_4.setText("　" + getString(R.string.cloud_line2_4));
        tx_cloud_line2_4_1.setText("　" + getString(R.string.cloud_line2_4_1));
        tx_cloud_line2_4_2.setText("　" + getString(R.string.cloud_line2_4_2));
        tx_cloud_line2_4_3.setText("　" + getString(R.string.cloud_line2_4_3));
        tx_cloud_line2_5.setText("　" + getString(R.string.cloud_line2_5));
        tx_cloud_line3_1.setText("　" + getString(R.string.cloud_line3_1));
        tx_cloud_line3_2.setText("　" + getString(R.string.cloud_line3_2));
        tx_cloud_line4_1.setText("　" + getString(R.string.cloud_line4_1));
        tx_cloud_line4_2.setText("　" + getString(R.string.cloud_line4_2));
        // The WebView settings and clients are installed before the request, so they are in place
        // when the fetched URL is loaded.
        initWebViewSet();
        getServiceProtocolurl();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_cause;
    }

}
