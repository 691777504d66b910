/*
 * Sends single-shot package requests for a device and routes each outcome to the callback held for
 * that action. Every action goes through the private request helper, and an anonymous Result picks
 * the callback to call. On success the helper passes on the answer's error_msg; on failure it
 * passes display text built from the error code. The constructor decides which callbacks exist:
 * the first sets the four unbind callbacks and enable, the second sets enable and AI bind, and
 * every other field stays null. Requests are sent without a lifecycle owner.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.biz_vas.cloud_storage.MyCloudStoragePkgPresenter;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的套餐: unbinds a package from its device (cloud storage, phone reminder, AI large model, video
 * call), switches on a cloud-storage package of an Ali-platform device, and binds an AI large-model
 * package. Each result goes to the callback the screen gave for it; a failure carries the text to
 * show for the cloud's error code.
 */
public class MyCloudStoragePkgPresenterImpl implements MyCloudStoragePkgPresenter {

    /**
     * Outcome of unbinding a cloud-storage package; both methods get text: the cloud's message on
     * success, the code's display text on failure.
     */
    public interface CloudStoragePkgUnbindCallBack {
        void cloudStoragePkgUnbindSuccess(String mesg);

        void cloudStoragePkgUnbindFail(String mesg);
    }

    public interface AliCloudStoragePkgOpenCallBack {
        void aliCloudStoragePkgOpenSuccess();

        void aliCloudStoragePkgOpenFail(String message);
    }

    /**
     * Outcome of switching on an Ali-platform cloud-storage package; success carries no text.
     */
    public interface AliCloudStoragePkgEnableCallBack {
        void aliCloudStoragePkgEnableSuccess();

        void aliCloudStoragePkgEnableFail(String msg);
    }

    /**
     * Outcome of unbinding a phone-reminder package; both methods get text.
     */
    public interface CallPhoneUnbindCallBack {
        void callPhoneUnbindSuccess(String mesg);

        void callPhoneUnbindFail(String mesg);
    }

    /**
     * Outcome of the video-call unbind, which is the one action here sent with the V5 header.
     */
    public interface TweCallUnbindCallBack {
        void tweCallUnbindSuccess(String msg);

        void tweCallUnbindFail(String msg);
    }

    /**
     * Outcome of unbinding an AI large-model package; success carries no text.
     */
    public interface AiBigModelUnbindCallBack {
        void aiBigModelUnbindSuccess();

        void aiBigModelUnbindFail(String msg);
    }

    /**
     * Outcome of binding an AI large-model package; success carries no text.
     */
    public interface AiBigModelBindCallBack {
        void aiBigModelBindSuccess();

        void aiBigModelBindFail(String message);
    }

    /**
     * Set only by the first constructor, so the unbind actions need a presenter built with it.
     */
    private CloudStoragePkgUnbindCallBack unbindCallBack;
    private AliCloudStoragePkgEnableCallBack enableCallBack;
    private CallPhoneUnbindCallBack callPhoneUnbindCallBack;
    private TweCallUnbindCallBack tweCallUnbindCallBack;
    private AiBigModelUnbindCallBack aiBigModelUnbindCallBack;
    /**
     * Set only by the second constructor, so aiBigModelBind needs a presenter built with it.
     */
    private AiBigModelBindCallBack aiBigModelBindCallBack;

    /** For the package list: unbinding and switching on. */
    public MyCloudStoragePkgPresenterImpl(CloudStoragePkgUnbindCallBack unbindCallBack, AliCloudStoragePkgEnableCallBack enableCallBack,
                                          CallPhoneUnbindCallBack callPhoneUnbindCallBack, TweCallUnbindCallBack tweCallUnbindCallBack,
                                          AiBigModelUnbindCallBack aiBigModelUnbindCallBack) {
        this.unbindCallBack = unbindCallBack;
        this.enableCallBack = enableCallBack;
        this.callPhoneUnbindCallBack = callPhoneUnbindCallBack;
        this.tweCallUnbindCallBack = tweCallUnbindCallBack;
        this.aiBigModelUnbindCallBack = aiBigModelUnbindCallBack;
    }

    /**
     * For the device list a package is bound from: switching on and binding. The open callback is
     * the screen's as well, but nothing here opens a package.
     */
    public MyCloudStoragePkgPresenterImpl(AliCloudStoragePkgOpenCallBack openCallBack, AliCloudStoragePkgEnableCallBack enableCallBack,
                                          AiBigModelBindCallBack aiBigModelBindCallBack) {
        this.enableCallBack = enableCallBack;
        this.aiBigModelBindCallBack = aiBigModelBindCallBack;
    }

    /**
     * Connects the shared request helper to one action's callbacks, so each action only has to say
     * which methods to call.
     */
    private interface Result {
        /** @param msg the cloud's message of the answer */
        void success(String msg);

        /**
         * Gets the text made from the failure's error code.
         */
        void fail(String msg);
    }

    /**
     * Base body shared by most actions: the V3 header for the device plus the device id itself.
     * Callers add their own keys to the returned map.
     */
    private static Map<String, Object> params(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("device_id", deviceId);
        return params;
    }

    private static void request(Observable<NewBaseHeader> observable, Result result) {
        RxRequestUtils.request(observable, new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                // Success passes the answer's error_msg on as the message; actions whose callback
                // takes no text drop it.
                result.success(response.getError_msg());
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                // The base handling runs first; the failure text is then built from the error code
                // alone, not from errorMsg.
                super.onError(errorCode, errorMsg);
                result.fail(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
            }
        });
    }

    @Override
    public void cloudStoragePkgUnbindDevice(String deviceId) {
        // Only the device id is sent; this V2 unbind takes no subscription id.
        request(RequestUtils.createMainApi(VasApiV2.class).unbindPkgDevice(RequestUtils.createRequestBody(params(deviceId))), new Result() {
            @Override
            public void success(String msg) {
                unbindCallBack.cloudStoragePkgUnbindSuccess(msg);
            }

            @Override
            public void fail(String msg) {
                unbindCallBack.cloudStoragePkgUnbindFail(msg);
            }
        });
    }

    @Override
    public void aliCloudStoragePkgEnable(String deviceId, String subscribeId) {
        Map<String, Object> params = params(deviceId);
        // The subscription to switch on is added to the base body.
        params.put("subscribe_id", subscribeId);
        request(RequestUtils.createMainApi(VASApiV3.class).aliCloudStoragePkgEnable(RequestUtils.createRequestBody(params)), new Result() {
            @Override
            public void success(String msg) {
                enableCallBack.aliCloudStoragePkgEnableSuccess();
            }

            @Override
            public void fail(String msg) {
                enableCallBack.aliCloudStoragePkgEnableFail(msg);
            }
        });
    }

    @Override
    public void payCallPhoneUnbind(String deviceId, String subscribeId) {
        Map<String, Object> params = params(deviceId);
        params.put("subscribe_id", subscribeId);
        // Unlike the cloud-storage unbind, this one names the subscription and goes to the V3
        // path.
        request(RequestUtils.createMainApi(VASApiV3.class).payCallPhoneUnbind(RequestUtils.createRequestBody(params)), new Result() {
            @Override
            public void success(String msg) {
                callPhoneUnbindCallBack.callPhoneUnbindSuccess(msg);
            }

            @Override
            public void fail(String msg) {
                callPhoneUnbindCallBack.callPhoneUnbindFail(msg);
            }
        });
    }

    @Override
    public void aiBigModelUnbind(String deviceId) {
        // Like cloudStoragePkgUnbindDevice, only the device id is sent, but here to the V3 path.
        request(RequestUtils.createMainApi(VASApiV3.class).aiBigModelUnbind(RequestUtils.createRequestBody(params(deviceId))), new Result() {
            @Override
            public void success(String msg) {
                aiBigModelUnbindCallBack.aiBigModelUnbindSuccess();
            }

            @Override
            public void fail(String msg) {
                aiBigModelUnbindCallBack.aiBigModelUnbindFail(msg);
            }
        });
    }

    @Override
    public void tweCallUnbind(String deviceId, String subscribeId, String vasPkgId) {
        // Built by hand instead of through params, because it uses the V5 header, which takes no
        // device id, and it also sends the package id.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        params.put("device_id", deviceId);
        params.put("subscribe_id", subscribeId);
        params.put("vas_pkg_id", vasPkgId);
        request(RequestUtils.createMainApi(CloudApiV5.class).tweCallUnbind(RequestUtils.createRequestBody(params)), new Result() {
            @Override
            public void success(String msg) {
                tweCallUnbindCallBack.tweCallUnbindSuccess(msg);
            }

            @Override
            public void fail(String msg) {
                tweCallUnbindCallBack.tweCallUnbindFail(msg);
            }
        });
    }

    @Override
    public void aiBigModelBind(String deviceId, String subscribeId, String payType) {
        Map<String, Object> params = params(deviceId);
        params.put("subscribe_id", subscribeId);
        // pay_type goes out as given, together with the subscription to bind.
        params.put("pay_type", payType);
        request(RequestUtils.createMainApi(VASApiV3.class).aiBigModelBind(RequestUtils.createRequestBody(params)), new Result() {
            @Override
            public void success(String msg) {
                aiBigModelBindCallBack.aiBigModelBindSuccess();
            }

            @Override
            public void fail(String msg) {
                aiBigModelBindCallBack.aiBigModelBindFail(msg);
            }
        });
    }
}
