/*
 * Mutable serializable record of one plan period. The constructor guarantees a non-null day list,
 * but setWeek stores whatever it is given.
 */
package com.belvirex.common.bean.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One period of a weekly plan: start and end ("HH:mm") and the days it applies to (1 = Monday
 * ... 7 = Sunday).
 */
public class TimePlanBean implements Serializable {

    private String startTime;
    private String endTime;
    private List<Integer> week;

    public TimePlanBean(String startTime, String endTime, List<Integer> week) {
        this.startTime = startTime;
        this.endTime = endTime;
        // A null day list becomes an empty one. A period built with null therefore applies to no
        // day and can be iterated without a check.
        this.week = week != null ? week : new ArrayList<>();
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<Integer> getWeek() {
        return week;
    }

    public void setWeek(List<Integer> week) {
        // Stores the given list itself, so later changes to that list show through getWeek.
        this.week = week;
    }
}
