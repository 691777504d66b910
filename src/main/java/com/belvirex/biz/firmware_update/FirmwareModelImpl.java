/*
 * Asks the checkDeviceUpdate endpoint of MainApiV2 whether firmware upgrades exist for a list of
 * devices, and reports the answer through callbacks. Both overloads build a params map whose
 * header comes from HeaderHelper. Each uses the callback as the lifecycle owner when it implements
 * LifecycleOwner, and sends the request through RxRequestUtils. The overload that takes a current
 * version chooses among one, several or no upgrade tasks before calling back. The other passes the
 * response body through unchanged and leaves the decision to its caller.
 */
package com.belvirex.biz.firmware_update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.MainApiV2;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.bean.FirmwareUrlData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirmwareModelImpl implements FirmwareUpdateModel {
    private final static String TAG = FirmwareModelImpl.class.getSimpleName();

    @Override
    public void getFirmwareData(final List<String> deviceIds,
                                final String currentVersion, final OnFirmwareCallback onFirmwareCallback) {
        // This FirmwareUrlData is only serialized into the log; the request body sent below is
        // built from params.
        FirmwareUrlData data = new FirmwareUrlData();
        FirmwareUrlData.HeaderBean header = new FirmwareUrlData.HeaderBean();
        header.setSeqno(CommonUtil.getSeqno());
        header.setDevice_list(deviceIds);
        header.setUser_id(AccountManager.getUserId());

        header.setApp_version(AppUtil.getAppVersionCode());
        header.setPhone_model(android.os.Build.MODEL);
        header.setSystem_version(android.os.Build.VERSION.SDK);

        data.setHeader(header);
        LogUtil.i("hwq", new Gson().toJson(data));

        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceIds));
        params.put("app_version", AppUtil.getAppVersionCode());
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("system_version", AppUtil.getSystemVersion());

        // When the callback is also a LifecycleOwner it is handed to RxRequestUtils.request; any
        // other callback gives null.
        LifecycleOwner lifecycleOwner = null;
        if (onFirmwareCallback instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) onFirmwareCallback;
        }

        MainApiV2 mainApiV2 = RequestUtils.createMainApi(MainApiV2.class);
        RxRequestUtils.request(lifecycleOwner,
                mainApiV2.checkDeviceUpdate(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<FirmwareUpdateResponse>>() {
                    @Override
                    public void onSuccess(BaseResponseV2<FirmwareUpdateResponse> firmwareUpdateResponseBaseBean) {
                        // With exactly one upgrade task, an update is offered in two cases:
                        // VersionCompareUtil.compare returns true for the current and server
                        // versions, or the first device supports multi-firmware and its sub
                        // versions need updating. If neither check passes, onNoFirmware is called.
                        if (firmwareUpdateResponseBaseBean.getBody_info().getUpgrade_task().size() == 1) {
                            String deviceVersion = firmwareUpdateResponseBaseBean.getBody_info().getUpgrade_task().get(0).getMain_version().getDevice_version();
                            LogUtil.i("hwq", "服务器版本信息" + deviceVersion);
                            LogUtil.i("hwq", "当前版本" + currentVersion);
                            NewDeviceInfo deviceInfo =  null;
                            // Device info is looked up only for the first id; a null or empty list
                            // leaves it null when it is passed to supportMultiFirmware.
                            if (deviceIds != null && !deviceIds.isEmpty()) {
                            deviceInfo = MainPageHelper.getDeviceInfoById(deviceIds.get(0));
                            }
                            if (VersionCompareUtil.compare(currentVersion, deviceVersion) ||
                                    (DeviceConfig.supportMultiFirmware(deviceInfo) && VersionCompareUtil.subVersionsNeedUpdate(firmwareUpdateResponseBaseBean.getBody_info().getUpgrade_task().get(0).getSub_versions()))) {
                                onFirmwareCallback.onFirmSuccess(firmwareUpdateResponseBaseBean.getBody_info());
                            } else {
                                onFirmwareCallback.onNoFirmware();
                            }
                        } else if (firmwareUpdateResponseBaseBean.getBody_info().getUpgrade_task().size() > 1) {
                            onFirmwareCallback.onFirmSuccessMore(firmwareUpdateResponseBaseBean.getBody_info());
                        } else {
                            onFirmwareCallback.onNoFirmware();
                        }
                    }

                    @Override
                    public void onError(@NonNull String code, @Nullable String message) {
                        // The base listener's error handling runs first, then the caller is told
                        // the request failed, without the code or message.
                        super.onError(code, message);
                        onFirmwareCallback.onFirmFailed();
                    }
                });
    }


    @Override
    public void getFirmwareData(List<String> deviceId, FirmwareDataCallback firmwareDataCallback) {
        // Only the header is sent here, without the app version, phone model and system version
        // that the other overload adds.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));

        LifecycleOwner lifecycleOwner = null;
        if(firmwareDataCallback instanceof LifecycleOwner){
            lifecycleOwner = (LifecycleOwner) firmwareDataCallback;
        }
        MainApiV2 mainApiV2= RequestUtils.createMainApi(MainApiV2.class);
        RxRequestUtils.request(lifecycleOwner,
                mainApiV2.checkDeviceUpdate(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<FirmwareUpdateResponse>>() {

                    @Override
                    public void onError(@NonNull String code, @Nullable String message) {
                        super.onError(code, message);
                        firmwareDataCallback.onGetFirmwareFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponseV2<FirmwareUpdateResponse> bean) {
                        // No filtering happens here: the presenter caches this body and judges
                        // forced updates from it.
                        firmwareDataCallback.onGetFirmwareSuccess(bean.getBodyInfo());
                    }
                });
    }

}
