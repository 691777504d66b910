/*
 * Declares applying for and reporting a channel's push token.
 */
package com.belvirex.push.biz;

import android.app.Application;

public interface PushPresenter {
    void onApplyToken(Application application, String pushChannel);

    void onReportToken(String pushToken, String pushChannel);
}
