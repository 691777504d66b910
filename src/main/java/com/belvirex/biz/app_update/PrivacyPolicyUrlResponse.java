package com.belvirex.biz.app_update;

/**
 * 用户协议和隐私政策地址: the v3 answer (policy_url) plus the user agreement's address, so the
 * screens that take the v3 type get it too.
 */
public class PrivacyPolicyUrlResponse extends com.raldatro.lib_common_data.bean.v3.PrivacyPolicyUrlResponse {
    /** 用户协议 */
    private String agreement_url;

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }
}
