/*
 * Five constants wrap the EventType codes offered as playback filters, while every static table
 * works on raw event codes and first turns them into an EventType. A code with no EventType falls
 * back to the "none" name, the all-events icon, the undefined colour, and false for both
 * capability checks. setFilterData joins the icon and colour tables to draw the filter button,
 * with allEventsCode giving the plain filter look instead.
 */
package com.belvirex.qiaoanzhilian.ali.original;

import android.view.View;
import android.widget.ImageView;

import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;

import java.util.Collections;
import java.util.List;

/**
 * 回放事件筛选: the event types the playback pages filter by (name, icon and timeline colour of each
 * event code), the filter button's look for a picked type, and the bit mask a type is queried with.
 */
public enum GetEventType {
    /**
     * Declaration order is the order values() returns these filter types in.
     */
    PERSON(EventType.PERSON_DETECTION),
    VEHICLE(EventType.VEHICLE_DETECTION),
    BICYCLE(EventType.BICYCLE_DETECTION),
    DOORBELL(EventType.SOMEONE_RINGS_THE_DOORBELL),
    MOVE(EventType.MOVE_DETECTION);

    /** 全部事件 (no filter); no event code has this value. */
    public static final int allEventsCode = -1;

    /**
     * Each constant holds one EventType, and its code, name and icon all come from it.
     */
    private final EventType eventType;

    GetEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public int getCode() {
        return eventType.getCode();
    }

    /**
     * Goes through the code, so constants and raw codes share one name table.
     */
    public String getName() {
        return getStringName(getCode());
    }

    public int getImg() {
        return getImg(getCode());
    }

    /** 事件名称 */
    public static String getStringName(int code) {
        return ResUtils.getString(nameRes(code));
    }

    /**
     * Codes unknown to EventType, and types with no case here, both give the "none" name.
     */
    private static int nameRes(int code) {
        EventType type = EventType.valueOfCode(code);
        if (type == null) {
            return R.string.warm_type_none;
        }
        switch (type) {
            case PERSON_DETECTION:
                return R.string.event_type_person;
            case VEHICLE_DETECTION:
                return R.string.warm_type_vehicle;
            case BICYCLE_DETECTION:
                return R.string.event_type_bicycle;
            case CRY_DETECTION:
                return R.string.cry_detection;
            case PERSON_TRACKER:
                return R.string.event_type_person_tracker;
            case MOVE_DETECTION:
                return R.string.motion_detection_item;
            case SOUND_DETECTION:
                return R.string.sound_detection;
            case SOMEONE_APPEARS:
                return R.string.someone_appears;
            case SOMEONE_IS_STAYING:
                return R.string.str_someone_is_staying;
            case SOMEONE_RINGS_THE_DOORBELL:
                return R.string.str_someone_rang_the_doorbell;
            case CHILD_DETECTION:
                return R.string.event_type_child;
            case PET_DETECTION:
                return R.string.pet_detection;
            case FACE_RECOGNITION:
                return R.string.face_appear;
            case FACE_DETECTION:
                return R.string.face_detection_item;
            case FIRE_DETECTION:
                return R.string.fire_detection_item;
            case PACKAGE_DETECTION:
                return R.string.lock_package_detection;
            case GESTURE_DETECTION:
                return R.string.event_type_gesture;
            case BIRD_DETECTION:
                return R.string.event_type_bird;
            default:
                return R.string.warm_type_none;
        }
    }

    /** 事件图标 */
    public static int getImg(int code) {
        // Unknown codes and types without an icon of their own, such as fire, gesture and bird,
        // get the all-events icon.
        EventType type = EventType.valueOfCode(code);
        if (type == null) {
            return R.drawable.ic_event_type_all;
        }
        // Icons are shared: vehicle and bicycle use the motion icon, and sound and cry share one
        // icon.
        switch (type) {
            case PERSON_DETECTION:
            case PERSON_TRACKER:
            case CHILD_DETECTION:
                return R.drawable.ic_humanoid_detection;
            case MOVE_DETECTION:
            case VEHICLE_DETECTION:
            case BICYCLE_DETECTION:
                return R.drawable.ic_motion_detection;
            case SOMEONE_APPEARS:
                return R.drawable.icon_event_type_people_appears;
            case SOMEONE_IS_STAYING:
                return R.drawable.icon_event_type_people_stay;
            case SOMEONE_RINGS_THE_DOORBELL:
                return R.drawable.icon_event_type_people_call;
            case PET_DETECTION:
                return R.drawable.icon_event_type_pet_detection;
            case FACE_RECOGNITION:
            case FACE_DETECTION:
                return R.drawable.icon_event_type_face_detection;
            case PACKAGE_DETECTION:
                return R.drawable.icon_event_type_package_inspection;
            case SOUND_DETECTION:
            case CRY_DETECTION:
                return R.drawable.icon_event_type_people_sound;
            default:
                return R.drawable.ic_event_type_all;
        }
    }

    /** 时间轴上该事件的颜色 */
    public static int getEventTypeColorRes(int code) {
        // Bird and unknown codes both get the undefined colour.
        EventType type = EventType.valueOfCode(code);
        if (type == null) {
            return R.color.color_event_undefine;
        }
        // All person-related events, doorbell and faces included, share the human colour on the
        // time line.
        switch (type) {
            case PERSON_DETECTION:
            case PERSON_TRACKER:
            case CHILD_DETECTION:
            case SOMEONE_APPEARS:
            case SOMEONE_IS_STAYING:
            case SOMEONE_RINGS_THE_DOORBELL:
            case FACE_RECOGNITION:
            case FACE_DETECTION:
                return R.color.color_human_detection;
            case VEHICLE_DETECTION:
            case BICYCLE_DETECTION:
                return R.color.color_vehicle_detection;
            case MOVE_DETECTION:
                return R.color.color_motion_detection;
            case SOUND_DETECTION:
                return R.color.color_voice_detection;
            case CRY_DETECTION:
                return R.color.color_cry_detection;
            case PET_DETECTION:
                return R.color.color_pet_detection;
            case FIRE_DETECTION:
                return R.color.color_fire_detection;
            case GESTURE_DETECTION:
                return R.color.color_gesture_detection;
            case PACKAGE_DETECTION:
                return R.color.color_package_detection;
            default:
                return R.color.color_event_undefine;
        }
    }

    /** 按事件码排序 */
    public static void sortEventType(List<RingTypeBean> list) {
        // RingTypeBean passes its event code as the id, so the list is sorted in place into
        // ascending code order.
        Collections.sort(list, (a, b) -> Integer.compare(a.getId(), b.getId()));
    }

    /** 筛选按钮显示所选事件: its icon on the type's colour. */
    public static void setFilterData(ImageView ivFilter, View filterLayout, int code) {
        // allEventsCode resets the button to the plain filter icon on the white background.
        if (code == allEventsCode) {
            ivFilter.setImageResource(R.drawable.ic_screen);
            filterLayout.setBackgroundResource(R.drawable.bg_white_bottom_round);
            return;
        }
        // Known codes draw their icon on a filled background that is tinted below.
        ivFilter.setImageResource(getImg(code));
        filterLayout.setBackgroundResource(R.drawable.bg_event_filter_fill);
        // mutate gives this view its own copy of the background drawable, so the tint does not
        // spread to other views sharing it.
        filterLayout.getBackground().mutate().setTint(filterLayout.getContext().getColor(getEventTypeColorRes(code)));
    }

    /** 查询用的位掩码, e.g. code 6 gives 64 */
    public static int getDEC(int code) {
        // E.g. code 3 gives 8. Java uses only the low five bits of the shift, so code 31 and
        // allEventsCode (-1) both give Integer.MIN_VALUE, and 32 gives 1 again.
        return 1 << code;
    }

    /** 可调灵敏度的算法 */
    public static boolean supportSensitivity(int algorithmId) {
        // Unknown ids give false, and so do known types without a case here, such as bicycle,
        // doorbell and package.
        EventType type = EventType.valueOfCode(algorithmId);
        if (type == null) {
            return false;
        }
        switch (type) {
            case PERSON_DETECTION:
            case VEHICLE_DETECTION:
            case CRY_DETECTION:
            case MOVE_DETECTION:
            case SOUND_DETECTION:
            case PET_DETECTION:
            case FACE_RECOGNITION:
            case FACE_DETECTION:
            case FIRE_DETECTION:
            case GESTURE_DETECTION:
                return true;
            default:
                return false;
        }
    }

    /** 可设侦测区域的算法 (画面里的事件; sound and cry have none) */
    public static boolean supportArea(int algorithmId) {
        // Unknown ids give false; among known types only sound, cry and doorbell are excluded, and
        // every other type falls to the default true.
        EventType type = EventType.valueOfCode(algorithmId);
        if (type == null) {
            return false;
        }
        switch (type) {
            case SOUND_DETECTION:
            case CRY_DETECTION:
            case SOMEONE_RINGS_THE_DOORBELL:
                return false;
            default:
                return true;
        }
    }
}
