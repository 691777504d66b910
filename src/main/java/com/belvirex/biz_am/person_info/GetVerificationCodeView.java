/*
 * Told that the code was sent, or given the failure text.
 */
package com.belvirex.biz_am.person_info;

public interface GetVerificationCodeView {

    void getGetVerificationCodeSuccess();

    void getGetVerificationCodeFail(String errorInfo);
}
