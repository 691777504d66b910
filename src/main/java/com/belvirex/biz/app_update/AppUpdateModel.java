/*
 * Fetches the app update answer for a scene and a device, and hands it to the callback.
 */
package com.belvirex.biz.app_update;

import android.content.Context;

public interface AppUpdateModel {
    void checkAppUpdate(Context context, String status_type, String appid, String device_model, boolean isBindDevice, AppUpdateCallback appUpdateCallback);
}
