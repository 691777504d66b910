/*
 * Builds a dialog with a cancel / title / confirm bar above a row of NumberPicker wheels, styled
 * from the builder's fields. setNPicker makes one equally wide wheel per list, setSelectOptions
 * moves the wheels to start positions, and show() pins the dialog to the bottom at full width. The
 * wheels list is the state these calls and the confirm click share, so setNPicker has to run
 * before setSelectOptions, whose positions would otherwise have no wheel to go to.
 */
package com.belvirex.qiaoanzhilian.ali.view.picker.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的条件选择器: 每级一个滚轮, setNPicker 给四级互不联动的数据(如开始时:分、结束时:分),
 * 点确定把各级选中位置回调给监听。
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout wheelRow;
    /**
     * Wheels in the order of the lists given to setNPicker; the index here is the option level
     * reported to the listener.
     */
    private final List<NumberPicker> wheels = new ArrayList<>();

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(builder.context.getString(R.string.cancel), builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView submit = button(builder.context.getString(R.string.confirm), builder.submitColor);
        submit.setOnClickListener(v -> {
            if (builder.listener != null) {
                // Levels without a wheel stay 0, so a picker with two wheels reports (a, b, 0).
                int[] p = new int[4];
                for (int i = 0; i < wheels.size() && i < 4; i++) {
                    p[i] = wheels.get(i).getValue();
                }
                // Four or more wheels go to the four-position callback, three or fewer to the
                // three-position one; wheels past the fourth are never read.
                if (wheels.size() > 3) {
                    builder.listener.onOptionsSelect(p[0], p[1], p[2], p[3], v);
                } else {
                    builder.listener.onOptionsSelect(p[0], p[1], p[2], v);
                }
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        wheelRow = new LinearLayout(builder.context);
        root.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(builder.context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, builder.context.getResources().getDisplayMetrics());
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    /**
     * Labels for a wheel use each item's String.valueOf text, so a null item shows as "null".
     */
    private static String[] texts(List<?> items) {
        String[] t = new String[items.size()];
        for (int i = 0; i < t.length; i++) {
            t[i] = String.valueOf(items.get(i));
        }
        return t;
    }

    /**
     * 不联动的多级数据, 每个非空列表一个滚轮
     */
    @SafeVarargs
    public final void setNPicker(List<T>... options) {
        // Drops the wheels of any earlier call, so calling again replaces the wheels rather than
        // adding to them.
        wheels.clear();
        wheelRow.removeAllViews();
        for (List<T> items : options) {
            // A null list adds no wheel, so later lists move down a level: (hours, null, minutes)
            // gives two wheels, reported as options1 and options2.
            if (items == null) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setMinValue(0);
            // An empty list still gets a wheel, with the single position 0 and no labels.
            wheel.setMaxValue(Math.max(0, items.size() - 1));
            if (!items.isEmpty()) {
                wheel.setDisplayedValues(texts(items));
            }
            wheels.add(wheel);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 各级默认选中的位置
     */
    public void setSelectOptions(int... positions) {
        for (int i = 0; i < positions.length && i < wheels.size(); i++) {
            NumberPicker wheel = wheels.get(i);
            // Clamps into the wheel's range: with 24 items (0..23), 30 becomes 23 and -1 becomes
            // 0; positions past the last wheel are ignored.
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(positions[i], wheel.getMaxValue())));
        }
    }

    public void show() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
