/*
 * Lays out one centered row of fixed-size TextView cells, rebuilt from the list each time init is
 * called.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * 配对码: 每一位显示在一个格子里, 用户照着在门锁键盘上输入
 */
public class CodeEditView extends LinearLayout {

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param codes one digit per cell, in order
     */
    public void init(Context context, List<String> codes) {
        // Old cells are cleared so a second init replaces the code rather than appending to it.
        removeAllViews();
        // Sizes are given in dp and truncated to pixels: at density 2.0 cells are 88px square with
        // 8px side margins, so neighbours sit 16px apart.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (String code : codes) {
            TextView cell = new TextView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            cell.setLayoutParams(params);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            cell.setTextColor(Color.parseColor("#FF1A1A1A"));
            cell.setBackgroundResource(R.drawable.bg_lock_code_cell);
            // Each item fills one cell as given, even if it holds several characters.
            cell.setText(code);
            addView(cell);
        }
    }
}
