package com.raldatro.lib_common_data;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import com.raldatro.lib_common_data.bean.BaseHeader;

/**
 * Turns an error number of the old API (BaseHeader.error_no) into user-facing text. init must be
 * called with the Application first.
 */
public class HttpResultUtil {

    private static Application application;

    public static void init(Application application) {
        HttpResultUtil.application = application;
    }

    public static String requestSuccessShow(BaseHeader header, String successToast) {
        return requestSuccessShow(header == null ? null : header.getError_no(), successToast);
    }

    /**
     * An empty number gives the network-error text, "0" gives successToast, a known number its
     * text, any other number the generic text with the number appended.
     */
    public static String requestSuccessShow(String errorNo, String successToast) {
        Resources res = application.getResources();
        if (TextUtils.isEmpty(errorNo)) {
            return res.getString(R.string.network_error_str);
        }
        switch (errorNo) {
            case "0":
                return successToast;
            case "411":
                return res.getString(R.string.error_str_411);
            case "412":
                return res.getString(R.string.error_str_412);
            case "421":
                return res.getString(R.string.error_str_421);
            case "433":
                return res.getString(R.string.error_str_433);
            case "441":
                return res.getString(R.string.error_str_441);
            case "471":
                return res.getString(R.string.error_str_471);
            case "489":
                return res.getString(R.string.error_str_489);
            default:
                return res.getString(R.string.error_str_other) + errorNo;
        }
    }

    /** The default name of a new camera. */
    public static String camera() {
        return application.getResources().getString(R.string.camera);
    }

    public static String addDeviceFail() {
        return application.getResources().getString(R.string.bind_fail);
    }
}
