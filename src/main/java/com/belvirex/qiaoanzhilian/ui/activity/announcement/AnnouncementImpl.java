/*
 * Fetches two things for an AnnouncementPresenter and passes each one on only when it succeeds:
 * the announcement JSON and the addresses of the user agreement and privacy policy. The
 * announcement is downloaded with this class's own OkHttp client on an RxJava IO thread, parsed
 * with Gson, and delivered on the main thread. The policy addresses go through the main API with
 * RxRequestUtils. Every error is only logged, so the presenter hears nothing in that case.
 */
package com.belvirex.qiaoanzhilian.ui.activity.announcement;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.MainApiV2;
import com.belvirex.biz.app_update.PrivacyPolicyUrlResponse;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公告: reads the announcement file (a JSON document at a fixed address, PayConstant.getAnnouncementJson())
 * and the user-agreement / privacy-policy addresses, and hands them to the screen. A failure is only logged:
 * no announcement is shown then.
 */
public class AnnouncementImpl {

    private static final String TAG = "AnnouncementImpl";

    /**
     * Every announcement download uses this one client, which is built apart from the main API's
     * request path and has 10-second connect and read timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * May be null; each callback below checks it before calling it, and the instanceof test on it
     * gives false for null.
     */
    private final AnnouncementPresenter presenter;

    public AnnouncementImpl(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 获取公告
     *
     * @param url address of the announcement file
     */
    public void getAnnouncement(String url) {
        // For a null or empty address no request is made and the presenter is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String fixed = url.startsWith("http") ? url : "https://" + url;
        // an external server (HttpConfig's setting for test runs) serves the file in place of the fixed host
        ExternalServerUrls external = HttpConfig.INSTANCE.getExternalServerUrl();
        // When an external main server is set, the fixed address's path replaces the path of that
        // server's URL, and the rest of the server URL is kept, so the same file is read from that
        // host.
        String address = external == null || TextUtils.isEmpty(external.getMainServerUrl()) ? fixed
                : HttpUrl.parse(external.getMainServerUrl()).newBuilder().encodedPath(HttpUrl.parse(fixed).encodedPath()).build().toString();
        // fromCallable runs the blocking call only on subscription, here on an IO thread; the
        // result is then observed on the main thread.
        Observable.fromCallable(() -> {
                    Request request = new Request.Builder().url(address).get().build();
                    // try-with-resources closes the response, and with it the body, on every path,
                    // including the throw below.
                    try (Response response = CLIENT.newCall(request).execute()) {
                        if (!response.isSuccessful() || response.body() == null) {
                            // A non-2xx code or a missing body becomes an error, which goes to the
                            // log below and not to the presenter.
                            throw new IllegalStateException("announcement " + response.code());
                        }
                        // Gson fills AnnouncementResponse by matching JSON keys to its field
                        // names, such as start_time and show_url.
                        return new Gson().fromJson(response.body().string(), AnnouncementResponse.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && presenter != null) {
                        presenter.announcementSuccess(response);
                    }
                }, throwable -> LogUtil.e(TAG, "getAnnouncement: " + throwable));
    }

    /**
     * 获取用户协议和隐私政策的url
     */
    public void getPrivacyPolicyurl() {
        Map<String, Object> map = new HashMap<>();
        // The request body holds a single entry, "header", set to the V3 header.
        map.put("header", HeaderHelper.getV3Header1());
        // The presenter goes to RxRequestUtils with the request only when it is a LifecycleOwner;
        // otherwise null is passed.
        LifecycleOwner owner = presenter instanceof LifecycleOwner ? (LifecycleOwner) presenter : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(MainApiV2.class).getPrivacyPolicyurl(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<PrivacyPolicyUrlResponse>() {
                    @Override
                    public void onSuccess(PrivacyPolicyUrlResponse response) {
                        if (presenter != null) {
                            presenter.onPrivacyPolicyUrlSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // A failure is only logged, so the screen keeps whatever policy addresses
                        // it already had.
                        LogUtil.e(TAG, "getPrivacyPolicyurl: " + errorCode + " " + errorMsg);
                    }
                });
    }
}
