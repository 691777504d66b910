/*
 * Maps the device-list response as data, then rows of RowsBean, where each row is one device.
 * Defaults keep reads from returning null. Rows start as an empty list and text fields as "", so a
 * row or page missing those fields reads as empty unless a setter passes null. status starts at 1
 * (read), so a row shows no unread dot until a screen sets it to 0.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response body for a page of devices that have alarm messages (/v5/am/queryMessageDeviceList).
 * Header fields come from NewBaseHeader; the rows sit under data.rows, and nextStartRowKey is null on
 * the last page.
 */
public class MessageListResponse extends NewBaseHeader implements Serializable {

    /**
     * Has no default; it stays null until set, so check it before calling getRows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String nextStartRowKey;
        /**
         * Starts empty, so getRows returns null only after setRows(null).
         */
        private List<RowsBean> rows = new ArrayList<>();

        public String getNextStartRowKey() {
            return nextStartRowKey;
        }

        public void setNextStartRowKey(String nextStartRowKey) {
            this.nextStartRowKey = nextStartRowKey;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One device with messages: its latest message and how many are unread on the server.
         */
        public static class RowsBean implements Serializable {
            /**
             * The "" defaults mean the adapter's TextUtils.isEmpty fallback and setText get empty
             * text rather than null.
             */
            private String deviceId = "";
            private String deviceName = "";
            private String binocularLensType = "";
            private String lastMsgContent = "";
            private String lastMsgTime = "";
            private String imageUrl = "";
            /**
             * The device list adapter draws its unread dot from status below, not from this count.
             */
            private int unreadCount;
            /**
             * status =1 已读    status =0 未读; the screens set it from MessageManager.
             */
            private int status = 1;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getBinocularLensType() {
                return binocularLensType;
            }

            public void setBinocularLensType(String binocularLensType) {
                this.binocularLensType = binocularLensType;
            }

            public String getLastMsgContent() {
                return lastMsgContent;
            }

            public void setLastMsgContent(String lastMsgContent) {
                this.lastMsgContent = lastMsgContent;
            }

            public String getLastMsgTime() {
                return lastMsgTime;
            }

            public void setLastMsgTime(String lastMsgTime) {
                this.lastMsgTime = lastMsgTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getUnreadCount() {
                return unreadCount;
            }

            public void setUnreadCount(int unreadCount) {
                this.unreadCount = unreadCount;
            }

            public int getStatus() {
                return status;
            }

            /**
             * 0 shows the unread dot in MessageDeviceListAdapter; any other value hides it.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
