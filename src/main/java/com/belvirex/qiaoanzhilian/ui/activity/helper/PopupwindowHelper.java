/*
 * Shows a toast-like floating window after a screenshot is saved and opens a gallery app when it
 * is tapped. An instance owns one lazily built window and a show counter, so repeated calls reuse
 * the window and only the newest display's timer can hide it. The static helpers let callers
 * create the instance on demand, hide it even when they hold null, and open a gallery by trying a
 * brand-specific gallery package before a generic image-viewing intent.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import com.belvirex.basic.util.ScreenChangeUtil;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;

public class PopupwindowHelper {

    /**
     * Falls back to a view intent on the shared images collection; when no activity resolves it,
     * or starting it throws, a toast says no gallery app was found.
     */
    private static void defaultToAlum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("content://media/external/images/media")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(R.string.not_find_alum_app);
            }
        } else {
            ToastUtil.showShort(R.string.not_find_alum_app);
        }
    }

    /**
     * Returns the given helper or a new one; callers must store the result, since a fresh instance
     * is not kept here.
     */
    public static PopupwindowHelper getPopupWindowHelper(PopupwindowHelper popupwindowHelper) {
        if (popupwindowHelper == null) {
            return new PopupwindowHelper();
        }
        return popupwindowHelper;
    }

    public static void hideSaveAlbumDialog(PopupwindowHelper popupwindowHelper) {
        if (popupwindowHelper != null) {
            popupwindowHelper.hideSaveAlbumDialog();
        }
    }

    private ToastLikeWindow save2AlbumWindow;

    private int save2AlbumShowCount;

    /**
     * 显示截图成功，保存截图至相册的自定义浮窗
     */
    public PopupwindowHelper showSavedImages2Album(final Activity activity) {
        // A window already on screen is left as is, and its timer is not restarted.
        if (save2AlbumWindow != null && save2AlbumWindow.isShowing()) {
            return this;
        }
        // Built once and reused; the window and its tap listener keep the activity from the first
        // call.
        if (save2AlbumWindow == null) {
            ToastLikeWindow.OnReactiveListener onReactiveListener = new ToastLikeWindow.OnReactiveListener() {
                @Override
                public void onAction() {
                    toAlbum(activity);
                    save2AlbumWindow.dismiss();
                }

                @Override
                public void onBack(Dialog dialog) {

                }
            };
            save2AlbumWindow = new ToastLikeWindow(activity, onReactiveListener);
            save2AlbumWindow.setIconAndText(R.mipmap.icon_imgages_saved, R.string.capture_had_save_2_album);
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && activity.getWindow() != null) {
            // Offset from the bottom is 200 in landscape and 400 otherwise.
            save2AlbumWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenChangeUtil.getScreenOrientationLandscape(activity) ? 200 : 400);
            // Example: show 1 is dismissed by a tap and show 2 starts two seconds later; show 1's
            // timer then finds the counter at 2 and leaves the window alone.
            final int showId = ++save2AlbumShowCount;
            save2AlbumWindow.getContentView().postDelayed(() -> {
                if (showId == save2AlbumShowCount && save2AlbumWindow != null && save2AlbumWindow.isShowing()) {
                    save2AlbumWindow.dismiss();
                }
            }, 3000);
        }

        return this;
    }

    private void hideSaveAlbumDialog() {
        if (save2AlbumWindow != null && save2AlbumWindow.isShowing()) {
            save2AlbumWindow.dismiss();
        }
    }

    public static void toAlbum(Activity activity) {
        String brand = Build.BRAND;
        // Brand matches are exact and case-sensitive; a brand's gallery is started directly only
        // when its package has a launch intent.
        if (TextUtils.equals("samsung", brand)) {
            PackageManager pm = activity.getPackageManager();
            Intent goToAlbum = pm.getLaunchIntentForPackage("com.sec.android.gallery3d");
            if (goToAlbum != null) {
                goToAlbum.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(goToAlbum);
            } else {
                defaultToAlum(activity);
            }
        } else if (TextUtils.equals("Redmi", brand) || TextUtils.equals("Xiaomi", brand)) {
            PackageManager pm = activity.getPackageManager();
            Intent goToAlbum = pm.getLaunchIntentForPackage("com.miui.gallery");
            if (goToAlbum != null) {
                goToAlbum.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(goToAlbum);
            } else {
                defaultToAlum(activity);
            }
        } else {
            defaultToAlum(activity);
        }
    }

    /**
     * Each call builds a new window that is not shown.
     */
    public static ToastLikeWindow showToastLikeWindow(Activity activity, ToastLikeWindow.OnReactiveListener onReactiveListener) {
        return new ToastLikeWindow(activity, onReactiveListener);
    }
}
