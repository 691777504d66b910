package com.belvirex.qiaoanzhilian.ali.view.main_page.view.EventMessagesView.persenter;

import com.belvirex.qiaoanzhilian.ali.data.bean.DateEventTag;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.DeleteMessageView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MsgResponseData;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;

/**
 * The event list of a device as the main page and the doorbell playback page show it: one day's
 * alarm messages, the days that have alarms, and the event tags (bird / other) of a range of days.
 * Deleting alarms answers as any alarm list does (DeleteMessageView).
 */
public interface MainPageMessagesView extends DeleteMessageView {

    /**
     * @param isNext true when this page continues the list (load more), false for a first page
     */
    void getMessagesSuccess(MsgResponseData msgList, boolean isNext);

    void getMessagesFail(String errorMsg);

    void getWarnCalendarExistenceSuccess(CalendarListResponse response);

    void getWarnCalendarExistenceFail(String errCode, String errMsg);

    void getEventTagSuccess(DateEventTag data);

    void getEventTagFail(String errCode, String errMsg);
}
