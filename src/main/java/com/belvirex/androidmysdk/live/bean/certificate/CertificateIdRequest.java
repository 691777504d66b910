/*
 * Fields are public and also have getters. clusterId has no setter once the object is built, while
 * certificateHash can be replaced later. Both are boxed or reference types, so either may be null.
 */
package com.belvirex.androidmysdk.live.bean.certificate;

/**
 * 请求某个 MQTT 集群的证书; certificateHash 为本地已有证书的 hash, 没有时为空
 */
public class CertificateIdRequest {
    public Integer clusterId;
    public String certificateHash;

    public CertificateIdRequest(Integer clusterId, String certificateHash) {
        this.clusterId = clusterId;
        this.certificateHash = certificateHash;
    }

    public Integer getClusterId() {
        return clusterId;
    }

    public String getCertificateHash() {
        return certificateHash;
    }

    public void setCertificateHash(String certificateHash) {
        this.certificateHash = certificateHash;
    }
}
