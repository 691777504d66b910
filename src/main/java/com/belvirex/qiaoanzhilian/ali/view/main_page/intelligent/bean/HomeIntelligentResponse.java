/*
 * Holds the three lists of the algorithm home page, on top of the common response header fields.
 * The fields have no initial value, so any list the parser leaves unset is null. Callers check for
 * that before use, as MineIntelligentActivity does with the subscribed list.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;

import java.util.List;

/**
 * 智能首页: the banners of the page, the packages the user holds and the algorithms on sale.
 */
public class HomeIntelligentResponse extends NewBaseHeader {
    private List<GetBannerDetailResponse.DataBean> bannerDetails;
    private List<MineIntelligentBean> payVasSubscribeDefList;
    private List<IntelligentAlgorithmBean> payVasAiProductDefs;

    public List<GetBannerDetailResponse.DataBean> getBannerDetails() {
        return bannerDetails;
    }

    public List<MineIntelligentBean> getPayVasSubscribeDefList() {
        return payVasSubscribeDefList;
    }

    public List<IntelligentAlgorithmBean> getPayVasAiProductDefs() {
        return payVasAiProductDefs;
    }
}
