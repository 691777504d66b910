/*
 * Runs the network side of adding a device found on the local network and reports every result to
 * the view given at construction. Owner checks use the v3 queryDeviceOwner call, device info is
 * read over HTTP from the device's own getPlatformID page, and access progress is delegated to a
 * separate progress presenter. Binding goes to the v1 bind call by device id or, for Ali devices,
 * to the Ali IoT token bind path. Requests are tied to the view's lifecycle when the view is a
 * LifecycleOwner. Both owner checks report a rejected token through their own callback.
 */
package com.belvirex.biz_dm.add_device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV1;
import com.belvirex.biz_dm.DMApiV3;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.view.ILanSearchView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.sdk.http.MYNetworkService;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtil;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 有线(局域网)搜索添加: 搜到的设备查归属, 点选的设备读设备信息、查入网进度、绑定到服务器
 */
public class LanSearchPresenter extends BasePresenter<ILanSearchView> implements ILanSearchPresenter {
    private static final String TAG = "LanSearchPresenter";

    /**
     * Every callback goes to this reference; nothing here reads a view from BasePresenter.
     */
    private final ILanSearchView lanSearchView;
    /**
     * Built with the same view, so progress results go straight to it and this presenter only
     * forwards the device id.
     */
    private final QueryDeviceAccessProgressPresenterImpl progressPresenter;

    public LanSearchPresenter(ILanSearchView view) {
        lanSearchView = view;
        progressPresenter = new QueryDeviceAccessProgressPresenterImpl(view);
    }

    /**
     * Null when the view is not a LifecycleOwner, and that null is then passed to RxRequestUtils.
     */
    private LifecycleOwner getOwner() {
        if (lanSearchView instanceof LifecycleOwner) {
            return (LifecycleOwner) lanSearchView;
        }
        return null;
    }

    @Override
    public void checkBelvirexDeviceOwner(String deviceIds) {
        // Each id is trimmed and blank ones dropped, e.g. "A, ,B " becomes [A, B]; an empty string
        // gives an empty list, and the request is still sent.
        List<String> deviceList = new ArrayList<>();
        for (String id : Arrays.asList(deviceIds.split(","))) {
            if (!id.trim().isEmpty()) {
                deviceList.add(id.trim());
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The ids travel inside the header built by getV2Header, while the Ali check sends its
        // devices as an aliLV_devices body field.
        map.put("header", HeaderHelper.getV2Header(deviceList));

        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        RxRequestUtils.request(getOwner(), api.queryDeviceOwner(RequestUtils.createRequestBody(map)), new DefaultRequestListener<QueryDeviceOwnerResponse>() {
            @Override
            public void onError(@NonNull String errorNo, @Nullable String message, @Nullable Throwable e) {
                LogUtil.i(TAG, "checkBelvirexDeviceOwner error_code=" + errorNo);
                // TOKEN_ILLEGAL gets its own callback so the view can tell a token rejection apart
                // from other failure codes.
                if (MYNetworkService.TOKEN_ILLEGAL.equals(errorNo)) {
                    lanSearchView.checkDeviceOwnerTokenError();
                } else {
                    lanSearchView.checkBelvirexDeviceOwnerFail(errorNo);
                }
            }

            @Override
            public void onSuccess(QueryDeviceOwnerResponse result) {
                // Only the own-platform part of the response is passed on.
                lanSearchView.checkBelvirexDeviceOwnerSuccess(result.getBelvirex_devices());
            }
        });
    }

    @Override
    public void checkAliDeviceOwner(List<DeviceInfo> deviceInfoList) {
        // Each device becomes a map of product_key and device_name; an empty input still sends an
        // empty array.
        List<Map<String, Object>> aliDevices = new ArrayList<>();
        for (DeviceInfo info : deviceInfoList) {
            Map<String, Object> device = new HashMap<>();
            device.put("product_key", info.productKey);
            device.put("device_name", info.deviceName);
            aliDevices.add(device);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header2());
        map.put("aliLV_devices", aliDevices);

        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        RxRequestUtils.request(getOwner(), api.queryDeviceOwner(RequestUtils.createRequestBody(map)), new DefaultRequestListener<QueryDeviceOwnerResponse>() {
            @Override
            public void onError(@NonNull String errorNo, @Nullable String message, @Nullable Throwable e) {
                LogUtil.i(TAG, "checkAliDeviceOwner error_code=" + errorNo);
                if (MYNetworkService.TOKEN_ILLEGAL.equals(errorNo)) {
                    lanSearchView.checkDeviceOwnerTokenError();
                } else {
                    // Only the first device's name is reported, or an empty string when the list
                    // was empty.
                    lanSearchView.checkAliDeviceOwnerFail(deviceInfoList.isEmpty() ? "" : deviceInfoList.get(0).deviceName);
                }
            }

            @Override
            public void onSuccess(QueryDeviceOwnerResponse result) {
                // The request list is returned alongside the response's aliLV_devices so the view
                // has both.
                lanSearchView.checkALiDeviceOwnerSuccess(deviceInfoList, result.getAliLV_devices());
            }
        });
    }

    @Override
    public void getDeviceInfo(SearchResult result, int tempId) {
        Map map = new HashMap();
        map.put("tutkid", "");
        map.put("id2_id", "");
        map.put("userid", "admin");
        map.put("userkey", CommonUtil.md5("admin123"));
        // devdomin carries tempId as decimal text, e.g. 3 becomes "3".
        map.put("devdomin", String.valueOf(tempId));
        LogUtil.i(TAG, "map = " + new Gson().toJson(map));

        // result.IP must be a bare host reachable over plain HTTP; no port or other scheme is
        // added.
        String url = "http://" + result.IP + "/goform/getPlatformID";

        LiveServiceFactory.getCgiSettingService().getDeviceInfo(getOwner(), url, map, new DeviceInfoListener() {
            @Override
            public void onFailure() {
                lanSearchView.getDeviceInfoError();
            }

            @Override
            public void onSuccess(@NonNull GetDeviceIdBean bean) {
                // 设备没有回 uid 时无法继续绑定
                if (bean.getTutkid() == null || bean.getTutkid().isEmpty()) {
                    lanSearchView.getDeviceUidFailure();
                    return;
                }
                // id2 is saved only after the uid check passes, so a reply without a uid leaves
                // the stored value unchanged.
                SharedPrefsManager.putString("id2", bean.getId2_id());
                lanSearchView.getDeviceInfoSuccess(bean);
            }
        });
    }

    @Override
    public void queryDeviceAccessProgress(String deviceId) {
        // Delegates with the device id; the second argument is left empty on this route.
        progressPresenter.queryDeviceAccessProgress(deviceId, "");
    }

    @Override
    public void deviceBind2Server(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AccountManager.getUserId());
        map.put("token", AccountManager.getToken());
        // Default name: the camera() text followed by four random characters from
        // getStringRandomWithoutSensitiveWord.
        String device_name = HttpResultUtil.camera() + OtherUtil.getStringRandomWithoutSensitiveWord(4);
        map.put("device_id", deviceId);
        map.put("id2", AccountManager.getDeviceId2());
        map.put("device_name", device_name);
        // Sent as the string "true", not a JSON boolean.
        map.put("bound_status", "true");
        map.put("env_params", CommonUtil.getTimeZoneAndLaunge());

        DMApiV1 mApi = RequestUtils.createMainApi(DMApiV1.class);
        RequestBody requestBody = RequestUtils.createRequestBody(map);
        RxRequestUtils.request(getOwner(), mApi.deviceBind2Server(requestBody), new DefaultRequestListener<BindDeviceBean>() {
            @Override
            public void onError(@NonNull String errorNo, @Nullable String message, @Nullable Throwable e) {
                super.onError(errorNo, message, e);
                // Only an ApiException carries the server's reply; any other error shows the
                // generic add-device failure text.
                if (e instanceof ApiException) {
                    // The exception's data is parsed back into a BindDeviceBean to read the
                    // server's error fields.
                    BindDeviceBean bindDeviceBean = new Gson().fromJson(((ApiException) e).getData(), BindDeviceBean.class);
                    // Code 441 passes body_info to a separate error callback; every other code is
                    // turned into display text through a BaseHeader holding the error number and
                    // message.
                    if ("441".equals(bindDeviceBean.getError_no())) {
                        lanSearchView.deviceBind2ServerError(bindDeviceBean.getBody_info());
                    } else {
                        BaseHeader uiHeader = new BaseHeader();
                        uiHeader.setError_no(bindDeviceBean.getError_no());
                        uiHeader.setError_msg(bindDeviceBean.getError_msg());
                        lanSearchView.deviceBind2ServerFail(HttpResultUtil.requestSuccessShow(uiHeader, ""));
                    }
                } else {
                    lanSearchView.deviceBind2ServerFail(HttpResultUtil.addDeviceFail());
                }
            }

            @Override
            public void onSuccess(BindDeviceBean result) {
                // Only error_no and error_msg are copied into a BaseHeader, the type the view's
                // success callback takes.
                BaseHeader uiHeader = new BaseHeader();
                uiHeader.setError_no(result.getError_no());
                uiHeader.setError_msg(result.getError_msg());
                lanSearchView.deviceBind2ServerSuccess(uiHeader);
            }
        });
    }

    @Override
    public void ali_Bind2Server(SearchResult result) {
        LogUtil.d("ali_Bind2Server, pk = " + result.mInfo.productKey + ", dn = " + result.mInfo.deviceName);

        Map<String, Object> param = new HashMap<>();
        // The Ali bind needs productKey, deviceName and the token, all read from the search
        // result's mInfo.
        param.put("productKey", result.mInfo.productKey);
        param.put("deviceName", result.mInfo.deviceName);
        param.put("token", result.mInfo.token);

        // Request to the Ali IoT token bind path over HTTPS with IoT auth, sent through AliHelper.
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/awss/token/user/bind")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(param)
                .build();

        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d("ali_Bind2Server, onFailure");
                lanSearchView.getAliBindDeviceFail();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // The numeric code is compared as text: 200 is success, any other code goes to the
                // fail callback with that code, and a transport failure uses the no-argument fail
                // callback.
                String code = response.getCode() + "";
                if ("200".equalsIgnoreCase(code)) {
                    lanSearchView.getAliBindDeviceSuccess(response);
                } else {
                    lanSearchView.getAliBindDeviceFail(code);
                }
            }
        });
    }
}
