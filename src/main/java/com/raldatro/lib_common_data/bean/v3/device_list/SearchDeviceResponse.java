/*
 * Holds the parsed answer to a device search: the common reply header from NewBaseHeader and a
 * data block with one page of device rows plus a key for the next page. Each row carries the
 * device fields from the server and one client-side flag, isCheck, which screens set to mark a row
 * as chosen. Every type here only stores and returns values and checks nothing, so reference
 * fields may be null and primitive fields stay 0 or false when nothing sets them.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class SearchDeviceResponse extends NewBaseHeader implements Serializable {
    /**
     * Null until setData is called, so callers must check it before reading rows or the next-page
     * key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of search results, also Serializable, so the row list and its rows can be written
     * with Java serialisation along with the outer reply.
     */
    public static class DataBean implements Serializable {
        /**
         * Stored and returned by reference with no copy, so changes made through the list from
         * getRows also change this bean; it may be null or empty.
         */
        private List<RowsBean> rows;
        /**
         * Cursor for the following page, kept as a plain string; nothing here checks it for null
         * or empty.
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

        /**
         * One device of the search: what the multi-screen pages need to pick and open it.
         */
        public static class RowsBean implements Serializable {
            private String deviceId;
            private String nickName;
            /**
             * "BELVIREX" or "ALILV"
             */
            private String solution;
            /**
             * 2 single lens, 3 double lens, other values other kinds
             */
            private int deviceType;
            /**
             * Kept as text, unlike the int deviceType, and stored without any check against
             * deviceType.
             */
            private String binocularLensType;
            /**
             * 1 for devices using the RTC channel
             */
            private int p2pType;
            /**
             * Free-form status text, stored without any check.
             */
            private String status;
            /**
             * Snake-case field whose accessors keep the same spelling (getRead_flag/setRead_flag),
             * so the field name and the bean property name match.
             */
            private int read_flag;
            /**
             * "Y" online
             */
            private String isOnline;
            /**
             * Boxed Boolean, unlike the other flags, so it can be null; unboxing
             * getLowPowerConsumption() straight into a boolean then throws NullPointerException.
             */
            private Boolean lowPowerConsumption;
            /**
             * Primitive, so it reads false until set.
             */
            private boolean fourSelect;

            /**
             * The row of the device on screen, ticked in a device switch list.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The setter drops the "is" prefix, so by JavaBeans rules the property is named check
             * while the field is isCheck.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getSolution() {
                return solution;
            }

            public void setSolution(String solution) {
                this.solution = solution;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public String getBinocularLensType() {
                return binocularLensType;
            }

            public void setBinocularLensType(String binocularLensType) {
                this.binocularLensType = binocularLensType;
            }

            public int getP2pType() {
                return p2pType;
            }

            public void setP2pType(int p2pType) {
                this.p2pType = p2pType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getRead_flag() {
                return read_flag;
            }

            public void setRead_flag(int read_flag) {
                this.read_flag = read_flag;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            /**
             * Returns the boxed value as stored, which may be null.
             */
            public Boolean getLowPowerConsumption() {
                return lowPowerConsumption;
            }

            public void setLowPowerConsumption(Boolean lowPowerConsumption) {
                this.lowPowerConsumption = lowPowerConsumption;
            }

            public boolean isFourSelect() {
                return fourSelect;
            }

            public void setFourSelect(boolean fourSelect) {
                this.fourSelect = fourSelect;
            }

        }
    }
}
