/*
 * Keeps the app's storage locations as static strings and builds per-account and per-device file
 * paths from them. The static block gives first values, and init replaces them. init must run
 * before the getters can return paths under the app's folder. Most getters read PATH_ROOT and
 * AccountManager.getPhone() on every call, so their results follow the current phone value. The
 * exceptions are getPresetSnapshotPath, getPresetSnapshoTempPath and getMoviesPath, which do not
 * read the phone. PATH_RECORD is fixed at init time. Apart from the single mkdir in
 * getMainSnapshotDevicePath, no method creates directories; callers must create parent folders
 * before writing.
 */
package com.belvirex.common.config;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belvirex.basic.util.FileUtils;
import com.belvirex.common.AccountManager;

import java.io.File;

public class PathConfig {

    /**
     * Replaced by the phone value in init when that value is non-empty; otherwise it keeps its
     * previous value, which is "account" on the first call.
     */
    public static String ACCOUNT_NAME = "account";
    public static String CAPTURE = "";
    public static String PATH_APK = "";
    public static String PATH_CUSTOM_VOICE = "";
    public static String PATH_ERROR_FILE = "";
    public static String PATH_FIRMWARE = "";
    public static String PATH_RECORD = "";
    public static String PATH_ROOT = "";
    public static String SCREENSHOT_PATH_NAME;
    private static String APP_ROOT;
    private static Application mApplication = null;
    /**
     * Folder name for preset-position snapshots, shared by getBall2MainSnapshotPath and both
     * getPresetSnapshot methods.
     */
    private static final String PRESET = "preset_position";
    /**
     * Per-account folder that holds one sub-folder per device for snapshots.
     */
    private static final String TEMP_HEAD = "tempHead";

    static {
        PATH_ROOT = File.separator + APP_ROOT;
        PATH_ERROR_FILE = PATH_ROOT + File.separator + "log"
                + File.separator + "crash";
        PATH_APK = PATH_ROOT + File.separator + "apk";
        PATH_FIRMWARE = PATH_ROOT + File.separator + "firmware";
        PATH_RECORD = "";
        CAPTURE = "";
        PATH_CUSTOM_VOICE = PATH_ROOT + File.separator + "custom_voice/voice.amr";
    }

    @NonNull
    public static String getBall2MainSnapshotPath(String deviceName, String fileName) {
        // The device name appears twice. For device d1 and file p.jpg, the segments after
        // PATH_ROOT are phone, tempHead, d1, gun, preset_position, d1, p.jpg.
        return getGunMainSnapshotParentPath(deviceName) + File.separator
                + PRESET + File.separator + deviceName + File.separator + fileName;
    }

    public static String getCustomScreensaver(String temp) {
        // Appends .jpg to the given name, so temp must not already carry the extension, or the
        // file ends up as x.jpg.jpg.
        String fileName = temp + ".jpg";
        return PATH_ROOT + File.separator + AccountManager.getPhone()
                + File.separator + "custom_screensaver" + File.separator + fileName;
    }

    public static String getFaceTempPath(String temp) {
        String fileName = temp + ".jpg";
        // Same layout as getCustomScreensaver but under the account's faces folder.
        return PATH_ROOT + File.separator + AccountManager.getPhone()
                + File.separator + "faces" + File.separator + fileName;
    }

    public static String getGunMainSnapshotParentPath(String deviceName) {
        // gun and gun2 are sibling folders under the same device folder and keep separate snapshot
        // sets.
        return getMainSnapshotDevicePath(deviceName) + File.separator + "gun";
    }

    public static String getGunMainSnapshotParentPath2(String deviceName) {
        return getMainSnapshotDevicePath(deviceName) + File.separator + "gun2";
    }

    @NonNull
    public static String getGunMainSnapshotPath(String deviceName) {
        // The name comes from the current millisecond, e.g. 1234567890123.jpg. Two calls in the
        // same millisecond return the same path, and a later call never reuses an earlier name
        // unless the clock goes back.
        String fileName = System.currentTimeMillis() + ".jpg";
        return getGunMainSnapshotParentPath(deviceName) + File.separator + fileName;
    }

    @NonNull
    public static String getGunMainSnapshotPath2(String deviceName) {
        String fileName = System.currentTimeMillis() + ".jpg";
        return getGunMainSnapshotParentPath2(deviceName) + File.separator + fileName;
    }

    public static String getMainSnapshotDevicePath(String deviceName) {
        // Only PATH_ROOT is created here, with mkdir, which makes one level; the result is ignored
        // and a SecurityException is swallowed. The returned device folder itself is not created.
        File FullPath = new File(PATH_ROOT);
        if (!FullPath.exists()) {
            try {
                FullPath.mkdir();
                Log.e("TAG", "!file.exists()");
            } catch (SecurityException securityException) {
                // empty catch block
            }
        }
        // For device d1, the segments after PATH_ROOT are phone, tempHead, d1.
        return PATH_ROOT + File.separator + AccountManager.getPhone() + File.separator + TEMP_HEAD + File.separator + deviceName;
    }

    public static String getMainSnapshotParentPath(String deviceName) {
        // Main snapshots go in sub-folder "0" of the device folder, apart from the gun and gun2
        // sets.
        return getMainSnapshotDevicePath(deviceName) + File.separator + "0";
    }

    @NonNull
    public static String getMainSnapshotPath(String deviceName) {
        String fileName = System.currentTimeMillis() + ".jpg";
        return getMainSnapshotParentPath(deviceName) + File.separator + fileName;
    }

    public static String getMoviesPath() {
        // Returns "" until init has filled PATH_RECORD.
        return PATH_RECORD;
    }

    public static String getPresetSnapshoTempPath(String deviceName) {
        // The fixed name temp.jpg gives the same path on every call for a device, so each new temp
        // snapshot replaces the last. Unlike the snapshot paths above, this path is not under the
        // account folder.
        return PATH_ROOT + File.separator + PRESET + File.separator + deviceName + File.separator + "temp.jpg";
    }

    public static String getPresetSnapshotPath(String deviceName, String fileName) {
        return PATH_ROOT + File.separator + PRESET + File.separator + deviceName + File.separator + fileName;
    }

    public static String getQrCodePath(String temp) {
        // The PNG name comes from the current millisecond and sits directly in the account folder.
        String fileName = System.currentTimeMillis() + ".png";
        return PATH_ROOT + File.separator + AccountManager.getPhone() + File.separator + fileName;
    }

    public static String getSharePath() {
        String fileName = "share.png";
        // No separator before the phone, so the path depends on PATH_ROOT already ending in one,
        // as init makes it.
        return PATH_ROOT + AccountManager.getPhone() + File.separator + fileName;
    }

    public static void init(Application context, String appRoot, String screenshotPathName) {
        mApplication = context;
        APP_ROOT = appRoot;
        SCREENSHOT_PATH_NAME = screenshotPathName;
        // Replaces the root the static block built; every path below is derived from this folder.
        String root = FileUtils.getSafeFolderPath(context);
        PATH_ROOT = root + File.separator;
        PATH_ERROR_FILE = PATH_ROOT + File.separator + "log" + File.separator + "crash";
        PATH_FIRMWARE = PATH_ROOT + File.separator + "firmware";
        PATH_ERROR_FILE = PATH_ROOT + File.separator + "log" + File.separator + "crash";
        PATH_APK = PATH_ROOT + File.separator + "apk";
        PATH_CUSTOM_VOICE = PATH_ROOT + File.separator + "custom_voice/voice.amr";
        // Unlike the other paths, CAPTURE ends with a separator, so callers append a bare file
        // name.
        CAPTURE = PATH_ROOT + "capture" + File.separator;
        if (!TextUtils.isEmpty(AccountManager.getPhone())) {
            ACCOUNT_NAME = AccountManager.getPhone();
        }
        // The phone value is read once here, so a later login does not move PATH_RECORD until init
        // runs again.
        File dcimDir = getDcimDir(context);
        if (Build.VERSION.SDK_INT < 29) {
            // Gives DCIM dir/ACCOUNT_NAME/Record/, e.g. .../DCIM/account/Record/ when no phone was
            // set.
            PATH_RECORD = dcimDir.
                    getAbsolutePath() + File.separator + ACCOUNT_NAME + "/Record/";
        } else {
            PATH_RECORD = dcimDir.
                    getAbsolutePath() + File.separator + ACCOUNT_NAME + "/Record/";
        }
        Log.e("PathConfig", "PATH_RECORD = " + PATH_RECORD);
    }

    /**
     * The app's DCIM folder on shared storage, or one under its own files when shared storage is
     * unavailable.
     */
    public static File getDcimDir(Context context) {
        // getExternalFilesDir creates the directory it returns; the fallback under getFilesDir is
        // only a File object and is not created here.
        File dcimDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        return dcimDir != null ? dcimDir : new File(context.getFilesDir(), Environment.DIRECTORY_DCIM);
    }
}
