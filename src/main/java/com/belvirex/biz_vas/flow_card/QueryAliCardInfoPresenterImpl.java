/*
 * Asks the cloud for a device's data card info and forwards the response, or the error code, to
 * the view given at construction. The request body holds only a V3 header built from the device
 * id. The view also serves as the request's lifecycle owner when it implements LifecycleOwner.
 */
package com.belvirex.biz_vas.flow_card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询阿里平台设备的流量卡信息
 */
public class QueryAliCardInfoPresenterImpl implements QueryAliCardInfoPresenter {
    private final QueryAliCardInfoView queryAliCardInfoView;

    public QueryAliCardInfoPresenterImpl(QueryAliCardInfoView queryAliCardInfoView) {
        this.queryAliCardInfoView = queryAliCardInfoView;
    }

    @Override
    public void queryAliCardInfo(String uId) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(uId));
        VASApiV3 api = RequestUtils.createMainApi(VASApiV3.class);
        // Null is passed as the owner when the view is not a LifecycleOwner, which includes a null
        // view.
        RxRequestUtils.request(queryAliCardInfoView instanceof LifecycleOwner ? (LifecycleOwner) queryAliCardInfoView : null,
                api.queryAliCardInfo(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<QueryAliCardInfoResponse>() {
                    @Override
                    public void onError(@NonNull String errCode, @Nullable String message) {
                        super.onError(errCode, message);
                        // The view may be null, and in that case each result is dropped silently.
                        if (queryAliCardInfoView != null) {
                            queryAliCardInfoView.queryAliCardFail(errCode);
                        }
                    }

                    @Override
                    public void onSuccess(QueryAliCardInfoResponse response) {
                        if (queryAliCardInfoView != null) {
                            queryAliCardInfoView.queryAliCardSuccess(response);
                        }
                    }
                });
    }
}
