package com.belvirex.qiaoanzhilian.ui.activity.announcement;

import com.raldatro.lib_common_data.bean.v3.PrivacyPolicyUrlResponse;

/**
 * 公告: what a screen that shows the app's announcement (login, main page) is told by AnnouncementImpl.
 */
public interface AnnouncementPresenter {

    /**
     * 公告内容已取到 (on the main thread); the screen decides by state and time whether to show it.
     */
    void announcementSuccess(AnnouncementResponse response);

    /**
     * 用户协议和隐私政策地址已取到
     */
    void onPrivacyPolicyUrlSuccess(PrivacyPolicyUrlResponse response);
}
