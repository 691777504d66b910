/*
 * File helpers for deleting a file tree, saving a bitmap as JPEG and copying a video into the
 * shared Movies collection through MediaStore. Failures come back as false or null, and I/O errors
 * are printed rather than thrown.
 */
package com.belvirex.androidmysdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because a directory can only be deleted once it is empty;
                    // their results are ignored, so only the top-level delete decides the return
                    // value.
                    deleteDirectory(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 保存为 jpg
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If creating the folders fails, opening the stream throws and the method returns
            // false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把录像复制到系统相册
     */
    public static Uri saveVideoToAlbum(Context context, File video) {
        if (context == null || video == null || !video.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        // Inserting reserves the album entry and returns its Uri; a null Uri means the insert
        // failed.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(video);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Try-with-resources skips closing a null resource, so the null check can happen here.
            // Deleting the reserved entry leaves no empty video behind, as the catch below also
            // does after a copy error.
            if (out == null) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
