/*
 * Results of a cloud card query: the card data, a failed request, the server's hint, or a token
 * error.
 */
package com.belvirex.biz_vas.callback;

import com.belvirex.common.bean.cloud.CloudCardData;

/**
 * 云存服务卡(卡密)查询结果
 */
public interface CloudCardView {

    void onTokenError();

    void onCardFailed();

    /**
     * 服务端返回的提示
     */
    void onResultString(String result);

    void onCardSuccess(CloudCardData cloudCardData);
}
