/*
 * Every public method ends in show or showIconToast. Those methods read the text on the calling
 * thread, drop empty messages and pass the Toast work to runOnMain. runOnMain runs that work at
 * once on the main looper and otherwise posts it to CommonUiManager's handler. The static sToast
 * is read and written only inside work passed to runOnMain, and replace cancels the old toast
 * before storing the new one, so at most one toast stays referenced.
 */
package com.belvirex.lib_common_ui.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.CommonUiManager;
import com.belvirex.lib_common_ui.R;

/**
 * Toasts of the whole app. Every method may be called from any thread: the toast is shown on the
 * main thread, and a new toast replaces the one still on screen.
 */
public class ToastUtil {
    /**
     * The newest toast, or null after cancelToast.
     */
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(getString(resId), Toast.LENGTH_LONG);
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        show(getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * duration goes to Toast.makeText unchanged, so it is expected to be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(String msg, int duration) {
        show(msg, duration);
    }

    public static void showToast(int resId, int duration) {
        show(getString(resId), duration);
    }

    /**
     * Shows the message on the activity's UI thread; nothing is shown once the activity is finishing.
     */
    public static void showMsgOnUi(final Activity activity, final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // On the UI thread show then runs its work at once. The finishing check is made only here,
        // before the post.
        activity.runOnUiThread(() -> show(msg, Toast.LENGTH_SHORT));
    }

    /**
     * A centred toast with the success icon above the text.
     */
    public static void showSuccessToast(Context context, String msg) {
        showIconToast(context, R.drawable.ic_toast_success_common_ui, msg);
    }

    public static void showErrorIconToast(int resId) {
        showIconToast(BasicApplication.getAppContext(), R.drawable.ic_toast_error_common_ui, getString(resId));
    }

    public static void showIconTextToast(int iconRes, int textRes) {
        showIconToast(BasicApplication.getAppContext(), iconRes, getString(textRes));
    }

    public static void cancelToast() {
        runOnMain(() -> {
            if (sToast != null) {
                sToast.cancel();
                // Cleared so the next replace does not cancel an already cancelled toast again.
                sToast = null;
            }
        });
    }

    private static void showIconToast(Context context, final int iconRes, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is taken on the calling thread, so the posted work keeps no
        // reference to the given context. A null context throws here.
        final Context appContext = context.getApplicationContext();
        runOnMain(() -> {
            View view = LayoutInflater.from(appContext).inflate(R.layout.toast_icon_common_ui, null);
            ((ImageView) view.findViewById(R.id.iv_toast_icon)).setImageResource(iconRes);
            ((TextView) view.findViewById(R.id.tv_toast_text)).setText(msg);
            // replace must come first, because the lines below configure sToast, which from here
            // on is the new toast.
            replace(new Toast(appContext));
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.setGravity(Gravity.CENTER, 0, 0);
            sToast.show();
        });
    }

    private static void show(final String msg, final int duration) {
        // An empty message shows nothing, so a failed request without a message stays silent.
        if (TextUtils.isEmpty(msg)) {
            // Returning early also leaves any toast already on screen in place.
            return;
        }
        runOnMain(() -> {
            replace(Toast.makeText(BasicApplication.getAppContext(), msg, duration));
            sToast.show();
        });
    }

    private static void replace(Toast toast) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = toast;
    }

    private static String getString(int resId) {
        // The string is read on the calling thread before anything is posted, so an unknown id
        // throws in the caller.
        return BasicApplication.getAppContext().getString(resId);
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main looper, so the work runs synchronously and the toast exists when
            // the call returns.
            runnable.run();
        } else {
            CommonUiManager.getMainHandler().post(runnable);
        }
    }
}
