/*
 * Gathers the base MVP view with the device-list, binding, sharing, Ali unbind, status,
 * properties, up-status and phone-MQTT view interfaces into one main-page view contract, and adds
 * only the notice result callback.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import com.belvirex.basic.arch.mvp.IBaseView;
import com.belvirex.biz_dm.bean.notice.Notice;
import com.belvirex.biz_dm.view.IAliGetDevicePropertiesView;
import com.belvirex.biz_dm.view.IAliGetDeviceStatusView;
import com.belvirex.biz_dm.view.IAliGetDeviceUpStatusView;
import com.belvirex.biz_dm.view.IAliUnbindDeviceView;
import com.belvirex.biz_dm.view.IBindDevice;
import com.belvirex.biz_dm.view.IGetPhoneMqttParamsView;
import com.belvirex.biz_dm.view.V3.IDeviceListV3;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.IShareView;

/**
 * A screen implementing this must satisfy all nine parent interfaces at once.
 */
public interface IMainPageViewV3 extends
        IBaseView,
        IDeviceListV3,
        IBindDevice,
        IShareView,
        IAliUnbindDeviceView,
        IAliGetDeviceStatusView,
        IAliGetDevicePropertiesView,
        IAliGetDeviceUpStatusView,
        IGetPhoneMqttParamsView {


    /**
     * 查询公告成功
     */
    void queryNoticeSuccess(Notice notice);

}
