package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belvirex.lib_common_ui.R;

/**
 * A link inside a text (e.g. the privacy policy): in the link colour, not underlined. Subclasses
 * say what a tap does; this part only drops the tap highlight.
 */
public class TextClickableSpan extends ClickableSpan {
    private final int mColor;

    public TextClickableSpan(Context context) {
        mColor = ContextCompat.getColor(context, R.color.dialog_ok_text_common_ui);
    }

    @Override
    public void onClick(@NonNull View widget) {
        widget.invalidate();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}
