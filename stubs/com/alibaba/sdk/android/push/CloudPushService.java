// Stand-in for the Aliyun push SDK: the push service the app registers with.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers this install; the callback gets the device id (the push token) on success. */
    void register(Context context, CommonCallback callback);

    /** The device id handed out by register, "" before it. */
    String getDeviceId();
}
