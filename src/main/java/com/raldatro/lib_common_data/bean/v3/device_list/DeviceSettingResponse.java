/*
 * Models a device settings reply whose data holds three parts: reported properties, the Wi-Fi hot
 * spot and the warning message push schedule. PropertiesBean and MifiInfoBean add nothing to the
 * classes they extend, so their fields and accessors come from BelvirexDeviceProperties and
 * MiFiInfo. The same DataBean serves as DeviceDetailResponse's deviceSettingsInfo.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class DeviceSettingResponse extends NewBaseHeader implements Serializable {
    /**
     * Null until set, so readers check it before reaching any of the three parts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Declared as PropertiesBean, so a plain BelvirexDeviceProperties, such as
         * BelvirexDeviceInfo.properties, can't be passed to setProperties; only the subclass is
         * accepted.
         */
        private PropertiesBean properties;
        /**
         * Declared as MifiInfoBean, so a plain MiFiInfo can't be passed to setMifiInfo, though a
         * MifiInfoBean can go wherever a MiFiInfo is expected.
         */
        private MifiInfoBean mifiInfo;
        private WarnMsgPushSetting warnMsgPushSetting;

        public PropertiesBean getProperties() {
            return properties;
        }

        public void setProperties(PropertiesBean properties) {
            this.properties = properties;
        }

        public MifiInfoBean getMifiInfo() {
            return mifiInfo;
        }

        public void setMifiInfo(MifiInfoBean mifiInfo) {
            this.mifiInfo = mifiInfo;
        }

        public WarnMsgPushSetting getWarnMsgPushSetting() {
            return warnMsgPushSetting;
        }

        public void setWarnMsgPushSetting(WarnMsgPushSetting warnMsgPushSetting) {
            this.warnMsgPushSetting = warnMsgPushSetting;
        }

        /**
         * The device's reported properties, as kept for the device.
         */
        public static class PropertiesBean extends com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties implements Serializable {
        }

        /**
         * The device's Wi-Fi hot spot.
         */
        public static class MifiInfoBean extends MiFiInfo implements Serializable {
        }

        /**
         * Two int settings and seven separate lists of strings, one for each numbered slot from 1
         * to 7.
         */
        public static class WarnMsgPushSetting implements Serializable {
            /**
             * Both ints read 0 when the field was never set.
             */
            private int pushEnable;
            private int msgPushRate;
            /**
             * Each slot is its own field rather than an array, so code that walks all seven must
             * call getMsgPushWeek1 through getMsgPushWeek7 by name, and any slot may be null
             * regardless of the others.
             */
            private List<String> msgPushWeek1;
            private List<String> msgPushWeek2;
            private List<String> msgPushWeek3;
            private List<String> msgPushWeek4;
            private List<String> msgPushWeek5;
            private List<String> msgPushWeek6;
            private List<String> msgPushWeek7;

            public int getPushEnable() {
                return pushEnable;
            }

            public void setPushEnable(int pushEnable) {
                this.pushEnable = pushEnable;
            }

            public int getMsgPushRate() {
                return msgPushRate;
            }

            public void setMsgPushRate(int msgPushRate) {
                this.msgPushRate = msgPushRate;
            }

            public List<String> getMsgPushWeek1() {
                return msgPushWeek1;
            }

            public void setMsgPushWeek1(List<String> msgPushWeek1) {
                this.msgPushWeek1 = msgPushWeek1;
            }

            public List<String> getMsgPushWeek2() {
                return msgPushWeek2;
            }

            public void setMsgPushWeek2(List<String> msgPushWeek2) {
                this.msgPushWeek2 = msgPushWeek2;
            }

            public List<String> getMsgPushWeek3() {
                return msgPushWeek3;
            }

            public void setMsgPushWeek3(List<String> msgPushWeek3) {
                this.msgPushWeek3 = msgPushWeek3;
            }

            public List<String> getMsgPushWeek4() {
                return msgPushWeek4;
            }

            public void setMsgPushWeek4(List<String> msgPushWeek4) {
                this.msgPushWeek4 = msgPushWeek4;
            }

            public List<String> getMsgPushWeek5() {
                return msgPushWeek5;
            }

            public void setMsgPushWeek5(List<String> msgPushWeek5) {
                this.msgPushWeek5 = msgPushWeek5;
            }

            public List<String> getMsgPushWeek6() {
                return msgPushWeek6;
            }

            public void setMsgPushWeek6(List<String> msgPushWeek6) {
                this.msgPushWeek6 = msgPushWeek6;
            }

            public List<String> getMsgPushWeek7() {
                return msgPushWeek7;
            }

            public void setMsgPushWeek7(List<String> msgPushWeek7) {
                this.msgPushWeek7 = msgPushWeek7;
            }

        }
    }
}
