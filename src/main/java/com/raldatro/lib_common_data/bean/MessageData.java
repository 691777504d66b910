/*
 * Holds one message record as a flat set of string and int fields with matching getters and
 * setters, plus UI-only state: a selection flag and a Bitmap. Values arrive through the setters or
 * the four-argument constructor and are read back unchanged; nothing is validated or derived. The
 * class is Java-serializable, and its custom writeObject leaves the Bitmap out of the stream while
 * keeping it on the live object.
 */
package com.raldatro.lib_common_data.bean;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class MessageData implements Serializable {

    /**
     * Non-zero defaults matter here. warn_record_type starts at -1, while unknown, correction_flag
     * and similarface_num start at 0 explicitly, so a record built by either constructor reports
     * these values until a setter runs.
     */
    private int unknown = 0;
    private int correction_flag = 0;


    /**
     * Read with isSelect() and written with setSelect(). It is serialized along with the data, so
     * a deserialized copy keeps the selection it had when written.
     */
    private boolean isSelect;//是否选中

    private String cameraName;
    private String messageTime;
    private String messageAction;
    private String imageUrl;

    private String showMessage;

    /* OSS的一些参数 */
    private String eid;
    private String end_point;
    private String bucket_name;

    private String call_duration;

    // UI 显示专用
    private Bitmap mBitmap;

    private String rowKey;
    private String isVideoCallStatus;
    /**
     * The only public field, with no getter or setter; other code reads and writes it directly.
     */
    public String uid;
    /**
     * eventType and event_type are separate fields with separate accessors (getEventType and
     * getEvent_type); setting one leaves the other unchanged.
     */
    private int eventType;
    private String message;

    /**
     * These String fields are set to null explicitly, the same as the Java default, so their
     * getters return null until a setter runs.
     */
    private String mark = null;
    private String event_time = null;
    private String flag = null;
    private String event_date = null;
    private String feature = null;
    private String wiki_url = null;
    private String face_name = null;
    private String event_value = null;
    private String event_id = null;
    private String face_file = null;
    private String similar_face = null;
    private String known_face_url = null;
    private String source_face_id = null;
    private String msg_index = null;
    private String face_file_url = null;
    private int cs_status;
    private int event_type;
    private String event_type_name;
    /**
     * Starts at -1 rather than 0, so a caller testing for 0 will not match a record whose type was
     * never set.
     */
    private int warn_record_type = -1;

    private int status;
    private String aiStatus;
    private String warn_face_id;
    /**
     * Exposed as getVasBuzCode and setVasBuzCode rather than under the field's underscore name.
     */
    private String vas_buz_code;
    /**
     * Kept by reference exactly as passed to setMultiFaceInfoList, and the getter returns that
     * same list, so changes made through either side are shared. Serializing this object also
     * writes the list and its elements, and that throws NotSerializableException if they cannot be
     * serialized.
     */
    private List<MultiFaceInfo> multiFaceInfoList;

    /*知更鸟*/
    private String event_accurate;
    private String bird_profile;
    private String bird_name;
    private String bm_event_type;
    private String bm_event_type_name;
    private int similarface_num = 0;

    /**
     * Sets only these four fields; every other field keeps its default, including warn_record_type
     * at -1 and a null Bitmap.
     */
    public MessageData(String cameraName, String messageTime, String messageAction, String imageUrl) {
        this.cameraName = cameraName;
        this.messageTime = messageTime;
        this.messageAction = messageAction;
        this.imageUrl = imageUrl;
    }

    public String getAiStatus() {
        return aiStatus;
    }

    public String getBird_name() {
        return bird_name;
    }

    public String getBird_profile() {
        return bird_profile;
    }

    /**
     * Returns null after deserialization. It also returns null on this object while writeObject is
     * running.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getBm_event_type() {
        return bm_event_type;
    }

    public String getBm_event_type_name() {
        return bm_event_type_name;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public String getCall_duration() {
        return call_duration;
    }

    /**
     * Leaves every field at its default; values are filled in afterwards through the setters.
     */
    public MessageData() {
    }

    public String getCameraName() {
        return cameraName;
    }

    public int getCorrection_flag() {
        return correction_flag;
    }

    public int getCs_status() {
        return cs_status;
    }

    public String getEid() {
        return eid;
    }

    public String getEnd_point() {
        return end_point;
    }

    public int getEventType() {
        return eventType;
    }

    public String getEvent_accurate() {
        return event_accurate;
    }

    public String getEvent_date() {
        return event_date;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_time() {
        return event_time;
    }

    public int getEvent_type() {
        return event_type;
    }

    public String getEvent_type_name() {
        return event_type_name;
    }

    public String getEvent_value() {
        return event_value;
    }

    public String getFace_file() {
        return face_file;
    }

    public String getFace_file_url() {
        return face_file_url;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getFeature() {
        return feature;
    }

    public String getFlag() {
        return flag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsVideoCallStatus() {
        return isVideoCallStatus;
    }

    public String getKnown_face_url() {
        return known_face_url;
    }

    public String getMark() {
        return mark;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageAction() {
        return messageAction;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getMsg_index() {
        return msg_index;
    }

    public List<MultiFaceInfo> getMultiFaceInfoList() {
        return multiFaceInfoList;
    }

    public String getRowKey() {
        return rowKey;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public String getSimilar_face() {
        return similar_face;
    }

    public int getSimilarface_num() {
        return similarface_num;
    }

    public String getSource_face_id() {
        return source_face_id;
    }

    public int getStatus() {
        return status;
    }

    public int getUnknown() {
        return unknown;
    }

    public String getVasBuzCode() {
        return vas_buz_code;
    }

    public String getWarn_face_id() {
        return warn_face_id;
    }

    public int getWarn_record_type() {
        return warn_record_type;
    }

    public String getWiki_url() {
        return wiki_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAiStatus(String aiStatus) {
        this.aiStatus = aiStatus;
    }

    public void setBird_name(String bird_name) {
        this.bird_name = bird_name;
    }

    public void setBird_profile(String bird_profile) {
        this.bird_profile = bird_profile;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setBm_event_type(String bm_event_type) {
        this.bm_event_type = bm_event_type;
    }

    public void setBm_event_type_name(String bm_event_type_name) {
        this.bm_event_type_name = bm_event_type_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setCall_duration(String call_duration) {
        this.call_duration = call_duration;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setCorrection_flag(int correction_flag) {
        this.correction_flag = correction_flag;
    }

    public void setCs_status(int cs_status) {
        this.cs_status = cs_status;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEvent_accurate(String event_accurate) {
        this.event_accurate = event_accurate;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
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

    public void setFace_file(String face_file) {
        this.face_file = face_file;
    }

    public void setFace_file_url(String face_file_url) {
        this.face_file_url = face_file_url;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsVideoCallStatus(String isVideoCallStatus) {
        this.isVideoCallStatus = isVideoCallStatus;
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

    public void setMessageAction(String messageAction) {
        this.messageAction = messageAction;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setMsg_index(String msg_index) {
        this.msg_index = msg_index;
    }

    public void setMultiFaceInfoList(List<MultiFaceInfo> multiFaceInfoList) {
        this.multiFaceInfoList = multiFaceInfoList;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnknown(int unknown) {
        this.unknown = unknown;
    }

    public void setVasBuzCode(String vas_buz_code) {
        this.vas_buz_code = vas_buz_code;
    }

    public void setWarn_face_id(String warn_face_id) {
        this.warn_face_id = warn_face_id;
    }

    public void setWarn_record_type(int warn_record_type) {
        this.warn_record_type = warn_record_type;
    }

    public void setWiki_url(String wiki_url) {
        this.wiki_url = wiki_url;
    }

    /**
     * The display bitmap is not serializable, so it is written as null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Java serialization calls this private hook in place of its default field writing. The
        // Bitmap reference is kept in a local variable so it can be restored after the stream is
        // written.
        Bitmap bitmap = mBitmap;
        // Clearing the field before defaultWriteObject keeps the Bitmap out of the stream; during
        // the write, getBitmap on this object returns null.
        mBitmap = null;
        try {
            // Writes every non-static field, including multiFaceInfoList and the public uid, in
            // the default format. No readObject is defined, so reading also uses the default
            // format.
            out.defaultWriteObject();
        } finally {
            // Runs even if writing throws, so a failed serialization never leaves the live object
            // without its Bitmap.
            mBitmap = bitmap;
        }
    }
}
