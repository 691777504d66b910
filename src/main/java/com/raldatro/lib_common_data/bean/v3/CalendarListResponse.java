/*
 * Carries a list of dates, each flagged by a boolean exists, under a DataBean wrapper on top of
 * the NewBaseHeader fields. A reader goes getData().getDateList() and then reads date and isExists
 * per entry, and either step can yield null if unset.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class CalendarListResponse extends NewBaseHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<Date> dateList;

        public List<Date> getDateList() {
            return dateList;
        }

        public void setDateList(List<Date> dateList) {
            this.dateList = dateList;
        }

    }

    /**
     * This nested Date shadows java.util.Date inside this class, so code here that needs the
     * library type must use its full name.
     */
    public static class Date implements Serializable {
        private String date;
        private boolean exists;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isExists() {
            return exists;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

    }
}
