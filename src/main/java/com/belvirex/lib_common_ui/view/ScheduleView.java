package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A week plan as a table: seven columns (Monday to Sunday) of 24 hours, with each day's periods
 * ("HH:mm-HH:mm") filled in. A period whose end is not after its start runs to midnight.
 */
public class ScheduleView extends View {
    private static final int DAYS = 7;
    private static final int MINUTES_A_DAY = 24 * 60;

    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<List<String>> mWeekLists = new ArrayList<>();

    public ScheduleView(Context context) {
        this(context, null);
    }

    public ScheduleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGridPaint.setColor(0xFFE5E5E5);
        mGridPaint.setStrokeWidth(1);
        mFillPaint.setColor(0xFF2F7CF6);
    }

    /**
     * One list of periods a day, Monday first.
     */
    public void setWeek_lists(List<List<String>> weekLists) {
        mWeekLists = weekLists == null ? new ArrayList<>() : weekLists;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / (float) DAYS;
        float height = getHeight();
        for (int day = 0; day < DAYS && day < mWeekLists.size(); day++) {
            List<String> periods = mWeekLists.get(day);
            if (periods == null) {
                continue;
            }
            for (String period : periods) {
                int[] range = parse(period);
                if (range == null) {
                    continue;
                }
                float top = height * range[0] / MINUTES_A_DAY;
                float bottom = height * range[1] / MINUTES_A_DAY;
                canvas.drawRect(day * columnWidth + 2, top, (day + 1) * columnWidth - 2, bottom, mFillPaint);
            }
        }
        for (int day = 0; day <= DAYS; day++) {
            canvas.drawLine(day * columnWidth, 0, day * columnWidth, height, mGridPaint);
        }
        for (int hour = 0; hour <= 24; hour += 6) {
            float y = height * hour / 24f;
            canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        }
    }

    /**
     * Start and end minute of "HH:mm-HH:mm", or null when unreadable.
     */
    static int[] parse(String period) {
        if (period == null) {
            return null;
        }
        String[] ends = period.split("-");
        if (ends.length != 2) {
            return null;
        }
        int start = minutes(ends[0]);
        int end = minutes(ends[1]);
        if (start < 0 || end < 0) {
            return null;
        }
        if (end <= start) {
            end = MINUTES_A_DAY;
        }
        return new int[]{start, end};
    }

    private static int minutes(String time) {
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
