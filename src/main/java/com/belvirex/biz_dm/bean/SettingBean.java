/*
 * Serializable state of the settings page that is handed to a sub-page. The scalar fields are
 * public and also have getters and setters, so callers may use either. Both lists start empty
 * rather than null, but setSettingsList and setSettingEntityList store whatever is passed, null
 * included.
 */
package com.belvirex.biz_dm.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置页面传给各个设置子页面的数据: PIR开关与灵敏度, 设备型号和固件版本, 以及设置列表的行
 * (selectIndex 是用户点中的那一行)
 */
public class SettingBean implements Serializable {
    public int currentPirValue;
    /**
     * CommonData.getBundle copies this value under the key "currentPirSensivetyValue".
     */
    public int currentPirSensityValue;
    /**
     * May stay null; CommonData.getBundle then leaves the firmware version out of the bundle.
     */
    public String deviceFirmwareVersion;
    public String deviceModel;

    /**
     * 点中的设置行的下标
     */
    public int selectIndex;

    /**
     * 设置列表显示的行(标题与副标题)
     */
    public List<SettingItem> settingsList = new ArrayList<>();

    /**
     * 设置列表每一行的状态(值, 提示文字, 是否选中)
     */
    public List<SettingEntity> settingEntityList = new ArrayList<>();

    public int getCurrentPirValue() {
        return currentPirValue;
    }

    public void setCurrentPirValue(int currentPirValue) {
        this.currentPirValue = currentPirValue;
    }

    public int getCurrentPirSensityValue() {
        return currentPirSensityValue;
    }

    public void setCurrentPirSensityValue(int currentPirSensityValue) {
        this.currentPirSensityValue = currentPirSensityValue;
    }

    public String getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public void setDeviceFirmwareVersion(String deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public List<SettingItem> getSettingsList() {
        return settingsList;
    }

    public void setSettingsList(List<SettingItem> settingsList) {
        this.settingsList = settingsList;
    }

    public List<SettingEntity> getSettingEntityList() {
        return settingEntityList;
    }

    public void setSettingEntityList(List<SettingEntity> settingEntityList) {
        this.settingEntityList = settingEntityList;
    }

    /**
     * 设置列表的一行
     */
    public static class SettingItem implements Serializable {
        /**
         * The row's type is the value it shares with its SettingEntity; matching rows to states by
         * type or by index is up to the code that fills the lists.
         */
        public int settingType;
        public String title;
        public String subTitle;

        public SettingItem(int settingType, String title, String subTitle) {
            this.settingType = settingType;
            this.title = title;
            this.subTitle = subTitle;
        }
    }

    /**
     * 设置列表一行的状态
     */
    public static class SettingEntity implements Serializable {
        public int settingType;
        public int valueT;
        public String message;
        public boolean selected;

        /**
         * Only the type is set; valueT starts at 0, message at null and selected at false until
         * the caller fills them.
         */
        public SettingEntity(int settingType) {
            this.settingType = settingType;
        }
    }
}
