/*
 * Asks the server to send a code for deleting the account, either directly or after the slider
 * check, and reports back to GetVerificationCodeView. Both methods build a body with the logged-in
 * header, the account and purpose "logoff", then call the shared request(). request() binds the
 * call to the view when the view is a LifecycleOwner, and turns the reply into either success or a
 * failure text.
 */
package com.belvirex.biz_am.person_info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class GetVerificationCodePresenterImpl implements GetVerificationCodePresenter {

    private final GetVerificationCodeView mView;

    public GetVerificationCodePresenterImpl(GetVerificationCodeView view) {
        this.mView = view;
    }

    @Override
    public void getVerificationCodeByEmail(String account, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("account", account);
        params.put("type", type);
        // Both paths send purpose "logoff"; only this one takes type from the caller.
        params.put("purpose", "logoff");
        request(RequestUtils.createMainApi(AMApiV3.class).getVerifyCode(RequestUtils.createRequestBody(params)));
    }

    @Override
    public void getVerificationCodeByJiYan(String account, String ticket, String randStr, String sig, String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("account", account);
        // The slider path fixes type at "1". The four check values go out under the server's field
        // names ticket, randstr, sig and session_id.
        params.put("type", "1");
        params.put("purpose", "logoff");
        params.put("ticket", ticket);
        params.put("randstr", randStr);
        params.put("sig", sig);
        params.put("session_id", sessionId);
        request(RequestUtils.createMainApi(AMApiV3.class).getVerifyCodeByCaptcha(RequestUtils.createRequestBody(params)));
    }

    /**
     * mView may be null: the request is still sent, and its result is then dropped.
     */
    private void request(Observable<BaseResponseV3<BaseResponese>> call) {
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, call, new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> response) {
                if (mView != null) {
                    mView.getGetVerificationCodeSuccess();
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (mView != null) {
                    // The view gets the text built from the error code, never the raw code.
                    mView.getGetVerificationCodeFail(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                }
            }
        });
    }
}
