/*
 * Sends the cloud requests that several pages share and publishes each result to its own LiveData
 * with postValue, so observers get the value on the main thread. Most requests use a v5 body
 * holding a HeaderHelper header plus their own fields; the calendar request uses the v4 API with a
 * header built by hand from a sequence number, user id, token and device list. Success callbacks
 * turn null banner or calendar data into empty lists. Errors are left to DefaultRequestListener
 * except when unbinding the package, which posts false. Fetching and closing banners share one
 * LiveData, so a close clears the banner that observers show.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.CsPromptMessageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 播放、云存储、消息等页面共用的云端数据：banner（位置 1 智能、2 首页、3 消息、6 云存储页）的内容和关闭，
 * 云存储录像日历（有录像的日期），云存储/SD 卡提示语，播放页营销弹窗，以及解绑设备的云存储套餐。
 * 结果通过 LiveData 交给页面
 */
public class CloudViewModel extends ViewModel {

    /**
     * Written by getBannerDetails and by closeBanner; a close posts an empty list.
     */
    private final MutableLiveData<List<GetBannerDetailResponse.DataBean>> bannerDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CalendarListResponse.Date>> calendarListLiveData = new MutableLiveData<>();
    private final MutableLiveData<CsPromptMessageResponse> csPromptMessageResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<MarketingOperationPopUpInfoResp.MarketingOperationPopUpInfo> marketingOperationPopUpInfoLiveData = new MutableLiveData<>();
    /**
     * true after unbinding succeeds, false after it fails.
     */
    private final MutableLiveData<Boolean> vmsPkgUnbindLiveData = new MutableLiveData<>();

    public MutableLiveData<List<GetBannerDetailResponse.DataBean>> getBannerDetailLiveData() {
        return bannerDetailLiveData;
    }

    public MutableLiveData<List<CalendarListResponse.Date>> getCalendarListLiveData() {
        return calendarListLiveData;
    }

    public MutableLiveData<CsPromptMessageResponse> getCsPromptMessageResponseLiveData() {
        return csPromptMessageResponseLiveData;
    }

    public MutableLiveData<MarketingOperationPopUpInfoResp.MarketingOperationPopUpInfo> getMarketingOperationPopUpInfoLiveData() {
        return marketingOperationPopUpInfoLiveData;
    }

    public MutableLiveData<Boolean> getVmsPkgUnbindLiveData() {
        return vmsPkgUnbindLiveData;
    }

    private static CloudApiV5 apiV5() {
        return RequestUtils.createMainApi(CloudApiV5.class);
    }

    /**
     * Each v5 request starts from this map, which holds only the header; callers add their own
     * fields.
     */
    private static Map<String, Object> v5Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        return params;
    }

    /**
     * 某个位置的 banner，deviceId 为空时不按设备查
     *
     * @param position banner 位置
     * @param pageType 页面类型，为 null 时不传
     */
    public void getBannerDetails(int position, String pageType, String deviceId) {
        Map<String, Object> params = v5Params();
        params.put("position", position);
        // A null pageType is left out; any other string, including an empty one, is sent.
        if (pageType != null) {
            params.put("page_type", pageType);
        }
        // An empty deviceId is treated like null and left out, so the banner is not tied to a
        // device.
        if (deviceId != null && !deviceId.isEmpty()) {
            params.put("device_id", deviceId);
        }
        RxRequestUtils.request(apiV5().queryBannerDetail(RequestUtils.createRequestBody(params)), new DefaultRequestListener<GetBannerDetailResponse>() {
            @Override
            public void onSuccess(GetBannerDetailResponse response) {
                // Null data posts an empty list, so observers clear the banner instead of keeping
                // an old one.
                bannerDetailLiveData.postValue(response.getData() == null ? new ArrayList<>() : response.getData());
            }
        });
    }

    /**
     * 用户关掉了某个位置的 banner，告诉服务端不再推送
     */
    public void closeBanner(int position, String deviceId) {
        Map<String, Object> params = v5Params();
        params.put("position", position);
        if (deviceId != null && !deviceId.isEmpty()) {
            params.put("device_id", deviceId);
        }
        RxRequestUtils.request(apiV5().closeBanner(RequestUtils.createRequestBody(params)), new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                // On success observers get an empty list and hide the banner; a failure leaves the
                // current value as it is.
                bannerDetailLiveData.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * 设备云存储录像的日历（哪些天有录像）
     */
    public void getCalendarData(String deviceUid) {
        Map<String, Object> header = new HashMap<>();
        header.put("seqno", CommonUtil.getSeqno());
        header.put("user_id", AccountManager.getUserId());
        header.put("token", AccountManager.getToken());
        // The device uid travels in the header as device_list, not in the body.
        header.put("device_list", deviceUid);
        Map<String, Object> body = new HashMap<>();
        body.put("header", header);
        CloudApiV4 api = RequestUtils.createMainApi(CloudApiV4.class);
        RxRequestUtils.request(api.getCalendarCloudBackList(RequestUtils.createRequestBody(body), new HashMap<>()), new DefaultRequestListener<CalendarListResponse>() {
            @Override
            public void onSuccess(CalendarListResponse response) {
                // Null data and a null date list both become an empty list.
                List<CalendarListResponse.Date> dates = response.getData() == null || response.getData().getDateList() == null
                        ? new ArrayList<>() : response.getData().getDateList();
                calendarListLiveData.postValue(dates);
            }
        });
    }

    /**
     * 设备的提示语
     *
     * @param operation 提示的事由（如 2 SD 卡异常、3 无 SD 卡）
     * @param scene     所在页面（2 直播、3 卡回放）
     */
    public void queryCsPromptMessage(String deviceId, int operation, int scene) {
        Map<String, Object> params = v5Params();
        params.put("device_id", deviceId);
        params.put("operation", operation);
        params.put("scene", scene);
        RxRequestUtils.request(apiV5().queryCsPromptMessage(RequestUtils.createRequestBody(params)), new DefaultRequestListener<CsPromptMessageResponse>() {
            @Override
            public void onSuccess(CsPromptMessageResponse response) {
                csPromptMessageResponseLiveData.postValue(response);
            }
        });
    }

    /**
     * 播放页的营销弹窗（闲置套餐、到期提示、热门资源）
     */
    public void queryMarketingOperationPopUpInfo(NewDeviceInfo deviceInfo) {
        // A null device sends no request and posts nothing, so observers keep their last value.
        if (deviceInfo == null) {
            return;
        }
        Map<String, Object> params = v5Params();
        params.put("device_id", deviceInfo.getUId());
        RxRequestUtils.request(apiV5().queryMarketingOperationPopUpInfo(RequestUtils.createRequestBody(params)), new DefaultRequestListener<MarketingOperationPopUpInfoResp>() {
            @Override
            public void onSuccess(MarketingOperationPopUpInfoResp response) {
                // getData may be null and is posted as it is.
                marketingOperationPopUpInfoLiveData.postValue(response.getData());
            }
        });
    }

    /**
     * 解绑设备的云存储套餐
     */
    public void vmsPkgUnbind(String deviceId) {
        Map<String, Object> params = v5Params();
        params.put("device_id", deviceId);
        RxRequestUtils.request(apiV5().vmsPkgUnbind(RequestUtils.createRequestBody(params)), new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                vmsPkgUnbindLiveData.postValue(true);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // super.onError keeps the default error handling before false is posted.
                super.onError(errorCode, errorMsg);
                vmsPkgUnbindLiveData.postValue(false);
            }
        });
    }
}
