package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui;

/**
 * One cell of the weekly plan grid: an hour of one day ("01:00:00-02:00:00", day 1..7, the hour
 * as text) and whether it is in the plan.
 */
public class TimePeriodPlanData {

    private final String time;
    private boolean select;
    private final int week;
    private final String hour;

    public TimePeriodPlanData(String time, boolean select, int week, String hour) {
        this.time = time;
        this.select = select;
        this.week = week;
        this.hour = hour;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getWeek() {
        return week;
    }

    public String getHour() {
        return hour;
    }
}
