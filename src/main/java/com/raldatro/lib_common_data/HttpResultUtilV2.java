/*
 * Turns the error code in a response header into the text shown to the user: the caller's own text
 * on success, a localized message for recognized codes, or a generic message with the raw code
 * appended. Strings come from the Application stored by init, so init must run before any
 * requestSuccessShow call. The two convenience overloads wrap a BaseResponseV2's code or a bare
 * code string in a fresh NewBaseHeader and pass it to the header overload, which makes all the
 * decisions.
 */
package com.raldatro.lib_common_data;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

public class HttpResultUtilV2 {

    private static Application application;

    /**
     * Stores the application whose Resources every lookup uses; a later call replaces it.
     */
    public static void init(Application application) {
        HttpResultUtilV2.application = application;
    }

    /**
     * A new header is always built here, so a null code reaches the empty-code check rather than
     * the null-header one.
     */
    public static <T> String requestSuccessShow(BaseResponseV2<T> response, String showStr) {
        NewBaseHeader baseHeader = new NewBaseHeader();
        baseHeader.setError_code(response.getErrorCode());
        return requestSuccessShow(baseHeader, showStr);
    }

    public static <T> String requestSuccessShow(String errorCode, String showStr) {
        NewBaseHeader baseHeader = new NewBaseHeader();
        baseHeader.setError_code(errorCode);
        return requestSuccessShow(baseHeader, showStr);
    }


    public static String requestSuccessShow(NewBaseHeader baseHeader, String showStr) {

        Resources resources = application.getResources();
        // A null header and an empty or null code both yield the network error text, since
        // TextUtils.isEmpty treats null like "".
        if (baseHeader == null) {
            return resources.getString(R.string.network_error_str);
        }


        String error_code = baseHeader.getError_code();
        if (TextUtils.isEmpty(error_code)) {
            return resources.getString(R.string.network_error_str);
        }

        // On success showStr is returned as given, so a null showStr comes back as null.
        if (error_code.equals(HttpErrorCodeV2.SUCCESS)) {//响应成功
            return showStr;
        }

        // Checks run top to bottom with exact equals, and the first match returns. Most codes map
        // to a resource of the same name, but E_000_006 reuses E_000_001's text, and E_000_004 and
        // E_008_018 use error_str_433 and error_str_471.
        if (error_code.equals(HttpErrorCodeV2.E_000_001)) {
            return resources.getString(R.string.E_000_001);
        }

        if (error_code.equals(HttpErrorCodeV2.E_000_002)) {
            return resources.getString(R.string.E_000_002);
        }

        if (error_code.equals(HttpErrorCodeV2.E_000_003)) {
            return resources.getString(R.string.E_000_003);
        }

        if (error_code.equals(HttpErrorCodeV2.E_000_004)) {
            return resources.getString(R.string.error_str_433);
        }

        if (error_code.equals(HttpErrorCodeV2.E_000_005)) {
            return resources.getString(R.string.E_000_005);
        }

        if (error_code.equals(HttpErrorCodeV2.E_000_006)) {
            return resources.getString(R.string.E_000_001);
        }

        if (error_code.equals(HttpErrorCodeV2.E_007_014)) {
            return resources.getString(R.string.E_007_014);
        }

        if (error_code.equals(HttpErrorCodeV2.E_007_017)) {
            return resources.getString(R.string.E_007_017);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_009)) {
            return resources.getString(R.string.E_008_009);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_010)) {

            return resources.getString(R.string.E_008_010);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_011)) {
            return resources.getString(R.string.E_008_011);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_013)) {
            return resources.getString(R.string.E_008_013);
        }


        if (error_code.equals(HttpErrorCodeV2.E_008_018)) {
            return resources.getString(R.string.error_str_471);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_019)) {
            return resources.getString(R.string.E_008_019);
        }
        if (error_code.equals(HttpErrorCodeV2.E_008_067)) {
            return resources.getString(R.string.E_008_067);
        }
        if (error_code.equals(HttpErrorCodeV2.E_008_020)) {
            return resources.getString(R.string.E_008_020);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_021)) {
            return resources.getString(R.string.E_008_021);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_022)) {
            return resources.getString(R.string.E_008_022);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_023)) {
            return resources.getString(R.string.E_008_023);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_028)) {
            return resources.getString(R.string.E_008_028);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_030)) {
            return resources.getString(R.string.E_008_030);
        }
        if (error_code.equals(HttpErrorCodeV2.E_008_067)) {
            return resources.getString(R.string.E_008_067);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_101)) {
            return resources.getString(R.string.E_008_101);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_102)) {
            return resources.getString(R.string.E_008_102);
        }

        if (error_code.equals(HttpErrorCodeV2.E_012_001)) {
            return resources.getString(R.string.E_012_001);
        }

        if (error_code.equals(HttpErrorCodeV2.E_006_101)) {
            return resources.getString(R.string.E_006_101);
        }

        if (error_code.equals(HttpErrorCodeV2.E_008_027)) {
            return resources.getString(R.string.E_008_027);
        }

        // Fallback for any other code: code E_006_001 gives the error_str_other text followed
        // directly by "E_006_001", with no separator added here.
        return resources.getString(R.string.error_str_other) + error_code;
    }
}
