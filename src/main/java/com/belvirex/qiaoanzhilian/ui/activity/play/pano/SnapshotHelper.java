/*
 * Builds capture file paths, turns raw I420 frames or bitmaps into JPEG files, and reworks saved
 * snapshots before handing them to the system album through SaveUtils. The path getters use
 * PathConfig.CAPTURE on Android 10 and later and a folder from PlayerUtil on older versions, with
 * gun and gun2 subfolders for the two-lens captures. snapshot and asyncSaveBitmap do their work on
 * a pool thread, write through saveBitmap and report through SnapshotCallback. The modify and
 * originalImageCapture60 methods each start a plain thread that decodes the file at a path,
 * rescales or crops it, overwrites the same path with a JPEG, and then optionally registers it
 * with the album. The class keeps no mutable fields, so calls share no state beyond the files they
 * touch.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.pano;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;

import com.belvirex.basic.arch.ext.SaveUtils;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Every helper is static except snapshot, which therefore needs an instance.
 */
public class SnapshotHelper {

    private static final String TAG = "SnapshotHelper";

    /**
     * On Android 10+ the timestamped name is appended straight to PathConfig.CAPTURE, and this
     * branch adds no separator of its own; older versions join it to the absolute path of
     * PlayerUtil.prepareFolder() with File.separator.
     */
    public static String getSnapshotPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileNam = PlayerUtil.getFileNameWithTime(0);
            return PathConfig.CAPTURE + fileNam;
        } else {
            File folder = PlayerUtil.prepareFolder();
            String fileName = PlayerUtil.getFileNameWithTime(0);
            return folder.getAbsolutePath() + File.separator + fileName;
        }
    }

    /**
     * Same as getSnapshotPath with a gun subdirectory inserted; these paths contain "gun", which
     * the NewDeviceInfo overload of modify5millonPictureResolution checks to keep landscape
     * targets.
     */
    public static String getGunSnapshotPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileNam = PlayerUtil.getFileNameWithTime(0);
            String lEdir = "gun" + "/";
            return PathConfig.CAPTURE + lEdir + fileNam;
        } else {
            File folder = PlayerUtil.prepareFolder();
            String fileName = PlayerUtil.getFileNameWithTime(0);
            String lEdir = "gun" ;
            return folder.getAbsolutePath() + File.separator + lEdir + File.separator + fileName;
        }
    }

    /**
     * Same layout with a gun2 subdirectory; "gun2" also contains "gun", so the same landscape rule
     * applies to these paths.
     */
    public static String getGun2SnapshotPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileNam = PlayerUtil.getFileNameWithTime(0);
            String lEdir = "gun2" + "/";
            return PathConfig.CAPTURE + lEdir + fileNam;
        } else {
            File folder = PlayerUtil.prepareFolder();
            String fileName = PlayerUtil.getFileNameWithTime(0);
            String lEdir = "gun2" ;
            return folder.getAbsolutePath() + File.separator + lEdir + File.separator + fileName;
        }
    }

    /**
     * Returns false without touching the album when the file is missing, for example when a
     * rewrite deleted the original and the new stream could not be opened; otherwise it returns
     * SaveUtils' result.
     */
    public static boolean handleMsgSnapshotPic(Activity activity, File file) {
        if (!file.exists()) return false;
        return SaveUtils.saveFileToAlbum(activity, file);
    }

    /**
     * Video counterpart of handleMsgSnapshotPic, with the same missing-file check.
     */
    public static boolean handleMsgSnapshotMp4(Activity activity, File file) {
        if (!file.exists()) return false;
        return SaveUtils.saveVideoToAlbum(activity, file);
    }

    /**
     * yuv must hold a full I420 frame: width*height luma bytes followed by the U and V planes. The
     * signed width and height go both to I420toARGB and to Bitmap.createBitmap; a non-positive
     * size makes createBitmap throw, which the catch below turns into false.
     */
    public void snapshot(final byte[] yuv, final int width, final int height,
                                 final String imgPath, final SnapshotCallback callback) {
        LogUtil.i("hwq snapshot() width=" + width + ", height=" + height + ", imgPath=" + imgPath);

        // The task is queued on a pool from ThreadPool.Builder, so snapshot returns at once and
        // the result arrives only through callback.
        ThreadPool.Builder
                .single()
                .setImmediatelyShutdown(true)
                .builder()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // The callback runs on the worker thread. If conversion or bitmap creation
                        // throws, the catch prints the trace and reports false.
                        try {
                            int[] pixels = I420toARGB(yuv, width, height);
                            // RGB_565 drops the opaque alpha byte that I420toARGB sets and stores
                            // each pixel in 16 bits.
                            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
                            boolean res = saveBitmap(bitmap, imgPath);
                            callback.onSnapshotResult(res);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onSnapshotResult(false);
                        }
                    }
                });
    }

    /**
     * Writes synchronously on the caller's thread at JPEG quality 100. It returns false for a null
     * path or bitmap and when opening or writing the stream throws; snapshot and asyncSaveBitmap
     * call it from their worker threads.
     */
    public static boolean saveBitmap(final Bitmap bitmap, final String imgPath) {
        LogUtil.i(TAG + ", hwq saveImage() start path = " + imgPath);

        if (imgPath == null || bitmap == null) return false;

        // OtherUtil.createNewFile is called on the path first, then any file there is deleted, so
        // the append-mode stream below starts from an empty file rather than adding to an older
        // image.
        OtherUtil.createNewFile(imgPath);
        File file = new File(imgPath);
        if (file.exists()) file.delete();

        FileOutputStream outputStream = null;
        boolean res;
        try {
            outputStream = new FileOutputStream(imgPath, true);
            // The boolean that compress returns is not read; res is set only by whether these
            // stream calls throw.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream); //压缩图片到流

            outputStream.flush();//刷新流对象
            outputStream.close();
            res = true;
        } catch (Exception e) {
            LogUtil.e(TAG + ", hwq saveImage() Exception = " + e.getMessage());
            res = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        LogUtil.i(TAG + ", hwq saveImage() suceess");

        return res;
    }

    /**
     * Shorthand for monitorType 0, which falls to the default case and saves the bitmap unchanged.
     */
    public static void asyncSaveBitmap(final Bitmap bitmap, final String imgPath,
                                       final SnapshotCallback callback) {
        asyncSaveBitmap(0, bitmap, imgPath, callback);
    }

    /**
     * monitorType 6 saves the left crop from createFakeGunBitmap and 7 saves the right crop; any
     * other value writes the bitmap as given. The work runs on a pool thread, and callback, which
     * is called without a null check, receives saveBitmap's result on that thread.
     */
    public static void asyncSaveBitmap(final int monitorType,final Bitmap bitmap, final String imgPath,
                                       final SnapshotCallback callback) {
        ThreadPool.Builder
                .single()
                .setImmediatelyShutdown(true)
                .builder()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap fakeBitmap = bitmap;
                        switch (monitorType){
                            case 6:
                                fakeBitmap = createFakeGunBitmap(bitmap,true);
                                break;
                            case 7:
                                fakeBitmap = createFakeGunBitmap(bitmap,false);
                                break;
                            default:
                                break;
                        }
                        boolean res = saveBitmap(fakeBitmap, imgPath);
                        callback.onSnapshotResult(res);
                    }
                });
    }

    /**
     * isSuccess is the value saveBitmap returned, or false when snapshot caught an exception; it
     * is always delivered on the worker thread.
     */
    public interface SnapshotCallback{
        void onSnapshotResult(boolean isSuccess);
    }

    /**
     * Expects planar I420: width*height Y bytes, then a U plane and a V plane, read at offsets
     * size and size + size/4. A negative width or height asks for horizontal or vertical
     * mirroring, and the absolute values set the output size. The result is row-major with one int
     * per pixel and alpha always 0xff.
     */
    public static int[] I420toARGB(byte[] yuvData, int width, int height) {
        boolean flipVertical = false;
        boolean flipHorizontal = false;
        if(height < 0) {
            flipVertical = true;
            height = -height;
        }

        if(width < 0) {
            flipHorizontal = true;
            width = -width;
        }

        int[] pixels = new int[width * height];
        int size = width * height;

        for (int index = 0; index < size; ++index) {
            int row = index / width;

            int column = index % width;
            // Each 2x2 block of luma pixels shares one chroma sample. For width 4 and height 2
            // (size 8), pixel index 5 is row 1, column 1, giving chroma index 0*2 + 0 = 0, so U is
            // read at byte 8 and V at 8/4 + 8 = 10.
            int pixelsIndex = row / 2 * (width / 2) + column / 2;

            int Y = yuvData[index] & 255;
            int U = yuvData[size + pixelsIndex] &255;
            int V = yuvData[size/4 + size + pixelsIndex] &255;

            // R here is built from U and B from V. The packing below puts R in the low byte, which
            // Android's ARGB int reads as blue, and B in bits 16 to 23, read as red, so the stored
            // pixel takes its red from V and its blue from U.
            int R = (int)(Y + (U-128) * 1.8556);
            int G = (int)(Y - ((V-128) * 0.4681 + (U-128) * 0.1872));
            int B = (int)(Y + (V-128) * 1.5748);

            // Clamping keeps each channel within 0..255 so the shifts below cannot spill into a
            // neighbouring byte; for Y 250 and U 200, R would be 250 + 72*1.8556 = 383 and is cut
            // to 255.
            if(R > 255) {
                R = 255;
            }else if(R < 0) {
                R = 0;
            }

            if(G > 255) {
                G = 255;
            }else if(G < 0) {
                G = 0;
            }

            if(B > 255) {
                B = 255;
            }else if(B < 0) {
                B = 0;
            }

            int targetIndex = index;
            // A vertical flip keeps the column and mirrors the row: with height 2 and width 4,
            // index 1 (row 0, column 1) goes to (2-0-1)*4 + 1 = 5.
            if(flipVertical) {
                targetIndex = (height-(index/width)-1)*width + index%width;
            }

            // A horizontal flip starts from the index the vertical flip may already have moved and
            // mirrors its column: with width 4, column 1 becomes 4-1-1 = 2.
            if(flipHorizontal) {
                row = targetIndex / width;
                int col = targetIndex % width;
                targetIndex = row * width + (width - 1) - col;
            }

            // Alpha is forced to opaque, and the masks keep each clamped channel inside its own
            // byte.
            pixels[targetIndex] = 0xff000000 | ((B << 16) & 0xff0000) | ((G << 8) & 0xff00) | (R & 0xff);
        }

        return pixels;
    }


    /**
     * 修改照片分辨率：宽高大于 640 360 时缩放到目标分辨率，压缩后保存到相册
     *
     * @param activity
     * @param path
     */
    public static void modifyPictureResolution(final Activity activity, final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The work runs on a new thread, so the method returns before the file is rewritten or
        // added to the album, and callers get no signal of completion.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // decodeFile yields null for a missing or undecodable file, in which case the
                // thread ends and nothing reaches the album.
                Bitmap origialBitmap = BitmapFactory.decodeFile(path);
                if (origialBitmap == null) {
                    return;
                }
                int width = origialBitmap.getWidth();
                int height = origialBitmap.getHeight();
                LogUtil.e("SnapshotHelper", "var9:" + width + "    var10:" + height);
                // Both sides must exceed the limits; an image such as 1280x360 skips resizing, and
                // the untouched file goes straight to the album.
                if (width > 640 && height > 360) {
                    float scaleX;
                    float scaleY;
                    // supportNewScreenshot selects a 3840x2160 target, otherwise 2304x1296. Each
                    // axis gets its own factor: a 1920x1080 source scales by 2.0 on both axes,
                    // while a 1600x1200 source scales by 2.4 and 1.8 and is stretched to 16:9.
                    if (ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                        scaleX = 3840.0F / (float) width;
                        scaleY = 2160.0F / (float) height;
                    } else {
                        scaleX = 2304.0F / (float) width;
                        scaleY = 1296.0F / (float) height;
                    }
                    LogUtil.e("SnapshotHelper", "var11:" + scaleX + "  var12:" + scaleY);
                    //2. 产生缩放后的Bitmap对象
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);//长和宽放大缩小的比例
                    // The matrix is applied to the whole source with filtering, so the new bitmap
                    // has the target size after rounding.
                    Bitmap resizeBitmap = Bitmap.createBitmap(origialBitmap, 0, 0, width, height, matrix, true);
                    File temp = new File(path);
                    LogUtil.e("SnapshotHelper", "path--3:" + path);
                    // The file is deleted before the new stream opens, so if opening throws, the
                    // path stays empty and handleMsgSnapshotPic in the finally block returns
                    // false.
                    if (temp.exists()) {
                        temp.delete();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(temp);
                        float quality = 100f;
                        // The loop never measures JPEG output. It multiplies the raw pixel byte
                        // count by the quality fraction and steps down by 5 until the product
                        // drops under 1,200,000 or quality reaches 50. At the decoded ARGB_8888
                        // default of 4 bytes per pixel, 3840x2160 holds 33,177,600 bytes and
                        // 2304x1296 holds 11,943,936 bytes, so both end at quality 50.
                        while (resizeBitmap.getByteCount() * (quality / 100) > 1200 * 1000 && quality != 50) {//压缩大小大于1.2M quality不为50时候
                            quality -= 5;
                            LogUtil.e("SnapshotHelper", "var24=:" + quality);
                        }
                        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (resizeBitmap != null) {
                            if (!resizeBitmap.isRecycled()) {
                                resizeBitmap.recycle();
                            }
                        }

                        if (!origialBitmap.isRecycled()) {
                            origialBitmap.recycle();
                        }
                        handleMsgSnapshotPic(activity, temp);
                    }
                } else {
                    File temp = new File(path);
                    handleMsgSnapshotPic(activity, temp);
                }
            }
        }).start();


    }

    /**
     * Returns null for a null input. The bitmap is scaled by 1.32 horizontally and 1.05
     * vertically, then a window of the original size is cut from the top-left corner (isLeft) or
     * the top-right corner. For 1000x500 the scaled bitmap is 1319x525, the right window starts at
     * x 319, and the bottom 25 rows are always dropped.
     */
    public static Bitmap createFakeGunBitmap(Bitmap bitmap,boolean isLeft) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaledWidth = width * 1.3199999f;
        float scaledHeight = height * 1.05f;
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, (int)scaledWidth, (int)scaledHeight, true);
        return isLeft ?  Bitmap.createBitmap(resizeBitmap, 0, 0, width, height) : Bitmap.createBitmap(resizeBitmap, resizeBitmap.getWidth() - width, 0, width, height);
    }


    /**
     * 修改照片分辨率：宽高大于 640 360 时缩放到目标分辨率，压缩后保存到相册
     *
     * @param activity
     * @param path
     */
    public static void modify5millonPictureResolution(final Activity activity, final String path) {
        // Same flow as modifyPictureResolution, except that the target when supportNewScreenshot
        // is false is 2960x1665 rather than 2304x1296; a 1920x1080 source then scales by about
        // 1.54 on each axis.
        LogUtil.e("SnapshotHelper", "modify5millonPictureResolution");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A path that does not decode ends the thread silently, with no album call.
                Bitmap origialBitmap = BitmapFactory.decodeFile(path);
                if (origialBitmap == null) {
                    return;
                }
                int width = origialBitmap.getWidth();
                int height = origialBitmap.getHeight();
                LogUtil.e("SnapshotHelper", "var9:" + width + "    var10:" + height);
                if (width > 640 && height > 360) {
                    float scaleX = 3840.0F / (float) width;
                    float scaleY = 2160.0F / (float) height;
                    if (!ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                        scaleX = 2960.0F / (float) width;
                        scaleY = 1665.0F / (float) height;
                    }
                    LogUtil.e("SnapshotHelper", "var11:" + scaleX + "  var12:" + scaleY);
                    //2. 产生缩放后的Bitmap对象
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);//长和宽放大缩小的比例
                    Bitmap resizeBitmap = Bitmap.createBitmap(origialBitmap, 0, 0, width, height, matrix, true);
                    File temp = new File(path);
                    LogUtil.e("SnapshotHelper", "path--5:" + path);
                    if (temp.exists()) {
                        temp.delete();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(temp);
                        float quality = 100f;
                        // A 2960x1665 ARGB_8888 bitmap counts 19,713,600 bytes, far above the
                        // 1,200,000 threshold, so this loop also stops at quality 50.
                        while (resizeBitmap.getByteCount() * (quality / 100) > 1200 * 1000 && quality != 50) {//压缩大小大于1.2M quality不为50时候
                            quality -= 5;
                        }
                        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (resizeBitmap != null) {
                            if (!resizeBitmap.isRecycled()) {
                                resizeBitmap.recycle();
                            }
                        }

                        if (!origialBitmap.isRecycled()) {
                            origialBitmap.recycle();
                        }
                        handleMsgSnapshotPic(activity, temp);
                    }
                } else {
                    File temp = new File(path);
                    handleMsgSnapshotPic(activity, temp);
                }

            }
        }).start();

    }

    /**
     * newDeviceInfo is read only by DeviceConfig.isLockDoor, which chooses between portrait and
     * landscape targets.
     */
    public static void modify5millonPictureResolution(final Activity activity, final String path, final NewDeviceInfo newDeviceInfo) {
        LogUtil.e("SnapshotHelper", "modify5millonPictureResolution");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap origialBitmap = BitmapFactory.decodeFile(path);
                if (origialBitmap == null) {
                    return;
                }
                int width = origialBitmap.getWidth();
                int height = origialBitmap.getHeight();
                LogUtil.e("SnapshotHelper", "var9:" + width + "    var10:" + height);
                if (width > 640 && height > 360) {
                    float scaleX;
                    float scaleY;
                    // For a door-lock device whose path does not contain "gun", the target turns
                    // portrait: 2160x3840, or 1665x2960 without supportNewScreenshot. Paths from
                    // getGunSnapshotPath and getGun2SnapshotPath always contain "gun", so they
                    // keep the landscape targets.
                    if (DeviceConfig.isLockDoor(newDeviceInfo) && !path.contains("gun")) {
                        // A 1080x1920 frame from such a device scales by 2.0 on both axes to
                        // 2160x3840.
                        scaleX = 2160.0F / (float) width;
                        scaleY = 3840.0F / (float) height;
                        if (!ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                            scaleX = 1665.0F / (float) width;
                            scaleY = 2960F / (float) height;
                        }
                    } else {
                        scaleX = 3840.0F / (float) width;
                        scaleY = 2160.0F / (float) height;
                        if (!ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                            scaleX = 2960.0F / (float) width;
                            scaleY = 1665.0F / (float) height;
                        }
                    }
                    LogUtil.e("SnapshotHelper", "var11:" + scaleX + "  var12:" + scaleY);
                    //2. 产生缩放后的Bitmap对象
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);//长和宽放大缩小的比例
                    Bitmap resizeBitmap = Bitmap.createBitmap(origialBitmap, 0, 0, width, height, matrix, true);
                    File temp = new File(path);
                    LogUtil.e("SnapshotHelper", "path--5:" + path);
                    if (temp.exists()) {
                        temp.delete();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(temp);
                        float quality = 100f;
                        while (resizeBitmap.getByteCount() * (quality / 100) > 1200 * 1000 && quality != 50) {//压缩大小大于1.2M quality不为50时候
                            quality -= 5;
                            LogUtil.e("SnapshotHelper", "var24=:" + quality);
                        }
                        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (resizeBitmap != null) {
                            if (!resizeBitmap.isRecycled()) {
                                resizeBitmap.recycle();
                            }
                        }

                        if (!origialBitmap.isRecycled()) {
                            origialBitmap.recycle();
                        }
                        handleMsgSnapshotPic(activity, temp);
                    }
                } else {
                    File temp = new File(path);
                    handleMsgSnapshotPic(activity, temp);
                }

            }
        }).start();

    }


    /**
     * 枪机双镜头截图效果
     *
     * @param activity
     * @param path
     */
    public static void modifyPictureResolution60(final Activity activity, final String path, final int gun_value, final boolean updateAlbum) {
        // If both sides exceed 640x360, a crop-and-rescale is done here; anything smaller goes to
        // originalImageCapture60, which keeps the original size. With updateAlbum false, the file
        // is rewritten but not registered with the album.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap origialBitmap = BitmapFactory.decodeFile(path);
                if (origialBitmap == null) {
                    return;
                }
                int width = origialBitmap.getWidth();
                int height = origialBitmap.getHeight();
                LogUtil.e("SnapshotHelper", "modifyPictureResolution60---var9:" + width + "    var10:" + height);
                if (width > 640 && height > 360) {
                    float scaleX;
                    float scaleY;
                    if (ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                        scaleX = 3840.0F / (float) width;
                        scaleY = 2160.0F / (float) height;
                    } else {
                        scaleX = 2304.0F / (float) width;
                        scaleY = 1296.0F / (float) height;
                    }
                    // The window is 60% of the width and 83% of the height, taken from the top;
                    // for 1920x1080 that is 1152x896, since 1080*0.83 = 896.4 is truncated.
                    int left_width_scale = (int) (width * 0.6);
                    int left_height_scale = (int) (height * 0.83);
                    LogUtil.e("SnapshotHelper", "modifyPictureResolution60---var11:" + scaleX + "  var12:" + scaleY);
                    // Inside this branch, width > 640 and height > 360 make both window sizes
                    // positive, so the guard always passes here.
                    if (left_width_scale != 0 && left_height_scale != 0) {//防止出现闪退
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleX, scaleY);//长和宽放大缩小的比例
                        Bitmap resizeBitmap = null;
                        int left_start_x = 0;
                        // Value 1 takes the window from x 0, and value 2 from x at 40% of the
                        // width, so the 60% window ends at the right edge (768 to 1920 for a
                        // 1920-wide image); only these two values assign resizeBitmap.
                        if (gun_value == 1) {
                            // The first matrix scales the window during the crop: 1152x896 at
                            // factor 2.0 becomes 2304x1792.
                            resizeBitmap = Bitmap.createBitmap(origialBitmap, left_start_x, 0, left_width_scale, left_height_scale, matrix, true);
                        } else if (gun_value == 2) {
                            left_start_x = (int) (width * 0.4);
                            LogUtil.e("SnapshotHelper", "modifyPictureResolution60---startx：" + left_start_x);
                            resizeBitmap = Bitmap.createBitmap(origialBitmap, left_start_x, 0, left_width_scale, left_height_scale, matrix, true);
                        }
                        //4. 产生缩放后的Bitmap对象
                        int cropWidth = resizeBitmap.getWidth();
                        int cropHeight = resizeBitmap.getHeight();
                        float cropScaleX;
                        float cropScaleY;
                        if (ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                            cropScaleX = 3840.0F / (float) cropWidth;
                            cropScaleY = 2160.0F / (float) cropHeight;
                        } else {
                            cropScaleX = 2304.0F / (float) cropWidth;
                            cropScaleY = 1296.0F / (float) cropHeight;
                        }
                        Matrix matrix2 = new Matrix();
                        matrix2.postScale(cropScaleX, cropScaleY);//长和宽放大缩小的比例
                        resizeBitmap = Bitmap.createBitmap(resizeBitmap, 0, 0, cropWidth, cropHeight, matrix2, true);
                        File temp = new File(path);
                        LogUtil.e("SnapshotHelper", "path--5:" + path);
                        if (temp.exists()) {
                            temp.delete();
                        }
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(temp);
                            float quality = 100f;
                            while (resizeBitmap.getByteCount() * (quality / 100) > 1200 * 1000 && quality != 50) {//压缩大小大于1.2M quality不为50时候
                                quality -= 5;
                                LogUtil.e("SnapshotHelper", "var24=:" + quality);
                            }
                            resizeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, fos);
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (resizeBitmap != null) {
                                if (!resizeBitmap.isRecycled()) {
                                    resizeBitmap.recycle();
                                }
                            }
                            if (!origialBitmap.isRecycled()) {
                                origialBitmap.recycle();
                            }
                            // With updateAlbum false, the rewritten JPEG stays only at path.
                            if (updateAlbum) {
                                handleMsgSnapshotPic(activity, temp);
                            }
                        }
                    }
                } else {
                    // The fallback starts a further thread, and this thread ends right after
                    // starting it.
                    originalImageCapture60(activity, path, gun_value, updateAlbum);
                }

            }
        }).start();

    }

    /**
     * 枪机双镜头截图效果
     */
    public static void modify5millonPictureResolution60(final Activity activity, final String path, final int gun_value, final boolean updateAlbum) {
        // Same crop-and-rescale as modifyPictureResolution60, with a 2960x1665 target when
        // supportNewScreenshot is false and an early exit for a zero-width bitmap.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap origialBitmap = BitmapFactory.decodeFile(path);
                if (origialBitmap == null) {
                    return;
                }
                int width = origialBitmap.getWidth();
                // A decoded bitmap of width 0 ends the thread without touching the file or the
                // album.
                if (width == 0) return;
                int height = origialBitmap.getHeight();
                LogUtil.e("SnapshotHelper", "modify5millonPictureResolution60---var9:" + width + "    var10:" + height);
                if (width > 640 && height > 360) {
                    float scaleX;
                    float scaleY;
                    if (ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                        scaleX = 3840.0F / (float) width;
                        scaleY = 2160.0F / (float) height;
                    } else {
                        scaleX = 2960.0F / (float) width;
                        scaleY = 1665.0F / (float) height;
                    }
                    // For 2560x1440 the window is 1536x1195 (1440*0.83 = 1195.2, truncated); with
                    // the 2960x1665 target, both factors are 1.15625, so the crop is about
                    // 1776x1382 before the second pass.
                    int left_width_scale = (int) (width * 0.6);
                    int left_height_scale = (int) (height * 0.83);
                    LogUtil.e("SnapshotHelper", "modify5millonPictureResolution60---var11:" + scaleX + "  var12:" + scaleY + "   cropWidth:" + left_width_scale);
                    if (left_width_scale != 0 && left_height_scale != 0) {//防止出现闪退
                        {
                            Matrix matrix = new Matrix();
                            matrix.postScale(scaleX, scaleY);//长和宽放大缩小的比例
                            Bitmap resizeBitmap = null;
                            int left_start_x = 0;
                            if (gun_value == 1) {
                                resizeBitmap = Bitmap.createBitmap(origialBitmap, left_start_x, 0, left_width_scale, left_height_scale, matrix, true);
                            } else if (gun_value == 2) {
                                // The start at 40% plus the 60% window reaches the right edge
                                // exactly; for a width of 2560 it starts at x 1024.
                                left_start_x = (int) (width * 0.4);
                                LogUtil.e("SnapshotHelper", "modify5millonPictureResolution60---startx：" + left_start_x);
                                resizeBitmap = Bitmap.createBitmap(origialBitmap, left_start_x, 0, left_width_scale, left_height_scale, matrix, true);
                            }
                            //产生缩放后的Bitmap对象
                            int cropWidth = resizeBitmap.getWidth();
                            int cropHeight = resizeBitmap.getHeight();
                            float cropScaleX;
                            float cropScaleY;
                            if (ControlFunctionsHelp.INSTANCE.supportNewScreenshot()) {
                                cropScaleX = 3840.0F / (float) cropWidth;
                                cropScaleY = 2160.0F / (float) cropHeight;
                            } else {
                                cropScaleX = 2960.0F / (float) cropWidth;
                                cropScaleY = 1665.0F / (float) cropHeight;
                            }
                            Matrix matrix2 = new Matrix();
                            matrix2.postScale(cropScaleX, cropScaleY);//长和宽放大缩小的比例
                            resizeBitmap = Bitmap.createBitmap(resizeBitmap, 0, 0, cropWidth, cropHeight, matrix2, true);
                            File temp = new File(path);
                            LogUtil.e("SnapshotHelper", "path--5:" + path);
                            if (temp.exists()) {
                                temp.delete();
                            }
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(temp);
                                float quality = 100f;
                                while (resizeBitmap.getByteCount() * (quality / 100) > 1200 * 1000 && quality != 50) {//压缩大小大于1.2M quality不为50时候
                                    quality -= 5;
                                }
                                resizeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, fos);
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (resizeBitmap != null) {
                                    if (!resizeBitmap.isRecycled()) {
                                        resizeBitmap.recycle();
                                    }
                                }
                                if (!origialBitmap.isRecycled()) {
                                    origialBitmap.recycle();
                                }
                                if (updateAlbum) {
                                    handleMsgSnapshotPic(activity, temp);
                                }
                            }
                        }
                    }
                } else {
                    originalImageCapture60(activity, path, gun_value, updateAlbum);
                }

            }
        }).start();

    }

    /**
     * 枪机双镜头截图效果
     *
     * @param activity
     * @param path
     */
    public static void originalImageCapture60(final Activity activity, final String path, final int gun_value, final boolean updateAlbum) {
        // Crops the same left or right window as the 60 methods but scales it back to the source's
        // own width and height instead of a fixed target, so small captures keep their resolution.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap origialBitmap = BitmapFactory.decodeFile(path);
                if (origialBitmap == null) {
                    return;
                }
                int width = origialBitmap.getWidth();
                int height = origialBitmap.getHeight();
                LogUtil.e("SnapshotHelper", "originalImageCapture60---var9:" + width + "    var10:" + height);
                // For 640x360 the window is 384x298 (360*0.83 = 298.8, truncated), and the second
                // pass scales by 640/384 ≈ 1.667 and 360/298 ≈ 1.208, restoring 640x360.
                int left_width_scale = (int) (width * 0.6);
                int left_height_scale = (int) (height * 0.83);
                // This guard can fail here: a 1-pixel-wide image gives a window width of 0, which
                // Bitmap.createBitmap does not accept, so the method then leaves the file and the
                // album alone.
                if (left_width_scale != 0 && left_height_scale != 0) {//防止出现闪退
                    // An identity matrix, so the first createBitmap only crops.
                    Matrix matrix = new Matrix();
                    Bitmap resizeBitmap = null;
                    int left_start_x = 0;
                    if (gun_value == 1) {
                        resizeBitmap = Bitmap.createBitmap(origialBitmap, left_start_x, 0, left_width_scale, left_height_scale, matrix, true);
                    } else if (gun_value == 2) {
                        left_start_x = (int) (width * 0.4);
                        LogUtil.e("SnapshotHelper", "originalImageCapture60---startx：" + left_start_x);
                        resizeBitmap = Bitmap.createBitmap(origialBitmap, left_start_x, 0, left_width_scale, left_height_scale, matrix, true);
                    }
                    //4. 产生缩放后的Bitmap对象
                    int cropWidth = resizeBitmap.getWidth();
                    int cropHeight = resizeBitmap.getHeight();
                    float cropScaleX = width / (float) cropWidth;
                    float cropScaleY = height / (float) cropHeight;
                    Matrix matrix2 = new Matrix();
                    matrix2.postScale(cropScaleX, cropScaleY);//长和宽放大缩小的比例
                    resizeBitmap = Bitmap.createBitmap(resizeBitmap, 0, 0, cropWidth, cropHeight, matrix2, true);
                    File temp = new File(path);
                    LogUtil.e("SnapshotHelper", "path--5:" + path);
                    if (temp.exists()) {
                        temp.delete();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(temp);
                        float quality = 100f;
                        // The same byte-count estimate as elsewhere; a 640x360 ARGB_8888 bitmap
                        // holds 921,600 bytes, which is under 1,200,000, so it keeps quality 100.
                        while (resizeBitmap.getByteCount() * (quality / 100) > 1200 * 1000 && quality != 50) {//压缩大小大于1.2M quality不为50时候
                            quality -= 5;
                            LogUtil.e("SnapshotHelper", "var24=:" + quality);
                        }
                        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) quality, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (resizeBitmap != null) {
                            if (!resizeBitmap.isRecycled()) {
                                resizeBitmap.recycle();
                            }
                        }
                        if (!origialBitmap.isRecycled()) {
                            origialBitmap.recycle();
                        }
                        // The album is updated only on request, after both bitmaps have been
                        // recycled.
                        if (updateAlbum) {
                            handleMsgSnapshotPic(activity, temp);
                        }
                    }
                }

            }
        }).start();

    }


}
