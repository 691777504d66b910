package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class MultiFaceInfo implements Serializable {
    private String warn_face_id;
    private boolean selected;

    public String getWarn_face_id() {
        return warn_face_id;
    }

    public void setWarn_face_id(String warn_face_id) {
        this.warn_face_id = warn_face_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
