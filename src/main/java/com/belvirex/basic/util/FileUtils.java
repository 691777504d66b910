/*
 * Gives static helpers for the app's file storage: reading text from files or assets and parsing
 * it with Gson, picking a writable folder, creating an empty file, and copying a user's tempHead
 * folder from the external cache into external files storage. The JSON readers pass the text from
 * a reader method to Gson and return null on an empty read or a parse error. The migration
 * resolves both roots, checks source and target, creates the target, then hands off to a recursive
 * copy that walks directories down to copyFile.
 */
package com.belvirex.basic.util;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {

    private static String TAG = "FileUtil";


    /**
     * 递归复制整个文件夹
     */
    private static void copyDirectory(File sourceDir, File targetDir) throws IOException {
        // Returns quietly when the source is missing or not a directory. If mkdirs fails, the
        // first copyFile into the missing folder throws instead. Files with the same name already
        // in the target are overwritten, and the first IOException stops the walk, leaving a
        // partial copy.
        if (!sourceDir.exists() || !sourceDir.isDirectory()) {
            return;
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        // listFiles returns null when the directory cannot be read, which is treated as nothing to
        // copy.
        File[] children = sourceDir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            File targetChild = new File(targetDir, child.getName());
            if (child.isDirectory()) {
                copyDirectory(child, targetChild);
            } else {
                copyFile(child, targetChild);
            }
        }
    }


    /**
     * 复制单个文件
     */
    private static void copyFile(File source, File target) throws IOException {
        // Copies in 8 KiB chunks. Both streams are closed in the finally block, where a close
        // failure is only printed so it does not hide an exception from the copy itself.
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns null when the file is missing or empty, when reading throws, or when Gson cannot
     * parse the text, so callers cannot tell these cases apart.
     */
    public static <T> T getJsonObjectFromFile(String fileAbsolutePath, Class<T> clazz) {
        String json = null;
        try {
            json = readStringFromFile(fileAbsolutePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads string from file.
     */
    public static String readStringFromFile(String path) throws Exception {
        File file = new File(path);
        return readStringFromFile(file);
    }

    /**
     * Reads string from file.
     */
    public static String readStringFromFile(File file) throws Exception {
        // A missing file yields null, while an existing empty file yields an empty string.
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        String jString;
        try {
            FileInputStream fin = new FileInputStream(file);
            // Uses the platform default charset, and readLine drops line breaks, so lines are
            // joined with nothing between them: lines "ab" and "cd" read back as "abcd". That is
            // harmless for JSON but changes plain text.
            reader = new BufferedReader(new InputStreamReader(fin));

            StringBuilder sb = new StringBuilder(10000);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            jString = sb.toString();
        } catch (Exception e) {
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return jString;
    }

    /**
     * 可见的路径
     */
    public static String getSafeFolderPath(Application context) {

        // Falls back from app-specific external files storage to the external cache, then to
        // internal files storage. The first two return null when external storage is unavailable.
        File dir = context.getExternalFilesDir(null);

        if (dir != null) {

            return dir.getAbsolutePath();

        }

        File cache = context.getExternalCacheDir();

        if (cache != null) {

            return cache.getAbsolutePath();

        }

        return context.getFilesDir().getAbsolutePath();

    }

    /**
     * 迁移旧版本缓存的tempHead文件
     */
    public static void migrateTempHeadFromCacheToFiles(Application context, String username) {
        // Copies rather than moves, so the cached tempHead files stay where they are. For user
        // "u1" the source is <external cache>/u1/tempHead and the target is <external
        // files>/u1/tempHead. Any existing target directory, even an empty or half-filled one,
        // skips the copy, so a copy that fails midway is not retried on a later call.
        if (context == null || TextUtils.isEmpty(username)) {
            LogUtil.d(TAG, "context or username is null");
            return;
        }
        try {
            File cacheDir = context.getExternalCacheDir();
            File filesDir = context.getExternalFilesDir(null);
            if (cacheDir == null || filesDir == null) {
                LogUtil.d(TAG, "cacheDir or filesDir is null");
                return;
            }

            File sourceDir = new File(cacheDir, username + File.separator + "tempHead");
            File targetDir = new File(filesDir, username + File.separator + "tempHead");

            // 源目录不存在，直接返回
            if (!sourceDir.exists() || !sourceDir.isDirectory()) {
                LogUtil.d(TAG, "source dir not exists: " + sourceDir.getAbsolutePath());
                return;
            }

            // 目标目录已存在，跳过
            if (targetDir.exists() && targetDir.isDirectory()) {
                LogUtil.d(TAG, "target dir already exists, skip migration");
                return;
            }

            // 创建目标目录
            if (!targetDir.mkdirs()) {
                LogUtil.e(TAG, "failed to create target dir: " + targetDir.getAbsolutePath());
                return;
            }

            // 递归复制文件夹内容
            copyDirectory(sourceDir, targetDir);

            LogUtil.d(TAG, "migration completed from " + sourceDir.getAbsolutePath() + " to " + targetDir.getAbsolutePath());
        } catch (Exception e) {
            // Exceptions, including an IOException from the copy, are logged and not rethrown, so
            // callers get no signal of failure.
            LogUtil.e(TAG, "error occurred" + e);
        }

    }

    /**
     * 创建文件
     */
    public static File createFile(String fileUrl, String fileName) {
        // fileName is appended to fileUrl with no separator, so fileUrl needs a trailing one:
        // "/data/x/" plus "a.txt" gives "/data/x/a.txt", but "/data/x" gives "/data/xa.txt",
        // outside the folder just created. An existing file is deleted first, and null is returned
        // only when createNewFile throws.
        File dir = new File(fileUrl);
        dir.mkdirs();

        File file = new File(fileUrl + fileName);
        if (file.exists()) file.delete();

        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Gets json object from assets.
     */
    public static <T> T getJsonObjectFromAssets(String name, Context context, Class<T> c) {
        // readStringFromAssets returns an empty string rather than null for a missing asset, so
        // that case is caught by the isEmpty check and yields null, as does a Gson parse error.
        String json = readStringFromAssets(name, context);

        if (TextUtils.isEmpty(json)) return null;

        try {
            return new Gson().fromJson(json, c);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads string from assets.
     */
    public static String readStringFromAssets(String filename, Context context) {
        // Never returns null: an IOException is printed and whatever was read before it is
        // returned, so a missing asset gives an empty string and a failed read may give partial
        // text. Lines are joined without breaks, as in readStringFromFile.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(assetManager.open(filename)));
            String mLine;
            while ((mLine = reader.readLine()) != null) sb.append(mLine);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }
}
