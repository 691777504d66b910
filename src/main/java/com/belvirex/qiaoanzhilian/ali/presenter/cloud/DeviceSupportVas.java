/*
 * Serializable answer holding a list of value-added services. Each entry has a type, a separate
 * vasType, a description, an icon URL and a support flag. It extends NewBaseHeader for the
 * answer's common header fields. The data list stays null when the answer carries none, so readers
 * must check it.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getUserDeviceSupportVas: the value-added services (cloud storage, video VIP, WeChat video call
 * ...) the user's devices support, as the Me tab lists them.
 */
public class DeviceSupportVas extends NewBaseHeader implements Serializable {

    private List<Vas> data;

    public List<Vas> getData() {
        return data;
    }

    public void setData(List<Vas> data) {
        this.data = data;
    }

    /**
     * One service entry; support is false unless the answer sets it, and the string fields are
     * null unless it fills them.
     */
    public static class Vas implements Serializable {
        /** cloud_storage, video_vip, wechat_video_call ... */
        private String type;
        private String vasType;
        private String des;
        private String iconUrl;
        private boolean support;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVasType() {
            return vasType;
        }

        public void setVasType(String vasType) {
            this.vasType = vasType;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }
    }
}
