package com.belvirex.qiaoanzhilian.ali.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The event tags of a range of days: for each day (yyyyMMdd) whether the camera saw a bird and
 * whether it saw any other event. The playback calendar marks its days with them.
 */
public class DateEventTag implements Serializable {

    private List<DateEvent> dateEvents;

    public List<DateEvent> getDateEvents() {
        return dateEvents;
    }

    public void setDateEvents(List<DateEvent> dateEvents) {
        this.dateEvents = dateEvents;
    }

    public static class DateEvent implements Serializable {
        private String date;
        private boolean has_bird;
        private boolean has_other;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isHas_bird() {
            return has_bird;
        }

        public void setHas_bird(boolean has_bird) {
            this.has_bird = has_bird;
        }

        public boolean isHas_other() {
            return has_other;
        }

        public void setHas_other(boolean has_other) {
            this.has_other = has_other;
        }
    }
}
