package com.belvirex.myads.callbacklistener;

import com.belvirex.myads.bean.MYAdsApplyResponse;
import com.belvirex.myads.bean.MYAdsDeliveryResponse;
import com.belvirex.myads.bean.MYAdsRequestResponse;

/**
 * The three steps of an in-house ad: the delivery config, the apply for sources, the API ad.
 */
public interface MYAdsBiddingListener {

    void deliverySuccess(MYAdsDeliveryResponse response);

    void deliveryFailed();

    void applyForSuccess(MYAdsApplyResponse response);

    void applyForFailed();

    void requestSuccess(MYAdsRequestResponse response);

    void requestFailed();
}
