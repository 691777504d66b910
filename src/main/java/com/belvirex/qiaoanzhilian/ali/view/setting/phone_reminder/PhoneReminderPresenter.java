/*
 * Each method names the device by its id. The switch, time and number changes also carry the
 * current phone list string. Only adding and deleting a number report back through a callback
 * given with the call.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

/**
 * 电话提醒: the phone-call reminder of a device (on/off, hours, the numbers called).
 */
public interface PhoneReminderPresenter {

    void queryCallInfo(String deviceId);

    void setPhoneRemindSwitch(String deviceId, String callPhoneSwitch, String phoneListStr);

    void setPhoneRemindTime(String deviceId, String beginTimeStr, String endTimeStr, String phoneListStr);

    void addPhoneRemindPhoneNumber(String deviceId, String addPhoneNumber, String phoneListStr, String verify_code, int position,
                                   PhoneReminderPresenterImpl.AddPhoneNumberCallBack addCallBack);

    void deletePhoneRemindPhoneNumber(String deviceId, String deletePhoneNumberStr, int position,
                                      PhoneReminderPresenterImpl.DeletePhoneNumberCallBack deleteCallBack);

    /**
     * Sends the hours, the switch, the list and an added number with its code in one request,
     * unlike the single-purpose setters above.
     */
    void modifyPhoneReminderSet(String deviceId, String begin_time_str, String end_time_str, String call_phone_switch,
                                String phone_list_str, String add_phone, String verify_code);
}
