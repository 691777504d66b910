/*
 * Decides, for each link the pay page opens, whether the WebView loads it itself. The checks run
 * in a fixed order: empty links are dropped, WeChat and Alipay links go to an outside app, links
 * failing H5Helper.verify go to the IVerfityResult callback, and the WeChat H5 order page is
 * reloaded with a Referer header. Only links that pass all of these are left to the WebView. The
 * request-based callback funnels into the string-based one, so both share these rules.
 */
package com.belvirex.biz_vas.pay.v2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.R;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.util.H5Helper;
import com.belvirex.lib_common_ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买页的 WebViewClient: 微信、支付宝的支付链接交给对应的 App，微信 H5 下单页带上来源页
 * （Referer）加载，其余链接须通过 H5Helper 的域名校验，未通过的交给 IVerfityResult。
 */
public class PayWebViewClient extends WebViewClient {

    private static final String TAG = "PayWebViewClient";

    /** 最近一次支付结果页，从支付 App 回来后重新加载 */
    public static String redirect_url = "";

    private final Activity activity;
    private final String deviceId;
    private final IVerfityResult verfityResult;

    public interface IVerfityResult {
        void onVerfityEx(String url);
    }

    public PayWebViewClient(Activity activity, String deviceId, IVerfityResult verfityResult) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.verfityResult = verfityResult;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A request without a URL is not taken over, so the WebView handles it as usual.
        return request.getUrl() != null && shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.i(TAG, "deviceId:" + deviceId + " url:" + url);
        if (TextUtils.isEmpty(url)) {
            // Returning true for an empty link stops the WebView from loading anything.
            return true;
        }
        // 微信、支付宝的支付链接由各自的 App 完成
        if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.contains("platformapi/startApp")) {
            openPayApp(url);
            return true;
        }
        // The pay-app check runs first, so app links are never passed to H5Helper.
        if (!H5Helper.verify(url)) {
            if (verfityResult != null) {
                verfityResult.onVerfityEx(url);
            }
            // A rejected link is blocked even when no callback was given.
            return true;
        }
        // 微信 H5 下单页要求带上发起支付的商户页
        if (url.contains(PayConstant.WEI_XIN_ORDER_PAGE)) {
            Map<String, String> headers = new HashMap<>();
            // Uses the default H5 pay page when no page has been recorded through
            // PayConstant.setWeChatCycle.
            headers.put("Referer", TextUtils.isEmpty(PayConstant.referer) ? CommonConstant.WEI_XIN_PAY_TO_H5_URL : PayConstant.referer);
            // Loading here and returning true replaces the WebView's own load, which would go out
            // without this header.
            view.loadUrl(url, headers);
            return true;
        }
        return false;
    }

    private void openPayApp(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed for the outside pay app to start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有安装对应的支付 App
            ToastUtil.showShort(activity.getString(url.startsWith("weixin://") ? R.string.pay_wechat_not_installed : R.string.pay_alipay_not_installed));
        }
    }
}
