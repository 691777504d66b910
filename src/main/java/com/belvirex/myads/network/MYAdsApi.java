package com.belvirex.myads.network;

import com.belvirex.myads.bean.MYAdsApplyResponse;
import com.belvirex.myads.bean.MYAdsDisplayResponse;
import com.belvirex.myads.bean.MYAdsDeliveryResponse;
import com.belvirex.myads.bean.MYAdsRequestResponse;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The in-house ad calls of the ad center (HttpConfig.adCenterUrl): delivery config, apply for
 * sources, the API ad, the event reports and the user's ad switches.
 */
public interface MYAdsApi {

    /** 广告投放配置 of a placement */
    @POST("/api/ad/delivery/v3/getConfig")
    Observable<MYAdsDeliveryResponse> getDeliveryData(@Body RequestBody body);

    /** 广告源申请 */
    @POST("/api/ad/apply/v3/applyFor")
    Observable<MYAdsApplyResponse> applyFor(@Body RequestBody body);

    /** API 广告请求 */
    @POST("/api/ad/request/v3/getAd")
    Observable<MYAdsRequestResponse> requestAd(@Body RequestBody body);

    /** 广告事件上报 (impression, click, close, bidding results, material) */
    @POST("/api/ad/report/v3/track")
    Observable<NewBaseHeader> track(@Body RequestBody body);

    /** 是否展示广告: the app's and the user's switch for this SDK version */
    @POST("/api/ad/user/v3/queryAdIsDisplay")
    Observable<MYAdsDisplayResponse> queryAdIsDisplay(@Body RequestBody body);

    /** 个性化推荐广告开关 */
    @POST("/api/ad/user/v3/getRecommendSwitch")
    Observable<MYAdsDisplayResponse> getRecommendSwitch(@Body RequestBody body);

    @POST("/api/ad/user/v3/setRecommendSwitch")
    Observable<NewBaseHeader> setRecommendSwitch(@Body RequestBody body);
}
