/*
 * Checks a cloud storage service card password against the app's server and reports to a
 * CloudCardView. The request body carries the V3 header, the device's cloud storage type and the
 * card password. The listener then calls exactly one of onCardSuccess, onCardFailed, onTokenError
 * or onResultString.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.biz_vas.callback.CloudCardView;
import com.belvirex.common.bean.cloud.CloudCardData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.MYNetworkService;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询云存服务卡: 卡密有效时返回服务码、服务名和有效期, 由页面去试用/绑定
 */
public class CloudCardPresenterImpl {
    private static final String TAG = "CloudCardPresenterImpl";

    private final CloudCardView mView;

    public CloudCardPresenterImpl(CloudCardView view) {
        mView = view;
    }

    /**
     * @param csType 设备的云存类型(OLD_CS 等), 服务端据此选择服务卡
     * @param bundle 购买页面的参数, 这里不使用, 由页面保留
     */
    public void onCheckCardPassword(Context context, String csType, String cardPassword, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // context is not read here; the header comes from HeaderHelper.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("cs_type", csType);
        params.put("card_ticket_pwd", cardPassword);
        RxRequestUtils.request(RequestUtils.createMainApi(VasApiV2.class).checkCloudCard(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<CloudCardData>() {
                    @Override
                    public void onSuccess(CloudCardData data) {
                        // A successful answer without body_info is treated as an invalid card, so
                        // onCardSuccess only gets data whose card details are present.
                        if (data.getBody_info() == null) {
                            mView.onCardFailed();
                            return;
                        }
                        mView.onCardSuccess(data);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base listener's handling runs first, and only then is the page told.
                        super.onError(errorCode, errorMsg);
                        LogUtil.i(TAG, "onCheckCardPassword error_code = " + errorCode);
                        // An illegal token goes to onTokenError instead of showing an error text.
                        if (MYNetworkService.TOKEN_ILLEGAL.equals(errorCode)) {
                            mView.onTokenError();
                        } else {
                            // Other errors become display text through HttpResultUtilV3. A null
                            // message is passed as an empty string, so the helper always receives
                            // a non-null value.
                            mView.onResultString(HttpResultUtilV3.requestSuccessShow(errorCode, errorMsg == null ? "" : errorMsg));
                        }
                    }
                });
    }
}
