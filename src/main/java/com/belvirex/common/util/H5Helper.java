/*
 * Decides whether a WebView may load a URL by checking its host against two allow-lists: one
 * replaced at runtime through setNetDomainVerificationList, and one fixed in code. verify is the
 * single decision point, and a match in either list allows the load. addVerifyH5ToWebview and
 * VerfityWebViewClient both hook shouldOverrideUrlLoading and return the negation of verify, so a
 * rejected URL is consumed rather than loaded. The runtime list is static and shared by every
 * caller and every client.
 */
package com.belvirex.common.util;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvirex.basic.log.LogUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class H5Helper {

    private static final String TAG = "H5Helper";

    /**
     * Prefixes of the two app schemes that verify lets through without any host check.
     */
    private static final String WX_DOWNLOAD_URL = "weixin://";
    private static final String ALI_DOWNLOAD_URL = "alipays://";

    //服务器返回的域名列表
    private static List<String> netDomainVerificationList = new ArrayList<>();

    //本地硬编码的域名列表
    private static final String[] DOMAIN_VERIFICATION = {"umeng.com", "qq.com", "vivo.com.cn", "oppomobile.com",
            "mi.com", "huawei.com", "csjplatform.com", "tencent.com", "msa-alliance.cn", "kuaishou.com",
            "toponad.com", "mintegral.com", "throughtek.cn", "beizi.biz", "aliyun.com", "alicdn.com", "github.com",
            "hihonor.com", "baidu.com", "taptap.cn", "qttunion.com", "ubixai.com", "tradplusad.com", "google.cn",
            "opendoc.jd.com", "qiniu.com", "7moor.com", "zsmobi.com", "haiiot.com", "vendor-iot.example", "vendor-cloud.example",
            "qalink.cn", "lenovo.com.cn", "weizhiwl.com", "alipay.com", "taobao.com", "qacloud.com.cn", "wx.tenpay.com",
            "sina.cn", "sina.com.cn", "sina.com", "geetest.com", "passport.lenovo.com"};

    /**
     * Copies the entries into the shared list instead of keeping the caller's list, so later
     * changes to the argument do not affect verification.
     */
    public static void setNetDomainVerificationList(List<String> netDomainVerificationList) {
        H5Helper.netDomainVerificationList.clear();
        H5Helper.netDomainVerificationList.addAll(netDomainVerificationList);
    }

    /**
     * Returns the live shared list, so edits made through it change what verifyNet accepts.
     */
    public static List<String> getNetDomainVerificationList() {
        return netDomainVerificationList;
    }

    /**
     * 验证
     *
     * @param urlString url
     * @return true：允许加载 false:拦截
     */
    public static boolean verify(String urlString) {
        // Null or empty input is blocked.
        if (TextUtils.isEmpty(urlString))
            return false;
        // Only http, https and the two app-scheme prefixes continue; relative URLs and every other
        // scheme are blocked here.
        if (!urlString.startsWith("http://") && !urlString.startsWith("https://")
                && !urlString.startsWith(ALI_DOWNLOAD_URL) && !urlString.startsWith(WX_DOWNLOAD_URL)) {
            return false;
        }
        // App-scheme URLs are allowed as soon as the prefix matches.
        if (urlString.startsWith(ALI_DOWNLOAD_URL) || urlString.startsWith(WX_DOWNLOAD_URL)) {
            LogUtil.i(TAG, urlString + ", verifyLocal success");
            return true;
        }
        URL url;
        try {
            url = new URL(urlString);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Only the host is compared; port, path and query play no part in the decision.
        String h5Domain = url.getHost();
        LogUtil.i(TAG, "h5Domain:" + h5Domain);
        // The runtime list is tried first, and the fixed list is consulted only when it does not
        // match.
        return verifyNet(h5Domain) || verifyLocal(h5Domain);
    }


    /**
     * 校验本地硬编码的域名
     *
     * @param checkHost 要检查的域名
     * @return true 校验通过
     */
    private static boolean verifyLocal(String checkHost) {
        if (TextUtils.isEmpty(checkHost)) return false;
        for (String h5Url : DOMAIN_VERIFICATION) {
            // A match is either exact or on a dot boundary. With an entry a.com, the hosts a.com
            // and x.a.com pass, but xa.com fails because it lacks the leading dot.
            if (checkHost.equals(h5Url) || checkHost.endsWith("." + h5Url)) {
                LogUtil.i(TAG, checkHost + ", verifyLocal success");
                return true;
            }
        }
        LogUtil.i(TAG, checkHost + ", verifyLocal fail");
        return false;
    }

    /**
     * 校验服务器返回的域名
     *
     * @param checkHost 要检查的域名
     * @return true 校验通过
     */
    private static boolean verifyNet(String checkHost) {
        // An empty runtime list yields false, so verify falls through to the fixed list.
        if (netDomainVerificationList == null || netDomainVerificationList.size() == 0 || TextUtils.isEmpty(checkHost))
            return false;
        for (String h5Url : netDomainVerificationList) {
            if (checkHost.equals(h5Url) || checkHost.endsWith("." + h5Url)) {
                LogUtil.i(TAG, checkHost + ", verifyNet success");
                return true;
            }
        }
        LogUtil.i(TAG, checkHost + ", verifyNet fail");
        return false;
    }

    /**
     * 为WebView设置对h5域名进行验证的WebViewClient
     */
    public void addVerifyH5ToWebview(WebView webView) {
        // Installs a new client, replacing any client previously set on this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl() == null ? null : request.getUrl().toString();
                LogUtil.i(TAG, "start to shouldOverrideUrlLoading url:" + url);
                // Returning true tells the WebView the app has handled the URL, so a URL that
                // fails verify is never loaded.
                return !H5Helper.verify(url);
            }
        });
    }

    /**
     * A reusable client applying the same rule. It overrides both the request-based and the
     * string-based callback, so the check applies whichever one the WebView invokes.
     */
    public static class VerfityWebViewClient extends WebViewClient {

        public VerfityWebViewClient() {
            LogUtil.i(TAG, "VerfityWebViewClient");
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl() == null ? null : request.getUrl().toString();
            LogUtil.i(TAG, "start to shouldOverrideUrlLoading url:" + url);
            LogUtil.i(TAG, "h5是否验证通过" + H5Helper.verify(url));
            return !H5Helper.verify(url);
        }

        /**
         * 字符串参数版本的回调，同样以请求加载的地址进行验证
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i(TAG, "start to shouldOverrideUrlLoading urlstring:" + url);
            LogUtil.i(TAG, "h5是否验证通过" + H5Helper.verify(url));
            // Same negation as the request-based callback: true blocks the load.
            return !H5Helper.verify(url);
        }

    }
}
