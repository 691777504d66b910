package com.belvirex.basic.arch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.belvirex.basic.arch.mvp.AbstractPresenter;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.arch.mvp.MVPBaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;


/**
 * Base of the app's screens. On top of MVPBaseActivity it asks for permissions the same way on
 * every screen: a has...Permission call returns true when the permission is already granted;
 * otherwise it shows the description dialog and the system prompt and returns false, and the
 * result later runs the screen's methods marked with PermissionUtil.PermissionHelper for that
 * request code. Once the user has denied a group, later calls point the user to the app's
 * settings instead of asking again.
 */
public abstract class BaseActivity<T extends AbstractPresenter> extends MVPBaseActivity<T> {

    public static final int REQUEST_CODE_RECORD_AUDIO = 2;
    public static final int REQUEST_CODE_STORAGE = 0x101;
    public static final int REQUEST_CODE_CAMERA = 0x200;
    public static final int REQUEST_CODE_READ_CONTACTS = 0x300;
    public static final int REQUEST_CODE_LOCATION = 0x400;
    public static final int REQUEST_CODE_BLUETOOTH = 0x600;

    /** Preference keys that remember a denial, one per permission group. */
    public static final String KEY_CAMERA = "CAMERA_PERMISSIONS";
    public static final String KEY_AUDIO = "AUDIO_PERMISSIONS";
    public static final String KEY_BLUETOOTH = "BLUETOOTH_CONNECT";
    public static final String KEY_READ_CONTACTS = "READ_CONTACTS";
    public static final String KEY_STORAGE = "READ_AND_WRITH";
    public static final String KEY_LOCATION = "LOCATION_PERMISSION";

    private PermissionDescriptionDialog mDescriptionDialog;
    private int mRequestCode = -1;
    private String mRequestKey;
    private final Handler mPermissionHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the user refused the nearby-device (Bluetooth) permissions; screens then take a path
     * without Bluetooth, or ask again when they come back.
     */
    protected boolean isnNarbyDevicePermissions;

    /**
     * After a device is bound: the main page comes back with every screen of the adding flow
     * above it closed, reloads its list ("OnRefresh") and then opens the bound device's player
     * ("bind_device_id"), as HomeFragment's clearTopToMainPage asks it.
     */
    public static void bindSuccessClearTopToPlayer(String deviceId) {
        Context context = BasicApplication.getAppContext();
        Intent intent = new Intent().setClassName(context, "com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("bind_device_id", deviceId);
        context.startActivity(intent);
    }

    public boolean hasCameraPermission(String description, String title, String content) {
        return requestIfMissing(PermissionConstant.CAMERA_PERMISSIONS, KEY_CAMERA, REQUEST_CODE_CAMERA, description, title, content);
    }

    public boolean hasCameraPermission(String description, String title, String content, int requestCode) {
        return requestIfMissing(PermissionConstant.CAMERA_PERMISSIONS, KEY_CAMERA, requestCode, description, title, content);
    }

    public boolean hasRecordAudioPermission(String description, String title, String content) {
        return requestIfMissing(PermissionConstant.RECORD_AUDIO_PERMISSIONS, KEY_AUDIO, REQUEST_CODE_RECORD_AUDIO, description, title, content);
    }

    public boolean hasReadContactsPermission(String description, String title, String content) {
        return requestIfMissing(PermissionConstant.READ_CONTACTS_PERMISSIONS, KEY_READ_CONTACTS, REQUEST_CODE_READ_CONTACTS, description, title, content);
    }

    public boolean hasLocationPermission(String description, String title, String content) {
        return requestIfMissing(PermissionConstant.LOCATION_PERMISSIONS, KEY_LOCATION, REQUEST_CODE_LOCATION, description, title, content);
    }

    /**
     * Storage permission is only needed up to Android 9; later versions always return true.
     */
    public boolean hasWriteExternalStoragePermission(String description, String title, String content) {
        return hasWriteExternalStoragePermission(description, title, content, REQUEST_CODE_STORAGE);
    }

    /**
     * @param requestCode the request code of the result; 0 takes the default storage code
     */
    public boolean hasWriteExternalStoragePermission(String description, String title, String content, int requestCode) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return true;
        }
        return requestIfMissing(PermissionConstant.EXTERNAL_STORAGE_PERMISSIONS, KEY_STORAGE,
                requestCode == 0 ? REQUEST_CODE_STORAGE : requestCode, description, title, content);
    }

    /**
     * Nearby-device permissions, needed from Android 12 on; earlier versions always return true.
     */
    public boolean hasBlueConnectPermission(String description, String title, String content) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return requestIfMissing(PermissionConstant.ANDROID_12_BLE_PERMISSIONS, KEY_BLUETOOTH, REQUEST_CODE_BLUETOOTH, description, title, content);
    }

    /**
     * Only checks, never asks. Below Android 12 it always returns true.
     */
    public boolean hasBlueConnectPermissionNew() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtil.checkPermissions(this, PermissionConstant.ANDROID_12_BLE_PERMISSIONS);
        }
        return true;
    }

    public boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the user to switch location on, and opens the location settings on confirm.
     */
    public void openGPSSettings(String title, String content) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .show();
    }

    /**
     * Tells the user that a permission is off, and opens this app's settings page on confirm.
     */
    public void showDialog(String title, String content, String cancel, String confirm) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .show();
    }

    private boolean requestIfMissing(String[] permissions, String key, int requestCode,
                                     String description, String title, String content) {
        if (PermissionUtil.checkPermissions(this, permissions)) {
            return true;
        }
        if ("0".equals(SharedPrefsManager.getString(key, "0"))) {
            mRequestCode = requestCode;
            mRequestKey = key;
            mDescriptionDialog = new PermissionDescriptionDialog(this, description);
            // The description shows 300 ms later, over the system prompt.
            mPermissionHandler.postDelayed(() -> {
                if (mDescriptionDialog != null && !isFinishing()) {
                    mDescriptionDialog.show();
                }
            }, 300);
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            showDialog(title, content, getString(android.R.string.cancel), getString(android.R.string.ok));
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == mRequestCode) {
            mPermissionHandler.removeCallbacksAndMessages(null);
            if (mDescriptionDialog != null) {
                mDescriptionDialog.dismiss();
                mDescriptionDialog = null;
            }
            if (!PermissionUtil.isAllGranted(grantResults) && mRequestKey != null) {
                SharedPrefsManager.putString(mRequestKey, "1");
            }
            if (requestCode == REQUEST_CODE_BLUETOOTH) {
                isnNarbyDevicePermissions = !PermissionUtil.isAllGranted(grantResults);
            }
            mRequestCode = -1;
            mRequestKey = null;
        }
        PermissionUtil.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        mPermissionHandler.removeCallbacksAndMessages(null);
        if (mDescriptionDialog != null) {
            mDescriptionDialog.dismiss();
            mDescriptionDialog = null;
        }
        super.onDestroy();
    }
}
