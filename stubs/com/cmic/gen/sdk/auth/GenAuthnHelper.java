// Stand-in for the China Mobile one-click login SDK (com.cmic.gen): no operator gateway is reachable here,
// so the SDK reports itself unavailable and the app's own login and register run: the network type says
// "unknown operator", a phone-number or token request answers without a token, and the auth page never
// opens (its page-in callback reports the failure code instead of "200087", page shown).
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenAuthnHelper {

    /** "no SIM of a supported operator / no mobile data". */
    private static final String CODE_UNAVAILABLE = "200022";
    private static GenAuthnHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GenAuthThemeConfig themeConfig;
    private GenLoginPageInListener pageInListener;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** operatortype 0 (unknown) and networktype 0 (unknown). */
    public JSONObject getNetworkType(Context context) {
        JSONObject o = new JSONObject();
        try {
            o.put("operatortype", "0");
            o.put("networktype", "0");
        } catch (JSONException ignored) {
        }
        return o;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerWithoutToken(listener, requestCode);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        GenLoginPageInListener l = pageInListener;
        if (l != null) {
            handler.post(() -> l.onLoginPageInComplete(CODE_UNAVAILABLE));
        }
        answerWithoutToken(listener, requestCode);
    }

    private void answerWithoutToken(GenTokenListener listener, int requestCode) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            JSONObject o = new JSONObject();
            try {
                o.put("resultCode", CODE_UNAVAILABLE);
                o.put("desc", "one-click login unavailable");
            } catch (JSONException ignored) {
            }
            if (c_2.isDebugMode()) {
                Log.d("GenAuthnHelper", "request " + requestCode + ": " + o);
            }
            listener.onGetTokenComplete(requestCode, o);
        });
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public void deleteAuthThemeConfig() {
        themeConfig = null;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        pageInListener = listener;
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public void quitAuthActivity() {
    }
}
