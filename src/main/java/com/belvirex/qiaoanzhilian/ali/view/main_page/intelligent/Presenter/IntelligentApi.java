package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter;

import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.HomeIntelligentResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The AI algorithm store's calls (same host and envelope as CloudApiV4's algorithm package calls).
 */
public interface IntelligentApi {

    /**
     * 智能首页: banners, the user's packages and the algorithms on sale
     */
    @POST("/v4/vas/alg/model/queryHomeAlgInfo")
    Observable<HomeIntelligentResponse> queryHomeAlgInfo(@Body RequestBody body);
}
