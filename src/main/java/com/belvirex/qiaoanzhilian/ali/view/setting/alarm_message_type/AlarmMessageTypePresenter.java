/*
 * Sends the chosen alarm push type through CloudApiV3.setPushWarnType and reports the outcome to
 * an IAlarmTypeView. setWarnTypePush builds a request body from a token-derived header and the
 * type. It runs the call through RxRequestUtils, passing the view as lifecycle owner when the view
 * is one. Transport errors and business errors map to different shareError messages.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.alarm_message_type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AlarmMessageTypePresenter {
    private final static String TAG = "AlarmMessageTypePresenter";
    public static final String BELVIREX = "BELVIREX";
    public static final String ALILV = "ALILV";

    private IAlarmTypeView mIAlarmTypeView;

    public AlarmMessageTypePresenter(IAlarmTypeView iAlarmTypeView) {
        mIAlarmTypeView = iAlarmTypeView;
    }

    /**
     * Returns the view itself when it implements LifecycleOwner, otherwise null, and the result
     * goes straight to RxRequestUtils.request.
     */
    @Nullable
    private LifecycleOwner getOwner() {
        if (mIAlarmTypeView instanceof LifecycleOwner) {
            return (LifecycleOwner) mIAlarmTypeView;
        }

        return null;
    }

    public void setWarnTypePush(String warn_type, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(token));
        params.put("warn_type", warn_type);

        CloudApiV3 apiV3 = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        // A successful reply reports the warn_type that was sent, not a value read from the
        // response.
        RxRequestUtils.request(getOwner(), apiV3.setPushWarnType(body), new BusinessRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> baseResponseBaseResponseV3) {
                if (mIAlarmTypeView != null)
                    mIAlarmTypeView.shareSuccess(warn_type);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                LogUtil.i(TAG, "setWarnTypePush onNext error_code=" + errorCode);
                // Transport or unexpected errors show the fixed set_fail string with an empty
                // error code, so the view cannot tell them apart by code.
                super.onError(errorCode, errorMessage);
                if (mIAlarmTypeView != null)
                    mIAlarmTypeView.shareError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
            }

            @Override
            public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                // Business errors skip super. The shown text comes from
                // HttpResultUtilV3.requestSuccessShow given the error code, and the code is passed
                // to the view as well.
                LogUtil.i(TAG, "setWarnTypePush onNext error_code=" + errorCode);
                if (mIAlarmTypeView != null)
                    mIAlarmTypeView.shareError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
            }
        });
    }
}
