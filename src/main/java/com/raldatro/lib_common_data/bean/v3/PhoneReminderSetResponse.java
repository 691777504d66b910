/*
 * Reports a phone-reminder setting: begin and end times as strings, a switch held as the text
 * "open" or "close", and the numbers to call joined by commas. Nothing here parses the times,
 * checks the switch value or splits the list, so each reader does that itself; splitting "111,222"
 * on commas gives two numbers.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class PhoneReminderSetResponse extends NewBaseHeader implements Serializable {
    private String begin_time_str;
    private String end_time_str;
    /**
     * "open" or "close"
     */
    private String call_phone_switch;
    /**
     * the numbers to call, separated by commas
     */
    private String phone_list_str;

    public String getBegin_time_str() {
        return begin_time_str;
    }

    public void setBegin_time_str(String begin_time_str) {
        this.begin_time_str = begin_time_str;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public void setEnd_time_str(String end_time_str) {
        this.end_time_str = end_time_str;
    }

    public String getCall_phone_switch() {
        return call_phone_switch;
    }

    public void setCall_phone_switch(String call_phone_switch) {
        this.call_phone_switch = call_phone_switch;
    }

    public String getPhone_list_str() {
        return phone_list_str;
    }

    public void setPhone_list_str(String phone_list_str) {
        this.phone_list_str = phone_list_str;
    }

}
