/*
 * Backs the reset-password flow: checking that an account is registered, asking for a code
 * directly or after the slider check, and checking the code the user typed. Each step is one
 * request with getV3Header1, the header the login requests also use. Each result goes to the
 * listener the caller passes in, and no lifecycle owner is given to any request. The two code
 * requests share requestCode, where a server refusal still arrives through onSuccess as text, and
 * only other failures reach onFailed.
 */
package com.belvirex.biz_am.person_info;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.change_pwd.RetrievePasswordModel;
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

public class RetrievePasswordModelImpl implements RetrievePasswordModel {

    private static final String TAG = "RetrievePasswordModelImpl";
    /**
     * Answer that asks for the slider check; handed on as the code itself.
     */
    private static final String CODE_NEED_SLIDER = "E_006_088";

    @Override
    public void checkAccountRegisterStatus(String account, final OncheckAccountRegister listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        RxRequestUtils.request(RequestUtils.createMainApi(AMApiV3.class).checkAccountRegisterStatus(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        listener.checkAccountRegisterStatusSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        listener.checkAccountRegisterStatusFailure(errorCode);
                    }
                });
    }

    @Override
    public void onGetIdentifyingCode(String account, String type, OnIdentifyListener listener) {
        // An empty account never sends a request; onPhoneIsEmpty is the only callback then.
        if (TextUtils.isEmpty(account)) {
            listener.onPhoneIsEmpty();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        params.put("type", type);
        // purpose "reset_password" sets these codes apart from the "logoff" codes of the account
        // deletion flow.
        params.put("purpose", "reset_password");
        requestCode(RequestUtils.createMainApi(AMApiV3.class).getVerifyCode(RequestUtils.createRequestBody(params)), listener);
    }

    @Override
    public void onGetIdentifyingCodeByJiYan(String account, int type, String validate, String seccode, String nc, String sessionToken, OnIdentifyListener listener) {
        if (TextUtils.isEmpty(account)) {
            listener.onPhoneIsEmpty();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        // type arrives here as an int but goes out as text, the same form the direct request
        // sends.
        params.put("type", String.valueOf(type));
        params.put("purpose", "reset_password");
        // The slider values are renamed to the server's fields: validate becomes ticket, seccode
        // becomes randstr, nc becomes sig and sessionToken becomes session_id.
        params.put("ticket", validate);
        params.put("randstr", seccode);
        params.put("sig", nc);
        params.put("session_id", sessionToken);
        requestCode(RequestUtils.createMainApi(AMApiV3.class).getVerifyCodeByCaptcha(RequestUtils.createRequestBody(params)), listener);
    }

    /**
     * Both code requests end here, so a caller sees the same outcomes from each: onSuccess with a
     * text or a raw code, or onFailed.
     */
    private void requestCode(Observable<BaseResponseV3<BaseResponese>> call, final OnIdentifyListener listener) {
        RxRequestUtils.request(call, new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> response) {
                // Success passes the fixed text from HttpResultUtilV3.toastSuccess(), not anything
                // taken from the reply.
                listener.onSuccess(HttpResultUtilV3.toastSuccess());
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                super.onError(errorCode, errorMsg, t);
                LogUtil.i(TAG, "getVerifyCode error_code=" + errorCode);
                // There are three cases. A failure that is not an ApiException, including a null
                // throwable, gives onFailed. E_006_088 goes to onSuccess as "E_006_088" itself.
                // Any other server code, for example one that is not E_006_088, goes to onSuccess
                // as the text built from it.
                if (!(t instanceof ApiException)) {
                    listener.onFailed();
                } else if (CODE_NEED_SLIDER.equals(errorCode)) {
                    listener.onSuccess(errorCode);
                } else {
                    listener.onSuccess(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                }
            }
        });
    }

    @Override
    public void onCheckIdentify(String account, String code, final OnCheckIdentifyListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        params.put("verify_code", code);
        RxRequestUtils.request(RequestUtils.createMainApi(AMApiV3.class).checkVerifyCode(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        listener.onCheckSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        super.onError(errorCode, errorMsg, t);
                        // Unlike the code requests, a refused code goes to onFailedResult rather
                        // than onSuccess; other failures go to onFailed.
                        if (t instanceof ApiException) {
                            listener.onFailedResult(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                        } else {
                            listener.onFailed();
                        }
                    }
                });
    }
}
