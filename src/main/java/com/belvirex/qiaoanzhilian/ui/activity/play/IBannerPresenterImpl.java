/*
 * Sends one banner query built from a v3 header and the device's banner type, service type,
 * display flag and id, then reports to the IBannerView either the data together with the requested
 * type or a failure. A view that is also a LifecycleOwner is passed to the request so that the
 * request is tied to its lifecycle; any other view passes null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 查询设备页面的横幅(/v4/alg/model/queryUserBanner), 结果交给 IBannerView。
 * 页面是 LifecycleOwner 时请求随页面销毁取消。
 */
public class IBannerPresenterImpl {

    private static final String TAG = "IBannerPresenterImpl";

    /**
     * Set only in the constructor; the null checks in the callbacks cover a presenter built with
     * null.
     */
    private final IBannerView mView;

    public IBannerPresenterImpl(IBannerView view) {
        mView = view;
    }

    /**
     * @param bannerType  横幅类型(页面位置)
     * @param vasType     设备的增值服务类型
     * @param csDisplay   设备的云存储展示标记
     * @param deviceId    设备 id
     * @param cloudBanner 是否同时查询云存储横幅
     */
    public void getBannerContent(int bannerType, int vasType, String csDisplay, String deviceId, boolean cloudBanner) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("banner_type", bannerType);
        params.put("vas_type", vasType);
        params.put("cs_display", csDisplay);
        params.put("device_id", deviceId);
        // The boolean is sent as 1 or 0.
        params.put("cloud_banner", cloudBanner ? 1 : 0);
        RequestBody body = RequestUtils.createRequestBody(params);
        // A view that is not a LifecycleOwner passes null, so the request has no lifecycle tied to
        // it.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(CloudApiV4.class).queryUserBanner(body),
                new DefaultRequestListener<QueryUserBannerResponse>() {
                    @Override
                    public void onSuccess(QueryUserBannerResponse data) {
                        if (mView == null) {
                            return;
                        }
                        // A missing response or missing data counts as a failure, the same as an
                        // error.
                        if (data == null || data.getData() == null) {
                            mView.onGetBannerContentFail();
                        } else {
                            // bannerType is passed back so a view that asks for several types can
                            // tell the replies apart.
                            mView.onGetBannerContentSuccess(data.getData(), bannerType);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Only the error code is logged, not the message.
                        LogUtil.i(TAG, "getBannerContent error_code=" + errorCode);
                        if (mView != null) {
                            mView.onGetBannerContentFail();
                        }
                    }
                });
    }
}
