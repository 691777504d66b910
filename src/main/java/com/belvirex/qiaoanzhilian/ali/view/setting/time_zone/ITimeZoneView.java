package com.belvirex.qiaoanzhilian.ali.view.setting.time_zone;

import com.raldatro.lib_common_data.bean.TimeZoneClass;

import java.util.List;

/**
 * A time zone screen: it gets the zones to offer, then builds its list once it knows the device's
 * current zone.
 */
public interface ITimeZoneView {

    /** The zones to offer, in the order of OtherUtil.getDateEn(). */
    void getTimeZoneSuccess(List<TimeZoneClass> timeZoneClasses);

    /** Builds the list with the device's zone checked. */
    void initComponent();
}
