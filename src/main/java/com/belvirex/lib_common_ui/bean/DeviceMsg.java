/*
 * Holds one device event message as a Serializable bean: identifiers, face-match data, event type,
 * status and time, file URLs, bucket names and a list of MultiFaceInfo entries. Each field is
 * private and reached only through a plain getter and setter pair, with no validation or
 * conversion, so any value, including null, is stored as given. No member reads or derives one
 * field from another. A whole instance can be handed to any API that accepts a Serializable.
 */
package com.belvirex.lib_common_ui.bean;

import com.raldatro.lib_common_data.bean.MultiFaceInfo;

import java.io.Serializable;
import java.util.List;

public class DeviceMsg implements Serializable {

    /**
     * Most fields use snake_case, with camelCase exceptions such as rowKey, vasBuzCode, aiStatus,
     * bucketName and multiFaceInfoList. Each accessor name repeats its field name after get or
     * set, except the pair for face_file_url.
     */
    private String source_face_id;
    private String feature;
    /**
     * Read and written only through getFaceFileUrl and setFaceFileUrl; no accessor is named after
     * the field itself.
     */
    private String face_file_url;
    private String known_face_url;
    private String event_value;
    private String face_name;
    private String similar_face;
    private String face_file;
    private String event_type_name;
    private String rowKey;
    private String event_file_url;
    private String event_time;
    private String bm_event_type_name;
    /**
     * Like every int field here, event_status reads 0 until its setter runs. event_status,
     * event_type and warn_record_type rely on the Java default, while the constructor sets the
     * other three explicitly.
     */
    private int event_status;
    private String event_id;
    private String mark;
    private String bm_event_type;
    private String vasBuzCode;
    private String event_accurate;
    private String page_from;
    private String aiStatus;
    /**
     * Kept by reference, since the setter stores the caller's list and the getter returns that
     * same list, so changes made through either side are visible to both. Stays null until set.
     * Java serialization writes it along with the rest of the object, so writing fails if an
     * element in it is not serializable.
     */
    private List<MultiFaceInfo> multiFaceInfoList;
    private String event_date;
    private int event_type;
    private String end_point;
    private int unknown;
    private String eid;
    private String flag;
    private String message;
    private String warn_face_id;
    /**
     * bucketName and bucket_name are separate fields with separate accessors, so setting one
     * leaves the other unchanged.
     */
    private String bucketName;
    private String bucket_name;
    private int correction_flag;
    private int warn_record_type;
    private int similarface_num;

    /**
     * Sets unknown, correction_flag and similarface_num to 0 explicitly; every String field and
     * the list stay null until a setter runs.
     */
    public DeviceMsg() {
        this.unknown = 0;
        this.correction_flag = 0;
        this.similarface_num = 0;
    }

    /**
     * Each getter returns the stored field directly, so a String getter returns null for a field
     * that was never set.
     */
    public String getAiStatus() {
        return this.aiStatus;
    }

    public String getBm_event_type() {
        return this.bm_event_type;
    }

    public String getBm_event_type_name() {
        return this.bm_event_type_name;
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public String getBucket_name() {
        return this.bucket_name;
    }

    public int getCorrection_flag() {
        return this.correction_flag;
    }

    public String getEid() {
        return this.eid;
    }

    public String getEnd_point() {
        return this.end_point;
    }

    public String getEvent_accurate() {
        return this.event_accurate;
    }

    public String getEvent_date() {
        return this.event_date;
    }

    public String getEvent_file_url() {
        return this.event_file_url;
    }

    public String getEvent_id() {
        return this.event_id;
    }

    public int getEvent_status() {
        return this.event_status;
    }

    public String getEvent_time() {
        return this.event_time;
    }

    public int getEvent_type() {
        return this.event_type;
    }

    public String getEvent_type_name() {
        return this.event_type_name;
    }

    public String getEvent_value() {
        return this.event_value;
    }

    public String getFaceFileUrl() {
        return this.face_file_url;
    }

    public String getFace_file() {
        return this.face_file;
    }

    public String getFace_name() {
        return this.face_name;
    }

    public String getFeature() {
        return this.feature;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getKnown_face_url() {
        return this.known_face_url;
    }

    public String getMark() {
        return this.mark;
    }

    public String getMessage() {
        return this.message;
    }

    public List<MultiFaceInfo> getMultiFaceInfoList() {
        return this.multiFaceInfoList;
    }

    public String getPage_from() {
        return this.page_from;
    }

    public String getRowKey() {
        return this.rowKey;
    }

    public String getSimilar_face() {
        return this.similar_face;
    }

    public int getSimilarface_num() {
        return this.similarface_num;
    }

    public String getSource_face_id() {
        return this.source_face_id;
    }

    public int getUnknown() {
        return this.unknown;
    }

    public String getVasBuzCode() {
        return this.vasBuzCode;
    }

    public String getWarn_face_id() {
        return this.warn_face_id;
    }

    public int getWarn_record_type() {
        return this.warn_record_type;
    }

    /**
     * Each setter stores its argument as is, with no trimming, null check or range check. The int
     * setters accept any value, including negatives.
     */
    public void setAiStatus(String aiStatus) {
        this.aiStatus = aiStatus;
    }

    public void setBm_event_type(String bm_event_type) {
        this.bm_event_type = bm_event_type;
    }

    public void setBm_event_type_name(String bm_event_type_name) {
        this.bm_event_type_name = bm_event_type_name;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setCorrection_flag(int correction_flag) {
        this.correction_flag = correction_flag;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public void setEvent_accurate(String event_accurate) {
        this.event_accurate = event_accurate;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    public void setEvent_file_url(String event_file_url) {
        this.event_file_url = event_file_url;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_status(int event_status) {
        this.event_status = event_status;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setEvent_type_name(String event_type_name) {
        this.event_type_name = event_type_name;
    }

    public void setEvent_value(String event_value) {
        this.event_value = event_value;
    }

    /**
     * The method name is camelCase while the parameter keeps the field's snake_case name; callers
     * must use this name to reach face_file_url.
     */
    public void setFaceFileUrl(String face_file_url) {
        this.face_file_url = face_file_url;
    }

    public void setFace_file(String face_file) {
        this.face_file = face_file;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setKnown_face_url(String known_face_url) {
        this.known_face_url = known_face_url;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMultiFaceInfoList(List<MultiFaceInfo> multiFaceInfoList) {
        this.multiFaceInfoList = multiFaceInfoList;
    }

    public void setPage_from(String page_from) {
        this.page_from = page_from;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setSimilar_face(String similar_face) {
        this.similar_face = similar_face;
    }

    public void setSimilarface_num(int similarface_num) {
        this.similarface_num = similarface_num;
    }

    public void setSource_face_id(String source_face_id) {
        this.source_face_id = source_face_id;
    }

    /**
     * unknown is an int, not a boolean, and any integer passed is stored unchanged.
     */
    public void setUnknown(int unknown) {
        this.unknown = unknown;
    }

    public void setVasBuzCode(String vasBuzCode) {
        this.vasBuzCode = vasBuzCode;
    }

    public void setWarn_face_id(String warn_face_id) {
        this.warn_face_id = warn_face_id;
    }

    public void setWarn_record_type(int warn_record_type) {
        this.warn_record_type = warn_record_type;
    }
}
