/*
 * Sends a device's screen-image requests to the cloud API and reports each result to a
 * ScreenSettingView. Each request builds a parameter map whose "header" comes from
 * HeaderHelper.getV3Header3(uid), turns it into a request body, and hands the call to
 * RxRequestUtils, passing the view as the lifecycle owner when it is one. Transport errors
 * (onError) and business errors (onBusinessError) are mapped to different view callbacks.
 * uploadImage sends a local file to a given url through UploadUtils and reports only success or
 * failure.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.UploadUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.belvirex.sdk.http.listener.DefaultUploadListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceScreenImageResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ScreenSettingPresenter {

    private static final String TAG = "ScreenSettingPresenter";
    private ScreenSettingView mScreenSettingView;

    public ScreenSettingPresenter(ScreenSettingView screenSettingView) {
        mScreenSettingView = screenSettingView;
    }

    /**
     * Null when the view is not a LifecycleOwner, so requests are then made without an owner.
     */
    private LifecycleOwner getOwner() {
        return mScreenSettingView instanceof LifecycleOwner ? (LifecycleOwner) mScreenSettingView : null;
    }

    /**
     * Requests an upload url for file_name; on success the whole response goes to
     * getPhotoUrlSuccess.
     */
    public void applyPhotoUploadUrl(String uid,String file_name){
        Map<String, Object> params = new HashMap();
        params.put("header", HeaderHelper.getV3Header3(uid));
        params.put("file_name", file_name);

        CloudApiV3 api = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        RxRequestUtils.request(getOwner(), api.applyPhotoUploadUrl(body), new BusinessRequestListener<GetPhotoUrlRsp>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Transport errors use the no-argument getPhotoUrlFail, and business errors use
                // the overload that carries the code.
                if (mScreenSettingView!= null){
                    mScreenSettingView.getPhotoUrlFail();
                }
            }

            @Override
            public void onBusinessError(@NonNull String errorCode, @Nullable String errorMsg) {
                // Only the error code is set on this response, so the view receives the business
                // error's code but not its message.
                GetPhotoUrlRsp getPhotoUrlRsp = new GetPhotoUrlRsp();
                getPhotoUrlRsp.setError_code(errorCode);
                if (mScreenSettingView != null){
                    mScreenSettingView.getPhotoUrlFail(getPhotoUrlRsp);
                }
            }

            @Override
            public void onSuccess(GetPhotoUrlRsp entity) {
                if (mScreenSettingView != null){
                    mScreenSettingView.getPhotoUrlSuccess(entity);
                }
            }
        });
    }

    /**
     * 查询是否设置屏保
     * @param uid
     * @param isAddpicture 是否是从添加照片界面进来的
     */
    public void queryDeviceScreenImage(String uid, final boolean isAddpicture){
        Map<String, Object> params = new HashMap();
        params.put("header", HeaderHelper.getV3Header3(uid));

        CloudApiV3 api = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        RxRequestUtils.request(getOwner(), api.queryDeviceScreenImage(body), new BusinessRequestListener<QueryDeviceScreenImageResponse>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                LogUtil.i(TAG, "queryDeviceScreenImage onError error_code=" + errorCode);
                // A transport error shows the generic set_fail text with an empty code, while
                // business errors pass their code. This lets the view tell the two cases apart.
                if (mScreenSettingView != null) {
                    mScreenSettingView.shareError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                }
            }

            @Override
            public void onBusinessError(@NonNull String errorCode, @Nullable String errorMsg) {
                LogUtil.i(TAG, "queryDeviceScreenImage onError error_code=" + errorCode);
                if (mScreenSettingView != null) {
                    // The text to show is derived from the error code by
                    // HttpResultUtilV3.requestSuccessShow, called with an empty second argument.
                    mScreenSettingView.shareError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                }
            }

            @Override
            public void onSuccess(QueryDeviceScreenImageResponse entity) {
                if (mScreenSettingView != null) {
                    // isAddpicture is passed through unchanged so the view knows whether the query
                    // started from the add-picture screen.
                    mScreenSettingView.shareSuccess(entity,isAddpicture);
                }
            }
        });
    }


    public void uploadImage(String url, String imagePath) {
        Log.e("debugTest","url="+url+"imagePath="+imagePath);
        // The failure's message is only logged; the view gets upLoadImgFail with no details.
        UploadUtils.uploadFile(getOwner(), url, imagePath, new DefaultUploadListener(){
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mScreenSettingView.upLoadImgFail();
                        LogUtil.e("debugTest", "uploadImage fail" + e.getMessage());
                    }

                    @Override
                    public void onSuccess() {
                        mScreenSettingView.upLoadImgSuccess();
                    }
                });
    }

}
