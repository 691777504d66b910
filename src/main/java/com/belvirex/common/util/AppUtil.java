package com.belvirex.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;

import java.util.List;
import java.util.Locale;

import cj.mobile.jt.common.oaid.helper.HeytapOaidHelper;
import cj.mobile.jt.common.oaid.helper.MsaIdHelper;
import cj.mobile.jt.common.utils.OaidResultHandler;

/**
 * The app and the phone it runs on: version, model, system, layout direction, the screen on top,
 * and the phone's advertising id (OAID, read once in the background from the system's id service
 * and kept in the preferences).
 */
public class AppUtil {

    private static final String KEY_OAID = "app_oaid";
    private static volatile boolean sOaidRequested;

    public static Application getApplication() {
        return BasicApplication.getAppContext();
    }

    private static PackageInfo packageInfo() {
        Context context = BasicApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Whether the user's language is written right to left.
     */
    public static boolean isRtlLayout() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Whether the activity is the one the user sees now (the top of the app's task).
     */
    @SuppressWarnings("deprecation")
    public static boolean isTopActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            // no task list for the app: the app's own stack of open pages tells (window focus is lost
            // while the page shows a dialog)
            return activity == com.belvirex.basic.component.ActivityManager.getInstance().getTopActivity();
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && top.getClassName().equals(activity.getClass().getName());
    }

    /**
     * Local (SD card) playback is offered on phones, not on tablets.
     */
    public static boolean isSupportPlayBack() {
        int size = getApplication().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The phone's advertising id, "" until it is known. The first call starts reading it from the
     * id service of the phone's maker (OPPO/OnePlus/realme phones have their own, the others the
     * MSA service).
     */
    public static String getOaid() {
        String oaid = SharedPrefsManager.getString(KEY_OAID, "");
        if (TextUtils.isEmpty(oaid) && !sOaidRequested) {
            sOaidRequested = true;
            requestOaid();
        }
        return oaid;
    }

    private static void requestOaid() {
        final Context context = BasicApplication.getAppContext();
        if (context == null) {
            return;
        }
        final OaidResultHandler handler = new OaidResultHandler() {
            @Override
            public void onResult(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    SharedPrefsManager.putString(KEY_OAID, oaid);
                }
            }
        };
        new Thread(() -> {
            String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
            if (brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme")) {
                new HeytapOaidHelper(context).requestOaid(handler);
            } else {
                new MsaIdHelper(context).requestOaid(handler);
            }
        }, "oaid").start();
    }
}
