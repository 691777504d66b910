/*
 * Asks the cloud for the AI store page's address, adds the product and package ids (and the fee
 * type when the caller gave one), and loads it in a WebView whose pay clients handle payment
 * links. When the page comes back to the front, it loads a redirect URL that PayWebViewClient left
 * in a static field, then clears it. Back steps through the page's history first, and leaving
 * always reports RESULT_OK, so the caller reloads.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
 * An AI algorithm's detail and subscription page: the AI store page the cloud names, opened at the
 * algorithm's product and package. Payment links go out to the payment apps (PayWebViewClient);
 * the payment result comes back through AlipayResultActivity, which reopens this page.
 */
public class IntelligentDetailsH5Activity extends BaseActivity implements PayWebViewClient.IVerfityResult {
    private static final String TAG = "IntelligentDetailsH5";
    private static final String PRODUCT_ID = "product_id";
    private static final String VAS_PKG_ID = "vas_pkg_id";
    private static final String FEE_TYPE = "fee_type";

    private WebView mWebView;

    /**
     * @param requestCode the caller's request, answered when the page closes
     */
    public static void start(Context context, int productId, int vasPkgId, int requestCode) {
        Intent intent = new Intent(context, IntelligentDetailsH5Activity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(VAS_PKG_ID, vasPkgId);
        // Only an Activity can get a result. Any other context starts the page in a new task, and
        // the request code is then unused.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * @param feeType how the product is charged (the store list's product), handed on to the page
     */
    public static void start(Activity activity, int productId, int vasPkgId, int requestCode, int feeType) {
        // Differs from the other start only by the fee type extra; the extra's presence, not its
        // value, decides later whether fee_type is sent, so a fee type of 0 is still sent.
        Intent intent = new Intent(activity, IntelligentDetailsH5Activity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(VAS_PKG_ID, vasPkgId);
        intent.putExtra(FEE_TYPE, feeType);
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
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.locks_ai);
        findViewById(R.id.return_back).setOnClickListener(v -> onBackPressed());
        mWebView = findViewById(R.id.intelligent_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new PayWebChromeClient(this));
        // This activity is passed both as the context and as the callback that receives
        // onVerfityEx.
        mWebView.setWebViewClient(new PayWebViewClient(this, "", this));
        // Missing extras read as 0 and are sent as "0".
        queryPage(getIntent().getIntExtra(PRODUCT_ID, 0), getIntent().getIntExtra(VAS_PKG_ID, 0));
    }

    /**
     * Asks the cloud for the AI store page and opens it at the product.
     */
    private void queryPage(int productId, int vasPkgId) {
        Map<String, Object> params = new HashMap<>();
        // The body carries the V3 header and the AI type under both htmlType and vas_type.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("htmlType", HttpConstant.VAS_TYPE_AI);
        params.put("vas_type", HttpConstant.VAS_TYPE_AI);
        RxRequestUtils.request(this, RequestUtils.createMainApi(MainApiV2.class).checkVasPage(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
                    @Override
                    public void onSuccess(BaseResponseV2<VasPageRespone> response) {
                        VasPageRespone page = response.getBody_info();
                        // With no body or an empty URL, only a toast is shown; the WebView stays
                        // blank and the activity stays open.
                        if (page == null || TextUtils.isEmpty(page.getPage_url())) {
                            ToastUtil.showToast(getString(R.string.date_error_try_again_later));
                            return;
                        }
                        // buildUpon keeps the page's own query and appends to it: "index?x=1" with
                        // product 12 and package 3 becomes "index?x=1&product_id=12&vas_pkg_id=3".
                        Uri.Builder builder = Uri.parse(page.getPage_url()).buildUpon()
                                .appendQueryParameter(PRODUCT_ID, String.valueOf(productId))
                                .appendQueryParameter(VAS_PKG_ID, String.valueOf(vasPkgId));
                        // Present only when the five-argument start was used.
                        if (getIntent().hasExtra(FEE_TYPE)) {
                            builder.appendQueryParameter(FEE_TYPE, String.valueOf(getIntent().getIntExtra(FEE_TYPE, 0)));
                        }
                        String url = builder.build().toString();
                        LogUtil.d(TAG, "load " + url);
                        mWebView.loadUrl(url);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base listener's handling runs first, then the toast; the page stays
                        // blank.
                        super.onError(errorCode, errorMsg);
                        ToastUtil.showToast(getString(R.string.date_error_try_again_later));
                    }
                });
    }

    @Override
    public void onVerfityEx(String url) {
        // PayWebViewClient reports a problem URL here, and H5ExceptionTools shows it.
        H5ExceptionTools.showH5Ex(this, url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from a payment app: the payment's result page
        if (!TextUtils.isEmpty(PayWebViewClient.redirect_url)) {
            mWebView.loadUrl(PayWebViewClient.redirect_url);
            PayWebViewClient.redirect_url = "";
        }
    }

    @Override
    public void onBackPressed() {
        // While the page has history, back only steps back inside it; the activity closes once
        // none is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        // RESULT_OK is set whether or not anything was bought, so a caller waiting on 1101, such
        // as the details screen, always reloads.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
