/*
 * Builds its content in code rather than from a layout: a single white, rounded TextView holding
 * the description, in a full-width window pinned near the top that does not dim the screen behind
 * it.
 */
package com.belvirex.basic.arch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Tells the user why a permission is asked for. It is shown at the top of the screen while the
 * system permission prompt is up, and dismissed when the result arrives.
 */
public class PermissionDescriptionDialog extends Dialog {

    private final String mDescription;

    public PermissionDescriptionDialog(Context context, String description) {
        super(context);
        mDescription = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and multiplied by density: at density 3 the padding is 48 px, the
        // corner radius 24 px and the top offset 72 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        TextView textView = new TextView(getContext());
        textView.setText(mDescription);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        setContentView(textView);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the TextView's own rounded background show
            // instead of the dialog's default frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.TOP);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // With TOP gravity, y is the offset down from the top edge.
            params.y = (int) (24 * density);
            window.setAttributes(params);
        }
    }
}
