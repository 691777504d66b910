/*
 * Serializable holder for one face in a multi-face result: its ids, file names and urls, the
 * user's name for it, a rowKey, an unknown marker and a selected flag. Each has a plain getter and
 * setter with no checks.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class MultiFaceInfo implements Serializable {
    private String warn_face_id;
    /**
     * Plain state that a caller changes with setSelected; it starts false.
     */
    private boolean selected;
    /**
     * An int, so 0 is both a possible set value and the default when unset.
     */
    private int unknown;
    /**
     * warn_face_id and source_face_id are independent; the class does not link them.
     */
    private String source_face_id;
    private String face_file;
    private String face_file_url;
    private String known_face_url;
    private String face_name;
    /**
     * Has the same name as FaceItem2's rowKey, but the two classes share no code.
     */
    private String rowKey;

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

    public int getUnknown() {
        return unknown;
    }

    public void setUnknown(int unknown) {
        this.unknown = unknown;
    }

    public String getSource_face_id() {
        return source_face_id;
    }

    public void setSource_face_id(String source_face_id) {
        this.source_face_id = source_face_id;
    }

    public String getFace_file() {
        return face_file;
    }

    public void setFace_file(String face_file) {
        this.face_file = face_file;
    }

    public String getFace_file_url() {
        return face_file_url;
    }

    public void setFace_file_url(String face_file_url) {
        this.face_file_url = face_file_url;
    }

    public String getKnown_face_url() {
        return known_face_url;
    }

    public void setKnown_face_url(String known_face_url) {
        this.known_face_url = known_face_url;
    }

    public String getFace_name() {
        return face_name;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

}
