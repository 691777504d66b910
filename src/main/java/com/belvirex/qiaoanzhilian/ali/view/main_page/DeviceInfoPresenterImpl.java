/*
 * Loads the user's device list from the V5 cloud API in pages of 10 and converts each returned row
 * into the app's DeviceInfo model. Each page carries a continuation key so the caller can fetch
 * the next one. getDeviceListV5 builds the request, optionally filtered by device id or name, and
 * setDeviceListData maps the rows and hands a GetDeviceListResponse to the callback.
 * queryDeviceDetail fetches one device's detail record and writes it into the NewDeviceInfo cached
 * by MainPageHelper; it has no callback, so its result is visible only through that mutated
 * object.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.view.main_page.request.PageRequestInfo;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.CUCardInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceDetailResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.FlowCardInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponseV5;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.RowsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DeviceInfoPresenterImpl {
    private static final String TAG = "DeviceInfoPresenterImpl";

    /**
     * Page size is fixed at 10. The caller passes the NextStartRowKey from the previous response
     * to continue where that page ended.
     */
    private PageRequestInfo getPageRequestInfo(String nextStartRowKey){
        PageRequestInfo page = new PageRequestInfo();
        page.setNextStartRowKey(nextStartRowKey);
        page.setSize(10);
        return page;
    }

    /**
     * 设置请求设备列表成功后的数据
     *
     * @param data 服务器返回的设备列表数据
     */
    void setDeviceListData(GetDeviceListResponseV5 data, DeviceInfoCallBack callBack) {
        // Copies each server row field by field into the app's DeviceInfo model, collects them in
        // one list, and delivers the list with the next-page key.
        GetDeviceListResponse deviceListResponse = new GetDeviceListResponse();//填充数据的容器
        List<DeviceInfo> deviceInfoList = new ArrayList<>();
        if (!data.getData().getRows().isEmpty()) {
            deviceInfoList = new ArrayList<>();
        }
        // An empty rows list still produces a response with an empty device list and the server's
        // next-page key.
        for (RowsBean deviceListInfo : data.getData().getRows()) {
            //获取具体设备的信息
            DeviceInfo deviceInfo = new DeviceInfo();
            //具体设备的uid
            deviceInfo.setUId(deviceListInfo.getUid());
            //公有云还私有云
            deviceInfo.setSolution(deviceListInfo.getSolution());
            //耀space信息
            AliLVDeviceInfo aliLVDeviceInfo = new AliLVDeviceInfo();
            // The nested Ali block is attached only when the row contains one; otherwise
            // setAlilv_info is never called for this device.
            RowsBean.AliLVDeviceInfo spaceInfo = deviceListInfo.getAliLVDeviceInfo();
            if (spaceInfo != null) {
                aliLVDeviceInfo.setProductKey(spaceInfo.getProductKey());
                aliLVDeviceInfo.setDeviceName(spaceInfo.getDeviceName());
                aliLVDeviceInfo.setProductModel(spaceInfo.getProductModel());
                aliLVDeviceInfo.setNickName(spaceInfo.getNickName());
                aliLVDeviceInfo.setOwned(spaceInfo.getOwned());
                aliLVDeviceInfo.setIpc(spaceInfo.getIpc());
                aliLVDeviceInfo.setDevice_type(spaceInfo.getDeviceType());
                deviceInfo.setAlilv_info(aliLVDeviceInfo);
            }
            //jooan信息
            BelvirexDeviceInfo belvirexDeviceInfo = new BelvirexDeviceInfo();
            // Likewise, the Belvirex block is attached only when present, copying relation type,
            // online state, model and nickname.
            RowsBean.BelvirexDeviceInfoBean infoBean = deviceListInfo.getBelvirexDeviceInfo();
            if (infoBean != null) {
                belvirexDeviceInfo.setRelation_type(infoBean.getRelationType());
                belvirexDeviceInfo.setIs_online(infoBean.getIsOnline());
                belvirexDeviceInfo.setDevice_model(infoBean.getDeviceModel());
                belvirexDeviceInfo.setNick_name(infoBean.getNickName());
                deviceInfo.setBelvirex_info(belvirexDeviceInfo);
            }
            deviceInfo.setMqtt_offline_time(deviceListInfo.getMqttOfflineTime());//mqtt离线时间
            deviceInfo.setClusterId(deviceListInfo.getClusterId());//集群id
            deviceInfo.setMongoClusterId(deviceListInfo.getMongoClusterId());//mongo集群id
            deviceInfo.setMqtt_url(deviceListInfo.getClusterUrl());//mqtt地址
            deviceInfo.setStatus(deviceListInfo.getStatus());//设备的状态信息
            deviceInfo.setLowPowerDevice(deviceListInfo.isLowPowerConsumption());//是否为低耗电设备
            deviceInfo.setIsFlow(deviceListInfo.isIsFlow());//是否满足流量卡的显示条件
            deviceInfo.setFcPakcageStatus(deviceListInfo.getFcPackageStatus());//流量卡的显示状态
            deviceInfo.setCapacity(deviceListInfo.getCapacity());//设备内存大小
            deviceInfo.setDeviceVersion(deviceListInfo.getDeviceVersion());
            deviceInfo.csClaimStatus = deviceListInfo.getCsClaimStatus();//CloudStorageClaimStatus,// CS权益领取状态，0-未领取，1-已领取
            deviceInfo.csVasType = deviceListInfo.getCsVasType();//CloudStorageVasType 0-不展示 CS权益类型， 1-通用计划 2-vip计划
            deviceInfo.fcVasType = deviceListInfo.getFcVasType();//FlowCardVasType 0-不展示  FC权益类型，1-通用 2-vip计划
            deviceInfo.csDisplay = deviceListInfo.getCsDisplay();//CloudStorageDisplay 0-不显示 1-显示 云存储是否显示
            deviceInfo.setRadical(deviceListInfo.isRadical());//Radical 0:固件非极简(需支持) 1:固件为极简
            deviceInfo.setShowTelephoneCall(deviceListInfo.isIsSupportPhoneReminder());//IsSupportPhoneReminder 0-不呼叫 1-支持呼叫
            deviceInfo.setCallStatus(deviceListInfo.getCallStatus());//CallStatus 0-未选择 1-开启呼叫 2-关闭呼叫
            deviceInfo.setSupportPreConnect(deviceListInfo.isPreConnect());
            deviceInfo.setDevicePwd(deviceListInfo.getDevicePwd());
            deviceInfo.setAlgOpenStatus(deviceListInfo.getAlgOpenStatus());
            deviceInfo.setSupportNewCloud(deviceListInfo.getSupportNewCloud());
            deviceInfo.setCloudStoragePauseState(deviceListInfo.getCloudStoragePauseState());
            deviceInfoList.add(deviceInfo);
        }
        deviceListResponse.setDevice_info_list(deviceInfoList);
        // Passing the key through lets the caller request the following page with getDeviceListV5.
        deviceListResponse.setNextStartRowKey(data.getData().getNextStartRowKey());
        // A null callback is allowed: the mapping still runs, but the result is dropped.
        if (callBack != null) {
            callBack.getDeviceInfoSuccess(deviceListResponse);
        }

    }

    /**
     * 通过设备ID获取云端设备列表 V5接口
     */
    public void getDeviceListV5(String nextStartRowKey,String alilvSrchKey,String alilvSrchName, final DeviceInfoCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The request always sends the V3 header and the page object; the search filters are
        // optional.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("page",getPageRequestInfo(nextStartRowKey));
        // Each filter is added only when non-empty. For example, a name search of "door" with an
        // empty id sends only deviceName.
        if (!TextUtils.isEmpty(alilvSrchKey)) {
            params.put("deviceId", alilvSrchKey);
        }
        if (!TextUtils.isEmpty(alilvSrchName)) {
            params.put("deviceName", alilvSrchName);
        }
        CloudApiV5 api = RequestUtils.createMainApi(CloudApiV5.class);
        RequestBody body = RequestUtils.createRequestBody(params);
        // The callback doubles as lifecycle owner when it implements LifecycleOwner; otherwise
        // null is passed.
        RxRequestUtils.request((callBack instanceof LifecycleOwner) ? (LifecycleOwner) callBack : null, api.getDeviceListV5(body), new DefaultRequestListener<GetDeviceListResponseV5>() {
            @Override
            public void onSuccess(GetDeviceListResponseV5 responseV5) {
                setDeviceListData(responseV5,callBack);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                // Errors give only getDeviceInfoFail; the error code and message are not
                // forwarded.
                if (callBack != null) {
                    callBack.getDeviceInfoFail();
                }
            }
        });
    }

    public interface DeviceInfoCallBack {
        /**
         * data holds one page of devices and the key for the next page.
         */
        void getDeviceInfoSuccess(GetDeviceListResponse data);

        void getDeviceInfoFail();
    }


    /**
     * 查询设备详情接口，获取设备详情信息
     *
     * @param deviceId
     */
    public void queryDeviceDetail(String deviceId) {
        Map<String, Object> bodyMap = new HashMap<>();
        // The body holds only a header built from the device id.
        bodyMap.put("header", HeaderHelper.getV3Header3(deviceId));
        CloudApiV5 cloudApiV5 = RequestUtils.createMainApi(CloudApiV5.class);
        RequestBody body = RequestUtils.createRequestBody(bodyMap);
        // No lifecycle owner and no onError override are used, so request failures leave the
        // cached device unchanged.
        RxRequestUtils.request(cloudApiV5.queryDeviceDetail(body), new DefaultRequestListener<DeviceDetailResponse>() {
            @Override
            public void onSuccess(DeviceDetailResponse response) {
                // Works on the cached bean that MainPageHelper looks up by id. When none is found,
                // a fresh bean is filled instead, and this method keeps it only in a local
                // variable.
                NewDeviceInfo deviceBean = MainPageHelper.getNewDeviceBeanById(deviceId);
                if (deviceBean == null) {
                    deviceBean = new NewDeviceInfo(new DeviceInfo());
                }
                //获取数据
                List<DeviceDetailResponse.DataBean> dataBeans = response.getData();
                // An empty data list returns without touching the bean; otherwise only the first
                // entry is used.
                if (dataBeans.isEmpty()) {
                    return;
                }
                DeviceDetailResponse.DataBean detailData = dataBeans.get(0);
                if (detailData == null) {
                    return;
                }
                //设备基本信息
                MainPageHelper.setDeviceInfoData(deviceBean.getDeviceInfo(), detailData.getDeviceListInfo());
                //设备特性信息
                if (deviceBean.getDeviceInfo() != null) {
                    // The feature list is flattened into a name-to-value map. If a name appears
                    // twice, the later value overwrites the earlier one. For example, the pairs
                    // (A,"1") and (A,"2") leave A mapped to "2".
                    Map<String, String> deviceFeatures = new HashMap<>();
                    for (DeviceDetailResponse.DataBean.FeatureListBean item : detailData.getFeatureList()) {
                        deviceFeatures.put(item.getFeatureName(), item.getFeatureValue());
                    }
                    deviceBean.getDeviceInfo().setDeviceFeatures(deviceFeatures);
                }
                //流量卡信息
                if ((deviceBean.getDeviceInfo() != null) && detailData.getFcPkgInfo() != null) {
                    FlowCardInfo flowCardInfo = detailData.getFcPkgInfo().getFlowCardInfo();
                    deviceBean.getDeviceInfo().setFlow_card_info(flowCardInfo);
                    CUCardInfo cuCardInfo = detailData.getFcPkgInfo().getCuCardInfo();
                    deviceBean.getDeviceInfo().setCucard_info(cuCardInfo);
                }
                //设备设置信息
                if (detailData.getDeviceSettingsInfo() != null) {
                    DeviceSettingResponse.DataBean.PropertiesBean propertiesBean = detailData.getDeviceSettingsInfo().getProperties();
                    BelvirexDeviceProperties properties = new BelvirexDeviceProperties();
                    // A null properties bean skips only the properties update. The MiFi info, CS
                    // info and filter flag below are still updated for this response.
                    if (propertiesBean != null) {
                        // The new, empty BelvirexDeviceProperties is filled from the server bean by
                        // tranBelvirexDeviceProperties and set on the bean's Belvirex info.
                        deviceBean.getBelvirexInfo().setProperties(MainPageHelper.tranBelvirexDeviceProperties(properties, propertiesBean));
                    }
                    deviceBean.setMifiInfo(MainPageHelper.tranMiFiInfo(detailData.getDeviceSettingsInfo().getMifiInfo()));
                }
                //cs权益信息
                deviceBean.setCsInfo(MainPageHelper.tranCSProvisionInfo(detailData.getCsPkgInfo()));
                deviceBean.setFilterOpen(detailData.isFilterOpen());


            }
        });
    }

}
