/*
 * Serializable response with a location payload in data plus error_code and error_msg strings. The
 * nested QueryDeviceLocationResponse keeps latitude, longitude and a location text as Strings. Its
 * getters never return null: unset coordinates read as "0.0" and unset location as "". The setters
 * store whatever they are given, including null.
 */
package com.belvirex.common.bean.device;

import java.io.Serializable;

public class DeviceLocation
implements Serializable {
    /**
     * No default here, unlike the nested getters: getData returns null until setData is called.
     */
    private QueryDeviceLocationResponse data;
    private String error_code;
    private String error_msg;

    public QueryDeviceLocationResponse getData() {
        return this.data;
    }

    public String getError_code() {
        return this.error_code;
    }

    public String getError_msg() {
        return this.error_msg;
    }

    public void setData(QueryDeviceLocationResponse queryDeviceLocationResponse) {
        this.data = queryDeviceLocationResponse;
    }

    public void setError_code(String errorCode) {
        this.error_code = errorCode;
    }

    public void setError_msg(String errorMsg) {
        this.error_msg = errorMsg;
    }

    public static class QueryDeviceLocationResponse
    implements Serializable {
        private String latitude;
        private String location;
        private String longitude;

        /**
         * Falls back to "0.0" when the field is null, so Double.parseDouble on the result gives
         * 0.0 instead of throwing NullPointerException.
         */
        public String getLatitude() {
            String latitude;
            block0: {
                latitude = this.latitude;
                if (latitude != null) break block0;
                latitude = "0.0";
            }
            return latitude;
        }

        /**
         * Returns "" for a null location, so callers can concatenate or test length without a null
         * check.
         */
        public String getLocation() {
            String location;
            block0: {
                location = this.location;
                if (location != null) break block0;
                location = "";
            }
            return location;
        }

        public String getLongitude() {
            String longitude;
            block0: {
                longitude = this.longitude;
                if (longitude != null) break block0;
                longitude = "0.0";
            }
            return longitude;
        }

        /**
         * Stores null as given; only the getter substitutes the default, so the field itself can
         * still be null.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

}
