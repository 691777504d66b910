/*
 * Serializable holder for one preset position: its number, name, image path and a select flag. The
 * three-argument constructor sets everything except select; the empty constructor leaves
 * coordinateID 0, the strings null and select false.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class PresetPositionBean implements Serializable {
    /**
     * the preset's number on the device
     */
    private int coordinateID;
    private String name;
    private String imgPath;
    /**
     * Neither constructor sets this field, so it starts false and changes only through setSelect.
     */
    private boolean select;

    public int getCoordinateID() {
        return coordinateID;
    }

    public void setCoordinateID(int coordinateID) {
        this.coordinateID = coordinateID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PresetPositionBean() {
    }

    /**
     * Stores the three values as given, without checking the number or the strings.
     */
    public PresetPositionBean(int coordinateID, String name, String imgPath) {
        this.coordinateID = coordinateID;
        this.name = name;
        this.imgPath = imgPath;
    }
}
