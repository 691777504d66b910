package com.belvirex.biz_dm;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v3 device-management calls.
 */
public interface DMApiV3 {

    /**
     * 修改设备昵称
     */
    @POST("/api/dm/device/v3/modifyDeviceNickname")
    Observable<NewBaseHeader> modifyDeviceNickname(@Body RequestBody body);
}
