/*
 * Shows one month as a grid of day cells, with arrows to page between months, a title and a close
 * button. The arrows call getDaysByDate to refill dayList for the new month. They then call
 * notifyDate to set the title and currentDate, which the next arrow click parses. A tap goes
 * through clickRefreshItem, which moves the single selection, stores the cell's date in checkDate
 * and reports it. markerList holds dates to flag, and updateDayListMarker reapplies it after each
 * rebuild or marker change.
 */
package com.belvirex.lib_common_ui.view.datepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DatePickerView extends LinearLayout {

    private RecyclerView rcyDate;
    private ImageView ivPrePage;
    private ImageView ivNextPage;
    /**
     * Zero-padded date of the chosen day as getDateStr builds it; while empty, getDaysByDate
     * selects today instead.
     */
    public String checkDate;
    private ImageView ivClose;
    private TextView tvTitle;
    /**
     * Unpadded year-month-day of the shown page, e.g. 2024-3-15; the arrow handlers read its first
     * two parts.
     */
    private String currentDate;
    private DatePickerAdapter datePickerAdapter;
    private OnItemClickListener<DayInfo> onItemClickListener;
    public CloseClickListener mCloseClickListener;
    private ArrayList<DayInfo> dayList = new ArrayList<>();

    private int selectedYear = 2023;
    private int selectedMonth = 2;
    private int selectedDay = 1;
    /**
     * Index in dayList of the one selected cell, or -1, so a click redraws only the old and new
     * cells.
     */
    private int oldPosition = -1;// 上次点击的位置

    /**
     * Today's year and month from initData; the first page, and with curMonth2 the limit for the
     * next arrow.
     */
    private int curYear = 2023;
    private int curMonth = 2;
    private int curMonth2 = 2;

    /**
     * Dates to flag, in getDateStr's zero-padded form such as 2021-10-08; other forms never match
     * a cell.
     */
    private final ArrayList<String> markerList = new ArrayList<>();
    public OnMonthChangeListener onMonthChangeListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        initView();
    }

    private void initView() {
        // inflate returns this view; the empty listener makes it clickable so taps on blank areas
        // stop here.
        LayoutInflater.from(getContext()).inflate(R.layout.view_date_picker, this).setOnClickListener((v) -> {
        });
        rcyDate = findViewById(R.id.rcy_date);
        tvTitle = findViewById(R.id.tv_title);
        ivPrePage = findViewById(R.id.iv_pre_page);
        ivNextPage = findViewById(R.id.iv_next_page);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            if (mCloseClickListener != null) {
                mCloseClickListener.onClose();
            }
        });
        // The view opens on today's month, so there is no later page yet.
        ivNextPage.setEnabled(false);
        ivPrePage.setOnClickListener(v -> {//上一页
            ivNextPage.setEnabled(true);
            // Month parts are unpadded: 2024-1-15 gives 2024 and 1, and January steps back to
            // December 2023.
            int c_year = Integer.parseInt(currentDate.split("-")[0]);
            int c_month = Integer.parseInt(currentDate.split("-")[1]);
            if (c_month <= 1) {
                --c_year;
                c_month = 12;
            } else {
                --c_month;
            }
            getDaysByDate(c_year, c_month);
            notifyDate(c_year, c_month);
            // Called after notifyDate so the listener receives the new month's currentDate.
            if (onMonthChangeListener != null) {
                onMonthChangeListener.onMonthChange(currentDate);
            }
        });

        ivNextPage.setOnClickListener(v -> {//下一页
            ivPrePage.setEnabled(true);
            int c_year = Integer.parseInt(currentDate.split("-")[0]);
            int c_month = Integer.parseInt(currentDate.split("-")[1]);
            if (c_month >= 12) {
                ++c_year;
                c_month = 1;
            } else {
                ++c_month;
            }
            getDaysByDate(c_year, c_month);
            notifyDate(c_year, c_month);
            LogUtil.i("DatePickerView", "c_year = " + c_year + " , curYear = " + curYear
                    + " ,c_month = " + c_month + " ,curMonth2 = " + curMonth2);
            // Disables the arrow once today's month is reached: with curYear 2024 and curMonth2 3,
            // moving to 2024-3 passes both tests.
            if ((c_year >= curYear && c_month >= curMonth2)) {
                ivNextPage.setEnabled(false);
            }
            if (onMonthChangeListener != null) {
                onMonthChangeListener.onMonthChange(currentDate);
            }
        });

        datePickerAdapter = new DatePickerAdapter(dayList);
        rcyDate.setAdapter(datePickerAdapter);
        datePickerAdapter.setOnItemClickListener((view, position, itemData) -> {
            if (itemData != null) {
                clickRefreshItem(itemData, position, view);
            }
        });
        // Only the title is set here; dayList stays empty until setSelectDay or an arrow calls
        // getDaysByDate.
        notifyDate(curYear, curMonth);
    }

    /**
     * Runs before initView, so the fields hold today's date by the time notifyDate first reads
     * them.
     */
    private void initData() {
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        curYear = selectedYear;
        curMonth = selectedMonth;
        curMonth2 = curMonth;
    }


    // 设置月份
    @SuppressLint("SetTextI18n")
    private void notifyDate(int year, int month) {
        tvTitle.setText(year + getContext().getString(R.string.year) + month);
        currentDate = year + "-" + month + "-" + selectedDay;
    }

    /**
     * 获取日期内容
     */
    private void getDaysByDate(int year, int month) {
        dayList.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Cleared before the scan so a month without the selected date leaves no stale position to
        // redraw.
        oldPosition = -1;
        String dateStr = year + "-" + month + "-" + "01";
        int weekNo1 = CalendarUtil.getWeekNoFormat(dateStr);//这个月的第一号，星期几的值
        // weekNo1 - 1 blank cells come first: a value of 3 leaves two blanks before the 1st, a
        // value of 1 leaves none.
        for (int i = 0; i < weekNo1 - 1; i++) {//把第一号前的日期空缺补上
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName("");
            dayInfo.setEnable(true);
            dayInfo.setName("");
            dayList.add(dayInfo);
        }
        int maxDys = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取每一个月的天数
        for (int i = 1; i <= maxDys; i++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName("" + i);
            calendar.set(Calendar.DAY_OF_MONTH, i);
            // getDaysBetween gives 1 for today and 2 or more for later days, so days after today
            // are disabled.
            dayInfo.setEnable(getDaysBetween(new Date(), calendar.getTime()) <= 1);
            dayInfo.setDate(getDateStr(calendar, "-", "-", ""));
            dayInfo.setDatenew(getDateStr(calendar, "年", "月", "日"));
            // With no checkDate, the cell matching selectedYear, selectedMonth and selectedDay is
            // selected and flagged as today.
            if (TextUtils.isEmpty(checkDate)) {
                if (selectedYear == calendar.get(Calendar.YEAR) && selectedMonth == (calendar.get(Calendar.MONTH) + 1) && selectedDay == i) {
                    oldPosition = dayList.size();
                    dayInfo.setSelected(true);
                    dayInfo.setToday(true);
                }
            } else {
                // Both sides must be zero-padded: 2024-03-05 matches, 2024-3-5 does not. The today
                // flag is set only if that day is the current date.
                if (dayInfo.getDate().equals(checkDate)) {
                    if (getDaysBetween(new Date(), calendar.getTime()) == 1) {
                        dayInfo.setToday(true);
                    }
                    oldPosition = dayList.size();
                    dayInfo.setSelected(true);
                }
            }
            dayList.add(dayInfo);
        }
        updateDayListMarker();
        datePickerAdapter.notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener<DayInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 刷新点击得值
     */
    private void clickRefreshItem(DayInfo itemData, int clickPosition, View view) {
        // Padding cells have an empty name, so tapping them does nothing.
        if (!TextUtils.isEmpty(itemData.getName())) {
            // Every flag is cleared but only oldPosition and the clicked cell are redrawn, so
            // oldPosition must be the only cell that was selected.
            for (DayInfo day : dayList) {
                day.setSelected(false);
            }
            checkDate = itemData.getDate();
            itemData.setSelected(true);
            if (oldPosition != -1) {//上次被点击的需要恢复样式
                datePickerAdapter.notifyItemChanged(oldPosition);
            }
            oldPosition = clickPosition;
            updateDayListMarker();
            datePickerAdapter.notifyItemChanged(clickPosition);
            //记录当前的日，方便上下月切换
            selectedDay = Integer.parseInt(itemData.getName());
            if (onItemClickListener != null)
                onItemClickListener.onClick(view, clickPosition, itemData);
        }
    }

    private static String intToString(int n) {
        // 5 becomes 05; 12 stays 12.
        return n < 10 ? "0" + n : n + "";
    }


    /**
     * 5 March 2024 with -, - and an empty end gives 2024-03-05; with 年, 月, 日 it gives 2024年03月05日.
     */
    public static String getDateStr(Calendar calendar, String separator0, String separator, String separatorEnd) {
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.YEAR)).append(separator0);
        sb.append(intToString(calendar.get(Calendar.MONTH) + 1)).append(separator);
        sb.append(intToString(calendar.get(Calendar.DAY_OF_MONTH))).append(separatorEnd);
        return sb.toString().trim();
    }


    /**
     * Calendar-day difference plus one: same day → 1, next day → 2, previous day → 0. The time of
     * day is zeroed on both dates first, so partial days don't count. The result is rounded, so a
     * 23- or 25-hour day (a clock change) still counts as one.
     */
    public static Long getDaysBetween(Date beforeDate, Date afterDate) {
        //选择时分秒,格式保持一致
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(beforeDate);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(afterDate);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return Math.round((calendar2.getTime().getTime() - calendar1.getTime().getTime()) / (24 * 60 * 60 * 1000.0)) + 1;
    }


    public interface OnMonthChangeListener {
        void onMonthChange(String date);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    /**
     * 设置选中日期
     *
     * @param date 2022-10-08
     */
    public void setSelectDay(String date) {
        // The page stays on today's month whatever date says; date only picks the selected cell
        // when it falls on that page. A date without two dash-separated numbers makes parseInt or
        // split indexing throw.
        this.checkDate = date;
        int year = Integer.parseInt(date.split("-")[0]);
        int month = Integer.parseInt(date.split("-")[1]);
        // The starting month is redrawn below, so there is no later page to go to.
        ivNextPage.setEnabled(false);
        getDaysByDate(curYear, curMonth);
        notifyDate(curYear, curMonth);
    }

    /**
     * 清空
     */
    public void clearAllMarkerList() {
        markerList.clear();
        updateDayListMarker();
        datePickerAdapter.notifyDataSetChanged();
    }

    public int getMarkerListSize() {
        return markerList == null ? 0 : markerList.size();
    }

    /**
     * 移除标记日
     *
     * @param markerDate 2021-10-08
     */
    public void removeMarkerByDate(String markerDate) {
        // Only an exact string match is removed.
        markerList.remove(markerDate);
        updateDayListMarker();
        datePickerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置标记日期列表
     *
     * @param markers 2021-10-08，2021-10-09，2021-10-10,2021-10-11 ...
     */
    public void setMarkerList(ArrayList<String> markers) {
        // Null keeps the current markers; otherwise markerList takes a copy of the elements.
        if (markers == null) {
            return;
        }
        markerList.clear();
        markerList.addAll(markers);
        updateDayListMarker();
        datePickerAdapter.notifyDataSetChanged();
    }

    /**
     * 根据标记列表刷新日期标记
     */
    public void updateDayListMarker() {
        // Each flag is reset before the membership test so removed dates lose their marker;
        // callers notify the adapter afterwards.
        for (DayInfo day : dayList) {
            if (day == null || day.getDate() == null) continue;
            day.setMarker(false);
            if (markerList.contains(day.getDate())) {
                day.setMarker(true);
            }
        }
    }

    public void setIsVisibilityClose(boolean isVisibilityClose) {
        ivClose.setVisibility(isVisibilityClose ? VISIBLE : INVISIBLE);
    }

    public void setOnCloseClickListener(CloseClickListener listener) {
        mCloseClickListener = listener;
    }

    public interface CloseClickListener {
        void onClose();
    }
}
