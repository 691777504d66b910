/*
 * Serializable holder for one face record: string keys and paths, the user's name for the face,
 * and the moreface flag, each with a plain getter and setter. The class checks and converts
 * nothing; the strings stay null and moreface stays false until set.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class FaceItem2 implements Serializable {
    /**
     * faceNo and rowKey are independent strings; nothing in this class derives one from the other.
     */
    private String faceNo;
    private String rowKey;
    private String objectKey;
    private String imgPath;
    private String vasBuzCode;
    private String end_point;
    private String bucket_name;
    /**
     * A primitive boolean, so isMoreface cannot tell "never set" apart from false.
     */
    private boolean moreface;
    /** the name the user gave the face (a known face of the device) */
    private String faceName;

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getFaceNo() {
        return faceNo;
    }

    public void setFaceNo(String faceNo) {
        this.faceNo = faceNo;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVasBuzCode() {
        return vasBuzCode;
    }

    public void setVasBuzCode(String vasBuzCode) {
        this.vasBuzCode = vasBuzCode;
    }

    public String getEnd_point() {
        return end_point;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public boolean isMoreface() {
        return moreface;
    }

    public void setMoreface(boolean moreface) {
        this.moreface = moreface;
    }

}
