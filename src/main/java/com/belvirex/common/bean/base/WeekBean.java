package com.belvirex.common.bean.base;

import java.io.Serializable;

/**
 * A day in the week picker of a time period: the day (1 = Monday ... 7 = Sunday) and whether it
 * is chosen.
 */
public class WeekBean implements Serializable {

    private boolean select;
    private int week;

    public WeekBean(boolean select, int week) {
        this.select = select;
        this.week = week;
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

    public void setWeek(int week) {
        this.week = week;
    }
}
