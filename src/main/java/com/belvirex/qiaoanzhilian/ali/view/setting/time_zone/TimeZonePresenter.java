package com.belvirex.qiaoanzhilian.ali.view.setting.time_zone;

import com.belvirex.basic.arch.mvp.BasePresenter;
import com.raldatro.lib_common_data.OtherUtil;

/**
 * Gives a time zone screen the zones a device can be set to: the region zones with their offset
 * now (so summer time shows as it is today).
 */
public class TimeZonePresenter extends BasePresenter<ITimeZoneView> {

    private final ITimeZoneView mView;

    public TimeZonePresenter(ITimeZoneView view) {
        this.mView = view;
    }

    public void getTimeZone() {
        mView.getTimeZoneSuccess(OtherUtil.getDateEn());
    }
}
