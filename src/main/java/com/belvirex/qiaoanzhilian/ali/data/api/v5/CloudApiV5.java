package com.belvirex.qiaoanzhilian.ali.data.api.v5;

import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_vas.bean.CloudComboResponse;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.AllDeviceIdResponse;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas;
import com.belvirex.qiaoanzhilian.ali.user_info.bean.UserInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.setting.video_call.VideoDeviceResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.AppConfigResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.belvirex.biz_dm.bean.notice.Notice;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp;
import com.raldatro.lib_common_data.bean.v3.CsPromptMessageResponse;
import com.raldatro.lib_common_data.bean.v3.QueryGroupingListResponse;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.CallInfoResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.CsInfoResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceDetailResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.FcInfoResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponseV5;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.SetWarnMsgSwitchResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.ShareDevicePermissionResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.UserHabitsResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface for the v5 calls, though it also holds paths with v4, v3 and v1 segments on
 * the same host. Every path starts with "/", so it is resolved against the host of the base URL
 * and drops any path the base URL has. Each method returns an Observable that sends nothing until
 * subscribed and sends the request again on each new subscription. Bodies are built by the caller,
 * and Retrofit rejects a null body or a null header map. Only the multi-screen, app config and
 * MQTT calls take a header map, so any headers they need must be passed each time. Many write
 * calls (mute switch, warning push, multi-screen save, force refresh, call unbind) return only
 * NewBaseHeader, so success must be read from its fields. handleSystemPushMsg has no fixed path:
 * the caller passes the URL as a GET target. An absolute URL replaces the base URL entirely, while
 * a relative one is resolved against it.
 */
public interface CloudApiV5 {

    /**
     * 设备列表
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryDeviceList")
    Observable<GetDeviceListResponseV5> getDeviceListV5(@Body RequestBody body);


    /**
     * 获取分组列表
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryGroupingDeviceList")
    Observable<GroupingDeviceListResponse> queryGroupingDeviceList(@Body RequestBody body);

    /**
     * 获取用户设备关联信息列表
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryShareDevicePermissions")
    Observable<ShareDevicePermissionResponse> queryShareDevicePermissions(@Body RequestBody body);

    /**
     * 查询用户信息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryUserInfo")
    Observable<UserInfoResponse> queryUserInfo(@Body RequestBody body);

    /**
     * 查询用户所有设备ID
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryUserAllDeviceId")
    Observable<AllDeviceIdResponse> queryUserAllDeviceId(@Body RequestBody body);

    /**
     * 获取所有带有视频的设备
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryUserVideoDevice")
    Observable<VideoDeviceResponse> queryUserVideoDevice(@Body RequestBody body);

    /**
     * 获取套餐&设备相关(设备包含套餐信息，设备绑定套餐信息列表)
     * (获取我的套餐信息)
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryPkgBindDeviceList")
    Observable<CloudComboResponse> queryPkgBindDeviceList(@Body RequestBody body);


    /**
     * 云备份
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryCloudDevice")
    Observable<CloudBackupResponse> queryCloudDevice(@Body RequestBody body);

    /**
     * 获取用户消息设备列表
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryMessageDeviceList")
    Observable<MessageListResponse> queryMessageDeviceList(@Body RequestBody body);

    /**
     * 系统公告消息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/event/message/v4/list")
    Observable<SystemMessageListResponse> querySysMessageDeviceList(@Body RequestBody body);

    /**
     * 获取用户设备支持的增值服务
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/vas/mineCombine/v4/getUserDeviceSupportVas")
    Observable<DeviceSupportVas> getUserDeviceSupportVas(@Body RequestBody body);


    /**
     * 查询视频通话通道信息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/vas/queryCallInfo")
    Observable<CallInfoResponse> queryCallInfo(@Body RequestBody body);

    /**
     * 查询云存信息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/vas/queryCsInfo")
    Observable<CsInfoResponse> queryCsInfo(@Body RequestBody body);

    /**
     * Follows the same body-in, typed-response-out pattern as the /v5/vas queries around it, but
     * under its own /v5/fc prefix. Changing the prefix or the response type changes which service
     * is called and how its reply is parsed.
     */
    @POST("/v5/fc/queryFcInfo")
    Observable<FcInfoResponse> queryFcInfo(@Body RequestBody body);

    /**
     * 查询设备端配置
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v5/da/queryDeviceSettings")
    Observable<DeviceSettingResponse> queryDeviceSettings(@Body RequestBody body);

    /**
     * 查询设备详情
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v5/da/queryDeviceInfo")
    Observable<DeviceDetailResponse> queryDeviceDetail(@Body RequestBody body);

    /**
     * 更新设备静音开关状态
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v5/da/updateDeviceMuteSwitch")
    Observable<NewBaseHeader> updateDeviceMuteSwitch(@Body RequestBody body);

    /**
     * 关联设备搜索
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/findDevicesByCriteria")
    Observable<SearchDeviceResponse> searchDevice(@Body RequestBody body);

    /**
     * 设置告警消息推送
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/api/am/warn_msg/v3/set_warn_msg_push")
    Observable<NewBaseHeader> setWarnMsgPutInfo(@Body RequestBody body);

    /**
     * 是否上传告警消息
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/api/am/warn_msg/v3/switch_warn_msg_report")
    Observable<SetWarnMsgSwitchResponse> setIsWarnMsgReport(@Body RequestBody body);

    /**
     * 查询视频通话空闲通道(查询视频通话空闲通道信息)
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v5/vas/getTweCallPkg")
    Observable<TweCallIdlePkgInfo> queryOneUnusedTweCall(@Body RequestBody body);

    /**
     * 获取单个视频通话通道信息(获取单个视频通话通道信息)
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v5/vas/getTweCallPkgStatus")
    Observable<TweCallPkgInfo> queryTweCallPkgStatus(@Body RequestBody body);


    /**
     * 查询用户习惯
     *
     * @param body {@link RequestBody}
     * @return
     */

    @POST("/v5/am/queryUserHabits")
    Observable<UserHabitsResponse> queryUserHabits(@Body RequestBody body);

    /**
     * 查询用户所有四画面信息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/getUserAllMultiScreenList")
    Observable<FourPicsResponse> getUserAllMultiScreenList(@Body RequestBody body, @HeaderMap Map<String, String> headersMap);

    /**
     * 查询设备四画面信息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/getUserMultiScreenList")
    Observable<FourPicsResponse> getUserMultiScreenList(@Body RequestBody body, @HeaderMap Map<String, String> headersMap);

    /**
     * 保存设备四画面信息
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/saveUserMultiScreenList")
    Observable<NewBaseHeader> saveUserMultiScreenList(@Body RequestBody body, @HeaderMap Map<String, String> headersMap);


    /**
     * 获取APP配置信息
     *
     * @param body      {@link RequestBody}
     * @param headerMap
     * @return
     */

    @POST("/api/app/config/v1/getAppConfig")
    Observable<AppConfigResponse> getAppConfig(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * 获取手机端MQTT参数
     *
     * @param body      {@link RequestBody}
     * @param headerMap
     * @return
     */

    @POST("/api/am/userMqttConfig/v3/assignUserCluster")
    Observable<UserMqttInfoResponse> getPhoneMqttParams(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * 强制刷新
     *
     * @param body
     * @return
     */

    @POST("/v5/am/forceRefresh")
    Observable<NewBaseHeader> forceRefresh(@Body RequestBody body);

    /**
     * 处理系统推送消息
     *
     * @param url
     * @return
     */
    @GET
    Observable<NewBaseHeader> handleSystemPushMsg(@Url String url);

    /**
     * 解绑视频通话通道
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/vas/unbindTweCallPkg")
    Observable<NewBaseHeader> tweCallUnbind(@Body RequestBody body);

    /**
     * 查询分组列表
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryGroupingList")
    Observable<QueryGroupingListResponse> queryGroupingList(@Body RequestBody body);

    /**
     * 查询系统公告
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryNotice")
    Observable<Notice> queryNotice(@Body RequestBody body);

    /**
     * 首页 banner 是否展示
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryBannerSwitch")
    Observable<BaseResponseV3<Boolean>> queryBannerSwitch(@Body RequestBody body);

    /**
     * 首页 banner 内容
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/queryBannerDetail")
    Observable<GetBannerDetailResponse> queryBannerDetail(@Body RequestBody body);

    /**
     * 设备列表排序
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/deviceListSort")
    Observable<NewBaseHeader> deviceListSort(@Body RequestBody body);

    /**
     * 新建分组
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/addGrouping")
    Observable<NewBaseHeader> addGrouping(@Body RequestBody body);

    /**
     * 删除分组
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/deleteGrouping")
    Observable<NewBaseHeader> deleteGrouping(@Body RequestBody body);

    /**
     * 分组排序
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/sortGrouping")
    Observable<NewBaseHeader> sortGrouping(@Body RequestBody body);

    /**
     * 设置分组的设备
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/saveGroupingDevices")
    Observable<NewBaseHeader> saveGroupingDevices(@Body RequestBody body);


    /**
     * 关闭某个位置的 banner
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/am/closeBanner")
    Observable<NewBaseHeader> closeBanner(@Body RequestBody body);

    /**
     * 设备的提示语（云存储、SD 卡）
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/vas/queryCsPromptMessage")
    Observable<CsPromptMessageResponse> queryCsPromptMessage(@Body RequestBody body);

    /**
     * 播放页营销弹窗
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/vas/queryMarketingOperationPopUpInfo")
    Observable<MarketingOperationPopUpInfoResp> queryMarketingOperationPopUpInfo(@Body RequestBody body);

    /**
     * 解绑设备的云存储套餐
     *
     * @param body {@link RequestBody}
     * @return
     */
    @POST("/v5/vas/vmsPkgUnbind")
    Observable<NewBaseHeader> vmsPkgUnbind(@Body RequestBody body);
}
