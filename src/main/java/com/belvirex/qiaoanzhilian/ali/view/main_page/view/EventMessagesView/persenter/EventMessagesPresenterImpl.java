/*
 * Builds the requests behind a device's alarm event list and reports each answer to
 * MainPageMessagesView. Every request carries the V2 header made from the device id and runs
 * through RxRequestUtils, with the view as lifecycle owner when it is one. getMessageList passes
 * isNext through unchanged to the view. getCalendarData treats an answer without a date list as a
 * failure. queryEventDateTag calls a Retrofit interface declared in this class.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.view.EventMessagesView.persenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.qiaoanzhilian.ali.data.bean.DateEventTag;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MsgResponseData;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Fetches a device's alarm messages for the event list (one day, page by page), the days that have
 * alarms, and the bird / other event tags of a range of days, and hands each answer to the view.
 */
public class EventMessagesPresenterImpl {

    private static final String TAG = "EventMessagesPresenter";

    /**
     * 日期事件标签 (有无鸟类 / 其他事件)
     */
    interface EventTagApi {
        /**
         * Turned into a client by RequestUtils.createMainApi in queryEventDateTag; the answer's
         * body_info carries the DateEventTag.
         */
        @POST("/api/event/warnMsg/v2/dateEventTag")
        Observable<BaseResponseV2<DateEventTag>> queryEventDateTag(@Body RequestBody body);
    }

    /**
     * The view that receives every answer and failure.
     */
    private final MainPageMessagesView mView;

    public EventMessagesPresenterImpl(MainPageMessagesView view) {
        mView = view;
    }

    private LifecycleOwner getOwner() {
        // Null when the view is not a LifecycleOwner.
        return mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
    }

    /**
     * One page of the day's alarms.
     *
     * @param warnDate the day as yyyyMMdd
     * @param from     where the page starts (0 for the first page, else the last shown msg_index)
     * @param isNext   true when the page is appended to the list (load more)
     */
    public void getMessageList(String deviceId, String warnDate, int from, boolean isNext, int size) {
        Map<String, Object> pageMap = new HashMap<>();
        // from and size come from the caller, while mode and index are sent as fixed values of 1.
        pageMap.put("mode", 1);
        pageMap.put("from", from);
        pageMap.put("size", size);
        pageMap.put("index", 1);

        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));
        params.put("warn_date", warnDate);
        // warn_type and warn_scene are sent as empty strings. isNewApi travels in the body next to
        // the header.
        params.put("warn_type", "");
        params.put("warn_scene", "");
        params.put("page", pageMap);
        params.put("isNewApi", true);

        CloudApiV2 cloudApi = RequestUtils.createMainApi(CloudApiV2.class);
        RxRequestUtils.request(getOwner(), cloudApi.getListWarnMsg(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<MsgResponseData>() {
                    @Override
                    public void onSuccess(@NonNull MsgResponseData response) {
                        // isNext is captured per call, so each answer keeps the append-or-replace
                        // choice of the request that asked for it, even if pages arrive out of
                        // order.
                        mView.getMessagesSuccess(response, isNext);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Both code and message are logged, but only the message reaches the view.
                        LogUtil.e(TAG, "getMessageList " + errorCode + " " + errorMsg);
                        mView.getMessagesFail(errorMsg);
                    }
                });
    }

    /**
     * The days on which the device has alarms.
     */
    public void getCalendarData(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));
        CloudApiV4 cloudApi = RequestUtils.createMainApi(CloudApiV4.class);
        // The body carries only the header; the second argument is an empty map.
        RxRequestUtils.request(getOwner(), cloudApi.getCalendarEventList(RequestUtils.createRequestBody(params), new HashMap<>()),
                new DefaultRequestListener<CalendarListResponse>() {
                    @Override
                    public void onSuccess(@NonNull CalendarListResponse response) {
                        // A success without data or without a date list goes to the fail callback
                        // with the server's own code and message. As a result,
                        // getWarnCalendarExistenceSuccess never sees a null date list.
                        if (response.getData() == null || response.getData().getDateList() == null) {
                            mView.getWarnCalendarExistenceFail(response.getError_code(), response.getError_msg());
                            return;
                        }
                        mView.getWarnCalendarExistenceSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        mView.getWarnCalendarExistenceFail(errorCode, errorMsg);
                    }
                });
    }

    /**
     * The event tags of the days from firstDate to lastDate (as the date picker gives them).
     */
    public void queryEventDateTag(String deviceId, String firstDate, String lastDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));
        // Hyphens are stripped, so a date given as yyyy-MM-dd is sent as yyyyMMdd. A date without
        // hyphens passes unchanged, and null is sent as null.
        params.put("start_date", firstDate == null ? null : firstDate.replace("-", ""));
        params.put("end_date", lastDate == null ? null : lastDate.replace("-", ""));
        EventTagApi api = RequestUtils.createMainApi(EventTagApi.class);
        RxRequestUtils.request(getOwner(), api.queryEventDateTag(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<DateEventTag>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponseV2<DateEventTag> response) {
                        // body_info is passed to the view without a null check.
                        mView.getEventTagSuccess(response.getBody_info());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // The view gets both the code and the message, unlike in getMessageList.
                        mView.getEventTagFail(errorCode, errorMsg);
                    }
                });
    }
}
