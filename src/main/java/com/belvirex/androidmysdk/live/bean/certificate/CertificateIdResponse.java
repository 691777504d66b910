/*
 * The error fields are strings, not numbers, so compare error_code as text. data is not
 * initialised here and stays null until filled. Each entry pairs a boxed clusterId, which may be
 * null, with its URL or marker value.
 */
package com.belvirex.androidmysdk.live.bean.certificate;

import java.util.List;

/**
 * MQTT 证书列表; certificateUrl 为 "1" 表示本地证书已是最新, 不用下载
 */
public class CertificateIdResponse {
    public String error_code;
    public String error_msg;
    public List<CertificateData> data;

    public List<CertificateData> getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    /**
     * One entry per cluster, with both values fixed by the constructor.
     */
    public static class CertificateData {
        public Integer clusterId;
        public String certificateUrl;

        public CertificateData(Integer clusterId, String certificateUrl) {
            this.clusterId = clusterId;
            this.certificateUrl = certificateUrl;
        }

        public Integer getClusterId() {
            return clusterId;
        }

        public String getCertificateUrl() {
            return certificateUrl;
        }
    }
}
