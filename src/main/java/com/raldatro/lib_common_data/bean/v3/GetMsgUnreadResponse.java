/*
 * Holds a single string, data, alongside the NewBaseHeader fields. It is kept as text, so a caller
 * must compare it exactly, and null or any other text is not the unread value.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

/**
 * data "Y" when there are unread messages.
 */
public class GetMsgUnreadResponse extends NewBaseHeader implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
