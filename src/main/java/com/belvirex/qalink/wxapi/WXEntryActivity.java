/*
 * Receives results from the WeChat SDK by handing the incoming intent to IWXAPI, which then calls
 * onReq or onResp. The activity finishes after either one. A screen registers itself beforehand
 * through a static weak reference. onResp passes it the auth code on success, or reports failure
 * otherwise. Responses that are not auth responses are only logged.
 */
package com.belvirex.qalink.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.wx.callback.WxOnRespView;
import com.belvirex.qiaoanzhilian.BuildConfig;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * WeChat hands the result of an auth request to this activity ("wxapi.WXEntryActivity" of the
 * app). The auth code goes to the screen that asked for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    /**
     * Static, so the registration outlives the activity, and weak, so it does not keep the screen
     * alive. Only one screen is held, and the last one registered wins.
     */
    private static WeakReference<WxOnRespView> sWxOnRespView;

    private IWXAPI api;

    /**
     * Registers the screen that receives the next auth result; call it before sending the request.
     */
    public static void setWxOnRespView(WxOnRespView view) {
        sWxOnRespView = new WeakReference<>(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the API built after privacy consent if there is one, otherwise builds a new one
        // for this app id.
        api = ComponentManager.api != null ? ComponentManager.api : WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APP_ID, true);
        // An intent the SDK cannot handle closes the activity at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WxOnRespView view = sWxOnRespView == null ? null : sWxOnRespView.get();
        LogUtil.i(TAG, "onResp type=" + baseResp.getType() + " errCode=" + baseResp.errCode);
        // When no screen is registered, or its reference has been cleared, the result is only
        // logged.
        if (view != null && baseResp instanceof SendAuth.Resp) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                view.authSuccess(((SendAuth.Resp) baseResp).code);
            } else {
                view.authFail();
            }
        }
        finish();
    }
}
