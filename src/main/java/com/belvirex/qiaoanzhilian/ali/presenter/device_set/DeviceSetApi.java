package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketUploadUrlResponse;
import com.raldatro.lib_common_data.bean.v3.PowerStatisticsResponse;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.ApplyWxPubAuthResponse;
import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The device settings' calls to the main host: the alarm voice packets of a device and its alarm
 * pushes through the WeChat official account.
 */
public interface DeviceSetApi {

    /**
     * @param body header (V3), device_id, device_model, firmware_version
     */
    @POST("/api/dm/voice_packet/v3/get_list")
    Observable<VoicePacketListResponse> getVoicePacketList(@Body RequestBody body);

    /**
     * @param body header (V3), device_id
     */
    @POST("/api/am/wx_pub/v3/query_bind_info")
    Observable<QueryWxPublicBindInfoResponse> queryWxPubBindInfo(@Body RequestBody body);

    /**
     * The page where the user follows the official account for the device's pushes.
     *
     * @param body header (V3), device_id
     */
    @POST("/api/am/wx_pub/v3/apply_auth")
    Observable<ApplyWxPubAuthResponse> applyWxPubAuth(@Body RequestBody body);

    /**
     * @param body header (V3), device_id
     */
    @POST("/api/am/wx_pub/v3/device_unbind")
    Observable<NewBaseHeader> wxDeviceUnbind(@Body RequestBody body);

    /**
     * The battery levels the cloud recorded for a device.
     *
     * @param body header (V3), device_id, type ("hour": the last 24 hours, "day": the last 30 days)
     */
    @POST("/api/dm/device/v3/power_statistics")
    Observable<PowerStatisticsResponse> getPowerStatistics(@Body RequestBody body);

    /**
     * Where a new alarm voice is uploaded (a PUT of the file), and the name it goes by.
     *
     * @param body header (V3), device_id, voice_type ("0" alarm voice)
     */
    @POST("/api/dm/voice_packet/v3/get_upload_url")
    Observable<VoicePacketUploadUrlResponse> getVoicePacketUploadUrl(@Body RequestBody body);

    /**
     * @param body header (V3), device_id, voice_packet_name, voice_type, alias
     */
    @POST("/api/dm/voice_packet/v3/add")
    Observable<AddVoicePacketResponse> addVoicePacket(@Body RequestBody body);

    /**
     * @param body header (V3), device_id, voice_packet_id
     */
    @POST("/api/dm/voice_packet/v3/delete")
    Observable<NewBaseHeader> deleteVoicePacket(@Body RequestBody body);
}
