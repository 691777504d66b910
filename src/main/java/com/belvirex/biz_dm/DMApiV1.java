package com.belvirex.biz_dm;

import com.belvirex.biz_dm.bean.BindDeviceBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the v1 device-management calls.
 */
public interface DMApiV1 {

    /**
     * 局域网添加: 设备绑定到账号
     */
    @POST("/api/dm/device/v1/bind")
    Observable<BindDeviceBean> deviceBind2Server(@Body RequestBody body);
}
