/*
 * Draws a view into an ARGB_8888 bitmap of the view's current size and saves it as a PNG named
 * after the device id in the shared Pictures folder. On Android 10 and later the image goes in
 * through MediaStore. On earlier versions it is written straight to the public directory and then
 * handed to the media scanner so the gallery lists it. Every failure returns false, and the bitmap
 * is recycled on every path once it exists.
 */
package com.belvirex.qiaoanzhilian;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.belvirex.basic.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves what a view shows (e.g. a device's QR code card) as a picture in the phone's gallery.
 */
public class ViewToBitmap {

    private static final String TAG = "ViewToBitmap";

    /**
     * Draws the view into a bitmap and stores it as "<deviceId>.png" under Pictures. Returns
     * whether the picture was written.
     */
    public static boolean saveErweima(View view, String deviceId, Context context) {
        // A view that has not been laid out yet reports a width or height of 0, and createBitmap
        // would throw on a zero size, so nothing is saved.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String name = deviceId + ".png";
        try {
            // From Q on, RELATIVE_PATH puts the entry under Pictures without a file path; insert
            // returns null when the provider refuses the row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            // Reached only below Q, because the Q branch returns from inside its own try.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                return false;
            }
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                if (ok) {
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                            new String[]{"image/png"}, null);
                }
                return ok;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "saveErweima failed: " + e);
            return false;
        } finally {
            // Runs after the return value is computed, so compress has finished before the pixels
            // are freed.
            bitmap.recycle();
        }
    }
}
