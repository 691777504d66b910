/*
 * Chart x-axis formatter that turns a float axis position into one of the titles set through
 * setXValues, or "" when it does not map to one.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class HoursXLineFormat extends IndexAxisValueFormatter {
    private final List<String> xTitles = new ArrayList();

    @Override
    public String getFormattedValue(float f, AxisBase axisBase) {
        // The superclass result is discarded; only the computation below is returned.
        super.getFormattedValue(f, axisBase);
        int round = Math.round(f);
        // A title is shown only when the rounded index equals the truncated index and lies in
        // range. Example with five titles: 2.4 gives index 2, 2.6 gives "" because the rounded 3
        // differs from the truncated 2, and 5.0 gives "".
        return (round < 0 || round >= getValues().length || round != ((int) f)) ? "" : getValues()[round];
    }

    @Override
    public String[] getValues() {
        return super.getValues();
    }

    @Override
    public void setValues(String[] strArr) {
        super.setValues(strArr);
    }

    /**
     * Replaces the previous titles on each call, copying them into the array the superclass reads.
     */
    public void setXValues(List<String> list) {
        this.xTitles.clear();
        this.xTitles.addAll(list);
        String[] strArr = new String[this.xTitles.size()];
        for (int i = 0; i < this.xTitles.size(); i++) {
            strArr[i] = this.xTitles.get(i);
        }
        setValues(strArr);
    }
}
