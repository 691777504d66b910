/*
 * Branches on isPlatformAli for every request. Capacity and format requests for the app's own
 * devices go through SettingHelp; for Ali devices they go through send as IoT requests. A format
 * that starts successfully opens the progress dialog, arms the timeout runnable if setRunnable
 * provided one, and, for non-Ali devices, asks for the first progress value. initWrapper must run
 * before any request because it builds SettingHelp. The wrapper it returns drops every pending
 * handler callback when destroyed.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.androidmysdk.setting.bean.sdCapacity.SDCapacityResp;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The SD card screen's link to the device. The app's own devices answer over the setting service
 * (capacity and status, format, format progress); Ali platform devices through their IoT
 * properties (StorageStatus, StorageTotalCapacity, StorageRemainCapacity) and the
 * FormatStorageMedium service, whose progress then arrives as a push the screen listens for.
 * Answers reach the interactor on the main thread.
 */
public class SDCardSettingAdapter extends BasePlatformAdapter {

    private static final String TAG = "SDCardSettingAdapter";
    /** A format that has not reached 100% by then is reported as timed out. */
    private static final long FORMAT_TIMEOUT_MS = 3 * 60 * 1000L;
    private static final int IOT_SUCCESS = 200;

    private final Activity mActivity;
    private final SDCardSettingEntity mEntity;
    private final SDCardWrapperCallback mCallback;
    /**
     * Every callback to the screen is posted through this main-looper handler, so onDestroy can
     * drop them all at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SettingHelp mSettingHelp;
    private Runnable mTimeoutRunnable;

    public SDCardSettingAdapter(Activity activity, SDCardSettingEntity entity, SDCardWrapperCallback callback) {
        this.mActivity = activity;
        this.mEntity = entity;
        this.mCallback = callback;
    }

    private NewDeviceInfo device() {
        return mEntity.mSetting.mDevice;
    }

    @Override
    public BaseWrapper initWrapper() {
        mSettingHelp = new SettingHelp(device());
        return new BaseWrapper() {
            @Override
            public void onDestroy() {
                mHandler.removeCallbacksAndMessages(null);
            }
        };
    }

    public void setRunnable(Runnable runnable) {
        mTimeoutRunnable = runnable;
    }

    public void querySDCard() {
        if (device().isPlatformAli()) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", device().getUId());
            send("/thing/properties/get", params, response -> {
                // Data that is not a JSONObject is read as empty, so every property reads 0 and
                // the card reports status 4.
                JSONObject props = response.getData() instanceof JSONObject ? (JSONObject) response.getData() : new JSONObject();
                int status = aliValue(props, "StorageStatus");
                float total = aliValue(props, "StorageTotalCapacity");
                float remain = aliValue(props, "StorageRemainCapacity");
                // Ali: 0 no card, 1 normal, 2 not formatted, 3 formatting.
                int sdCardStatus = status == 1 ? 0 : status == 3 ? 1 : status == 2 ? 2 : 4;
                // Total and used (total minus remain) are passed, and 0 stands in the place of the
                // exception reason, which this path does not have.
                mCallback.getSdCardCallBack(total, total - remain, sdCardStatus, 0);
            });
        } else {
            mSettingHelp.getSDCapacity(this::getSdCapacityResponse);
        }
    }

    public void getSdCapacityResponse(SDCapacityResp resp) {
        // A failed or missing answer is dropped: the screen gets no callback and keeps what it
        // showed.
        if (resp == null || resp.status != 0) {
            return;
        }
        float total = resp.getSdcard_total();
        float used = total - resp.getSdcard_free();
        mHandler.post(() -> mCallback.getSdCardCallBack(total, used, resp.getSdcard_status(), resp.getSdcard_excepreason()));
    }

    /** Sends the device's record type again, so the plan it records by is the one it shows. */
    public void setRecordPlan() {
        if (device().isPlatformAli()) {
            return;
        }
        // Ali devices are skipped, and the callback only logs the status, so a failed send is
        // never shown.
        mSettingHelp.setRecordType(device().getRecordType(), resp -> LogUtil.i(TAG, "record plan sent, status " + (resp == null ? null : resp.status)));
    }

    public void doSDCardFormat() {
        if (device().isPlatformAli()) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", device().getUId());
            params.put("identifier", "FormatStorageMedium");
            params.put("args", new HashMap<String, Object>());
            send("/thing/service/invoke", params, response -> {
                // Any code other than 200 goes to sdcardFormatCallback as the failure code. A
                // request that fails outright is handled in send's onFailure.
                if (response.getCode() == IOT_SUCCESS) {
                    startProgress();
                } else {
                    mCallback.sdcardFormatCallback(response.getCode());
                }
            });
        } else {
            // SettingHelp's answer is posted to the main thread before the screen is touched.
            mSettingHelp.sendSDCardFormat(resp -> mHandler.post(() -> {
                if (resp != null && resp.status == 0) {
                    startProgress();
                } else {
                    // A missing answer is reported as code 1.
                    mCallback.sdcardFormatCallback(resp == null ? 1 : resp.status);
                }
            }));
        }
    }

    /** The device formats; its progress is polled from the dialog until it ends or times out. */
    private void startProgress() {
        mCallback.showSdCardProgressDialog(mActivity.getString(R.string.formatting));
        if (mTimeoutRunnable != null) {
            // Removing the runnable first keeps a single timeout pending when a format starts
            // again.
            mHandler.removeCallbacks(mTimeoutRunnable);
            mHandler.postDelayed(mTimeoutRunnable, FORMAT_TIMEOUT_MS);
        }
        getSDCardFormatProgress();
    }

    public void getSDCardFormatProgress() {
        if (device().isPlatformAli()) {
            // Ali devices push their progress; the screen's message listener shows it.
            return;
        }
        mSettingHelp.getSDCardFormatProgress(progress -> mHandler.post(() -> {
            // A final value of 100 or more, or below 0, cancels the timeout: 100 cancels it, while
            // 45 leaves it armed.
            if (progress >= 100 || progress < 0) {
                if (mTimeoutRunnable != null) {
                    mHandler.removeCallbacks(mTimeoutRunnable);
                }
            }
            // The next query is made by the screen, one second after each answer.
            mCallback.sdcardFormatProgress(progress, false);
        }));
    }

    private static int aliValue(JSONObject props, String name) {
        JSONObject p = props.optJSONObject(name);
        // A property is read either as an object with a "value" field or as a bare number, so
        // {"StorageStatus":{"value":1}} and {"StorageStatus":1} both give 1. A missing property
        // reads 0.
        return p == null ? props.optInt(name, 0) : p.optInt("value", 0);
    }

    private interface Answer {
        void onAnswer(IoTResponse response);
    }

    private void send(String path, Map<String, Object> params, Answer answer) {
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, path + ": " + e.getMessage());
                // Only a failed format invocation reaches the screen; a failed property read is
                // just logged.
                if ("/thing/service/invoke".equals(path)) {
                    mHandler.post(mCallback::sdcardFormatProgressFail);
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The answer runs on the main thread whatever its response code.
                mHandler.post(() -> answer.onAnswer(ioTResponse));
            }
        });
    }
}
