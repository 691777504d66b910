/*
 * Presenter of the home page and the device search page: the device list (V5, page by page, for all
 * devices or one group), the groups and each group's first page, device detail, unbinding and leaving a
 * share, the Aliyun-platform device state (properties, online status, firmware, sub-devices, nickname),
 * the user's MQTT cluster, user habits, call info, the system notice and the home banners. Results go to
 * the page through IMainPageViewV3 (or the callback passed in).
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.common.AccountManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.DeviceListSortCallback;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_dm.bean.notice.Notice;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.view.main_page.request.PageRequestInfo;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.google.gson.Gson;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.google.gson.reflect.TypeToken;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.QueryGroupingListResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.CallInfoResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponseV5;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.raldatro.lib_common_data.bean.v3.device_list.UserHabitsResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Keeps no device state of its own. Every call sends a fresh request, and results go to mView only
 * when it is non-null. When the view is a LifecycleOwner, it is handed to RxRequestUtils with each
 * request; otherwise null is passed.
 */
public class NewMainPagePresenter implements IMainPagePresenter {

    private static final String TAG = "NewMainPagePresenter";

    /**
     * Devices per page of the list.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Result of queryDeviceDetail: the device, merged into the home list.
     */
    public interface DeviceDetailCallback {
        void getDeviceDetailSuccess(NewDeviceInfo deviceInfo);

        void onGetDeviceDetailError(String errorMsg);
    }

    /**
     * Result of forceRefresh (the cloud rebuilt the user's device list).
     */
    public interface ForceRefreshCallback {
        void getForceRefreshSuccess();

        void getForceRefreshFail(String error);
    }

    /**
     * May be null. Every callback below checks it before use, so with no view the results are
     * dropped instead of throwing.
     */
    private final IMainPageViewV3 mView;
    /**
     * Handles all three unbind flows and the manual-unbind list. mDeviceInfoPresenter converts the
     * V5 list into the app model and fetches each listed device's detail.
     */
    private final DeviceBindOrUnbindPresenter mBindPresenter = new DeviceBindOrUnbindPresenter();
    private final DeviceInfoPresenterImpl mDeviceInfoPresenter = new DeviceInfoPresenterImpl();

    public NewMainPagePresenter(IMainPageViewV3 view) {
        mView = view;
    }

    /**
     * Null when the view does not implement LifecycleOwner.
     */
    private LifecycleOwner owner() {
        return mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
    }

    /**
     * Obtained from RequestUtils on every call instead of being held in a field.
     */
    private static CloudApiV5 api() {
        return RequestUtils.createMainApi(CloudApiV5.class);
    }

    private static RequestBody body(Map<String, Object> params) {
        return RequestUtils.createRequestBody(params);
    }

    /**
     * A new mutable map each time, holding only the V5 header. Callers add their own keys ("page",
     * "deviceIds", ...) before building the body.
     */
    private static Map<String, Object> v5Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        return params;
    }

    /**
     * 请求设备列表 (one page). groupId 0 is all devices, another id one group.
     *
     * @param nextStartRowKey key of the page to read, empty for the first page
     */
    @Override
    public void getDeviceListV5(String nextStartRowKey, int groupId) {
        // On success the page gets the converted page together with the groupId it asked for, so
        // it can tell concurrent group pages apart.
        RxRequestUtils.request(owner(), deviceListPage(nextStartRowKey, groupId), new DefaultRequestListener<GetDeviceListResponse>() {
            @Override
            public void onSuccess(GetDeviceListResponse response) {
                if (mView != null) {
                    mView.getV5DeviceListSuccess(response, groupId);
                }
                // each listed camera's detail (what it reported, e.g. its alarm push switch the card's
                // More menu shows) goes into the device the list now holds
                for (DeviceInfo info : response.getDevice_info_list()) {
                    mDeviceInfoPresenter.queryDeviceDetail(info.getUId());
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                LogUtil.e(TAG, "getDeviceListV5 " + groupId + ": " + errorCode + " " + errorMsg);
                if (mView == null) {
                    return;
                }
                // E_000_003 is the one code sent to judgeToken. Every other error code goes to
                // ali_GetDeviceListError.
                if ("E_000_003".equals(errorCode)) {
                    mView.judgeToken(errorCode);
                } else {
                    mView.ali_GetDeviceListError(errorCode);
                }
            }
        });
    }

    /**
     * One page of a group's device list, in the app's model (with its group, count and the
     * algorithm-page switch the cloud sends along).
     */
    private Observable<GetDeviceListResponse> deviceListPage(String nextStartRowKey, int groupId) {
        Map<String, Object> params = v5Params();
        PageRequestInfo page = new PageRequestInfo();
        // A null key is sent as "", so getDeviceListV5(null, 0) asks for the first page:
        // {nextStartRowKey "", size 10}.
        page.setNextStartRowKey(nextStartRowKey == null ? "" : nextStartRowKey);
        page.setSize(PAGE_SIZE);
        params.put("page", page);
        // groupingId is left out entirely for group 0, which makes the request cover all devices
        // instead of one group.
        if (groupId != 0) {
            params.put("groupingId", groupId);
        }
        return api().getDeviceListV5(body(params)).map(v5 -> {
            GetDeviceListResponse[] result = new GetDeviceListResponse[1];
            // Missing data or rows are replaced with empty ones, so the conversion sees an empty
            // page rather than null.
            if (v5.getData() == null) {
                v5.setData(new GetDeviceListResponseV5.DataBean());
            }
            if (v5.getData().getRows() == null) {
                v5.getData().setRows(new ArrayList<>());
            }
            mDeviceInfoPresenter.setDeviceListData(v5, new DeviceInfoPresenterImpl.DeviceInfoCallBack() {
                @Override
                public void getDeviceInfoSuccess(GetDeviceListResponse data) {
                    result[0] = data;
                }

                @Override
                public void getDeviceInfoFail() {
                }
            });
            GetDeviceListResponse response = result[0];
            // The converted model lacks the envelope fields, so the error code, group id, total
            // count and showAlgo flag are copied over from the V5 response.
            response.setError_code(v5.getError_code());
            response.setGroupId(groupId);
            response.setCount(v5.getData().getCount());
            response.setShowAlgo(v5.getData().getShowAlgo());
            return response;
        });
    }

    /**
     * 查询系统公告
     */
    @Override
    public void queryNotice() {
        RxRequestUtils.request(owner(), api().queryNotice(body(v5Params())), new DefaultRequestListener<Notice>() {
            @Override
            public void onSuccess(Notice notice) {
                if (mView != null) {
                    mView.queryNoticeSuccess(notice);
                }
            }
        });
    }

    /**
     * 每个分组的第一页设备, in the order of the groups (all devices, group 0, is not asked again).
     */
    @Override
    public void getGroupDeviceList(List<GroupingBean> groupings) {
        // A null or empty group list returns at once, and the view gets no callback.
        if (groupings == null || groupings.isEmpty()) {
            return;
        }
        List<Integer> groupIds = new ArrayList<>();
        for (GroupingBean bean : groupings) {
            // Null entries and group 0 are skipped. With groups [0, 5, 8], only 5 and 8 are
            // requested.
            if (bean != null && bean.getGroupingId() != 0) {
                groupIds.add(bean.getGroupingId());
            }
        }
        // concatMap sends one request at a time and keeps the group order, and toList emits a
        // single list once all pages are in. If any page fails, the whole chain ends in error and
        // the view is not called. If only group 0 was given, groupIds is empty and the view gets
        // an empty list.
        Observable<List<GetDeviceListResponse>> all = Observable.fromIterable(groupIds)
                .concatMap(groupId -> deviceListPage("", groupId))
                .toList()
                .toObservable();
        RxRequestUtils.request(owner(), all, new DefaultRequestListener<List<GetDeviceListResponse>>() {
            @Override
            public void onSuccess(List<GetDeviceListResponse> list) {
                if (mView != null) {
                    mView.getV5DeviceListByGroupSuccess(list);
                }
            }
        });
    }

    /**
     * 获取分组列表
     */
    @Override
    public void queryGroupingList() {
        RxRequestUtils.request(owner(), api().queryGroupingList(body(v5Params())), new DefaultRequestListener<QueryGroupingListResponse>() {
            @Override
            public void onSuccess(QueryGroupingListResponse response) {
                // the home page's group row starts with "all devices" (grouping id 0), then the user's groups
                List<GroupingBean> list = new ArrayList<>();
                list.add(new GroupingBean());
                // A null group list from the cloud leaves only the all-devices entry.
                if (response.getGroupingList() != null) {
                    for (QueryGroupingListResponse.GroupingList item : response.getGroupingList()) {
                        GroupingBean bean = new GroupingBean();
                        bean.setGroupingId(item.getGroupingId());
                        bean.setGroupingName(item.getGroupingName());
                        bean.setDeviceCount(item.getDeviceCount());
                        list.add(bean);
                    }
                }
                if (mView != null) {
                    mView.queryGroupingListSuccess(list);
                }
            }
        });
    }

    /**
     * 删除分享的设备: the user leaves a device shared to him (or, as owner, ends the share).
     */
    @Override
    public void deleteShareDevice(String id, boolean isOwner) {
        Map<String, Object> params = new HashMap<>();
        // Uses the V3 header and CloudApiV4 rather than the V5 helpers used elsewhere. operation
        // "3" is sent for an owner and "4" for a shared user.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", id);
        params.put("operation", isOwner ? "3" : "4");
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV4.class).quitShare(body(params)),
                new DefaultRequestListener<QueryUserBannerResponse>() {
                    @Override
                    public void onSuccess(QueryUserBannerResponse response) {
                        if (mView != null) {
                            // Reports the same unbindDeviceSuccess(id) as unBindDevice, so the
                            // page removes a left share in the same way as an unbound device. The
                            // response body is not read.
                            mView.unbindDeviceSuccess(id);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        if (mView != null) {
                            mView.unbindDeviceFail();
                        }
                    }
                });
    }

    @Override
    public void unBindDevice(String deviceId) {
        mBindPresenter.belvirexUnBindDevice(deviceId, new DeviceBindOrUnbindPresenter.belvirexUnbindCallBack() {
            @Override
            public void belvirexUnbindDeviceSuccess(String devName) {
                if (mView != null) {
                    mView.unbindDeviceSuccess(deviceId);
                }
            }

            @Override
            public void belvirexUnbindDeviceFail() {
                if (mView != null) {
                    mView.unbindDeviceFail();
                }
            }
        });
    }

    @Override
    public void ali_unbindDevice(String deviceId) {
        mBindPresenter.ali_unbindDevice(deviceId, new DeviceBindOrUnbindPresenter.aliUnbindCallBack() {
            @Override
            public void aliUnbindDeviceSuccess(String iotId) {
                if (mView != null) {
                    mView.aliUnbindDeviceSuccess(iotId);
                }
            }

            @Override
            public void aliUnbindDeviceFail() {
                if (mView != null) {
                    mView.aliUnbindDeviceFail();
                }
            }
        });
    }

    /**
     * Every Aliyun call in this class goes out over HTTPS with API version 1.0.2 and iotAuth. Only
     * the path and params differ.
     */
    private static IoTRequest aliRequest(String path, Map<String, Object> params) {
        return new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
    }

    /**
     * The device's UId is sent as its iotId. The map stays mutable so getSubdeviceList can add
     * paging keys to it.
     */
    private static Map<String, Object> iotIdParams(NewDeviceInfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", info.getUId());
        return params;
    }

    /**
     * 阿里设备在线状态 ("1" online), written into the device.
     */
    @Override
    public void getAliDeviceStatus(NewDeviceInfo newDeviceInfo) {
        // On transport failure the error is only logged, and the view is not told.
        AliHelper.sendIoTRequest(aliRequest("/thing/info/get", iotIdParams(newDeviceInfo)), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "getAliDeviceStatus onFailure " + e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // A non-200 code or data that is not a JSONObject is dropped with no callback.
                if (response.getCode() != 200 || !(response.getData() instanceof JSONObject)) {
                    return;
                }
                // optString gives "" when "status" is absent, so a reply without it stores an
                // empty status.
                String status = ((JSONObject) response.getData()).optString("status");
                // The status is stored only when the device has Aliyun info, but the view is told
                // in either case.
                if (newDeviceInfo.getAliInfo() != null) {
                    newDeviceInfo.getAliInfo().setStatus(status);
                }
                if (mView != null) {
                    mView.getAliDeviceStatusSuccess(newDeviceInfo);
                }
            }
        });
    }

    /**
     * 用户所在的 mqtt 集群
     */
    @Override
    public void getPhoneMqttParams() {
        Map<String, String> headerMap = new HashMap<>();
        // Unlike the other V5 calls, this one also passes the account token as a request header
        // next to the body header.
        headerMap.put("token", AccountManager.getToken());
        RxRequestUtils.request(owner(), api().getPhoneMqttParams(body(v5Params()), headerMap), new DefaultRequestListener<UserMqttInfoResponse>() {
            @Override
            public void onSuccess(UserMqttInfoResponse response) {
                if (mView != null) {
                    mView.getPhoneMqttParamsSuccess(response);
                }
            }
        });
    }

    /**
     * 修改阿里设备昵称
     */
    @Override
    public void modifyAliDeviceNickName(String deviceId, String deviceNickName) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", deviceId);
        params.put("nickName", deviceNickName);
        AliHelper.sendIoTRequest(aliRequest("/uc/setDeviceNickName", params), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "modifyAliDeviceNickName onFailure " + e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Only a 200 reply renames the device in the shared home list. The view gets no
                // callback on success or failure.
                if (response.getCode() == 200) {
                    MainPageHelper.setDeviceNameById(deviceId, deviceNickName);
                }
            }
        });
    }

    /**
     * NVR 的子设备 (its cameras), kept in the device's Aliyun info.
     */
    @Override
    public void getSubdeviceList(NewDeviceInfo bean) {
        Map<String, Object> params = iotIdParams(bean);
        // Asks for page 1 of size 30 only, so at most 30 sub-devices are loaded.
        params.put("pageNo", 1);
        params.put("pageSize", 30);
        AliHelper.sendIoTRequest(aliRequest("/subdevices/list", params), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "getSubdeviceList onFailure " + e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200 && response.getData() != null && bean.getAliInfo() != null) {
                    Object data = response.getData();
                    // The reply may wrap the list under "data" or be the list itself. If "data" is
                    // absent, String.valueOf gives "null", Gson returns null, and ipc is set to
                    // null.
                    Object subdevices = data instanceof JSONObject ? ((JSONObject) data).opt("data") : data;
                    List<AliLVDeviceInfo.IpcBean> ipc = new Gson().fromJson(String.valueOf(subdevices),
                            new TypeToken<List<AliLVDeviceInfo.IpcBean>>() {
                            }.getType());
                    bean.getAliInfo().setIpc(ipc);
                }
            }
        });
    }

    /**
     * 阿里设备属性, written into the device.
     *
     * @param isOnLine passed back to the page with the result
     */
    @Override
    public void getAliDeviceProperties(NewDeviceInfo bean, boolean isOnLine) {
        // isOnLine is not used in the request. It is returned unchanged with the result.
        AliHelper.sendIoTRequest(aliRequest("/thing/properties/get", iotIdParams(bean)), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport failure calls the no-argument fail, while a non-200 reply calls the
                // one-argument fail with its code as text, e.g. "403".
                LogUtil.e(TAG, "getAliDeviceProperties onFailure " + e);
                if (mView != null) {
                    mView.aliGetDevicePropertiesFail();
                }
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() != 200 || response.getData() == null) {
                    if (mView != null) {
                        mView.aliGetDevicePropertiesFail(String.valueOf(response.getCode()));
                    }
                    return;
                }
                // The whole data object is parsed into AliProperties. It is stored only when the
                // device has Aliyun info, but success is reported in either case.
                AliProperties properties = new Gson().fromJson(response.getData().toString(), AliProperties.class);
                if (bean.getAliInfo() != null) {
                    bean.getAliInfo().setAliProperties(properties);
                }
                if (mView != null) {
                    mView.aliGetDevicePropertiesSuccess(bean, isOnLine);
                }
            }
        });
    }

    /**
     * 添加到手动解绑列表
     */
    @Override
    public void addManualUnbindDevice(String deviceId) {
        mBindPresenter.addManualUnbindDevice(deviceId, new DeviceBindOrUnbindPresenter.aliAddManualUnbindDeviceCallBack() {
            @Override
            public void addManualUnbindDeviceSuccess(String id, NewBaseHeader response) {
                if (mView != null) {
                    mView.addManualUnbindDeviceSuccess(id, response);
                }
            }

            @Override
            public void addManualUnbindDeviceError(String msg) {
                if (mView != null) {
                    mView.addManualUnbindDeviceError(msg);
                }
            }
        });
    }

    /**
     * 阿里设备固件信息: the firmware on offer is kept with the device.
     */
    @Override
    public void getFirmware(NewDeviceInfo newDeviceInfo) {
        AliHelper.sendIoTRequest(aliRequest("/thing/ota/info/queryByUser", iotIdParams(newDeviceInfo)), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "getFirmware onFailure " + e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() != 200 || !(response.getData() instanceof JSONObject)) {
                    return;
                }
                JSONObject data = (JSONObject) response.getData();
                // optString gives "" for a missing key, so an absent current version is stored as
                // "".
                String current = data.optString("currentVersion");
                String offered = data.optString("version");
                newDeviceInfo.getDeviceInfo().setDeviceVersion(current);
                // The current version is always stored, but the view hears only about a different,
                // non-empty offer. With current "1.0.3" and offered "1.0.4" it is notified; with
                // offered "" or "1.0.3" nothing is reported.
                if (!TextUtils.isEmpty(offered) && !offered.equals(current) && mView != null) {
                    mView.getFirmwareSuccess(newDeviceInfo);
                }
            }
        });
    }

    /**
     * 强制刷新: the cloud rebuilds the user's device list (e.g. after a device moved to another user).
     */
    @Override
    public void forceRefresh(ForceRefreshCallback callback) {
        RxRequestUtils.request(owner(), api().forceRefresh(body(v5Params())), new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                // The callback may be null. On error, getForceRefreshFail gets errorMsg, which may
                // itself be null.
                if (callback != null) {
                    callback.getForceRefreshSuccess();
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                if (callback != null) {
                    callback.getForceRefreshFail(errorMsg);
                }
            }
        });
    }

    /**
     * 查询用户习惯 of the given devices; the answers update the app's habit list.
     */
    @Override
    public void queryUserHabits(List<String> habitTagKeys) {
        Map<String, Object> params = v5Params();
        // A null list is sent as an empty list, so the request always carries a deviceIds array.
        params.put("deviceIds", habitTagKeys == null ? new ArrayList<String>() : habitTagKeys);
        RxRequestUtils.request(owner(), api().queryUserHabits(body(params)), new DefaultRequestListener<UserHabitsResponse>() {
            @Override
            public void onSuccess(UserHabitsResponse response) {
                // A null data list is absorbed by updateUserHabitsList, which returns on null.
                updateUserHabitsList(response.getData());
            }
        });
    }

    @Override
    public void updateUserHabitsList(List<UserHabitInfoBean> userHabitInfoBeans) {
        if (userHabitInfoBeans == null) {
            return;
        }
        for (UserHabitInfoBean bean : userHabitInfoBeans) {
            updateUserHabitsList(bean);
        }
    }

    /**
     * Keeps one habit in the app's habit list: a device habit (level "1") under its name and device id,
     * an account habit (level "0") under its name.
     */
    public static void updateUserHabitsList(UserHabitInfoBean userHabitInfoBean) {
        if (userHabitInfoBean == null) {
            return;
        }
        // The key decides which entry is replaced. A device habit named "H" on device "D1" is
        // stored under "HD1", an account habit "H" under "H", and a later habit with the same key
        // overwrites the earlier one. Levels other than "0" and "1" are not stored.
        if ("1".equals(userHabitInfoBean.getHabit_level())) {
            OldDeviceConfig.mHabitInfoBeanList.put(userHabitInfoBean.getHabit_name() + userHabitInfoBean.getDevice_id(), userHabitInfoBean);
        } else if ("0".equals(userHabitInfoBean.getHabit_level())) {
            OldDeviceConfig.mHabitInfoBeanList.put(userHabitInfoBean.getHabit_name(), userHabitInfoBean);
        }
    }

    /**
     * 上传用户习惯, kept in the app's habit list once the cloud took it.
     */
    @Override
    public void setUserHabits(UserHabitInfoBean userHabitInfoBean) {
        Map<String, Object> params = new HashMap<>();
        // Uses the V3 header and AMApiV3. The local habit list is updated only after the cloud
        // accepts the upload, so a failed upload leaves the old value in place.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", userHabitInfoBean.getDevice_id());
        params.put("habit_name", userHabitInfoBean.getHabit_name());
        params.put("habit_value", userHabitInfoBean.getHabit_value());
        params.put("habit_level", userHabitInfoBean.getHabit_level());
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(AMApiV3.class).uploadUserHabits(body(params)), new DefaultRequestListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                updateUserHabitsList(userHabitInfoBean);
            }
        });
    }

    /**
     * 查询设备的呼叫信息
     */
    @Override
    public void queryCallInfo(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        // The header itself carries the device id, and the body has no other keys. The response is
        // not passed on; the view only learns that the query succeeded.
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        RxRequestUtils.request(owner(), api().queryCallInfo(body(params)), new DefaultRequestListener<CallInfoResponse>() {
            @Override
            public void onSuccess(CallInfoResponse response) {
                if (mView != null) {
                    mView.queryCallInfoSuccess();
                }
            }
        });
    }

    /**
     * Registers a Belvirex-platform device with the P2P layer, so it can be connected to.
     */
    @Override
    public void addToCameraList(NewDeviceInfo newDeviceInfo, int groupId) {
        // The device is first turned into the P2P layer's device model by P2pDataHelp, then given
        // to createCamera.
        P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(newDeviceInfo));
    }

    /**
     * 保存设备列表的顺序 (the order of the home list as it is now).
     */
    @Override
    public void deviceListSort(DeviceListSortCallback deviceListSortCallback) {
        List<String> deviceIds = new ArrayList<>();
        // The ids are read from MainPageHelper's current list in its order, so the caller must
        // reorder that list before asking for it to be saved.
        for (NewDeviceInfo info : MainPageHelper.getDeviceListData()) {
            deviceIds.add(info.getUId());
        }
        Map<String, Object> params = v5Params();
        params.put("deviceIds", deviceIds);
        RxRequestUtils.request(owner(), api().deviceListSort(body(params)), new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                if (deviceListSortCallback != null) {
                    deviceListSortCallback.onSortSuccess();
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                if (deviceListSortCallback != null) {
                    // The error code is passed to onSortFail, not the message.
                    deviceListSortCallback.onSortFail(errorCode);
                }
            }
        });
    }

    /**
     * 设备详情, merged into the home list.
     */
    @Override
    public void queryDeviceDetail(String deviceId, DeviceDetailCallback deviceDetailCallback) {
        // Unlike NewMainBaseActivity.queryDeviceDetail, no loading indicator is shown first, and
        // the callback goes straight to BelvirexGoToNativeTools.
        BelvirexGoToNativeTools.queryDeviceDetail(deviceId, deviceDetailCallback);
    }

    /**
     * 首页 banner 内容
     */
    @Override
    public void getBannerDetails(GetBannerViewListener getBannerViewListener) {
        RxRequestUtils.request(owner(), api().queryBannerDetail(body(v5Params())), new DefaultRequestListener<GetBannerDetailResponse>() {
            @Override
            public void onSuccess(GetBannerDetailResponse response) {
                if (getBannerViewListener != null) {
                    // Only success is passed on. The listener gets no call when the request fails.
                    getBannerViewListener.getBannerDetailSuccess(response);
                }
            }
        });
    }

    /**
     * 首页 banner 是否展示
     */
    @Override
    public void getBannerSwitch(GetBannerViewListener getBannerViewListener) {
        RxRequestUtils.request(owner(), api().queryBannerSwitch(body(v5Params())), new DefaultRequestListener<BaseResponseV3<Boolean>>() {
            @Override
            public void onSuccess(BaseResponseV3<Boolean> response) {
                if (getBannerViewListener != null) {
                    // Boolean.TRUE.equals treats missing data as false, so a null value hides the
                    // banner instead of throwing.
                    getBannerViewListener.getBannerSwitchSuccess(Boolean.TRUE.equals(response.getData()));
                }
            }
        });
    }
}
