package com.belvirex.biz_dm;

import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v2 device-management calls: asking the current owner to release a
 * device (with a photo of it and a verification code).
 */
public interface DMApiV2 {

    /**
     * 申请解绑他人已绑定的设备
     */
    @POST("/api/dm/unbind/v2/applyDeviceUnbind")
    Observable<NewBaseHeader> applyDeviceUnbind(@Body RequestBody body);

    /**
     * 设备照片上传地址
     */
    @POST("/api/dm/unbind/v2/getPhotoUploadUrl")
    Observable<GetPhotoUrlRsp> getPhotoUploadUrl(@Body RequestBody body);

    /**
     * 申请解绑的验证码
     */
    @POST("/api/dm/unbind/v2/getVerifyCode")
    Observable<BaseResponseV3<BaseResponese>> getVerifyCode(@Body RequestBody body);
}
