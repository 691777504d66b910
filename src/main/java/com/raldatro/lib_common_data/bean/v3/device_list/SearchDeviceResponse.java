package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class SearchDeviceResponse extends NewBaseHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DeviceDetailResponse.DataBean> rows;
        private String nextStartRowKey;

        public List<DeviceDetailResponse.DataBean> getRows() {
            return rows;
        }

        public void setRows(List<DeviceDetailResponse.DataBean> rows) {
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
