package com.belvirex.basic.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

/**
 * Permission checks, and the dispatch of a permission result to the methods of the requesting
 * screen that are marked with {@link PermissionHelper} for that request code: a method marked
 * permissionResult = true runs when every permission was granted, one marked false when any was
 * denied.
 */
public class PermissionUtil {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PermissionHelper {
        boolean permissionResult();

        int requestCode();
    }

    /**
     * @return true when every permission of the list is granted
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls the target's methods (declared in its class or a superclass) that are marked for
     * this request code and this outcome.
     *
     * @return how many methods ran
     */
    public static int onRequestPermissionsResult(Object target, int requestCode, int[] grantResults) {
        boolean granted = isAllGranted(grantResults);
        int called = 0;
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                PermissionHelper helper = method.getAnnotation(PermissionHelper.class);
                if (helper == null || helper.requestCode() != requestCode
                        || helper.permissionResult() != granted || method.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                    called++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return called;
    }
}
