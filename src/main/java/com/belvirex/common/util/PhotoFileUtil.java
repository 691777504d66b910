package com.belvirex.common.util;

import android.content.Context;
import android.net.Uri;

/**
 * The file behind a picked picture.
 */
public class PhotoFileUtil {

    /**
     * The file path of a picture's uri (file, media or document uri), null when it has none.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return CommonUtil.getPicturePathFromUri(context, uri);
    }
}
