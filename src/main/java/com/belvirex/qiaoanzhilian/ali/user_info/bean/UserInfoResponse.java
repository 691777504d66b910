/*
 * Carries a reply that adds one nested data object to the shared NewBaseHeader fields. The nested
 * class holds four account values with plain getters and setters, and both classes implement
 * Serializable so the whole reply can travel as one object.
 */
package com.belvirex.qiaoanzhilian.ali.user_info.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer of queryUserInfo: the signed-in user's account data, with whether it is linked to WeChat.
 */
public class UserInfoResponse extends NewBaseHeader implements Serializable {

    /**
     * Stays null until setData is called or a parser fills it, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String userId;
        private String account;
        private String nickName;
        /**
         * A primitive, so it reads false when it was never set, and never null.
         */
        private boolean wxBind;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean isWxBind() {
            return wxBind;
        }

        public void setWxBind(boolean wxBind) {
            this.wxBind = wxBind;
        }
    }
}
