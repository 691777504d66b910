package com.belvirex.biz_vas.callback;

import com.belvirex.biz_vas.bean.VasListResponse;

import java.util.List;

/**
 * The "my packages" screen: the user's package list, or why it could not be loaded.
 */
public interface CloudStorageView {

    /**
     * @param isSignBrokerActivity the user signed an automatic-payment contract (the screen then
     *                             offers to manage it)
     */
    void onInitDataSuccess(List<VasListResponse.VasPackageInfo> vasList, boolean isSignBrokerActivity);

    void onInitDataFailed();

    /** The cloud answered with an error other than the token one. */
    void onErrrorOther();

    void onResultToastShow(String result);

    void onTokenError();
}
