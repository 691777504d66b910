/*
 * Checks that PermissionUtil runs the annotated methods of an object that match a request code and
 * outcome, and returns how many ran. Screen is a plain object whose private methods are marked for
 * codes 512 and 768. The results are treated as granted only when every entry is granted.
 */
package com.belvirex.basic.permission;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A permission result runs the screen's methods marked for its request code and outcome.
 */
public class PermissionUtilTest {

    /**
     * A plain object, not an activity. Marked methods are found on any target.
     */
    static class Screen {
        final List<String> calls = new ArrayList<>();

        @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 512)
        private void startQrCode() {
            calls.add("granted-512");
        }

        @PermissionUtil.PermissionHelper(permissionResult = false, requestCode = 512)
        private void explain() {
            calls.add("denied-512");
        }

        @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 768)
        private void startMobile() {
            calls.add("granted-768");
        }
    }

    @Test
    public void resultRunsTheMarkedMethodsOfItsCode() {
        Screen screen = new Screen();
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;

        // A single grant for 512 runs the granted-512 method, so the count is 1.
        assertEquals(1, PermissionUtil.onRequestPermissionsResult(screen, 512, new int[]{granted}));
        // one denial of several counts as denied; a cancelled request (no results) too
        assertEquals(1, PermissionUtil.onRequestPermissionsResult(screen, 512, new int[]{granted, denied}));
        // An empty result counts as denied, and 768 has no denied method, so nothing runs.
        assertEquals(0, PermissionUtil.onRequestPermissionsResult(screen, 768, new int[0]));
        // Code 1 has no marked methods at all.
        assertEquals(0, PermissionUtil.onRequestPermissionsResult(screen, 1, new int[]{granted}));
        assertEquals(1, PermissionUtil.onRequestPermissionsResult(screen, 768, new int[]{granted}));

        // The calls keep the order of the results above.
        assertEquals(List.of("granted-512", "denied-512", "granted-768"), screen.calls);
    }
}
