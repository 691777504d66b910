package com.belvirex.lib_common_ui.bean;

/**
 * One row of a bottom list: an id, the shown name, whether it is the picked row and an optional
 * icon (0 for none).
 */
public class BottomListBean {
    private int id;
    private String name;
    private boolean select;
    private int iconRes;

    public BottomListBean(int id, String name, boolean select, int iconRes) {
        this.id = id;
        this.name = name;
        this.select = select;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getIdStr() {
        return String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIconRes() {
        return iconRes;
    }
}
