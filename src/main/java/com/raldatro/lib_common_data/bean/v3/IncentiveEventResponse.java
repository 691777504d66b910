/*
 * Wraps one nested Data object, holding an integer viewHour, over the inherited NewBaseHeader
 * fields.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class IncentiveEventResponse extends NewBaseHeader implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * A primitive int, so it reads 0 when never set, and a zero cannot be told apart from an
         * absent value.
         */
        private int viewHour;

        public int getViewHour() {
            return viewHour;
        }

        public void setViewHour(int viewHour) {
            this.viewHour = viewHour;
        }

    }
}
