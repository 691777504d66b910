/*
 * Holds a list of login records, each with a login time and a phone model, beside the
 * NewBaseHeader fields.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class LoginRecordsResponse extends NewBaseHeader implements Serializable {
    private List<RecordBean> data;

    public List<RecordBean> getData() {
        return data;
    }

    public void setData(List<RecordBean> data) {
        this.data = data;
    }

    /** One login: when ("yyyy-MM-dd HH:mm:ss") and on which phone. */
    public static class RecordBean implements Serializable {
        /**
         * RecordBean has no setters, so through this API its two fields stay null unless written
         * directly, as when a serialized copy is read back.
         */
        private String login_time;
        private String phone_model;

        public String getLogin_time() {
            return login_time;
        }

        public String getPhone_model() {
            return phone_model;
        }
    }
}
