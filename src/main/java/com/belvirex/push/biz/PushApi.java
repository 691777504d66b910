/*
 * Declares the two Retrofit POST calls for applying for and reporting a push token. Each takes a
 * prebuilt request body and returns an RxJava Observable.
 */
package com.belvirex.push.biz;

import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the push-token calls on the main host.
 */
public interface PushApi {

    /**
     * 申请推送 token
     */
    @POST("/api/push/token/v3/apply")
    Observable<BaseResponseV2<PushTokenBean>> applyToken(@Body RequestBody body);

    /**
     * 上报推送 token
     */
    @POST("/api/push/token/v3/report")
    Observable<NewBaseHeader> reportToken(@Body RequestBody body);

    /**
     * Holds the token carried in the body of the apply response.
     */
    class PushTokenBean {
        private String push_token;

        public String getPush_token() {
            return push_token;
        }

        public void setPush_token(String push_token) {
            this.push_token = push_token;
        }
    }
}
