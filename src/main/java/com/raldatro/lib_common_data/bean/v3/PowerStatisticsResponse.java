package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * The battery levels the cloud recorded for a device over a period, oldest first.
 */
public class PowerStatisticsResponse extends NewBaseHeader implements Serializable {
    private List<PowerPoint> power_list;

    public List<PowerPoint> getPower_list() {
        return power_list;
    }

    public void setPower_list(List<PowerPoint> power_list) {
        this.power_list = power_list;
    }

    public static class PowerPoint implements Serializable {
        /**
         * "yyyy-MM-dd HH:mm:ss" for hours, "yyyy-MM-dd" for days
         */
        private String time;
        /**
         * battery level in percent
         */
        private int capacity;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }
    }
}
