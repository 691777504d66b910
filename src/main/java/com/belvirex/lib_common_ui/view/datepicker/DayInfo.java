/*
 * Holds the state of one calendar cell: its label, zero-padded date, and display flags for
 * selection, enabling, markers and today, plus two further flags set by callers. isToday falls
 * back to comparing the date with the current day when the stored flag is false.
 */
package com.belvirex.lib_common_ui.view.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DayInfo {


    private String name;
    private String date;
    private String newdate;
    private boolean selected;
    private boolean enable;
    private boolean isToday;
    private boolean marker;
    private boolean isBird = false;
    private boolean isOther = false;

    public DayInfo() {
    }

    public DayInfo(String name, boolean isChecked, boolean enable, boolean markerIs) {
        this.name = name;
        this.selected = isChecked;
        this.enable = enable;
        this.marker = markerIs;
    }

    /**
     * Never returns null, so callers can compare with equals directly; an unset date reads as an
     * empty string.
     */
    public String getDate() {
        return date == null ? "" : date;
    }

    public String getDatenew() {
        return newdate;
    }

    public String getName() {
        return name;
    }

    public boolean isBird() {
        return isBird;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isMarker() {
        return marker;
    }

    public boolean isOther() {
        return isOther;
    }

    public boolean isSelected() {
        return selected;
    }
    public boolean isToday() {
        // A stored true wins; otherwise the date string is parsed and compared with today, so
        // cells built without setToday still report today.
        return isToday?isToday:isToday(getDate());
    }

    public void setBird(boolean bird) {
        isBird = bird;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatenew(String newdate) {
        this.newdate = newdate;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMarker(boolean markerIs) {
        this.marker = markerIs;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }
    @Override
    public DayInfo clone() {
        // Copies only name, selected, enable and marker; date, newdate, isToday and the bird and
        // other flags return to their defaults.
        return new DayInfo(name, selected, enable, marker);
    }

    public boolean isToday(String currentDate){
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar dataCal = Calendar.getInstance();
        try{
            // Parses yyyy-MM-dd and compares year, month and day with the current time; an
            // unparsable date returns false instead of throwing.
            dataCal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(currentDate));
            if(dataCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && dataCal.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && dataCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)){
                return true;
            }else{
                return false;
            }
        }catch (ParseException e){
            return false;
        }
    }
}
