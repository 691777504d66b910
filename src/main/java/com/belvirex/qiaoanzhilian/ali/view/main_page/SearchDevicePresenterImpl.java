/*
 * Fetches device data from two backends and folds it into shared app state. getAliDeviceStatus
 * asks the IoT platform's thing info path about one device and reports online when its status is
 * "1". queryDeviceDetail posts up to four device ids to the cloud API, merges each returned record
 * into the device already held by MainPageHelper or into a fresh one, adds new devices to the
 * shared list, registers each with the P2P layer through addToCameraList, and hands the merged
 * list back. searchDevice forwards a typed query and returns the raw rows, while
 * updateUserHabitsList stores habit records in OldDeviceConfig's shared map.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.CUCardInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceDetailResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.FlowCardInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SearchDevicePresenterImpl {
    private static final String TAG = "SearchDevicePresenterImpl";


    // 将设备信息加入到设备列表中
    public void addToCameraList(NewDeviceInfo deviceinfo) {
        // Converts to the P2P SDK's device type first, since createCamera takes an MYDeviceInfo;
        // queryDeviceDetail calls this for every device it merges, new or already known.
        MYDeviceInfo mYDeviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceinfo);
        P2PManager.getInstance().createCamera(mYDeviceInfo);
    }

    /**
     * Receives the result of getAliDeviceStatus. It is called only when the request returns code
     * 200 with a readable status, and never on failure.
     */
    public interface AliDeviceStatusCallback {
        void getIsOnline(boolean isOnline);
    }

    /**
     * The result arrives later on the callback. A null callback is allowed and simply skips the
     * report.
     */
    public void getAliDeviceStatus(String iotId, AliDeviceStatusCallback aliDeviceStatusCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("iotId",iotId);
        // Builds an iotAuth HTTPS call to the thing info path, API version 1.0.2, with the
        // device's iotId as the only parameter.
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/info/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Failures are only logged, so the caller gets no callback and must not wait for
                // one.
                LogUtil.e(TAG, "aliDeviceGetStatus, onFailure" );
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.d("aliDeviceGetStatus, onResponse, code = "+response.getCode());
                // The code is turned into a string before the comparison, so an int 200 matches;
                // any other code drops the response with no callback.
                if ("200".equals(""+response.getCode())) {
                    if (response.getData() != null) {
                        try {
                            // The cast and getString throw if the data is not a JSONObject or has
                            // no status field; the catch below swallows that, again with no
                            // callback.
                            JSONObject body =  (JSONObject) response.getData();
                            String  status= body.getString("status");
                            LogUtil.d(TAG, "aliDeviceGetStatus, onResponse, status" +status );
                            // Online means the status is exactly "1"; for example, "3" gives
                            // false.
                            if (aliDeviceStatusCallback!=null)aliDeviceStatusCallback.getIsOnline(status.equals("1"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
    }


    /**
     * Receives either the merged device list or the error code from queryDeviceDetail.
     */
    public interface DeviceDetailCallback {
        void getDeviceDetailSuccess(List<NewDeviceInfo> deviceList);

        void getDeviceDetailFail(String message);
    }

    public void queryDeviceDetail(List<String> deviceIDList, DeviceDetailCallback callback) {
        Map<String, Object> map = new HashMap<>();
        List<String> header = new ArrayList<>();
        // Only the first four ids are sent: with ten ids, six are dropped and need another call.
        // An empty list sends an empty id list.
        for (int i = 0; i < Math.min(4, deviceIDList.size()); i++) {
            header.add(deviceIDList.get(i));
        }
        map.put("header", HeaderHelper.getV2Header(header));
        CloudApiV5 cloudApiV5 = RequestUtils.createMainApi(CloudApiV5.class);
        RequestBody body = RequestUtils.createRequestBody(map);
        // The callback is passed as the lifecycle owner only when it implements LifecycleOwner;
        // otherwise null is passed.
        RxRequestUtils.request((LifecycleOwner) (callback instanceof LifecycleOwner ? callback : null), cloudApiV5.queryDeviceDetail(body), new DefaultRequestListener<DeviceDetailResponse>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String message) {
                super.onError(errorCode, message);
                if (callback != null) {
                    // Only the error code reaches the callback; the message is dropped.
                    callback.getDeviceDetailFail(errorCode);
                }
            }

            @Override
            public void onSuccess(DeviceDetailResponse data) {
                List<NewDeviceInfo> deviceList = new ArrayList<>();
                for (DeviceDetailResponse.DataBean child : data.getData()) {
                    // A null record ends the whole handler through return, not continue. Records
                    // merged before it stay in shared state, but the success callback is not
                    // called.
                    if (child == null) {
                        return;
                    }
                    // Reuses the device MainPageHelper already holds for this uid, so its fields
                    // are updated in place; otherwise a blank device is built around a new
                    // DeviceInfo.
                    NewDeviceInfo deviceInfo = MainPageHelper.getNewDeviceBeanById(child.getDeviceListInfo().getUid());
                    if (deviceInfo == null) {
                        deviceInfo = new NewDeviceInfo(new DeviceInfo());
                    }
                    // Copies the server's list info onto the held or new DeviceInfo before the
                    // features, cards and settings are attached.
                    MainPageHelper.setDeviceInfoData(deviceInfo.getDeviceInfo(), child.getDeviceListInfo());

                    if (deviceInfo.getDeviceInfo() != null) {
                        Map<String, String> featureMap = new HashMap<>();
                        // Feature names become map keys, so a name listed twice keeps its last
                        // value. The new map replaces any earlier feature set as a whole.
                        for (DeviceDetailResponse.DataBean.FeatureListBean bean : child.getFeatureList()) {
                            featureMap.put(bean.getFeatureName(), bean.getFeatureValue());
                        }
                        deviceInfo.getDeviceInfo().setDeviceFeatures(featureMap);
                    }
                    // Both card infos come from the same package object and are set together, even
                    // when one of them is null.
                    if (deviceInfo.getDeviceInfo() != null && child.getFcPkgInfo() != null) {
                        FlowCardInfo flowCardInfo = child.getFcPkgInfo().getFlowCardInfo();
                        deviceInfo.getDeviceInfo().setFlow_card_info(flowCardInfo);
                        CUCardInfo cuCardInfo = child.getFcPkgInfo().getCuCardInfo();
                        deviceInfo.getDeviceInfo().setCucard_info(cuCardInfo);
                    }
                    if (child.getDeviceSettingsInfo() != null && child.getDeviceSettingsInfo().getProperties() != null) {
                        DeviceSettingResponse.DataBean.PropertiesBean settingProperty = child.getDeviceSettingsInfo().getProperties();
                        BelvirexDeviceProperties deviceProperties = new BelvirexDeviceProperties();
                        // A record that has settings but no properties skips this block, so the
                        // device is still merged without them.
                        if (settingProperty == null) {
                            return;
                        }
                        // Converts the setting properties into BelvirexDeviceProperties and stores
                        // them on the device together with the converted MiFi info.
                        deviceProperties = MainPageHelper.tranBelvirexDeviceProperties(deviceProperties, settingProperty);
                        deviceInfo.getBelvirexInfo().setProperties(deviceProperties);
                        deviceInfo.setMifiInfo(MainPageHelper.tranMiFiInfo(child.getDeviceSettingsInfo().getMifiInfo()));
                    }
                    deviceInfo.setCsInfo(MainPageHelper.tranCSProvisionInfo(child.getCsPkgInfo()));
                    deviceInfo.setFilterOpen(child.isFilterOpen());
                    // Only the first habit in the record is applied.
                    if (child.getUserHabitsList() != null && !child.getUserHabitsList().isEmpty()) {
                        updateUserHabitsList(child.getUserHabitsList().get(0));
                    }
                    // Adds the device to the shared list only when no device with this uid is
                    // there yet, so a device reused by the earlier lookup is not added twice.
                    if (MainPageHelper.getNewDeviceBeanById(deviceInfo.getUId()) == null) {
                        MainPageHelper.getDeviceListData().add(deviceInfo);
                    }

                    addToCameraList(deviceInfo);//将新设备添加到SDK设备列表中

                    deviceList.add(deviceInfo);
                }
                // Success is reported once, after every record is merged; an empty data array
                // gives an empty list.
                if (callback != null) {
                    callback.getDeviceDetailSuccess(deviceList);
                }
            }

        });
    }

    /**
     * Receives the raw search rows or the error code from searchDevice.
     */
    public interface SearchDeviceCallBack {
        void getDeviceListSuccess(List<SearchDeviceResponse.DataBean.RowsBean> rowsBeans);

        void getDeviceListFail(String err);
    }

    /**
     * type and queryValue are sent as given, next to the V5 header. The results are not merged
     * into shared state.
     */
    public void searchDevice(int type, String queryValue, SearchDeviceCallBack searchDeviceCallBack) {

        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV5Header());
        map.put("type", type);
        map.put("queryValue", queryValue);
        CloudApiV5 cloudApiV5 = RequestUtils.createMainApi(CloudApiV5.class);
        RequestBody body = RequestUtils.createRequestBody(map);
        RxRequestUtils.request((LifecycleOwner) (searchDeviceCallBack instanceof LifecycleOwner ? searchDeviceCallBack : null), cloudApiV5.searchDevice(body), new DefaultRequestListener<SearchDeviceResponse>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String message) {
                super.onError(errorCode, message);
                // Unlike queryDeviceDetail, this uses the callback directly, so the caller must
                // pass one.
                searchDeviceCallBack.getDeviceListFail(errorCode);
            }

            @Override
            public void onSuccess(SearchDeviceResponse data) {
                // Returns the rows as received, with no conversion.
                searchDeviceCallBack.getDeviceListSuccess(data.getData().getRows());
            }


        });
    }

    /**
     * Keys each habit by its level. Level "1" is per device and keyed by habit name plus device
     * id, so name "a" and device "d1" give key "ad1". Level "0" is keyed by the name alone. Other
     * levels and a null bean are ignored, and a later bean with the same key replaces the earlier
     * one.
     */
    public void updateUserHabitsList(UserHabitInfoBean userHabitsListBean) {
        if (userHabitsListBean != null) {
            if ("1".equals(userHabitsListBean.getHabit_level())) {
                LogUtil.e("uploadUserHabitsSuccess 更新用户习惯 6");
                OldDeviceConfig.mHabitInfoBeanList.put(userHabitsListBean.getHabit_name() + userHabitsListBean.getDevice_id(), userHabitsListBean);
            } else if ("0".equals(userHabitsListBean.getHabit_level())) {
                LogUtil.e("uploadUserHabitsSuccess 更新用户习惯 7");
                OldDeviceConfig.mHabitInfoBeanList.put(userHabitsListBean.getHabit_name(), userHabitsListBean);
            }
        }
    }
}
