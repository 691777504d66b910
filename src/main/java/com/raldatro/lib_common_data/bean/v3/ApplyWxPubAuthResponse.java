package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * The pages of the WeChat official account that a device's alarm pushes go through: the one where
 * the user follows it, and the host the app lets that page reach.
 */
public class ApplyWxPubAuthResponse extends NewBaseHeader implements Serializable {
    private String wx_login_url;
    private String wx_white_url;

    public String getWx_login_url() {
        return wx_login_url;
    }

    public void setWx_login_url(String wx_login_url) {
        this.wx_login_url = wx_login_url;
    }

    public String getWx_white_url() {
        return wx_white_url;
    }

    public void setWx_white_url(String wx_white_url) {
        this.wx_white_url = wx_white_url;
    }
}
