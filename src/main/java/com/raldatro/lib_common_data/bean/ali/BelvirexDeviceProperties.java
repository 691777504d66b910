/*
 * Holds a device's last known settings and status as one flat set of fields, named as the device
 * reports them. Every field is public, and most also have a getter and setter over the same
 * storage. The setters do no checking, and writes through a field skip them anyway. Primitive int,
 * long and boolean fields cannot tell "not reported" from a reported 0 or false, while the Integer
 * fields can, by staying null. Nested schedules, cruise settings and parameter beans are held by
 * reference, and the fields that have no accessor are reached only through the field itself.
 */
package com.raldatro.lib_common_data.bean.ali;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.AovParamBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.LiveSaveParamBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.SuperSaveParamBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.raldatro.lib_common_data.bean.SubVersionBean;
import java.io.Serializable;

/**
 * Properties a Belvirex device reports (over MQTT or with the device detail), as the app keeps
 * them. Fields the device has not reported stay 0 / null.
 */
public class BelvirexDeviceProperties implements Serializable {
    public String device_model;
    /**
     * battery level in percent
     */
    public String capacity;
    /**
     * reported as a JSON number, so Gson gives a Double
     */
    public Object chargingStatus;
    /**
     * door locks: "1" low-power mode, "2" power-saving mode, other values other modes
     */
    public String power_saving_mode;
    /**
     * A String switch, unlike the int switches below, so it is compared as text and is null rather
     * than 0 when not reported.
     */
    public String tamper_alarm_switch;
    /**
     * The enter and exit thresholds are two text fields; this class parses neither and does not
     * check how they relate.
     */
    public String dl_into_low_power_mode_threshold;
    public String dl_exit_low_power_mode_threshold;
    /**
     * Null until reported; the getter hands out this same SubVersionBean, so changes made through
     * it change this object.
     */
    public SubVersionBean sub_version;
    /**
     * This and the next three parameter beans are independent objects, each null until reported
     * and held by reference.
     */
    public AovParamBean aov_param;
    public LiveSaveParamBean live_save_param;
    public SuperSaveParamBean super_save_param;
    public LightingBrightnessParamBean lighting_brightness_param;
    /**
     * an int in a String: the device reports a number
     */
    public Integer pir_on;
    /**
     * An Integer like pir_on, so null means not reported; unboxing it into an int while it is null
     * throws NullPointerException.
     */
    public Integer pir_strength;
    /**
     * variable_zoom and anti_flicker_mode are kept as text; this class parses neither.
     */
    public String variable_zoom;
    public String anti_flicker_mode;
    /**
     * An int that defaults to 0, so a 0 cannot show whether the network type was reported.
     */
    public int network_type;
    /**
     * Kept as text next to the is_dls flag; this class does not combine the two into an offset.
     */
    public String time_zone;
    /**
     * 1 while daylight saving is in force
     */
    public int is_dls;
    /**
     * "Y" on the new software framework
     */
    public String software_framework;
    /**
     * A primitive boolean: false both when false was reported and when nothing was reported.
     */
    public boolean can_switch_wifi;
    /**
     * 1 for devices using the RTC channel
     */
    public int p2p_type;
    /**
     * "Y" when the recording interval can be set
     */
    public String support_recording_interval;
    /**
     * video_on_off_switch, video_on_off_enable and video_on_off_schedule are three separate
     * fields; no code here keeps them consistent.
     */
    public int video_on_off_switch;
    public int flip_mirror;
    public String xq_version;
    public String p2p_region;
    public String second_pw;
    /**
     * data left on the 4G card
     */
    public String left_usage;
    /**
     * ms of live video before it is interrupted, 0 for the default
     */
    public long live_interruption_duration;
    /**
     * A long value of its own, not derived from live_interruption_duration; the two are read and
     * set separately.
     */
    public long sd_live_interruption_duration;
    public int white_light_switch;
    /**
     * cruise_model, cruise_switch, cruise_set and second_cruise_set are stored separately; setting
     * cruise_switch to 0 leaves the other three as they were.
     */
    public int cruise_model;
    /**
     * A bare int whose setter has no range check, so any value is stored as given.
     */
    public int push_rate;
    /**
     * 1 when the device supports the two-way call
     */
    public int twe_call;
    public int alarm_sound_select;
    public int alarm_volume;
    public int audio_sensitive_switch;
    /**
     * Each detection keeps its sensitivity apart from its switch (car_sensitivity and car_switch,
     * person_sensitivity and person_switch), so a sensitivity keeps its value while its switch is
     * 0.
     */
    public int car_sensitivity;
    public int car_switch;
    public int dl_subdivide_push_type;
    public int dl_intercom_switch;
    public int dl_reminder_for_goout;
    /**
     * flash_alarm_mode and flash_alarm_time_schedule have accessors, but the flash_alarm switch
     * further down has none.
     */
    public int flash_alarm_mode;
    /**
     * light_mode and fill_light_mode are separate fields with their own accessors; nothing ties
     * them together.
     */
    public int light_mode;
    public int md_sensitivity;
    public int night_vision_mode;
    public int night_vision_strategy;
    public int person_sensitivity;
    public int person_switch;
    public int push_alarm_type;
    public int record_type;
    public int security_enhance_switch;
    public int video_on_off_enable;
    public int yellow_light;
    public String security_enhance_pwd;
    public int fill_light_mode;
    public int ptz_cover_state;
    public int auto_track;
    public int buzzer;
    public int person_track_enable;
    public int cruise_switch;
    public int pet_detect;
    /**
     * Distinct from cry_sensitive further down: this field has a getter and setter, and
     * cry_sensitive has none.
     */
    public int cry_sensitive_switch;
    /**
     * status light: 1 on, 0 off
     */
    public int led;
    /**
     * 1: stop recording (and tell the user) when the battery runs low
     */
    public int low_battery_push_switch;
    /**
     * relay outputs, "1" closed, "0" open; empty on devices without them
     */
    public String relay1_switch;
    /**
     * Uses the same encoding as relay1_switch; neither relay field has an accessor, so both are
     * read and written through the field.
     */
    public String relay2_switch;
    /**
     * wide dynamic range (HDR): 1 on, 0 off
     */
    public int wdr_mode;
    /**
     * screen (LCD) rotation, the FlipMirrorEnum code: 3 rotated
     */
    public int lcd_rotation;
    /**
     * a doorbell's chime as it reports it: its template (ringtone_type) and volume (ringtone_volume),
     * doorbell attribute values (1 the first, 0 the second, 2 the third), and its weather shown (weather_switch,
     * 1 on); its voice quick reply (0 off); its screen's seconds before it turns off (0 always on) and
     * wallpaper type. Null until reported.
     */
    public Integer weather_switch;
    /**
     * Check these six Integers for null before use: unboxing a null one into an int throws
     * NullPointerException, and none of them has an accessor here.
     */
    public Integer ringtone_type;
    public Integer ringtone_volume;
    public Integer quick_voice_reply;
    public Integer lcd_auto_lock;
    public Integer lcd_wallpaper_type;
    /**
     * door locks: child lock, 1 on
     */
    public int child_lock_status;
    /**
     * push of the help (elevator call) button, "1" on
     */
    public String help_btn_push_switch;
    /**
     * Has no getter or setter, so callers use the public field itself; it is null until reported.
     */
    public String ip_address;
    /**
     * The switch and the fixed_time_reboot bean are stored separately; setting the switch to 0
     * does not clear the bean.
     */
    public int fixed_time_reboot_switch;
    public int intelligent_linkage_switch;
    public int ptz_hide_mode;
    public int anti_pry_switch;
    /**
     * Separate from rec_stream; nothing in this class maps one quality value to the other.
     */
    public int stream_video_quality;
    /**
     * msgpush_enable, msgpush_schedule (a CommonScheduleBean) and newmsg_push_schedule (a
     * ScheduleBean) are independent fields of different types.
     */
    public int msgpush_enable;
    public int volume;
    /**
     * Kept as text, while alarm_sound_select is an int; the two are stored separately and never
     * converted into each other here.
     */
    public String sound_alarm_type;
    public String sdcard_feature;
    public String ssid;
    public String mac_address;
    public String mbq_pair_code;
    /**
     * imei and imei_new, like iccid and iccid_new, are separate values; this class never copies
     * the new value over the old one.
     */
    public String imei;
    public String imei_new;
    public String iccid;
    public String iccid_new;
    /**
     * A plain String here, whereas AliProperties keeps network_carrier as a Property with a value
     * and a time.
     */
    public String network_carrier;
    /**
     * Most schedules are ScheduleBean, but msgpush_schedule and light_schedule are
     * CommonScheduleBean, so new_light_schedule and light_schedule cannot be assigned to each
     * other.
     */
    public ScheduleBean record_schedule;
    public ScheduleBean newmsg_push_schedule;
    public ScheduleBean new_light_schedule;
    public ScheduleBean ptz_hide_schedule;
    public ScheduleBean alarm_sound_schedule;
    public ScheduleBean flash_alarm_time_schedule;
    public ScheduleBean video_on_off_schedule;
    public CommonScheduleBean msgpush_schedule;
    public FixedTimeRebootBean fixed_time_reboot;
    /**
     * A second CruiseSettingBean held apart from cruise_set; setting one leaves the other
     * unchanged.
     */
    public CruiseSettingBean cruise_set;
    public CruiseSettingBean second_cruise_set;
    public int detect_type;
    /** recording stream (quality) 0..3, null while the device has not reported it */
    public Integer rec_stream;
    /**
     * md_area, pd_area, pet_area and vehicle_area have accessors; parcel_area, parcel_detect and
     * face_detect have none.
     */
    public int md_area;
    public int pd_area;
    public int pet_area;
    public int vehicle_area;
    public int parcel_area;
    public int parcel_detect;
    public int face_detect;
    /** flash (white light) alarm switch */
    public int flash_alarm;
    /** sensitivities of the pet, crying and parcel detections */
    public int pet_sensitive_switch;
    /**
     * cry_sensitive, like pet_sensitive_switch and parcel_sensitive_switch, has no accessor and is
     * reached only through the public field.
     */
    public int cry_sensitive;
    public int parcel_sensitive_switch;
    /** sensitivities of the fire and gesture algorithms */
    public int fire_sensitive;
    /**
     * fire_sensitive and gesture_sensitive also have no accessor; a 0 here may be a reported value
     * or the default.
     */
    public int gesture_sensitive;
    public String video_standard_red;
    public CommonScheduleBean light_schedule;

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    /**
     * The level comes back as text, e.g. "85". Integer.parseInt turns that into 85 but throws on
     * null or non-numeric text, so check the value first.
     */
    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns whatever was stored. After parsing as the field comment describes, a JSON 1 becomes
     * the Double 1.0, so String.valueOf gives "1.0" and equals("1") fails, while ((Number)
     * value).intValue() gives 1.
     */
    public Object getChargingStatus() {
        return chargingStatus;
    }

    /**
     * Accepts any Object. An Integer 1 stored here does not equal a parsed Double 1.0 under
     * equals, so compare through Number rather than equals.
     */
    public void setChargingStatus(Object chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    /**
     * Writing "1".equals(getPower_saving_mode()) avoids a NullPointerException when the mode was
     * never reported.
     */
    public String getPower_saving_mode() {
        return power_saving_mode;
    }

    public void setPower_saving_mode(String power_saving_mode) {
        this.power_saving_mode = power_saving_mode;
    }

    public String getTamper_alarm_switch() {
        return tamper_alarm_switch;
    }

    public void setTamper_alarm_switch(String tamper_alarm_switch) {
        this.tamper_alarm_switch = tamper_alarm_switch;
    }

    public String getDl_into_low_power_mode_threshold() {
        return dl_into_low_power_mode_threshold;
    }

    public void setDl_into_low_power_mode_threshold(String dl_into_low_power_mode_threshold) {
        this.dl_into_low_power_mode_threshold = dl_into_low_power_mode_threshold;
    }

    public String getDl_exit_low_power_mode_threshold() {
        return dl_exit_low_power_mode_threshold;
    }

    public void setDl_exit_low_power_mode_threshold(String dl_exit_low_power_mode_threshold) {
        this.dl_exit_low_power_mode_threshold = dl_exit_low_power_mode_threshold;
    }

    public SubVersionBean getSub_version() {
        return sub_version;
    }

    public void setSub_version(SubVersionBean sub_version) {
        this.sub_version = sub_version;
    }

    public AovParamBean getAov_param() {
        return aov_param;
    }

    public void setAov_param(AovParamBean aov_param) {
        this.aov_param = aov_param;
    }

    public LiveSaveParamBean getLive_save_param() {
        return live_save_param;
    }

    public void setLive_save_param(LiveSaveParamBean live_save_param) {
        this.live_save_param = live_save_param;
    }

    public SuperSaveParamBean getSuper_save_param() {
        return super_save_param;
    }

    public void setSuper_save_param(SuperSaveParamBean super_save_param) {
        this.super_save_param = super_save_param;
    }

    public LightingBrightnessParamBean getLighting_brightness_param() {
        return lighting_brightness_param;
    }

    public void setLighting_brightness_param(LightingBrightnessParamBean lighting_brightness_param) {
        this.lighting_brightness_param = lighting_brightness_param;
    }

    /**
     * Returns null when not reported; assigning the result to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getPir_on() {
        return pir_on;
    }

    public void setPir_on(Integer pir_on) {
        this.pir_on = pir_on;
    }

    public Integer getPir_strength() {
        return pir_strength;
    }

    public void setPir_strength(Integer pir_strength) {
        this.pir_strength = pir_strength;
    }

    public String getVariable_zoom() {
        return variable_zoom;
    }

    public void setVariable_zoom(String variable_zoom) {
        this.variable_zoom = variable_zoom;
    }

    public String getAnti_flicker_mode() {
        return anti_flicker_mode;
    }

    public void setAnti_flicker_mode(String anti_flicker_mode) {
        this.anti_flicker_mode = anti_flicker_mode;
    }

    public int getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(int network_type) {
        this.network_type = network_type;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    /**
     * Returns 0 both when daylight saving is off and when the device never reported the field.
     */
    public int getIs_dls() {
        return is_dls;
    }

    public void setIs_dls(int is_dls) {
        this.is_dls = is_dls;
    }

    public String getSoftware_framework() {
        return software_framework;
    }

    public void setSoftware_framework(String software_framework) {
        this.software_framework = software_framework;
    }

    public boolean isCan_switch_wifi() {
        return can_switch_wifi;
    }

    public void setCan_switch_wifi(boolean can_switch_wifi) {
        this.can_switch_wifi = can_switch_wifi;
    }

    public int getP2p_type() {
        return p2p_type;
    }

    public void setP2p_type(int p2p_type) {
        this.p2p_type = p2p_type;
    }

    public String getSupport_recording_interval() {
        return support_recording_interval;
    }

    public void setSupport_recording_interval(String support_recording_interval) {
        this.support_recording_interval = support_recording_interval;
    }

    public int getVideo_on_off_switch() {
        return video_on_off_switch;
    }

    public void setVideo_on_off_switch(int video_on_off_switch) {
        this.video_on_off_switch = video_on_off_switch;
    }

    public int getFlip_mirror() {
        return flip_mirror;
    }

    public void setFlip_mirror(int flip_mirror) {
        this.flip_mirror = flip_mirror;
    }

    public String getXq_version() {
        return xq_version;
    }

    public void setXq_version(String xq_version) {
        this.xq_version = xq_version;
    }

    public String getP2p_region() {
        return p2p_region;
    }

    public void setP2p_region(String p2p_region) {
        this.p2p_region = p2p_region;
    }

    public String getSecond_pw() {
        return second_pw;
    }

    public void setSecond_pw(String second_pw) {
        this.second_pw = second_pw;
    }

    public String getLeft_usage() {
        return left_usage;
    }

    public void setLeft_usage(String left_usage) {
        this.left_usage = left_usage;
    }

    /**
     * According to the field comment this is in milliseconds, with 0 meaning the default: 30000
     * means 30 s before the live video is interrupted.
     */
    public long getLive_interruption_duration() {
        return live_interruption_duration;
    }

    public void setLive_interruption_duration(long live_interruption_duration) {
        this.live_interruption_duration = live_interruption_duration;
    }

    public long getSd_live_interruption_duration() {
        return sd_live_interruption_duration;
    }

    public void setSd_live_interruption_duration(long sd_live_interruption_duration) {
        this.sd_live_interruption_duration = sd_live_interruption_duration;
    }

    public int getWhite_light_switch() {
        return white_light_switch;
    }

    public void setWhite_light_switch(int white_light_switch) {
        this.white_light_switch = white_light_switch;
    }

    public int getCruise_model() {
        return cruise_model;
    }

    public void setCruise_model(int cruise_model) {
        this.cruise_model = cruise_model;
    }

    public int getPush_rate() {
        return push_rate;
    }

    public void setPush_rate(int push_rate) {
        this.push_rate = push_rate;
    }

    /**
     * Returns 0 both when the call is unsupported and when the field was never reported, so 0
     * alone does not prove a lack of support.
     */
    public int getTwe_call() {
        return twe_call;
    }

    public void setTwe_call(int twe_call) {
        this.twe_call = twe_call;
    }

    public int getAlarm_sound_select() {
        return alarm_sound_select;
    }

    public void setAlarm_sound_select(int alarm_sound_select) {
        this.alarm_sound_select = alarm_sound_select;
    }

    public int getAlarm_volume() {
        return alarm_volume;
    }

    public void setAlarm_volume(int alarm_volume) {
        this.alarm_volume = alarm_volume;
    }

    public int getAudio_sensitive_switch() {
        return audio_sensitive_switch;
    }

    public void setAudio_sensitive_switch(int audio_sensitive_switch) {
        this.audio_sensitive_switch = audio_sensitive_switch;
    }

    public int getCar_sensitivity() {
        return car_sensitivity;
    }

    public void setCar_sensitivity(int car_sensitivity) {
        this.car_sensitivity = car_sensitivity;
    }

    public int getCar_switch() {
        return car_switch;
    }

    public void setCar_switch(int car_switch) {
        this.car_switch = car_switch;
    }

    public int getDl_subdivide_push_type() {
        return dl_subdivide_push_type;
    }

    public void setDl_subdivide_push_type(int dl_subdivide_push_type) {
        this.dl_subdivide_push_type = dl_subdivide_push_type;
    }

    public int getDl_intercom_switch() {
        return dl_intercom_switch;
    }

    public void setDl_intercom_switch(int dl_intercom_switch) {
        this.dl_intercom_switch = dl_intercom_switch;
    }

    public int getDl_reminder_for_goout() {
        return dl_reminder_for_goout;
    }

    public void setDl_reminder_for_goout(int dl_reminder_for_goout) {
        this.dl_reminder_for_goout = dl_reminder_for_goout;
    }

    public int getFlash_alarm_mode() {
        return flash_alarm_mode;
    }

    public void setFlash_alarm_mode(int flash_alarm_mode) {
        this.flash_alarm_mode = flash_alarm_mode;
    }

    public int getLight_mode() {
        return light_mode;
    }

    public void setLight_mode(int light_mode) {
        this.light_mode = light_mode;
    }

    public int getMd_sensitivity() {
        return md_sensitivity;
    }

    public void setMd_sensitivity(int md_sensitivity) {
        this.md_sensitivity = md_sensitivity;
    }

    public int getNight_vision_mode() {
        return night_vision_mode;
    }

    public void setNight_vision_mode(int night_vision_mode) {
        this.night_vision_mode = night_vision_mode;
    }

    public int getNight_vision_strategy() {
        return night_vision_strategy;
    }

    public void setNight_vision_strategy(int night_vision_strategy) {
        this.night_vision_strategy = night_vision_strategy;
    }

    public int getPerson_sensitivity() {
        return person_sensitivity;
    }

    public void setPerson_sensitivity(int person_sensitivity) {
        this.person_sensitivity = person_sensitivity;
    }

    public int getPerson_switch() {
        return person_switch;
    }

    public void setPerson_switch(int person_switch) {
        this.person_switch = person_switch;
    }

    public int getPush_alarm_type() {
        return push_alarm_type;
    }

    public void setPush_alarm_type(int push_alarm_type) {
        this.push_alarm_type = push_alarm_type;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public int getSecurity_enhance_switch() {
        return security_enhance_switch;
    }

    public void setSecurity_enhance_switch(int security_enhance_switch) {
        this.security_enhance_switch = security_enhance_switch;
    }

    public int getVideo_on_off_enable() {
        return video_on_off_enable;
    }

    public void setVideo_on_off_enable(int video_on_off_enable) {
        this.video_on_off_enable = video_on_off_enable;
    }

    public int getYellow_light() {
        return yellow_light;
    }

    public void setYellow_light(int yellow_light) {
        this.yellow_light = yellow_light;
    }

    public String getSecurity_enhance_pwd() {
        return security_enhance_pwd;
    }

    public void setSecurity_enhance_pwd(String security_enhance_pwd) {
        this.security_enhance_pwd = security_enhance_pwd;
    }

    public int getFill_light_mode() {
        return fill_light_mode;
    }

    public void setFill_light_mode(int fill_light_mode) {
        this.fill_light_mode = fill_light_mode;
    }

    public int getPtz_cover_state() {
        return ptz_cover_state;
    }

    public void setPtz_cover_state(int ptz_cover_state) {
        this.ptz_cover_state = ptz_cover_state;
    }

    public int getAuto_track() {
        return auto_track;
    }

    public void setAuto_track(int auto_track) {
        this.auto_track = auto_track;
    }

    public int getBuzzer() {
        return buzzer;
    }

    public void setBuzzer(int buzzer) {
        this.buzzer = buzzer;
    }

    public int getPerson_track_enable() {
        return person_track_enable;
    }

    public void setPerson_track_enable(int person_track_enable) {
        this.person_track_enable = person_track_enable;
    }

    public int getCruise_switch() {
        return cruise_switch;
    }

    public void setCruise_switch(int cruise_switch) {
        this.cruise_switch = cruise_switch;
    }

    public int getPet_detect() {
        return pet_detect;
    }

    public void setPet_detect(int pet_detect) {
        this.pet_detect = pet_detect;
    }

    public int getCry_sensitive_switch() {
        return cry_sensitive_switch;
    }

    public void setCry_sensitive_switch(int cry_sensitive_switch) {
        this.cry_sensitive_switch = cry_sensitive_switch;
    }

    public int getFixed_time_reboot_switch() {
        return fixed_time_reboot_switch;
    }

    public void setFixed_time_reboot_switch(int fixed_time_reboot_switch) {
        this.fixed_time_reboot_switch = fixed_time_reboot_switch;
    }

    public int getIntelligent_linkage_switch() {
        return intelligent_linkage_switch;
    }

    public void setIntelligent_linkage_switch(int intelligent_linkage_switch) {
        this.intelligent_linkage_switch = intelligent_linkage_switch;
    }

    public int getPtz_hide_mode() {
        return ptz_hide_mode;
    }

    public void setPtz_hide_mode(int ptz_hide_mode) {
        this.ptz_hide_mode = ptz_hide_mode;
    }

    public int getAnti_pry_switch() {
        return anti_pry_switch;
    }

    public void setAnti_pry_switch(int anti_pry_switch) {
        this.anti_pry_switch = anti_pry_switch;
    }

    public int getStream_video_quality() {
        return stream_video_quality;
    }

    public void setStream_video_quality(int stream_video_quality) {
        this.stream_video_quality = stream_video_quality;
    }

    public int getMsgpush_enable() {
        return msgpush_enable;
    }

    public void setMsgpush_enable(int msgpush_enable) {
        this.msgpush_enable = msgpush_enable;
    }

    /**
     * volume and alarm_volume are separate ints; this getter returns only volume.
     */
    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getSound_alarm_type() {
        return sound_alarm_type;
    }

    public void setSound_alarm_type(String sound_alarm_type) {
        this.sound_alarm_type = sound_alarm_type;
    }

    public String getSdcard_feature() {
        return sdcard_feature;
    }

    public void setSdcard_feature(String sdcard_feature) {
        this.sdcard_feature = sdcard_feature;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac_address() {
        return mac_address;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public String getMbq_pair_code() {
        return mbq_pair_code;
    }

    public void setMbq_pair_code(String mbq_pair_code) {
        this.mbq_pair_code = mbq_pair_code;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei_new() {
        return imei_new;
    }

    public void setImei_new(String imei_new) {
        this.imei_new = imei_new;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getIccid_new() {
        return iccid_new;
    }

    public void setIccid_new(String iccid_new) {
        this.iccid_new = iccid_new;
    }

    public String getNetwork_carrier() {
        return network_carrier;
    }

    public void setNetwork_carrier(String network_carrier) {
        this.network_carrier = network_carrier;
    }

    /**
     * Returns the held ScheduleBean itself, or null; edits made through it change this object's
     * schedule.
     */
    public ScheduleBean getRecord_schedule() {
        return record_schedule;
    }

    public void setRecord_schedule(ScheduleBean record_schedule) {
        this.record_schedule = record_schedule;
    }

    public ScheduleBean getNewmsg_push_schedule() {
        return newmsg_push_schedule;
    }

    public void setNewmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
        this.newmsg_push_schedule = newmsg_push_schedule;
    }

    public ScheduleBean getNew_light_schedule() {
        return new_light_schedule;
    }

    public void setNew_light_schedule(ScheduleBean new_light_schedule) {
        this.new_light_schedule = new_light_schedule;
    }

    public ScheduleBean getPtz_hide_schedule() {
        return ptz_hide_schedule;
    }

    public void setPtz_hide_schedule(ScheduleBean ptz_hide_schedule) {
        this.ptz_hide_schedule = ptz_hide_schedule;
    }

    public ScheduleBean getAlarm_sound_schedule() {
        return alarm_sound_schedule;
    }

    public void setAlarm_sound_schedule(ScheduleBean alarm_sound_schedule) {
        this.alarm_sound_schedule = alarm_sound_schedule;
    }

    public ScheduleBean getFlash_alarm_time_schedule() {
        return flash_alarm_time_schedule;
    }

    public void setFlash_alarm_time_schedule(ScheduleBean flash_alarm_time_schedule) {
        this.flash_alarm_time_schedule = flash_alarm_time_schedule;
    }

    public ScheduleBean getVideo_on_off_schedule() {
        return video_on_off_schedule;
    }

    public void setVideo_on_off_schedule(ScheduleBean video_on_off_schedule) {
        this.video_on_off_schedule = video_on_off_schedule;
    }

    public CommonScheduleBean getMsgpush_schedule() {
        return msgpush_schedule;
    }

    public void setMsgpush_schedule(CommonScheduleBean msgpush_schedule) {
        this.msgpush_schedule = msgpush_schedule;
    }

    /**
     * Null until reported and independent of fixed_time_reboot_switch; the returned bean is the
     * held one, not a copy.
     */
    public FixedTimeRebootBean getFixed_time_reboot() {
        return fixed_time_reboot;
    }

    public void setFixed_time_reboot(FixedTimeRebootBean fixed_time_reboot) {
        this.fixed_time_reboot = fixed_time_reboot;
    }

    /**
     * Returns the first cruise setting; getSecond_cruise_set returns the other one, and neither
     * falls back to the other when null.
     */
    public CruiseSettingBean getCruise_set() {
        return cruise_set;
    }

    public void setCruise_set(CruiseSettingBean cruise_set) {
        this.cruise_set = cruise_set;
    }

    public CruiseSettingBean getSecond_cruise_set() {
        return second_cruise_set;
    }

    public void setSecond_cruise_set(CruiseSettingBean second_cruise_set) {
        this.second_cruise_set = second_cruise_set;
    }

    public int getDetect_type() {
        return detect_type;
    }

    public void setDetect_type(int detect_type) {
        this.detect_type = detect_type;
    }

    public int getMd_area() {
        return md_area;
    }

    public void setMd_area(int md_area) {
        this.md_area = md_area;
    }

    public int getPd_area() {
        return pd_area;
    }

    public void setPd_area(int pd_area) {
        this.pd_area = pd_area;
    }

    public int getPet_area() {
        return pet_area;
    }

    public void setPet_area(int pet_area) {
        this.pet_area = pet_area;
    }

    public int getVehicle_area() {
        return vehicle_area;
    }

    public void setVehicle_area(int vehicle_area) {
        this.vehicle_area = vehicle_area;
    }

    public String getVideo_standard_red() {
        return video_standard_red;
    }

    public void setVideo_standard_red(String video_standard_red) {
        this.video_standard_red = video_standard_red;
    }

    public CommonScheduleBean getLight_schedule() {
        return light_schedule;
    }

    public void setLight_schedule(CommonScheduleBean light_schedule) {
        this.light_schedule = light_schedule;
    }


    /**
     * Accessors for low_battery_push_switch; the setter stores any int, with no check that it is 0
     * or 1.
     */
    public int getLow_battery_push_switch() {
        return low_battery_push_switch;
    }

    public void setLow_battery_push_switch(int low_battery_push_switch) {
        this.low_battery_push_switch = low_battery_push_switch;
    }
}
