package com.belvirex.qiaoanzhilian.ui.activity.play;

import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;

/**
 * 显示设备横幅(云存储、AI 套餐推广)的页面
 */
public interface IBannerView {

    /**
     * @param data 横幅内容
     * @param type 请求时的横幅类型
     */
    void onGetBannerContentSuccess(QueryUserBannerResponse.Data data, int type);

    void onGetBannerContentFail();
}
