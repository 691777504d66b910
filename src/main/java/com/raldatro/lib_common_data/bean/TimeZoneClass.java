/*
 * OtherUtil.getDateEn fills one of these per region zone: name gets an ID such as "Asia/Shanghai"
 * and time gets its current offset such as "GMT+08:00".
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class TimeZoneClass implements Serializable {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
