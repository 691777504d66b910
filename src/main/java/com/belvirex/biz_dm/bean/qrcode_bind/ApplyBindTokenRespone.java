/*
 * Reply to a bind-token request: the header fields plus bind_token, which has only a getter and
 * stays null until the reply fills it.
 */
package com.belvirex.biz_dm.bean.qrcode_bind;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 申请绑定token的回复: 二维码里带给设备的token
 */
public class ApplyBindTokenRespone extends NewBaseHeader implements Serializable {
    private String bind_token;

    public String getBind_token() {
        return bind_token;
    }
}
