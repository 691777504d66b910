/*
 * Sends one package query per call and reports its outcome to the view given at construction. Each
 * call builds a request body from the account header, the card's iccid and the poll count, sends
 * it through the main API, and passes either the error code or the parsed response to the view's
 * queryFail or querySuccess. The request is tied to the view's lifecycle only when the view is a
 * LifecycleOwner.
 */
package com.belvirex.biz_vas.flow_card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询设备流量卡的套餐和用量
 */
public class QueryFlowPkgPresenterImpl implements QueryFlowPkgPresenter {
    private static final String TAG = QueryFlowPkgPresenterImpl.class.getSimpleName();
    private final QueryFlowPkgView queryFlowPkgView;

    public QueryFlowPkgPresenterImpl(QueryFlowPkgView queryFlowPkgView) {
        this.queryFlowPkgView = queryFlowPkgView;
    }

    @Override
    public void queryFlowPkg(String uId, String iccid) {
        // A plain query counts as poll number 1.
        queryFlowPkg(uId, iccid, 1);
    }

    @Override
    public void queryFlowPkg(String uId, String iccid, int times) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(uId));
        map.put("iccid", iccid);
        map.put("times", times);
        VASApiV3 api = RequestUtils.createMainApi(VASApiV3.class);
        // When the view is not a LifecycleOwner, null is passed as the owner.
        RxRequestUtils.request(queryFlowPkgView instanceof LifecycleOwner ? (LifecycleOwner) queryFlowPkgView : null,
                api.queryFlowPkg(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<QueryFlowPkgResponese>() {
                    @Override
                    public void onError(@NonNull String errCode, @Nullable String message) {
                        // The default listener's own error handling runs first, then the code is
                        // logged and handed to the view.
                        super.onError(errCode, message);
                        LogUtil.i(TAG, "queryFlowPkg onError error_code=" + errCode);
                        // The constructor accepts a null view, so both callbacks check before
                        // reporting.
                        if (queryFlowPkgView != null) {
                            queryFlowPkgView.queryFail(errCode);
                        }
                    }

                    @Override
                    public void onSuccess(QueryFlowPkgResponese response) {
                        if (queryFlowPkgView != null) {
                            queryFlowPkgView.querySuccess(response);
                        }
                    }
                });
    }
}
