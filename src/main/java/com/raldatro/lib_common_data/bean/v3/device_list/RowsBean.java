/*
 * Models one row of the V5 device list with camel-case names, while DeviceInfo holds the app's
 * form of a device. Many fields share a name and type with DeviceInfo's, but uid, mqttOfflineTime,
 * clusterUrl, lowPowerConsumption, fcPackageStatus, isSupportPhoneReminder and preConnect do not,
 * and the two vendor blocks use different types. A copy from a row into a DeviceInfo therefore has
 * to pair those fields by hand. The same row type is reused as
 * DeviceDetailResponse.DataBean.deviceListInfo.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One device row of the V5 device list.
 */
public class RowsBean implements Serializable {
    /**
     * DeviceInfo spells this uId with getter getUId, so the names differ in case and don't match
     * exactly.
     */
    private String uid;
    private String solution;
    /**
     * Typed as the nested RowsBean.AliLVDeviceInfo, which inside this file shadows the package's
     * top-level AliLVDeviceInfo; DeviceInfo.alilv_info uses the top-level type, so neither can be
     * assigned to the other.
     */
    private AliLVDeviceInfo aliLVDeviceInfo;
    /**
     * Typed as the nested BelvirexDeviceInfoBean, not BelvirexDeviceInfo, so it can't be put into
     * DeviceInfo.belvirex_info directly.
     */
    private BelvirexDeviceInfoBean belvirexDeviceInfo;
    /**
     * DeviceInfo keeps this as mqtt_offline_time, also a long; it reads 0 when never set.
     */
    private long mqttOfflineTime;
    private String clusterId;
    private String mongoClusterId;
    /**
     * DeviceInfo has no clusterUrl field, so this value is lost unless a copy maps it by hand.
     */
    private String clusterUrl;
    /**
     * An int, so a missing value reads as 0 and can't be told apart from a real 0.
     */
    private int status;
    /**
     * DeviceInfo has no field of this name, so a copy by matching names would drop it.
     */
    private boolean lowPowerConsumption;
    /**
     * Both this class and DeviceInfo name the field isFlow and the getter isIsFlow, so these match
     * by name.
     */
    private boolean isFlow;
    /**
     * Spelled fcPackageStatus here but fcPakcageStatus in DeviceInfo, so the two getters are named
     * differently.
     */
    private int fcPackageStatus;
    private String capacity;
    private String deviceVersion;
    /**
     * The cs and fc strings match DeviceInfo's in name and type, but here they are private, while
     * DeviceInfo also exposes them as public fields.
     */
    private String csClaimStatus;
    private String csVasType;
    private String fcVasType;
    private String csDisplay;
    /**
     * Unlike DeviceInfo, this class offers only isRadical, not getRadical.
     */
    private boolean radical;
    /**
     * The getter is isIsSupportPhoneReminder; DeviceInfo has no field of this name, so a copy by
     * matching names would drop it.
     */
    private boolean isSupportPhoneReminder;
    private int callStatus;
    /**
     * DeviceInfo has no preConnect field, so this value too must be paired by hand.
     */
    private boolean preConnect;
    private String devicePwd;
    private int algOpenStatus;
    private int supportNewCloud;
    /** the numbered features of the device (e.g. 2051 intelligent algorithms), which DeviceInfo keeps under the same name */
    private List<Integer> featureList;
    /** the device's phone-call reminder package (its status "open", "unopen" or "expired"), which DeviceInfo keeps under the same name */
    private TweCallPkgInfo tweCallPkgInfo;
    /** an opened cloud package's recording paused ("1") or not ("0"), which DeviceInfo keeps under the same name */
    private String cloudStoragePauseState;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public AliLVDeviceInfo getAliLVDeviceInfo() {
        return aliLVDeviceInfo;
    }

    public void setAliLVDeviceInfo(AliLVDeviceInfo aliLVDeviceInfo) {
        this.aliLVDeviceInfo = aliLVDeviceInfo;
    }

    public BelvirexDeviceInfoBean getBelvirexDeviceInfo() {
        return belvirexDeviceInfo;
    }

    public void setBelvirexDeviceInfo(BelvirexDeviceInfoBean belvirexDeviceInfo) {
        this.belvirexDeviceInfo = belvirexDeviceInfo;
    }

    public long getMqttOfflineTime() {
        return mqttOfflineTime;
    }

    public void setMqttOfflineTime(long mqttOfflineTime) {
        this.mqttOfflineTime = mqttOfflineTime;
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

    public String getClusterUrl() {
        return clusterUrl;
    }

    public void setClusterUrl(String clusterUrl) {
        this.clusterUrl = clusterUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isLowPowerConsumption() {
        return lowPowerConsumption;
    }

    public void setLowPowerConsumption(boolean lowPowerConsumption) {
        this.lowPowerConsumption = lowPowerConsumption;
    }

    public boolean isIsFlow() {
        return isFlow;
    }

    public void setIsFlow(boolean isFlow) {
        this.isFlow = isFlow;
    }

    public int getFcPackageStatus() {
        return fcPackageStatus;
    }

    public void setFcPackageStatus(int fcPackageStatus) {
        this.fcPackageStatus = fcPackageStatus;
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

    public String getCsClaimStatus() {
        return csClaimStatus;
    }

    public void setCsClaimStatus(String csClaimStatus) {
        this.csClaimStatus = csClaimStatus;
    }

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

    public boolean isRadical() {
        return radical;
    }

    public void setRadical(boolean radical) {
        this.radical = radical;
    }

    public boolean isIsSupportPhoneReminder() {
        return isSupportPhoneReminder;
    }

    public void setIsSupportPhoneReminder(boolean isSupportPhoneReminder) {
        this.isSupportPhoneReminder = isSupportPhoneReminder;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public boolean isPreConnect() {
        return preConnect;
    }

    public void setPreConnect(boolean preConnect) {
        this.preConnect = preConnect;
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
     * Returns the stored list itself, so changes a caller makes show up in this row; null when
     * never set.
     */
    public List<Integer> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<Integer> featureList) {
        this.featureList = featureList;
    }

    public TweCallPkgInfo getTweCallPkgInfo() {
        return tweCallPkgInfo;
    }

    public void setTweCallPkgInfo(TweCallPkgInfo tweCallPkgInfo) {
        this.tweCallPkgInfo = tweCallPkgInfo;
    }

    public String getCloudStoragePauseState() {
        return cloudStoragePauseState;
    }

    public void setCloudStoragePauseState(String cloudStoragePauseState) {
        this.cloudStoragePauseState = cloudStoragePauseState;
    }

    /**
     * Because it is nested in RowsBean, the name AliLVDeviceInfo in this file means this class,
     * which is why its ipc list reaches the top-level class's IpcBean only through the fully
     * qualified name.
     */
    public static class AliLVDeviceInfo implements Serializable {
        private String productKey;
        private String deviceName;
        private String productModel;
        private String nickName;
        /**
         * owned is a String, not a boolean or int, so checks compare text and must allow for null.
         */
        private String owned;
        private List<com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo.IpcBean> ipc;
        private String deviceType;

        public String getProductKey() {
            return productKey;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOwned() {
            return owned;
        }

        public void setOwned(String owned) {
            this.owned = owned;
        }

        public List<com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo.IpcBean> getIpc() {
            return ipc;
        }

        public void setIpc(List<com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo.IpcBean> ipc) {
            this.ipc = ipc;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

    }

    /**
     * Has the same four values as BelvirexDeviceInfo under camel-case names but no properties;
     * unset ints read 0, which is neither owner (1) nor shared (2) and not online (1).
     */
    public static class BelvirexDeviceInfoBean implements Serializable {
        private int relationType;
        private int isOnline;
        private String deviceModel;
        private String nickName;

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }
}
