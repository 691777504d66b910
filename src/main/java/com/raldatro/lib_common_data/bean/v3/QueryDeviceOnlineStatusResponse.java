/*
 * Answers whether a device is online with one primitive boolean, which reads false when never set,
 * so an absent answer looks like offline.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class QueryDeviceOnlineStatusResponse extends NewBaseHeader implements Serializable {
    private boolean onlineStatus;

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

}
