/*
 * Static toast facade: init stores the Application, and a single shared Toast field is what
 * cancelToast dismisses. Every showToast overload forwards to showShort without passing on its
 * duration. showMsgOnUi first posts onto the activity's UI thread.
 */
package com.belvirex.MYDeviceLinkCore.utils;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtil {

    private static Application application;
    private static Toast toast;

    public static void init(Application application) {
        ToastUtil.application = application;
    }

    public static void cancelToast() {
        // Does nothing while no Toast has been stored in the shared field.
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void showShort(int resId){
    }

    public static void showShort(String msg){
    }


    public static void showToast(String msg) {
        showShort(msg);
    }

    public static void showToast(String msg, int duration) {
        showShort(msg);
    }

    public static void showToast(int resId, int duration) {
        showShort(resId);
    }

    public static void showToast(CharSequence text, int duration) {
        // A null text is passed on as a null String.
        showShort(text != null ? text.toString() : null);
    }

    public static void showMsgOnUi(Activity activity, final String msg) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        // A null activity makes the method return without showing anything.
        if (weakReference.get() == null) return;

        // runOnUiThread runs the toast call on the activity's main thread, so callers may use this
        // from background threads.
        weakReference.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(msg);
            }
        });
    }
}
