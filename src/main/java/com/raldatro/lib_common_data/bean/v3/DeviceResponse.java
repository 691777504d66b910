/*
 * Adds no fields to NewBaseHeader. Its only content is the nested DeviceData, a label, a value and
 * a selection flag.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class DeviceResponse extends NewBaseHeader implements Serializable {
    /**
     * Static nested class, so it can be created without an outer DeviceResponse; select starts
     * false.
     */
    public static class DeviceData implements Serializable {
        private String deviceLabel;
        private String deviceValue;
        private boolean select;

        public String getDeviceLabel() {
            return deviceLabel;
        }

        public void setDeviceLabel(String deviceLabel) {
            this.deviceLabel = deviceLabel;
        }

        public String getDeviceValue() {
            return deviceValue;
        }

        public void setDeviceValue(String deviceValue) {
            this.deviceValue = deviceValue;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
