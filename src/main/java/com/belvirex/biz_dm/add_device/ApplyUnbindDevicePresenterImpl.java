/*
 * Sends the device-unbind requests to the main API. These are the unbind application, the photo
 * upload address, two kinds of verification-code request and the photo upload itself. Each method
 * builds a parameter map, turns it into a request body and sends it through RxRequestUtils or
 * UploadUtils, tied to the view's lifecycle when the view has one. Each result goes to one
 * matching view callback. Server errors (ApiException) and other failures go to different
 * callbacks, so the view can show a server code or a generic network message.
 */
package com.belvirex.biz_dm.add_device;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV2;
import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.UploadUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.belvirex.sdk.http.listener.DefaultUploadListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ApplyUnbindDevicePresenterImpl implements ApplyUnbindDevicePresenter {
    /**
     * Not null-checked anywhere, so a null view makes every callback throw when a request
     * finishes.
     */
    private ApplyUnbindDeviceView applyUnbindDeviceView;
    public static String TAG = "ApplyUnbindDevicePresenterImpl";

    public ApplyUnbindDevicePresenterImpl(ApplyUnbindDeviceView applyUnbindDeviceView) {
        this.applyUnbindDeviceView = applyUnbindDeviceView;
    }

    /**
     * Returns null when the view is not a LifecycleOwner, and that null is passed on to
     * RxRequestUtils and UploadUtils as given.
     */
    private LifecycleOwner getOwner() {
        if (applyUnbindDeviceView instanceof LifecycleOwner) {
            return ((LifecycleOwner) applyUnbindDeviceView);
        }
        return null;
    }

    @Override
    public void applyUnbindDevice(String deviceId, String contact_phone, String device_bind_phone, String remark, String photo_object_key, String device_name, String product_key, String verifyCode) {
        Map<String, Object> parameters = new HashMap<>();
        // The unbind and photo-address requests use getV3Header2, while both verification-code
        // requests use getV3Header1.
        parameters.put("header", HeaderHelper.getV3Header2());
        parameters.put("device_id", deviceId);
        parameters.put("device_bind_phone", device_bind_phone);
        parameters.put("contact_phone", contact_phone);
        parameters.put("photo_object_key", photo_object_key);
        parameters.put("remark", remark);
        parameters.put("app_version", AppUtil.getAppVersionCode());
        parameters.put("phone_model", Build.MODEL);
        parameters.put("system_version", Build.VERSION.RELEASE);
        parameters.put("verify_code", verifyCode);
        // device_name and product_key are optional: they are sent only when non-empty, while the
        // other fields are sent even when null or empty.
        if (!TextUtils.isEmpty(device_name)){
            parameters.put("device_name", device_name);
        }
        if (!TextUtils.isEmpty(product_key)){
            parameters.put("product_key", product_key);
        }
        DMApiV2 dmApiV2Main = RequestUtils.createMainApi(DMApiV2.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parameters);
        RxRequestUtils.request(getOwner(), dmApiV2Main.applyDeviceUnbind(requestBody), new DefaultRequestListener<NewBaseHeader>() {

            @Override
            public void onError(@NonNull String error_code, @Nullable String msg, @Nullable Throwable e) {
                super.onError(error_code, msg, e);
                // An ApiException carries a server error code and message, so that pair is passed
                // on; any other failure calls the no-argument applyFail.
                if (e instanceof ApiException) {
                    applyUnbindDeviceView.applyFail(error_code,msg);
                } else {
                    applyUnbindDeviceView.applyFail();
                }
            }

            @Override
            public void onSuccess(NewBaseHeader result) {
                applyUnbindDeviceView.applySuccess();
            }


        });
    }

    /**
     * 获取上传图片的地址
     */
    @Override
    public void getPhotoUploadUrl(String deviceId, String fileName, String verifyCode, String contact_phone) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", HeaderHelper.getV3Header2());
        parameters.put("device_id", deviceId);
        parameters.put("file_name", fileName);
        parameters.put("app_version", AppUtil.getAppVersionCode());
        parameters.put("phone_model", Build.MODEL);
        parameters.put("system_version", Build.VERSION.RELEASE);
        parameters.put("verify_code", verifyCode);
        parameters.put("contact_phone", contact_phone);
        DMApiV2 dmApiV2Main = RequestUtils.createMainApi(DMApiV2.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parameters);
        // The response object itself is passed to getPhotoUrlSuccess as it came from the server.
        RxRequestUtils.request(getOwner(), dmApiV2Main.getPhotoUploadUrl(requestBody), new DefaultRequestListener<GetPhotoUrlRsp>() {
            @Override
            public void onError(@NonNull String error_code, @Nullable String msg, @Nullable Throwable e) {
                super.onError(error_code, msg, e);
                LogUtil.i(TAG, "getPhotoUploadUrl onNext error_code=" + error_code);
                if (e instanceof ApiException) {
                    // The view only gets a response object here, so a new one holding just
                    // error_code is made; its other fields keep their defaults.
                    GetPhotoUrlRsp getPhotoUrlRsp = new GetPhotoUrlRsp();
                    getPhotoUrlRsp.error_code = error_code;
                    applyUnbindDeviceView.getPhotoUrlFail(getPhotoUrlRsp);
                } else {
                    applyUnbindDeviceView.getPhotoUrlFailure();
                }
            }

            @Override
            public void onSuccess(GetPhotoUrlRsp result) {
                applyUnbindDeviceView.getPhotoUrlSuccess(result);
            }


        });
    }


    @Override
    public void getVerificationCode(String mPhone) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", HeaderHelper.getV3Header1());
        // One input field takes a phone number or an email: if isMobile accepts the text it goes
        // as phone_no, otherwise as email.
        if (ZhengZeUtil.isMobile(mPhone)) {
            parameters.put("phone_no", mPhone);
        } else {
            parameters.put("email", mPhone);
        }
        DMApiV2 dmApiV2Main = RequestUtils.createMainApi(DMApiV2.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parameters);
        RxRequestUtils.request(getOwner(), dmApiV2Main.getVerifyCode(requestBody), new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onError(@NonNull String error_code, @Nullable String msg, @Nullable Throwable e) {
                super.onError(error_code, msg, e);
                if (e instanceof ApiException) {
                    // The server code is turned into a display value by requestSuccessShow with an
                    // empty default text, while non-server failures get the generic retry message
                    // from netErrorTryAgain.
                    applyUnbindDeviceView.getGetVerificationCodeFail(HttpResultUtilV3.requestSuccessShow(error_code, ""));
                } else {
                    LogUtil.i(TAG, "getVerificationCode onError");
                    applyUnbindDeviceView.getGetVerificationCodeFail(HttpResultUtilV3.netErrorTryAgain());
                }

            }

            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> result) {
                applyUnbindDeviceView.getGetVerificationCodeSuccess();
            }


        });
    }

    @Override
    public void getVerificationCodeByJiYan(String mPhone, String lotNumber,
                                           String captchaOutput, String passToken, final String genTime) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", HeaderHelper.getV3Header1());
        if (ZhengZeUtil.isMobile(mPhone)) {
            parameters.put("phone_no", mPhone);
        } else {
            parameters.put("email", mPhone);
        }
        // Same endpoint as getVerificationCode, plus operate set to 1 and the four captcha values,
        // which are passed on as they were given.
        parameters.put("operate", 1);
        parameters.put("lotNumber", lotNumber);
        parameters.put("captchaOutput", captchaOutput);
        parameters.put("passToken", passToken);
        parameters.put("genTime", genTime);

        DMApiV2 dmApiV2Main = RequestUtils.createMainApi(DMApiV2.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parameters);
        RxRequestUtils.request(getOwner(), dmApiV2Main.getVerifyCode(requestBody), new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onError(@NonNull String error_code, @Nullable String msg, @Nullable Throwable e) {
                super.onError(error_code, msg, e);
                // This callback uses the same error handling as getVerificationCode but logs the
                // error code for every failure, not only for server errors.
                LogUtil.i(TAG, "getVerificationCode onNext error_code=" + error_code);
                if (e instanceof ApiException) {
                    applyUnbindDeviceView.getGetVerificationCodeFail(HttpResultUtilV3.requestSuccessShow(error_code, ""));
                } else {
                    applyUnbindDeviceView.getGetVerificationCodeFail(HttpResultUtilV3.netErrorTryAgain());
                }
            }

            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> result) {
                applyUnbindDeviceView.getGetVerificationCodeSuccess();
            }


        });
    }

    @Override
    public void uploadImage(Context context, String url, Uri imagePath, String fileKey) {
        LogUtil.e("leleTest","url="+url+  "imagePath="+imagePath);
        // Uploads the image at the given Uri to the given url under fileKey. Any error, whatever
        // its cause, goes to upLoadImgFail with no detail.
        UploadUtils.uploadFile(getOwner(), url, imagePath, fileKey, new DefaultUploadListener() {
            @Override
            public void onError(@Nullable Throwable e) {
                applyUnbindDeviceView.upLoadImgFail();
            }

            @Override
            public void onSuccess() {
                applyUnbindDeviceView.upLoadImgSuccess();

            }

        });
    }
}
