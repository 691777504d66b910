/*
 * Wraps one device record so screens can read and change it without null checks of their own. The
 * wrapped DeviceInfo is fixed at construction and is never null. Most reads go through
 * getBelvirexDeviceBean and return a default when the properties are absent, while writes go
 * through properties(), which creates the BelvirexDeviceInfo block and its properties on demand.
 * isPlatformAli decides whether the nickname, model and online lookups use the alilv block or the
 * Belvirex block. Local mode, MiFi and cloud-storage detail, the filter and upgrade flags,
 * regional detection and the single-period record plan are held on this wrapper only, not in
 * DeviceInfo.
 */
package com.raldatro.lib_common_data.bean.ali;

import android.text.TextUtils;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.CsInfoResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.MiFiInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;
import com.raldatro.lib_common_data.constant.SharePermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's view of one device: the server's device record (DeviceInfo with its Belvirex or
 * Ali block) plus the device's reported properties (BelvirexDeviceProperties, kept on the
 * Belvirex block). Settings read here come from the properties and fall back to 0 / null while
 * the device has not reported them; settings written here go into the properties, creating them
 * on first write.
 */
public class NewDeviceInfo implements Serializable {

    /** Platform name of devices on the Ali living platform. */
    public static final String PLATFORM_ALI = "ALILV";
    /** Platform name of the app's own devices. */
    public static final String PLATFORM_BELVIREX = "BELVIREX";

    /** Relation type of a device shared with this user (DeviceUtil.sharedDevice). */
    public static final int RELATION_SHARED = 2;

    /**
     * Final and never null because the constructor substitutes an empty DeviceInfo, so methods
     * here call it without a null check; getDeviceInfo hands out this same object, so changes made
     * through it show up in every getter.
     */
    private final DeviceInfo deviceInfo;
    /**
     * Null means no explicit platform; isPlatformAli then derives it from the solution or from
     * which blocks the record holds.
     */
    private String platform;
    /**
     * These four values, together with hasNew, isSupportRegionalDetection and recordSchedule, are
     * held on the wrapper rather than in DeviceInfo, so a new NewDeviceInfo built from
     * getDeviceInfo() starts without them.
     */
    private boolean localMode;
    private MiFiInfo mifiInfo;
    private CsInfoResponse csInfo;
    private boolean filterOpen;
    /** The single-period record plan of older firmware, as last set from this app. */
    private CommonScheduleBean recordSchedule;

    /**
     * Replacing null here is what lets every later call dereference deviceInfo directly.
     */
    public NewDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo == null ? new DeviceInfo() : deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public BelvirexDeviceInfo getBelvirexInfo() {
        return deviceInfo.getBelvirex_info();
    }

    public AliLVDeviceInfo getAliInfo() {
        return deviceInfo.getAlilv_info();
    }

    /**
     * The properties the device reported, null until it has.
     */
    public BelvirexDeviceProperties getBelvirexDeviceBean() {
        // Read-only: unlike properties(), this never creates a block, so checking a setting leaves
        // the record untouched; a missing Belvirex block and missing properties both give null.
        BelvirexDeviceInfo info = deviceInfo.getBelvirex_info();
        return info == null ? null : info.getProperties();
    }

    public AliProperties getAliProperties() {
        AliLVDeviceInfo info = deviceInfo.getAlilv_info();
        return info == null ? null : info.getAliProperties();
    }

    /**
     * The properties to write into, created (with the Belvirex block) on first write.
     */
    /**
     * Whether the device offers regional detection, as the settings read it from the device model
     */
    private String isSupportRegionalDetection;

    /**
     * Creates the BelvirexDeviceInfo block first and then its properties, each only where missing,
     * and returns the stored object so setters write straight into the record. Once a block
     * exists, the last fallback in isPlatformAli (an alilv block without a Belvirex block) no
     * longer holds, so a setter run on such a device with no platform and no solution makes it
     * read as a Belvirex device from then on.
     */
    private BelvirexDeviceProperties properties() {
        BelvirexDeviceInfo info = deviceInfo.getBelvirex_info();
        if (info == null) {
            info = new BelvirexDeviceInfo();
            deviceInfo.setBelvirex_info(info);
        }
        if (info.getProperties() == null) {
            info.setProperties(new BelvirexDeviceProperties());
        }
        return info.getProperties();
    }

    // ---- identity ----

    /**
     * The iot ids of the lenses of an Ali multi-lens camera, from the sub-device list kept in the Ali
     * block; empty when the device has none.
     */
    public List<String> getAliIpcIotid() {
        // A fresh list on each call, so callers may change it freely; entries that are null or
        // carry an empty iot id are skipped, and duplicates are kept in list order.
        List<String> ids = new ArrayList<>();
        AliLVDeviceInfo info = deviceInfo.getAlilv_info();
        if (info == null || info.getIpc() == null) {
            return ids;
        }
        for (AliLVDeviceInfo.IpcBean ipc : info.getIpc()) {
            if (ipc != null && !TextUtils.isEmpty(ipc.getIotId())) {
                ids.add(ipc.getIotId());
            }
        }
        return ids;
    }

    public String getUId() {
        return deviceInfo.getUId();
    }

    public void setUId(String uId) {
        deviceInfo.setUId(uId);
    }

    /** The device id is the device's uid. */
    public String getDeviceid() {
        return deviceInfo.getUId();
    }

    /**
     * Same value as getUId and getDeviceid; all three read the uid of the record.
     */
    public String getDeviceUid() {
        return deviceInfo.getUId();
    }

    public String getDevicePasswd() {
        return deviceInfo.getDevicePwd();
    }

    public String getSolution() {
        return deviceInfo.getSolution();
    }

    /**
     * An explicit platform wins; without one, a device with only an Ali block is an Ali device.
     */
    public void setPlatform(String platform) {
        // Overrides whatever isPlatformAli would derive; passing null goes back to deriving it on
        // the next call.
        this.platform = platform;
    }

    public boolean isPlatformAli() {
        // An explicit platform is compared case-sensitively: "alilv" set here gives false, while
        // the same text as the solution below gives true.
        if (platform != null) {
            return PLATFORM_ALI.equals(platform);
        }
        // A non-empty solution decides next, even when the blocks say otherwise: solution
        // "BELVIREX" gives false for a record with only an alilv block.
        String solution = deviceInfo.getSolution();
        if (!TextUtils.isEmpty(solution)) {
            return PLATFORM_ALI.equalsIgnoreCase(solution);
        }
        // Neither platform nor solution: only a record with an alilv block and no Belvirex block
        // counts as Ali; with both blocks or with neither, the device counts as Belvirex.
        return deviceInfo.getAlilv_info() != null && deviceInfo.getBelvirex_info() == null;
    }

    public boolean isPlatformBelvirex() {
        // The exact complement of isPlatformAli, so a record with no blocks and no solution counts
        // as Belvirex.
        return !isPlatformAli();
    }

    public String getNickName() {
        // Each call re-runs isPlatformAli, so the name comes from whichever block the current
        // platform rule picks, and is null when that block is absent.
        if (isPlatformAli()) {
            AliLVDeviceInfo ali = getAliInfo();
            return ali == null ? null : ali.getNickName();
        }
        BelvirexDeviceInfo info = getBelvirexInfo();
        return info == null ? null : info.getNick_name();
    }

    public void setNickName(String nickName) {
        // On an Ali device without an alilv block the name is dropped silently; on a Belvirex
        // device a missing block is created first, so the name is always stored.
        if (isPlatformAli()) {
            AliLVDeviceInfo ali = getAliInfo();
            if (ali != null) {
                ali.setNickName(nickName);
            }
            return;
        }
        BelvirexDeviceInfo info = getBelvirexInfo();
        if (info == null) {
            info = new BelvirexDeviceInfo();
            deviceInfo.setBelvirex_info(info);
        }
        info.setNick_name(nickName);
    }

    public String getDeviceModel() {
        if (isPlatformAli()) {
            AliLVDeviceInfo ali = getAliInfo();
            return ali == null ? null : ali.getProductModel();
        }
        BelvirexDeviceInfo info = getBelvirexInfo();
        // The model on the Belvirex block wins; the reported properties are consulted only when
        // that one is null or empty, and with no properties either the result is null.
        if (info != null && !TextUtils.isEmpty(info.getDevice_model())) {
            return info.getDevice_model();
        }
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.device_model;
    }

    public String getDeviceVersion() {
        return deviceInfo.getDeviceVersion();
    }

    /**
     * The version's digits as a number ("V2.1.05" gives 2105), 0 without any.
     */
    public int getDeviceVersionInt() {
        String version = getDeviceVersion();
        if (version == null) {
            return 0;
        }
        // Every non-digit is stripped, so the dots carry no weight: "1.10.2" and "11.0.2" both
        // give 1102.
        String digits = version.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            // At most nine digits are parsed because any nine-digit number fits in an int while
            // ten may not: "1.2.3.4.5.6.7.8.9.10" has eleven digits and keeps "123456789".
            return Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getMqttUrl() {
        return deviceInfo.getMqtt_url();
    }

    public void setMqttUrl(String mqttUrl) {
        deviceInfo.setMqtt_url(mqttUrl);
    }

    public String getClusterId() {
        return deviceInfo.getClusterId();
    }

    public String getMongoClusterId() {
        return deviceInfo.getMongoClusterId();
    }

    public int getStatus() {
        return deviceInfo.getStatus();
    }

    public int getGroupingId() {
        return deviceInfo.getGroupingId();
    }

    public void setGroupingId(int groupingId) {
        deviceInfo.setGroupingId(groupingId);
    }

    public String getGroupingName() {
        return deviceInfo.getGroupingName();
    }

    public void setGroupingName(String groupingName) {
        deviceInfo.setGroupingName(groupingName);
    }

    /** An unclaimed package waits for the device ("Y"). */
    public boolean isExistUnclaimedPkg() {
        // Case-insensitive and null-tolerant: "y" counts, while null or any other text reads as
        // false.
        return "Y".equalsIgnoreCase(deviceInfo.getIsExistUnclaimedPkg());
    }

    public void setIsExistUnclaimedPkg(String isExistUnclaimedPkg) {
        deviceInfo.setIsExistUnclaimedPkg(isExistUnclaimedPkg);
    }

    // ---- relation and permissions ----

    /**
     * -1 when the device has no Belvirex block.
     */
    public int getRelationType() {
        BelvirexDeviceInfo info = getBelvirexInfo();
        return info == null ? -1 : info.getRelation_type();
    }

    /**
     * The user's own device, i.e. not one shared with them.
     */
    public boolean selfDevice() {
        // A device with no Belvirex block has relation -1, so it counts as the user's own and
        // passes both permission checks below.
        return getRelationType() != RELATION_SHARED;
    }

    public List<Integer> getSharePermission() {
        return deviceInfo.getSharePermission();
    }

    private boolean shareAllows(int permission) {
        List<Integer> permissions = getSharePermission();
        // The int is boxed to Integer for contains, which compares by value; a null share list
        // grants nothing.
        return permissions != null && permissions.contains(permission);
    }

    public boolean hasAlarmPushMsgPermission() {
        // Own devices pass outright; a shared device needs PERMISSION_205_ALARM_MSG in its share
        // list, as the cloud-storage check below needs its own permission.
        return selfDevice() || shareAllows(SharePermission.PERMISSION_205_ALARM_MSG);
    }

    public boolean hasCloudStoragePermission() {
        return selfDevice() || shareAllows(SharePermission.PERMISSION_204_WATCH_CLOUD_STORAGE);
    }

    public List<Integer> getFeatureList() {
        return deviceInfo.getFeatureList();
    }

    private boolean hasFeature(int feature) {
        // A null feature list means no feature is supported, so every support check below reads
        // false.
        List<Integer> features = getFeatureList();
        return features != null && features.contains(feature);
    }

    // ---- state ----

    public boolean isDeviceOnline() {
        // Ali devices report status as a string in which only "1" means online; Belvirex devices
        // use is_online, where only 1 means online; a missing block reads as offline.
        if (isPlatformAli()) {
            AliLVDeviceInfo ali = getAliInfo();
            return ali != null && "1".equals(ali.getStatus());
        }
        BelvirexDeviceInfo info = getBelvirexInfo();
        return info != null && info.getIs_online() == 1;
    }

    public boolean isLowPowerDevice() {
        return deviceInfo.isLowPowerDevice();
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public void setLocalMode(boolean localMode) {
        this.localMode = localMode;
    }

    public boolean isFlow() {
        return deviceInfo.isIsFlow();
    }

    public int getFcPakcageStatus() {
        return deviceInfo.getFcPakcageStatus();
    }

    public int getAlgOpenStatus() {
        return deviceInfo.getAlgOpenStatus();
    }

    /** Battery level in percent, -1 while unknown. */
    public int getCapacity() {
        // The reported property wins; the record's own capacity is used only when the property is
        // null or empty, and text that is not a whole number gives -1 ("80" gives 80, "80%" gives
        // -1).
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        String capacity = p == null ? null : p.getCapacity();
        if (TextUtils.isEmpty(capacity)) {
            capacity = deviceInfo.getCapacity();
        }
        return toInt(capacity, -1);
    }

    private static int toInt(String value, int fallback) {
        // Trims before parsing, so " 75 " gives 75; null, empty, blank or unparsable text returns
        // the fallback instead of throwing.
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public MiFiInfo getMifiInfo() {
        return mifiInfo;
    }

    public void setMifiInfo(MiFiInfo mifiInfo) {
        this.mifiInfo = mifiInfo;
    }

    // ---- value-added services ----

    /**
     * The cloud storage package from the device detail, null until the detail was fetched.
     */
    public CsInfoResponse getCsInfo() {
        return csInfo;
    }

    public void setCsInfo(CsInfoResponse csInfo) {
        this.csInfo = csInfo;
    }

    /** The event filter of the device's messages is on. */
    public boolean isFilterOpen() {
        return filterOpen;
    }

    public void setFilterOpen(boolean filterOpen) {
        this.filterOpen = filterOpen;
    }

    /** "OPEN", "EXPIRE_SOON", ... (see CSDisplay) */
    public String getCSDisplay() {
        return deviceInfo.csDisplay;
    }

    public void setCSDisplay(String csDisplay) {
        // Writes the record's public csDisplay field directly, so the value is visible to anyone
        // holding getDeviceInfo().
        deviceInfo.csDisplay = csDisplay;
    }

    public String getCSType() {
        return deviceInfo.getCsType();
    }

    public String getVasType() {
        return deviceInfo.csVasType;
    }

    public String getFlowCardVasType() {
        return deviceInfo.fcVasType;
    }

    public String getIsClaimVas() {
        return deviceInfo.csClaimStatus;
    }

    public String getCsBuyGuide() {
        return deviceInfo.getCsBuyGuide();
    }

    public void setCsBuyGuide(String csBuyGuide) {
        deviceInfo.setCsBuyGuide(csBuyGuide);
    }

    public String getCloudStoragePauseState() {
        return deviceInfo.getCloudStoragePauseState();
    }

    /** A device with an incentive (InSpirit) package. */
    public boolean isInSpiritDevice() {
        return deviceInfo.isInSpirit();
    }

    // ---- settings with their own form ----

    public boolean getMsgPushEnable() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Only the value 1 reads as enabled, so 2 gives false; getMsgPushEnableValue returns the
        // raw number.
        return p != null && p.msgpush_enable == 1;
    }

    public void setMsgPushEnable(boolean enable) {
        // Maps the flag to 1 or 0 and creates the properties if they are missing.
        properties().msgpush_enable = enable ? 1 : 0;
    }

    /** PIR switch, null until the device reported it. */
    public Integer getPir_on() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Returns Integer so that missing properties read as null rather than 0; the same holds
        // for getPir_strength.
        return p == null ? null : p.pir_on;
    }

    public void setPir_on(int value) {
        properties().pir_on = value;
    }

    public Integer getPir_strength() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.pir_strength;
    }

    public void setPir_strength(int value) {
        properties().pir_strength = value;
    }

    public String getVariableZoom() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.variable_zoom;
    }

    public void setVariableZoom(int value) {
        // Stored as decimal text, so setVariableZoom(2) makes getVariableZoom return "2";
        // setAntiFlickerMode stores its value the same way.
        properties().variable_zoom = String.valueOf(value);
    }

    public String getAntiFlickerMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.anti_flicker_mode;
    }

    public void setAntiFlickerMode(int value) {
        properties().anti_flicker_mode = String.valueOf(value);
    }

    public String getNetworkType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Gives an empty string rather than null when nothing was reported, otherwise the stored
        // number as text.
        return p == null ? "" : String.valueOf(p.network_type);
    }

    public void setNetworkType(int networkType) {
        properties().network_type = networkType;
    }

    public String getTimeZone() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.time_zone;
    }

    public void setTimeZone(String timeZone) {
        properties().time_zone = timeZone;
    }

    /** Daylight saving in force in the device's time zone. */
    public int isIsDls() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.is_dls;
    }

    /** Devices on the new software framework. */
    public boolean getSoftwareFramework() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // "Y" in any case turns it on; null or any other text does not.
        return p != null && "Y".equalsIgnoreCase(p.software_framework);
    }

    public boolean getcanSwitchWifi() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p != null && p.can_switch_wifi;
    }

    public void setcanSwitchWifi(boolean canSwitchWifi) {
        properties().can_switch_wifi = canSwitchWifi;
    }

    /** The full-colour hours the camera reported; none yet: an empty plan, which the time page fills in once saved. */
    public Object getLightSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // A read with a side effect: when properties exist but hold no light_schedule, an empty
        // CommonScheduleBean is stored there and returned, so later reads get that same object;
        // without properties it returns null and creates nothing. setLightSchedule writes
        // new_light_schedule, not this field.
        if (p != null && p.light_schedule == null) {
            p.light_schedule = new CommonScheduleBean();
        }
        return p == null ? null : p.light_schedule;
    }

    public LightingBrightnessParamBean getLightingBrightnessParam() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.getLighting_brightness_param();
    }

    public void setLightingBrightnessParam(LightingBrightnessParamBean param) {
        properties().setLighting_brightness_param(param);
    }

    /** Door locks in low-power mode ("9", as Power management marks it). */
    public boolean isLockLowPowerMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Compares the mode text exactly, so null or any other mode reads as false in both lock
        // checks.
        return p != null && "9".equals(p.getPower_saving_mode());
    }

    /** Door locks in power-saving mode ("8", as Power management marks and writes it). */
    public boolean isLockSavePowerMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p != null && "8".equals(p.getPower_saving_mode());
    }

    /** P2P through the RTC channel rather than TUTK. */
    public boolean isRtcDevice() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p != null && p.p2p_type == 1;
    }

    /**
     * The P2P solution the device runs (its p2p_type): 1 RTC, 2 TUTK, 0 while unknown. A solution
     * switch (DeviceSolutionSwitchingResp.new_type) writes it.
     */
    public int getRtcType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Gives 0 without properties, so an unknown solution and a reported 0 look the same.
        return p == null ? 0 : p.p2p_type;
    }

    public void setRtcType(int rtcType) {
        // Also changes isRtcDevice, which reads the same p2p_type.
        properties().p2p_type = rtcType;
    }

    /** Live video runs this long (ms) before it is interrupted; 15 minutes unless the device says. */
    public static final long DEFAULT_LIVE_INTERRUPTION = 15 * 60 * 1000L;

    public long getLiveInterruptionDuration() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // A missing, zero or negative duration falls back to the default: 15 × 60 × 1000 = 900000
        // ms.
        return p == null || p.live_interruption_duration <= 0 ? DEFAULT_LIVE_INTERRUPTION : p.live_interruption_duration;
    }

    public Long getSDLiveInterruptionDuration() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Same rule for the SD-card duration, with the result boxed to Long.
        return p == null || p.sd_live_interruption_duration <= 0 ? DEFAULT_LIVE_INTERRUPTION : p.sd_live_interruption_duration;
    }

    public int getPtzCovreStatus() {
        // Alias of getPtzCoverState; setPtzCovreStatus writes the same ptz_cover_state field.
        return getPtzCoverState();
    }

    public int getVideoOnOffEnable() {
        // Alias of getVideo_on_off_enable; both setter names write video_on_off_enable.
        return getVideo_on_off_enable();
    }

    public void setVideoOnOffEnable(int value) {
        setVideo_on_off_enable(value);
    }

    public int getVideoOnOffSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.video_on_off_switch;
    }

    public void setVideoOnOffSwitch(int value) {
        properties().video_on_off_switch = value;
    }

    /** Videos with an alarm are marked red ("true" or "1"). */
    public boolean getVieoStandardRed() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Accepts "true" in any case or exactly "1"; null or other text reads as false.
        return p != null && ("true".equalsIgnoreCase(p.video_standard_red) || "1".equals(p.video_standard_red));
    }

    /** A firmware upgrade is available. */
    private boolean hasNew;

    public boolean getHasNew() {
        // Held on the wrapper only; it reads false until setHasNew is called.
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setStreamVideoQuality(Integer quality) {
        // A null argument is stored as 0, here and in setPtzHideMode.
        properties().stream_video_quality = quality == null ? 0 : quality;
    }

    public void setPtzHideMode(Integer mode) {
        properties().ptz_hide_mode = mode == null ? 0 : mode;
    }

    public void setLeftUsage(String leftUsage) {
        properties().left_usage = leftUsage;
    }

    public boolean supportTweCall() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Only twe_call 1 counts as support; 0 or any other value does not.
        return p != null && p.twe_call == 1;
    }

    public boolean supportPreConnect() {
        return deviceInfo.isSupportPreConnect();
    }

    // ---- capabilities (feature ids the device reports) ----

    public static final int FEATURE_DLS = 2043;

    /** The device follows daylight saving itself. */
    public boolean getSupportIsDls() {
        // Feature ids come from the record's feature list, not from the reported properties, so
        // these checks work before the device reports anything.
        return hasFeature(FEATURE_DLS);
    }

    public static final int FEATURE_DL_LOW_POWER_MODE = 2050;
    public static final int FEATURE_INTELLIGENT = 2051;
    public static final int FEATURE_NEW_INDICATOR = 2052;
    public static final int FEATURE_POWER_CENSUS = 2053;

    public boolean supportDlLowPowerMode() {
        return hasFeature(FEATURE_DL_LOW_POWER_MODE);
    }

    public boolean supportIntelligent() {
        return hasFeature(FEATURE_INTELLIGENT);
    }

    public boolean supportNewIndicator() {
        return hasFeature(FEATURE_NEW_INDICATOR);
    }

    public boolean supportPowerCensus() {
        return hasFeature(FEATURE_POWER_CENSUS);
    }

    // ---- phone reminder ----

    /**
     * The phone reminder settings, created on first use so callers can write into them.
     */
    public PhoneReminderSetResponse getTelephoneInfo() {
        // A read that creates: the record gets an empty PhoneReminderSetResponse on the first
        // call, so the telephone getters below never meet a null object, though its fields may
        // still be null.
        if (deviceInfo.getTelephoneInfo() == null) {
            deviceInfo.setTelephoneInfo(new PhoneReminderSetResponse());
        }
        return deviceInfo.getTelephoneInfo();
    }

    public void setTelephoneInfo(PhoneReminderSetResponse telephoneInfo) {
        deviceInfo.setTelephoneInfo(telephoneInfo);
    }

    public String getTelephoneSwitch() {
        // Delegates to getTelephoneInfo, so even this read can add an empty reminder object to the
        // record.
        return getTelephoneInfo().getCall_phone_switch();
    }

    public String getTelephoneStartTime() {
        return getTelephoneInfo().getBegin_time_str();
    }

    public String getTelephoneEndTime() {
        return getTelephoneInfo().getEnd_time_str();
    }

    public String getTelephonePhoneListStr() {
        return getTelephoneInfo().getPhone_list_str();
    }

    /** The numbers of phone_list_str, split at commas; empty without any. */
    public String[] getTelephonePhoneList() {
        String list = getTelephonePhoneListStr();
        if (TextUtils.isEmpty(list)) {
            return new String[0];
        }
        // Java's split drops trailing empty pieces, so "1,2," gives two entries, while ",1" keeps
        // an empty first entry.
        return list.split(",");
    }

    public String getTelephoneFirstNumber() {
        String[] list = getTelephonePhoneList();
        // An empty string, not null, when the list is empty; with a leading comma the first entry
        // is empty as well.
        return list.length == 0 ? "" : list[0];
    }

    private TweCallPkgInfo callPkg() {
        return deviceInfo.getTweCallPkgInfo();
    }

    /** "expired", "unopen" or the open state of the call package. */
    public String getTelephoneCallInfoStatus() {
        TweCallPkgInfo pkg = callPkg();
        return pkg == null ? null : pkg.getStatus();
    }

    public String getTelephoneCallLeftCallCount() {
        TweCallPkgInfo pkg = callPkg();
        // Without a call package the count reads as an empty string, while the status above reads
        // as null.
        return pkg == null ? "" : String.valueOf(pkg.getLeftCallCount());
    }

    public String getTelephoneCallExpiredTime() {
        TweCallPkgInfo pkg = callPkg();
        return pkg == null ? "" : pkg.getExpiredTime();
    }

    // ---- settings kept in the device's properties ----

    public int getWhiteLightSwitch() {
        // Each getter in this run reads 0, or null for text, when no properties exist and never
        // creates them; each setter goes through properties() and so may create the Belvirex
        // block.
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.white_light_switch;
    }

    public void setWhiteLightSwitch(int value) {
        properties().white_light_switch = value;
    }

    public int getAlarmSoundSelect() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.alarm_sound_select;
    }

    public void setAlarmSoundSelect(int value) {
        properties().alarm_sound_select = value;
    }

    public int getAlarmVolume() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.alarm_volume;
    }

    public void setAlarmVolume(int value) {
        properties().alarm_volume = value;
    }

    public int getAudiosenSitiveSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.audio_sensitive_switch;
    }

    public void setAudiosenSitiveSwitch(int value) {
        properties().audio_sensitive_switch = value;
    }

    public int getCarSensitivity() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.car_sensitivity;
    }

    public void setCarSensitivity(int value) {
        properties().car_sensitivity = value;
    }

    public int getCarSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.car_switch;
    }

    public void setCarSwitch(int value) {
        properties().car_switch = value;
    }

    public int getDlSubdividePushType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.dl_subdivide_push_type;
    }

    public void setDlSubdividePushType(int value) {
        properties().dl_subdivide_push_type = value;
    }

    public int getDl_intercom_switch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.dl_intercom_switch;
    }

    public void setDl_intercom_switch(int value) {
        properties().dl_intercom_switch = value;
    }

    public int getDl_reminder_for_goout() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.dl_reminder_for_goout;
    }

    public void setDl_reminder_for_goout(int value) {
        properties().dl_reminder_for_goout = value;
    }

    public int getFlashAlarmMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.flash_alarm_mode;
    }

    public void setFlashAlarmMode(int value) {
        properties().flash_alarm_mode = value;
    }

    public int getLightMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.light_mode;
    }

    public void setLightMode(int value) {
        properties().light_mode = value;
    }

    public int getMdSensitivity() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.md_sensitivity;
    }

    public void setMdSensitivity(int value) {
        properties().md_sensitivity = value;
    }

    public int getNight_vision_mode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.night_vision_mode;
    }

    public void setNight_vision_mode(int value) {
        properties().night_vision_mode = value;
    }

    public int getNight_vision_strategy() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.night_vision_strategy;
    }

    public void setNight_vision_strategy(int value) {
        properties().night_vision_strategy = value;
    }

    public int getPersonSensitivity() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.person_sensitivity;
    }

    public void setPersonSensitivity(int value) {
        properties().person_sensitivity = value;
    }

    public int getPersonSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.person_switch;
    }

    public void setPersonSwitch(int value) {
        properties().person_switch = value;
    }

    public int getPushAlarmType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.push_alarm_type;
    }

    public void setPushAlarmType(int value) {
        properties().push_alarm_type = value;
    }

    public int getRecordType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.record_type;
    }

    public void setRecordType(int value) {
        properties().record_type = value;
    }

    public int getSecurityEnhanceSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.security_enhance_switch;
    }

    public void setSecurityEnhanceSwitch(int value) {
        properties().security_enhance_switch = value;
    }

    public int getVideo_on_off_enable() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.video_on_off_enable;
    }

    public void setVideo_on_off_enable(int value) {
        properties().video_on_off_enable = value;
    }

    public int getYellowLight() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.yellow_light;
    }

    public void setYellowLight(int value) {
        properties().yellow_light = value;
    }

    public String getSecurityEnhancePwd() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.security_enhance_pwd;
    }

    public void setSecurityEnhancePwd(String value) {
        properties().security_enhance_pwd = value;
    }

    public int getCruise_model() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.cruise_model;
    }

    public int getPushRate() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.push_rate;
    }

    public int getFlipMirror() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.flip_mirror;
    }

    public String getXqVersion() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.xq_version;
    }

    public String getP2pRegin() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.p2p_region;
    }

    public String getSecondPw() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.second_pw;
    }

    public String getLeftUsage() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.left_usage;
    }

    public int getFillLightMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.fill_light_mode;
    }

    public int getPtzCoverState() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.ptz_cover_state;
    }

    public int getAutoTrack() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.auto_track;
    }

    public int getBuzzer() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.buzzer;
    }

    public int getPerson_track_enable() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.person_track_enable;
    }

    public void setPerson_track_enable(int value) {
        properties().person_track_enable = value;
    }

    public int getCruise_switch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.cruise_switch;
    }

    public int getPetDetect() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.pet_detect;
    }

    public int getCrySensitiveSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.cry_sensitive_switch;
    }

    public int getFixedTimeRebootSwitchStatus() {
        // the switch the restart page sets travels in the schedule it sends (switch_enable)
        FixedTimeRebootBean bean = getFixedTimeRebootBean();
        // Without a reboot schedule the switch reads 0.
        return bean == null ? 0 : bean.getSwitch_enable();
    }

    public int getIntelligentLinkageSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.intelligent_linkage_switch;
    }

    public int getPtzHideMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.ptz_hide_mode;
    }

    public int getAntiPrySwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.anti_pry_switch;
    }

    public int getStreamVideoQuality() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.stream_video_quality;
    }

    public int getMsgPushEnableValue() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.msgpush_enable;
    }

    public int getVolume() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.volume;
    }

    public String getSoundAlarmType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.sound_alarm_type;
    }

    public String getSdcardFeature() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.sdcard_feature;
    }

    public String getSSID() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.ssid;
    }

    public void setSSID(String ssid) {
        properties().ssid = ssid;
    }

    /** Recording quality 0..3, -1 while the device has not reported it. */
    public int getRecordQuality() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // rec_stream is compared with null, so an unreported quality gives -1 while a reported 0
        // stays 0.
        return p == null || p.rec_stream == null ? -1 : p.rec_stream;
    }

    public void setRecordQuality(int quality) {
        // Stores the value as given, creating the properties if needed.
        properties().rec_stream = quality;
    }

    public String getMacAddress() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.mac_address;
    }

    public String getMBQPairCode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.mbq_pair_code;
    }

    public String getIMei() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.imei;
    }

    public String getIMeiNew() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.imei_new;
    }

    public String getICCID() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.iccid;
    }

    public String getICCIDNew() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.iccid_new;
    }

    public String getNetworkCarrier() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.network_carrier;
    }

    public ScheduleBean getNewRecordSchedule() {
        // These schedule getters return the stored objects themselves, so changing a returned
        // schedule changes the properties directly.
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.record_schedule;
    }

    public ScheduleBean getNewMsgPushSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.newmsg_push_schedule;
    }

    public ScheduleBean getNewLightSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.new_light_schedule;
    }

    public ScheduleBean getPtzHideSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.ptz_hide_schedule;
    }

    public ScheduleBean getAlarmSoundSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.alarm_sound_schedule;
    }

    public ScheduleBean getFlashAlarmTimeSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.flash_alarm_time_schedule;
    }

    public ScheduleBean getVideoOnOffSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.video_on_off_schedule;
    }

    public CommonScheduleBean getOldMsgPushSchedule() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.msgpush_schedule;
    }

    public FixedTimeRebootBean getFixedTimeRebootBean() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.fixed_time_reboot;
    }

    public CruiseSettingBean getCruiseSet() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.cruise_set;
    }

    public CruiseSettingBean getSecondCruiseSet() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.second_cruise_set;
    }

    public void setFillLightMode(int value) {
        properties().fill_light_mode = value;
    }

    public void setIntelligentLinkageSwitch(int value) {
        properties().intelligent_linkage_switch = value;
    }

    public void setPtzHideSchedule(ScheduleBean value) {
        properties().ptz_hide_schedule = value;
    }

    public void setFixedTimeRebootBean(FixedTimeRebootBean value) {
        properties().fixed_time_reboot = value;
    }

    public void setNewMsgPushSchedule(ScheduleBean value) {
        properties().newmsg_push_schedule = value;
    }

    /**
     * Writes the same record_schedule as setNewRecordSchedule; the CommonScheduleBean overload
     * further down writes the wrapper's own plan instead, and the argument's static type picks
     * which one runs.
     */
    public void setRecordSchedule(ScheduleBean value) {
        properties().record_schedule = value;
    }

    /**
     * The single-period record plan (start, stop, week days 1..7); until one is set, the plan the device
     * reported (record_schedule): its times (the whole day without them) and days (every day without them).
     */
    public CommonScheduleBean getRecordSchedule() {
        // Built once from the reported plan and then cached; later changes to record_schedule do
        // not refresh it until the CommonScheduleBean overload of setRecordSchedule replaces it.
        if (recordSchedule == null) {
            ScheduleBean reported = getNewRecordSchedule();
            recordSchedule = new CommonScheduleBean();
            // Missing times fall back to the whole day independently: a reported start of
            // "08:00:00" with no stop gives 08:00:00 to 23:59:59.
            recordSchedule.setStart_time(reported == null || reported.start_time == null ? "00:00:00" : reported.start_time);
            recordSchedule.setStop_time(reported == null || reported.stop_time == null ? "23:59:59" : reported.stop_time);
            List<Integer> week = new ArrayList<>();
            // Walks days 1..7 in order, so the result is sorted and unique, and reported days
            // outside that range are dropped: a reported [3, 1, 3, 9] gives [1, 3], and a null
            // week gives all seven.
            for (int day = 1; day <= 7; day++) {
                if (reported == null || reported.getWeek() == null || reported.getWeek().contains(day)) {
                    week.add(day);
                }
            }
            recordSchedule.setWeek(week);
        }
        return recordSchedule;
    }

    /**
     * Replaces only the cached plan, not the device properties; null clears it, so the next
     * getRecordSchedule rebuilds it from record_schedule.
     */
    public void setRecordSchedule(CommonScheduleBean value) {
        recordSchedule = value;
    }

    public void setLightSchedule(ScheduleBean value) {
        // Writes new_light_schedule, the field getNewLightSchedule reads, just as
        // setNewLightSchedule does.
        properties().new_light_schedule = value;
    }

    public void setNewRecordSchedule(ScheduleBean value) {
        properties().record_schedule = value;
    }

    public void setNewLightSchedule(ScheduleBean value) {
        properties().new_light_schedule = value;
    }

    public void setCruiseSet(CruiseSettingBean value) {
        properties().cruise_set = value;
    }

    public void setSecondCruiseSet(CruiseSettingBean value) {
        properties().second_cruise_set = value;
    }

    public void setFlashAlarmTimeSchedule(ScheduleBean value) {
        properties().flash_alarm_time_schedule = value;
    }

    public void setAlarmSoundSchedule(ScheduleBean value) {
        properties().alarm_sound_schedule = value;
    }

    public void setVideoOnOffSchedule(ScheduleBean value) {
        properties().video_on_off_schedule = value;
    }

    public void setDetectType(int value) {
        // Read back through getDetectionType.
        properties().detect_type = value;
    }

    public int getDetectionType() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.detect_type;
    }

    public void setMdArea(int value) {
        properties().md_area = value;
    }

    public void setPdArea(int value) {
        properties().pd_area = value;
    }

    public void setPetArea(int value) {
        properties().pet_area = value;
    }

    public void setVehicleArea(int value) {
        properties().vehicle_area = value;
    }

    public void setVideoStandardRed(String value) {
        properties().video_standard_red = value;
    }

    public void setPtzCovreStatus(int value) {
        properties().ptz_cover_state = value;
    }

    public void setPetDetection(int value) {
        properties().pet_detect = value;
    }

    public void setCryDetection(int value) {
        // Writes cry_sensitive_switch, the field read by getCrySensitiveSwitch and getCryDect, not
        // cry_sensitive.
        properties().cry_sensitive_switch = value;
    }

    public int getMdArea() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.md_area;
    }

    public int getPdArea() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.pd_area;
    }

    public int getPetArea() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.pet_area;
    }

    public int getVehicleArea() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.vehicle_area;
    }

    public int getParcelArea() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.parcel_area;
    }

    public int getCryDect() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        // Same field as getCrySensitiveSwitch.
        return p == null ? 0 : p.cry_sensitive_switch;
    }

    public int getParcelDetect() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.parcel_detect;
    }

    public void setParcelDetection(int value) {
        properties().parcel_detect = value;
    }

    public int getFaceDetect() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.face_detect;
    }

    public void setFaceDetection(int value) {
        properties().face_detect = value;
    }

    public int getFlashAlarm() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.flash_alarm;
    }

    public void setFlashAlarm(int value) {
        properties().flash_alarm = value;
    }

    public int getPetSenSitiveSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.pet_sensitive_switch;
    }

    public void setPetSenSitiveSwitch(int value) {
        properties().pet_sensitive_switch = value;
    }

    public void setPetSensitivity(int value) {
        // Writes the same pet_sensitive_switch as setPetSenSitiveSwitch.
        properties().pet_sensitive_switch = value;
    }

    public int getCrySensitive() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.cry_sensitive;
    }

    public void setCrySensitive(int value) {
        properties().cry_sensitive = value;
    }

    public void setFireSensitive(int value) {
        properties().fire_sensitive = value;
    }

    public void setGestureSensitive(int value) {
        properties().gesture_sensitive = value;
    }

    public int getParcelSenSitiveSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.parcel_sensitive_switch;
    }

    public void setParcelSenSitiveSwitch(int value) {
        properties().parcel_sensitive_switch = value;
    }

    public void setCloudStoragePauseState(String value) {
        // Goes to the record rather than the properties, so it creates no Belvirex block.
        deviceInfo.setCloudStoragePauseState(value);
    }

    public void setFlipMirror(int value) {
        properties().flip_mirror = value;
    }

    public void setAutoTrack(int value) {
        properties().auto_track = value;
    }

    /** Status light, 1 on. */
    public int getLed() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.led;
    }

    public void setLed(int value) {
        properties().led = value;
    }

    /** Stop recording when the battery runs low, 1 on (the device reports it as low_battery_push_switch). */
    public int getLowBatteryStopRecord() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.low_battery_push_switch;
    }

    public void setLowBatteryStopRecord(int value) {
        properties().low_battery_push_switch = value;
    }

    public String getRelay1Switch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.relay1_switch;
    }

    public void setRelay1Switch(String value) {
        properties().relay1_switch = value;
    }

    public String getRelay2Switch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.relay2_switch;
    }

    public void setRelay2Switch(String value) {
        properties().relay2_switch = value;
    }

    /** HDR (wide dynamic range), 1 on. */
    public int getSupportHdrMode() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.wdr_mode;
    }

    public void setSupportHdrMode(int value) {
        properties().wdr_mode = value;
    }

    /** Screen rotation as a FlipMirrorEnum code, 3 rotated. */
    public int getLcdRotation() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.lcd_rotation;
    }

    public void setLcdRotation(int value) {
        properties().lcd_rotation = value;
    }

    public int getChild_lock_status() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? 0 : p.child_lock_status;
    }

    public void setChild_lock_status(int value) {
        properties().child_lock_status = value;
    }

    /** "true" or "false": whether the device offers regional (area) detection; null until read. */
    public String getIsSupportRegionalDetection() {
        // Held on the wrapper and never derived from the properties; it stays null until
        // setIsSupportRegionalDetection is called.
        return isSupportRegionalDetection;
    }

    public void setIsSupportRegionalDetection(String value) {
        this.isSupportRegionalDetection = value;
    }

    public void setBuzzer(int value) {
        properties().buzzer = value;
    }

    /** Push of the help (elevator call) button, "1" on; null while unknown. */
    public String getHelpBtnPushSwitch() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.help_btn_push_switch;
    }

    public void setHelpBtnPushSwitch(String value) {
        properties().help_btn_push_switch = value;
    }

    public String getIPAddress() {
        BelvirexDeviceProperties p = getBelvirexDeviceBean();
        return p == null ? null : p.ip_address;
    }

    /** The firmware version as the number getDeviceVersionInt reads back. */
    public void setDeviceVersion(int version) {
        // Stored as plain decimal text, so setDeviceVersion(2105) reads back as 2105 from
        // getDeviceVersionInt, while getDeviceVersion returns "2105" with no dots.
        deviceInfo.setDeviceVersion(String.valueOf(version));
    }
}
