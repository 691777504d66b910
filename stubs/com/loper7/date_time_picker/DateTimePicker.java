// Stand-in for the DateTimePicker widget library (io.github.loper7:DateTimePicker, not served): a view that
// inflates the layout it is given and drives the NumberPickers in it, in order year, month, day, hour,
// minute. The value is kept within the minimum and maximum set, the columns not in the display type are
// hidden, and getMillisecond() gives the time picked.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends FrameLayout {

    /**
     * This stub drives at most five pickers, year to minute, and has no seconds column, unlike the
     * DateTimePicker library, which can also show seconds.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final List<NumberPicker> pickers = new ArrayList<>();
    private long minMillisecond = 0;
    private long maxMillisecond = Long.MAX_VALUE;
    private long millisecond = System.currentTimeMillis();
    private int[] displayType = {0, 1, 2, 3, 4};

    public DateTimePicker(Context context) {
        super(context);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout holding the NumberPickers (year, month, day, hour, minute). */
    public void setLayout(int layoutId) {
        removeAllViews();
        pickers.clear();
        View root = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        collect(root);
        for (NumberPicker p : pickers) {
            p.setOnValueChangedListener((picker, oldVal, newVal) -> readPickers());
        }
        applyDisplayType();
        showValue();
    }

    private void collect(View v) {
        if (v instanceof NumberPicker) {
            if (pickers.size() < FIELDS.length) {
                pickers.add((NumberPicker) v);
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i));
            }
        }
    }

    public void setMinMillisecond(long min) {
        minMillisecond = min;
        setValue(millisecond);
    }

    public void setMaxMillisecond(long max) {
        maxMillisecond = max;
        setValue(millisecond);
    }

    public void setDefaultMillisecond(long time) {
        setValue(time);
    }

    /** The columns shown: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    public void setDisplayType(int[] types) {
        displayType = types == null ? new int[0] : types.clone();
        applyDisplayType();
    }

    public long getMillisecond() {
        return millisecond;
    }

    private void setValue(long time) {
        millisecond = Math.max(minMillisecond, Math.min(maxMillisecond, time));
        showValue();
    }

    private void applyDisplayType() {
        for (int i = 0; i < pickers.size(); i++) {
            boolean shown = false;
            for (int t : displayType) {
                shown |= t == i;
            }
            pickers.get(i).setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private void showValue() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        for (int i = 0; i < pickers.size(); i++) {
            NumberPicker p = pickers.get(i);
            int value = c.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            int min = FIELDS[i] == Calendar.YEAR ? value - 100 : (FIELDS[i] == Calendar.MONTH || FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0);
            int max = FIELDS[i] == Calendar.YEAR ? value + 100 : (FIELDS[i] == Calendar.MONTH ? 12
                    : FIELDS[i] == Calendar.DAY_OF_MONTH ? c.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : FIELDS[i] == Calendar.HOUR_OF_DAY ? 23 : 59);
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(value);
        }
    }

    private void readPickers() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // the day is set after year and month, within the month's days
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < pickers.size(); i++) {
            int v = pickers.get(i).getValue();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = v;
            } else {
                c.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? v - 1 : v);
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        setValue(c.getTimeInMillis());
    }
}
