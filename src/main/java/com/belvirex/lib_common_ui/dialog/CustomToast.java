/*
 * Shows a short, centred toast built from toast_icon_common_ui, with an optional icon above a line
 * of text, and does nothing for a null or finishing activity.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvirex.lib_common_ui.R;

/**
 * A centred toast with an icon (e.g. a success mark) above a text.
 */
public class CustomToast {

    private CustomToast() {
    }

    public static void showCustomToast(int iconRes, String title, Activity activity) {
        // Checked on the calling thread, before any work is posted.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Inflation and the toast run on the UI thread, so callers may be on any thread;
        // runOnUiThread runs the block at once when already on it.
        activity.runOnUiThread(() -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.toast_icon_common_ui, null);
            ImageView icon = view.findViewById(R.id.iv_toast_icon);
            // iconRes 0 means no icon: the image view is hidden and only the text shows.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            } else {
                icon.setVisibility(View.GONE);
            }
            ((TextView) view.findViewById(R.id.tv_toast_text)).setText(title);
            Toast toast = new Toast(activity.getApplicationContext());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
