/*
 * Reply carrying at most one system notice, with the common header fields. notice stays null when
 * the reply has no notice, and that is how callers see that there is nothing to show. Otherwise
 * NoticeInfo holds the notice id, title and content as plain strings.
 */
package com.belvirex.biz_dm.bean.notice;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 系统公告: the notice the cloud has for the user (title and content), or none.
 */
public class Notice extends NewBaseHeader implements Serializable {

    private NoticeInfo notice;

    public NoticeInfo getNotice() {
        return notice;
    }

    public void setNotice(NoticeInfo notice) {
        this.notice = notice;
    }

    /**
     * All three fields have getters and setters; the id, not the title, tells two notices apart.
     */
    public static class NoticeInfo implements Serializable {
        private String notice_id;
        private String notice_title;
        private String notice_content;

        public String getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public String getNotice_title() {
            return notice_title;
        }

        public void setNotice_title(String notice_title) {
            this.notice_title = notice_title;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }
    }
}
