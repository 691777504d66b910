/*
 * Declares the Retrofit calls to the web service on the device's hotspot. Fixed paths resolve
 * against the base URL the Retrofit instance was built with, while the @Url methods take a full
 * address on each call. Every call is a suspend function and must run in a coroutine. Fixed
 * endpoints return typed beans, and callCgi returns the raw ResponseBody for the caller to read
 * and close.
 */
package com.belvirex.androidmysdk.cgi

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean
import com.belvirex.androidmysdk.cgi.bean.LocalApResult
import com.belvirex.androidmysdk.cgi.bean.NetWorkState
import com.belvirex.androidmysdk.cgi.bean.SetAuthKeyResult
import com.belvirex.androidmysdk.cgi.bean.SetRtspKeyResult
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 设备热点上的 CGI 接口(设备自己的 web 服务, 地址见 ServerAddress)
 */
interface CgiApiService {

    //是否支持局域网 P2P
    @GET("goform/getAPLanP2PSupport")
    suspend fun getAPLanP2PSupport(): LocalApResult

    //设备平台信息
    @GET("goform/getPlatformID")
    suspend fun getDevicePlatformInfo(@QueryMap params: Map<String, String>): DevicePlatformInfo

    //下发 Wi-Fi 信息
    @GET("goform/setWifiInfo")
    suspend fun setupWifiInfo(@QueryMap params: Map<String, String>): SetupWifiInfoResult

    //设备联网状态
    @GET("goform/getNetworkState")
    suspend fun getDeviceNetWorkState(@QueryMap params: Map<String, String>): NetWorkState

    //设置局域网 P2P authKey
    @GET("goform/setLanP2PAuthKey")
    suspend fun setDeviceLanP2PAuthKey(@QueryMap params: Map<String, String?>): SetAuthKeyResult

    //设置本地 RTSP 密钥
    @GET("goform/SingleHandlebyCommand")
    suspend fun setLocalRtspAuthKey(@QueryMap params: Map<String, String>): SetRtspKeyResult

    //按完整地址查询设备 id
    @GET
    suspend fun getDeviceInfo(@Url url: String, @QueryMap params: Map<String, String>): GetDeviceIdBean

    //通用 CGI 调用
    @GET
    suspend fun callCgi(@Url url: String, @QueryMap params: Map<String, String>): ResponseBody

    /**
     * Same as the overload above but with no query map, so the URL is sent as given.
     */
    @GET
    suspend fun callCgi(@Url url: String): ResponseBody
}
