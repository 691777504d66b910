/*
 * Holds the body of a system-message list reply. The outer class adds one DataBean to what
 * NewBaseHeader provides. DataBean carries an unread flag, a has-next flag, a start key and a list
 * of RowsBean rows. All three classes are plain mutable holders with getters and setters and no
 * logic, and each implements Serializable.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

public class SystemMessageListResponse extends NewBaseHeader implements Serializable {

    /**
     * Null until setData is called, and getData returns it as is, so callers must check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page of message rows plus its paging state; nothing here checks that hasNext agrees with
     * nextStartRowKey or with the size of data.
     */
    public static class DataBean implements Serializable {
        /**
         * Until a setter runs, both booleans are false and nextStartRowKey and data are null.
         */
        private boolean hasUnread;
        private boolean hasNext;
        private String nextStartRowKey;
        private List<RowsBean> data;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this bean.
         */
        public List<RowsBean> getData() {
            return data;
        }

        public String getNextStartRowKey() {
            return nextStartRowKey;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public boolean isHasUnread() {
            return hasUnread;
        }

        public void setData(List<RowsBean> data) {
            this.data = data;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setHasUnread(boolean hasUnread) {
            this.hasUnread = hasUnread;
        }

        public void setNextStartRowKey(String nextStartRowKey) {
            this.nextStartRowKey = nextStartRowKey;
        }

        /**
         * One message row. Every field is a String, and none is parsed, trimmed or validated here.
         */
        public static class RowsBean implements Serializable {

            /**
             * Most fields start as the empty string, so on a new row their getters return ""
             * rather than null.
             */
            private String create_time = "";
            private String create_date = "";
            private String device_id = "";
            private String extra_field = "";
            private String business_name = "";
            private String id = "";
            private String initiator_user_id = "";
            private String initiator_user_account = "";
            private String target_user_id = "";
            private String target_user_account = "";
            /**
             * title is the only field with no initial value, so getTitle returns null on a new row
             * and callers must handle that case.
             */
            private String title;
            /**
             * status and type start as "1" rather than empty, so a row that never had them set
             * still reports "1"; for example new RowsBean().getType() yields "1".
             */
            private String status = "1";
            private String type = "1";
            private String user_role = "";
            private String visible = "";
            private String device_name = "";
            private String read_flag = "";
            private String request_params = "";

            public String getBusiness_name() {
                return business_name;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDevice_id() {
                return device_id;
            }

            public String getDevice_name() {
                return device_name;
            }

            public String getExtra_field() {
                return extra_field;
            }

            public String getId() {
                return id;
            }

            public String getInitiator_user_account() {
                return initiator_user_account;
            }

            public String getInitiator_user_id() {
                return initiator_user_id;
            }

            public String getRead_flag() {
                return read_flag;
            }

            public String getRequest_params() {
                return request_params;
            }

            public String getStatus() {
                return status;
            }

            public String getTarget_user_account() {
                return target_user_account;
            }

            public String getTarget_user_id() {
                return target_user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUser_role() {
                return user_role;
            }

            public String getVisible() {
                return visible;
            }

            /**
             * Setters store whatever they are given, including null, which replaces the non-null
             * defaults above.
             */
            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public void setExtra_field(String extra_field) {
                this.extra_field = extra_field;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInitiator_user_account(String initiator_user_account) {
                this.initiator_user_account = initiator_user_account;
            }

            public void setInitiator_user_id(String initiator_user_id) {
                this.initiator_user_id = initiator_user_id;
            }

            public void setRead_flag(String read_flag) {
                this.read_flag = read_flag;
            }

            public void setRequest_params(String request_params) {
                this.request_params = request_params;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTarget_user_account(String target_user_account) {
                this.target_user_account = target_user_account;
            }

            public void setTarget_user_id(String target_user_id) {
                this.target_user_id = target_user_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUser_role(String user_role) {
                this.user_role = user_role;
            }

            public void setVisible(String visible) {
                this.visible = visible;
            }
        }
    }
}
