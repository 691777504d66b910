package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class CallInfoResponse extends NewBaseHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The device's phone-call reminder as the cloud keeps it; MainPageHelper.tranTelephoneCallInfo copies it
     * field by field into a PhoneReminderSetResponse.
     */
    public static class DataBean implements Serializable {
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
    }
}
