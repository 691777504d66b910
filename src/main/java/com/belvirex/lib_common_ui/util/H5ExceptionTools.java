package com.belvirex.lib_common_ui.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.dialog.ConfirmDialog;

/**
 * Tells the user that a page was not opened because its address failed the H5 check.
 */
public class H5ExceptionTools {

    private H5ExceptionTools() {
    }

    public static void showH5Ex(Context context, String url) {
        if (context == null) {
            return;
        }
        String host = TextUtils.isEmpty(url) ? "" : Uri.parse(url).getHost();
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setContent(context.getString(R.string.h5_untrusted_page_common_ui, host == null ? url : host));
        dialog.showDialog();
    }
}
