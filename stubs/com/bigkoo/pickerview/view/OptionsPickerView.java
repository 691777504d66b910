// Stand-in for the Android-PickerView library (not served): a bottom dialog with one wheel per option
// level (NumberPickers; the second level's items follow the first level's choice), a title, cancel
// and submit; submit reports the chosen positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        wheel1 = new NumberPicker(builder.context);
        wheel2 = new NumberPicker(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setTextColor(0xFF2A2A2A);
        Button submit = button(builder.submitText, builder.submitColor);
        submit.setOnClickListener(v -> {
            if (builder.listener != null) {
                // The third position is always 0 here because this stub has no third wheel; the
                // library reports the third wheel's position when a third level is set.
                builder.listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), 0, v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal, 0));
        dialog.setContentView(root);
    }

    private Button button(String text, int color) {
        Button b = new Button(builder.context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        b.setBackgroundColor(0x00000000);
        return b;
    }

    private static String[] texts(List<?> items) {
        String[] t = new String[items.size()];
        for (int i = 0; i < t.length; i++) {
            t[i] = String.valueOf(items.get(i));
        }
        return t;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            wheel.setDisplayedValues(texts(items));
        }
        wheel.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
    }

    private void fillSecond(int first, int selected) {
        if (options2 == null || first >= options2.size()) {
            wheel2.setVisibility(View.GONE);
            return;
        }
        wheel2.setVisibility(View.VISIBLE);
        fill(wheel2, options2.get(first), selected);
    }

    /**
     * Only the two-level form exists in this stub; the library also offers setPicker for one level
     * and for three levels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items == null ? new ArrayList<>() : options1Items;
        options2 = options2Items;
        fill(wheel1, options1, 0);
        fillSecond(0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        fill(wheel1, options1, option1);
        fillSecond(wheel1.getValue(), option2);
    }

    public void show() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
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
