package com.belvirex.biz.app_update;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * 用户协议和隐私政策地址
 */
public class PrivacyPolicyUrlResponse extends NewBaseHeader {
    /** 用户协议 */
    private String agreement_url;
    /** 隐私政策 */
    private String policy_url;

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public String getPolicy_url() {
        return policy_url;
    }

    public void setPolicy_url(String policy_url) {
        this.policy_url = policy_url;
    }
}
