package com.belvirex.lib_common_ui.bean;

/**
 * One day of a repeat rule (a weekday or a day of the month) in the lock's pickers.
 */
public class SevenDayBean {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
