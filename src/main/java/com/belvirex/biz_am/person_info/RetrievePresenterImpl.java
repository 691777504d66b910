/*
 * Requests a login verification code for an account and reports the outcome to a RetrieveView.
 * There are two ways in: a plain request, or one that also carries four extra check values. Both
 * public methods pick the view passed in over the one given at construction, stop early on an
 * empty phone and build a map of request fields. They then hand the resulting call to request,
 * which owns the shared success and error handling. The field "purpose" is "login" in both
 * requests.
 */
package com.belvirex.biz_am.person_info;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.registor.RetrieveView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Sends the code that lets a new phone log in to the account.
 */
public class RetrievePresenterImpl {

    private static final String TAG = "RetrievePresenterImpl";

    /**
     * Fallback view, used whenever a method gets a null view argument.
     */
    private final RetrieveView mView;

    public RetrievePresenterImpl(RetrieveView view) {
        this.mView = view;
    }

    public void onRetrieveCode(String phone, String type, RetrieveView view) {
        RetrieveView target = view != null ? view : mView;
        // An empty or null phone never reaches the server; the view only gets onPhoneIsEmpty.
        if (TextUtils.isEmpty(phone)) {
            target.onPhoneIsEmpty();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", phone);
        // type is sent exactly as given; nothing here checks its value.
        params.put("type", type);
        params.put("purpose", "login");
        request(RequestUtils.createMainApi(AMApiV3.class).getVerifyCode(RequestUtils.createRequestBody(params)), target);
    }

    public void onRetrieveCodeByJiyan(String phone, int type, String randStr, String sig, String token, String scene, RetrieveView view) {
        RetrieveView target = view != null ? view : mView;
        if (TextUtils.isEmpty(phone)) {
            target.onPhoneIsEmpty();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", phone);
        // The int type is sent as text, e.g. 1 becomes "1", matching the String type that
        // onRetrieveCode sends.
        params.put("type", String.valueOf(type));
        params.put("purpose", "login");
        // Some parameters are renamed on the way out: token goes as "ticket" and scene as
        // "session_id", while randStr and sig keep their names (randStr as "randstr").
        params.put("ticket", token);
        params.put("randstr", randStr);
        params.put("sig", sig);
        params.put("session_id", scene);
        request(RequestUtils.createMainApi(AMApiV3.class).getVerifyCodeByCaptcha(RequestUtils.createRequestBody(params)), target);
    }

    /**
     * Shared by both public methods. It runs the call with the view as lifecycle owner when the
     * view implements LifecycleOwner, otherwise with null, and maps the result onto that same
     * view.
     */
    private void request(Observable<BaseResponseV3<BaseResponese>> call, final RetrieveView target) {
        LifecycleOwner owner = target instanceof LifecycleOwner ? (LifecycleOwner) target : null;
        RxRequestUtils.request(owner, call, new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> response) {
                // Success passes the text from HttpResultUtilV3.toastSuccess, not anything read
                // from the response body.
                target.onSuccess(HttpResultUtilV3.toastSuccess());
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                super.onError(errorCode, errorMsg, t);
                LogUtil.i(TAG, "getVerifyCode error_code=" + errorCode);
                // A server refusal (ApiException) is still reported through onSuccess, carrying
                // the text built from errorCode. Any other failure goes to onFailed with no text.
                if (t instanceof ApiException) {
                    target.onSuccess(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                } else {
                    target.onFailed();
                }
            }
        });
    }
}
