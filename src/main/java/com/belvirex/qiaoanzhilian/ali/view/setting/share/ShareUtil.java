package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belvirex.common.CommonManager;

import java.io.File;

/**
 * Helpers for handing a file to another app through the share sheet.
 */
public class ShareUtil {

    private ShareUtil() {
    }

    /** A content Uri for file from the app's FileProvider ("<app id>.fileprovider"). */
    public static Uri getFileProvider(Context context, File file) {
        return FileProvider.getUriForFile(context, CommonManager.sAppId + ".fileprovider", file);
    }

    /**
     * True when no installed app takes an ACTION_SEND of uri with this type, so there is nothing
     * to share to.
     */
    public static boolean checkShareUriCanResolve(Context context, Uri uri, String type) {
        if (uri == null) {
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
