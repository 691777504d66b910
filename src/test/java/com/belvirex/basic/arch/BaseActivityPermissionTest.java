/*
 * Drives BaseActivity's permission flow through a minimal screen. scan asks for the camera
 * permission, and the marked startScan runs only when a grant result arrives for
 * REQUEST_CODE_CAMERA. A denial is remembered in SharedPrefsManager under KEY_CAMERA. After that,
 * the next ask shows a settings AlertDialog instead of a new system request. Each test clears the
 * preferences first, so no earlier denial carries over.
 */
package com.belvirex.basic.arch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.permission.PermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * How every screen asks for a permission: description and system prompt the first time, the
 * marked method once granted, the settings prompt after a denial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class BaseActivityPermissionTest {

    /**
     * The smallest BaseActivity that asks for the camera. started records each run of the marked
     * method.
     */
    public static class ScanScreen extends BaseActivity {
        final List<String> started = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        void scan() {
            // When the permission is not yet held, this returns false and a request goes out.
            // startScan then runs later through its marked method.
            if (hasCameraPermission("why", "camera is off", "open it in settings")) {
                startScan();
            }
        }

        /**
         * Reached by PermissionUtil on a granted result with REQUEST_CODE_CAMERA. Being private
         * does not stop that call.
         */
        @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = REQUEST_CODE_CAMERA)
        private void startScan() {
            started.add("scan");
        }
    }

    /** A screen that offers adding a camera over Bluetooth (or else through its hotspot). */
    public static class BleScreen extends ScanScreen {
        boolean bluetoothAllowed() {
            // Returns false while the permission is missing and requests it with
            // REQUEST_CODE_BLUETOOTH.
            return hasBlueConnectPermission("why", "nearby devices are off", "open them in settings");
        }
    }

    private ScanScreen start() {
        return start(ScanScreen.class);
    }

    private <S extends ScanScreen> S start(Class<S> screenClass) {
        ActivityController<S> controller = Robolectric.buildActivity(screenClass);
        // The AppCompat theme is set before setup(), which creates the screen.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void cameraIsAskedForThenTheScreenGoesOn() {
        // Clears any stored denial mark, so this is treated as a first request.
        SharedPrefsManager.clear();
        ScanScreen screen = start();
        ShadowActivity shadow = shadowOf(screen);

        screen.scan();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(BaseActivity.REQUEST_CODE_CAMERA, request.requestCode);
        // Advances the main looper 300 ms so that the description dialog posted there is showing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Dialog description = ShadowDialog.getLatestDialog();
        assertTrue(description instanceof PermissionDescriptionDialog && description.isShowing());

        // Granting dismisses the description and runs startScan exactly once.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(description.isShowing());
        assertEquals(List.of("scan"), screen.started);
    }

    @Test
    public void afterADenialTheUserIsSentToTheSettings() {
        SharedPrefsManager.clear();
        ScanScreen screen = start();
        screen.scan();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The denial is stored as "1" under KEY_CAMERA. "0" is the default when nothing is stored.
        assertEquals("1", SharedPrefsManager.getString(BaseActivity.KEY_CAMERA, "0"));
        assertTrue(screen.started.isEmpty());

        screen.scan();
        // The same request object means no new system prompt was raised.
        assertSame(request, shadowOf(screen).getLastRequestedPermission());
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof AlertDialog && settings.isShowing());
    }

    @Test
    public void refusingNearbyDevicesMarksTheScreenToGoWithoutBluetooth() {
        SharedPrefsManager.clear();
        BleScreen screen = start(BleScreen.class);
        assertFalse(screen.bluetoothAllowed());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(BaseActivity.REQUEST_CODE_BLUETOOTH, request.requestCode);
        // The flag stays false until a result has been handled.
        assertFalse(screen.isnNarbyDevicePermissions);

        // Denies every permission the request named, whatever their number.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // After the refusal the screen is marked to go on without Bluetooth.
        assertTrue(screen.isnNarbyDevicePermissions);
    }
}
