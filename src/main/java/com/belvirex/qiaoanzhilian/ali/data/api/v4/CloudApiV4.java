package com.belvirex.qiaoanzhilian.ali.data.api.v4;

import com.belvirex.qiaoanzhilian.ui.activity.setting.message.LastestMsgResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.DeviceShareCancelResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.DeviceSharePositiveResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.DeviceShareResponse;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.GetMsgUnreadResponse;
import com.raldatro.lib_common_data.bean.v3.LoginRecordsResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit interface. Each path starts with "/", so it resolves against the host of the base URL
 * and replaces any path the base URL carries. Each call returns an Observable that sends the
 * request only when subscribed, and sends it again on every new subscription. Callers build the
 * RequestBody themselves, and Retrofit rejects a null body. Several unrelated write calls (refuse,
 * agree, shareDelete, openAlgPkg, unbindAlgPkg, markAsRead) share QueryUserBannerResponse as their
 * result type, so only its common fields apply to them. The two calendar queries take an extra
 * header map per call, and that map must not be null.
 */
public interface CloudApiV4 {

    /**
     * 申请绑定(请求分享设备)
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/am/deviceShare/v4/apply")
    Observable<DeviceShareResponse> deviceShareApply(@Body RequestBody body);

    /**
     * 分享设备
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/am/deviceShare/v4/share")
    Observable<DeviceSharePositiveResponse> deviceShare(@Body RequestBody body);

    /**
     * 取消申请(取消请求)
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/am/deviceShare/v4/cancel")
    Observable<DeviceShareCancelResponse> cancelApply(@Body RequestBody body);

    /**
     * 拒绝申请
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/am/deviceShare/v4/refuse")
    Observable<QueryUserBannerResponse> rejectShare(@Body RequestBody body);

    /**
     * 同意申请
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/am/deviceShare/v4/agree")
    Observable<QueryUserBannerResponse> shareAgree(@Body RequestBody body);

    /**
     * 查询用户横幅
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v4/alg/model/queryUserBanner")
    Observable<QueryUserBannerResponse> queryUserBanner(@Body RequestBody body);

    /**
     * 退出分享
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/am/deviceShare/v4/shareDelete")
    Observable<QueryUserBannerResponse> quitShare(@Body RequestBody body);

    /**
     * 开通智能算法服务套餐
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v4/vas/alg/model/openAlgPkg")
    Observable<QueryUserBannerResponse> openAlgPkg(@Body RequestBody body);

    /**
     * 取消智能算法服务套餐
     *
     * @param body -{@link RequestBody}
     * @return
     */
    @POST("/v4/vas/alg/model/unbindAlgPkg")
    Observable<QueryUserBannerResponse> aiBigModelUnbind(@Body RequestBody body);

    /**
     * 标记消息已读/全部已读
     *
     * @param body {@link RequestBody}
     * @return QueryUserBannerResponse
     */

    @POST("/api/event/message/v4/markAsRead")
    Observable<QueryUserBannerResponse> markAsRead(@Body RequestBody body);


    /**
     * 获取最新的同意绑定的消息
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/event/message/v4/queryMessageIsAgree")
    Observable<LastestMsgResponse> getLatestAgreeMsg(@Body RequestBody body);

    /**
     * 获取告警消息 日历数据
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/event/warn/v4/calendarExistence")
    Observable<CalendarListResponse> getCalendarEventList(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * 获取云备份 日历数据
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/cs/storage/v4/calendarExistence")
    Observable<CalendarListResponse> getCalendarCloudBackList(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * 检查消息是否有效
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/event/message/v4/checkMsgIsValid")
    Observable<LastestMsgResponse> checkMsgInvalid(@Body RequestBody body);

    /**
     * 获取消息未读详情
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/event/message/v4/queryExistUnreadMsg")
    Observable<GetMsgUnreadResponse> getUnreadStatus(@Body RequestBody body);

    /**
     * User login record list
     * * 用户登录记录列表
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v4/am/login_records")
    Observable<LoginRecordsResponse> loginRecords(@Body RequestBody body);

    /**
     * The paths here use two schemes on the same host: "/v4/am/..." and "/api/<area>/.../v4/...".
     * Keep each path exactly as written.
     */
    @POST("/v4/am/query_device_list")
    Observable<GetDeviceListResponse> getDeviceList(@Body RequestBody body);

    /**
     * Asks for one device but returns the same list response type as the device list query, so the
     * caller reads the device out of that list.
     */
    @POST("/v4/am/query_device_info")
    Observable<GetDeviceListResponse> getDeviceInfoById(@Body RequestBody body);

}
