/*
 * Hosts a WebView that runs a check page and passes its results to a VerificationCodeListener.
 * loadWebView stores the listener and the request JSON and builds the WebView on first use. It
 * then loads either the http or https url named in the JSON or the HTML page in res/raw. When a
 * page finishes, the stored JSON is handed to the page's startVerify function, and the page
 * answers through the bridge, whose calls are posted to the main thread. destoryWebview tears the
 * WebView down and drops the listener; a later loadWebView then builds a fresh one.
 */
package com.belvirex.lib_common_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The web check shown before an SMS code is sent. loadWebView shows the check page (the "url" of
 * the request JSON when it names one, else the page kept in res/raw) and hands it the JSON; the
 * page reports through the "VerifyBridge" object, and the events reach the listener on the main
 * thread.
 */
public class VerificationCodeView extends FrameLayout {
    private static final String BRIDGE = "VerifyBridge";

    /**
     * The main looper's handler; bridge methods post through it because JavaScript interface calls
     * do not arrive on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebView mWebView;
    private VerificationCodeListener mListener;
    private String mJson;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void loadWebView(String json, VerificationCodeListener listener) {
        mListener = listener;
        // A null JSON becomes an empty object, so pageUrl and the page script always receive
        // parseable JSON.
        mJson = json == null ? "{}" : json;
        // The WebView and its client are built only once. Later calls change only mListener and
        // mJson, which the client reads when each event fires.
        if (mWebView == null) {
            mWebView = new WebView(getContext());
            mWebView.getSettings().setJavaScriptEnabled(true);
            // Colour 0 is fully transparent, so the page shows over whatever lies behind this
            // view.
            mWebView.setBackgroundColor(0);
            mWebView.addJavascriptInterface(new Bridge(), BRIDGE);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (mListener != null) {
                        mListener.onWebPageStart();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // JSONObject.quote turns the JSON into a JavaScript string literal, so the
                    // page gets it as one string argument. The guard skips pages without
                    // startVerify. This runs on every finished load, before the listener is told.
                    view.evaluateJavascript("window.startVerify && window.startVerify(" + JSONObject.quote(mJson) + ")", null);
                    if (mListener != null) {
                        mListener.onWebPageFinish();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Failures of subresources are ignored; only a failed main page is reported.
                    if (request.isForMainFrame() && mListener != null) {
                        mListener.onWebReceivedError();
                    }
                }
            });
            addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        String url = pageUrl(mJson);
        if (url != null) {
            mWebView.loadUrl(url);
        } else {
            // Inline HTML is loaded with a base under android_res, so relative references in the
            // page resolve to app resources.
            mWebView.loadDataWithBaseURL("file:///android_res/", readPage(), "text/html", "utf-8", null);
        }
    }

    public void destoryWebview() {
        if (mWebView != null) {
            // The view is removed before it is stopped and destroyed; nulling the field lets the
            // next loadWebView create a new one.
            removeView(mWebView);
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
        mListener = null;
    }

    private static String pageUrl(String json) {
        try {
            String url = new JSONObject(json).optString("url", "");
            // Only http and https values are used. An absent or empty url, another scheme such as
            // ftp, or unparsable JSON all yield null, which selects the raw page.
            return url.startsWith("http://") || url.startsWith("https://") ? url : null;
        } catch (Exception e) {
            return null;
        }
    }

    private String readPage() {
        try (InputStream in = getResources().openRawResource(R.raw.verification_code_common_ui)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies the raw page in 4096-byte chunks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // If reading fails, an empty page is loaded instead of throwing.
            return "";
        }
    }

    /**
     * What the page calls. Calls arrive on a WebView thread and are passed to the main thread.
     */
    private class Bridge {
        @JavascriptInterface
        public void getVerificationCode(String code, String msg) {
            // The listener is checked on the main thread when the post runs, so a call that lands
            // after destoryWebview is dropped.
            mMainHandler.post(() -> {
                if (mListener != null) {
                    mListener.getVerificationCode(code, msg);
                }
            });
        }

        @JavascriptInterface
        public void cancelVerificationCode(int result, int type, String ticket, String randStr, String sig, String sessionId, String traceId) {
            mMainHandler.post(() -> {
                if (mListener != null) {
                    mListener.cancelVerificationCode(result, type, ticket, randStr, sig, sessionId, traceId);
                }
            });
        }
    }
}
