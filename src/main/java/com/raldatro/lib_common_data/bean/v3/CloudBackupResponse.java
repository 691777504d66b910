/*
 * Returns rows of devices, each with an id, an alias name and a lens type string, wrapped in
 * DataBean. That wrapper also carries a nextStartRowKey string. A caller reads getData().getRows()
 * and must handle null at either level. Every field is a plain mutable value with no checks.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class CloudBackupResponse extends NewBaseHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<RowsBean> rows;
        /**
         * Opaque string; nothing in this class parses or checks it, and it stays null when absent.
         */
        private String nextStartRowKey;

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

        public static class RowsBean implements Serializable {
            private String deviceId;
            private String deviceAliasName;
            /**
             * Held as a string rather than an enum, so any value received is kept as is and must
             * be compared by the caller.
             */
            private String binocularLensType;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceAliasName() {
                return deviceAliasName;
            }

            public void setDeviceAliasName(String deviceAliasName) {
                this.deviceAliasName = deviceAliasName;
            }

            public String getBinocularLensType() {
                return binocularLensType;
            }

            public void setBinocularLensType(String binocularLensType) {
                this.binocularLensType = binocularLensType;
            }

        }
    }
}
