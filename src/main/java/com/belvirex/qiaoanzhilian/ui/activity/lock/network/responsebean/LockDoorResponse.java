/*
 * One flat reply type shared by several lock requests, each of which reads only the field its own
 * request fills. Fields a reply does not fill keep Java defaults, 0 for the numbers and null for
 * the strings. So a 0 or a null in an unrelated field is not a sign of failure.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 只带一两个值的门锁请求的应答: 新增用户的 id 与编号、开锁方式的编号、分享链接、有效临时密码个数、
 * 服务器时间（秒）。
 */
public class LockDoorResponse extends NewBaseHeader implements Serializable {

    private long smartLockUserId;
    private String userNumber;
    private int pwdId;
    private String shareUrl;
    private int count;
    private long serverTime;

    public long getSmartLockUserId() {
        return smartLockUserId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public int getPwdId() {
        return pwdId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getCount() {
        return count;
    }

    public long getServerTime() {
        return serverTime;
    }
}
