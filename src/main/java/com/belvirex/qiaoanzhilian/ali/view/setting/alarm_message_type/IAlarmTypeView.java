package com.belvirex.qiaoanzhilian.ali.view.setting.alarm_message_type;

/**
 * The screen that sets which alarm types are pushed (AlarmMessageTypePresenter's answers).
 */
public interface IAlarmTypeView {

    /**
     * @param warnType the types as they were sent
     */
    void shareSuccess(String warnType);

    /**
     * @param msg  the text to show
     * @param code the server's error code, empty for a network failure
     */
    void shareError(String msg, String code);
}
