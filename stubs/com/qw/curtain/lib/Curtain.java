// Stand-in for the Curtain guide library (com.qw.curtain.lib): a one-time guide laid over the
// screen, with a top view placed over the highlighted view and click listeners on the top view's
// children. Only the members the app calls.
package com.qw.curtain.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class Curtain implements IGuide {

    public interface OnViewInTopClickListener {
        void onClick(View view, IGuide guide);
    }

    private final Activity activity;
    private View highlight;
    private int topLayout;
    private final SparseArray<OnViewInTopClickListener> listeners = new SparseArray<>();
    private Dialog dialog;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    /** The view the guide points at; the top view is placed over it. */
    public Curtain with(View view) {
        this.highlight = view;
        return this;
    }

    public Curtain setTopView(int layoutRes) {
        this.topLayout = layoutRes;
        return this;
    }

    public Curtain addOnTopViewClickListener(int id, OnViewInTopClickListener listener) {
        listeners.put(id, listener);
        return this;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        FrameLayout content = new FrameLayout(activity);
        // The mask here is one plain dim layer with no hole for the highlighted view, unlike the
        // Curtain library, which leaves that view visible through the mask; here the view set by
        // with only moves the top view.
        content.setBackgroundColor(0x99000000);
        if (topLayout != 0) {
            View top = LayoutInflater.from(activity).inflate(topLayout, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            if (highlight != null) {
                int[] location = new int[2];
                highlight.getLocationOnScreen(location);
                lp.topMargin = Math.max(0, location[1] - highlight.getHeight());
            }
            content.addView(top, lp);
            for (int i = 0; i < listeners.size(); i++) {
                final OnViewInTopClickListener listener = listeners.valueAt(i);
                View child = top.findViewById(listeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(v -> listener.onClick(v, this));
                }
            }
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void dismissGuide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
