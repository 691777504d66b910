/*
 * Sends device-sharing requests (apply, cancel, share, re-share, share-count check, share-user
 * query and quit) to the cloud API and relays each result to one of three view callbacks. Each
 * method builds a parameter map around a HeaderHelper header, turns it into a RequestBody, and
 * passes the API call to RxRequestUtils.request. The view is passed as the LifecycleOwner when it
 * implements that interface, otherwise null. Two fields carry state between calls: isAgain, which
 * shareDevice and shareDeviceAgain set and shareDeviceV4 reads to choose share_confirm, and
 * positiveSharePermission, which must be set before a share call for it to be sent.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.Buglys;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ShareDevicePresenter implements IShareDevice {

    public static final String ALILV = "ALILV";
    public static final String BELVIREX = "BELVIREX";
    private static final String TAG = ShareDevicePresenter.class.getSimpleName();
    /**
     * Receives the results of the apply, cancel, share and quit requests; every callback
     * null-checks it, so with a null view the request still runs but its result is dropped.
     */
    private IShareView mIShareView;

    /**
     * Reset to false by shareDevice and set to true by shareDeviceAgain; shareDeviceV4 turns it
     * into share_confirm "1" or "0", and a direct shareDeviceV4 call reuses whatever value the
     * last of those two left behind.
     */
    private boolean isAgain = false;

    /**
     * Only the three-argument constructor sets this; getDeviceShareUserList reports to it and also
     * uses it as the lifecycle owner of that request.
     */
    private QueryShareUsersView queryDeviceShareUsersView;
    /**
     * Only the three-argument constructor sets this; both share-count methods report to it and
     * bind their requests to it when it is a LifecycleOwner.
     */
    private ShareCountView mShareCountView;

    /**
     * Starts empty, so until setPositiveSharePermission runs, shareDeviceV4 and the V3 branch of
     * shareDevice send share_permissions as an empty string.
     */
    private String positiveSharePermission = ""; //获取分享的权限列表

    /**
     * Leaves the list and count views null, so getDeviceShareUserList and the share-count methods
     * still send requests but pass a null lifecycle owner and report nothing.
     */
    public ShareDevicePresenter(IShareView iShareView) {
        this.mIShareView = iShareView;
    }

    public ShareDevicePresenter(IShareView iShareView, QueryShareUsersView queryDeviceShareUsersView, ShareCountView shareCountView) {
        this.mIShareView = iShareView;
        this.queryDeviceShareUsersView = queryDeviceShareUsersView;
        this.mShareCountView = shareCountView;
    }

    /**
     * The field is read when a request map is built, not in callbacks, so it must be set before
     * shareDevice or shareDeviceV4 is called for that request to carry it.
     */
    public void setPositiveSharePermission(String positiveSharePermission) {
        this.positiveSharePermission = positiveSharePermission;
    }

    /**
     * Posts a share application to the V4 deviceShareApply endpoint with share_permissions always
     * sent as an empty string; both outcomes go to shareOperationCallback with false as the second
     * argument, whereas cancelApply passes true there.
     */
    @Override
    public void applyShareDevice(String deviceId, String shareUser, String operation, String ownerAccount, String ownerUserId) {

        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("header", HeaderHelper.getV3Header2());
        parmsMap.put("device_id", deviceId);
        parmsMap.put("share_user", shareUser);
        parmsMap.put("operation", operation);
        parmsMap.put("share_permissions", "");
        parmsMap.put("owner_account", ownerAccount);
        parmsMap.put("owner_user_id", ownerUserId);

        CloudApiV4 cloudApiV4 = RequestUtils.createMainApi(CloudApiV4.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);
        // Binding the request to the view's lifecycle only happens when the view implements
        // LifecycleOwner; otherwise null is passed and the request has no owner.
        RxRequestUtils.request(mIShareView instanceof LifecycleOwner ? (LifecycleOwner) mIShareView : null, cloudApiV4.deviceShareApply(requestBody),
                new DefaultRequestListener<DeviceShareResponse>() {

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        if (mIShareView != null) {
                            // On failure the view gets false, false and the text
                            // HttpResultUtilV3.requestSuccessShow derives from the error code,
                            // with an empty string as its second argument.
                            mIShareView.shareOperationCallback(false, false,
                                    HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                        }
                    }

                    @Override
                    public void onSuccess(DeviceShareResponse deviceShareResponse) {
                        if (mIShareView != null) {
                            // Success here means error_code equals "0" ignoring case: a response
                            // with "0" gives true, one with "1" gives false, and in both cases the
                            // response data is still passed through.
                            mIShareView.shareOperationCallback("0".equalsIgnoreCase(deviceShareResponse.getError_code()),
                                    false, deviceShareResponse.getData());
                        }
                    }
                });
    }

    /**
     * Withdraws a pending share application by its msgId through the V4 cancelApply endpoint;
     * success reports through shareOperationCallback with true as the second argument and an empty
     * message.
     */
    @Override
    public void cancelApply(String msgId) {
        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("header", HeaderHelper.getV3Header2());
        parmsMap.put("msgId", msgId);

        CloudApiV4 cloudApiV4 = RequestUtils.createMainApi(CloudApiV4.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);
        RxRequestUtils.request(mIShareView instanceof LifecycleOwner ? (LifecycleOwner) mIShareView : null, cloudApiV4.cancelApply(requestBody), new DefaultRequestListener<DeviceShareCancelResponse>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Throwable throwable) {
                super.onError(errorCode, errorMessage, throwable);
                // Only ApiException failures reach the view; any other throwable is handled solely
                // by the superclass and the view receives no callback.
                if (throwable instanceof ApiException) {
                    ApiException ex = (ApiException) throwable;
                    if (mIShareView != null) {
                        // The error payload carried by the exception is parsed as a
                        // DeviceShareCancelResponse so its data can be passed with the error code
                        // to cancelShareMsgInvalid.
                        DeviceShareCancelResponse shareCancelApply = new Gson().fromJson(ex.getData(), DeviceShareCancelResponse.class);
                        mIShareView.cancelShareMsgInvalid(errorCode, shareCancelApply.getData());
                    }
                }

            }

            @Override
            public void onSuccess(DeviceShareCancelResponse deviceShareCancelResponse) {
                if (mIShareView != null) {
                    // The true second argument marks this as a cancel result, as opposed to the
                    // false sent by applyShareDevice.
                    mIShareView.shareOperationCallback("0".equalsIgnoreCase(deviceShareCancelResponse.getError_code()), true, "");
                }
            }
        });
    }

    /**
     * Routes a share operation: operation "0" without a QR code goes to the V4 endpoint through
     * shareDeviceV4, and anything else (operation "0" via QR, or any other operation such as "2")
     * goes to the V3 deviceShare endpoint below.
     */
    @Override
    public void shareDevice(String deviceid, final String shareUser, final String operation,
                            String sharePermissions, final String solution, final boolean isQrCode) {
        // Cleared before routing so shareDeviceV4 sends share_confirm "0" even if an earlier
        // shareDeviceAgain left the flag true.
        isAgain = false;
        LogUtil.e("shareDevice ShareOperation.OWNER_ADD_SHARE.equals(operation) : " + "0".equals(operation) + " byQrCode : " + isQrCode);

        // 新增分享请使用
        if ("0".equals(operation) && !isQrCode) {
            shareDeviceV4(deviceid, shareUser, operation, sharePermissions, solution);
        } else {

            Map<String, Object> parmsMap = new HashMap<>();
            parmsMap.put("header", HeaderHelper.getV3Header2());
            parmsMap.put("device_id", deviceid);
            parmsMap.put("share_user", shareUser);
            parmsMap.put("operation", operation);
            // This branch sends the positiveSharePermission field rather than the sharePermissions
            // argument; the argument is only echoed back to shareSuccess.
            parmsMap.put("share_permissions", positiveSharePermission);
            // Only the V3 branches send solution; the V4 path drops it.
            parmsMap.put("solution", solution);

            CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
            RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

            RxRequestUtils.request(mIShareView instanceof LifecycleOwner ? (LifecycleOwner) mIShareView : null, cloudApiV3.deviceShare(requestBody),
                    new DefaultRequestListener<DeviceShareResponse>() {

                        @Override
                        public void onSuccess(DeviceShareResponse deviceShareResponse) {
                            // isDncrypt keeps the server value only for operation "0": a QR share
                            // with "0" passes the response value on, while operation "1" always
                            // reports 0.
                            int isDncrypt = deviceShareResponse.getIsDncrypt();
                            if (!"0".equals(operation)) {
                                isDncrypt = 0;
                            }
                            if (mIShareView != null) {
                                LogUtil.e("shareDevice shareSuccess operation is : " + operation);
                                // isQrCode is passed back unchanged so the view can tell a QR
                                // share from a direct one.
                                mIShareView.shareSuccess(deviceid, shareUser, operation, sharePermissions, isDncrypt, isQrCode);
                            }
                        }

                        @Override
                        public void onError(@NonNull String errorCode, @Nullable String errorMessage, Throwable e) {
                            super.onError(errorCode, errorMessage);
                            LogUtil.i(TAG, "shareDevice onError error_code=" + errorCode);
                            // ApiException failures show the server error text and forward the
                            // code; any other failure shows the generic set_fail string with an
                            // empty code and is also logged with its throwable.
                            if (e instanceof ApiException) {
                                if (mIShareView != null) {
                                    mIShareView.shareError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                                }
                            } else {
                                if (mIShareView != null) {
                                    mIShareView.shareError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                                }
                                Buglys.LogInThrowable("Error", "\u5220\u9664\u5206\u4eab\u8bbe\u5907", e);
                            }
                        }

                    });
        }
    }

    /**
     * Re-sends a share after isAgain is set: operation "0" always goes to shareDeviceV4, which
     * then sends share_confirm "1", regardless of QR since there is no QR parameter; other
     * operations go to V3 deviceShare.
     */
    @Override
    public void shareDeviceAgain(String deviceid, final String shareUser, final String operation,
                                 String sharePermissions, final String solution) {
        // Stays true until shareDevice runs again, so any later direct shareDeviceV4 call also
        // sends share_confirm "1".
        isAgain = true;
        LogUtil.e("shareDevice isAgain true");
        Map<String, Object> parmsMap = null;

        if ("0".equals(operation)) {
            shareDeviceV4(deviceid, shareUser, operation, sharePermissions, solution);
        } else {

            parmsMap = new HashMap<>();
            parmsMap.put("header", HeaderHelper.getV3Header2());
            parmsMap.put("device_id", deviceid);
            parmsMap.put("share_user", shareUser);
            parmsMap.put("operation", operation);
            // Unlike the V3 branch of shareDevice, this sends the sharePermissions argument and
            // not the positiveSharePermission field.
            parmsMap.put("share_permissions", sharePermissions);
            parmsMap.put("solution", solution);

            CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
            RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

            RxRequestUtils.request(mIShareView instanceof LifecycleOwner ? (LifecycleOwner) mIShareView : null, cloudApiV3.deviceShare(requestBody),
                    new DefaultRequestListener<DeviceShareResponse>() {

                        @Override
                        public void onSuccess(DeviceShareResponse deviceShareResponse) {
                            int isDncrypt = deviceShareResponse.getIsDncrypt();
                            if (!"0".equals(operation)) {
                                isDncrypt = 0;
                            }
                            if (mIShareView != null) {
                                // The QR flag is always reported as false for re-shares.
                                mIShareView.shareSuccess(deviceid, shareUser, operation, sharePermissions, isDncrypt, false);
                            }
                        }

                        @Override
                        public void onError(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Throwable e) {
                            super.onError(errorCode, errorMessage, e);
                            LogUtil.i(TAG, "shareDevice onError error_code=" + errorCode);
                            if (e instanceof ApiException) {
                                if (mIShareView != null) {
                                    mIShareView.shareError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                                }
                            } else {
                                if (mIShareView != null) {
                                    mIShareView.shareError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                                }
                                Buglys.LogInThrowable("Error", "\u5220\u9664\u5206\u4eab\u8bbe\u5907", e);
                            }
                        }
                    });
        }
    }

    /**
     * Checks the share count for a device: only a device-specific header built from deviceid and
     * share_user are sent to deviceShareCount, and the outcome goes to mShareCountView, with
     * isQrCode echoed back on success.
     */
    public void shareDeviceCount(String deviceid, final String shareUser, String operation,
                                 String sharePermissions, String solution, final boolean isQrCode) {
        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("header", HeaderHelper.getV3Header3(deviceid));
        parmsMap.put("share_user", shareUser);

        CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

        RxRequestUtils.request(mShareCountView instanceof LifecycleOwner ? (LifecycleOwner) mShareCountView : null, cloudApiV3.deviceShareCount(requestBody),
                new BusinessRequestListener<BaseResponseV3<BaseResponese>>() {

                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        if (mShareCountView != null) {
                            mShareCountView.shareCountError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);

                        if (mShareCountView != null) {
                            mShareCountView.shareCountError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> baseResponseV3) {
                        if (mShareCountView != null) {
                            // shareUser and isQrCode come from the original call, so the view can
                            // continue the share for the same user and mode.
                            mShareCountView.shareCountSuccess(shareUser, isQrCode);
                        }
                    }
                });
    }

    /**
     * Sends the same count request as shareDeviceCount but reports success through
     * shareCountSuccessAgain with only shareUser; it does not change isAgain, so shareDeviceAgain
     * is still what sets that flag.
     */
    public void shareDeviceCountAgain(String deviceid, final String shareUser, String operation,
                                      String sharePermissions, String solution) {


        LogUtil.e("shareDevice isAgain shareDeviceCountAgain");
        Map<String, Object> parmsMap = null;

        {

            parmsMap = new HashMap<>();
            parmsMap.put("header", HeaderHelper.getV3Header3(deviceid));
            parmsMap.put("share_user", shareUser);


            CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
            RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

            RxRequestUtils.request(mShareCountView instanceof LifecycleOwner ? (LifecycleOwner) mShareCountView : null, cloudApiV3.deviceShareCount(requestBody),
                    new BusinessRequestListener<BaseResponseV3<BaseResponese>>() {

                        @Override
                        public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                            // Server error codes are logged before being forwarded with their text
                            // to the count view.
                            LogUtil.i(TAG, "shareDevice onBusinessError error_code=" + errorCode);
                            if (mShareCountView != null) {
                                mShareCountView.shareCountError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                            }
                        }

                        @Override
                        public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                            super.onError(errorCode, errorMessage);
                            LogUtil.i(TAG, "shareDevice onError error_code=" + errorCode);
                            if (mShareCountView != null) {
                                // Failures reported here show the generic set_fail string with an
                                // empty code, matching shareDeviceCount.
                                mShareCountView.shareCountError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                            }
                        }

                        @Override
                        public void onSuccess(BaseResponseV3<BaseResponese> baseResponseV3) {
                            if (mShareCountView != null) {
                                mShareCountView.shareCountSuccessAgain(shareUser);
                            }
                        }
                    });
        }
    }

    /**
     * Sends a share through the V4 deviceShare endpoint with positiveSharePermission and a
     * share_confirm flag taken from isAgain; solution is not sent, and sharePermissions is only
     * echoed back to shareSuccess.
     */
    @Override
    public void shareDeviceV4(String deviceid, final String shareUser, final String operation,
                              String sharePermissions, final String solution) {

        Map<String, Object> parmsMap = null;

        LogUtil.e("shareDevice isAgain V4" + isAgain);
        parmsMap = new HashMap<>();
        parmsMap.put("header", HeaderHelper.getV3Header2());
        parmsMap.put("device_id", deviceid);
        parmsMap.put("share_user", shareUser);
        parmsMap.put("operation", operation);
        parmsMap.put("share_permissions", positiveSharePermission);
        LogUtil.e("shareDevice positiveSharePermission : " + positiveSharePermission);

        // Example: shareDeviceAgain with operation "0" sets isAgain true first, so share_confirm
        // is "1"; shareDevice clears it, so share_confirm is "0".
        if (isAgain) {
            parmsMap.put("share_confirm", "1");
        } else {
            parmsMap.put("share_confirm", "0");
        }

        CloudApiV4 cloudApiV4 = RequestUtils.createMainApi(CloudApiV4.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

        RxRequestUtils.request(mIShareView instanceof LifecycleOwner ? (LifecycleOwner) mIShareView : null, cloudApiV4.deviceShare(requestBody),
                new DefaultRequestListener<DeviceSharePositiveResponse>() {

                    @Override
                    public void onSuccess(DeviceSharePositiveResponse deviceShareResponse) {
                        // Both routing callers send only operation "0" here, so the server's
                        // isDncrypt normally passes through; any other operation would report 0.
                        int isDncrypt = deviceShareResponse.getIsDncrypt();
                        if (!"0".equals(operation)) {
                            isDncrypt = 0;
                        }
                        if (mIShareView != null) {
                            // The QR flag is false because shareDevice sends only non-QR shares to
                            // this method.
                            mIShareView.shareSuccess(deviceid, shareUser, operation, sharePermissions, isDncrypt, false);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Throwable e) {
                        super.onError(errorCode, errorMessage, e);
                        LogUtil.i(TAG, "shareDevice onError error_code=" + errorCode);
                        // Same error split as the V3 share path: server error text and code for
                        // ApiException, otherwise set_fail with an empty code plus a logged
                        // throwable.
                        if (e instanceof ApiException) {
                            if (mIShareView != null) {
                                mIShareView.shareError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                            }
                        } else {
                            if (mIShareView != null) {
                                mIShareView.shareError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                            }
                            Buglys.LogInThrowable("Error", "\u5220\u9664\u5206\u4eab\u8bbe\u5907", e);
                        }
                    }
                });
    }


    /**
     * Loads the users a device is shared with; a null or empty device_id returns at once without a
     * request or any callback.
     */
    @Override
    public void getDeviceShareUserList(String device_id) {
        if (TextUtils.isEmpty(device_id)) {
            return;
        }
        Map<String, Object> parmsMap = new HashMap<>();
        // The only request field is the header built from the device id.
        parmsMap.put("header", HeaderHelper.getV3Header3(device_id));


        CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

        RxRequestUtils.request(queryDeviceShareUsersView instanceof LifecycleOwner ? (LifecycleOwner) queryDeviceShareUsersView : null, cloudApiV3.queryDeviceShareUsers(requestBody),
                new BusinessRequestListener<QueryDeviceShareUsersResponse>() {

                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        if (queryDeviceShareUsersView != null) {
                            queryDeviceShareUsersView.getShareDeviceResult(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        if (queryDeviceShareUsersView != null) {
                            queryDeviceShareUsersView.getShareDeviceFailure();
                        }
                    }

                    @Override
                    public void onSuccess(QueryDeviceShareUsersResponse queryDeviceShareUsersResponse) {
                        // A null share_info is reported the same way as a failed request, through
                        // getShareDeviceFailure; any non-null list counts as success, even if it
                        // is empty.
                        if (queryDeviceShareUsersResponse.getShare_info() != null) {
                            if (queryDeviceShareUsersView != null) {
                                // device_id is passed back with the list so the view can match the
                                // result to the device it asked about.
                                queryDeviceShareUsersView.getShareDeviceSuccess(device_id, queryDeviceShareUsersResponse.getShare_info());
                            }
                        } else {
                            if (queryDeviceShareUsersView != null) {
                                queryDeviceShareUsersView.getShareDeviceFailure();
                            }
                        }
                    }
                });

    }

    /**
     * Removes a user from a device's share through the V4 quitShare endpoint with a fixed
     * operation "3"; success is reported through shareSuccess, so the view can only tell it apart
     * by that operation value.
     */
    @Override
    public void cancelShareDeviceV4(String device_id, String share_user) {

        Map<String, Object> parmsMap = null;

        parmsMap = new HashMap<>();
        parmsMap.put("header", HeaderHelper.getV3Header2());
        parmsMap.put("operation", "3");
        parmsMap.put("device_id", device_id);
        parmsMap.put("share_user", share_user);

        CloudApiV4 cloudApiV4 = RequestUtils.createMainApi(CloudApiV4.class);
        RequestBody requestBody = RequestUtils.createRequestBody(parmsMap);

        RxRequestUtils.request(mIShareView instanceof LifecycleOwner ? (LifecycleOwner) mIShareView : null, cloudApiV4.quitShare(requestBody),
                new BusinessRequestListener<QueryUserBannerResponse>() {

                    @Override
                    public void onSuccess(QueryUserBannerResponse result) {
                        if (mIShareView != null) {
                            // The quit result reuses shareSuccess with operation "3", empty
                            // permissions, isDncrypt 0 and QR false, and the response body itself
                            // is not read.
                            mIShareView.shareSuccess(device_id, share_user, "3", "", 0, false);
                        }
                    }

                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        LogUtil.i(TAG, "shareDevice onBusinessError error_code=" + errorCode);
                        if (mIShareView != null) {
                            // Server error codes are logged and forwarded with their derived text,
                            // as in the share paths.
                            mIShareView.shareError(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        LogUtil.i(TAG, "shareDevice onError error_code=" + errorCode);
                        if (mIShareView != null) {
                            // Any other failure shows the generic set_fail string with an empty
                            // code.
                            mIShareView.shareError(BasicApplication.getAppContext().getString(R.string.set_fail), "");
                        }
                    }

                }
        );
    }
}
