package com.belvirex.qiaoanzhilian.ali.data.bean;

import java.io.Serializable;

/**
 * The month of cloud recordings an Aliyun camera reports (/vision/customer/monthrecord/query).
 * The response data is a JSONObject, so once written by Gson its fields sit under
 * "nameValuePairs"; recordFlags has one character per day of the month, '1' for a day with
 * recordings.
 */
public class AliMonthRecordBean implements Serializable {

    private NameValuePairs nameValuePairs;

    public NameValuePairs getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(NameValuePairs nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    public static class NameValuePairs implements Serializable {
        private String recordFlags;

        public String getRecordFlags() {
            return recordFlags;
        }

        public void setRecordFlags(String recordFlags) {
            this.recordFlags = recordFlags;
        }
    }
}
