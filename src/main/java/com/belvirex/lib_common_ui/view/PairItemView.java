/*
 * Inflates the row layout and fills both text views from attributes in the constructor. Only the
 * value view is kept in a field, so setContent is the only change possible after construction; the
 * title stays fixed.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

/**
 * A "title: value" row of a detail page (pairItemViewTitle, pairItemViewContent, and
 * pairItemViewTitleWidth for aligned titles).
 */
public class PairItemView extends LinearLayout {
    private final TextView tvContent;

    public PairItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pair_item_view_common_ui, this);
        TextView tvTitle = findViewById(R.id.tv_pair_title);
        tvContent = findViewById(R.id.tv_pair_content);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PairItemView);
        // A missing attribute gives null, which leaves the text view empty.
        tvTitle.setText(a.getString(R.styleable.PairItemView_pairItemViewTitle));
        tvContent.setText(a.getString(R.styleable.PairItemView_pairItemViewContent));
        int titleWidth = a.getDimensionPixelSize(R.styleable.PairItemView_pairItemViewTitleWidth, 0);
        a.recycle();
        // Zero or absent keeps the layout's width. Giving several rows the same width lines up
        // where their values begin.
        if (titleWidth > 0) {
            tvTitle.getLayoutParams().width = titleWidth;
        }
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
