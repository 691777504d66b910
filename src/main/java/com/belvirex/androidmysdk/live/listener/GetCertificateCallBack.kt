/*
 * Result callback: onSuccess gets the certificate entries, onFail gets a string error code.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse

/**
 * 获取证书列表结果
 */
interface GetCertificateCallBack {
    fun onSuccess(data: List<CertificateIdResponse.CertificateData>)

    fun onFail(code: String)
}
