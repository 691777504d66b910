/*
 * Holds one device as the app keeps it: identity and solution, two vendor blocks, flow card and
 * CUCardInfo data, connection details, cloud storage and flow card package states, phone reminder
 * data, grouping, feature lists and display flags, each as a plain field with its own getter and
 * setter. Nothing is computed or checked, and every getter returns the stored value or reference
 * as is, so lists and maps handed out are the live ones. Four cloud storage and flow card strings
 * are also public fields, and bannerData alone starts as an empty list rather than null.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server's record of one device (device list / device detail) in the form the app keeps it.
 */
public class DeviceInfo implements Serializable {
    /**
     * RowsBean spells its field uid with getUid, so code copying between the two names each side
     * explicitly.
     */
    private String uId;
    private String solution;
    /**
     * Uses the package's top-level AliLVDeviceInfo, not the RowsBean.AliLVDeviceInfo that list
     * rows carry, so a row's block can't be stored here without converting it.
     */
    private AliLVDeviceInfo alilv_info;
    /**
     * Carries properties besides the four basic values, which RowsBean.BelvirexDeviceInfoBean
     * lacks, so properties stays null when this block is filled from a row alone.
     */
    private BelvirexDeviceInfo belvirex_info;
    /**
     * Same type as FcInfoResponse.flowCardInfo, so the detail reply's flow card can be stored here
     * as is.
     */
    private FlowCardInfo flow_card_info;
    private long mqtt_offline_time;
    private String clusterId;
    private String mongoClusterId;
    private String mqtt_url;
    /**
     * Ints here read 0 when never set, which can't be told apart from a real 0 value.
     */
    private int status;
    private boolean lowPowerDevice;
    private boolean isFlow;
    /**
     * Spelled fcPakcageStatus, unlike RowsBean's fcPackageStatus, so a search for one name misses
     * the other.
     */
    private int fcPakcageStatus;
    private String capacity;
    private String deviceVersion;
    /**
     * CloudStorageClaimStatus: "true" once the free cloud storage was claimed
     */
    public String csClaimStatus;
    /**
     * CloudStorageVasType: 0 none, 1 general plan, 2 vip plan
     */
    public String csVasType;
    /**
     * FlowCardVasType: 0 none, 1 general, 2 vip plan
     */
    public String fcVasType;
    /**
     * CloudStorageDisplay: the cloud storage state shown (see CSDisplay)
     */
    public String csDisplay;
    /**
     * Unlike the four public cs and fc strings above, csType and every field after it are private
     * and reached only through accessors.
     */
    private String csType;
    private String csBuyGuide;
    private String cloudStoragePauseState;
    private boolean inSpirit;
    private boolean radical;
    /**
     * RowsBean has no showTelephoneCall field, so this isn't filled by copying a row by matching
     * names.
     */
    private boolean showTelephoneCall;
    private int callStatus;
    private boolean supportPreConnect;
    private String devicePwd;
    private int algOpenStatus;
    private int supportNewCloud;
    /**
     * Features as bare integers; deviceFeatures holds a string map and DeviceDetailResponse's
     * featureList holds name/value pairs, three shapes that must not be mixed up.
     */
    private List<Integer> featureList;
    private List<Integer> sharePermission;
    /**
     * Holds the reminder in PhoneReminderSetResponse form, so a CallInfoResponse.DataBean has to
     * be converted before it can be stored here.
     */
    private PhoneReminderSetResponse telephoneInfo;
    /**
     * Same TweCallPkgInfo type as RowsBean.tweCallPkgInfo, so a row's package reference can be
     * stored here as is.
     */
    private TweCallPkgInfo tweCallPkgInfo;
    /**
     * 16 for the three-lens devices
     */
    private int binocularLensType;
    private boolean sharing;
    private String csLiveThumbnailTips;
    /**
     * Starts as an empty ArrayList on a new instance so first reads need no null check, but
     * setBannerData accepts null and the getter then returns null.
     */
    private List<GetBannerDetailResponse.DataBean> bannerData = new ArrayList<>();
    /**
     * Never initialized, so getDeviceFeatures returns null until a map is set.
     */
    private Map<String,String> deviceFeatures;
    /**
     * CUCardInfo declares no fields, so this reference tells only whether a card block is present
     * or null.
     */
    private CUCardInfo cucard_info;
    private String agentCode;
    /**
     * 1 shows the AI corner mark on the device's picture
     */
    private int showAICornerMarker;
    /**
     * the device's group, 0 for none
     */
    private int groupingId;
    /**
     * Kept beside groupingId with nothing tying the two, so setting one leaves the other
     * unchanged.
     */
    private String groupingName;
    /**
     * shown in the list of all devices
     */
    private boolean allGroupingId;
    private boolean supportBigModel;
    private int algButtonStatus;
    /**
     * "Y" while an unclaimed package waits
     */
    private String isExistUnclaimedPkg;
    /**
     * 1 while a promotion runs for the device
     */
    private int hasPromotion;
    /**
     * 1 plays live video muted
     */
    private int liveMuteSwitch;
    /**
     * A property holder separate from belvirex_info.properties, with its own
     * LocalModeDeviceProperties type.
     */
    private LocalModeDeviceProperties localProperties;

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public AliLVDeviceInfo getAlilv_info() {
        return alilv_info;
    }

    public void setAlilv_info(AliLVDeviceInfo alilv_info) {
        this.alilv_info = alilv_info;
    }

    public BelvirexDeviceInfo getBelvirex_info() {
        return belvirex_info;
    }

    public void setBelvirex_info(BelvirexDeviceInfo belvirex_info) {
        this.belvirex_info = belvirex_info;
    }

    public FlowCardInfo getFlow_card_info() {
        return flow_card_info;
    }

    public void setFlow_card_info(FlowCardInfo flow_card_info) {
        this.flow_card_info = flow_card_info;
    }

    public long getMqtt_offline_time() {
        return mqtt_offline_time;
    }

    public void setMqtt_offline_time(long mqtt_offline_time) {
        this.mqtt_offline_time = mqtt_offline_time;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getMongoClusterId() {
        return mongoClusterId;
    }

    public void setMongoClusterId(String mongoClusterId) {
        this.mongoClusterId = mongoClusterId;
    }

    public String getMqtt_url() {
        return mqtt_url;
    }

    public void setMqtt_url(String mqtt_url) {
        this.mqtt_url = mqtt_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isLowPowerDevice() {
        return lowPowerDevice;
    }

    public void setLowPowerDevice(boolean lowPowerDevice) {
        this.lowPowerDevice = lowPowerDevice;
    }

    public boolean isIsFlow() {
        return isFlow;
    }

    public void setIsFlow(boolean isFlow) {
        this.isFlow = isFlow;
    }

    public int getFcPakcageStatus() {
        return fcPakcageStatus;
    }

    public void setFcPakcageStatus(int fcPakcageStatus) {
        this.fcPakcageStatus = fcPakcageStatus;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    /**
     * csClaimStatus is public, so code can change it without this setter; the getter and the field
     * always give the same value.
     */
    public String getCsClaimStatus() {
        return csClaimStatus;
    }

    public void setCsClaimStatus(String csClaimStatus) {
        this.csClaimStatus = csClaimStatus;
    }

    /**
     * The plan is a String, so "1" must be compared as text; an unset field is null, matching none
     * of the listed values, and "1".equals(getCsVasType()) stays false on null instead of
     * throwing.
     */
    public String getCsVasType() {
        return csVasType;
    }

    public void setCsVasType(String csVasType) {
        this.csVasType = csVasType;
    }

    public String getFcVasType() {
        return fcVasType;
    }

    public void setFcVasType(String fcVasType) {
        this.fcVasType = fcVasType;
    }

    public String getCsDisplay() {
        return csDisplay;
    }

    public void setCsDisplay(String csDisplay) {
        this.csDisplay = csDisplay;
    }

    public String getCsType() {
        return csType;
    }

    public void setCsType(String csType) {
        this.csType = csType;
    }

    public String getCsBuyGuide() {
        return csBuyGuide;
    }

    public void setCsBuyGuide(String csBuyGuide) {
        this.csBuyGuide = csBuyGuide;
    }

    public String getCloudStoragePauseState() {
        return cloudStoragePauseState;
    }

    public void setCloudStoragePauseState(String cloudStoragePauseState) {
        this.cloudStoragePauseState = cloudStoragePauseState;
    }

    public boolean isInSpirit() {
        return inSpirit;
    }

    public void setInSpirit(boolean inSpirit) {
        this.inSpirit = inSpirit;
    }

    /**
     * isRadical and getRadical both read the same radical field, so either may be used and they
     * always agree.
     */
    public boolean isRadical() {
        return radical;
    }

    public boolean getRadical() {
        return radical;
    }

    public void setRadical(boolean radical) {
        this.radical = radical;
    }

    public boolean isShowTelephoneCall() {
        return showTelephoneCall;
    }

    public void setShowTelephoneCall(boolean showTelephoneCall) {
        this.showTelephoneCall = showTelephoneCall;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public boolean isSupportPreConnect() {
        return supportPreConnect;
    }

    public void setSupportPreConnect(boolean supportPreConnect) {
        this.supportPreConnect = supportPreConnect;
    }

    public String getDevicePwd() {
        return devicePwd;
    }

    public void setDevicePwd(String devicePwd) {
        this.devicePwd = devicePwd;
    }

    public int getAlgOpenStatus() {
        return algOpenStatus;
    }

    public void setAlgOpenStatus(int algOpenStatus) {
        this.algOpenStatus = algOpenStatus;
    }

    public int getSupportNewCloud() {
        return supportNewCloud;
    }

    public void setSupportNewCloud(int supportNewCloud) {
        this.supportNewCloud = supportNewCloud;
    }

    /**
     * Returns the live list or null, so callers check for null before calling contains.
     */
    public List<Integer> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<Integer> featureList) {
        this.featureList = featureList;
    }

    public List<Integer> getSharePermission() {
        return sharePermission;
    }

    public void setSharePermission(List<Integer> sharePermission) {
        this.sharePermission = sharePermission;
    }

    public PhoneReminderSetResponse getTelephoneInfo() {
        return telephoneInfo;
    }

    public void setTelephoneInfo(PhoneReminderSetResponse telephoneInfo) {
        this.telephoneInfo = telephoneInfo;
    }

    public TweCallPkgInfo getTweCallPkgInfo() {
        return tweCallPkgInfo;
    }

    public void setTweCallPkgInfo(TweCallPkgInfo tweCallPkgInfo) {
        this.tweCallPkgInfo = tweCallPkgInfo;
    }

    public int getBinocularLensType() {
        return binocularLensType;
    }

    public void setBinocularLensType(int binocularLensType) {
        this.binocularLensType = binocularLensType;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public String getCsLiveThumbnailTips() {
        return csLiveThumbnailTips;
    }

    public void setCsLiveThumbnailTips(String csLiveThumbnailTips) {
        this.csLiveThumbnailTips = csLiveThumbnailTips;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this record.
     */
    public List<GetBannerDetailResponse.DataBean> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<GetBannerDetailResponse.DataBean> bannerData) {
        this.bannerData = bannerData;
    }

    public Map<String,String> getDeviceFeatures() {
        return deviceFeatures;
    }

    public void setDeviceFeatures(Map<String,String> deviceFeatures) {
        this.deviceFeatures = deviceFeatures;
    }

    public CUCardInfo getCucard_info() {
        return cucard_info;
    }

    public void setCucard_info(CUCardInfo cucard_info) {
        this.cucard_info = cucard_info;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public int getShowAICornerMarker() {
        return showAICornerMarker;
    }

    public void setShowAICornerMarker(int showAICornerMarker) {
        this.showAICornerMarker = showAICornerMarker;
    }

    /**
     * Reads 0 for a device in no group, the same value an unset field has, so the two cases look
     * alike.
     */
    public int getGroupingId() {
        return groupingId;
    }

    public void setGroupingId(int groupingId) {
        this.groupingId = groupingId;
    }

    public String getGroupingName() {
        return groupingName;
    }

    public void setGroupingName(String groupingName) {
        this.groupingName = groupingName;
    }

    public boolean isAllGroupingId() {
        return allGroupingId;
    }

    public void setAllGroupingId(boolean allGroupingId) {
        this.allGroupingId = allGroupingId;
    }

    public boolean isSupportBigModel() {
        return supportBigModel;
    }

    public void setSupportBigModel(boolean supportBigModel) {
        this.supportBigModel = supportBigModel;
    }

    public int getAlgButtonStatus() {
        return algButtonStatus;
    }

    public void setAlgButtonStatus(int algButtonStatus) {
        this.algButtonStatus = algButtonStatus;
    }

    /**
     * Compare with "Y".equals(getIsExistUnclaimedPkg()) so a null field gives false rather than a
     * NullPointerException.
     */
    public String getIsExistUnclaimedPkg() {
        return isExistUnclaimedPkg;
    }

    public void setIsExistUnclaimedPkg(String isExistUnclaimedPkg) {
        this.isExistUnclaimedPkg = isExistUnclaimedPkg;
    }

    public int getHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(int hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public int getLiveMuteSwitch() {
        return liveMuteSwitch;
    }

    public void setLiveMuteSwitch(int liveMuteSwitch) {
        this.liveMuteSwitch = liveMuteSwitch;
    }

    public LocalModeDeviceProperties getLocalProperties() {
        return localProperties;
    }

    public void setLocalProperties(LocalModeDeviceProperties localProperties) {
        this.localProperties = localProperties;
    }

}
