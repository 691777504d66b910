/*
 * Draws text with a shadow centred under each letter, so every letter gets a coloured edge whose
 * colour and blur radius come from styled attributes, defaulting to black and 2 dp.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.lib_common_ui.R;

/**
 * Text with a dark edge, readable over video: the edge is a shadow of stvStrokeColor spread by
 * stvStrokeWidth around each letter.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0);
        int strokeColor = a.getColor(R.styleable.StrokeTextView_stvStrokeColor, Color.BLACK);
        // The width becomes the shadow's blur radius in pixels, with zero offsets; e.g. at density
        // 3 the default is 6 px.
        float strokeWidth = a.getDimension(R.styleable.StrokeTextView_stvStrokeWidth, 2 * getResources().getDisplayMetrics().density);
        a.recycle();
        setShadowLayer(strokeWidth, 0, 0, strokeColor);
    }
}
