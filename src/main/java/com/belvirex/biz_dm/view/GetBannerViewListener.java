/*
 * Callbacks for the home banner's on/off switch and its content.
 */
package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;

/**
 * 首页 banner 的开关和内容
 */
public interface GetBannerViewListener {
    void getBannerSwitchSuccess(boolean status);

    void getBannerDetailSuccess(GetBannerDetailResponse response);
}
