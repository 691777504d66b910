package com.belvirex.qiaoanzhilian.ali.data.api.v2;

import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.common.bean.device.DeviceLocation;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MsgResponseData;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit interface of the older (V2) calls: alarm messages and their videos, value-added service
 * pages, device location, ratings and records. Each path starts with "/", so it resolves against
 * the host of the base URL.
 */
public interface CloudApiV2 {

    /**
     * 告警消息列表
     */
    @POST("/api/event/warnMsg/v2/list")
    Observable<MsgResponseData> getListWarnMsg(@Body RequestBody body);

    /**
     * 告警消息列表（新）
     */
    @POST("/api/event/warnMsg/v2/listNew")
    Observable<MsgResponseData> getListWarnMsgNew(@Body RequestBody body);

    /**
     * 有消息的日期
     */
    @POST("/api/event/warnMsg/v2/calendar")
    Observable<CalendarListResponse> getCalendarEventList(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * 事件视频地址
     */
    @POST("/api/vas/cloud/v2/getEventVideo")
    Observable<EventVideoRsp> getEventVideo(@Body RequestBody body);

    /**
     * 事件识别准确性反馈
     */
    @POST("/api/event/warnMsg/v2/updateEventAccurate")
    Observable<NewBaseHeader> updateEventAccurate(@Body RequestBody body);

    /**
     * 增值服务页面
     */
    @POST("/api/vas/page/v2/checkVasPage")
    Observable<BaseResponseV2<VasPageRespone>> checkVasPage(@Body RequestBody body);

    /**
     * 设备位置
     */
    @POST("/api/da/location/v2/queryDeviceLocation")
    Observable<DeviceLocation> queryDeviceLocation(@Body RequestBody body);

    /**
     * 应用评分上报
     */
    @POST("/api/app/rate/v2/report")
    Observable<NewBaseHeader> reportRate(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * 试用服务绑定/解绑
     */
    @POST("/api/vas/probation/v2/serviceBound")
    Observable<BaseHeader> serviceBound(@Body Map<String, Object> params);

    /**
     * 上传访问记录
     */
    @POST("/api/am/visitRecord/v2/upload")
    Observable<NewBaseHeader> uploadOperationRecord(@Body RequestBody body);

    /**
     * 云存储视频列表（某天，分页）
     */
    @POST("/api/cs/storage/v2/queryEventList")
    Observable<CloudThumbnailListRsp> getCloudVideoList(@Body RequestBody body);

    /**
     * 删除云存储视频
     */
    @POST("/api/cs/storage/v2/deleteEvents")
    Observable<DeleteCloudVideoStorageResponse> deleteCloudVideoStorage(@Body RequestBody body);

    /**
     * 云存储视频中的人脸
     */
    @POST("/api/cs/storage/v2/queryFaceList")
    Observable<CloudFaceImgRsp> getCloudFaceImageList(@Body RequestBody body);

    /**
     * 生成时光相册
     */
    @POST("/api/cs/storage/v2/generateTimeAlbum")
    Observable<CloudThumbnailListRsp> generateTimeAlbum(@Body RequestBody body);

    /**
     * 激励视频事件上报
     */
    @POST("/api/vas/inspirit/v2/incentiveEvent")
    Observable<IncentiveEventResponse> getIncentiveEvent(@Body RequestBody body);

    /**
     * 设备的云存收藏视频
     */
    @POST("/api/cs/backup/v2/queryBackupList")
    Observable<GetBackupVideoListResponse> getBackupCsVideoList(@Body RequestBody body);
}
