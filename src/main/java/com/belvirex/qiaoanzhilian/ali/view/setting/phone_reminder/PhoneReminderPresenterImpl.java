/*
 * Turns the phone reminder screen's actions for one device into cloud requests and reports the
 * results back through callback interfaces. Every request builds a parameter map whose "header"
 * entry comes from HeaderHelper.getV3Header3(deviceId). RequestUtils.createRequestBody turns that
 * map into the body, and RxRequestUtils.request sends it, bound to the callback when the callback
 * is a LifecycleOwner. A query result is converted and set on the device object before it reaches
 * the screen. Switch, time, add and delete changes all go to the same modifyPhoneReminderSet
 * endpoint and differ only in which fields they include.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.CallInfoResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PhoneReminderPresenterImpl implements PhoneReminderPresenter {
    public static final String TAG = PhoneReminderPresenterImpl.class.getSimpleName();


    /**
     * Returns the constructor's callback when it also implements LifecycleOwner, and null
     * otherwise; every request in this class passes this value as its owner.
     */
    private LifecycleOwner getOwner() {
        if (callBack instanceof LifecycleOwner) {
            return (LifecycleOwner) callBack;
        }
        return null;
    }

    /**
     * Receives query results and the results of the general modify request. The listeners call it
     * without a null check, so it must be non-null when a request completes.
     */
    public PhoneReminderSetCallBack callBack;

    public PhoneReminderPresenterImpl(PhoneReminderSetCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 查询电话提醒设置信息
     */
    @Override
    public void queryCallInfo(String deviceId) {

        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));

        CloudApiV5 cloudApi = RequestUtils.createMainApi(CloudApiV5.class);
        RequestBody requestBody = RequestUtils.createRequestBody(params);
        // Queries through CloudApiV5, while every change in this class goes through AMApiV3.
        RxRequestUtils.request(getOwner(), cloudApi.queryCallInfo(requestBody), new DefaultRequestListener<CallInfoResponse>() {
            @Override
            public void onSuccess(CallInfoResponse callInfoResponse) {
                // The device is looked up when the response arrives, not when the request is sent.
                // If it is not found, or the response has no data, the method returns quietly and
                // neither the success nor the fail callback fires.
                NewDeviceInfo deviceInfo = MainPageHelper.getNewDeviceBeanById(deviceId);
                if (null == deviceInfo) {
                    return;
                }
                CallInfoResponse.DataBean data = callInfoResponse.getData();
                if (null == data) {
                    return;
                }

                // Converts the response data with tranTelephoneCallInfo and sets it on the device
                // object from MainPageHelper, then hands that same object to the callback.
                deviceInfo.setTelephoneInfo(MainPageHelper.tranTelephoneCallInfo(data));
                callBack.queryCallInfoSuccess(deviceInfo);
            }

            @Override
            public void onError(@NonNull String code, @Nullable String msg, @Nullable Throwable throwable) {
                super.onError(code, msg, throwable);
                // The message shown comes from HttpResultUtilV3.requestSuccessShow(code, ""), so
                // the msg argument from the listener is not passed on.
                callBack.queryCallInfoFail(code, HttpResultUtilV3.requestSuccessShow(code, ""));
            }
        });
    }

    /**
     * 设置电话提醒
     */
    @Override
    public void setPhoneRemindSwitch(String deviceId, String callPhoneSwitch, String phoneListStr) {
        // Only the switch and the phone list are non-empty here, so modifyPhoneReminderSet leaves
        // the time, add_phone and verify_code keys out. For example, setPhoneRemindSwitch("d",
        // "s", "L") sends header, call_phone_switch="s" and phone_list_str="L".
        modifyPhoneReminderSet(deviceId, "", "", callPhoneSwitch, phoneListStr, "", "");
    }

    /**
     * 设置电话提醒时间
     */
    @Override
    public void setPhoneRemindTime(String deviceId, String beginTimeStr, String endTimeStr, String phoneListStr) {
        // An empty switch value means call_phone_switch is left out of the body, which then
        // carries only header, the two time strings and the phone list.
        modifyPhoneReminderSet(deviceId, beginTimeStr, endTimeStr, "", phoneListStr, "", "");
    }

    /**
     * 添加电话提醒手机号
     */
    @Override
    public void addPhoneRemindPhoneNumber(String deviceId, String addPhoneNumber, String phoneListStr, String verify_code, int position, AddPhoneNumberCallBack addCallBack) {

        // Unlike modifyPhoneReminderSet, this puts every key without an emptiness check, so null
        // or empty values are still put into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("phone_list_str", phoneListStr);
        params.put("add_phone", addPhoneNumber);
        params.put("verify_code", verify_code);
        AMApiV3 amApi = RequestUtils.createMainApi(AMApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(params);
        // Reuses the modify endpoint. The position is not sent; it is only passed back to
        // addCallBack on success.
        RxRequestUtils.request(getOwner(), amApi.modifyPhoneReminderSet(requestBody),
                new DefaultRequestListener<PhoneReminderSetResponse>() {

                    // Overrides the two-argument onError, while queryCallInfo overrides the
                    // three-argument form that also carries a Throwable.
                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        LogUtil.i(TAG, "modifyPhoneReminderSet onError error_code=" + errorCode);
                        addCallBack.onAddFail(errorCode, HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                    }

                    @Override
                    public void onSuccess(PhoneReminderSetResponse data) {
                        addCallBack.onAddSuccess(data, position);
                    }
                });
    }

    /**
     * 删除电话提醒手机号
     */
    @Override
    public void deletePhoneRemindPhoneNumber(String deviceId, String deletePhoneNumberStr, int position, DeletePhoneNumberCallBack deleteCallBack) {
        // Sends only header and phone_list_str, with no add_phone or verify_code. The given
        // position is handed back to deleteCallBack on success.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("phone_list_str", deletePhoneNumberStr);

        AMApiV3 amApi = RequestUtils.createMainApi(AMApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(params);
        RxRequestUtils.request(getOwner(), amApi.modifyPhoneReminderSet(requestBody),
                new DefaultRequestListener<PhoneReminderSetResponse>() {

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        LogUtil.i(TAG, "modifyPhoneReminderSet onError error_code=" + errorCode);
                        deleteCallBack.ondeleteFail(errorCode, HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                    }

                    @Override
                    public void onSuccess(PhoneReminderSetResponse data) {
                        deleteCallBack.ondeleteSuccess(data, position);
                    }
                });
    }

    /**
     * Each optional field is added only when TextUtils.isEmpty is false, so null and "" both mean
     * "leave this key out". For example, ("d", "08:00", "", "", "L", "", "") sends header,
     * begin_time_str and phone_list_str only.
     */
    @Override
    public void modifyPhoneReminderSet(String deviceId, String begin_time_str, String end_time_str, String call_phone_switch, String phone_list_str, String add_phone, String verify_code) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));

        if (!TextUtils.isEmpty(begin_time_str)) {
            params.put("begin_time_str", begin_time_str);
        }
        if (!TextUtils.isEmpty(end_time_str)) {
            params.put("end_time_str", end_time_str);
        }
        if (!TextUtils.isEmpty(call_phone_switch)) {
            params.put("call_phone_switch", call_phone_switch);
        }
        if (!TextUtils.isEmpty(phone_list_str)) {
            params.put("phone_list_str", phone_list_str);
        }
        if (!TextUtils.isEmpty(add_phone)) {
            params.put("add_phone", add_phone);
        }
        if (!TextUtils.isEmpty(verify_code)) {
            params.put("verify_code", verify_code);
        }
        AMApiV3 amApi = RequestUtils.createMainApi(AMApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(params);
        RxRequestUtils.request(getOwner(), amApi.modifyPhoneReminderSet(requestBody),
                new DefaultRequestListener<PhoneReminderSetResponse>() {

                    @Override
                    public void onSuccess(PhoneReminderSetResponse data) {
                        // Both the switch and time updates report here through the constructor's
                        // callBack, unlike add and delete, which use per-call callbacks.
                        callBack.onPhoneReminderSetSuccess(data);
                    }

                    @Override
                    public void onError(@NonNull String code, @Nullable String msg) {
                        super.onError(code, msg);
                        callBack.onPhoneReminderSetFail(code, HttpResultUtilV3.requestSuccessShow(code, ""));
                    }
                });
    }

    /**
     * Implemented by the screen that creates the presenter. If that screen is also a
     * LifecycleOwner, its requests are bound to it through getOwner.
     */
    public interface PhoneReminderSetCallBack {

        void queryCallInfoSuccess(NewDeviceInfo deviceInfo);

        void queryCallInfoFail(String code, String msg);

        void onPhoneReminderSetSuccess(PhoneReminderSetResponse data);

        void onPhoneReminderSetFail(String code, String msg);
    }

    /**
     * Per-call callback for adding a number; position is the value the caller passed to
     * addPhoneRemindPhoneNumber.
     */
    public interface AddPhoneNumberCallBack {
        void onAddSuccess(PhoneReminderSetResponse data, int position);

        void onAddFail(String code, String msg);
    }

    /**
     * Per-call callback for deleting a number; position is the value the caller passed to
     * deletePhoneRemindPhoneNumber.
     */
    public interface DeletePhoneNumberCallBack {
        void ondeleteSuccess(PhoneReminderSetResponse data, int position);

        void ondeleteFail(String code, String msg);
    }
}
