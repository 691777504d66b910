/*
 * Sends two card-ticket requests, validating a ticket password and using a subscribed package, and
 * passes each result to its own view. Each constructor sets only one of the two view fields, so
 * the other stays null. validateCardTicket notifies only a FlowCardSecretView, and useFlowCardPkg
 * notifies only a FlowCardSecretPkgUseView. Calling the method that does not match the view still
 * sends the request, but nothing is notified. Both methods put a V3 header for u_id and one
 * parameter into a map and turn it into a request body. They then run the call through
 * RxRequestUtils, using the matching view as lifecycle owner if it is one.
 */
package com.belvirex.biz_vas.flow_card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV2;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.ValidateCardTicketResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class FlowCardSecretExchangePresenterImpl implements FlowCardSecretExchangePresenter {
    public static final String TAG = FlowCardSecretExchangePresenterImpl.class.getSimpleName();
    /**
     * Non-null only when the instance was built with the FlowCardSecretView constructor.
     */
    private FlowCardSecretView flowCardSecretView;
    /**
     * Non-null only when the instance was built with the FlowCardSecretPkgUseView constructor.
     */
    private FlowCardSecretPkgUseView flowCardSecretPkgUseView;

    public FlowCardSecretExchangePresenterImpl(FlowCardSecretView flowCardSecretView) {
        this.flowCardSecretView = flowCardSecretView;
    }
    public FlowCardSecretExchangePresenterImpl(FlowCardSecretPkgUseView flowCardSecretPkgUseView) {
        this.flowCardSecretPkgUseView = flowCardSecretPkgUseView;
    }

    @Override
    public void validateCardTicket(String u_id, String card_ticket_pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(u_id));
        map.put("card_ticket_pwd", card_ticket_pwd);
        VasApiV2 VasApi = RequestUtils.createMainApi(VasApiV2.class);
        RequestBody requestBody = RequestUtils.createRequestBody(map);
        // The owner is null when the view is null or does not implement LifecycleOwner, for
        // example when this instance was built for the package-use view.
        RxRequestUtils.request(flowCardSecretView instanceof LifecycleOwner ? (LifecycleOwner) flowCardSecretView : null,
                VasApi.validateCardTicket(requestBody),
                new DefaultRequestListener<ValidateCardTicketResponse>() {
                    @Override
                    public void onError(@NonNull String errCode, @Nullable String message) {
                        // Runs the listener's default error handling before logging and notifying
                        // the view.
                        super.onError(errCode,message);
                        LogUtil.i(TAG, "validateCardTicket onError error_code="+errCode);
                        if (flowCardSecretView != null) {
                            // The view gets the raw code plus the text
                            // HttpResultUtilV2.requestSuccessShow returns for that code with an
                            // empty second argument.
                            flowCardSecretView.flowCardValidateFail(errCode, HttpResultUtilV2.requestSuccessShow(errCode, ""));
                        }
                    }

                    @Override
                    public void onSuccess(ValidateCardTicketResponse response) {
                        if (flowCardSecretView != null) {
                            // Only the card type is read from the response. The password is the
                            // method argument captured by the callback, so the view gets it back
                            // without storing it itself.
                            flowCardSecretView.flowCardValidateSuccess(response.getCard_type(), card_ticket_pwd);
                        }

                    }

                });
    }

    @Override
    public void useFlowCardPkg(String u_id, String subscribe_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(u_id));
        map.put("subscribe_id", subscribe_id);
        VasApiV2 VasApi = RequestUtils.createMainApi(VasApiV2.class);
        RequestBody requestBody = RequestUtils.createRequestBody(map);
        // Same owner rule as validation, applied to the package-use view.
        RxRequestUtils.request(flowCardSecretPkgUseView instanceof LifecycleOwner ? (LifecycleOwner)flowCardSecretPkgUseView : null,
                VasApi.useFlowCardSecretPkg(requestBody),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onError(@NonNull String errCode, @Nullable String message) {
                        super.onError(errCode, message);
                        if (flowCardSecretPkgUseView != null) {
                            // Same code and text pairing as the validation failure, sent to the
                            // package-use view.
                            flowCardSecretPkgUseView.flowCardSecretPkgUseFail(errCode, HttpResultUtilV2.requestSuccessShow(errCode, ""));
                        }
                    }

                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        if (flowCardSecretPkgUseView != null) {
                            // No response data is forwarded; reaching onSuccess is the whole
                            // signal.
                            flowCardSecretPkgUseView.flowCardSecretPkgUseSuccess();
                        }

                    }

                });
    }

}
