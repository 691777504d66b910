/*
 * Holds one primitive boolean, data, which reads false when never set, so an absent answer looks
 * like a no.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

/**
 * true for a shake user
 */
public class ShakeUserResponse extends NewBaseHeader implements Serializable {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
