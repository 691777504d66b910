/*
 * Groups push type strings into categories so receivers can dispatch by category instead of
 * testing each code.
 */
package com.belvirex.push.biz;

public class PushUtils {

    /**
     * True for the eleven detection and battery codes listed here. ONE_TOUCH, EXPIRED,
     * RECHARGE_REMINDER, LT, L2, TAMPER and ELEVATOR codes return false.
     */
    public static boolean isAlarmMessage(String pushType) {
        return PushType.MOVE.equalsIgnoreCase(pushType)
                || PushType.PERSON.equalsIgnoreCase(pushType)
                || PushType.LOW_POWER.equalsIgnoreCase(pushType)
                || PushType.SOUND.equalsIgnoreCase(pushType)
                || PushType.FACE_DETECTION_EVENT.equalsIgnoreCase(pushType)
                || PushType.HUMANOID_DETECTION_EVENT.equalsIgnoreCase(pushType)
                || PushType.PET_DETECTION_ALARM_CODE.equalsIgnoreCase(pushType)
                || PushType.CRY_DETECTION_ALARM_CODE.equalsIgnoreCase(pushType)
                || PushType.WEHICLE_DETECTION_ALARM_CODE.equalsIgnoreCase(pushType)
                || PushType.SUPER_POWER_LOW_BATTERY_MODE_ALARM_EVENT.equalsIgnoreCase(pushType)
                || PushType.FIRE_DETECTION_ALARM_CODE.equalsIgnoreCase(pushType);
    }

    /**
     * Covers codes "4" through "7", the data-plan expiry and usage states.
     */
    public static boolean isLTFlowCardUsageMessage(String pushType) {
        return PushType.LT_EXPIRED_SOON.equalsIgnoreCase(pushType)
                || PushType.LT_ALREADY_EXPIRED.equalsIgnoreCase(pushType)
                || PushType.LT_EXHAUSTED_SOON.equalsIgnoreCase(pushType)
                || PushType.LT_EXHAUSTED.equalsIgnoreCase(pushType);
    }

    /**
     * Case is ignored, so "SYSTEM" also counts, and a null type returns false.
     */
    public static boolean isSystemMessage(String pushType){
        if(PushType.SYSTEM_PUSH_MSG.equalsIgnoreCase(pushType)){
            return true;
        }
        return false;
    }

}
