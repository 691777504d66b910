/*
 * Copies an existing image or video file into the shared media collections so it shows up in the
 * gallery. Each public entry point branches on the device API level. Below Android 10 it inserts a
 * row that points at the file's absolute path and broadcasts a media scan request. On Android 10
 * and later it inserts a MediaStore row marked pending under a folder named after the app package,
 * streams the bytes into the returned Uri, and then clears the pending flag so other apps can see
 * the item. Most failures are printed and turned into a false return.
 */
package com.belvirex.basic.arch.ext;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.belvirex.basic.log.LogUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * 保存相册工具类
 *
 */
public class SaveUtils {

    /**
     * Log tag passed to LogUtil by the save methods.
     */
    private static final String TAG = "SaveUtils";


    /**
     * Copies a file into the Downloads collection under a folder named after the app package, for
     * example "Download/com.example.app". Below Android 10 it returns false without touching
     * storage.
     */
    private static boolean downLoadFile(final Context context, final File file) {
        //设置存储信息
        ContentValues values = new ContentValues();
        String relative_path = Environment.DIRECTORY_DOWNLOADS + File.separator + context.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10及以上
            values.put(MediaStore.Video.Media.RELATIVE_PATH, relative_path);
            values.put(MediaStore.Video.VideoColumns.TITLE, file.getName());
            values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN below
            // is in milliseconds.
            values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        } else {
            //不使用MediaStore
            return false;
        }

        //获取uri
        Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        // The returned Uri is the new row that the file's bytes are written into.
        uri = context.getContentResolver().insert(uri, values);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());//时间
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        try {

            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
            FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
            FileInputStream fis = new FileInputStream(file);
            // Bytes are copied in 8 KB chunks; the loop ends when read returns -1 at end of file,
            // so an empty file writes nothing.
            byte[] buff = new byte[8192];

            int byteCount;

            while ((byteCount = fis.read(buff)) > 0) {
                fos.write(buff, 0, byteCount);
            }

            // The streams are closed before the pending flag is cleared, so the data is fully
            // written when the item becomes visible.
            fos.close();
            fis.close();
            pfd.close();
            values.clear();
            // After clear, the update sends only IS_PENDING = 0, which publishes the item without
            // rewriting the other columns.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            return true;

        } catch (Exception e) {
            // Any failure, including an open or copy error, is printed and reported as false.
            e.printStackTrace();
            return false;
        }


    }


    /**
     * 复制文件
     */
    private static void copyFileAfterQ(Context context, ContentResolver resolver, File sourceFile, Uri targetUri) throws IOException {
        // Acts only when both the device and the app's target SDK are Android 10 or newer;
        // otherwise it returns without copying or deleting anything. When it does act, it copies
        // the whole file to targetUri and then deletes the source, so the file is in effect moved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            OutputStream out = resolver.openOutputStream(targetUri);
            Files.copy(sourceFile.toPath(), out);
            out.close();
            sourceFile.delete();
        }
    }


    //------------------------------------------保存图片begin------------------------------------------------
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static ContentValues getImageContentValues(Context paramContext) {
        // Relative path such as "DCIM/com.example.app"; the display name is the current time in
        // milliseconds plus ".jpg", so names from separate calls differ.
        String strGalleryName = Environment.DIRECTORY_DCIM + File.separator + paramContext.getPackageName();

        ContentValues values = new ContentValues();
        // 1.先添加文件名称
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        // 2.添加mimetype来指定文件类型
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        //relative_path是相对路径不是绝对路径
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, strGalleryName);
        // IS_PENDING = 1 hides the row from other apps until saveBitmapToAlbumAfterQ clears it
        // after writing.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        // DATE_MODIFIED and DATE_ADDED are in seconds, while DATE_TAKEN above is in milliseconds.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        return values;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean saveBitmapToAlbumAfterQ(Context paramContext, File imageFile) {
        try {
            // The file is decoded into a Bitmap and re-encoded, so the gallery copy is always a
            // JPEG. If decoding yields null, compress throws inside the inner try, which deletes
            // the pending row and returns false.
            Bitmap btPicture = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            // Targets the external images collection when external storage is mounted, and the
            // internal one otherwise.
            Uri insertUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI;

            ContentValues values = getImageContentValues(paramContext);
            // 2.insert方法会返回包含图片数据库URI的作为返回值
            Uri saveUri = paramContext.getContentResolver().insert(insertUri, values);
            if (saveUri != null) {
                OutputStream fos = null;
                try {
                    //3.将文件写入Uri所指定的位置
                    fos = paramContext.getContentResolver().openOutputStream(saveUri);
                    // Quality 100 is the highest JPEG quality setting.
                    btPicture.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    values.clear();
                    //将values中的IS_PENDING设为0
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    // The cleared values carry only IS_PENDING = 0, so the update publishes the
                    // item without changing its name or path.
                    paramContext.getContentResolver().update(saveUri, values, null, null);
                    return true;
                } catch (Exception e) {
                    // 如果发生异常，同时删除前面在数据库中插入的待写入内容
                    paramContext.getContentResolver().delete(saveUri, null, null);
                    e.printStackTrace();
                    return false;
                } finally {
                    // 写入完成后，关闭资源
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
            // Reached when insert returned null; nothing was created, so there is nothing to clean
            // up.
            return false;
        } catch (Throwable throwable) {
            // Rethrows whatever was thrown; saveFileToAlbum catches Exception only, so Errors
            // still reach its caller.
            throw throwable;
        }
    }

    /**
     * Android 10 以下：通过 _data 路径插入图库，并发送媒体扫描广播
     *
     * @param context
     * @param imageFile
     * @return
     */
    private static boolean saveBitmapToAlbumBeforeQ(Context context, File imageFile) {

        // The file stays where it is: the row only references its path. The insert result is not
        // checked, so true is returned whenever no exception is thrown.
        try {
            //设置存储信息
            ContentValues values = new ContentValues();
            //设置文件路径
            values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            //设置媒体格式
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //发送通知
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * 保存相册
     *
     * @param paramContext 输入参数，上下文
     * @param imageFile    输入参数，文件
     * @return 返回值，是否保存成功
     */
    public static boolean saveFileToAlbum(Context paramContext, File imageFile) {
        // A missing file returns false before any logging or MediaStore work.
        if (!imageFile.exists()) return false;
        // 把文件插入到系统图库
        LogUtil.d(TAG, "saveImgToAlbum() imageFile = [" + imageFile.getAbsolutePath() + "] android版本小于10：" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q));
        try {
            // Android 10 and later must write through MediaStore Uris; older versions register the
            // existing path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return saveBitmapToAlbumBeforeQ(paramContext, imageFile);
            } else {
                return saveBitmapToAlbumAfterQ(paramContext, imageFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //------------------------------------------保存图片end------------------------------------------------

    //------------------------------------------保存video begin------------------------------------------------


    /**
     * 保存相册
     *
     * @param paramContext
     * @param videoFile
     * @return
     */
    public static boolean saveVideoToAlbum(Context paramContext, File videoFile) {
        // 把文件插入到系统图库
        LogUtil.d(TAG, "saveImgToAlbum() imageFile = [" + videoFile + "] android版本小于10：" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q));
        // Unlike saveFileToAlbum, there is no existence check here and no outer catch, so anything
        // the after-Q path throws before its own try reaches the caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveVideoToAlbumBeforeQ(paramContext, videoFile);
        } else {
            return saveVideoToAlbumAfterQ(paramContext, videoFile);
        }
    }

    /**
     * 9.0及其以下
     */
    private static boolean saveVideoToAlbumBeforeQ(Context paramContext, File videoFile) {
        // Registers the video at its current path in the video collection and asks the media
        // scanner to index it. As long as nothing throws, it returns true without checking the
        // insert result.
        try {
            //设置存储信息
            ContentValues values = new ContentValues();
            //设置文件路径
            values.put(MediaStore.Images.Media.DATA, videoFile.getAbsolutePath());
            //设置媒体格式
            values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
            // Uses the Video collection Uri together with the video path and MIME type.
            Uri uri = paramContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            //发送通知
            paramContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
     *  保存文件到指定路径
     */
    public static boolean saveVideoToAlbumAfterQ(Context paramContext, File videoFile) {
        //设置存储信息
        ContentValues values = new ContentValues();
        //MediaStore是Android提供方便开发直接访问多媒体数据库的类
        String strGalleryName = Environment.DIRECTORY_MOVIES + File.separator + paramContext.getPackageName();
        // Repeats the dispatcher's version check, so a direct call on an older device returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10及以上版本
            values.put(MediaStore.Video.Media.RELATIVE_PATH, strGalleryName);
            values.put(MediaStore.Video.VideoColumns.TITLE, videoFile.getName());
            values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        } else {
            //不使用MediaStore
            return false;
        }
        //获取uri
        Uri uri = MediaStore.Video.Media.getContentUri("external_primary");
        // DATE_TAKEN is in milliseconds, unlike DATE_ADDED above, which is in seconds.
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());//时间
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        // The pending flag is already in values at insert time, so the row stays hidden while the
        // file is copied.
        uri = paramContext.getContentResolver().insert(uri, values);
        ParcelFileDescriptor pfd = null;
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            // If insert returned null, opening fails, the catch runs, and the null check there
            // skips the delete.
            pfd = paramContext.getContentResolver().openFileDescriptor(uri, "w");
            fos = new FileOutputStream(pfd.getFileDescriptor());
            fis = new FileInputStream(videoFile);
            byte[] buff = new byte[8192];
            int byteCount;
            while ((byteCount = fis.read(buff)) > 0) {
                fos.write(buff, 0, byteCount);
            }
            // Closed here on success; on failure the catch closes them instead through
            // closeQuietly.
            fos.close();
            fis.close();
            pfd.close();
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            paramContext.getContentResolver().update(uri, values, null, null);
            // Asks the scanner to index the source file's path after the MediaStore item is
            // published; the callback only logs the path that was scanned.
            MediaScannerConnection.scanFile(paramContext, new String[]{videoFile.getAbsolutePath()},
                    null, new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {
                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            //可以得到路径和Uri
                            LogUtil.i(TAG, "资源刷新成功：" + path);
                        }
                    });

            return true;

        } catch (Exception e) {
            // Rolls back: closes whatever was opened and deletes the pending row, so no
            // half-written item is left in the collection.
            e.printStackTrace();
            closeQuietly(fos);
            closeQuietly(fis);
            closeQuietly(pfd);
            if (uri != null) {
                paramContext.getContentResolver().delete(uri, null, null);
            }
            return false;
        }

    }

    /**
     * Accepts null and prints an IOException instead of throwing it, so the remaining cleanup
     * steps in the catch still run.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //------------------------------------------保存video end------------------------------------------------

}
