package com.raldatro.lib_common_data;

import android.app.Application;
import android.text.TextUtils;

/**
 * Text for the result codes of the Ali living platform's IoT API ("200" is success). init must be
 * called with the Application first.
 */
public class HttpResultUtil_Ali {

    private static Application application;

    public static void init(Application application) {
        HttpResultUtil_Ali.application = application;
    }

    public static String requestSuccessShow(String code, String successToast) {
        if (TextUtils.isEmpty(code)) {
            return application.getResources().getString(R.string.network_error_str);
        }
        if ("200".equals(code)) {
            return successToast;
        }
        return application.getResources().getString(R.string.operation_fail_error_code) + code;
    }
}
