/*
 * Models a device detail reply in which data is a list of DataBean. Each DataBean bundles one
 * device's list row (the same RowsBean the V5 list uses), its named features, its flow card and
 * cloud storage packages, its settings (the DataBean of DeviceSettingResponse), a filter flag and
 * habit entries. Every part is a separate reference that stays null when absent, and DataBean and
 * FeatureListBean implement Serializable so a detail can be kept or passed whole.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import java.io.Serializable;
import java.util.List;

public class DeviceDetailResponse extends NewBaseHeader implements Serializable {
    /**
     * Kept as a list, so even a reply about one device has to be read by index after a null and
     * empty check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The detail of one device: its list row, features, packages and settings.
     */
    public static class DataBean implements Serializable {
        private RowsBean deviceListInfo;
        /**
         * Holds features as name and value strings, unlike RowsBean.featureList and
         * DeviceInfo.featureList, which hold bare integers.
         */
        private List<FeatureListBean> featureList;
        private FcInfoResponse fcPkgInfo;
        private CsInfoResponse csPkgInfo;
        /**
         * Reuses the settings DataBean, so properties, hot spot and push settings arrive in the
         * same shape as a DeviceSettingResponse.
         */
        private DeviceSettingResponse.DataBean deviceSettingsInfo;
        /**
         * A primitive boolean, so a reply without it reads as false.
         */
        private boolean filterOpen;
        private List<UserHabitInfoBean> userHabitsList;

        public RowsBean getDeviceListInfo() {
            return deviceListInfo;
        }

        public void setDeviceListInfo(RowsBean deviceListInfo) {
            this.deviceListInfo = deviceListInfo;
        }

        public List<FeatureListBean> getFeatureList() {
            return featureList;
        }

        public void setFeatureList(List<FeatureListBean> featureList) {
            this.featureList = featureList;
        }

        public FcInfoResponse getFcPkgInfo() {
            return fcPkgInfo;
        }

        public void setFcPkgInfo(FcInfoResponse fcPkgInfo) {
            this.fcPkgInfo = fcPkgInfo;
        }

        public CsInfoResponse getCsPkgInfo() {
            return csPkgInfo;
        }

        public void setCsPkgInfo(CsInfoResponse csPkgInfo) {
            this.csPkgInfo = csPkgInfo;
        }

        public DeviceSettingResponse.DataBean getDeviceSettingsInfo() {
            return deviceSettingsInfo;
        }

        public void setDeviceSettingsInfo(DeviceSettingResponse.DataBean deviceSettingsInfo) {
            this.deviceSettingsInfo = deviceSettingsInfo;
        }

        public boolean isFilterOpen() {
            return filterOpen;
        }

        public void setFilterOpen(boolean filterOpen) {
            this.filterOpen = filterOpen;
        }

        public List<UserHabitInfoBean> getUserHabitsList() {
            return userHabitsList;
        }

        public void setUserHabitsList(List<UserHabitInfoBean> userHabitsList) {
            this.userHabitsList = userHabitsList;
        }

        /**
         * One feature as a name/value pair of strings; a numeric value has to be parsed by whoever
         * reads it.
         */
        public static class FeatureListBean implements Serializable {
            private String featureName;
            private String featureValue;

            public String getFeatureName() {
                return featureName;
            }

            public void setFeatureName(String featureName) {
                this.featureName = featureName;
            }

            public String getFeatureValue() {
                return featureValue;
            }

            public void setFeatureValue(String featureValue) {
                this.featureValue = featureValue;
            }

        }
    }
}
