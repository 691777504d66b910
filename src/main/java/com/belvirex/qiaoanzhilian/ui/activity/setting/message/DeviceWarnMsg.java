/*
 * Holds one device alarm record as plain string and int fields and turns it into a MessageData
 * carrying a localized action label. toMessageData copies a subset of the fields onto a new
 * MessageData and resets its video-call status to "0". It then calls getMessageAction, which reads
 * the type code and event value back from that MessageData. Alarms whose event value names a gun
 * or ball lens get a lens prefix joined to an event suffix; every other value falls through to
 * getEventType, which maps the code alone to a label and, for codes 300 to 303, to a call status.
 * The two static methods only read and write the MessageData they are given, so they can also
 * label a MessageData built elsewhere.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.content.Context;
import android.text.TextUtils;

import com.belvirex.common.util.AppUtil;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.MultiFaceInfo;

import java.util.List;

/**
 * Mutable bean with no constructor logic: every field starts as null or zero until a setter runs,
 * and only toMessageData reads several fields together.
 */
public class DeviceWarnMsg {

    private String aiStatus;
    private String source_face_id;
    private String eid;
    private String feature;
    private String event_time;
    private String event_file_url;
    private String event_id;
    private String event_date;
    private String page_from;
    private String bucket_name;
    private String end_point;
    private String flag;
    private String message;
    /**
     * Matched exactly against the shot_type_* strings during labeling, and copied into two
     * MessageData fields by toMessageData.
     */
    private String event_value;
    private String event_accurate;
    private String wiki_url;
    private String bird_name;
    private String bird_profile;
    /**
     * Copied unchanged by toMessageData; nothing in this class reads it otherwise.
     */
    private int cs_status;
    private String vas_buz_code;
    /**
     * Numeric alarm code used for the label only when the MessageData's bm_event_type is empty.
     */
    private int event_type;
    /**
     * Explicit zero, the same value an int field would get anyway; the same holds for unknown and
     * similarface_num.
     */
    private int correction_flag = 0;
    private String known_face_url;
    private String face_file_url;
    private String face_file;
    /**
     * Kept as a String, but the labeling methods parse the MessageData copy of this code with
     * Integer.parseInt, so it must hold decimal digits whenever it is non-empty there.
     */
    private String bm_event_type;
    private int event_status;
    private int unknown = 0;
    private String mark;
    private String face_name;

    /**
     * Stored only; toMessageData does not carry this or bm_event_type_name over, and the labels
     * are rebuilt from resources instead.
     */
    private String event_type_name;
    private String bm_event_type_name;

    private String rowKey;
    private String warn_face_id;
    private String similar_face;
    private int similarface_num = 0;

    public String getWarn_face_id() {
        return warn_face_id;
    }

    public void setWarn_face_id(String warn_face_id) {
        this.warn_face_id = warn_face_id;
    }



    public String getRowKey() {
        return rowKey;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }
    /**
     * Not copied by toMessageData; callers read it directly from this object.
     */
    private String showMessage;

    public String getShowMessage() {
        return showMessage;
    }
    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }


    /**
     * Face list held only on this object; the conversion to MessageData leaves it out.
     */
    private List<MultiFaceInfo> multiFaceInfoList;

    public List<MultiFaceInfo> getMultiFaceInfoList() {
        return multiFaceInfoList;
    }

    public void setMultiFaceInfoList(List<MultiFaceInfo> multiFaceInfoList) {
        this.multiFaceInfoList = multiFaceInfoList;
    }

    public String getAiStatus() {
        return aiStatus;
    }

    public void setAiStatus(String aiStatus) {
        this.aiStatus = aiStatus;
    }

    public String getSource_face_id() {
        return source_face_id;
    }

    public void setSource_face_id(String source_face_id) {
        this.source_face_id = source_face_id;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public String getEvent_file_url() {
        return event_file_url;
    }

    public void setEvent_file_url(String event_file_url) {
        this.event_file_url = event_file_url;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_date() {
        return event_date;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    public String getPage_from() {
        return page_from;
    }

    public void setPage_from(String page_from) {
        this.page_from = page_from;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getEnd_point() {
        return end_point;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEvent_value() {
        return event_value;
    }

    public void setEvent_value(String event_value) {
        this.event_value = event_value;
    }

    public String getEvent_accurate() {
        return event_accurate;
    }

    public void setEvent_accurate(String event_accurate) {
        this.event_accurate = event_accurate;
    }

    public String getWiki_url() {
        return wiki_url;
    }

    public void setWiki_url(String wiki_url) {
        this.wiki_url = wiki_url;
    }

    public String getBird_name() {
        return bird_name;
    }

    public void setBird_name(String bird_name) {
        this.bird_name = bird_name;
    }

    public String getBird_profile() {
        return bird_profile;
    }

    public void setBird_profile(String bird_profile) {
        this.bird_profile = bird_profile;
    }

    public int getCs_status() {
        return cs_status;
    }

    public void setCs_status(int cs_status) {
        this.cs_status = cs_status;
    }

    /**
     * Accessor names here are camelCase although the field is snake_case, unlike the other
     * accessors in this class.
     */
    public String getVasBuzCode() {
        return vas_buz_code;
    }

    public void setVasBuzCode(String vas_buz_code) {
        this.vas_buz_code = vas_buz_code;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public int getCorrection_flag() {
        return correction_flag;
    }

    public void setCorrection_flag(int correction_flag) {
        this.correction_flag = correction_flag;
    }

    public String getKnown_face_url() {
        return known_face_url;
    }

    public void setKnown_face_url(String known_face_url) {
        this.known_face_url = known_face_url;
    }

    public String getFace_file_url() {
        return face_file_url;
    }

    public void setFace_file_url(String face_file_url) {
        this.face_file_url = face_file_url;
    }

    public String getFace_file() {
        return face_file;
    }

    public void setFace_file(String face_file) {
        this.face_file = face_file;
    }

    public String getBm_event_type() {
        return bm_event_type;
    }

    public void setBm_event_type(String bm_event_type) {
        this.bm_event_type = bm_event_type;
    }

    public int getEvent_status() {
        return event_status;
    }

    public void setEvent_status(int event_status) {
        this.event_status = event_status;
    }

    public int getUnknown() {
        return unknown;
    }

    public void setUnknown(int unknown) {
        this.unknown = unknown;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getFace_name() {
        return face_name;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public String getEvent_type_name() {
        return event_type_name;
    }

    public void setEvent_type_name(String event_type_name) {
        this.event_type_name = event_type_name;
    }

    public String getBm_event_type_name() {
        return bm_event_type_name;
    }

    public void setBm_event_type_name(String bm_event_type_name) {
        this.bm_event_type_name = bm_event_type_name;
    }

    public String getSimilar_face() {
        return similar_face;
    }

    public void setSimilar_face(String similar_face) {
        this.similar_face = similar_face;
    }

    public int getSimilarface_num() {
        return similarface_num;
    }

    public void setSimilarface_num(int similarface_num) {
        this.similarface_num = similarface_num;
    }

    /**
     * Declared after the other accessors but is a plain field like the rest; toMessageData does
     * not copy it.
     */
    private int warn_record_type;

    public int getWarn_record_type() {
        return warn_record_type;
    }

    public void setWarn_record_type(int warn_record_type) {
        this.warn_record_type = warn_record_type;
    }

    /**
     * Builds a fresh MessageData from this record and labels it. Only the fields set below travel
     * over, so face data, mark, names, showMessage, multiFaceInfoList and warn_record_type stay
     * behind. bm_event_type is copied too, so a non-empty one overrides event_type in
     * getMessageAction, and event_type otherwise decides the label.
     */
    public MessageData toMessageData(Context context) {
        MessageData messageData = new MessageData();
        messageData.setEid(getEid());
        messageData.setCameraName(getEvent_time());
        messageData.setImageUrl(getEvent_file_url());
        messageData.setEvent_id(getEvent_id());
        messageData.setEvent_date(getEvent_date());
        messageData.setMsg_index(getPage_from());
        messageData.setBucket_name(getBucket_name());
        messageData.setEnd_point(getEnd_point());
        messageData.setFlag(getFlag());
        // Default call status; getEventType overwrites it with "1" to "4" only for codes 300 to
        // 303, and the gun and ball branch never changes it.
        messageData.setIsVideoCallStatus("0");
        // event_value is written both here and as the event value two lines down, so both
        // MessageData fields end up holding the same string.
        messageData.setCall_duration(getEvent_value());
        messageData.setEvent_type(getEvent_type());
        messageData.setBm_event_type(getBm_event_type());
        messageData.setEvent_value(getEvent_value());
        messageData.setEvent_accurate(getEvent_accurate());
        messageData.setBird_name(getBird_name());
        messageData.setBird_profile(getBird_profile());
        messageData.setWiki_url(getWiki_url());

        messageData.setCs_status(getCs_status());

        // Has to run after setEvent_type and setEvent_value above, because the labeling reads both
        // back from messageData; run earlier, it would label from unset values.
        getMessageAction(context, messageData);
        return messageData;
    }

    /**
     * Sets messageAction on the given MessageData and returns nothing. It first derives one int
     * code, then takes the gun and ball branch when event_value matches one of the lens strings,
     * and otherwise hands over to getEventType.
     */
    public static void getMessageAction(Context context, MessageData messageData) {
        String event_value = messageData.getEvent_value();
        int event_type;
        // A non-empty bm_event_type overrides event_type; for example "105" gives code 105
        // whatever event_type holds. A non-numeric value makes parseInt throw
        // NumberFormatException, which is not caught here and reaches the caller.
        if (!TextUtils.isEmpty(messageData.getBm_event_type())) {
            event_type = Integer.parseInt(messageData.getBm_event_type());
        } else {
            event_type = messageData.getEvent_type();
        }
        // A null or empty event value skips the lens branch and goes straight to getEventType.
        if (!TextUtils.isEmpty(event_value)) {    //枪球机发过来的报警类型
            // Exact, case-sensitive matches only: a value such as "shot_type_ball4" or
            // "Shot_type_gun" is not in the list and gets the plain label from getEventType.
            if (event_value.equals("shot_type_ball") || event_value.equals("shot_type_ball1")
                    || event_value.equals("shot_type_ball2") || event_value.equals("shot_type_ball3")
                    || event_value.equals("shot_type_gun") || event_value.equals("shot_type_gun1")
                    || event_value.equals("shot_type_gun2")
                    || event_value.equals("shot_type_gun3")
                    || event_value.equals("shot_type_gun4")) {
                // Lens prefix: the ball variants reuse one resource plus a digit, while each gun
                // variant has its own resource.
                String pre;
                if (event_value.equals("shot_type_ball")) {
                    pre = context.getResources().getString(R.string.camera_ball_string);
                } else if (event_value.equals("shot_type_ball1")) {
                    // For right-to-left layouts the digit is placed before the text in string
                    // order, otherwise after it; for example "shot_type_ball1" gives label+"1"
                    // normally and "1"+label when RTL.
                    if (AppUtil.isRtlLayout()) {    //从右到左的语言
                        pre = "1" + context.getResources().getString(R.string.camera_ball_string);
                    } else {
                        pre = context.getResources().getString(R.string.camera_ball_string) + "1";
                    }
                } else if (event_value.equals("shot_type_ball2")) {
                    if (AppUtil.isRtlLayout()) {    //从右到左的语言
                        pre = "2" + context.getResources().getString(R.string.camera_ball_string);
                    } else {
                        pre = context.getResources().getString(R.string.camera_ball_string) + "2";
                    }
                } else if (event_value.equals("shot_type_ball3")) {
                    if (AppUtil.isRtlLayout()) {    //从右到左的语言
                        pre = "3" + context.getResources().getString(R.string.camera_ball_string);
                    } else {
                        pre = context.getResources().getString(R.string.camera_ball_string) + "3";
                    }
                } else if (event_value.equals("shot_type_gun")) {
                    // Gun lenses get no appended digit; the lens number, if any, lives inside each
                    // resource string.
                    pre = context.getResources().getString(R.string.camera_gun0_string);
                } else if (event_value.equals("shot_type_gun1")) {
                    pre = context.getResources().getString(R.string.camera_gun1_string);
                } else if (event_value.equals("shot_type_gun2")) {
                    pre = context.getResources().getString(R.string.camera_gun2_string);
                } else if (event_value.equals("shot_type_gun3")) {
                    pre = context.getResources().getString(R.string.camera_gun3_string);
                } else if (event_value.equals("shot_type_gun4")) {
                    pre = context.getResources().getString(R.string.camera_gun4_string);
                } else {
                    pre = "";
                }
                // The suffix comes from the code, but codes 0, 3, 7 and 102 use different
                // resources here than in getEventType. Codes 200 to 203 and 300 to 303 have no
                // case here, so they get the generic default suffix and keep call status "0".
                String suffix;
                // Example: event_value "shot_type_ball2", a left-to-right layout and code 105 give
                // the ball text, then "2", then the pet-detection text, with no separator added
                // between them.
                if (event_type == 0) {
                    suffix = context.getResources().getString(R.string.language_code_245);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 3) {
                    suffix = context.getResources().getString(R.string.language_code_246);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 5) {
                    suffix = context.getResources().getString(R.string.language_code_247);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 7) {
                    suffix = context.getResources().getString(R.string.language_code_248);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 102) {
                    suffix = context.getResources().getString(R.string.language_code_249);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 105) {
                    // Pet detection.
                    suffix = context.getResources().getString(R.string.pet_detection);
                    messageData.setMessageAction(pre + suffix); //宠物侦测
                } else if (event_type == 106) {
                    // Cry detection.
                    suffix = context.getResources().getString(R.string.cry_detection);
                    messageData.setMessageAction(pre + suffix); //哭声侦测
                } else if (event_type == 107) {
                    suffix = context.getResources().getString(R.string.language_code_2385);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 114) {
                    suffix = context.getResources().getString(R.string.language_code_3410);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 110) {
                    // Flame detection.
                    suffix = context.getResources().getString(R.string.fire_detection_item);
                    messageData.setMessageAction(pre + suffix);   //火焰侦测
                } else if (event_type == 10003) {
                    suffix = context.getResources().getString(R.string.language_code_3575);
                    messageData.setMessageAction(pre + suffix);
                } else if (event_type == 109) {
                    suffix = context.getResources().getString(R.string.language_code_3574);
                    messageData.setMessageAction(pre + suffix);
                } else {
                    // Any other code, including 200 to 203 and the call codes, gets the generic
                    // language_code_244 suffix.
                    suffix = context.getResources().getString(R.string.language_code_244);
                    messageData.setMessageAction(pre + suffix);
                }
                // Returning here stops getEventType from overwriting the combined lens label set
                // above.
                return;
            }
        }
        //普通摄像头报警类型
        getEventType(context, messageData);
    }

    /**
     * Maps the code alone to a label for every event value that is not a gun or ball lens string,
     * and sets the video-call status for call codes.
     */
    private static void getEventType(Context context, MessageData messageData) {
        String action;
        int event_type;
        // Derives the code the same way getMessageAction does; the two copies must stay in step,
        // or one alarm could be labeled from different codes depending on its event value.
        if (!TextUtils.isEmpty(messageData.getBm_event_type())) {
            event_type = Integer.parseInt(messageData.getBm_event_type());
        } else {
            event_type = messageData.getEvent_type();
        }
        // Every case, including the default, sets messageAction, so the field is always written
        // when this method returns normally.
        switch (event_type) {
            case 0:
                action = context.getResources().getString(R.string.motion_detection_item);
                // Motion detection.
                messageData.setMessageAction(action)/*侦测*/;
                break;
            case 3:
                action = context.getResources().getString(R.string.language_code_263);
                messageData.setMessageAction(action);
                break;
            case 5:
                action = context.getResources().getString(R.string.language_code_247);
                messageData.setMessageAction(action);
                break;
            case 7:
                action = context.getResources().getString(R.string.sound_detection);
                // Sound detection.
                messageData.setMessageAction(action)/*声音侦测*/;
                break;
            case 10003:
                action = context.getResources().getString(R.string.language_code_3575);
                messageData.setMessageAction(action);
                break;
            case 102:
                action = context.getResources().getString(R.string.language_code_667);
                messageData.setMessageAction(action);
                break;
            case 105:
                action = context.getResources().getString(R.string.pet_detection);
                // Pet detection.
                messageData.setMessageAction(action)/*宠物侦测*/;
                break;
            case 106:
                action = context.getResources().getString(R.string.cry_detection);
                // Cry detection.
                messageData.setMessageAction(action)/*哭声侦测*/;
                break;
            case 107:
                action = context.getResources().getString(R.string.language_code_2385);
                messageData.setMessageAction(action);
                break;
            case 110:
                action = context.getResources().getString(R.string.fire_detection_item);
                // Flame detection.
                messageData.setMessageAction(action); /*火焰侦测*/
                break;
            case 114:
                action = context.getResources().getString(R.string.language_code_3410);
                messageData.setMessageAction(action);
                break;
            case 109:
                action = context.getResources().getString(R.string.language_code_3574);
                messageData.setMessageAction(action);
                break;
            case 200:
                action = context.getResources().getString(R.string.warm_type_200);
                messageData.setMessageAction(action);
                break;
            case 201:
                action = context.getResources().getString(R.string.warm_type_201);
                messageData.setMessageAction(action);
                break;
            case 202:
                action = context.getResources().getString(R.string.warm_type_202);
                messageData.setMessageAction(action);
                break;
            case 203:
                action = context.getResources().getString(R.string.warm_type_203);
                messageData.setMessageAction(action);
                break;
            // Codes 300 to 303 all show the same device-call label and differ only in the call
            // status they store: 300 gives "1", 301 "2", 302 "3" and 303 "4". This replaces the
            // "0" set by toMessageData.
            case 300:
                messageData.setIsVideoCallStatus("1");
                action = context.getResources().getString(R.string.device_call_app);
                messageData.setMessageAction(action);
                break;
            case 301:
                messageData.setIsVideoCallStatus("2");
                action = context.getResources().getString(R.string.device_call_app);
                messageData.setMessageAction(action);
                break;
            case 302:
                messageData.setIsVideoCallStatus("3");
                action = context.getResources().getString(R.string.device_call_app);
                messageData.setMessageAction(action);
                break;
            case 303:
                messageData.setIsVideoCallStatus("4");
                action = context.getResources().getString(R.string.device_call_app);
                messageData.setMessageAction(action);
                break;
            // Unlisted codes, such as 1 or 204, get the generic language_code_244 label and leave
            // the call status unchanged.
            default:
                action = context.getResources().getString(R.string.language_code_244);
                messageData.setMessageAction(action);
                break;
        }
    }


}
