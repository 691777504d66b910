/*
 * Holds one page of devices that a package can bind to, inside a NewBaseHeader answer. Each
 * RowsBean gives a device's id, alias, model and platform flag. It also gives the check flag that
 * a picker list toggles. check is transient, so Java serialisation drops it: a row passed on as
 * Serializable arrives unchecked.
 */
package com.belvirex.biz_vas.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * 可以绑定套餐的设备（分页）
 */
public class CloudComboResponse extends NewBaseHeader implements Serializable {
    /**
     * Null when the answer has no data object, so test getData() before reading rows or the key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null if the answer leaves rows out. An empty page and a missing list are different
         * cases.
         */
        private List<RowsBean> rows;
        /** 下一页的起始 key，没有下一页时为空 */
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
            private String deviceModel;
            /**
             * A primitive boolean, so a missing field reads as false. Its accessors are named
             * isIsDevAliPlatform and setIsDevAliPlatform.
             */
            private boolean isDevAliPlatform;
            /** 列表中的选择状态，不是服务器字段 */
            private transient boolean check;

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

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public boolean isIsDevAliPlatform() {
                return isDevAliPlatform;
            }

            public void setIsDevAliPlatform(boolean isDevAliPlatform) {
                this.isDevAliPlatform = isDevAliPlatform;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
