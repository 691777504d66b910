/*
 * Models the V5 device list reply, where rows, nextStartRowKey, count and showAlgo sit one level
 * down in data rather than at the top as in GetDeviceListResponse, and each row is a RowsBean
 * rather than a DeviceInfo.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class GetDeviceListResponseV5 extends NewBaseHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when never set; count is a separate int and need not equal this list's size.
         */
        private List<RowsBean> rows;
        private String nextStartRowKey;
        private int count;
        private String showAlgo;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getShowAlgo() {
            return showAlgo;
        }

        public void setShowAlgo(String showAlgo) {
            this.showAlgo = showAlgo;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getNextStartRowKey() {
            return nextStartRowKey;
        }

        public void setNextStartRowKey(String nextStartRowKey) {
            this.nextStartRowKey = nextStartRowKey;
        }

    }
}
