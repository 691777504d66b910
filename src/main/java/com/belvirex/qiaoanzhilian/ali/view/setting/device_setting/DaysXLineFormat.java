/*
 * Formats MPAndroidChart X-axis values as day labels: setXValues copies the list into the label
 * array, and getFormattedValue returns a label only for an in-range position whose rounding and
 * truncation agree.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DaysXLineFormat extends IndexAxisValueFormatter {

    //日对应的X轴坐标
    private final List<String> xTitles = new ArrayList<>();



    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        super.getFormattedValue(value, axis);
        int index = Math.round(value);
        if (index >= 0 && index < getValues().length) {
            // Example: 2.4 rounds to 2 and truncates to 2, so it gets label 2; 2.6 rounds to 3 but
            // truncates to 2, so it gets "".
            if (index != (int)value)
                return "";
            return getValues()[index];

        } else {
            return "";
        }
    }

    @Override
    public String[] getValues() {
        return super.getValues();
    }

    @Override
    public void setValues(String[] values) {
        super.setValues(values);
    }

    /**
     * 设置X轴的坐标
     */
    public void setXValues(List<String> xValues) {
        // Clears first so labels from an earlier call never remain.
        xTitles.clear();
        xTitles.addAll(xValues);
        String[] strings = new String[xTitles.size()];
        for (int i = 0; i < xTitles.size(); i++) {
            strings[i] = xTitles.get(i);
        }
        setValues(strings);
    }
}
