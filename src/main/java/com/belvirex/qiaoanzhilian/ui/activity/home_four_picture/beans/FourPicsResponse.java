/*
 * Holds one page of the multi-screen device list, with the header fields inherited from
 * NewBaseHeader and the page itself under data. DataUtils turns each row into a MYDeviceInfo for
 * the P2P layer. It also reads each row's picked channels to build tiles and save requests, and
 * splits rows on the chooser flag fourSelect. Both list getters create their list on first read,
 * so callers can walk rows and channels without null checks.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getUserAllMultiScreenList / getUserMultiScreenList: one page of the account's devices that can
 * be shown in the multi-screen view, each with the screen numbers (channels) the user picked for it.
 */
public class FourPicsResponse extends NewBaseHeader implements Serializable {

    /**
     * Null until set; getData does not create it the way the list getters below do, so callers
     * must check it before reading rows.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private List<RowsDTO> rows;
        /**
         * Stored as received; nothing in this class checks or reads it.
         */
        private String nextStartRowKey;
        /**
         * "N": the account has the multi-screen view switched off
         */
        private String supportMultiScreen;

        public List<RowsDTO> getRows() {
            // A missing list is replaced by an empty one that is also stored, so rows added to the
            // returned list stay in this page. After setRows(null), the next call starts a new
            // empty list.
            if (rows == null) {
                rows = new ArrayList<>();
            }
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public String getNextStartRowKey() {
            return nextStartRowKey;
        }

        public void setNextStartRowKey(String nextStartRowKey) {
            this.nextStartRowKey = nextStartRowKey;
        }

        public String getSupportMultiScreen() {
            return supportMultiScreen;
        }

        public void setSupportMultiScreen(String supportMultiScreen) {
            this.supportMultiScreen = supportMultiScreen;
        }

        /**
         * One device row. Besides the received fields it carries fourSelect, which only the app
         * sets, so a freshly received row reads as not picked until the chooser marks it.
         */
        public static class RowsDTO implements Serializable {
            private String deviceId;
            private String nickName;
            private String deviceModel;
            private String deviceModelFilter;
            /**
             * When DataUtils converts the row to MYDeviceInfo, a null here becomes an empty
             * password.
             */
            private String devicePwd;
            private String deviceVersion;
            /** 0: TUTK P2P, 1: RTC */
            private int p2pType;
            /** "Y" online, "N" offline */
            private String isOnline;
            /**
             * Epoch milliseconds; DataUtils.getOfflineTime formats it and treats 0 or less as
             * unknown.
             */
            private long mqttOfflineTime;
            /**
             * Passed to MYDeviceInfo.setLowPowerDevice when DataUtils converts the row.
             */
            private boolean lowPowerConsumption;
            private String fcPackageStatus;
            private String fcVasType;
            private int binocularLensType;
            private String supportMultiMotor;
            private String ptzHideMode;
            private String videoOnOffEnable;
            private boolean filterOpen;
            /** channels ("0" the first lens) the user shows for this device */
            private List<String> selectedScreenNos;
            /** local: picked in the device chooser */
            private boolean fourSelect;
            /**
             * "true" when the user picked every device (the server sends it on the first row)
             */
            private String allSelected;

            public String getDeviceId() {
                return deviceId;
            }

            /**
             * DataUtils.compareRowsDTOLists diffs on this id. Two rows with the same id in one
             * list count as one device, and the later row wins.
             */
            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            /**
             * When this is null, the converted MYDeviceInfo takes the device id as its name.
             */
            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public String getDevicePwd() {
                return devicePwd;
            }

            public void setDevicePwd(String devicePwd) {
                this.devicePwd = devicePwd;
            }

            public String getDeviceVersion() {
                return deviceVersion;
            }

            public void setDeviceVersion(String deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            /**
             * DataUtils converts only 1 to the RTC program; every other value, including ones not
             * listed above, becomes TUTK.
             */
            public int getP2pType() {
                return p2pType;
            }

            public void setP2pType(int p2pType) {
                this.p2pType = p2pType;
            }

            public String getDeviceModelFilter() {
                return deviceModelFilter;
            }

            public void setDeviceModelFilter(String deviceModelFilter) {
                this.deviceModelFilter = deviceModelFilter;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            public long getMqttOfflineTime() {
                return mqttOfflineTime;
            }

            public void setMqttOfflineTime(long mqttOfflineTime) {
                this.mqttOfflineTime = mqttOfflineTime;
            }

            public boolean isLowPowerConsumption() {
                return lowPowerConsumption;
            }

            public void setLowPowerConsumption(boolean lowPowerConsumption) {
                this.lowPowerConsumption = lowPowerConsumption;
            }

            public String getFcPackageStatus() {
                return fcPackageStatus;
            }

            public void setFcPackageStatus(String fcPackageStatus) {
                this.fcPackageStatus = fcPackageStatus;
            }

            public String getFcVasType() {
                return fcVasType;
            }

            public void setFcVasType(String fcVasType) {
                this.fcVasType = fcVasType;
            }

            public int getBinocularLensType() {
                return binocularLensType;
            }

            public void setBinocularLensType(int binocularLensType) {
                this.binocularLensType = binocularLensType;
            }

            public String getSupportMultiMotor() {
                return supportMultiMotor;
            }

            public void setSupportMultiMotor(String supportMultiMotor) {
                this.supportMultiMotor = supportMultiMotor;
            }

            public String getPtzHideMode() {
                return ptzHideMode;
            }

            public void setPtzHideMode(String ptzHideMode) {
                this.ptzHideMode = ptzHideMode;
            }

            public String getVideoOnOffEnable() {
                return videoOnOffEnable;
            }

            public void setVideoOnOffEnable(String videoOnOffEnable) {
                this.videoOnOffEnable = videoOnOffEnable;
            }

            public boolean isFilterOpen() {
                return filterOpen;
            }

            public void setFilterOpen(boolean filterOpen) {
                this.filterOpen = filterOpen;
            }

            /**
             * An empty list here means no channel was picked. DataUtils.getOneDevScreenNos then
             * lists every lens of the device, e.g. "0", "1" and "2" for three lenses.
             */
            public List<String> getSelectedScreenNos() {
                if (selectedScreenNos == null) {
                    selectedScreenNos = new ArrayList<>();
                }
                return selectedScreenNos;
            }

            /**
             * The list is kept by reference, so later changes the caller makes to it show up in
             * this row.
             */
            public void setSelectedScreenNos(List<String> selectedScreenNos) {
                this.selectedScreenNos = selectedScreenNos;
            }

            public boolean isFourSelect() {
                return fourSelect;
            }

            /**
             * DataUtils.selectDevs keeps the rows whose flag equals the value it is asked for.
             */
            public void setFourSelect(boolean fourSelect) {
                this.fourSelect = fourSelect;
            }

            /**
             * Kept as text, so callers compare strings. A null here is neither "true" nor anything
             * else, and only the server decides which row carries it.
             */
            public String getAllSelected() {
                return allSelected;
            }

            public void setAllSelected(String allSelected) {
                this.allSelected = allSelected;
            }
        }
    }
}
