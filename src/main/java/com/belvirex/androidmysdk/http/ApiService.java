/*
 * Retrofit interface for device-binding and certificate endpoints, written as Kotlin suspend
 * functions seen from Java. Each method ends with a Continuation and returns Object, which is
 * either the result or the coroutine suspension marker. The relative paths resolve against the
 * Retrofit base URL.
 */
package com.belvirex.androidmysdk.http;

import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse;
import com.belvirex.androidmysdk.live.bean.device_networking.DeviceBindResponse;
import com.belvirex.androidmysdk.live.bean.device_networking.DeviceBindingProgressResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The raw Map is sent as the request body, so its keys and values are not type-checked at
     * compile time.
     */
    @POST("openapi/sdk/declareBindToken")
    @Nullable
    Object reportBindToken(@Body @NotNull Map parameters, @NotNull Continuation<? super DeviceBindResponse> continuation);

    @POST("openapi/sdk/deviceBindUnbind")
    @Nullable
    Object deviceBindUnbind(@Body @NotNull Map parameters, @NotNull Continuation<? super DeviceBindResponse> continuation);

    @POST("openapi/sdk/queryDeviceAccessProgress")
    @Nullable
    Object requestBindingProgress(@Body @NotNull Map parameters, @NotNull Continuation<? super DeviceBindingProgressResponse> continuation);

    @POST("openapi/sdk/mqtt/getCertificateList")
    @Nullable
    Object getCertificateList(@Body @NotNull Map parameters, @NotNull Continuation<? super CertificateIdResponse> continuation);

    /**
     * Sends a POST with no body; only the continuation is passed.
     */
    @POST("openapi/sdk/applyBindToken")
    @Nullable
    Object applyBindToken(@NotNull Continuation<? super DeviceBindResponse> continuation);

}
