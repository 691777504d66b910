/*
 * Bitmap helpers for downsampled decoding, centre cropping, re-encoding, rescaling and saving.
 * They also reduce a snapshot directory to its newest non-empty file. getHeadPath and both
 * getItemBg overloads share one pruning sequence: list every entry, delete zero-length files, sort
 * newest first, keep the first and delete all others. The survivor is then reported through
 * HeadPathListener, or returned directly by the single-argument getHeadPath. getItemBg first
 * inspects the image with Palette and answers the listener from Palette's asynchronous callback.
 * modifyPictureResolution rescales and overwrites a file on a new thread, so it returns before the
 * work is done.
 */
package com.belvirex.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import androidx.palette.graphics.Palette;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MyBitmapUtil {

    /**
     * Returns the largest power of two that keeps both decoded dimensions at or above the target.
     * For a 4000x3000 source and a 1000x750 target, the halves are 2000x1500. The size goes 1 to 2
     * (2000>=1000, 1500>=750), then 2 to 4 (1000>=1000, 750>=750), and stops at 4 (500<1000),
     * decoding to 1000x750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options opts, int targetWidth, int targetHeight) {
        int outHeight = opts.outHeight;
        int outWidth = opts.outWidth;
        int inSampleSize = 1;
        // A source already within the target on both sides keeps a sample size of 1.
        if (outHeight > targetHeight || outWidth > targetWidth) {
            //再做约束，不能小于指定的宽
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            while (halfHeight / inSampleSize >= targetHeight && halfWidth / inSampleSize >= targetWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Downsamples so neither decoded side much exceeds 4096 pixels, then centre-crops to dstWidth
     * x dstHeight. Returns null when the file cannot be decoded.
     */
    public static Bitmap compressAndCropImage(String filePath, int dstWidth, int dstHeight) {
        // 获取图片原始信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        // 计算缩放比例
        int scale = 1;
        // The size doubles while half of either side divided by it exceeds 2048. For 8000x6000,
        // 4000/1 > 2048 gives 2; then 4000/2 = 2000 and 3000/2 = 1500 stop the loop, so the decode
        // is about 4000x3000. If the bounds pass fails, outWidth is -1, the loop never runs, and
        // the second decode yields null.
        while ((originalWidth / 2) / scale > 2048 || (originalHeight / 2) / scale > 2048) {
            scale *= 2;
        }
        // 设置解码选项
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        // 加载原始图片
        Bitmap originalBitmap = BitmapFactory.decodeFile(filePath, options);
        // The null check covers both unreadable files and formats the decoder rejects.
        if (originalBitmap == null) {
            return null;
        }
        return cropImage(originalBitmap, dstWidth, dstHeight);
    }

    /**
     * Cuts a centred region of the requested size, shrinking it to whatever the bitmap actually
     * has. For a 1000x800 bitmap and a 600x600 target, the offsets are 200 and 100. A 400-wide
     * bitmap with a 600 target gets offset -100 clamped to 0 and width clamped to 400.
     */
    private static Bitmap cropImage(Bitmap originalBitmap, int targetWidth, int targetHeight) {
        int outputX = 0;
        int outputY = 0;
        // 计算裁剪的位置
        outputX = (originalBitmap.getWidth() - targetWidth) / 2;
        outputY = (originalBitmap.getHeight() - targetHeight) / 2;
        // 防止偏移溢出
        if (outputX < 0) outputX = 0;
        if (outputY < 0) outputY = 0;
        // 防止裁剪区域超出原始图片边界
        if (outputX + targetWidth > originalBitmap.getWidth()) {
            targetWidth = originalBitmap.getWidth() - outputX;
        }
        if (outputY + targetHeight > originalBitmap.getHeight()) {
            targetHeight = originalBitmap.getHeight() - outputY;
        }
        return Bitmap.createBitmap(originalBitmap,
                outputX, outputY,
                targetWidth, targetHeight);
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, then calculateInSampleSize picks the
     * sample size for the real decode.
     */
    public static Bitmap decodeResourceWithSize(Resources res, int resId, int width, int height) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Deletes zero-length files from disk and from the returned array; null passes through
     * unchanged.
     */
    private static File[] deleteEmptyFile(File[] files) {
        if (files == null)
            return files;
        ArrayList<File> fileList = new ArrayList<>(Arrays.asList(files));
        try {
            // Walking backwards lets remove(i) shift only entries that have already been visited.
            // If an exception stops the loop, the entries not yet visited are returned unchecked.
            for (int i = fileList.size() - 1; i >= 0; i--) {
                if (fileList.get(i).length() == 0) {
                    LogUtil.i("dev, deleteEmptyFile = " + fileList.get(i).getName());
                    fileList.get(i).delete();
                    fileList.remove(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileList.toArray(new File[fileList.size()]);
    }

    /**
     * Decodes a file, or the first listed entry of a directory, then round-trips it through JPEG
     * at quality inSaveCount. The returned bitmap carries the JPEG loss, the first decode is
     * recycled, and null comes back on any failure.
     */
    public static Bitmap getBitmap(String picDirPath, int inSaveCount) {
        File file = new File(picDirPath);
        Bitmap bitmap = null;
        try {
            // Any path that is not a regular file is treated as a directory. listFiles gives no
            // ordering guarantee, and a null or empty listing throws, which the catch absorbs,
            // leaving bitmap null.
            if (!file.isFile()) {
                File[] files = file.listFiles();
                String fileName = files[0].getAbsolutePath();
                bitmap = BitmapFactory.decodeFile(fileName);
            } else {
                bitmap = BitmapFactory.decodeFile(picDirPath);
            }
        } catch (Exception e) {
            MyBitmapUtil.recycleBitmap(bitmap);
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        boolean res = false;
        try {
            // A null bitmap throws here and is caught, leaving res false, so the method returns
            // null.
            res = bitmap.compress(Bitmap.CompressFormat.JPEG, inSaveCount, outStream);
        } catch (Exception e) {
            MyBitmapUtil.recycleBitmap(bitmap);
        }
        // The decoded original is recycled in both branches; only the re-decoded copy can survive.
        if (res) {
            MyBitmapUtil.recycleBitmap(bitmap);
            bitmap = BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.toByteArray().length);
        } else {
            MyBitmapUtil.recycleBitmap(bitmap);
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Prunes the snapshot directory derived from pic_dir_name to its newest file and calls
     * getHeadPath on the listener in the same call stack. It passes the absolute path, or "" when
     * nothing remains.
     */
    public static void getHeadPath(String pic_dir_name, HeadPathListener listener) {
        String picDirPath = PathConfig.getMainSnapshotParentPath(pic_dir_name)
                + File.separator;
        File targetFile = null;
        File fileParent = new File(picDirPath);
        File[] files = fileParent.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return true;
            }
        });
        // Empty files are removed before sorting, so a zero-length newest file can never become
        // the kept one.
        files = deleteEmptyFile(files);
        if (files != null && files.length > 0) {
            if (files.length > 1) {
                // Returning 1 when file2 is newer sorts newest first, so files[0] is the most
                // recently modified entry.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        if (file2.lastModified() > file1.lastModified()) {
                            return 1;
                        } else if (file2.lastModified() == file1.lastModified()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                // Every other entry is deleted, leaving one file per directory after this call.
                targetFile = files[0];
                for (int i = 1; i < files.length; i++) {
                    File delFile = files[i];
                    delFile.delete();
                }
            } else {
                targetFile = files[0];
            }
        }
        if (targetFile != null && targetFile.exists()) {
            String fileName = targetFile.getAbsolutePath();
            if (!TextUtils.isEmpty(fileName)) {
                if (listener != null) {
                    listener.getHeadPath(fileName);
                }
            } else {
                if (listener != null) {
                    listener.getHeadPath("");
                }
            }
        } else {
            if (listener != null) {
                listener.getHeadPath("");
            }
        }
    }

    /**
     * Prunes picDirPath like getHeadPath, then checks the kept image with Palette. The listener
     * receives a bitmap downsampled to width x height, or null on any failure. The success and
     * Palette-failure answers arrive later, from Palette's asynchronous callback.
     */
    public static void getItemBg(String picDirPath, int width, int height, HeadPathListener listener) {
        File targetFile = null;
        File fileParent = new File(picDirPath);
        File[] files = fileParent.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return true;
            }
        });
        files = deleteEmptyFile(files);
        if (files != null && files.length > 0) {
            if (files.length > 1) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        if (file2.lastModified() > file1.lastModified()) {
                            return 1;
                        } else if (file2.lastModified() == file1.lastModified()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                targetFile = files[0];
                for (int i = 1; i < files.length; i++) {
                    File delFile = files[i];
                    delFile.delete();
                }
            } else {
                targetFile = files[0];
            }
        }
        if (targetFile != null && targetFile.exists()) {
            String fileName = targetFile.getAbsolutePath();
            if (TextUtils.isEmpty(fileName)) {
                return;
            }
            // A full-size decode used only for colour analysis; it is separate from the
            // downsampled bitmap handed to the listener.
            Bitmap bm = BitmapFactory.decodeFile(fileName);
            if (bm != null) {
                Palette.from(bm).generate(palette -> {
                    if (palette != null) {
                        // getDominantColor returns the -1 default when no dominant swatch exists,
                        // and an opaque white dominant colour is also -1 as an int. Both cases
                        // answer null.
                        int backgroundColor = palette.getDominantColor(-1); //背景色
                        if (backgroundColor == -1) {
                            Log.e("MyBitmapUtil", "图片为黑色");
                            if (listener != null) {
                                listener.getHeadBitmap(null);
                            }
                        } else {
                            if (listener != null) {
                                // The image is decoded again from its path at the requested size
                                // via loadBitmapByPath.
                                Bitmap bitmap = loadBitmapByPath(fileName, width, height);
                                listener.getHeadBitmap(bitmap);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.getHeadBitmap(null);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.getHeadBitmap(null);
                }
            }
        } else {
            if (listener != null) {
                listener.getHeadBitmap(null);
            }
        }
    }

    // 按照指定宽高缩放
    public static Bitmap loadBitmapByPath(String url, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        // A zero width or height returns null before any division takes place.
        if (reqWidth != 0 && reqHeight != 0) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 设置为true是为了读取bitmap的宽高，节约内存
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(url, options);
                // The sample size is the larger integer ratio. A 4000x3000 image at 1000x1000
                // gives ratios 4 and 3, so 4. A ratio of 0 from a small image is treated by the
                // decoder as 1, and non-powers of two are rounded down, so 3 decodes as 2.
                int widthRatio = options.outWidth / reqWidth;
                int heightRatio = options.outHeight / reqHeight;
                // 缩放比例
                options.inSampleSize = widthRatio > heightRatio ? widthRatio : heightRatio;
                // 将inJustDecodeBounds设置为false
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(url, options);
                return bitmap;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return bitmap;
            }
        } else {
            return bitmap;
        }
    }

    /**
     * Stretches the image to exactly 2304x1296, ignoring its aspect ratio, and overwrites the same
     * path on a new thread. Callers cannot tell when the rewrite finishes, or whether it fails.
     */
    public static void modifyPictureResolution(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = null;
                Bitmap res = null;
                try {
                    bm = BitmapFactory.decodeFile(path);
                    if (bm == null) {
                        return;
                    }
                    int width = bm.getWidth();
                    int height = bm.getHeight();
                    int resX = 2304;
                    int resY = 1296;
                    Matrix matrix = new Matrix();
                    float scaleX = (float) resX / (float) width;
                    float scaleY = (float) resY / (float) height;
                    // The two axes scale independently, so a 1000x1000 source is stretched by
                    // 2.304 horizontally and 1.296 vertically.
                    matrix.postScale(scaleX, scaleY);
                    res = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
                    // 将缩放后的图片写回原路径
                    File file = new File(path);
                    // The original is deleted before the new stream opens. If opening or
                    // compressing then fails, the file may be left missing.
                    if (file.exists())
                        file.delete();
                    FileOutputStream out;
                    try {
                        out = new FileOutputStream(file);
                        int quality = 100;
                        // Quality drops by 5 while byteCount times quality/100 exceeds 1,200,000,
                        // with a floor of 10. A 4-byte-per-pixel 2304x1296 bitmap is 11,943,936
                        // bytes; at 15 that is about 1,791,590, still too large, so the loop ends
                        // at 10.
                        while (quality <= 100 && quality > 10) {
                            float lengthPersent = res.getByteCount() * ((float) quality / 100);
                            if (lengthPersent <= 1200000)
                                break;
                            quality -= 5;

                        }
                        res.compress(Bitmap.CompressFormat.PNG, quality, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } finally {
                    // When no scaling is needed, createBitmap may return bm itself. The isRecycled
                    // checks keep the second recycle from running on that same object.
                    if (res != null && !res.isRecycled()) {
                        res.recycle();
                        res = null;
                    }
                    if (bm != null && !bm.isRecycled()) {
                        bm.recycle();
                        bm = null;
                    }
                }
            }
        }).start();
    }

    /**
     * Guards against null and already-recycled bitmaps, so it can be called repeatedly on the same
     * bitmap.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Writes bitmap as bitName.png under dstPath, creating the directories if needed. Returns the
     * saved path only when compress succeeds; otherwise it returns null, including when
     * isSDCardValid reports false.
     */
    public static String savePhoto(Bitmap bitmap, String dstPath, String bitName) {
        String mSavePath = null;
        if (SDCardUtil.isSDCardValid()) {
            File path = new File(dstPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            File jpg = new File(dstPath, bitName + ".png");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(jpg);
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    String savedPath = jpg.getPath();
                    fos.flush();
                    mSavePath = savedPath;
                }
            } catch (Exception e) {
                // A partially written file is removed when an exception occurs during the write.
                jpg.delete();
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mSavePath;
    }

    /**
     * Same pruning and Palette check as the four-argument getItemBg. With gotPath true, a passing
     * image is reported through getHeadPath with its absolute path instead of being decoded. Every
     * failure still goes to getHeadBitmap(null).
     */
    public static void getItemBg(String picDirPath, int width, int height, boolean gotPath, HeadPathListener listener) {
        File targetFile = null;
        File fileParent = new File(picDirPath);
        File[] files = fileParent.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return true;
            }
        });
        files = deleteEmptyFile(files);
        if (files != null && files.length > 0) {
            if (files.length > 1) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        if (file2.lastModified() > file1.lastModified()) {
                            return 1;
                        } else if (file2.lastModified() == file1.lastModified()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                targetFile = files[0];
                LogUtil.e("dev getItemBg fileChannel0Pic.time=" + targetFile.lastModified());
                for (int i = 1; i < files.length; i++) {
                    File delFile = files[i];

                    LogUtil.e("dev deleteNormalFile = " + delFile.getName() + ", fileLength = " + delFile.length());
                    delFile.delete();
                }
            } else {
                targetFile = files[0];
            }
        }
        if (targetFile != null && targetFile.exists()) {
            String fileName = targetFile.getAbsolutePath();
            if (TextUtils.isEmpty(fileName)) {
                return;
            }
            Bitmap bm = BitmapFactory.decodeFile(fileName);
            if (bm != null) {
                Palette.from(bm).generate(palette -> {
                    if (palette != null) {
                        int backgroundColor = palette.getDominantColor(-1); //背景色
                        if (backgroundColor == -1) {
                            Log.e("MyBitmapUtil", "图片为黑色");
                            if (listener != null) {
                                listener.getHeadBitmap(null);
                            }
                        } else {
                            if (listener != null) {
                                // In path mode no second decode happens; the caller loads the file
                                // itself.
                                if (gotPath) {
                                    listener.getHeadPath(fileName);
                                } else {
                                    Bitmap bitmap = loadBitmapByPath(fileName, width, height);
                                    listener.getHeadBitmap(bitmap);
                                }
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.getHeadBitmap(null);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.getHeadBitmap(null);
                }
            }
        } else {
            if (listener != null) {
                listener.getHeadBitmap(null);
            }
        }
    }

    /**
     * Result callbacks for the pruning methods. getHeadPath(String, HeadPathListener) uses only
     * the path callback. getItemBg uses the bitmap callback, and uses the path callback too when
     * gotPath is true.
     */
    public interface HeadPathListener {
        void getHeadPath(String path);

        void getHeadBitmap(Bitmap bitmap);
    }

    /**
     * Synchronous variant of getHeadPath with the same pruning and deletion side effects. It
     * returns null rather than "" when no file remains.
     */
    public static String getHeadPath(String pic_dir_name) {
        String picDirPath = PathConfig.getMainSnapshotParentPath(pic_dir_name)
                + File.separator;
        File targetFile = null;
        File fileParent = new File(picDirPath);
        File[] files = fileParent.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return true;
            }
        });
        files = deleteEmptyFile(files);
        if (files != null && files.length > 0) {
            if (files.length > 1) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        if (file2.lastModified() > file1.lastModified()) {
                            return 1;
                        } else if (file2.lastModified() == file1.lastModified()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                targetFile = files[0];
                LogUtil.e("dev getItemBg fileChannel0Pic.time=" + targetFile.lastModified());
                for (int i = 1; i < files.length; i++) {
                    File delFile = files[i];
                    LogUtil.e("dev deleteNormalFile = " + delFile.getName() + ", fileLength = " + delFile.length());
                    delFile.delete();
                }
            } else {
                targetFile = files[0];
            }
        }
        // An exists check after pruning covers a file removed between listing and return.
        if (targetFile != null && targetFile.exists()) {
            return targetFile.getAbsolutePath();
        } else {
            return null;
        }
    }
}
