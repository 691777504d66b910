package com.belvirex.biz_vas.cloud_storage.v2;

/**
 * 购买页（H5）与 App 之间的支付回调: H5 取下单参数，告知支付结果或要求关闭页面。
 */
public interface OnPayResponseResultListener {

    /** 下单参数（JSON），由打开购买页的一方给出 */
    String getProductParams();

    void onPaySuccess();

    void onPayFailed();

    void onGoBack();
}
