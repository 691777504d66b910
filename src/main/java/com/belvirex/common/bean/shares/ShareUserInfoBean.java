/*
 * Holds one account entry from a device's share list: the account's user id, login account,
 * nickname and share permission, all kept as strings.
 */
package com.belvirex.common.bean.shares;

import java.io.Serializable;

/**
 * One account a device is shared with, as the share list of a device returns it.
 */
public class ShareUserInfoBean implements Serializable {
    /**
     * The fields are public and also have accessors, so code may read or write them either way.
     * The setters store values as given, with no checks.
     */
    public String user_id;
    public String account;
    public String nickname;
    /**
     * The permission is kept as raw text. Nothing here parses or validates it.
     */
    public String share_permission;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShare_permission() {
        return share_permission;
    }

    public void setShare_permission(String share_permission) {
        this.share_permission = share_permission;
    }
}
