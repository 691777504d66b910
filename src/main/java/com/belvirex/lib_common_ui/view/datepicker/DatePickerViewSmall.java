/*
 * Shows a one-row strip of up to seven consecutive days ending on selectedDay, with weekday labels
 * and a month title. The constructor finds the views, then initData loads today's date and sets
 * the title, then getDaysByDate fills dayList. getDaysByDate takes the missing days from the
 * previous month when selectedDay is before the 7th, and it labels the columns through
 * setWeekDayText. A tap goes through clickRefreshItem, which moves the selection, sets checkDate
 * and the title, and calls the listener. setSelectDay and updateDate rebuild the strip, and
 * refreshDayListMarker flags cells whose dates are in markerList.
 */
package com.belvirex.lib_common_ui.view.datepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历选择
 */
public class DatePickerViewSmall extends LinearLayout {
    private String TAG = "DatePickerViewSmall";
    private RecyclerView rcyDate;
    /**
     * Zero-padded date of the chosen cell; while empty, today's cell in the strip is selected.
     */
    public String checkDate;
    private TextView dateNameTv; //日期月份
    private TextView day7, day6, day5, day4, day3, day2, day1;//周名如：星期一
    private String currentDate;
    private DatePickerSmallAdapter datePickerAdapter;
    private OnItemClickListener<DayInfo> onItemClickListener;
    private ArrayList<DayInfo> dayList = new ArrayList<>();

    private int selectedYear = 2023;
    private int selectedMonth = 2;
    /**
     * Last day of the strip; taps change it and updateDate resets it to today.
     */
    private int selectedDay = 1;//当前是几号
    private int oldPosition = -1;// 上次点击的位置
    /**
     * Year and month of the strip's last day, changed by setSelectDay and updateDate.
     */
    private int curYear = 2023;
    private int curMonth = 2;
    /**
     * Dates to flag, zero-padded like getDateStr's output.
     */
    private final ArrayList<String> markerList = new ArrayList<>();

    public DatePickerViewSmall(Context context) {
        this(context, null);
    }

    public DatePickerViewSmall(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerViewSmall(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView comes first because initData and getDaysByDate write to the TextViews and
        // adapter it finds.
        initView();
        initData();
        getDaysByDate(curYear, curMonth);
    }

    private void initView() {
        // The returned root gets an empty listener, making the whole view clickable so taps on its
        // gaps are consumed.
        LayoutInflater.from(getContext()).inflate(R.layout.view_date_picker_small, this).setOnClickListener((v) -> {
        });
        rcyDate = findViewById(R.id.rcy_date);
        dateNameTv = findViewById(R.id.date_name_tv);
        day1 = findViewById(R.id.day1);
        day2 = findViewById(R.id.day2);
        day3 = findViewById(R.id.day3);
        day4 = findViewById(R.id.day4);
        day5 = findViewById(R.id.day5);
        day6 = findViewById(R.id.day6);
        day7 = findViewById(R.id.day7);
        datePickerAdapter = new DatePickerSmallAdapter(dayList);
        rcyDate.setAdapter(datePickerAdapter);
        // clickRefreshItem reads itemData at once, so the adapter must pass a non-null cell.
        datePickerAdapter.setOnItemClickListener((view, position, itemData) -> clickRefreshItem(itemData, position, view));
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        Log.i(TAG, "selectedDay = " + selectedDay);
        curYear = selectedYear;
        curMonth = selectedMonth;
        notifyDate(curYear, curMonth);
    }

    // 设置月份
    private void notifyDate(int year, int month) {
        dateNameTv.setText(year + getContext().getString(R.string.year) + month);
        currentDate = year + "-" + month + "-" + selectedDay;
    }

    /**
     * 1 to 7 map to the one-character names for Monday through Sunday; any other number gives an
     * empty string.
     */
    private String getWeekName(int week) {
        String weekName = "";
        switch (week) {
            case 1:
                weekName = "一";
                break;
            case 2:
                weekName = "二";
                break;
            case 3:
                weekName = "三";
                break;
            case 4:
                weekName = "四";
                break;
            case 5:
                weekName = "五";
                break;
            case 6:
                weekName = "六";
                break;
            case 7:
                weekName = "日";
                break;
        }
        return weekName;
    }

    /**
     * day7 always shows the today text; day6 to day1 count back one weekday each, wrapping below 1
     * to 7. With 3, day6 gets 2, then 1, 7, 6, 5 and 4.
     */
    private void setWeekDayText(int weekNo1) {
        Log.i(TAG, "weekDay ： 星期 " + weekNo1);
        day7.setText(getResources().getString(R.string.today));
        // 0 is a separate case and gives day6 6, while 1 steps to 0 and wraps to 7.
        if (weekNo1 == 0) {
            weekNo1 = 6;
            day6.setText(getWeekName(weekNo1));
        } else {
            weekNo1 = weekNo1 - 1;
            if (weekNo1 <= 0) {
                weekNo1 = 7;
            }
            day6.setText(getWeekName(weekNo1));
        }
        weekNo1 = weekNo1 - 1;
        if (weekNo1 <= 0) {
            weekNo1 = 7;
        }
        day5.setText(getWeekName(weekNo1));
        weekNo1 = weekNo1 - 1;
        if (weekNo1 <= 0) {
            weekNo1 = 7;
        }
        day4.setText(getWeekName(weekNo1));
        weekNo1 = weekNo1 - 1;
        if (weekNo1 <= 0) {
            weekNo1 = 7;
        }
        day3.setText(getWeekName(weekNo1));
        weekNo1 = weekNo1 - 1;
        if (weekNo1 <= 0) {
            weekNo1 = 7;
        }
        day2.setText(getWeekName(weekNo1));
        weekNo1 = weekNo1 - 1;
        if (weekNo1 <= 0) {
            weekNo1 = 7;
        }
        day1.setText(getWeekName(weekNo1));
    }

    /**
     * 获取日期内容
     */
    private void getDaysByDate(int year, int month) {
        // The strip is built oldest day first, so its last cell is selectedDay.
        dayList.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Before the 7th, 7 - selectedDay days come from the previous month: with selectedDay 3
        // after a 31-day month, i runs 4 to 1 and adds 28 to 31.
        if (selectedDay < 7) {//要显示上个月的日期
            // For January this is -1, which the lenient default Calendar reads as December of the
            // year before.
            calendar.set(Calendar.MONTH, month - 2);//上个月
            int maxDys = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取每一个月的天数
            Log.i(TAG, "maxDys = " + maxDys);
            for (int i = 7 - selectedDay; i > 0; i--) {
                int dayNum = maxDys - i + 1;
                calendar.set(Calendar.DAY_OF_MONTH, dayNum);
                DayInfo dayInfo = new DayInfo();
                dayInfo.setName(String.valueOf(dayNum));
                dayInfo.setEnable(true);
                dayInfo.setDate(getDateStr(calendar, "-", "-", ""));
                dayList.add(dayInfo);
            }
        }
        // Set again because the block above may have moved the calendar to the previous month or
        // year.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        oldPosition = -1;
        // Built from selectedDay, not the 1st, so the weekday is that of the strip's last day;
        // setWeekDayText gets it minus one.
        String dateStr = year + "-" + month + "-" + selectedDay;
        int weekNo1 = CalendarUtil.getWeekNoFormat(dateStr);
        setWeekDayText(weekNo1 - 1);
        int maxDys = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取每一个月的天数
        for (int i = 1; i <= maxDys; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            // Keeps days selectedDay - 6 to selectedDay: 15 gives 9 to 15, and 3 gives 1 to 3
            // after the four earlier days.
            if (selectedDay >= i) {
                if ((selectedDay - i) < 7) {
                    DayInfo dayInfo = new DayInfo();
                    dayInfo.setName("" + i);
                    dayInfo.setEnable(true);
                    dayInfo.setDate(getDateStr(calendar, "-", "-", ""));
                    if (selectedYear == calendar.get(Calendar.YEAR) && selectedMonth == (calendar.get(Calendar.MONTH) + 1) && selectedDay == i) {
                        // Points at today's cell when it is in the strip and no checkDate is set.
                        if (TextUtils.isEmpty(checkDate)) {
                            oldPosition = dayList.size();
                            dayInfo.setSelected(true);
                            dayInfo.setToday(true);
                        }
                    }
                    // Tested after the today check, so a matching checkDate selects its cell too;
                    // the comparison needs checkDate zero-padded.
                    if (dayInfo.getDate().equals(checkDate)) {
                        oldPosition = dayList.size();
                        dayInfo.setSelected(true);
                    }
                    dayList.add(dayInfo);
                }
            }
        }
        datePickerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<DayInfo> getDayList() {
        return dayList;
    }

    public String getFirstDate() {
        if (dayList == null || dayList.isEmpty()) {
            return "";
        }
        return dayList.get(0).getDate();
    }

    /**
     * The seventh cell is the last when the strip is full; fewer cells give an empty string.
     */
    public String getLastDate() {
        if (dayList == null || dayList.size() < 7) {
            return "";
        }
        return dayList.get(6).getDate();
    }

    public void setOnItemClickListener(OnItemClickListener<DayInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 刷新点击得值
     */
    private void clickRefreshItem(DayInfo itemData, int clickPosition, View view) {
        // All flags are cleared but only the old and new positions are redrawn, which relies on
        // oldPosition being the one selected cell.
        for (DayInfo day : dayList) {
            day.setSelected(false);
        }
        checkDate = itemData.getDate();
        itemData.setSelected(true);
        Log.i(TAG, "checkDate = " + checkDate);
        // The title follows the tapped cell's month: a previous-month cell such as 2024-02-28
        // switches it to 2024 and 2.
        if (!TextUtils.isEmpty(checkDate)) {
            int year = Integer.parseInt(checkDate.split("-")[0]);
            int month = Integer.parseInt(checkDate.split("-")[1]);
            notifyDate(year, month);
        }
        if (oldPosition != -1) {//上次被点击的需要恢复样式
            datePickerAdapter.notifyItemChanged(oldPosition);
        }
        // The strip is not rebuilt on a tap; the selectedDay stored below shapes it only at the
        // next getDaysByDate call.
        oldPosition = clickPosition;
        datePickerAdapter.notifyItemChanged(clickPosition);
        //记录当前的日，方便上下月切换
        selectedDay = Integer.parseInt(itemData.getName());
        if (onItemClickListener != null)
            onItemClickListener.onClick(view, clickPosition, itemData);
    }

    private static String intToString(int n) {
        // Adds a leading zero below 10, so 7 becomes 07.
        return n < 10 ? "0" + n : n + "";
    }


    /**
     * Joins year, padded month and padded day with the given separators: 8 October 2022 with -, -
     * and nothing gives 2022-10-08.
     */
    public static String getDateStr(Calendar calendar, String separator0, String separator, String separatorEnd) {
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.YEAR)).append(separator0);
        sb.append(intToString(calendar.get(Calendar.MONTH) + 1)).append(separator);
        sb.append(intToString(calendar.get(Calendar.DAY_OF_MONTH))).append(separatorEnd);
        return sb.toString().trim();
    }


    /**
     * Zeroes the time on both dates and returns the rounded day gap plus one: 3 March to 5 March
     * gives 2 + 1 = 3, the same day gives 1. The double cast keeps the division fractional before
     * rounding.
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
        return Math.round((double) (calendar2.getTime().getTime() - calendar1.getTime().getTime()) / (24 * 60 * 60 * 1000)) + 1;
    }

    /**
     * 设置选中日
     *
     * @param date 2022-10-08
     */
    public void setSelectDay(String date) {
        // date's year and month choose the month, but the strip still ends on the current
        // selectedDay, and date's day only selects a matching cell inside it. With selectedDay 15
        // and 2024-05-10 the strip shows 9 to 15 May with the 10th selected. A date without two
        // dash-separated numbers makes parseInt or split indexing throw.
        this.checkDate = date;
        int year = Integer.parseInt(date.split("-")[0]);
        int month = Integer.parseInt(date.split("-")[1]);
        curYear = year;
        curMonth = month;
        getDaysByDate(curYear, curMonth);
        notifyDate(curYear, curMonth);
    }


    public void updateDate() {//更新日期
        // Resets selectedDay too, discarding the day stored by earlier taps, before rebuilding
        // from today.
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        curYear = selectedYear;
        curMonth = selectedMonth;
        notifyDate(curYear, curMonth);
        getDaysByDate(curYear, curMonth);
    }

    /**
     * 刷新标记日期
     *
     * @param markers 2021-10-08 ...
     */
    public void refreshDayListMarker(ArrayList<String> markers) {
        // Null keeps the old markers. The marker and other flags are set together, true only for
        // dates in markers, and every cell is redrawn.
        if (markers == null) {
            return;
        }
        markerList.clear();
        markerList.addAll(markers);
        for (DayInfo day : dayList) {
            if (day == null || day.getDate() == null) continue;
            day.setOther(false);
            day.setMarker(false);
            if (markerList.contains(day.getDate())) {
                day.setMarker(true);
                day.setOther(true);
            }
        }
        datePickerAdapter.notifyDataSetChanged();
    }

    public void updateDateView(List<DayInfo> dayInfoList) {
        if (dayInfoList == null) {
            return;
        }
        datePickerAdapter.setData(dayInfoList);
    }

    public void initEventPageParameter() {
        // GONE also removes the title's space from the layout.
        dateNameTv.setVisibility(View.GONE);
    }
}
