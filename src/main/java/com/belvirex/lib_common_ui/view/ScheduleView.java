/*
 * Keeps a list of per-day period strings and draws everything in onDraw; setWeek_lists replaces
 * the list and invalidates the view. Each draw derives the layout from the label paint's font
 * spacing: a header row for day names and a left gutter wide enough for "24:00". It then paints
 * the day names, the filled periods, the vertical day lines, and finally the horizontal six-hour
 * lines with their labels, so grid lines lie on top of the fills. Periods are parsed on every draw
 * by parse, which turns each string into start and end minutes or rejects it.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A week plan as a table: seven columns (Monday to Sunday, each named above it) of 24 hours (every
 * sixth hour named beside its line), with each day's periods ("HH:mm-HH:mm") filled in. A period
 * whose end is not after its start runs to midnight.
 */
public class ScheduleView extends View {
    private static final int DAYS = 7;
    /**
     * 1440; a minute's vertical position is its share of 1440 applied to the table height.
     */
    private static final int MINUTES_A_DAY = 24 * 60;

    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final int[] DAY_NAMES = {R.string.week_mon_common_ui, R.string.week_tue_common_ui,
            R.string.week_wed_common_ui, R.string.week_thu_common_ui, R.string.week_fri_common_ui,
            R.string.week_sat_common_ui, R.string.week_sun_common_ui};
    /**
     * Kept by reference; days beyond the seventh are ignored, and missing days draw empty.
     */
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
        mLabelPaint.setColor(0xFF666666);
        // scaledDensity makes the 11-unit label size follow the user's font scale.
        mLabelPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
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
        // the day names take a row above the table, the hours a column to its left
        float textHeight = mLabelPaint.getFontSpacing();
        // The gutter is the width of "24:00" plus half a line spacing, so the hour labels fit left
        // of the table.
        float left = getPaddingLeft() + mLabelPaint.measureText("24:00") + textHeight / 2;
        // Day names sit on a baseline one font spacing down; the table starts half a spacing below
        // that.
        float top = textHeight * 1.5f;
        float bottomPad = textHeight / 2;
        float right = getWidth() - getPaddingRight();
        // For example, a view width of 700, a left edge at 70 and no right padding give columns of
        // 90 px.
        float columnWidth = (right - left) / (float) DAYS;
        float height = getHeight() - top - bottomPad;
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        for (int day = 0; day < DAYS; day++) {
            canvas.drawText(getContext().getString(DAY_NAMES[day]), left + (day + 0.5f) * columnWidth, textHeight, mLabelPaint);
        }
        // Bounded both ways: a shorter list leaves later days empty and a longer one is cut at
        // seven. Null days and unreadable periods are skipped.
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
                // For example, with a table height of 480, "06:00-12:00" starts at 360 minutes
                // (top+120) and ends at 720 (top+240).
                float y0 = top + height * range[0] / MINUTES_A_DAY;
                float y1 = top + height * range[1] / MINUTES_A_DAY;
                // A 2 px inset on each side keeps the fills of neighbouring days apart.
                canvas.drawRect(left + day * columnWidth + 2, y0, left + (day + 1) * columnWidth - 2, y1, mFillPaint);
            }
        }
        // <= DAYS draws eight lines, so both outer edges of the table are included.
        for (int day = 0; day <= DAYS; day++) {
            canvas.drawLine(left + day * columnWidth, top, left + day * columnWidth, top + height, mGridPaint);
        }
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        // Five lines, at 0, 6, 12, 18 and 24 hours.
        for (int hour = 0; hour <= 24; hour += 6) {
            float y = top + height * hour / 24f;
            canvas.drawLine(left, y, right, y, mGridPaint);
            // Right-aligned just left of the table; Locale.US keeps the digits ASCII whatever the
            // device locale.
            canvas.drawText(String.format(java.util.Locale.US, "%02d:00", hour), left - textHeight / 4, y + textHeight / 3, mLabelPaint);
        }
    }

    /**
     * Start and end minute of "HH:mm-HH:mm", or null when unreadable.
     */
    static int[] parse(String period) {
        if (period == null) {
            return null;
        }
        // Splits on every hyphen, so only a string with exactly one hyphen parses.
        String[] ends = period.split("-");
        if (ends.length != 2) {
            return null;
        }
        int start = minutes(ends[0]);
        int end = minutes(ends[1]);
        if (start < 0 || end < 0) {
            return null;
        }
        // For example, "22:00-06:00" gives 1320 and 360; the end moves to 1440, so only 22:00 to
        // midnight is filled. "08:00-08:00" fills 08:00 to midnight.
        if (end <= start) {
            end = MINUTES_A_DAY;
        }
        return new int[]{start, end};
    }

    private static int minutes(String time) {
        String[] parts = time.trim().split(":");
        // Parts past the minutes are ignored: "08:30:15" reads as 510.
        if (parts.length < 2) {
            return -1;
        }
        try {
            // For example, " 07 : 45 " trims to 7 and 45, giving 465. A non-numeric part gives -1,
            // which parse treats as unreadable.
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
